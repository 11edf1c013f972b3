/*
 * Forwards a result or a fault to one of two given methods, invoked by reflection on a given
 * instance with the data and the token. An exception from a handler is printed, not passed on.
 */
package com.pelderio.rci.async;

import java.lang.reflect.Method;

public class DelegateResponder implements IResponder {
	
	private Method resultHandler;
	private Method faultHandler;
	private Object foreignInstance;

	public DelegateResponder(Object foreignInstance, Method resultHandler, Method faultHandler) {
		this.foreignInstance = foreignInstance;
		this.resultHandler = resultHandler;
		this.faultHandler = faultHandler;
	}

	@Override
	public void fault(Object faultInfo, AsynToken token) {
		try {
			faultHandler.invoke(foreignInstance, faultInfo, token);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void result(Object data, AsynToken token) {
		try {
			resultHandler.invoke(foreignInstance, data, token);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
