package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * A name, a single value and two repeated string lists. Every string is readable as a String or as
 * UTF-8 bytes by the same index.
 */
public abstract interface EntryOrBuilder extends MessageOrBuilder {
	public abstract boolean hasName();

	public abstract String getName();

	public abstract ByteString getNameBytes();

	public abstract List<String> getValuesList();

	public abstract int getValuesCount();

	public abstract String getValues(int paramInt);

	public abstract ByteString getValuesBytes(int paramInt);

	public abstract boolean hasValue();

	public abstract String getValue();

	public abstract ByteString getValueBytes();

	public abstract List<String> getOptionsList();

	public abstract int getOptionsCount();

	public abstract String getOptions(int paramInt);

	public abstract ByteString getOptionsBytes(int paramInt);
}
