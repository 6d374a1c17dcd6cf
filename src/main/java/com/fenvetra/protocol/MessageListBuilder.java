/*
 * Builds RuleList2 messages that hold a repeated list of Rule3 items, on top of the Protocol
 * Buffers GeneratedMessage.Builder. The list is kept in one of two forms. The first is the plain
 * `messages` list, where bit 0x1 of bitField marks whether that list is a private ArrayList the
 * builder may write to. The second is a RepeatedFieldBuilder, which takes over once nested
 * builders are asked for; `messages` is then set to null. Every accessor and mutator branches on
 * whether messageBuilder is null. buildPartial freezes the plain list and hands it to the message,
 * mergeMessage and the stream mergeFrom feed items in, and clone round-trips through buildPartial
 * and mergeMessage.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageListBuilder extends GeneratedMessage.Builder<MessageListBuilder>
    implements RuleListOrBuilder2 {

  public static final Descriptors.Descriptor getDescriptor() {
    return ConfigProto.getRuleList2Descriptor();
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // Links the RuleList2 message class and this builder class to the descriptor's accessor table
    // before it is returned.
    return ConfigProto.getRuleList2FieldAccessorTable().ensureFieldAccessorsInitialized(
        RuleList2.class, MessageListBuilder.class);
  }

  // bit 0x00000001: the message list is a private mutable copy
  private int bitField;
  /**
   * Starts as the shared immutable empty list, so any write must first go through
   * ensureMutableMessages; adding to Collections.emptyList() would throw
   * UnsupportedOperationException.
   */
  private List<Rule3> messages =
    Collections.emptyList();
  /**
   * Null until getMessageFieldBuilder creates it; once created it holds the items instead of
   * `messages`.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      Rule3, RuleBuilder, SpanRecordOrBuilder> messageBuilder;

  private MessageListBuilder() {
    maybeForceBuilderInitialization();
  }

  private MessageListBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    // When this returns true the field builder is created eagerly, so the builder starts out in
    // field-builder form.
    if (RuleList2.useFieldBuildersOnInit()) {
      getMessageFieldBuilder();
    }
  }

  private static MessageListBuilder newBuilderInstance() {
    return new MessageListBuilder();
  }

  @Override
  public MessageListBuilder clear() {
    super.clear();
    if (messageBuilder == null) {
      messages = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
    } else {
      // In field-builder form the field builder is emptied in place rather than discarded, so
      // messageBuilder stays non-null.
      messageBuilder.clear();
    }
    return this;
  }

  @Override
  public MessageListBuilder clone() {
    // Because buildPartial freezes the list and mergeMessage adopts it without copying, the clone
    // and this builder can share one list until either writes and copies it.
    return newBuilderInstance().mergeMessage(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return ConfigProto.getRuleList2Descriptor();
  }

  @Override
  public RuleList2 getDefaultInstanceForType() {
    return RuleList2.getDefaultInstance();
  }

  @Override
  public RuleList2 build() {
    RuleList2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RuleList2 buildPartial() {
    RuleList2 result = new RuleList2(this, null);
    int from_bitField = bitField;
    if (messageBuilder == null) {
      // Wraps the owned ArrayList as unmodifiable and clears bit 0x1, so the built message can
      // share the list and the next write through this builder copies it first. For example, after
      // two addMessage calls the bit is set; buildPartial wraps the list and clears the bit, and a
      // third addMessage then copies into a new ArrayList of three.
      if (((bitField & 0x00000001) == 0x00000001)) {
        messages = Collections.unmodifiableList(messages);
        bitField = (bitField & ~0x00000001);
      }
      RuleList2.setItems(result, messages);
    } else {
      RuleList2.setItems(result, messageBuilder.build());
    }
    onBuilt();
    return result;
  }

  @Override
  public MessageListBuilder mergeFrom(Message other) {
    if (other instanceof RuleList2) {
      return mergeMessage((RuleList2)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public MessageListBuilder mergeMessage(RuleList2 other) {
    // Merging the default instance returns at once, before unknown fields are merged.
    if (other == RuleList2.getDefaultInstance()) return this;
    if (messageBuilder == null) {
      if (!RuleList2.getItems(other).isEmpty()) {
        // An empty builder adopts the other message's list directly; with bit 0x1 cleared that
        // list counts as shared and is copied on the first write.
        if (messages.isEmpty()) {
          messages = RuleList2.getItems(other);
          bitField = (bitField & ~0x00000001);
        } else {
          // Otherwise the list is copied first if still shared, so appending never alters the
          // other message's list.
          ensureMutableMessages();
          messages.addAll(RuleList2.getItems(other));
        }
        onChanged();
      }
    } else {
      if (!RuleList2.getItems(other).isEmpty()) {
        // An empty field builder is disposed of and the other message's list adopted. A new field
        // builder is then created only if useFieldBuildersOnMerge() is true, in which case
        // getMessageFieldBuilder wraps the adopted list and nulls `messages` again.
        if (messageBuilder.isEmpty()) {
          messageBuilder.dispose();
          messageBuilder = null;
          messages = RuleList2.getItems(other);
          bitField = (bitField & ~0x00000001);
          messageBuilder =
            RuleList2.useFieldBuildersOnMerge() ?
               getMessageFieldBuilder() : null;
        } else {
          messageBuilder.addAllMessages(RuleList2.getItems(other));
        }
      }
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public MessageListBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RuleList2 parsedMessage = null;
    try {
      // The finally block merges whatever was parsed even on failure: the unfinished message taken
      // from the exception is merged before the exception propagates, so items read before the
      // error stay in this builder.
      parsedMessage = RuleList2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (RuleList2) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }

  private void ensureMutableMessages() {
    // Bit 0x1 clear means the list may be shared (the empty list, one adopted from a message, or
    // one frozen by buildPartial), so it is copied into a new ArrayList the builder owns before
    // any write.
    if (!((bitField & 0x00000001) == 0x00000001)) {
      messages = new ArrayList<Rule3>(messages);
      bitField |= 0x00000001;
    }
  }

  public List<Rule3> getItemList() {
    if (messageBuilder == null) {
      // A read-only view, so callers cannot write to the list past the ownership bit.
      return java.util.Collections.unmodifiableList(messages);
    } else {
      return messageBuilder.getMessageList();
    }
  }

  public int getItemCount() {
    if (messageBuilder == null) {
      return messages.size();
    } else {
      return messageBuilder.getCount();
    }
  }

  public Rule3 getItem(int index) {
    if (messageBuilder == null) {
      return messages.get(index);
    } else {
      return messageBuilder.getMessage(index);
    }
  }

  public MessageListBuilder setMessage(
      int index, Rule3 value) {
    if (messageBuilder == null) {
      // The null check is made here only on the plain-list path; on the other path the value goes
      // straight to the field builder.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableMessages();
      messages.set(index, value);
      onChanged();
    } else {
      messageBuilder.setMessage(index, value);
    }
    return this;
  }

  public MessageListBuilder setMessageBuilder(
      int index, RuleBuilder builderForValue) {
    if (messageBuilder == null) {
      ensureMutableMessages();
      messages.set(index, builderForValue.build());
      onChanged();
    } else {
      messageBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }

  public MessageListBuilder addMessage(Rule3 value) {
    if (messageBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableMessages();
      messages.add(value);
      onChanged();
    } else {
      messageBuilder.addMessage(value);
    }
    return this;
  }

  public MessageListBuilder insertMessage(
      int index, Rule3 value) {
    if (messageBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMutableMessages();
      // As with ArrayList, insertion accepts an index from 0 to size, while set and remove need 0
      // to size-1.
      messages.add(index, value);
      onChanged();
    } else {
      messageBuilder.addMessage(index, value);
    }
    return this;
  }

  public MessageListBuilder addMessageBuilder(
      RuleBuilder builderForValue) {
    if (messageBuilder == null) {
      ensureMutableMessages();
      messages.add(builderForValue.build());
      onChanged();
    } else {
      messageBuilder.addMessage(builderForValue.build());
    }
    return this;
  }

  public MessageListBuilder insertMessageBuilder(
      int index, RuleBuilder builderForValue) {
    if (messageBuilder == null) {
      ensureMutableMessages();
      messages.add(index, builderForValue.build());
      onChanged();
    } else {
      messageBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }

  public MessageListBuilder addAllMessages(
      Iterable<? extends Rule3> values) {
    if (messageBuilder == null) {
      ensureMutableMessages();
      // Delegates to the base builder's addAll to append every element of values to the list this
      // builder now owns.
      super.addAll(values, messages);
      onChanged();
    } else {
      messageBuilder.addAllMessages(values);
    }
    return this;
  }

  public MessageListBuilder clearMessages() {
    if (messageBuilder == null) {
      // Resets to the shared empty list and clears the ownership bit instead of emptying the
      // current list, which a built message may still share.
      messages = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
      onChanged();
    } else {
      messageBuilder.clear();
    }
    return this;
  }

  public MessageListBuilder removeMessage(int index) {
    if (messageBuilder == null) {
      ensureMutableMessages();
      messages.remove(index);
      onChanged();
    } else {
      messageBuilder.remove(index);
    }
    return this;
  }

  public RuleBuilder getMessageBuilder(
      int index) {
    // Even a read through this method switches the builder permanently into field-builder form.
    return getMessageFieldBuilder().getBuilder(index);
  }

  public SpanRecordOrBuilder getSubItem(
      int index) {
    if (messageBuilder == null) {
      return messages.get(index);
    } else {
      return messageBuilder.getMessageOrBuilder(index);
    }
  }

  public List<? extends SpanRecordOrBuilder>
       getSubItemList() {
    if (messageBuilder != null) {
      return messageBuilder.getMessageOrBuilderList();
    } else {
      return java.util.Collections.unmodifiableList(messages);
    }
  }

  public RuleBuilder addMessageBuilderEmpty() {
    // Appends a builder seeded from Rule3's default instance and returns it for editing in place;
    // this also switches to field-builder form.
    return getMessageFieldBuilder().addBuilder(
        Rule3.getDefaultInstance());
  }

  public RuleBuilder addMessageBuilderAt(
      int index) {
    return getMessageFieldBuilder().addBuilder(
        index, Rule3.getDefaultInstance());
  }

  public List<RuleBuilder> 
       getMessageBuilderList() {
    return getMessageFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Rule3, RuleBuilder, SpanRecordOrBuilder>
      getMessageFieldBuilder() {
    if (messageBuilder == null) {
      // Hands the current list and its ownership flag to the field builder, which thereby knows
      // whether it may write to the list or must copy it. It also passes the parent for change
      // notices and isClean(). `messages` is then nulled so every later access goes through
      // messageBuilder.
      messageBuilder = new RepeatedFieldBuilder<
          Rule3, RuleBuilder, SpanRecordOrBuilder>(
              messages,
              ((bitField & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      messages = null;
    }
    return messageBuilder;
  }

  static MessageListBuilder newBuilder() {
    return newBuilderInstance();
  }

  // package-level entry point for the message class; the marker is unused
  MessageListBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }
}
