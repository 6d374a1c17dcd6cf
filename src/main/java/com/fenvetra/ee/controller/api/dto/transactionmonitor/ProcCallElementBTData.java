/*
 * Holds a count and a total time for one btID and btSnapGUID pairing, tagged as fields 1 to 4 of
 * TransactionMonitor.proto.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

@ProtoFile(fileName = "TransactionMonitor.proto")
public class ProcCallElementBTData implements SingularitySerializable {

	/**
	 * Numbering starts at 1 here, where the other messages in this document start at 2 or higher.
	 */
	@ProtoField(1)
	private long btID;

	@ProtoField(2)
	private String btSnapGUID;

	@ProtoField(3)
	private int count;

	/**
	 * Stored as a long, while count is an int.
	 */
	@ProtoField(4)
	private long totalTime;
	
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

	public long getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}
}
