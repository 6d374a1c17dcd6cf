/*
 * Holds a count and a total size for one btID and btSnapGUID pairing, exposed through plain
 * getters and setters and tagged with field numbers 2 to 5 for TransactionMonitor.proto.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.appdynamics.InstrumentationHint;

@InstrumentationHint(enabled=true)
@ProtoFile(fileName = "TransactionMonitor.proto")
public class ProcAllocationElemBTData implements SingularitySerializable {
	
	/**
	 * Excluded from the proto message; it only versions Java serialization.
	 */
	@ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	@ProtoField(2)
	private long btID;

	@ProtoField(3)
	private String btSnapGUID;

	@ProtoField(4)
	private int count;

	/**
	 * A long, so sizes past the int range fit, unlike count.
	 */
	@ProtoField(5)
	private long totalSize;
	
	public long getBtID() {
		return btID;
	}

	public void setBtID(long btID) {
		this.btID = btID;
	}

	public String getBtSnapGUID() {
		return btSnapGUID;
	}

	public void setBtSnapGUID(String btSnapGUID) {
		this.btSnapGUID = btSnapGUID;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}
}
