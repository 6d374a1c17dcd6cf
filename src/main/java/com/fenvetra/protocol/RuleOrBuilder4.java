/*
 * Read-only accessors for a protobuf rule holding an optional long and a repeated string list,
 * whose strings can also be read as ByteString.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface RuleOrBuilder4 extends

		MessageOrBuilder {

	boolean hasField1();

	long getField1();

	List<String> getField2List();

	int getField2Count();

	String getField2(int index);

	ByteString getField2Bytes(int index);
}
