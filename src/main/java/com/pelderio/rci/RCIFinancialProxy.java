/*
 * Wraps a JavaScript-enabled WebView and exposes the simulator's operations as typed Java methods,
 * each forwarding a method name and an array of string arguments to an RCIHelper. Synchronous
 * calls return a JSON reply string, which the proxy either unwraps to its "result" field or
 * returns whole as a JSONObject. Asynchronous calls return an AsynToken without parsing anything.
 * Observers are kept in a list and notified in registration order. Both public constructors finish
 * setting up the WebView before creating the helper that every call goes through.
 */
package com.pelderio.rci;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.pelderio.rci.async.AsynToken;
import com.pelderio.rci.async.RCIHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RCIFinancialProxy implements IRCIFinancialProxy {


	/**
	 * Public, and not reassigned by this class after construction; getSimulatorWebView and loadUrl
	 * both work on this same instance.
	 */
	public WebView _webView;

	private RCIHelper helper;
	/**
	 * Plain ArrayList, so duplicates are kept and each copy is notified. An observer that adds or
	 * removes observers from inside its callback makes the loop in
	 * notifyRCIFinancialProxyObservers fail with ConcurrentModificationException.
	 */
	private List<IRCIFinancialProxyObserver> observers = new ArrayList<IRCIFinancialProxyObserver>();

	/**
	 * Both public constructors chain to this one; because it is private, a proxy cannot be built
	 * without a WebView or an Activity to create one from.
	 */
	private RCIFinancialProxy() {

	}

	public RCIFinancialProxy(WebView webview) {
		this();
		this._webView = webview;
		// JavaScript is switched on in the caller's own WebView, so the setting stays on for any
		// other use of that view.
		this._webView.getSettings().setJavaScriptEnabled(true);
		// Created last, so the proxy handed to the helper already holds its configured WebView.
		this.helper = new RCIHelper(this);
	}

	public RCIFinancialProxy(Activity activity) {
		this();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Builds its own WebView from the activity but does not attach it to any layout; the
		// caller places getSimulatorWebView() where it should appear.
		this._webView = new WebView(activity);
		this._webView.getSettings().setJavaScriptEnabled(true);
		this._webView.setLayoutParams(params);
		// The minimums keep the wrap-content view from measuring smaller than 100 by 200 pixels.
		this._webView.setMinimumHeight(200);
		this._webView.setMinimumWidth(100);
		this.helper = new RCIHelper(this);
	}

	
	/**
	 * Reaches any simulator method by name. With sync, the reply is parsed and its "result" field
	 * is returned as a String; for example, the reply {"result":"ok"} gives "ok". A reply that is
	 * not JSON or lacks "result" raises RCIFinancialProxyException. Without sync, the helper's
	 * asynchronous return value comes back unparsed.
	 */
	@Override
	public Object callGenericMethod(String methodName, boolean sync,
			String[] args) throws RCIFinancialProxyException {
		try{
			if(sync){
				final String reply = (String) helper.callMethodWithSynhronization(methodName, args);
				return new JSONObject(reply).getString("result");
			}
			else{
				return helper.callMethodAsynchronic(methodName, args);
			}
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
		
	}


	
	/**
	 * Same unwrapping as the other String getters: the reply's "result" field, or null if it
	 * cannot be read.
	 */
	public String AddMultiDefaultOfferSet(String[] args) throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("AddMultiDefaultOfferSet",args);
		return getJsonResultAsString( result);
	}

	/**
	 * Unlike the Boolean getters, a malformed reply here throws instead of yielding null, and the
	 * primitive return value can never be null.
	 */
	public boolean GetCalcMode() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetCalcMode",new String[]{} );
		try{
			return new JSONObject(result).getBoolean("result");
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	public String GetDefaultOfferAttribute(String attribute) throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferAttribute",new String[]{attribute} );
		return getJsonResultAsString( result);
	}

	/**
	 * Returns the whole parsed reply, "result" key included, instead of unwrapping it; the caller
	 * reads the fields it needs.
	 */
	public JSONObject GetDefaultOfferRequestParam(String attribute) throws RCIFinancialProxyException {
		try{
			final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferRequestParam",new String[]{attribute} );
			return new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	public String GetDefaultOfferText() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferText",new String[]{} );
		return getJsonResultAsString(result);
	}

	public String GetDefaultOfferTextElement(String ident) throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferTextElement",new String[]{ident});
		return getJsonResultAsString(result);
	}

	public String GetDefaultOfferTextMonthlyPaymentText() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferTextMonthlyPaymentText",new String[]{});
		return  getJsonResultAsString(result);
	}

	public String GetDefaultOfferTextMonthlyPaymentValue() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferTextMonthlyPaymentValue",new String[]{});
		return getJsonResultAsString(result);
	}

	public String GetDefaultOfferURL() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDefaultOfferURL",new String[]{});
		return getJsonResultAsString(result);
	}

	/**
	 * Nullable: null means the reply had no readable boolean "result", so unboxing this into a
	 * boolean without a check throws NullPointerException.
	 */
	public Boolean GetDelayedUpdateDefaultOffer() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetDelayedUpdateDefaultOffer",new String[]{});
		return getJsonResultAsBoolean(result);
	}

	/**
	 * legalmessage must not be null because toString() is called on it; it is sent as the string
	 * "true" or "false".
	 */
	public String GetLegalSentence(Boolean legalmessage) throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetLegalSentence",new String[]{legalmessage.toString()});
		return getJsonResultAsString(result);
	}

	/**
	 * Declared as Object, but the value is a JSONObject built from the full reply, as in the
	 * methods below; parse failures throw rather than return null.
	 */
	public Object GetMultiDefaultOfferRequestParam(String ident, String attribute) throws RCIFinancialProxyException {
		try{
			final String result = (String) helper.callMethodWithSynhronization("GetMultiDefaultOfferRequestParam",new String[]{ident,attribute});
			return new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
		
	}

	public Object GetMultiDefaultOfferText(String ident) throws RCIFinancialProxyException {
		try{
			final String result = (String) helper.callMethodWithSynhronization("GetMultiDefaultOfferText",new String[]{ident});
			return new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	public Object GetMultiDefaultOfferTextElement(String ident, String paramName) throws RCIFinancialProxyException {
		try{
			
			 final String result = (String) helper.callMethodWithSynhronization("GetMultiDefaultOfferTextElement",new String[]{ident,paramName});
		return  new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	public Object GetMultiDefaultOfferTextMonthlyPaymentText(String ident) throws RCIFinancialProxyException {
		try{
		final String result = (String) helper.callMethodWithSynhronization("GetMultiDefaultOfferTextMonthlyPaymentText",new String[]{ident});
		return new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	public Boolean GetMultiDefaultOfferUseBaseParams() throws RCIFinancialProxyException {
		final String res = (String) helper.callMethodWithSynhronization("GetMultiDefaultOfferUseBaseParams",new String[]{});
		return getJsonResultAsBoolean(res);
	}

	public String GetParam(String paramName) throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("GetParam",new String[]{paramName});
		return getJsonResultAsString(result);
	}

	public Object GetRpiParams() throws RCIFinancialProxyException {
		try{
			final String result = (String) helper.callMethodWithSynhronization("GetRpiParams",new String[]{});
			return new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	public Object GetSimulatorParameters() throws RCIFinancialProxyException {
		try{
			final String result = (String) helper.callMethodWithSynhronization("GetSimulatorParameters",new String[]{});
			return new JSONObject(result);
		}
		catch(JSONException e){
			throw  new RCIFinancialProxyException(e);
		}
	}

	/**
	 * Parses no reply and returns whatever token the helper's asynchronous call yields.
	 */
	public AsynToken  LoadSimulator() throws RCIFinancialProxyException {
		return helper.callMethodAsynchronic("LoadSimulator",new String[]{});
	}

	public AsynToken ReloadSimulator() throws RCIFinancialProxyException {
		return helper.callMethodAsynchronic("ReloadSimulator",new String[]{});
	}

	/**
	 * Void actions and setters discard the helper's reply, so a malformed reply is only noticed if
	 * the helper itself throws.
	 */
	public void Reset() throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("Reset",new String[]{});
	}

	public Boolean ResetMultiDefaultOfferSet(String ident) throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("ResetMultiDefaultOfferSet",new String[]{ident});
		return getJsonResultAsBoolean(result);
	}

	public void ResetQueryString() throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("ResetQueryString",new String[]{});
	}

	/**
	 * Same Boolean-to-string conversion and the same non-null requirement as GetLegalSentence.
	 */
	public void SetCalcMode(Boolean active) throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("SetCalcMode",new String[]{active.toString()});
	}

	public void SetDelayedUpdateDefaultOffer(Boolean bool) throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("SetDelayedUpdateDefaultOffer",new String[]{bool.toString()});
	}

	/**
	 * The int is sent as its decimal string; for example, 5 becomes "5".
	 */
	public void SetLmtResponse(int simulatorParam) throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("SetLmtResponse",new String[]{""+simulatorParam});
	}

	public void SetMultiDefaultOfferUseBaseParams(Boolean active) throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("SetMultiDefaultOfferUseBaseParams",new String[]{active.toString()});
	}

	public void SetParam(String paramName, String paramValue) throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("SetParam",new String[]{paramName,paramValue});
	}

	/**
	 * The caller's array is passed on unchanged as the argument list, so its length decides how
	 * many arguments the method receives.
	 */
	public void SetQueryString(String[] params) throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("SetQueryString",params);
	}

	public void UpdateDefaultOffer() throws RCIFinancialProxyException {
		helper.callMethodWithSynhronization("UpdateDefaultOffer",new String[]{});
	}

	public Boolean UpdateMultiDefaultOffer() throws RCIFinancialProxyException {
		final String result = (String) helper.callMethodWithSynhronization("UpdateMultiDefaultOffer",new String[]{});
		return getJsonResultAsBoolean(result);
	}

	@Override
	public WebView getSimulatorWebView() {
		return this._webView;
	}

	@Override
	public void loadUrl(String url) {
		this._webView.loadUrl(url);
	}

	@Override
	public void notifyRCIFinancialProxyObservers(RCIFinancialProxyEvent event) {
		// Observers are called synchronously, on the calling thread, in the order they were added;
		// an exception thrown by one stops the rest from being notified.
		for (IRCIFinancialProxyObserver observer : observers) {
			observer.notifyRCIObserver(event);
		}
	}

	@Override
	public void addRCIFinancialProxyObserver(IRCIFinancialProxyObserver observer) {
		this.observers.add(observer);
	}

	@Override
	public void removeRCIFinancialProxyObserver(
			IRCIFinancialProxyObserver observer) {
		// Removes only the first entry that equals the observer, so an observer added twice stays
		// registered once.
		this.observers.remove(observer);
	}

	

	/**
	 * Shared by the String getters. It parses the reply and returns its "result" field; if the
	 * reply is not JSON or has no "result", it prints the stack trace and returns null instead of
	 * throwing.
	 */
	private String getJsonResultAsString(String json){
		try {
			return new JSONObject(json).getString("result");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Also returns null on a parse failure.
	 */
	private Boolean getJsonResultAsBoolean(String json){
		try {
			return new JSONObject(json).getBoolean("result");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
