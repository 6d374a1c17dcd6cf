/*
 * Parses one EventDocument from a coded stream by passing the stream and extension registry to an
 * EventDocument constructor that reads the fields itself; the parseFrom methods inherited from
 * AbstractParser build on this method.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** EventDocument.PARSER: reads one event document through the message's parsing constructor. */
final class EventDocumentParser extends AbstractParser<EventDocument> {
	public EventDocument parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		// The result is partial: AbstractParser's parseFrom methods check initialization after
		// this returns, while parsePartialFrom callers get the message unchecked.
		return new EventDocument(input, extensionRegistry, (AccessMarker) null);
	}
}
