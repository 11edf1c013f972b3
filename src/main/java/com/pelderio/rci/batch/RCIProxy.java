/*
 * Gathers in one class copies of constants spread over RCIEvent, RCIParam and
 * RCIDefaultOfferResponse: four event type names, parameter keys, attribute names and text zone
 * names, grouped loosely. Most copies carry the same string as their source, so a key can be
 * written through either class, but PLM is an exception. Several names in different groups share
 * one value, so a string alone does not tell which group it came from.
 */
package com.pelderio.rci.batch;

public class RCIProxy
{
    /**
     * These have the same four values as the matching constants in RCIEvent, while RCIPROXY_READY,
     * RPI_READY and MEMORIZE_IN_TIMELINE have no copy here.
     */
    public static final String DEFAULT_OFFER_SIMULATOR_RELOADED = "DEFAULT_OFFER_SIMULATOR_RELOADED";
    public static final String SIMULATOR_SETTINGS_ENDED = "SIMULATOR_SETTINGS_ENDED";
    public static final String MULTI_DEFAULT_OFFER_RELOADED = "MULTI_DEFAULT_OFFER_RELOADED";
    public static final String DEFAULT_OFFER_RELOADED = "DEFAULT_OFFER_RELOADED";
    /**
     * These parameter keys have the same values as in RCIParam, and this class holds only some of
     * them.
     */
    public static final String PRICE = "Price";
    public static final String BRAND = "Brand";
    public static final String OFFERTYPE = "OfferType";
    public static final String TRANSTYPE = "TransType";
    public static final String DURATION = "Duration";
    public static final String CURRENCY = "Currency";
    public static final String COLOR = "Color";
    public static final String BODYSTYLE = "BodyStyle";
    public static final String DEPOSIT = "Deposit";
    public static final String AGE = "Age";
    public static final String FUELTYPE = "FuelType";
    public static final String POWER = "Power";
    public static final String TYPE = "Type";
    public static final String VERSION = "Version";
    public static final String FEES = "Fees";
    public static final String USERSESSIONID = "UserSessionId";
    public static final String COUNTRY = "Country";
    public static final String MODEL = "Model";
    public static final String CARNAME = "CarName";
    public static final String DEALER = "Dealer";
    public static final String CONVERSIONRATE = "ConversionRate";
    /**
     * INSURANCE and ATTRIBUTEINSURANCE both hold "Insurance". In the same way, PROMO, PRICEREBATE,
     * DEPOSIT, DURATION, CURRENCY, FEES and OFFERTYPE each equal their ATTRIBUTE twin.
     */
    public static final String INSURANCE = "Insurance";
    public static final String PRICEREBATE = "PriceRebate";
    public static final String PROMO = "Promo";
    public static final String CUSTOMERTYPE = "CustomerType";
    public static final String PRODUCTTYPE = "ProductType";
    
    /**
     * These attribute names are copied from RCIDefaultOfferResponse. The rest of that set
     * (AmountFinanced, TAEG, BuyBack, Barem, Ecotaxe) follows further down.
     */
    public static final String ATTRIBUTEMONTHLYPAYMENT  = "MonthlyPayment";
    public static final String ATTRIBUTEFIRSTMONTH      = "FirstMonth";
    public static final String ATTRIBUTEINSURANCE       = "Insurance";
    public static final String ATTRIBUTEDG              = "DG";      
    public static final String ATTRIBUTECURRENCY        = "Currency";
    public static final String ATTRIBUTEDURATION        = "Duration";
    public static final String ATTRIBUTECUSTOM          = "Custom";
    public static final String ATTRIBUTEDEPOSIT     = "Deposit";
    public static final String ATTRIBUTEPROMO           = "Promo";
    public static final String ATTRIBUTEPRICEREBATE     = "PriceRebate";
    public static final String ATTRIBUTEMILEAGE         = "Mileage";
    public static final String ATTRIBUTEOFFERTYPE       = "OfferType";
    public static final String ATTRIBUTECREDITCOST     = "CreditCost";
    public static final String ATTRIBUTEFEES         = "Fees";
    public static final String ATTRIBUTEPRODUCT         = "Product";
    public static final String ATTRIBUTEPLM             = "PLM";
    /**
     * These zone names have the same values as in RCIDefaultOfferResponse.
     */
    public static final String MONTHLYPAYMENTTEXT       = "MonthlyPaymentText";
    public static final String TEXT                     = "Text";
    public static final String LEGALTEXT       = "LegalText";
    public static final String H1       = "H1";
    public static final String H2       = "H2";
    public static final String SHORTOFFERBODY       = "ShortOffer.Body";
    public static final String EXTCOLOR = "ExtColor";
    public static final String WIDGETNAME = "WidgetName";
    /**
     * This PLM is "PLM", matching ATTRIBUTEPLM here, while RCIParam.PLM is "Plm". Which class a
     * caller names decides the string that is sent.
     */
    public static final String PLM = "PLM";
    public static final String PRICEWOOPTIONS = "PriceWoOptions";
    public static final String VEHICLEGRADE = "VehicleGrade";
    public static final String VEHICLECODE = "VehicleCode";
    public static final String SEG = "Seg";
    public static final String BAREM = "Barem";
    public static final String SERVER = "Server";
    public static final String TESTDATE = "TestDate";
    public static final String INSURANCE1SELECTED = "Insurance1Selected";
    public static final String INSURANCE2SELECTED = "Insurance2Selected";
    public static final String INSURANCE3SELECTED = "Insurance3Selected";
    public static final String LANG = "Lang";
    /**
     * These are the remaining attribute names. ATTRIBUTEBUYBACK is "BuyBack" while
     * RCIParam.BUYBACK is "Buyback", and this class has no plain BUYBACK key.
     */
    public static final String ATTRIBUTEAMOUNTFINANCED = "AmountFinanced";
    public static final String ATTRIBUTETAEG = "TAEG";
    public static final String ATTRIBUTEBUYBACK = "BuyBack";
    public static final String ATTRIBUTEBAREM = "Barem";
    public static final String ATTRIBUTEECOTAXE = "Ecotaxe";

    /**
     * These further parameter keys have the same values as in RCIParam.
     */
    public static final String SHOWFRONTMOVIECLIP = "ShowFrontMovieClip";
    public static final String ENGINENAME = "EngineName";
    public static final String GENERICPARAM = "GenericParam";
    public static final String KM = "Km";
    public static final String INTCOLOR = "IntColor";
    public static final String PRICETYPE = "PriceType";
    public static final String IDVEHICLE = "IdVehicle";

    // The arguments are accepted but not stored
    public RCIProxy(String type, boolean bubbles, boolean cancelable)
    {
    }
}
