/*
 * Lists the key names for offer parameters, the strings a caller hands to SetParam and GetParam on
 * RCIDefaultOffer. Only the values reach those methods, so the casing and spelling of each value
 * is part of the key, not the constant name. RCIProxy repeats a subset of these keys.
 */
package com.pelderio.rci.batch;

public class RCIParam {

    public static final String UIDLOG = "UIDLog";
    public static final String VHID = "Vhid";
    /**
     * ID is one of three lowercase values, along with HEIGHT and WIDTH.
     */
    public static final String ID = "id";
    /**
     * WEBFORMDEALERID and TRANSITPARAM keep underscores in their values, though the constant names
     * drop them.
     */
    public static final String WEBFORMDEALERID = "Webform_Dealer_ID";
    public static final String VERSION = "Version";
    public static final String VERSIONC = "VersionC";
    public static final String MODELC = "ModelC";
    public static final String MODEL = "Model";
    public static final String CARNAME = "CarName";
    public static final String BODYSTYLE = "BodyStyle";
    public static final String STYLE = "Style";
    public static final String ENGINE = "Engine";
    public static final String ENGINENAME = "EngineName";
    public static final String FUELTYPE = "FuelType";
    public static final String BRAND = "Brand";
    public static final String SERVER = "Server";
    public static final String LANG = "Lang";
    public static final String COUNTRY = "Country";
    public static final String DEALER = "Dealer";
    public static final String IDVEHICLE = "IdVehicle";
    public static final String PRICE = "Price";
    public static final String PRICEREBATE = "PriceRebate";
    public static final String PROMO = "Promo";
    public static final String PRICETYPE = "PriceType";
    public static final String OFFERTYPE = "OfferType";
    public static final String PRODUCTTYPE = "ProductType";
    public static final String TRANSTYPE = "TransType";
    public static final String TRANSITPARAM = "Transit_param";
    public static final String FRONTOFFICETYPE = "FrontOfficeType";
    public static final String CUSTOMERTYPE = "CustomerType";
    public static final String MILEAGE = "Mileage";
    public static final String CONVERSIONRATE = "ConversionRate";
    public static final String DURATION = "Duration";
    public static final String CURRENCY = "Currency";
    public static final String COLOR = "Color";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String INTCOLOR = "IntColor";
    public static final String EXTCOLOR = "ExtColor";
    public static final String CS = "Cs";
    public static final String OEMBED = "Oembed";
    public static final String GENERICPARAM = "GenericParam";
    /**
     * This value is "Plm", while RCIProxy.PLM and both classes' ATTRIBUTEPLM are "PLM". As a
     * result, the parameter key and the attribute name differ by case.
     */
    public static final String PLM = "Plm";
    public static final String DEPOSIT = "Deposit";
    public static final String KM = "Km";
    public static final String AGE = "Age";
    public static final String BAREM = "Barem";
    /**
     * These are three numbered keys, one for each insurance slot, rather than a single key with an
     * index.
     */
    public static final String INSURANCE1SELECTED = "Insurance1Selected";
    public static final String INSURANCE2SELECTED = "Insurance2Selected";
    public static final String INSURANCE3SELECTED = "Insurance3Selected";
    public static final String POWER = "Power";
    public static final String TYPE = "Type";
    public static final String USERSESSIONID = "UserSessionId";
    public static final String PRICEWOOPTIONS = "PriceWoOptions";
    public static final String VEHICLEGRADE = "VehicleGrade";
    public static final String VEHICLECODE = "VehicleCode";
    public static final String SEG = "Seg";
    public static final String ECOTAXE = "Ecotaxe";
    /**
     * TAX, TAX1 and TAX2 are separate keys with all-uppercase values, unlike the capitalised
     * values around them.
     */
    public static final String TAX = "TAX";
    public static final String INSURANCE = "Insurance";
    public static final String WARRANTY = "Warranty";
    public static final String FEES = "Fees";
    /**
     * The value "Buyback" differs in case from ATTRIBUTEBUYBACK ("BuyBack") in
     * RCIDefaultOfferResponse, so the parameter key and the attribute name are distinct strings.
     */
    public static final String BUYBACK = "Buyback";
    public static final String TAX1 = "TAX1";
    public static final String TAX2 = "TAX2";
    public static final String EMAIL = "Email";
    public static final String WIDGETNAME = "WidgetName";
    public static final String TEMPLATENAME = "TemplateName";
    public static final String SHOWFRONTMOVIECLIP = "ShowFrontMovieClip";
    public static final String TESTDATE = "TestDate";
    
    /**
     * These hold brand name strings rather than key names like the constants above.
     */
    public static final String BRAND_RENAULT = "Renault";
    public static final String BRAND_NISSAN = "Nissan";
    public static final String BRAND_DACIA = "Dacia";
    
}  // END OF CLASS
