/*
 * Holds a recorded call sequence as parallel arrays of transformation ids, start times and end
 * times, plus exit calls keyed by hotspot indices, and turns it into a CallElement tree. Class and
 * method names come from the map filled by addTransformationIdInfo. setClassAndMethodName casts
 * and reads that map, so it must be filled before createCallElementTree runs. An entry's
 * descendants are the following entries whose end time does not exceed its own. Each child reports
 * through its line number where its subtree ends.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import com.fenvetra.ee.controller.api.constants.CallType;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;

import java.util.HashMap;
import java.util.Map;

@ProtoIgnore
public class HotspotCallGraph implements SingularitySerializable {
	
	@ProtoIgnore
	private static final long serialVersionUID = 1L;

	/**
	 * Entry i here and in both time arrays describes one call; only indices below dataPtr are
	 * read.
	 */
	@ProtoField(3)
	private int[] transformationIds;

	@ProtoField(4)
	private int[] startTimes;
	
	@ProtoField(5)
	private int[] endTimes;

	@ProtoField(6)
	private int dataPtr = 0;//number of recorded entries
	
	@Deprecated
	@ProtoField(7)
	private short[] indicesStack;
	
	@ProtoField(10)
	private SnapshotExitCall [] snapshotExitCalls = null;

	@ProtoIgnore
	private Object transformationIdDetails = null;
	
	public HotspotCallGraph() {
	}
	
	public HotspotCallGraph(int[] transformationIds, int[] startTimes,
			int[] endTimes, int dataPtr, SnapshotExitCall[] snapshotExitCalls) {
		super();
		this.transformationIds = transformationIds;
		this.startTimes = startTimes;
		this.endTimes = endTimes;
		this.dataPtr = dataPtr;
		this.snapshotExitCalls = snapshotExitCalls;
	}

	public int[] getTransformationIds() {
		return transformationIds;
	}

	public void setTransformationIds(int[] transformationIds) {
		this.transformationIds = transformationIds;
	}

	public int[] getStartTimes() {
		return startTimes;
	}

	public void setStartTimes(int[] startTimes) {
		this.startTimes = startTimes;
	}

	public int[] getEndTimes() {
		return endTimes;
	}

	public void setEndTimes(int[] endTimes) {
		this.endTimes = endTimes;
	}

	public int getDataPtr() {
		return dataPtr;
	}

	public void setDataPtr(int dataPtr) {
		this.dataPtr = dataPtr;
	}
	
	public SnapshotExitCall[] getSnapshotExitCalls() {
		return snapshotExitCalls;
	}
	
	@Deprecated
	public short[] getIndicesStack() {
		return indicesStack;
	}

	@Deprecated
	public void setIndicesStack(short[] indicesStack) {
		this.indicesStack = indicesStack;
	}

	public void setSnapshotExitCalls(SnapshotExitCall[] snapshotExitCalls) {
		this.snapshotExitCalls = snapshotExitCalls;
	}

	public Object getTransformationIdDetails() {
		return transformationIdDetails;
	}

	public void setTransformationIdDetails(Object transformationIdDetails) {
		this.transformationIdDetails = transformationIdDetails;
	}

	/**
	 * Returns null when index is at or past dataPtr. The returned element's line number is the
	 * index just past its subtree, which the caller uses as the next sibling's index.
	 */
	public CallElement createCallElementTree (int index)
	{
		if (index >= dataPtr)
		{
			return null;
		}
		
		CallElement ce = new CallElement();
		ce.setType(CallType.POJO);
		setClassAndMethodName(transformationIds[index], ce);
		ce.setTimeSpentInMilliSec(endTimes[index] - startTimes[index]);
		
		// Exit calls name entries by three times their index, so entry 2 matches hotspot index 6.
		final int hotspotIndex = (3 * index);
		
		for (SnapshotExitCall sec : snapshotExitCalls)
		{
			int position = contains(sec.getHotspotIndices(), hotspotIndex);
			if (position >= 0)
			{
				// Each match attaches a new SnapshotExitCall built from sec, given the time and
				// error detail at the matched position and a count of 1.
				SnapshotExitCall snapshotExitCall = new SnapshotExitCall(sec);
				String [] errorDetails = snapshotExitCall.getHotspotIndicesErrorDetails();
				snapshotExitCall.setTimeTakenInMillis(snapshotExitCall.getHotspotIndicesTimeTaken()[position]);
				snapshotExitCall.setErrorDetails(errorDetails[position]);
				snapshotExitCall.setCount(1);
				
				ce.addExitCall(snapshotExitCall);
			}
		}
		
		// With endTimes {10, 4, 9} and index 0, the scan passes 1 and 2 and stops at 3, so both
		// belong to this subtree; for index 1 it stops at 2, since 9 exceeds 4. Equal end times
		// count as inside.
		int startIndex = index + 1;
		int lineNumber = startIndex;
		
		//search for the first index past this element's subtree
		while (lineNumber < dataPtr && endTimes[lineNumber] <= endTimes[index]) {
			lineNumber++;
		}

		// each child reports, through its line number, the index after its own subtree
		int childIndex = startIndex;
		while (childIndex < lineNumber) {

			CallElement childElement = createCallElementTree(childIndex);
			
			if (childElement != null)
			{
				// The line number becomes the next sibling's index and is then reset to -1, so
				// only the outermost element keeps one.
				childIndex = childElement.getLineNumber();
				childElement.setLineNumber(-1);
				ce.addChild(childElement);
			}
			else
			{
				childIndex = dataPtr;
			}
			
		}
		
		ce.flatten();
		ce.setLineNumber(lineNumber);
		return ce;
	}
	
	/**
	 * Returns the position of value in bag, or -1 when it is absent.
	 */
	private int contains(short[] bag, int value)
	{
		// A null bag counts as absent; value is compared with each short after widening.
		if (bag == null)
		{
			return -1;
		}
		int size = bag.length;
		for(int i = 0; i < size; i++)
		{
			if (value == bag[i])
			{
				return i;
			}
		}
		return -1;
	}
	
	private void setClassAndMethodName (int transformationId, CallElement ce)
	{
		@SuppressWarnings("unchecked")
		ResolvedCall call = ((Map<Integer, ResolvedCall>)transformationIdDetails).get(transformationId);
		
		// Ids missing from the map get the default names and keep the POJO type set by
		// createCallElementTree.
		if (call == null)
		{
			ce.setClassName(defaultNames[0]);
			ce.setMethodName(defaultNames[1]);
			return;
		}
		
		String[] names = call.getCallNames();
		
		ce.setClassName(call.getFullClassName());
	
		// Three names put the method at the third, four at the fourth; any other length sets names
		// and type and leaves the method name as it was.
		if (names.length == 3)
		{
			ce.setMethodName(names[2]);
			ce.setNames(call.getCallNames());
			ce.setType(call.getCallType());
			return;
		}

		if (names.length == 4)
		{
			ce.setMethodName(names[3]);
			ce.setNames(call.getCallNames());
			ce.setType(call.getCallType());
			return; 
		}

		if (names.length == 2)
		{
		}

		ce.setNames(call.getCallNames());
		ce.setType(call.getCallType());
		return;
	}	

	// string constants are stored XOR-encoded
	private static String decode(String encoded) {
		char[] chars = encoded.toCharArray();
		int[] key = {97, 73, 78, 65, 32};
		for (int i = 0; i < chars.length; i++) {
			chars[i] = (char) (chars[i] ^ key[i % 5]);
		}
		return new String(chars).intern();
	}
	
	//DEFAULT NAMES
	//[ClassName, MethodName]
	private static final String [] defaultNames = new String [] {decode(""), decode("")};

	public void addTransformationIdInfo(
			int transformationId,
			String classFullName,
			String hashCode,
			ResolvedCall resolvedCall) {
		
		resolvedCall.setFullClassName(classFullName);
		
		// The map is created on first use, and a later call with the same id replaces the earlier
		// entry; resolvedCall itself was changed above to carry classFullName.
		if (transformationIdDetails == null)
		{
			transformationIdDetails = new HashMap<Integer, ResolvedCall>();
		}
		
		@SuppressWarnings("unchecked")
		Map<Integer, ResolvedCall> details = (Map<Integer, ResolvedCall>)transformationIdDetails;
		
		//just put it into the map
		details.put(transformationId, resolvedCall);
	}
}
