package com.fenvetra.protocol;

import com.google.protobuf.MessageOrBuilder;

public interface DualMessageOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	Counter getField1();

	CounterOrBuilder getField2();

	boolean hasField3();

	Counter getField3();

	CounterOrBuilder getField4();
}
