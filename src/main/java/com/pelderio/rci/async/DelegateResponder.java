package com.pelderio.rci.async;

import java.lang.reflect.Method;

/**
 * Forwards result and fault calls to methods found by reflection. Each target must accept (Object,
 * AsynToken).
 */
public class DelegateResponder implements IResponder {
	
	private Method resultHandler;
	private Method faultHander;
	private Object forginInstance;

	public DelegateResponder(Object forginInstance, Method resultHandler, Method faultHander) {
		this.forginInstance = forginInstance;
		this.resultHandler = resultHandler;
		this.faultHander = faultHander;
	}

	@Override
	public void fault(Object faultInfo, AsynToken token) {
		try {
			// Failures inside the handler are only printed and never reach the token.
			faultHander.invoke(forginInstance, faultInfo, token);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void result(Object data, AsynToken token) {
		try {
			resultHandler.invoke(forginInstance, data, token);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
