/*
 * Read-only accessors for a protobuf message with two optional Counter sub-messages, each offered
 * as a message and as a builder view.
 */
package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface DualMessageOrBuilder extends

		MessageOrBuilder {

	boolean hasValue1();

	Counter getValue1();

	CounterOrBuilder getValue1OrBuilder();

	boolean hasValue2();

	Counter getValue2();

	CounterOrBuilder getValue2OrBuilder();
}
