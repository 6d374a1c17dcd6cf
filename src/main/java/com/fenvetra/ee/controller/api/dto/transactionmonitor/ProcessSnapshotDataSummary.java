/*
 * Holds one snapshot's summary as a plain mutable bean. It carries wall and CPU timings, deep-dive
 * flags, a summary text, ids linking it to an application, a component and a node, local and
 * server start times, and attached user comments. Every getter and setter stores or returns the
 * value as given, with no checks, so callers may fill the fields in any order. The class is tagged
 * for the TransactionMonitor.proto file, and each stored field has its own ProtoField number.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.UserComment;

/**
 * StackTrace and TopSummaryStatsItem in this package carry the same ProtoFile file name,
 * TransactionMonitor.proto.
 */
@ProtoFile(fileName = "TransactionMonitor.proto")
public class ProcessSnapshotDataSummary implements SingularitySerializable {
   
    @ProtoIgnore
	private static final long serialVersionUID = 1L;
	
	/**
	 * ProtoField numbers here run from 2 to 17 and each is used once, so a new field needs a
	 * number not yet taken.
	 */
	@ProtoField(2)
	private boolean hasDeepDiveData;
	@ProtoField(3)
	private boolean hasDeepDiveAllocationData;
	/**
	 * timeTakenInMilliSecs is an int while the CPU time below is a long, so wall time above
	 * Integer.MAX_VALUE, 2147483647 ms or about 24.8 days, cannot be held here.
	 */
	@ProtoField(4)
	private int timeTakenInMilliSecs;
	@ProtoField(5)
	private long cpuTimeTakenInMilliSecs;
	@ProtoField(6)
	private String summary;
	@ProtoField(7)
	private long id;
	@ProtoField(8)
	private boolean archived;
	@ProtoField(9)
	private String requestGUID;
	@ProtoField(10)
	private long snapshotRequestID;
	@ProtoField(11)
	private long applicationId;
	@ProtoField(12)
	private long applicationComponentId;
	@ProtoField(13)
	private long applicationComponentNodeId;
	/**
	 * localStartTime and serverStartTime are set on their own; nothing here compares them or
	 * converts one into the other.
	 */
	@ProtoField(14)
	private long localStartTime;
	@ProtoField(15)
	private long serverStartTime;
	@ProtoField(16)
	private int localID;
	
	/**
	 * The array is stored and returned by reference with no copy, so a caller's later changes to
	 * its elements show up in this object.
	 */
	@ProtoField(17)
	private UserComment[] userComments;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	


	public UserComment[] getUserComments() {
		return userComments;
	}

	public void setUserComments(UserComment[] userComments) {
		this.userComments = userComments;
	}

	public boolean isArchived() {
		return archived;
	}

	public void setArchived(boolean archived) {
		this.archived = archived;
	}

	public String getRequestGUID() {
		return requestGUID;
	}

	public void setRequestGUID(String requestGUID) {
		this.requestGUID = requestGUID;
	}

	public long getSnapshotRequestID() {
		return snapshotRequestID;
	}

	public void setSnapshotRequestID(long snapshotRequestID) {
		this.snapshotRequestID = snapshotRequestID;
	}

	public long getApplicationId() {
		return applicationId;
	}

	public void setApplicationId(long applicationId) {
		this.applicationId = applicationId;
	}

	public long getApplicationComponentId() {
		return applicationComponentId;
	}

	public void setApplicationComponentId(long applicationComponentId) {
		this.applicationComponentId = applicationComponentId;
	}

	public long getApplicationComponentNodeId() {
		return applicationComponentNodeId;
	}

	public void setApplicationComponentNodeId(long applicationComponentNodeId) {
		this.applicationComponentNodeId = applicationComponentNodeId;
	}

	public long getLocalStartTime() {
		return localStartTime;
	}

	public void setLocalStartTime(long localStartTime) {
		this.localStartTime = localStartTime;
	}

	public long getServerStartTime() {
		return serverStartTime;
	}

	public void setServerStartTime(long serverStartTime) {
		this.serverStartTime = serverStartTime;
	}

	public int getLocalID() {
		return localID;
	}

	public void setLocalID(int localID) {
		this.localID = localID;
	}

	public boolean isHasDeepDiveData() {
		return hasDeepDiveData;
	}

	public void setHasDeepDiveData(boolean hasDeepDiveData) {
		this.hasDeepDiveData = hasDeepDiveData;
	}

	public boolean isHasDeepDiveAllocationData() {
		return hasDeepDiveAllocationData;
	}

	public void setHasDeepDiveAllocationData(boolean hasDeepDiveAllocationData) {
		this.hasDeepDiveAllocationData = hasDeepDiveAllocationData;
	}

	public int getTimeTakenInMilliSecs() {
		return timeTakenInMilliSecs;
	}

	public void setTimeTakenInMilliSecs(int timeTakenInMilliSecs) {
		this.timeTakenInMilliSecs = timeTakenInMilliSecs;
	}

	public long getCpuTimeTakenInMilliSecs() {
		return cpuTimeTakenInMilliSecs;
	}

	public void setCpuTimeTakenInMilliSecs(long cpuTimeTakenInMilliSecs) {
		this.cpuTimeTakenInMilliSecs = cpuTimeTakenInMilliSecs;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	
}
