/*
 * Read-only accessors shared by an agent message and its builder, covering numbered string, long,
 * nested-message and repeated fields. Each string field pairs a decoded String getter with a
 * ByteString getter for the raw bytes. Most optional fields also have a has-check, which tells an
 * unset field apart from one holding its default value. The repeated condition field is read by
 * index, by count or as a whole list.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface AgentMessageOrBuilder extends MessageOrBuilder {
	public abstract boolean hasField1();

	public abstract String getField1();

	public abstract ByteString getField1Bytes();

	public abstract boolean hasField2();

	public abstract String getField2();

	public abstract ByteString getField2Bytes();

	public abstract boolean hasField3();

	public abstract String getField3();

	public abstract ByteString getField3Bytes();

	public abstract boolean hasField4();

	public abstract String getField4();

	public abstract ByteString getField4Bytes();

	public abstract boolean hasField5();

	public abstract String getField5();

	public abstract ByteString getField5Bytes();

	public abstract boolean hasField6();

	public abstract String getField6();

	public abstract ByteString getField6Bytes();

	public abstract boolean hasField7();

	public abstract String getField7();

	public abstract ByteString getField7Bytes();

	public abstract boolean hasField8();

	public abstract String getField8();

	public abstract ByteString getField8Bytes();

	public abstract boolean hasField9();

	/**
	 * Field 9, like fields 10, 11, 15 and 19, holds a numeric value returned as a primitive long
	 * rather than a string.
	 */
	public abstract long getField9();

	public abstract boolean hasField10();

	public abstract long getField10();

	public abstract boolean hasField11();

	public abstract long getField11();

	public abstract boolean hasField12();

	public abstract String getField12();

	public abstract ByteString getField12Bytes();

	public abstract boolean hasField13();

	public abstract String getField13();

	public abstract ByteString getField13Bytes();

	public abstract boolean hasField14();

	public abstract String getField14();

	public abstract ByteString getField14Bytes();

	public abstract boolean hasField15();

	public abstract long getField15();

	/**
	 * Fields 16, 17, 20, 21 and 28 to 32 expose only has-checks here, so callers can test presence
	 * but get no value through this interface.
	 */
	public abstract boolean hasField16();

	public abstract boolean hasField17();

	public abstract boolean hasField18();

	public abstract String getField18();

	public abstract ByteString getField18Bytes();

	public abstract boolean hasField19();

	public abstract long getField19();

	public abstract boolean hasField20();

	public abstract boolean hasField21();

	public abstract boolean hasField22();

	public abstract String getField22();

	public abstract ByteString getField22Bytes();

	public abstract boolean hasField23();

	public abstract String getField23();

	public abstract ByteString getField23Bytes();

	public abstract boolean hasField24();

	public abstract RecordMessage getField24();

	/**
	 * Returns the OrBuilder type that EntityListBuilder2's field builder pairs with RecordMessage,
	 * and has no has-check of its own.
	 */
	public abstract ConfigMessageOrBuilder2 getField25();

	public abstract boolean hasField26();

	public abstract RuleGroup2 getField26();

	public abstract RuleGroupOrBuilder2 getField27();

	public abstract boolean hasField28();

	public abstract boolean hasField29();

	public abstract boolean hasField30();

	public abstract boolean hasField31();

	public abstract boolean hasField32();

	/**
	 * Field 33 has no has-check, so through this interface an unset value cannot be told apart
	 * from an empty one.
	 */
	public abstract String getField33();

	public abstract ByteString getField33Bytes();

	public abstract boolean hasField34();

	public abstract String getField34();

	public abstract ByteString getField34Bytes();

	/**
	 * Field 35 is repeated: getField35(i) reads the i-th entry and is valid for i from 0 to
	 * getField35Count() minus 1, while the list form returns every entry.
	 */
	public abstract List<Condition> getField35List();

	public abstract Condition getField35(int paramInt);

	public abstract int getField35Count();

	/**
	 * Field 36 gives Condition entries as ConditionOrBuilder views, either as a list or by index.
	 */
	public abstract List<? extends ConditionOrBuilder> getField36List();

	public abstract ConditionOrBuilder getField36(int paramInt);
}
