/*
 * Read-only protobuf message view with one optional name and an indexed list of names, each
 * readable as a String or as a ByteString.
 */
package com.fenvetra.protocol;

public interface NameListOrBuilder extends com.google.protobuf.MessageOrBuilder {


	public boolean hasName();

	public java.lang.String getName();

	public com.google.protobuf.ByteString
	getNameBytes();



	java.util.List<java.lang.String> getNameList();

	int getNameCount();

	java.lang.String getName(int index);
	com.google.protobuf.ByteString
	getNameBytes(int index);
}
