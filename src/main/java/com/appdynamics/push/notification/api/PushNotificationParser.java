/*
 * Parses one PushNotificationMessage from a coded stream by calling its package-private parsing
 * constructor with a null marker; the AbstractParser base builds the parseFrom variants on top of
 * this.
 */
package com.appdynamics.push.notification.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** PushNotificationMessage.PARSER: reads one target through the message's parsing constructor. */
final class PushNotificationParser extends AbstractParser<PushNotificationMessage> {
	public PushNotificationMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new PushNotificationMessage(input, extensionRegistry, (BuilderSupport) null);
	}
}
