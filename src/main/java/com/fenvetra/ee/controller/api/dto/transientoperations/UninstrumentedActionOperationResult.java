/*
 * Holds the outcome of an action on an uninstrumented object: an object dump as name and value
 * pairs and the string result of a getter chain, each set and read on its own.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

import com.fenvetra.ee.controller.api.dto.NameValuePair;

public class UninstrumentedActionOperationResult implements ITransientOperationResult {

	private static final long serialVersionUID = 1L;
	private NameValuePair[] objectDump;
	private String getterChainResult;
	

	public NameValuePair[] getObjectDump() {
		return objectDump;
	}

	public void setObjectDump(
			NameValuePair[] objectDump) {
		this.objectDump = objectDump;
	}

	public String getGetterChainResult() {
		return getterChainResult;
	}

	public void setGetterChainResult(String getterChainResult) {
		this.getterChainResult = getterChainResult;
	}
	
	
	

}
