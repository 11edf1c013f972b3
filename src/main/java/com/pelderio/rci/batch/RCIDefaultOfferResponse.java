/*
 * Holds the string names used to pick out parts of a default offer: attribute names under the
 * ATTRIBUTE prefix, then text zone names. Only the string values reach the offer methods, so
 * editing a value changes which part a caller asks for.
 */
package com.pelderio.rci.batch;

public class RCIDefaultOfferResponse 
{

    /**
     * These are attribute names for GetDefaultOfferAttribute. Each value is the constant's name
     * without its ATTRIBUTE prefix, keeping its own casing.
     */
    static public final String ATTRIBUTEMONTHLYPAYMENT  = "MonthlyPayment";
    static public final String ATTRIBUTEOFFERTYPE       = "OfferType";
    static public final String ATTRIBUTEFIRSTMONTH      = "FirstMonth";
    static public final String ATTRIBUTECURRENCY        = "Currency";
    static public final String ATTRIBUTEDURATION        = "Duration";
    static public final String ATTRIBUTECUSTOM          = "Custom";
    static public final String ATTRIBUTEDEPOSIT     = "Deposit";
    static public final String ATTRIBUTEPROMO           = "Promo";
    static public final String ATTRIBUTEPRICEREBATE     = "PriceRebate";
    static public final String ATTRIBUTEMILEAGE         = "Mileage";
    static public final String ATTRIBUTEBAREM           = "Barem";
    static public final String ATTRIBUTEECOTAXE         = "Ecotaxe";
    static public final String ATTRIBUTEAMOUNTFINANCED = "AmountFinanced";
    static public final String ATTRIBUTETAEG           = "TAEG";
    static public final String ATTRIBUTEBUYBACK       = "BuyBack";
    static public final String ATTRIBUTECREDITCOST     = "CreditCost";
    static public final String ATTRIBUTEFEES         = "Fees";
    static public final String ATTRIBUTEINSURANCE       = "Insurance";
    static public final String ATTRIBUTEDG              = "DG";      
    static public final String ATTRIBUTEPRODUCT         = "Product";
    static public final String ATTRIBUTEPLM             = "PLM";

    /**
     * These are zone names for GetDefaultOfferTextElement, and SHORTOFFERBODY is the only one
     * whose value holds a dot.
     */
    static public final String LEGALTEXT       = "LegalText";
    static public final String MONTHLYPAYMENTTEXT       = "MonthlyPaymentText";
    static public final String TEXT                     = "Text";
    static public final String H1       = "H1";
    static public final String H2       = "H2";
    static public final String SHORTOFFERBODY       = "ShortOffer.Body";
}
