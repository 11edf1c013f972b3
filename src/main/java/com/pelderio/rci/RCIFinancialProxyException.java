/*
 * Checked exception for proxy calls; the proxy wraps reply-parsing failures in it through the
 * Throwable constructor, and the other constructors mirror Exception's.
 */
package com.pelderio.rci;

public class RCIFinancialProxyException extends Exception {
	
	
	public RCIFinancialProxyException() {
		super();
	
	}
	private static final long serialVersionUID = -1848767546520516764L;

	public RCIFinancialProxyException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public RCIFinancialProxyException(String detailMessage) {
		super(detailMessage);
	}

	public RCIFinancialProxyException(Throwable throwable) {
		super(throwable);
	}
	
	

}
