/*
 * Read-only accessors for a protobuf message of optional strings, a repeated string list, a
 * repeated int list, and one optional field whose value has no getter here.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface DetailOrBuilder2 extends

		MessageOrBuilder {

	boolean hasField1();

	String getField1();

	ByteString getField1Bytes();

	boolean hasField2();

	String getField2();

	ByteString getField2Bytes();

	/**
	 * Field 3 exposes only its presence check.
	 */
	boolean hasField3();

	boolean hasField4();

	List<String> getField4List();

	int getField4Count();

	String getField4(int index);

	ByteString getField4Bytes(int index);

	boolean hasField5();

	String getField5();

	ByteString getField5Bytes();

	boolean hasField6();

	String getField6();

	ByteString getField6Bytes();

	List<Integer> getField7List();

	int getField7Count();

	int getField7(int index);
}
