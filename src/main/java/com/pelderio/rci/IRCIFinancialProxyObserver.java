/*
 * Callback through which a proxy pushes each event to its registered listeners.
 */
package com.pelderio.rci;

public interface IRCIFinancialProxyObserver {
	
	
	public void notifyRCIObserver(RCIFinancialProxyEvent event);

}
