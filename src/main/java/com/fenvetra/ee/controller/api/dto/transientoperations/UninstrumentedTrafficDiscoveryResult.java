/*
 * Returns an array of call graphs as the result of an uninstrumented traffic discovery operation;
 * the setter keeps the caller's array reference as given.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;

public class UninstrumentedTrafficDiscoveryResult implements ITransientOperationResult
{

	private static final long serialVersionUID = 1L;
	private CallGraph[] callGraph;

	public CallGraph[] getCallGraph() {
		return callGraph;
	}
	public void setCallGraph(CallGraph[] callGraph) {
		this.callGraph = callGraph;
	}
	

}
