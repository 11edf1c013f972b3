/*
 * Tracks one call by a random UUID id. start arms a 5000 ms timer; unless an answer comes first,
 * the timer feeds an ERROR event back into processAsynInvoke. processAsynInvoke records the event
 * type, stores the result or the fault, tells each responder, and wakes a thread waiting on the
 * token's monitor.
 */
package com.pelderio.rci.async;

import com.pelderio.rci.RCIFinancialProxyEvent;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class AsynToken {
	
	public String id = UUID.randomUUID().toString();
	public Object result = null;
	public Object fault = null;
	public String completionReason = "";

	private Set<IResponder> responders = new HashSet<IResponder>();
	private Timer timer = new Timer();

	public void start() {
		// Each token's Timer runs its own thread, which cancel ends.
		timer.schedule(new TimeOutTask(), 5000);
	}

	public synchronized void processAsynInvoke(RCIFinancialProxyEvent event) {
		completionReason = event.type;
		if (id.equals(event.tokenId)) {
			timer.cancel();
			completionReason = event.type;
			if (event.type.equals(RCIFinancialProxyEvent.SYNC_CALLBACK_RESULT)
					|| event.type.equals(RCIFinancialProxyEvent.ASYNC_CALLBACK_RESULT)) {
				result = event.data;
				for (IResponder r : responders) {
					r.result(event.data, this);
				}
			}
		}

		if (event.type.equals(RCIFinancialProxyEvent.ERROR)) {
			fault = event.data;
			for (IResponder r : responders) {
				r.fault(event.data, this);
			}
		}

		// notify needs the monitor, which this synchronized method holds. It wakes one thread
		// waiting on the token.
		this.notify();
	}

	private class TimeOutTask extends TimerTask {
		public void run() {
			// The timeout event carries no token id, so the timer is cancelled here to end its thread.
			timer.cancel();
			processAsynInvoke(new RCIFinancialProxyEvent(RCIFinancialProxyEvent.ERROR, "{result:\"TimeOut " + AsynToken.this.id + "\"}"));
		}
	}

	public void addResponder(IResponder responder) {
		responders.add(responder);
	}

	public boolean hasResponder(IResponder responder) {
		return responders.contains(responder);
	}
	
}
