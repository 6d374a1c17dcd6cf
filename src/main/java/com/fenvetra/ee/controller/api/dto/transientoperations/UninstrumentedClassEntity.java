/*
 * Wraps an array of interceptor response samples for an uninstrumented class; the setter stores
 * the caller's array reference, and the getter returns that same array.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

public class UninstrumentedClassEntity implements SingularitySerializable {

	private static final long serialVersionUID = 1L;
	
	
	private ExplorationInterceptorResponse[] interceptorSamples;

	public ExplorationInterceptorResponse[] getInterceptorSamples() {
		return interceptorSamples;
	}

	public void setInterceptorSamples(
			ExplorationInterceptorResponse[] interceptorSamples) {
		this.interceptorSamples = interceptorSamples;
	}

	
	
	
	
}
