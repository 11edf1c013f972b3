/*
 * Declares the operations a default financing offer exposes: reading the offer text whole or by
 * zone, reading single attributes, switching calc mode, getting and setting named parameters and
 * query strings, loading the simulator, and managing several offer sets at once. Every method
 * declares RCIFinancialProxyException, so callers must handle or rethrow it on each call.
 */
package com.pelderio.rci.batch;

import com.pelderio.rci.RCIFinancialProxyException;
import com.pelderio.rci.async.AsynToken;

import org.json.JSONObject;

public interface RCIDefaultOffer
{

String GetDefaultOfferText() throws RCIFinancialProxyException;
/**
 * The zone argument is a plain string, and the names in the comment below match constants in
 * RCIDefaultOfferResponse.
 */
String GetDefaultOfferTextElement(String zone) throws RCIFinancialProxyException;
	// Zone values: ATTRIBUTE..., TEXT, MONTHLYPAYMENTTEXT, LEGALTEXT, H1, H2
String GetDefaultOfferTextMonthlyPaymentText() throws RCIFinancialProxyException;
String GetDefaultOfferTextMonthlyPaymentValue() throws RCIFinancialProxyException;
String GetDefaultOfferAttribute(String attribute) throws RCIFinancialProxyException; // Attribute values: ATTRIBUTEMONTHLYPAYMENT...
boolean GetCalcMode() throws RCIFinancialProxyException;
void SetCalcMode(Boolean calcMode) throws RCIFinancialProxyException;
JSONObject GetDefaultOfferRequestParam(String params) throws RCIFinancialProxyException;
String GetParam(String key) throws RCIFinancialProxyException;
void SetParam(String property, String value) throws RCIFinancialProxyException;
Object GetRpiParams() throws RCIFinancialProxyException;
/**
 * Unlike the other methods, the two simulator loaders hand back an AsynToken rather than offer
 * data.
 */
AsynToken ReloadSimulator() throws RCIFinancialProxyException;
AsynToken LoadSimulator() throws RCIFinancialProxyException;
Object GetSimulatorParameters() throws RCIFinancialProxyException;
String GetDefaultOfferURL() throws RCIFinancialProxyException;
void UpdateDefaultOffer() throws RCIFinancialProxyException;
void Reset() throws RCIFinancialProxyException;
void ResetQueryString() throws RCIFinancialProxyException;
void SetQueryString(String[] queryString) throws RCIFinancialProxyException;
String GetLegalSentence(Boolean longMode) throws RCIFinancialProxyException;
Boolean UpdateMultiDefaultOffer() throws RCIFinancialProxyException;
String AddMultiDefaultOfferSet(String[] offerSet) throws RCIFinancialProxyException;
Boolean ResetMultiDefaultOfferSet(String offerSet) throws RCIFinancialProxyException;
void SetMultiDefaultOfferUseBaseParams(Boolean v) throws RCIFinancialProxyException;
Boolean GetMultiDefaultOfferUseBaseParams() throws RCIFinancialProxyException;
/**
 * The multi-offer reads take the name of a callback as a string and return Object, so this
 * interface does not fix the type of their result.
 */
Object GetMultiDefaultOfferText(String nameOFCallback) throws RCIFinancialProxyException;
Object GetMultiDefaultOfferTextElement(String zone, String nameOFCallback) throws RCIFinancialProxyException;
Object GetMultiDefaultOfferTextMonthlyPaymentText(String nameOfCallback) throws RCIFinancialProxyException;
Object GetMultiDefaultOfferRequestParam(String params, String nameOfCallback) throws RCIFinancialProxyException;
Boolean GetDelayedUpdateDefaultOffer() throws RCIFinancialProxyException;
void SetDelayedUpdateDefaultOffer(Boolean v) throws RCIFinancialProxyException;

void SetLmtResponse(int option) throws RCIFinancialProxyException;
}
