/*
 * Callbacks that an AsynToken makes to each of its responders on a result or a fault.
 */
package com.pelderio.rci.async;

public interface IResponder {

	public void result(Object data, AsynToken token);

	public void fault(Object faultInfo, AsynToken token);

}
