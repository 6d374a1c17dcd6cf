package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

/**
 * One identity property of a backend (host, port, URL, ...) with whether it is used to name the backend and how its
 * value is turned into the name.
 */
@ProtoFile(file = "TransactionMonitor.proto")
public class BackendIdentityOption extends APersistentObject {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	@ProtoField(2)
	private String name;

	@ProtoField(3)
	private boolean enabled;

	@ProtoField(4)
	private NameValuePair[] namingOptions = new NameValuePair[0];

	@ProtoField(5)
	private NameValuePair[] namingActions = new NameValuePair[0];

	public BackendIdentityOption() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public NameValuePair[] getNamingOptions() {
		return namingOptions;
	}

	public void setNamingOptions(NameValuePair[] namingOptions) {
		this.namingOptions = namingOptions;
	}

	public NameValuePair[] getNamingActions() {
		return namingActions;
	}

	public void setNamingActions(NameValuePair[] namingActions) {
		this.namingActions = namingActions;
	}

	/**
	 * This method is used to deep copy of this object to target
	 *
	 * @param target
	 */
	public void deepCopy(BackendIdentityOption target) {
		target.setName(name);
		target.setEnabled(enabled);
		target.setNamingOptions(namingOptions == null ? null : namingOptions.clone());
		target.setNamingActions(namingActions == null ? null : namingActions.clone());
	}

	@Override
	public String toString() {
		return name + "=" + enabled;
	}
}
