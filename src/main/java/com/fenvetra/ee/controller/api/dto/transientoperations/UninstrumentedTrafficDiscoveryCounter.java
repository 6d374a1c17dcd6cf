/*
 * Counts load for one call graph seen in uninstrumented traffic, together with identifying
 * properties and the latest update time. Equality and hashing depend only on the call graph, so
 * counters can be keyed by graph shape in hash-based collections. Both equals and hashCode require
 * callGraph to be set first.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.appdynamics.InstrumentationHint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallElement;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;

@InstrumentationHint(enabled = true)
public class UninstrumentedTrafficDiscoveryCounter implements SingularitySerializable{
	
	
	private static final long serialVersionUID = 1L;
	
	private CallGraph callGraph;
	private int load = 0;
	private NameValuePair[] identifyingProperties;

	private long lastUpdated;

	public CallGraph getCallGraph() {
		return callGraph;
	}

	public void setCallGraph(CallGraph callGraph) {
		this.callGraph = callGraph;
	}

	public int getLoad() {
		return load;
	}

	public void setLoad(int load) {
		this.load = load;
	}

	/**
	 * Adds one per call with no upper bound; past Integer.MAX_VALUE the int wraps to a negative
	 * value.
	 */
	public void incrementLoad() {
		this.load++;
	}

	public NameValuePair[] getIdentifyingProperties() {
		return identifyingProperties;
	}

	public void setIdentifyingProperties(NameValuePair[] identifyingProperties) {
		this.identifyingProperties = identifyingProperties;
	}
	
	
	
	
	
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because of the getClass comparison, a subclass instance never equals an instance of this
		// class.
		if (o == null || getClass() != o.getClass()) return false;

		UninstrumentedTrafficDiscoveryCounter that = (UninstrumentedTrafficDiscoveryCounter) o;

 		// Compares the two graphs from their roots along each last-child chain; load, properties
 		// and lastUpdated are ignored.
 		return areCallElementTreesEquivalent(this.callGraph.getRoot(), that.callGraph.getRoot());
	}

	@Override
	public int hashCode() {
		boolean singleStep = DynamicRulesManager_Factory.singleStep;
		int result = 0;
		CallElement next = callGraph.getRoot();
		int i = 0;
        while (i < 100 && next != null) {
            result = 31 * result + calculateElementHash(next);
            i++;
            if (singleStep) {
                break;
            }
        }

		return result;
	}

	private int calculateElementHash(CallElement current)
	{
		if(current == null)
		{
			return 0;
		}
        // Example: a className hash of 10 and a methodName hash of 5 give 31 * 10 + 5 = 315.
        int result = 31 * current.getClassName().hashCode() + current.getMethodName().hashCode();
		return result;
	}

	private boolean areCallElementTreesEquivalent(CallElement r1, CallElement r2)
	{
		boolean singleStep = DynamicRulesManager_Factory.singleStep;
	    do
        {
            // If both chains end on the same step, every pair compared so far matched.
            if (r1 == null && r2 == null)
            {
                return true;
            }
            else if (r1 == null || r2 == null)
            {
                return false;
            }
            else if (!r1.getClassName().equals(r2.getClassName()) || !r1.getMethodName().equals(r2.getMethodName()))
            {
                return false;
            }
            r1 = r1.getLastChild();
            r2 = r2.getLastChild();
        } while (!singleStep);
        return false;
	}

	public void setLastUpdated(long lastUpdated) {
		// Only a newer value is kept, so updates can arrive out of order: setting 50 and then 40
		// leaves 50.
		if (lastUpdated > this.lastUpdated)
		{
			 this.lastUpdated = lastUpdated;
		}
	}

	public long getLastUpdated() {
		return lastUpdated;
	}
}
