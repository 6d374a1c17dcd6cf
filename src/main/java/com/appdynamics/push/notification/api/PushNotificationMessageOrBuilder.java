/*
 * Read-only view implemented by PushNotificationMessage2: presence checks for the singular fields,
 * String and UTF-8 byte forms of title and body, and indexed or whole-list access to the repeated
 * tags and targets.
 */
package com.appdynamics.push.notification.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface PushNotificationMessageOrBuilder extends MessageOrBuilder {
  boolean hasMessageType();

  PushNotificationAPI.PushNotificationMessageType getMessageType();

  boolean hasTitle();

  String getTitle();

  ByteString getTitleBytes();

  boolean hasBody();

  String getBody();

  ByteString getBodyBytes();

  List<String> getTagsList();

  int getTagsCount();

  String getTags(int index);

  ByteString getTagsBytes(int index);

  List<PushNotificationMessage> getMessagesList();

  int getMessagesCount();

  PushNotificationMessage getMessages(int index);

  TargetOrBuilder getMessagesOrBuilder(int index);

  List<? extends TargetOrBuilder> getMessagesOrBuilderList();

  boolean hasTimestamp();

  long getTimestamp();
}
