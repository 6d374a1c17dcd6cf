/*
 * Parses one ConfigPayload by passing the stream and extension registry to its package-private
 * constructor; the null BuilderMarker cast only picks that constructor overload.
 */
package com.fenvetra.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * ConfigPayload's PARSER: reads one message from the stream.
 */
final class ConfigPayloadParser extends AbstractParser<ConfigPayload> {

	@Override
	public ConfigPayload parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		// Returns the message even if it is incomplete, because AbstractParser's parseFrom
		// variants call this method and check initialization afterwards.
		return new ConfigPayload(input, extensionRegistry, (BuilderMarker) null);
	}
}
