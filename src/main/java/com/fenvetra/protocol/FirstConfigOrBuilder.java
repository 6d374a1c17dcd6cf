/*
 * Read-only accessors for a protobuf message with an optional RuleSet3, two presence-only flags,
 * optional bytes and an optional int.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FirstConfigOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	RuleSet3 getField1();

	RuleSetOrBuilder4 getField2();

	boolean hasField3();

	boolean hasField4();

	boolean hasField5();

	ByteString getField5();

	boolean hasField6();

	int getField6();
}
