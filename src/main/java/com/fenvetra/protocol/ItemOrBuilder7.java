/*
 * Read-only accessors for a very wide protobuf item message. It holds dozens of optional long, int
 * and string scalars (strings also offered as ByteString), a run of fields that expose only
 * presence, one Detail3 sub-message, and repeated lists of Item, ServiceCall, Item4, long values
 * and name-value pairs. Optional fields are read by checking the has method before the getter.
 * Every repeated field offers a list, a count and indexed access, with builder-view access for
 * message lists.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ItemOrBuilder7 extends

		MessageOrBuilder {

	/**
	 * Field 1 is an optional 64-bit value. hasField1 tells an unset field apart from a stored
	 * value that equals the default.
	 */
	boolean hasField1();

	long getField1();

	/**
	 * Field 2 repeats Item entries. The order of getField2List defines the indexes, which run from
	 * 0 to getField2Count() minus 1.
	 */
	List<Item> getField2List();

	Item getField2(int index);

	int getField2Count();

	List<? extends ItemOrBuilder> getField2OrBuilderList();

	ItemOrBuilder getField2OrBuilder(int index);

	/**
	 * Fields 3 and 4 have only presence checks, so their values cannot be read through this
	 * interface.
	 */
	boolean hasField3();

	boolean hasField4();

	boolean hasField5();

	String getField5();

	/**
	 * Field 5's string in ByteString form, for callers that need the bytes rather than a String.
	 */
	ByteString getField5Bytes();

	boolean hasField6();

	/**
	 * Fields 6 through 9 are optional longs, each paired with its own presence check.
	 */
	long getField6();

	boolean hasField7();

	long getField7();

	boolean hasField8();

	long getField8();

	boolean hasField9();

	long getField9();

	/**
	 * Fields 10 and 11 are presence-only.
	 */
	boolean hasField10();

	boolean hasField11();

	boolean hasField12();

	String getField12();

	ByteString getField12Bytes();

	boolean hasField13();

	String getField13();

	ByteString getField13Bytes();

	boolean hasField14();

	long getField14();

	boolean hasField15();

	long getField15();

	boolean hasField16();

	boolean hasField17();

	boolean hasField18();

	String getField18();

	ByteString getField18Bytes();

	boolean hasField19();

	int getField19();

	/**
	 * Fields 20 through 23 form a run of four presence-only fields with no value getters.
	 */
	boolean hasField20();

	boolean hasField21();

	boolean hasField22();

	boolean hasField23();

	boolean hasField24();

	String getField24();

	ByteString getField24Bytes();

	boolean hasField25();

	int getField25();

	boolean hasField26();

	long getField26();

	boolean hasField27();

	String getField27();

	ByteString getField27Bytes();

	boolean hasField28();

	String getField28();

	ByteString getField28Bytes();

	boolean hasField29();

	String getField29();

	ByteString getField29Bytes();

	boolean hasField30();

	String getField30();

	ByteString getField30Bytes();

	boolean hasField31();

	String getField31();

	ByteString getField31Bytes();

	boolean hasField32();

	String getField32();

	ByteString getField32Bytes();

	boolean hasField33();

	boolean hasField34();

	boolean hasField35();

	int getField35();

	/**
	 * Field 36 is an optional Detail3. getField37 returns a RecordOrBuilder5 with no has method
	 * beside it.
	 */
	boolean hasField36();

	Detail3 getField36();

	RecordOrBuilder5 getField37();

	boolean hasField38();

	String getField38();

	ByteString getField38Bytes();

	boolean hasField39();

	String getField39();

	ByteString getField39Bytes();

	/**
	 * Field 40 repeats ServiceCall entries, each readable as a message or as a builder view.
	 */
	List<ServiceCall> getField40List();

	ServiceCall getField40(int index);

	int getField40Count();

	List<? extends ServiceCallOrBuilder> getField40OrBuilderList();

	ServiceCallOrBuilder getField40OrBuilder(int index);

	boolean hasField41();

	boolean hasField42();

	boolean hasField43();

	String getField43();

	ByteString getField43Bytes();

	boolean hasField44();

	String getField44();

	ByteString getField44Bytes();

	boolean hasField45();

	String getField45();

	ByteString getField45Bytes();

	boolean hasField46();

	String getField46();

	ByteString getField46Bytes();

	/**
	 * Field 47 is a repeated 64-bit list. getField47List boxes the values as Long, while
	 * getField47(index) returns the primitive.
	 */
	List<Long> getField47List();

	int getField47Count();

	long getField47(int index);

	/**
	 * Fields 48 through 57 are ten separate name-value pair lists with the same five accessors
	 * each. Pick them by field number, because their types do not tell them apart.
	 */
	List<Common$NameValuePair> getField48List();

	Common$NameValuePair getField48(int index);

	int getField48Count();

	List<? extends Common$NameValuePairOrBuilder> getField48OrBuilderList();

	Common$NameValuePairOrBuilder getField48OrBuilder(int index);

	List<Common$NameValuePair> getField49List();

	Common$NameValuePair getField49(int index);

	int getField49Count();

	List<? extends Common$NameValuePairOrBuilder> getField49OrBuilderList();

	Common$NameValuePairOrBuilder getField49OrBuilder(int index);

	List<Common$NameValuePair> getField50List();

	Common$NameValuePair getField50(int index);

	int getField50Count();

	List<? extends Common$NameValuePairOrBuilder> getField50OrBuilderList();

	Common$NameValuePairOrBuilder getField50OrBuilder(int index);

	List<Common$NameValuePair> getField51List();

	Common$NameValuePair getField51(int index);

	int getField51Count();

	List<? extends Common$NameValuePairOrBuilder> getField51OrBuilderList();

	Common$NameValuePairOrBuilder getField51OrBuilder(int index);

	List<Common$NameValuePair> getField52List();

	Common$NameValuePair getField52(int index);

	int getField52Count();

	List<? extends Common$NameValuePairOrBuilder> getField52OrBuilderList();

	Common$NameValuePairOrBuilder getField52OrBuilder(int index);

	List<Common$NameValuePair> getField53List();

	Common$NameValuePair getField53(int index);

	int getField53Count();

	List<? extends Common$NameValuePairOrBuilder> getField53OrBuilderList();

	Common$NameValuePairOrBuilder getField53OrBuilder(int index);

	List<Common$NameValuePair> getField54List();

	Common$NameValuePair getField54(int index);

	int getField54Count();

	List<? extends Common$NameValuePairOrBuilder> getField54OrBuilderList();

	Common$NameValuePairOrBuilder getField54OrBuilder(int index);

	List<Common$NameValuePair> getField55List();

	Common$NameValuePair getField55(int index);

	int getField55Count();

	List<? extends Common$NameValuePairOrBuilder> getField55OrBuilderList();

	Common$NameValuePairOrBuilder getField55OrBuilder(int index);

	List<Common$NameValuePair> getField56List();

	Common$NameValuePair getField56(int index);

	int getField56Count();

	List<? extends Common$NameValuePairOrBuilder> getField56OrBuilderList();

	Common$NameValuePairOrBuilder getField56OrBuilder(int index);

	List<Common$NameValuePair> getField57List();

	Common$NameValuePair getField57(int index);

	int getField57Count();

	List<? extends Common$NameValuePairOrBuilder> getField57OrBuilderList();

	Common$NameValuePairOrBuilder getField57OrBuilder(int index);

	/**
	 * Fields 58 and 59 are presence-only.
	 */
	boolean hasField58();

	boolean hasField59();

	/**
	 * Field 60 is an eleventh name-value list with the same accessor pattern.
	 */
	List<Common$NameValuePair> getField60List();

	Common$NameValuePair getField60(int index);

	int getField60Count();

	List<? extends Common$NameValuePairOrBuilder> getField60OrBuilderList();

	Common$NameValuePairOrBuilder getField60OrBuilder(int index);

	/**
	 * Field 61 repeats Item4 entries, viewed through ItemOrBuilder6.
	 */
	List<Item4> getField61List();

	Item4 getField61(int index);

	int getField61Count();

	List<? extends ItemOrBuilder6> getField61OrBuilderList();

	ItemOrBuilder6 getField61OrBuilder(int index);

	/**
	 * Field 62 is a second repeated long list, separate from field 47.
	 */
	List<Long> getField62List();

	int getField62Count();

	long getField62(int index);

	/**
	 * Fields 63, 65 and 66 are optional longs, with the optional string field 64 between them.
	 */
	boolean hasField63();

	long getField63();

	boolean hasField64();

	String getField64();

	ByteString getField64Bytes();

	boolean hasField65();

	long getField65();

	boolean hasField66();

	long getField66();
}
