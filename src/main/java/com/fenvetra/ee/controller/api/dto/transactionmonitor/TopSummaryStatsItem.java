/*
 * Holds one row of aggregated timing statistics for a flow from a source component to a target
 * item. The row has a count, a total, a minimum and a maximum time, a detail string with its id, a
 * start time, a rollup type and the snapshot ids involved. Values arrive through setters and leave
 * through getters or through the TransactionMonitor.proto tags. A static factory builds a sample
 * item with fixed figures, and toString joins labels from the STRINGS table with the field values,
 * including an average it derives.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionFlowItemIdentifier;
import com.fenvetra.classpath.util.Clock;

import java.util.Date;

@ProtoFile(fileName = "TransactionMonitor.proto", initialObjectLimit = true)
public class TopSummaryStatsItem implements SingularitySerializable {
	
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	// identifier
	@ProtoField(2)
	long id;
	@ProtoField(3)
	String type;
	@ProtoField(4)
	int rollupType;
	
	@ProtoField(5)
	long fromComponentId;
	@ProtoField(6)
	long startTime;
	
	// collection values
	@ProtoField(7)
	String detailString;
	@ProtoField(8)
	long detailStringId;
	
	
	/**
	 * maxTime and minTime are ints while totalTime is a long, so a sum over many entries can pass
	 * the int range even when each single time fits.
	 */
	@ProtoField(9)
	int maxTime;
	@ProtoField(10)
	int minTime;
	@ProtoField(11)
	long totalTime;
	@ProtoField(12)
	int count;
	
	// child transaction flow map item
	@ProtoField(13)
	TransactionFlowItemIdentifier toIdentifier;

	@ProtoField(14)
	String[] snapshotIds;
	

	@ProtoField(15)
	String snapshotsMerged;
	
	
	@ProtoField(16)
	private long applicationId;
	@ProtoField(17)
	private long applicationComponentId;
	@ProtoField(18)
	private long applicationComponentNodeId;
	
	/**
	 * Filled once at class load by decode. toString uses entries 0 to 14 as labels and separators,
	 * and the sample factory uses 15 and 16, so reordering the array changes both outputs.
	 */
	private static final String[] STRINGS = {
		decode(""), decode(""), decode(""), decode(""), decode(""),
		decode(""), decode(""), decode(""), decode(""), decode(""),
		decode(""), decode(""), decode(""), decode(""), decode(""),
		decode(""), decode("")
	};
	
	// Reverses the XOR encoding applied to this class's string literals
	private static String decode(String encoded) {
		// Each character is XORed with a mask picked by its index modulo 5 from 56, 6, 49, 127 and
		// 59; for example, index 3 and index 8 both use 127.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int mask;
			switch (i % 5) {
				case 0:
					mask = 56;
					break;
				case 1:
					mask = 6;
					break;
				case 2:
					mask = 49;
					break;
				case 3:
					mask = 127;
					break;
				default:
					mask = 59;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}
	
	
	public long getId() {
		return id;
	}


	public void setId(long id) {
		this.id = id;
	}


	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public long getFromComponentId() {
		return fromComponentId;
	}


	public void setFromComponentId(long fromComponentId) {
		this.fromComponentId = fromComponentId;
	}


	public long getStartTime() {
		return startTime;
	}


	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}


	public String getDetailString() {
		return detailString;
	}


	public void setDetailString(String detailString) {
		this.detailString = detailString;
	}


	public long getDetailStringId() {
		return detailStringId;
	}


	public void setDetailStringId(long detailStringId) {
		this.detailStringId = detailStringId;
	}


	public int getMaxTime() {
		return maxTime;
	}


	public void setMaxTime(int maxTime) {
		this.maxTime = maxTime;
	}


	public int getMinTime() {
		return minTime;
	}


	public void setMinTime(int minTime) {
		this.minTime = minTime;
	}


	public long getTotalTime() {
		return totalTime;
	}


	public void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}


	public int getCount() {
		return count;
	}


	public void setCount(int count) {
		this.count = count;
	}


	public TransactionFlowItemIdentifier getToIdentifier() {
		return toIdentifier;
	}


	public void setToIdentifier(TransactionFlowItemIdentifier toIdentifier) {
		this.toIdentifier = toIdentifier;
	}


	public String[] getSnapshotIds() {
		return snapshotIds;
	}


	public void setSnapshotIds(String[] snapshotIds) {
		this.snapshotIds = snapshotIds;
	}


	public int getRollupType() {
		return rollupType;
	}


	public void setRollupType(int rollupType) {
		this.rollupType = rollupType;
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

	/**
	 * Builds a sample item with figures that agree with each other. A count of 5 and a total of
	 * 100 give toString an average of 20, which lies between the min of 20 and the max of 50.
	 * startTime falls 200000 ms, or 200 seconds, before the current clock reading.
	 */
	public static TopSummaryStatsItem getFakeSummaryEventItem(){
		TopSummaryStatsItem statItem = new TopSummaryStatsItem();
		statItem.setCount(5);
		statItem.setDetailString(STRINGS[16]);
		statItem.setStartTime(Clock.currentTimeMillis() - 200000L);
		statItem.setTotalTime(100);
		statItem.setMaxTime(50);
		statItem.setMinTime(20);
		statItem.setType(STRINGS[15]);
		statItem.setRollupType(0);
		
		// The target is marked as a component identifier with component id 9777, which gives
		// toString the non-null toIdentifier it reads from.
		TransactionFlowItemIdentifier toIdentifier = new TransactionFlowItemIdentifier();
		toIdentifier.setComponentIdentifier(true);
		toIdentifier.setComponentId(9777L);
		statItem.setToIdentifier(toIdentifier);
		return statItem;
	}

	public String getSnapshotsMerged() {
		return snapshotsMerged;
	}


	public void setSnapshotsMerged(String snapshotsMerged) {
		this.snapshotsMerged = snapshotsMerged;
	}


	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// toString needs a non-null toIdentifier and a non-zero count, since it reads the
		// identifier three times and divides totalTime by count. The division is long integer
		// division, so a total of 101 over a count of 5 prints 20.
		sb.append(STRINGS[2]).append(fromComponentId)
		.append(STRINGS[3]).append(toIdentifier.getComponentId())
		.append(STRINGS[5]).append(toIdentifier.isComponentIdentifier())
		.append(STRINGS[7]).append(toIdentifier.getUnresolvedBackendCallId())
		.append(STRINGS[9]).append(type)
		.append(STRINGS[12]).append(detailString)
		.append(STRINGS[6]).append(count)
		.append(STRINGS[13]).append(totalTime)
		.append(STRINGS[8]).append(minTime)
		.append(STRINGS[1]).append(maxTime)
		.append(STRINGS[4]).append((totalTime/count))
		.append(STRINGS[14]).append(rollupType)
		.append(STRINGS[10]).append(new Date(startTime))
		.append(STRINGS[0]);
		// Each snapshot id is followed by the STRINGS[11] separator, the last one included; a null
		// array adds nothing.
		if(this.snapshotIds != null){
			for(String id : this.snapshotIds){
				sb.append(id).append(STRINGS[11]);
			}
		}
		sb.append("");
		return sb.toString();
	}
}
