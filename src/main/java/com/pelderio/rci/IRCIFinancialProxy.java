/*
 * Contract for a proxy that drives a simulator inside an Android WebView: by-name method calls,
 * URL loading, and observer registration and notification, alongside the inherited default-offer
 * operations.
 */
package com.pelderio.rci;

import android.webkit.WebView;

import com.pelderio.rci.batch.RCIDefaultOffer;

public interface IRCIFinancialProxy extends  RCIDefaultOffer {
	
	public Object callGenericMethod(String methodName,boolean sync,String[] args)throws RCIFinancialProxyException;

	public WebView getSimulatorWebView();
	
	
	public void loadUrl(String url);
	
	public void notifyRCIFinancialProxyObservers(RCIFinancialProxyEvent event);
	public void addRCIFinancialProxyObserver(IRCIFinancialProxyObserver observer);
	public void removeRCIFinancialProxyObserver(IRCIFinancialProxyObserver observer);
}
