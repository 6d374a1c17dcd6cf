/*
 * A protobuf message builder for RuleMessage that accumulates six fields (name, description,
 * settings, ids, limits, rules) and then produces an immutable message through buildPartial or
 * build. Scalar strings are kept as either String or ByteString and converted lazily. Each nested
 * message field is held either directly as a value or, once a nested SingleFieldBuilder or
 * RepeatedFieldBuilder has been created, by that builder alone, and every accessor branches on
 * which mode is active. One int, bitField, records field presence and, for the two lists, whether
 * the builder owns a private mutable copy. That lets built messages share list instances with the
 * builder until the next edit.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleSetBuilder extends GeneratedMessage.Builder<RuleSetBuilder> implements
    RuleMessageOrBuilder {
  /**
   * Bits 0x01, 0x02, 0x04 and 0x10 mark presence of a field. BIT_IDS and BIT_RULES instead mark
   * that the list is a private mutable copy owned by this builder.
   */
  private static final int BIT_NAME = 0x01;
  private static final int BIT_DESCRIPTION = 0x02;
  private static final int BIT_SETTINGS = 0x04;
  private static final int BIT_IDS = 0x08;
  private static final int BIT_LIMITS = 0x10;
  private static final int BIT_RULES = 0x20;

  public static final Descriptors.Descriptor getDescriptor() {
    return RestApiProtos.getDescriptor38();
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    return RestApiProtos.getAccessorTable38().ensureFieldAccessorsInitialized(
          RuleMessage.class, RuleSetBuilder.class);
  }

  /**
   * Both constructors call initFields, so nested builders exist from the start whenever
   * RuleMessage.shouldUseFieldBuilders() is true.
   */
  private RuleSetBuilder() {
    initFields();
  }

  private RuleSetBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }

  /**
   * Creating these builders converts settings, limits and rules to builder mode right away. After
   * this, settings_, limits_ and rules_ are null and must not be read directly.
   */
  private void initFields() {
    if (RuleMessage.shouldUseFieldBuilders()) {
      getSettingsFieldBuilder();
      getLimitsFieldBuilder();
      getRulesFieldBuilder();
    }
  }

  private static RuleSetBuilder create() {
    return new RuleSetBuilder();
  }

  /**
   * Resets every field to its default and clears its bit, reusing any existing nested builder
   * rather than discarding it.
   */
  @Override
  public RuleSetBuilder clear() {
    super.clear();
    name_ = "";
    bitField &= ~(BIT_NAME);
    description_ = "";
    bitField &= ~(BIT_DESCRIPTION);
    if (settingsBuilder == null) {
      settings_ = ConfigMessage2.getDefaultInstance();
    } else {
      settingsBuilder.clear();
    }
    bitField &= ~(BIT_SETTINGS);
    ids_ = Collections.emptyList();
    bitField &= ~(BIT_IDS);
    if (limitsBuilder == null) {
      limits_ = AffectedEntity.getDefaultInstance();
    } else {
      limitsBuilder.clear();
    }
    bitField &= ~(BIT_LIMITS);
    // In builder mode the rules bit is left alone, because RepeatedFieldBuilder tracks ownership
    // of its own list.
    if (rulesBuilder == null) {
      rules_ = Collections.emptyList();
      bitField &= ~(BIT_RULES);
    } else {
      rulesBuilder.clear();
    }
    return this;
  }

  /**
   * Snapshots the current state through buildPartial and merges it into a fresh builder. Missing
   * required fields therefore do not fail here.
   */
  @Override
  public RuleSetBuilder clone() {
    return create().mergeMessage(buildPartial());
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor38();
  }

  @Override
  public RuleMessage getDefaultInstanceForType() {
    return RuleMessage.getDefaultInstance();
  }

  /**
   * Unlike buildPartial, this throws when isInitialized is false, for example when description,
   * settings or limits was never set, or a rule is incomplete.
   */
  @Override
  public RuleMessage build() {
    RuleMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Assembles the message from the current fields and translates builder presence bits into the
   * message's own layout.
   */
  @Override
  public RuleMessage buildPartial() {
    RuleMessage result = new RuleMessage(this, null);
    // Only presence bits are copied into to_bitField; the ids and rules ownership bits are never
    // carried into the message.
    int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & BIT_NAME) == BIT_NAME)) {
      to_bitField |= BIT_NAME;
    }
    // The value is copied whether or not the field is present. An unset name still carries its
    // default, and only the bit says whether it was set.
    RuleMessage.setLabel(result, name_);
    if (((from_bitField & BIT_DESCRIPTION) == BIT_DESCRIPTION)) {
      to_bitField |= BIT_DESCRIPTION;
    }
    RuleMessage.setDescription(result, description_);
    if (((from_bitField & BIT_SETTINGS) == BIT_SETTINGS)) {
      to_bitField |= BIT_SETTINGS;
    }
    if (settingsBuilder == null) {
      RuleMessage.setConfig(result, settings_);
    } else {
      RuleMessage.setConfig(result, settingsBuilder.build());
    }
    // Freezing the list and clearing the ownership bit lets the message and builder share one
    // list. Any later edit through ensureIdsIsMutable then copies it first, so the built message
    // never sees changes.
    if (((bitField & BIT_IDS) == BIT_IDS)) {
      ids_ = Collections.unmodifiableList(ids_);
      bitField &= ~(BIT_IDS);
    }
    RuleMessage.setIds(result, ids_);
    // The message stores the limits presence flag in bit 0x08.
    if (((from_bitField & BIT_LIMITS) == BIT_LIMITS)) {
      to_bitField |= 0x08;
    }
    if (limitsBuilder == null) {
      RuleMessage.setMeta(result, limits_);
    } else {
      RuleMessage.setMeta(result, limitsBuilder.build());
    }
    // The list path uses the same freeze-and-share step as ids. In builder mode,
    // RepeatedFieldBuilder.build returns the list instead.
    if (rulesBuilder == null) {
      if (((bitField & BIT_RULES) == BIT_RULES)) {
        rules_ = Collections.unmodifiableList(rules_);
        bitField &= ~(BIT_RULES);
      }
      RuleMessage.setItems(result, rules_);
    } else {
      RuleMessage.setItems(result, rulesBuilder.build());
    }
    // Example: if bitField is 0x11 (name and limits set), to_bitField becomes 0x01 | 0x08 = 0x09.
    RuleMessage.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  /**
   * Dispatches to the typed field-by-field merge when possible. Any other Message goes to the
   * reflective merge in the superclass.
   */
  @Override
  public RuleSetBuilder mergeFrom(Message other) {
    if (other instanceof RuleMessage) {
      return mergeMessage((RuleMessage)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merges only the fields present in other. Strings are replaced, nested messages are merged
   * recursively, and lists are appended.
   */
  public RuleSetBuilder mergeMessage(RuleMessage other) {
    // The identity check skips merging the shared default instance, which by definition has
    // nothing set.
    if (other == RuleMessage.getDefaultInstance()) return this;
    if (other.hasLabel()) {
      bitField |= BIT_NAME;
      name_ = RuleMessage.getLabelRaw(other);
      onChanged();
    }
    if (other.hasDescription()) {
      bitField |= BIT_DESCRIPTION;
      description_ = RuleMessage.getDescriptionRaw(other);
      onChanged();
    }
    if (other.hasConfig()) {
      mergeSettings(other.getConfig());
    }
    // If this builder has no ids yet, it adopts the other message's list without copying and
    // clears the ownership bit. A later edit then copies it. Otherwise the ids are appended after
    // making the local list mutable.
    if (!RuleMessage.getIdsRaw(other).isEmpty()) {
      if (ids_.isEmpty()) {
        ids_ = RuleMessage.getIdsRaw(other);
        bitField &= ~(BIT_IDS);
      } else {
        ensureIdsIsMutable();
        ids_.addAll(RuleMessage.getIdsRaw(other));
      }
      onChanged();
    }
    if (other.hasMeta()) {
      mergeLimits(other.getMeta());
    }
    // With no rules builder, this follows the same adopt-or-append pattern as ids.
    if (rulesBuilder == null) {
      if (!RuleMessage.getItemsRaw(other).isEmpty()) {
        if (rules_.isEmpty()) {
          rules_ = RuleMessage.getItemsRaw(other);
          bitField &= ~(BIT_RULES);
        } else {
          ensureRulesIsMutable();
          rules_.addAll(RuleMessage.getItemsRaw(other));
        }
        onChanged();
      }
    } else {
      // An empty builder is disposed and replaced by the other message's shared list. The builder
      // is recreated only if shouldUseFieldBuilders is true; otherwise rules fall back to
      // plain-list mode.
      if (!RuleMessage.getItemsRaw(other).isEmpty()) {
        if (rulesBuilder.isEmpty()) {
          rulesBuilder.dispose();
          rulesBuilder = null;
          rules_ = RuleMessage.getItemsRaw(other);
          bitField &= ~(BIT_RULES);
          rulesBuilder = 
            RuleMessage.shouldUseFieldBuilders() ? getRulesFieldBuilder() : null;
        } else {
          rulesBuilder.addAllMessages(RuleMessage.getItemsRaw(other));
        }
      }
    }
    // Unknown fields from the parsed or merged message are kept, so data this builder has no field
    // for survives a round trip.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Name is optional and is not checked. Settings must be present, but its contents are not
   * checked here, while limits and every rule must also report themselves initialized.
   */
  public final boolean isInitialized() {
    if (!hasDescription()) {
      return false;
    }
    if (!hasSettings()) {
      return false;
    }
    if (!hasLimits()) {
      return false;
    }
    if (!getLimits().isInitialized()) {
      return false;
    }
    
    for (int i = 0; i < getRulesCount(); i++) {
      if (!getRules(i).isInitialized()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Parses a partial message and merges it into this builder.
   */
  @Override
  public RuleSetBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RuleMessage parsedMessage = null;
    try {
      parsedMessage = RuleMessage.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the partly read message is still merged in the finally block before the
      // exception is rethrown. The builder therefore keeps whatever fields were read before the
      // failure.
      parsedMessage = (RuleMessage) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Bit set of the BIT_* flags. It is read by every has*, ensure*Mutable and buildPartial call,
   * and also by the two get*FieldBuilder methods that decide list ownership.
   */
  private int bitField;

  // name: optional string
  private Object name_ = "";
  public boolean hasName() {
    return ((bitField & BIT_NAME) == BIT_NAME);
  }
  /**
   * name_ holds either a String or a ByteString. The first call after bytes were set decodes them
   * as UTF-8 and caches the String in place of the bytes.
   */
  public String getName() {
    Object ref = name_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      name_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * This is the reverse conversion: a stored String is encoded once to UTF-8 and the ByteString
   * replaces it, so repeated calls do not re-encode.
   */
  public ByteString getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * Null is rejected before any state changes, so a failed call leaves both the bit and the value
   * as they were.
   */
  public RuleSetBuilder setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= BIT_NAME;
    name_ = value;
    onChanged();
    return this;
  }
  public RuleSetBuilder clearName() {
    bitField &= ~(BIT_NAME);
    // The value resets to the default instance's label, which is the message-side name of this
    // field, and not to a literal.
    name_ = RuleMessage.getDefaultInstance().getLabel();
    onChanged();
    return this;
  }
  public RuleSetBuilder setNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= BIT_NAME;
    name_ = value;
    onChanged();
    return this;
  }

  // description: required string
  private Object description_ = "";
  /**
   * Description is one of the fields isInitialized requires, so build fails while this returns
   * false.
   */
  public boolean hasDescription() {
    return ((bitField & BIT_DESCRIPTION) == BIT_DESCRIPTION);
  }
  public String getDescription() {
    Object ref = description_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      description_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      description_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public RuleSetBuilder setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= BIT_DESCRIPTION;
    description_ = value;
    onChanged();
    return this;
  }
  public RuleSetBuilder clearDescription() {
    bitField &= ~(BIT_DESCRIPTION);
    description_ = RuleMessage.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }
  public RuleSetBuilder setDescriptionBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= BIT_DESCRIPTION;
    description_ = value;
    onChanged();
    return this;
  }

  // settings: required message
  private ConfigMessage2 settings_ = ConfigMessage2.getDefaultInstance();
  /**
   * When non-null, this builder owns the settings value and settings_ is null. It is never set
   * back to null once created.
   */
  private SingleFieldBuilder<
      ConfigMessage2, NameDescriptorBuilder, ConfigMessageOrBuilder> settingsBuilder;
  public boolean hasSettings() {
    return ((bitField & BIT_SETTINGS) == BIT_SETTINGS);
  }
  public ConfigMessage2 getSettings() {
    if (settingsBuilder == null) {
      return settings_;
    } else {
      return settingsBuilder.getMessage();
    }
  }
  /**
   * Only direct mode checks for null here. In builder mode, null handling is left to
   * SingleFieldBuilder.setMessage.
   */
  public RuleSetBuilder setSettings(ConfigMessage2 value) {
    if (settingsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      settings_ = value;
      onChanged();
    } else {
      settingsBuilder.setMessage(value);
    }
    bitField |= BIT_SETTINGS;
    return this;
  }
  public RuleSetBuilder setSettings(
      NameDescriptorBuilder builderForValue) {
    if (settingsBuilder == null) {
      settings_ = builderForValue.build();
      onChanged();
    } else {
      settingsBuilder.setMessage(builderForValue.build());
    }
    bitField |= BIT_SETTINGS;
    return this;
  }
  /**
   * If settings is already present and not the shared default instance, the fields of value are
   * merged into a copy of it. Otherwise value simply replaces it. Example: on a fresh builder,
   * settings_ becomes value itself.
   */
  public RuleSetBuilder mergeSettings(ConfigMessage2 value) {
    if (settingsBuilder == null) {
      if (((bitField & BIT_SETTINGS) == BIT_SETTINGS) &&
          settings_ != ConfigMessage2.getDefaultInstance()) {
        settings_ =
          ConfigMessage2.newBuilder(settings_).mergeMessage(value).buildPartial();
      } else {
        settings_ = value;
      }
      onChanged();
    } else {
      settingsBuilder.mergeFrom(value);
    }
    bitField |= BIT_SETTINGS;
    return this;
  }
  public RuleSetBuilder clearSettings() {
    if (settingsBuilder == null) {
      settings_ = ConfigMessage2.getDefaultInstance();
      onChanged();
    } else {
      settingsBuilder.clear();
    }
    bitField &= ~(BIT_SETTINGS);
    return this;
  }
  /**
   * Asking for the nested builder marks settings present and switches to builder mode permanently,
   * even if the caller never edits it.
   */
  public NameDescriptorBuilder getSettingsBuilder() {
    bitField |= BIT_SETTINGS;
    onChanged();
    return getSettingsFieldBuilder().getBuilder();
  }
  public ConfigMessageOrBuilder getSettingsOrBuilder() {
    if (settingsBuilder != null) {
      return settingsBuilder.getMessageOrBuilder();
    } else {
      return settings_;
    }
  }
  /**
   * Hands the current settings_ value to a new SingleFieldBuilder, with this builder as parent so
   * nested edits propagate change notifications upward.
   */
  private SingleFieldBuilder<
      ConfigMessage2, NameDescriptorBuilder, ConfigMessageOrBuilder> 
      getSettingsFieldBuilder() {
    if (settingsBuilder == null) {
      settingsBuilder = new SingleFieldBuilder<ConfigMessage2,
          NameDescriptorBuilder, ConfigMessageOrBuilder>(
              settings_,
              getParentForChildren(),
              isClean());
      // After this point, getSettings and buildPartial read only through settingsBuilder.
      settings_ = null;
    }
    return settingsBuilder;
  }

  // ids: repeated int64
  private List<Long> ids_ = Collections.emptyList();
  /**
   * This is copy-on-write. While the bit is clear, ids_ may be the shared empty list or a list
   * also held by a built message, so it is copied into an ArrayList before the first mutation.
   */
  private void ensureIdsIsMutable() {
    if (!((bitField & BIT_IDS) == BIT_IDS)) {
      ids_ = new ArrayList<Long>(ids_);
      bitField |= BIT_IDS;
     }
  }
  /**
   * Callers get a read-only view, so outside code cannot mutate ids_ without going through
   * ensureIdsIsMutable.
   */
  public List<Long> getIdsList() {
    return Collections.unmodifiableList(ids_);
  }
  public int getIdsCount() {
    return ids_.size();
  }
  public long getIds(int index) {
    return ids_.get(index);
  }
  public RuleSetBuilder setIds(
      int index, long value) {
    ensureIdsIsMutable();
    ids_.set(index, value);
    onChanged();
    return this;
  }
  public RuleSetBuilder addIds(long value) {
    ensureIdsIsMutable();
    ids_.add(value);
    onChanged();
    return this;
  }
  public RuleSetBuilder addAllIds(
      Iterable<? extends Long> values) {
    ensureIdsIsMutable();
    super.addAll(values, ids_);
    onChanged();
    return this;
  }
  /**
   * Pointing back at the shared empty list and clearing the bit means the next add copies into a
   * fresh ArrayList.
   */
  public RuleSetBuilder clearIds() {
    ids_ = Collections.emptyList();
    bitField &= ~(BIT_IDS);
    onChanged();
    return this;
  }

  // limits: required message
  private AffectedEntity limits_ = AffectedEntity.getDefaultInstance();
  /**
   * It follows the same ownership rule as settingsBuilder: once created, limits_ is null and every
   * read goes through this builder.
   */
  private SingleFieldBuilder<
      AffectedEntity, AffectedEntityBuilder, AffectedEntityOrBuilder> limitsBuilder;
  public boolean hasLimits() {
    return ((bitField & BIT_LIMITS) == BIT_LIMITS);
  }
  public AffectedEntity getLimits() {
    if (limitsBuilder == null) {
      return limits_;
    } else {
      return limitsBuilder.getMessage();
    }
  }
  public RuleSetBuilder setLimits(AffectedEntity value) {
    if (limitsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      limits_ = value;
      onChanged();
    } else {
      limitsBuilder.setMessage(value);
    }
    bitField |= BIT_LIMITS;
    return this;
  }
  public RuleSetBuilder setLimits(
      AffectedEntityBuilder builderForValue) {
    if (limitsBuilder == null) {
      limits_ = builderForValue.build();
      onChanged();
    } else {
      limitsBuilder.setMessage(builderForValue.build());
    }
    bitField |= BIT_LIMITS;
    return this;
  }
  /**
   * This uses the same merge-or-replace rule as mergeSettings, but merges through AffectedEntity's
   * mergeEntity.
   */
  public RuleSetBuilder mergeLimits(AffectedEntity value) {
    if (limitsBuilder == null) {
      if (((bitField & BIT_LIMITS) == BIT_LIMITS) &&
          limits_ != AffectedEntity.getDefaultInstance()) {
        limits_ =
          AffectedEntity.newBuilder(limits_).mergeEntity(value).buildPartial();
      } else {
        limits_ = value;
      }
      onChanged();
    } else {
      limitsBuilder.mergeFrom(value);
    }
    bitField |= BIT_LIMITS;
    return this;
  }
  public RuleSetBuilder clearLimits() {
    if (limitsBuilder == null) {
      limits_ = AffectedEntity.getDefaultInstance();
      onChanged();
    } else {
      limitsBuilder.clear();
    }
    bitField &= ~(BIT_LIMITS);
    return this;
  }
  /**
   * This sets the limits presence bit before handing out the nested builder, so the limits
   * presence check in isInitialized passes from then on.
   */
  public AffectedEntityBuilder getLimitsBuilder() {
    bitField |= BIT_LIMITS;
    onChanged();
    return getLimitsFieldBuilder().getBuilder();
  }
  public AffectedEntityOrBuilder getLimitsOrBuilder() {
    if (limitsBuilder != null) {
      return limitsBuilder.getMessageOrBuilder();
    } else {
      return limits_;
    }
  }
  /**
   * Takes over limits_ and nulls it, parallel to getSettingsFieldBuilder.
   */
  private SingleFieldBuilder<
      AffectedEntity, AffectedEntityBuilder, AffectedEntityOrBuilder> 
      getLimitsFieldBuilder() {
    if (limitsBuilder == null) {
      limitsBuilder = new SingleFieldBuilder<AffectedEntity,
          AffectedEntityBuilder, AffectedEntityOrBuilder>(
              limits_,
              getParentForChildren(),
              isClean());
      limits_ = null;
    }
    return limitsBuilder;
  }

  // rules: repeated message
  private List<TaggedStrings> rules_ = Collections.emptyList();
  /**
   * This applies the same copy-on-write rule to rules_, used only while rulesBuilder is null.
   */
  private void ensureRulesIsMutable() {
    if (!((bitField & BIT_RULES) == BIT_RULES)) {
      rules_ = new ArrayList<TaggedStrings>(rules_);
      bitField |= BIT_RULES;
    }
  }

  /**
   * When non-null, this holds the rules, rules_ is null, and BIT_RULES is no longer consulted by
   * this class.
   */
  private RepeatedFieldBuilder<
      TaggedStrings, RuleBuilder, EntryOrBuilder> rulesBuilder;

  /**
   * In list mode, a read-only view is returned. In builder mode, the list comes from
   * RepeatedFieldBuilder.
   */
  public List<TaggedStrings> getRulesList() {
    if (rulesBuilder == null) {
      return Collections.unmodifiableList(rules_);
    } else {
      return rulesBuilder.getMessageList();
    }
  }
  public int getRulesCount() {
    if (rulesBuilder == null) {
      return rules_.size();
    } else {
      return rulesBuilder.getCount();
    }
  }
  public TaggedStrings getRules(int index) {
    if (rulesBuilder == null) {
      return rules_.get(index);
    } else {
      return rulesBuilder.getMessage(index);
    }
  }
  public RuleSetBuilder setRules(
      int index, TaggedStrings value) {
    if (rulesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      rules_.set(index, value);
      onChanged();
    } else {
      rulesBuilder.setMessage(index, value);
    }
    return this;
  }
  public RuleSetBuilder setRules(
      int index, RuleBuilder builderForValue) {
    if (rulesBuilder == null) {
      ensureRulesIsMutable();
      rules_.set(index, builderForValue.build());
      onChanged();
    } else {
      rulesBuilder.setMessage(index, builderForValue.build());
    }
    return this;
  }
  public RuleSetBuilder addRules(TaggedStrings value) {
    if (rulesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      rules_.add(value);
      onChanged();
    } else {
      rulesBuilder.addMessage(value);
    }
    return this;
  }
  public RuleSetBuilder insertRules(
      int index, TaggedStrings value) {
    if (rulesBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      rules_.add(index, value);
      onChanged();
    } else {
      rulesBuilder.addMessage(index, value);
    }
    return this;
  }
  public RuleSetBuilder addRules(
      RuleBuilder builderForValue) {
    if (rulesBuilder == null) {
      ensureRulesIsMutable();
      rules_.add(builderForValue.build());
      onChanged();
    } else {
      rulesBuilder.addMessage(builderForValue.build());
    }
    return this;
  }
  public RuleSetBuilder insertRulesBuilder(
      int index, RuleBuilder builderForValue) {
    if (rulesBuilder == null) {
      ensureRulesIsMutable();
      rules_.add(index, builderForValue.build());
      onChanged();
    } else {
      rulesBuilder.addMessage(index, builderForValue.build());
    }
    return this;
  }
  public RuleSetBuilder addAllRules(
      Iterable<? extends TaggedStrings> values) {
    if (rulesBuilder == null) {
      ensureRulesIsMutable();
      super.addAll(values, rules_);
      onChanged();
    } else {
      rulesBuilder.addAllMessages(values);
    }
    return this;
  }
  public RuleSetBuilder clearRules() {
    if (rulesBuilder == null) {
      rules_ = Collections.emptyList();
      bitField &= ~(BIT_RULES);
      onChanged();
    } else {
      rulesBuilder.clear();
    }
    return this;
  }
  public RuleSetBuilder removeRules(int index) {
    if (rulesBuilder == null) {
      ensureRulesIsMutable();
      rules_.remove(index);
      onChanged();
    } else {
      rulesBuilder.remove(index);
    }
    return this;
  }
  /**
   * Any call here switches rules to builder mode for the rest of this builder's life, except for
   * the empty-builder replacement in mergeMessage.
   */
  public RuleBuilder getRulesBuilder(
      int index) {
    return getRulesFieldBuilder().getBuilder(index);
  }
  public EntryOrBuilder getRulesOrBuilder(
      int index) {
    if (rulesBuilder == null) {
      return rules_.get(index);
    } else {
      return rulesBuilder.getMessageOrBuilder(index);
    }
  }
  public List<? extends EntryOrBuilder> getRulesOrBuilderList() {
    if (rulesBuilder != null) {
      return rulesBuilder.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(rules_);
    }
  }
  /**
   * A default TaggedStrings is appended, and its builder is returned for the caller to fill in.
   */
  public RuleBuilder addRulesBuilder() {
    return getRulesFieldBuilder().addBuilder(
      TaggedStrings.getDefaultInstance());
  }
  public RuleBuilder addRulesBuilder(
      int index) {
    return getRulesFieldBuilder().addBuilder(
      index, TaggedStrings.getDefaultInstance());
  }
  public List<RuleBuilder>
       getRulesBuilderList() {
    return getRulesFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      TaggedStrings, RuleBuilder, EntryOrBuilder>
      getRulesFieldBuilder() {
    // The ownership bit tells RepeatedFieldBuilder whether it may mutate rules_ in place or must
    // copy it first. That is why the bit must be accurate before this runs.
    if (rulesBuilder == null) {
      rulesBuilder = new RepeatedFieldBuilder<TaggedStrings,
          RuleBuilder, EntryOrBuilder>(
              rules_,
              ((bitField & BIT_RULES) == BIT_RULES),
              getParentForChildren(),
              isClean());
      rules_ = null;
    }
    return rulesBuilder;
  }

  // Package-level entry points used by RuleMessage.
  static RuleSetBuilder newInstance() {
    // Returns a builder with no parent, so edits are not reported to any enclosing builder.
    return create();
  }

  /**
   * The marker argument is ignored. This simply delegates to the parent-taking constructor.
   */
  RuleSetBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }
}
