/*
 * Read-only accessors for a protobuf message of four optional 64-bit fields, each with its own
 * presence check.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface RuleItemOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	long getField1();

	boolean hasField2();

	long getField2();

	boolean hasField3();

	long getField3();

	boolean hasField4();

	long getField4();
}
