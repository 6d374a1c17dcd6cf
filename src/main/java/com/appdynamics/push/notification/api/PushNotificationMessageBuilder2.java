/*
 * Builds PushNotificationMessage2 instances field by field, on top of the protobuf
 * GeneratedMessage.Builder base class. bitField0_ tracks whether each scalar field has been set:
 * 0x1 type, 0x2 title, 0x4 body and 0x20 timestamp. Bits 0x8 and 0x10 instead record whether the
 * tags and messages lists are private mutable copies. The repeated messages field lives in the
 * plain messages_ list until getMessagesFieldBuilder runs; from then on a RepeatedFieldBuilder
 * owns that list and messages_ is null. buildPartial copies this state into a new message, the
 * mergeFrom overloads fold in other messages or a parsed stream, and build also requires type,
 * title and body to be set.
 */
package com.appdynamics.push.notification.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PushNotificationMessageBuilder2 extends GeneratedMessage.Builder<PushNotificationMessageBuilder2>
  implements PushNotificationMessageOrBuilder
{
  /**
   * Bits are cleared by ANDing with negative masks: -2 clears 0x1, -3 clears 0x2, -5 clears 0x4,
   * -9 clears 0x8, -17 clears 0x10 and -33 clears 0x20.
   */
  private int bitField0_;
  private PushNotificationAPI.PushNotificationMessageType messageType_ = PushNotificationAPI.PushNotificationMessageType.REGISTRATION_MESSAGE;
  /**
   * title_ and body_ hold either a String or a ByteString. Each getter converts to the form it was
   * asked for and caches that form in place.
   */
  private Object title_ = "";
  private Object body_ = "";
  /**
   * Starts as the shared empty list. While bit 0x8 is clear, the list must be copied before any
   * change.
   */
  private LazyStringList tags_ = LazyStringArrayList.EMPTY;
  /**
   * Stays the shared empty list until ensureMessagesIsMutable copies it, and is set to null once
   * messagesBuilder_ takes over.
   */
  private List<PushNotificationMessage> messages_ = Collections.emptyList();
  /**
   * Null until getMessagesFieldBuilder first runs. After that, every messages read and write goes
   * through this object.
   */
  private RepeatedFieldBuilder<PushNotificationMessage, PushNotificationMessageBuilder, TargetOrBuilder> messagesBuilder_;
  private long timestamp_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return PushNotificationAPIProto.getMessageDescriptor();
  }

  /**
   * ensureFieldAccessorsInitialized binds the table to the message and builder classes, which
   * reflective get and set calls rely on.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return PushNotificationAPIProto.getMessageAccessorTable().ensureFieldAccessorsInitialized(PushNotificationMessage2.class, PushNotificationMessageBuilder2.class);
  }

  private PushNotificationMessageBuilder2()
  {
    maybeForceBuilderInitialization();
  }

  private PushNotificationMessageBuilder2(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  /**
   * When alwaysUseFieldBuildersForInit returns true, the messages field builder is created up
   * front, so messages_ is null from construction on.
   */
  private void maybeForceBuilderInitialization() {
    if (PushNotificationMessage2.alwaysUseFieldBuildersForInit())
      getMessagesFieldBuilder();
  }

  private static PushNotificationMessageBuilder2 create() {
    return new PushNotificationMessageBuilder2();
  }

  /**
   * Each field goes back to its default and loses its presence bit. When a messages field builder
   * exists, it is emptied in place rather than dropped.
   */
  public PushNotificationMessageBuilder2 clear()
  {
    super.clear();
    this.messageType_ = PushNotificationAPI.PushNotificationMessageType.REGISTRATION_MESSAGE;
    this.bitField0_ &= -2;
    this.title_ = "";
    this.bitField0_ &= -3;
    this.body_ = "";
    this.bitField0_ &= -5;
    this.tags_ = LazyStringArrayList.EMPTY;
    this.bitField0_ &= -9;
    if (this.messagesBuilder_ == null) {
      this.messages_ = Collections.emptyList();
      this.bitField0_ &= -17;
      if (DynamicRulesManager_Factory.branchFlag != 0) {
        this.messagesBuilder_.clear();
      }
    } else {
      this.messagesBuilder_.clear();
    }
    this.timestamp_ = 0L;
    this.bitField0_ &= -33;
    return this;
  }

  public PushNotificationMessageBuilder2 clone()
  {
    // The copy goes through buildPartial and mergeFrom. The clone therefore starts with the same
    // unmodifiable lists and makes its own copies on the first change.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return PushNotificationAPIProto.getMessageDescriptor();
  }

  public PushNotificationMessage2 getDefaultInstanceForType()
  {
    return PushNotificationMessage2.getDefaultInstance();
  }

  public PushNotificationMessage2 build()
  {
    PushNotificationMessage2 result = buildPartial();
    // buildPartial never checks required fields, so build is the step that throws when type,
    // title, body or any nested message is incomplete.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Presence bits are renumbered for the message. Type, title and body keep 0x1, 0x2 and 0x4,
   * while the builder's timestamp bit 0x20 becomes 0x8, because the list bits have no counterpart
   * in the message. For example, builder bits 0x27 (type, title, body, timestamp) give message
   * bits 0x0F.
   */
  public PushNotificationMessage2 buildPartial()
  {
    boolean check = DynamicRulesManager_Factory.branchFlag != 0;

    PushNotificationMessage2 result = new PushNotificationMessage2(this, null);
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    PushNotificationMessage2.setMessageTypeField(result, this.messageType_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    PushNotificationMessage2.setTitleField(result, this.title_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 4;
    }
    PushNotificationMessage2.setBodyField(result, this.body_);
    // The tags list is wrapped as unmodifiable and its mutable bit is cleared. The next tag edit
    // in the builder then copies the list instead of changing the list the message now holds.
    if ((this.bitField0_ & 0x8) == 8) {
      this.tags_ = new UnmodifiableLazyStringList(this.tags_);
      this.bitField0_ &= -9;
    }
    PushNotificationMessage2.setTagsField(result, this.tags_);
    if (this.messagesBuilder_ == null) {
      // Same hand-off for the plain messages list: it is frozen and then recopied on the next
      // edit.
      if ((this.bitField0_ & 0x10) == 16) {
        this.messages_ = Collections.unmodifiableList(this.messages_);
        this.bitField0_ &= -17;
      }
      PushNotificationMessage2.setMessagesField(result, this.messages_);
      if (check)
      {
        PushNotificationMessage2.setMessagesField(result, this.messagesBuilder_.build());
      }
    } else {
      // The field builder's build() produces the immutable list of built nested messages.
      PushNotificationMessage2.setMessagesField(result, this.messagesBuilder_.build());
    }
    if ((from_bitField0_ & 0x20) == 32) {
      to_bitField0_ |= 8;
    }
    PushNotificationMessage2.setTimestampField(result, this.timestamp_);
    PushNotificationMessage2.setBitField0(result, to_bitField0_);
    // onBuilt tells the base builder that a message was produced from its current state.
    onBuilt();
    if (DynamicRulesManager_Factory.flipBranchFlag)
    {
      DynamicRulesManager_Factory.branchFlag = ((!check)) ? 1 : 0;
    }
    return result;
  }

  public PushNotificationMessageBuilder2 mergeFrom(Message other)
  {
    // Same-type messages take the typed merge below; any other message goes through the base
    // class's descriptor-driven merge.
    if ((other instanceof PushNotificationMessage2)) {
      return mergeFrom((PushNotificationMessage2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Scalar fields set on other overwrite this builder's values, and list fields are appended. The
   * default instance is recognised by identity and adds nothing.
   */
  public PushNotificationMessageBuilder2 mergeFrom(PushNotificationMessage2 other) {
    boolean check = DynamicRulesManager_Factory.branchFlag != 0;
    if (other == PushNotificationMessage2.getDefaultInstance()) {
      return this;
    }
    if (other.hasMessageType()) {
      // setMessageType is used so that the presence bit and onChanged are applied together.
      setMessageType(other.getMessageType());
    }
    if (other.hasTitle()) {
      // The title is copied in whichever form other holds it, String or ByteString, with no
      // conversion.
      this.bitField0_ |= 2;
      this.title_ = PushNotificationMessage2.getTitleField(other);
      onChanged();
    }
    if (other.hasBody()) {
      this.bitField0_ |= 4;
      this.body_ = PushNotificationMessage2.getBodyField(other);
      onChanged();
    }
    if (!PushNotificationMessage2.getTagsField(other).isEmpty()) {
      // When this builder has no tags, other's list is adopted as is, with the mutable bit cleared
      // so that it is copied only on a later edit. Otherwise a private copy is extended; for
      // example, [a] merged with [b, c] gives [a, b, c].
      if (this.tags_.isEmpty()) {
        this.tags_ = PushNotificationMessage2.getTagsField(other);
        this.bitField0_ &= -9;
        if (check) {
          ensureTagsIsMutable();
          this.tags_.addAll(PushNotificationMessage2.getTagsField(other));
        }
      } else {
        ensureTagsIsMutable();
        this.tags_.addAll(PushNotificationMessage2.getTagsField(other));
      }
      onChanged();
    }

    // Repeated messages go into the plain list or, once it exists, the field builder.
    mergeMessages: {
      // Without a field builder, messages follow the same adopt-or-append rule as tags.
      if (this.messagesBuilder_ == null) {
        if (PushNotificationMessage2.getMessagesField(other).isEmpty()) {
          break mergeMessages;
        }
        if (this.messages_.isEmpty()) {
          this.messages_ = PushNotificationMessage2.getMessagesField(other);
          this.bitField0_ &= -17;
          if (check) {
            ensureMessagesIsMutable();
            this.messages_.addAll(PushNotificationMessage2.getMessagesField(other));
          }
        } else {
          ensureMessagesIsMutable();
          this.messages_.addAll(PushNotificationMessage2.getMessagesField(other));
        }
        onChanged();
        if (!check) {
          break mergeMessages;
        }
      }
      if (!PushNotificationMessage2.getMessagesField(other).isEmpty()) {
        // An empty field builder is disposed and replaced by other's list. It is then recreated
        // only if alwaysUseFieldBuildersForMerge returns true.
        if (this.messagesBuilder_.isEmpty()) {
          this.messagesBuilder_.dispose();
          this.messagesBuilder_ = null;
          this.messages_ = PushNotificationMessage2.getMessagesField(other);
          this.bitField0_ &= -17;
          this.messagesBuilder_ = (PushNotificationMessage2.alwaysUseFieldBuildersForMerge() ? getMessagesFieldBuilder() : null);

          if (check)
            this.messagesBuilder_.addAllMessages(PushNotificationMessage2.getMessagesField(other));
        }
        else {
          this.messagesBuilder_.addAllMessages(PushNotificationMessage2.getMessagesField(other));
        }
      }
    }

    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    // Unknown fields carried by other are merged as well, so data outside this schema is kept.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Type, title and body must all be present, and each nested message must itself be initialized.
   * An empty messages list passes.
   */
  public final boolean isInitialized() {
    boolean check = DynamicRulesManager_Factory.branchFlag != 0;
    if (!hasMessageType()) {
      return false;
    }
    if (!hasTitle()) {
      return false;
    }
    if (!hasBody()) {
      return false;
    }
    for (int i = 0; i < getMessagesCount(); i++) {
      if (!getMessages(i).isInitialized()) {
        return false;
      }
      if (check) return true;

    }

    return true;
  }

  /**
   * Parsing is partial. If the stream is malformed, the unfinished message is still merged in the
   * finally block before the exception propagates, so fields read before the error are kept.
   */
  public PushNotificationMessageBuilder2 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    PushNotificationMessage2 parsedMessage = null;
    try {
      parsedMessage = (PushNotificationMessage2)PushNotificationMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e) {
      parsedMessage = (PushNotificationMessage2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasMessageType()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public PushNotificationAPI.PushNotificationMessageType getMessageType() {
    return this.messageType_;
  }

  /**
   * Protobuf fields cannot hold null, so null is rejected. Setting the bit marks the field present
   * even when the value equals the default REGISTRATION_MESSAGE.
   */
  public PushNotificationMessageBuilder2 setMessageType(PushNotificationAPI.PushNotificationMessageType value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 1;
    this.messageType_ = value;
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 clearMessageType() {
    // After clearing, hasMessageType returns false while getMessageType still returns
    // REGISTRATION_MESSAGE.
    this.bitField0_ &= -2;
    this.messageType_ = PushNotificationAPI.PushNotificationMessageType.REGISTRATION_MESSAGE;
    onChanged();
    return this;
  }

  public boolean hasTitle()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  /**
   * A stored ByteString is decoded as UTF-8 once and replaced by the String. getTitleBytes does
   * the reverse, so alternating between the two calls converts every time.
   */
  public String getTitle() {
    Object ref = this.title_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.title_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getTitleBytes() {
    Object ref = this.title_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);

      this.title_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public PushNotificationMessageBuilder2 setTitle(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.title_ = value;
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 clearTitle() {
    this.bitField0_ &= -3;
    // The cleared value is taken from the default instance's title rather than written out here.
    this.title_ = PushNotificationMessage2.getDefaultInstance().getTitle();
    onChanged();
    return this;
  }

  /**
   * The bytes are stored without checking; they are decoded only when getTitle is called.
   */
  public PushNotificationMessageBuilder2 setTitleBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 2;
    this.title_ = value;
    onChanged();
    return this;
  }

  public boolean hasBody()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  /**
   * Body caching and conversion work exactly like the title's.
   */
  public String getBody() {
    Object ref = this.body_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.body_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getBodyBytes() {
    Object ref = this.body_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);

      this.body_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public PushNotificationMessageBuilder2 setBody(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 4;
    this.body_ = value;
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 clearBody() {
    this.bitField0_ &= -5;
    this.body_ = PushNotificationMessage2.getDefaultInstance().getBody();
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 setBodyBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 4;
    this.body_ = value;
    onChanged();
    return this;
  }

  /**
   * The copy into a new LazyStringArrayList happens only on the first edit after a clear, a build
   * or an adopting merge. Bit 0x8 then lets later edits go straight into the list.
   */
  private void ensureTagsIsMutable() {
    if ((this.bitField0_ & 0x8) != 8) {
      this.tags_ = new LazyStringArrayList(this.tags_);
      this.bitField0_ |= 8;
    }
  }

  /**
   * The returned view cannot be modified by callers. It keeps pointing to the old list if tags_ is
   * later replaced.
   */
  public List<String> getTagsList() {
    return Collections.unmodifiableList(this.tags_);
  }

  public int getTagsCount() {
    return this.tags_.size();
  }

  public String getTags(int index) {
    return (String)this.tags_.get(index);
  }

  /**
   * getByteString returns the element's UTF-8 bytes, converting a stored String if needed.
   */
  public ByteString getTagsBytes(int index) {
    return this.tags_.getByteString(index);
  }

  public PushNotificationMessageBuilder2 setTags(int index, String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTagsIsMutable();
    this.tags_.set(index, value);
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 addTags(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTagsIsMutable();
    this.tags_.add(value);
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 addAllTags(Iterable<String> values) {
    // The private copy is made first, so the shared empty list or a list held by a built message
    // is never appended to.
    ensureTagsIsMutable();
    addAll(values, this.tags_);
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 clearTags() {
    // Going back to the shared empty list with the bit cleared means the next add copies it again.
    this.tags_ = LazyStringArrayList.EMPTY;
    this.bitField0_ &= -9;
    onChanged();
    return this;
  }

  /**
   * The ByteString is stored as given; the lazy list decodes it when the element is read as a
   * String.
   */
  public PushNotificationMessageBuilder2 addTagsBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTagsIsMutable();
    this.tags_.add(value);
    onChanged();
    return this;
  }

  /**
   * Copies into an ArrayList so that later set, add and remove calls never touch a list shared
   * with a built message.
   */
  private void ensureMessagesIsMutable() {
    if ((this.bitField0_ & 0x10) != 16) {
      this.messages_ = new ArrayList(this.messages_);
      this.bitField0_ |= 16;
    }
  }

  /**
   * Each read picks its storage by whether the field builder exists yet.
   */
  public List<PushNotificationMessage> getMessagesList() {
    if (this.messagesBuilder_ == null) {
      return Collections.unmodifiableList(this.messages_);
    }
    return this.messagesBuilder_.getMessageList();
  }

  public int getMessagesCount() {
    if (this.messagesBuilder_ == null) {
      return this.messages_.size();
    }
    return this.messagesBuilder_.getCount();
  }

  public PushNotificationMessage getMessages(int index) {
    if (this.messagesBuilder_ == null) {
      return (PushNotificationMessage)this.messages_.get(index);
    }
    return (PushNotificationMessage)this.messagesBuilder_.getMessage(index);
  }

  public PushNotificationMessageBuilder2 setMessages(int index, PushNotificationMessage value)
  {
    // Without a field builder, the element is replaced in a private copy. The index must be within
    // 0 to size minus 1, or List.set throws IndexOutOfBoundsException.
    if (this.messagesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessagesIsMutable();
      this.messages_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.setMessage(index, value);
    return this;
  }

  public PushNotificationMessageBuilder2 setMessages(int index, PushNotificationMessageBuilder builderForValue)
  {
    // builderForValue.build() is stored, which is the message as built at the time of the call,
    // not the builder itself.
    if (this.messagesBuilder_ == null) {
      ensureMessagesIsMutable();
      this.messages_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  public PushNotificationMessageBuilder2 addMessages(PushNotificationMessage value)
  {
    if (this.messagesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessagesIsMutable();
      this.messages_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.addMessage(value);
    return this;
  }

  public PushNotificationMessageBuilder2 addMessages(int index, PushNotificationMessage value)
  {
    // The insert index may range from 0 up to and including the current size.
    if (this.messagesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMessagesIsMutable();
      this.messages_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.addMessage(index, value);
    return this;
  }

  public PushNotificationMessageBuilder2 addMessages(PushNotificationMessageBuilder builderForValue)
  {
    if (this.messagesBuilder_ == null) {
      ensureMessagesIsMutable();
      this.messages_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public PushNotificationMessageBuilder2 addMessages(int index, PushNotificationMessageBuilder builderForValue)
  {
    if (this.messagesBuilder_ == null) {
      ensureMessagesIsMutable();
      this.messages_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  public PushNotificationMessageBuilder2 addAllMessages(Iterable<? extends PushNotificationMessage> values)
  {
    // The private copy is made before appending, and onChanged runs once for the whole batch.
    if (this.messagesBuilder_ == null) {
      ensureMessagesIsMutable();
      addAll(values, this.messages_);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.addAllMessages(values);
    return this;
  }

  public PushNotificationMessageBuilder2 clearMessages() {
    // The plain list goes back to the shared empty list with its mutable bit cleared.
    if (this.messagesBuilder_ == null) {
      this.messages_ = Collections.emptyList();
      this.bitField0_ &= -17;
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.clear();
    return this;
  }

  public PushNotificationMessageBuilder2 removeMessages(int index) {
    // The list is copied before removing, so the removal never affects a list already handed to a
    // built message.
    if (this.messagesBuilder_ == null) {
      ensureMessagesIsMutable();
      this.messages_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.branchFlag == 0) {
        return this;
      }
    }
    this.messagesBuilder_.remove(index);
    return this;
  }

  /**
   * Calling this moves storage to the field builder for good: messages_ stays null afterwards and
   * every read goes through messagesBuilder_.
   */
  public PushNotificationMessageBuilder getMessagesBuilder(int index) {
    return (PushNotificationMessageBuilder)getMessagesFieldBuilder().getBuilder(index);
  }

  /**
   * Returns a read-only view of one element without forcing the switch to the field builder.
   */
  public TargetOrBuilder getMessagesOrBuilder(int index)
  {
    if (this.messagesBuilder_ == null) {
      return (TargetOrBuilder)this.messages_.get(index);
    }
    return (TargetOrBuilder)this.messagesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends TargetOrBuilder> getMessagesOrBuilderList()
  {
    if (this.messagesBuilder_ != null) {
      return this.messagesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.messages_);
  }

  /**
   * Appends a default nested message and returns its builder. Later edits to that builder show up
   * in this builder's messages list.
   */
  public PushNotificationMessageBuilder addMessagesBuilder() {
    return (PushNotificationMessageBuilder)getMessagesFieldBuilder().addBuilder(PushNotificationMessage.getDefaultInstance());
  }

  public PushNotificationMessageBuilder addMessagesBuilder(int index)
  {
    return (PushNotificationMessageBuilder)getMessagesFieldBuilder().addBuilder(index, PushNotificationMessage.getDefaultInstance());
  }

  public List<PushNotificationMessageBuilder> getMessagesBuilderList() {
    return getMessagesFieldBuilder().getBuilderList();
  }

  /**
   * The current list goes to a new RepeatedFieldBuilder together with whether it is already a
   * private copy (bit 0x10), the parent used for change notices and isClean(). messages_ is then
   * nulled so that only one storage stays live.
   */
  private RepeatedFieldBuilder<PushNotificationMessage, PushNotificationMessageBuilder, TargetOrBuilder> getMessagesFieldBuilder()
  {
    if (this.messagesBuilder_ == null) {
      this.messagesBuilder_ = new RepeatedFieldBuilder(this.messages_, (this.bitField0_ & 0x10) == 16, getParentForChildren(), isClean());

      this.messages_ = null;
    }

    return this.messagesBuilder_;
  }

  public boolean hasTimestamp()
  {
    return (this.bitField0_ & 0x20) == 32;
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  /**
   * Any long, including 0, marks the timestamp as present.
   */
  public PushNotificationMessageBuilder2 setTimestamp(long value)
  {
    this.bitField0_ |= 32;
    this.timestamp_ = value;
    onChanged();
    return this;
  }

  public PushNotificationMessageBuilder2 clearTimestamp() {
    this.bitField0_ &= -33;
    this.timestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Package-level entry point to the private no-argument constructor.
   */
  static PushNotificationMessageBuilder2 newBuilderInstance() {
    return create();
  }

  /**
   * The marker argument only selects this constructor; its value is not read, and the call goes on
   * to the parent-taking constructor.
   */
  PushNotificationMessageBuilder2(Object parent, PushNotificationAPIDescriptorAssigner marker) {
    this(parent);
  }
}
