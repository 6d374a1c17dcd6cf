package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.AAppConfigObject;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

/**
 * This abstract configuration describes some general attributes of the data collected for each transaction.
 *
 */
@ProtoFile(file = "TransactionMonitor.proto")
public abstract class ADataGathererConfig extends AAppConfigObject implements SingularitySerializable{

	
	@ProtoIgnore
	private static final long	serialVersionUID	= 1L;
	
	/**
	 * If new transactions are discovered, attach the settings to them.
	 */
	@ProtoField(2)
	private boolean	attachToNewDiscoveredBTs;
	
	/**
	 * Whether the transaction data flows to APM.
	 */
	@ProtoField(3)
	private boolean	enabledForApm;
	
	/**
	 * Whether the transaction data flows to analytics.
	 */
	@ProtoField(4)
	private boolean	enabledForAnalytics;

	public boolean isAttachToNewDiscoveredBTs() {
		return attachToNewDiscoveredBTs;
	}

	public void setAttachToNewDiscoveredBTs(boolean attachToNewDiscoveredBTs) {
		this.attachToNewDiscoveredBTs = attachToNewDiscoveredBTs;
	}
	
	public boolean isEnabledForApm() {
		return enabledForApm;
	}

	public void setEnabledForApm(boolean enabledForApm) {
		this.enabledForApm = enabledForApm;
	}

	public boolean isEnabledForAnalytics() {
		return enabledForAnalytics;
	}

	public void setEnabledForAnalytics(boolean enabledForAnalytics) {
		this.enabledForAnalytics = enabledForAnalytics;
	}
	
}
