/*
 * Read-only accessors for a protobuf match configuration of optional ControlSettings and
 * NameValueList sub-messages, two presence-only fields and one optional string.
 */
package com.fenvetra.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ServiceEndpointMatchConfigOrBuilder extends

		MessageOrBuilder {

	boolean hasField1();

	ControlSettings getField1();

	ControlSettingsOrBuilder getField2();

	boolean hasField3();

	boolean hasField4();

	boolean hasField5();

	NameValueList getField5();

	NameValueListOrBuilder getField6();

	boolean hasField7();

	String getField7();

	ByteString getField7Bytes();
}
