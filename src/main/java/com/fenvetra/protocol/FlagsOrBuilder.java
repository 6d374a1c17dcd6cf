/*
 * Read-only protobuf message view with three presence checks and a string value that can also be
 * read as raw bytes.
 */
package com.fenvetra.protocol;

public interface FlagsOrBuilder extends com.google.protobuf.MessageOrBuilder {

	public boolean hasFirstFlag();


	public boolean hasSecondFlag();


	public boolean hasThirdFlag();


	public String getValue();

	public com.google.protobuf.ByteString
	getValueBytes();
}
