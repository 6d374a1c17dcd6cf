/*
 * Read-only accessors for a protobuf policy message with an optional ComponentInfo, three optional
 * strings, a repeated string list and a repeated ResponseInfo list.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PolicyOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	ComponentInfo getField1();

	ComponentInfoOrBuilder getField2();

	boolean hasField3();

	String getField3();

	ByteString getField3Bytes();

	boolean hasField4();

	String getField4();

	ByteString getField4Bytes();

	boolean hasField5();

	String getField5();

	ByteString getField5Bytes();

	List<String> getField6List();

	int getField6Count();

	String getField6(int index);

	/**
	 * Returns the bytes of the string at index in the field 6 list. The valid index range is the
	 * same as for getField6(index).
	 */
	ByteString getField6Bytes(int index);

	List<ResponseInfo> getField7List();

	ResponseInfo getField7(int index);

	int getField7Count();

	List<? extends ResponseInfoOrBuilder> getField7OrBuilderList();

	ResponseInfoOrBuilder getField7OrBuilder(int index);
}
