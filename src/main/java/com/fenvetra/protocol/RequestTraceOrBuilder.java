/*
 * Read-only accessors for a protobuf trace message of optional strings, each with a ByteString
 * form, plus two presence-only fields and a repeated string list.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RequestTraceOrBuilder extends

		MessageOrBuilder  {

	boolean hasField1();
	String getField1();
	ByteString getField1Bytes();

	/**
	 * Fields 2 and 3 expose only whether they are set.
	 */
	boolean hasField2();

	boolean hasField3();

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

	boolean hasField7();
	String getField7();
	ByteString getField7Bytes();
}
