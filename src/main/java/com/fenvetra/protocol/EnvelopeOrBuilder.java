/*
 * Read-only accessors for a protobuf envelope of an optional Snapshot, an enabled flag, a byte
 * payload and an int priority.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface EnvelopeOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	Snapshot getField1();

	SnapshotOrBuilder getField2();

	boolean hasField3();

	boolean hasField4();

	boolean hasField5();

	/**
	 * The payload comes back as a protobuf ByteString, which is immutable, so callers cannot alter
	 * the message through it.
	 */
	ByteString getField5();

	boolean hasField6();

	int getField6();

	// the same fields under their names, as EnvelopeBuilder implements them
	boolean hasSnapshot();
	Snapshot getSnapshot();
	SnapshotOrBuilder getSnapshotOrBuilder();
	boolean hasEnabled();
	boolean getEnabled();
	boolean hasPayload();
	ByteString getPayload();
	boolean hasPriority();
	int getPriority();
}
