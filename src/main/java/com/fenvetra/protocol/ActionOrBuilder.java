/*
 * Read-only accessors for a protobuf message holding one optional Condition-typed field and a
 * repeated list of Rule5 entries.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ActionOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	Condition getField1();

	ConditionOrBuilder getField2();

	List<Rule5> getField3List();

	Rule5 getField3(int index);

	int getField3Count();

	List<? extends RuleOrBuilder3> getField3OrBuilderList();

	RuleOrBuilder3 getField3OrBuilder(int index);
}
