/*
 * Configuration that pairs a POJO method definition with the data gatherer configs applied to its
 * method invocations, adding these two proto-tagged fields to those inherited from
 * ADataGathererConfig.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(value = "TransactionMonitor.proto")
public class POJODataGathererConfig extends ADataGathererConfig implements SingularitySerializable {
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private POJOMethodDefinition definition;
	
	@ProtoField(3)
	private MethodInvocationDataGathererConfig[] methodDataGathererConfigs;

	public POJODataGathererConfig() {
	}

	public POJOMethodDefinition getDefinition() {
		return definition;
	}

	public void setDefinition(POJOMethodDefinition definition) {
		this.definition = definition;
	}

	public MethodInvocationDataGathererConfig[] getMethodDataGathererConfigs() {
		return methodDataGathererConfigs;
	}

	/**
	 * Stores the array as passed; a call with no arguments stores an empty array, not null.
	 */
	public void setMethodDataGathererConfigs(MethodInvocationDataGathererConfig... methodDataGathererConfigs) {
		this.methodDataGathererConfigs = methodDataGathererConfigs;
	}
}
