/*
 * Carries one notification from the proxy to its observers: a type string such as one of the
 * static constants, a message, an arbitrary payload and an optional token id.
 */
package com.pelderio.rci;

public class RCIFinancialProxyEvent {

	public static String INFO= "INFO";
	public static String ERROR= "ERROR";
	public static String WARNING= "WARNING";
	public static String ASYNC_CALLBACK_RESULT= "ASYNC_CALLBACK_RESULT";
	public static String SYNC_CALLBACK_RESULT= "SYNC_CALLBACK_RESULT";
	public String type;
	/**
	 * Defaults to the empty string; none of the constructors set it.
	 */
	public String message="";
	public Object data;
	public String tokenId;
	
	
	public RCIFinancialProxyEvent() { 
		 
	}
	
	public RCIFinancialProxyEvent(String type,Object data) {
		this.type = type;
		this.data = data;
	}
	
	public RCIFinancialProxyEvent(String type,Object data ,String tokenId) {
		this.type = type;
		this.data = data;
		this.tokenId = tokenId;
	}

	@Override
	public String toString() {
		return "[RCISimulatorEvent:   type:"+type+" data:"+data+" tokenId:"+tokenId+"]";
	}
}
