package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

/**
 * A hierarchical configuration object that is one of several named entries under the same attached entity
 * (backend discovery configs, service endpoint definitions, activity naming rules).
 */
@ProtoFile(file = "TransactionMonitor.proto")
public abstract class ASubHierarchicalConfigObject extends AHierarchicalConfigObject {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	/**
	 * The name of the entry, unique under its attached entity.
	 */
	@ProtoField(4)
	protected String name;

	public ASubHierarchicalConfigObject() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void deepCopy(ASubHierarchicalConfigObject copy) {
		super.deepCopy(copy);
		copy.setName(name);
	}
}
