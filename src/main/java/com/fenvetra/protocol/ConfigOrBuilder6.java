/*
 * Read-only accessors for a large protobuf configuration message: optional sub-messages of
 * Settings3, Detail2, Limit and Threshold2 type, an optional string, and repeated lists of
 * Record5, Filter, Mapping and name-value pairs. Optional fields pair a has check with a getter.
 * Repeated fields expose the whole list, a count, indexed access and builder-view access.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface ConfigOrBuilder6 extends

		MessageOrBuilder {

	boolean hasField1();

	Settings3 getField1();

	SettingsOrBuilder2 getField2();

	boolean hasField3();

	String getField3();

	/**
	 * Field 3's string in ByteString form, for callers that need bytes rather than a String.
	 */
	ByteString getField3Bytes();

	boolean hasField4();

	/**
	 * Five separate optional Detail2 fields (4, 6, 8, 10 and 12) share this message type. Check
	 * each one's has method before relying on its getter, because an unset field still reads as a
	 * default.
	 */
	Detail2 getField4();

	DetailOrBuilder2 getField5();

	boolean hasField6();

	Detail2 getField6();

	DetailOrBuilder2 getField7();

	boolean hasField8();

	Detail2 getField8();

	DetailOrBuilder2 getField9();

	boolean hasField10();

	Detail2 getField10();

	DetailOrBuilder2 getField11();

	boolean hasField12();

	Detail2 getField12();

	DetailOrBuilder2 getField13();

	List<Record5> getField14List();

	Record5 getField14(int index);

	int getField14Count();

	List<? extends RecordOrBuilder3> getField14OrBuilderList();

	RecordOrBuilder3 getField14OrBuilder(int index);

	List<Filter> getField15List();

	Filter getField15(int index);

	int getField15Count();

	List<? extends FilterOrBuilder2> getField15OrBuilderList();

	FilterOrBuilder2 getField15OrBuilder(int index);

	List<Mapping> getField16List();

	Mapping getField16(int index);

	int getField16Count();

	List<? extends FlagsOrBuilder> getField16OrBuilderList();

	FlagsOrBuilder getField16OrBuilder(int index);

	boolean hasField17();

	Limit getField17();

	NameListOrBuilder getField18();

	boolean hasField19();

	Threshold2 getField19();

	ThresholdOrBuilder getField20();

	List<Common$NameValuePair> getField21List();

	Common$NameValuePair getField21(int index);

	int getField21Count();

	List<? extends Common$NameValuePairOrBuilder> getField21OrBuilderList();

	Common$NameValuePairOrBuilder getField21OrBuilder(int index);

	/**
	 * A second Record5 list, separate from field 14, with its own count and indexes.
	 */
	List<Record5> getField22List();

	Record5 getField22(int index);

	int getField22Count();

	List<? extends RecordOrBuilder3> getField22OrBuilderList();

	RecordOrBuilder3 getField22OrBuilder(int index);
}
