/*
 * Builds RuleEntry protobuf messages with three string fields (name_, type_, value_), an optional
 * nested ProfileConfig (detail_) and a repeated list of Condition values (parts_). Each string is
 * held as Object, so it may be a String or a ByteString; it is converted on demand and cached in
 * whichever form was last requested. Bits 0x1, 0x2, 0x4 and 0x8 of bitField mark name, type, value
 * and detail as present, while 0x10 marks parts_ as a private mutable copy. The nested and
 * repeated fields each switch permanently to SingleFieldBuilder or RepeatedFieldBuilder form once
 * a nested builder is requested. After that switch, accessors read from the field builder.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads through the ContainerOrBuilder methods are served from whichever storage form each field
 * currently uses.
 */
public final class RuleEntryBuilder extends GeneratedMessage.Builder<RuleEntryBuilder>
  implements ContainerOrBuilder
{
  public static final Descriptors.Descriptor getDescriptor()
  {
    return RestApiProtos.getDescriptor4();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Returns the shared reflection accessor table, bound to RuleEntry and this builder class, for
    // descriptor-based operations.
    return RestApiProtos.getAccessorTable4().ensureFieldAccessorsInitialized(RuleEntry.class, RuleEntryBuilder.class);
  }

  private static RuleEntryBuilder create() {
    return new RuleEntryBuilder();
  }

  private RuleEntryBuilder() {
    maybeInitBuilders();
  }

  private RuleEntryBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeInitBuilders();
  }

  private void maybeInitBuilders() {
    // When RuleEntry.readAlwaysUseFieldBuilders() is true, both detail and parts start in
    // field-builder form.
    if (RuleEntry.readAlwaysUseFieldBuilders()) {
      getDetailFieldBuilder();
      getPartsFieldBuilder();
    }
  }

  public RuleEntryBuilder clear() {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    super.clear();
    // Each string is reset to "" and its presence bit cleared: -2 clears 0x1, -3 clears 0x2 and -5
    // clears 0x4.
    this.name_ = "";
    this.bitField &= -2;
    this.type_ = "";
    this.bitField &= -3;
    this.value_ = "";
    this.bitField &= -5;
    if (this.detailBuilder == null) {
      // In plain form the detail goes back to the ProfileConfig default instance.
      this.detail_ = ProfileConfig.getDefaultInstance();
      if (controlFlowFlag) {
        this.detailBuilder.clear();
      }
    }
    else {
      this.detailBuilder.clear();
    }
    // -9 clears the detail presence bit 0x8 whichever form detail is in.
    this.bitField &= -9;
    if (this.partsBuilder == null) {
      // parts_ returns to the shared empty list, and -17 clears the ownership bit 0x10, so the
      // next edit copies first.
      this.parts_ = Collections.emptyList();
      this.bitField &= -17;
      if (!controlFlowFlag) {
        return this;
      }
    }
    this.partsBuilder.clear();
    return this;
  }

  public RuleEntryBuilder clone() {
    // The clone and this builder share the frozen parts list until either one edits it.
    return create().mergeContainer(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor4();
  }

  public RuleEntry getDefaultInstanceForType() {
    return RuleEntry.getDefaultInstance();
  }

  public RuleEntry build() {
    RuleEntry result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public RuleEntry buildPartial() {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    RuleEntry result = new RuleEntry(this, null);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    // Only the presence bits 0x1 to 0x8 are carried into the message; 0x10 is internal to the
    // builder. Example: a bitField of 0x15 (name, value, owned parts) gives a to_bitField of 0x5.
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    // String values are assigned whether or not their bit is set; an unset field carries "" or
    // whatever a clear call restored.
    RuleEntry.assignName(result, this.name_);
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    RuleEntry.assignType(result, this.type_);
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 4;
    }
    RuleEntry.assignValue(result, this.value_);
    if ((from_bitField & 0x8) == 8) {
      to_bitField |= 8;
    }
    if (this.detailBuilder == null) {
      // In plain form the stored ProfileConfig is passed as is; in field-builder form it is built
      // at this point.
      RuleEntry.assignConfig(result, this.detail_);
      if (controlFlowFlag) {
        RuleEntry.assignConfig(result, (ProfileConfig)this.detailBuilder.build());
      }
    } else {
      RuleEntry.assignConfig(result, (ProfileConfig)this.detailBuilder.build());
    }
    if (this.partsBuilder == null) {
      // Freezing parts_ and clearing 0x10 hands the list to the message, so a later edit on this
      // builder copies first and the built RuleEntry keeps its contents.
      if ((this.bitField & 0x10) == 16) {
        this.parts_ = Collections.unmodifiableList(this.parts_);
        this.bitField &= -17;
      }
      RuleEntry.assignItems(result, this.parts_);
      if (controlFlowFlag) {
        RuleEntry.assignItems(result, this.partsBuilder.build());
      }
    } else {
      RuleEntry.assignItems(result, this.partsBuilder.build());
    }
    // The message's presence bits are set only after every field value has been assigned.
    RuleEntry.assignBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  public RuleEntryBuilder mergeFrom(Message other) {
    if ((other instanceof RuleEntry)) {
      return mergeContainer((RuleEntry)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RuleEntryBuilder mergeContainer(RuleEntry other) {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    // Merging the default instance returns at once, without touching unknown fields.
    if (other == RuleEntry.getDefaultInstance()) return this;
    // Each string set in other overwrites the one here by copying its stored reference, String or
    // ByteString, without conversion. Fields unset in other are left alone.
    if (other.hasName()) {
      this.bitField |= 1;
      this.name_ = RuleEntry.nameRefOf(other);
      onChanged();
    }
    if (other.hasType()) {
      this.bitField |= 2;
      this.type_ = RuleEntry.typeRefOf(other);
      onChanged();
    }
    if (other.hasValue()) {
      this.bitField |= 4;
      this.value_ = RuleEntry.valueRefOf(other);
      onChanged();
    }
    // An incoming config is merged field by field through mergeDetail rather than replacing the
    // current one.
    if (other.hasConfig()) {
      mergeDetail(other.getConfig());
    }
    if (this.partsBuilder == null) {
      if (RuleEntry.itemsOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // With no local parts, the other message's list is adopted without a copy. Otherwise the
      // incoming parts are appended: merging [c] into [a, b] gives [a, b, c].
      if (this.parts_.isEmpty()) {
        this.parts_ = RuleEntry.itemsOf(other);
        this.bitField &= -17;
        if (controlFlowFlag) {
          ensurePartsIsMutable();
          this.parts_.addAll(RuleEntry.itemsOf(other));
        }
      } else {
        ensurePartsIsMutable();
        this.parts_.addAll(RuleEntry.itemsOf(other));
      }
      onChanged();
      if (!controlFlowFlag) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    if (!RuleEntry.itemsOf(other).isEmpty()) {
      // An empty field builder is disposed and the incoming list is adopted. A new field builder
      // is created only when readAlwaysUseFieldBuilders() is true; otherwise parts returns to
      // plain-list form.
      if (this.partsBuilder.isEmpty()) {
        this.partsBuilder.dispose();
        this.partsBuilder = null;

        this.parts_ = RuleEntry.itemsOf(other);
        this.bitField &= -17;

        this.partsBuilder = (RuleEntry.readAlwaysUseFieldBuilders() ? getPartsFieldBuilder() : null);

        if (controlFlowFlag) {
          this.partsBuilder.addAllMessages(RuleEntry.itemsOf(other));
        }
      } else {
        // A non-empty field builder appends every incoming Condition after its current entries.
        this.partsBuilder.addAllMessages(RuleEntry.itemsOf(other));
      }
    }

    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    // Name (0x1) and label (0x2) must both be present, or the entry is incomplete and build
    // throws.
    if (!hasName())
    {
      return false;
    }
    if (!hasLabel())
    {
      return false;
    }
    // A present detail must itself be initialized; an absent one is not checked.
    if ((hasDetail()) && (!getDetail().isInitialized()))
    {
      return false;
    }
    // Each Condition must report itself initialized before the entry does.
    for (int i = 0; i < getPartsCount(); i++) {
      if (!getParts(i).isInitialized())
      {
        return false;
      }

      if (controlFlowFlag)
      {
        break;
      }
    }
    return true;
  }

  public RuleEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    RuleEntry parsedMessage = null;
    try {
      // On a parse error the partly read message is still merged in the finally block before the
      // exception propagates, so fields read before the failure are kept.
      parsedMessage = (RuleEntry)RuleEntry.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (RuleEntry)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeContainer(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasName()
  {
    return (this.bitField & 0x1) == 1;
  }

  public String getName()
  {
    Object ref = this.name_;
    // A stored ByteString is decoded as UTF-8 and cached back as a String, so later getName calls
    // skip decoding.
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.name_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getNameBytes()
  {
    Object ref = this.name_;
    // The reverse cache: a String is encoded to UTF-8 once and stored as a ByteString. Alternating
    // getName and getNameBytes calls therefore convert each time.
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleEntryBuilder setName(String value)
  {
    // Null is rejected before the presence bit is touched, so a failed call leaves the builder
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.name_ = value;
    onChanged();
    return this;
  }

  public RuleEntryBuilder clearName()
  {
    this.bitField &= -2;
    // Clears presence and restores the default RuleEntry's name.
    this.name_ = RuleEntry.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  public RuleEntryBuilder setNameBytes(ByteString value)
  {
    // The ByteString is stored as given; its bytes are not checked as UTF-8 here.
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.name_ = value;
    onChanged();
    return this;
  }

  public boolean hasLabel()
  {
    // Label presence is bit 0x2, and its value is stored in type_.
    return (this.bitField & 0x2) == 2;
  }

  public String getLabel()
  {
    Object ref = this.type_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.type_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getLabelBytes()
  {
    Object ref = this.type_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.type_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleEntryBuilder setLabel(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.type_ = value;
    onChanged();
    return this;
  }

  public RuleEntryBuilder clearLabel()
  {
    this.bitField &= -3;
    // The default value is taken from the default instance's getType, which belongs to the same
    // field as the label.
    this.type_ = RuleEntry.getDefaultInstance().getType();
    onChanged();
    return this;
  }

  public RuleEntryBuilder setLabelBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.type_ = value;
    onChanged();
    return this;
  }

  public boolean hasKey()
  {
    // Key presence is bit 0x4, and its value is stored in value_.
    return (this.bitField & 0x4) == 4;
  }

  public String getKey()
  {
    Object ref = this.value_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.value_ = s;
      return s;
    }
    return (String)ref;
  }

  public ByteString getKeyBytes()
  {
    Object ref = this.value_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.value_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleEntryBuilder setKey(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 4;
    this.value_ = value;
    onChanged();
    return this;
  }

  public RuleEntryBuilder clearKey()
  {
    this.bitField &= -5;
    // The default value is taken from the default instance's getValue, which belongs to the same
    // field as the key.
    this.value_ = RuleEntry.getDefaultInstance().getValue();
    onChanged();
    return this;
  }

  public RuleEntryBuilder setKeyBytes(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 4;
    this.value_ = value;
    onChanged();
    return this;
  }

  public boolean hasDetail()
  {
    // Detail presence is bit 0x8; the stored detail_ may still hold the default instance while the
    // bit is clear.
    return (this.bitField & 0x8) == 8;
  }

  public ProfileConfig getDetail() {
    if (this.detailBuilder == null) {
      // In plain form this returns the ProfileConfig default instance until a detail is set.
      return this.detail_;
    }
    return (ProfileConfig)this.detailBuilder.getMessage();
  }

  public RuleEntryBuilder setDetail(ProfileConfig value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.detailBuilder == null) {
      // Null is rejected in plain form before anything is stored.
      if (value == null) {
        throw new NullPointerException();
      }
      this.detail_ = value;
      onChanged();
      if (controlFlowFlag) {
        this.detailBuilder.setMessage(value);
      }
    } else {
      this.detailBuilder.setMessage(value);
    }

    // Presence is set after the value is stored, in either form.
    this.bitField |= 8;
    return this;
  }

  public RuleEntryBuilder setDetail(ListMessageBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.detailBuilder == null) {
      // The ListMessageBuilder is built now, so its later edits do not reach detail_.
      this.detail_ = builderForValue.build();
      onChanged();
      if (controlFlowFlag) {
        this.detailBuilder.setMessage(builderForValue.build());
      }
    } else {
      this.detailBuilder.setMessage(builderForValue.build());
    }

    this.bitField |= 8;
    return this;
  }

  public RuleEntryBuilder mergeDetail(ProfileConfig value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.detailBuilder == null) {
      // When a detail is already present and is not the default instance, value is merged into a
      // copy of it through newBuilderFrom(...).mergeFromRules(value).buildPartial(). Otherwise
      // value simply replaces detail_. Example: with no detail set, merging a config stores that
      // config unchanged.
      if (((this.bitField & 0x8) == 8) && (this.detail_ != ProfileConfig.getDefaultInstance()))
      {
        this.detail_ = ProfileConfig.newBuilderFrom(this.detail_).mergeFromRules(value).buildPartial();

        if (controlFlowFlag) {
          this.detail_ = value;
        }
      }
      else
      {
        this.detail_ = value;
      }
      onChanged();
      if (controlFlowFlag) {
        this.detailBuilder.mergeFrom(value);
      }
    } else {
      // In field-builder form the field builder performs the merge itself.
      this.detailBuilder.mergeFrom(value);
    }

    // Merging always marks the detail present, even when value is the default instance.
    this.bitField |= 8;
    return this;
  }

  public RuleEntryBuilder clearDetail()
  {
    if (this.detailBuilder == null) {
      // The default instance is restored and -9 then clears presence bit 0x8, whichever form
      // detail is in.
      this.detail_ = ProfileConfig.getDefaultInstance();
      onChanged(); if (DynamicRulesManager_Factory.controlFlowFlag) {
        this.detailBuilder.clear();
      }
    } else {
      this.detailBuilder.clear();
    }

    this.bitField &= -9;
    return this;
  }

  public ListMessageBuilder getDetailBuilder()
  {
    // Requesting the builder marks detail present and calls onChanged, so the next build includes
    // detail even if the builder is never edited.
    this.bitField |= 8;
    onChanged();
    return (ListMessageBuilder)getDetailFieldBuilder().getBuilder();
  }

  public ConfigOptionsOrBuilder getDetailOrBuilder()
  {
    // In field-builder form the live builder view is returned; otherwise the stored message is
    // returned.
    if (this.detailBuilder != null) {
      return (ConfigOptionsOrBuilder)this.detailBuilder.getMessageOrBuilder();
    }
    return this.detail_;
  }

  private SingleFieldBuilder<ProfileConfig, ListMessageBuilder, ConfigOptionsOrBuilder> getDetailFieldBuilder()
  {
    if (this.detailBuilder == null) {
      // Moves detail_ into a SingleFieldBuilder, along with the parent and clean state, then sets
      // detail_ to null so all reads go through detailBuilder.
      this.detailBuilder = new SingleFieldBuilder(this.detail_, getParentForChildren(), isClean());

      this.detail_ = null;
    }
    return this.detailBuilder;
  }

  private void ensurePartsIsMutable()
  {
    // Copy-on-write for parts_: it is copied only while bit 0x10 is clear, meaning the list is
    // shared or is the empty list.
    if ((this.bitField & 0x10) != 16) {
      this.parts_ = new ArrayList(this.parts_);
      this.bitField |= 16;
    }
  }

  public List<Condition> getPartsList()
  {
    if (this.partsBuilder == null) {
      // Callers get a read-only view rather than a copy.
      return Collections.unmodifiableList(this.parts_);
    }
    return this.partsBuilder.getMessageList();
  }

  public int getPartsCount()
  {
    if (this.partsBuilder == null) {
      return this.parts_.size();
    }
    return this.partsBuilder.getCount();
  }

  public Condition getParts(int index)
  {
    if (this.partsBuilder == null) {
      // The index must lie in 0 to count-1, or List.get throws IndexOutOfBoundsException.
      return (Condition)this.parts_.get(index);
    }
    return (Condition)this.partsBuilder.getMessage(index);
  }

  public RuleEntryBuilder setParts(int index, Condition value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      // Null is rejected only in plain form; in field-builder form the value goes straight to
      // setMessage.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePartsIsMutable();
      this.parts_.set(index, value);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.setMessage(index, value);
    return this;
  }

  public RuleEntryBuilder setParts(int index, EntryBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      ensurePartsIsMutable();
      // The EntryBuilder is built now, so its later edits are not reflected in the stored
      // Condition.
      this.parts_.set(index, builderForValue.build());
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.setMessage(index, builderForValue.build());
    return this;
  }

  public RuleEntryBuilder addParts(Condition value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePartsIsMutable();
      this.parts_.add(value);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.addMessage(value);
    return this;
  }

  public RuleEntryBuilder addParts(int index, Condition value)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePartsIsMutable();
      // The index may range from 0 to size; an index equal to size appends.
      this.parts_.add(index, value);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.addMessage(index, value);
    return this;
  }

  public RuleEntryBuilder addParts(EntryBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      ensurePartsIsMutable();
      this.parts_.add(builderForValue.build());
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.addMessage(builderForValue.build());
    return this;
  }

  public RuleEntryBuilder addParts(int index, EntryBuilder builderForValue)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      ensurePartsIsMutable();
      this.parts_.add(index, builderForValue.build());
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.addMessage(index, builderForValue.build());
    return this;
  }

  public RuleEntryBuilder addAllParts(Iterable<? extends Condition> values)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      ensurePartsIsMutable();
      // Every element of values is appended to the private list, in iteration order.
      GeneratedMessage.Builder.addAll(values, this.parts_);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.addAllMessages(values);
    return this;
  }

  public RuleEntryBuilder clearParts()
  {
    if (this.partsBuilder == null) {
      // Resets to the shared empty list and clears bit 0x10, so the next add copies first.
      this.parts_ = Collections.emptyList();
      this.bitField &= -17;
      onChanged(); if (!DynamicRulesManager_Factory.controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.clear();
    return this;
  }

  public RuleEntryBuilder removeParts(int index)
  {
    boolean controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag;
    if (this.partsBuilder == null) {
      ensurePartsIsMutable();
      // Removing shifts every later part down by one index.
      this.parts_.remove(index);
      onChanged(); if (!controlFlowFlag) {
        return this;
      }
    }

    this.partsBuilder.remove(index);
    return this;
  }

  public EntryBuilder getPartsBuilder(int index)
  {
    // Switches parts permanently to field-builder form; edits to the returned builder appear in
    // later builds.
    return (EntryBuilder)getPartsFieldBuilder().getBuilder(index);
  }

  public ConditionOrBuilder getPartsOrBuilder(int index)
  {
    if (this.partsBuilder == null) {
      // In plain form the stored Condition itself serves as its ConditionOrBuilder view.
      return (ConditionOrBuilder)this.parts_.get(index);
    }
    return (ConditionOrBuilder)this.partsBuilder.getMessageOrBuilder(index);
  }

  public List<? extends ConditionOrBuilder> getPartsOrBuilderList()
  {
    if (this.partsBuilder != null) {
      return this.partsBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.parts_);
  }

  public EntryBuilder addPartsBuilder() {
    // Appends a default Condition and returns its nested builder.
    return (EntryBuilder)getPartsFieldBuilder().addBuilder(Condition.getDefaultInstance());
  }

  public EntryBuilder addPartsBuilder(int index) {
    return (EntryBuilder)getPartsFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
  }

  public List<EntryBuilder> getPartsBuilderList() {
    return getPartsFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getPartsFieldBuilder()
  {
    if (this.partsBuilder == null) {
      // Hands parts_ to the RepeatedFieldBuilder, with bit 0x10 telling it whether the list is
      // already a private mutable copy. parts_ is then set to null so no stale list is read.
      this.partsBuilder = new RepeatedFieldBuilder(this.parts_, (this.bitField & 0x10) == 16, getParentForChildren(), isClean());

      this.parts_ = null;
    }
    return this.partsBuilder;
  }

  static RuleEntryBuilder newBuilder() {
    return create();
  }

  // Package-level constructor taking a parent and an unused marker argument.
  RuleEntryBuilder(Object parent, BuilderMarker marker) {
    this(parent);
  }

  /**
   * Holds either a String or a ByteString; the getters convert between the two and cache the
   * result.
   */
  private Object name_ = "";

  private Object type_ = "";

  private Object value_ = "";
  /**
   * Set to null once detailBuilder takes over.
   */
  private ProfileConfig detail_ = ProfileConfig.getDefaultInstance();
  private SingleFieldBuilder<ProfileConfig, ListMessageBuilder, ConfigOptionsOrBuilder> detailBuilder;
  /**
   * Plain-list form of the repeated field; set to null once partsBuilder takes over.
   */
  private List<Condition> parts_ = Collections.emptyList();
  private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> partsBuilder;
  /**
   * Bits 0x1, 0x2, 0x4 and 0x8 mark name, type, value and detail present; bit 0x10 marks parts_ as
   * privately owned.
   */
  private int bitField;
}
