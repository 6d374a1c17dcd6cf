/*
 * Read-only protobuf message view of a begin/end pair of longs, three presence checks and a nested
 * Detail span.
 */
package com.fenvetra.protocol;

public interface RangeOrBuilder extends com.google.protobuf.MessageOrBuilder {

	public boolean hasBegin();
	public long getBegin();

	public boolean hasEnd();
	public long getEnd();

	public boolean hasActive();

	public boolean hasEnabled();
	public boolean hasValid();

	Detail getSpanDetail();

	DetailOrBuilder getSpan();
}
