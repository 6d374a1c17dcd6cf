/*
 * Read-only protobuf message view over an indexed list of Rule3 items and a second list of
 * SpanRecordOrBuilder sub-items.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface RuleListOrBuilder2 extends MessageOrBuilder {

	public java.util.List<Rule3>
			getItemList();

	public Rule3 getItem(int index);

	public int getItemCount();


	public java.util.List<? extends SpanRecordOrBuilder>
	getSubItemList();

	public SpanRecordOrBuilder getSubItem(int index);

}
