/*
 * Extends CallElement with an array of ProcCallElementBTData records, carried as field 2 of its
 * TransactionMonitor.proto message.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class ProcCallElement extends CallElement {

	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	/**
	 * The array is stored and returned as given, with no copy or null check.
	 */
	@ProtoField(2)
	private ProcCallElementBTData [] procCallElementBTDataArr;

	public ProcCallElementBTData[] getProcCallElementBTDataArr() {
		return procCallElementBTDataArr;
	}

	public void setProcCallElementBTDataArr(
			ProcCallElementBTData[] procCallElementBTDataArr) {
		this.procCallElementBTDataArr = procCallElementBTDataArr;
	}
}
