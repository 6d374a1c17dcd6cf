/*
 * Carries the parameters of a debug action on uninstrumented code as three strings: the action, a
 * getter chain, and the object the chain applies to. No field is checked or given a default, so
 * any unset field stays null.
 */
package com.fenvetra.ee.controller.api.dto.transientoperations;

public class UninstrumentedDebugActionOperation implements ITransientOperationParameters {

	private static final long serialVersionUID = 1L;
	private String action;
	private String getterChain;
	private String getterChainObject;
	

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getGetterChain() {
		return getterChain;
	}

	public void setGetterChain(String getterChain) {
		this.getterChain = getterChain;
	}

	public String getGetterChainObject() {
		return getterChainObject;
	}

	public void setGetterChainObject(String getterChainObject) {
		this.getterChainObject = getterChainObject;
	}

	

	
	
	

}
