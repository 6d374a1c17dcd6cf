/*
 * Read-only accessors for a protobuf rule set made of repeated Rule6, Condition and Action2 lists,
 * plus optional strings, ints and presence-only flags.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RuleSetOrBuilder4 extends

		MessageOrBuilder {

	List<Rule6> getField1List();

	Rule6 getField1(int index);

	int getField1Count();

	List<? extends RuleOrBuilder4> getField1OrBuilderList();

	RuleOrBuilder4 getField1OrBuilder(int index);

	List<Condition> getField2List();

	Condition getField2(int index);

	int getField2Count();

	List<? extends ConditionOrBuilder> getField2OrBuilderList();

	ConditionOrBuilder getField2OrBuilder(int index);

	/**
	 * Fields 3 and 4, and later fields 8 through 11, expose only presence checks.
	 */
	boolean hasField3();

	boolean hasField4();

	boolean hasField5();

	String getField5();

	ByteString getField5Bytes();

	boolean hasField6();

	String getField6();

	ByteString getField6Bytes();

	/**
	 * Fields 7 and 12 are optional ints.
	 */
	boolean hasField7();

	int getField7();

	boolean hasField8();

	boolean hasField9();

	boolean hasField10();

	boolean hasField11();

	boolean hasField12();

	int getField12();

	/**
	 * Actions form the third repeated message list, read through ActionOrBuilder views.
	 */
	List<Action2> getField13List();

	Action2 getField13(int index);

	int getField13Count();

	List<? extends ActionOrBuilder> getField13OrBuilderList();

	ActionOrBuilder getField13OrBuilder(int index);
}
