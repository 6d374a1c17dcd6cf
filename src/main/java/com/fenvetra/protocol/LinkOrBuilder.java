/*
 * Read-only accessors for a protobuf link message that joins an optional RuleConfig2, an optional
 * Detail2, two optional strings, a repeated long list and a repeated Filter2 list.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface LinkOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	RuleConfig2 getField1();

	RuleConfigOrBuilder3 getField2();

	boolean hasField3();

	Detail2 getField3();

	DetailOrBuilder2 getField4();

	boolean hasField5();

	String getField5();

	ByteString getField5Bytes();

	/**
	 * Repeated 64-bit values: the list holds boxed Longs, while the indexed getter returns
	 * primitives.
	 */
	List<Long> getField6List();

	int getField6Count();

	long getField6(int index);

	boolean hasField7();

	String getField7();

	ByteString getField7Bytes();

	List<Filter2> getField8List();

	Filter2 getField8(int index);

	int getField8Count();

	List<? extends FilterOrBuilder> getField8OrBuilderList();

	FilterOrBuilder getField8OrBuilder(int index);
}
