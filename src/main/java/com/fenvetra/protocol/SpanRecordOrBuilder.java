package com.fenvetra.protocol;

/**
 * Read-only protobuf message view of a span-like record. It has a name, timing longs, int-coded
 * kind, limit and mode values, a nested TimedRecord config with a RangeOrBuilder details view, a
 * repeated tag list, and owner, scope, priority and weight fields. Many optional fields pair a
 * has-check with a getter, and the string fields also expose a ByteString form.
 */
public interface SpanRecordOrBuilder extends com.google.protobuf.MessageOrBuilder {
	public boolean hasName();

	public long getStartTime();

	public boolean hasEndTime();

	public java.lang.String getNameString();

	public com.google.protobuf.ByteString getNameBytes();

	public boolean hasKind();

	public int getKindValue();

	public boolean hasDuration();

	public long getDuration();

	public boolean hasOffset();

	public long getOffset();

	public boolean hasSize();

	public java.lang.String getLabel();

	public com.google.protobuf.ByteString getLabelBytes();

	public boolean hasCount();

	public long getCount();

	public boolean hasLimit();

	public int getLimitValue();

	public boolean hasMode();

	public int getModeValue();

	public boolean hasFlag();

	public long getTotal();

	public boolean hasRetries();

	public int getRetryCount();

	boolean hasConfig();

	TimedRecord getConfig();

	RangeOrBuilder getDetails();

	/**
	 * Repeated tag field: getTagCount bounds the valid indexes for both getTag and getTagBytes.
	 */
	java.util.List<String> getTagList();

	int getTagCount();

	String getTag(int index);

	com.google.protobuf.ByteString getTagBytes(int index);

	boolean hasOwner();
	String getOwner();

	com.google.protobuf.ByteString getOwnerBytes();

	boolean hasScope();
	long getScopeId();

	boolean hasPriority();
	long getPriority();

	boolean hasWeight();
	long getWeight();
}
