/*
 * Protobuf parser for Item2 messages.
 */
package com.fenvetra.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

final class Item2Parser extends

		AbstractParser<Item2> {

	/**
	 * Builds the message straight from the stream through Item2's parsing constructor.
	 * AbstractParser's parseFrom methods call this method and then check the message's required
	 * fields.
	 */
	@Override
	public Item2 parsePartialFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return new Item2(input, extensionRegistry, null);
	}
}
