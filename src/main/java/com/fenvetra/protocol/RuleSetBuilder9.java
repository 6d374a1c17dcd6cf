/*
 * Accumulates the fields of an Entry2 protobuf message and turns them into immutable Entry2
 * instances: a Settings sub-message, two repeated message lists, three booleans, an int limit and
 * two strings. Each message field lives in a plain value (config_, items_, entries_) until a
 * nested builder is requested. From then on the plain value is nulled and every accessor routes
 * through a SingleFieldBuilder or RepeatedFieldBuilder. One int, bitField0_, records which
 * optional fields are set and whether each list is a private mutable copy; buildPartial turns
 * those presence bits into the message's own packed layout. Data enters through setters, through
 * mergeRuleSet from another Entry2, or by parsing a CodedInputStream, and leaves through build or
 * buildPartial.
 */
package com.fenvetra.protocol;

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
 * Mutable builder for Entry2; every setter returns this for chaining, and onChanged is called
 * after each mutation so a parent builder, if any, sees the change.
 */
public final class RuleSetBuilder9
    extends GeneratedMessage.Builder<RuleSetBuilder9> implements EntryOrBuilder3
{
  /**
   * Static lookup of the message descriptor, delegated to ConfigProto; getDescriptorForType
   * returns the same descriptor through an instance.
   */
  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getEntry2Descriptor();
  }

  /**
   * Binds the reflection accessors to Entry2 and this builder class;
   * ensureFieldAccessorsInitialized does its setup lazily on the first call.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getEntry2FieldAccessorTable().ensureFieldAccessorsInitialized(Entry2.class, RuleSetBuilder9.class);
  }

  private RuleSetBuilder9()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * Constructor for nested use; the given parent is adapted through BuilderParents.of before being
   * handed to the base class, so onChanged can reach it.
   */
  private RuleSetBuilder9(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * When Entry2.alwaysUseFieldBuilders() returns true, creates all three nested field builders at
   * once, so config_, items_ and entries_ are nulled immediately and every later access goes
   * through the builders.
   */
  private void maybeForceBuilderInitialization() {
    if (Entry2.alwaysUseFieldBuilders())
    {
      getConfigFieldBuilder();
      getItemsFieldBuilder();
      getEntriesFieldBuilder();
    }
  }
  private static RuleSetBuilder9 create() {
    return new RuleSetBuilder9();
  }

  /**
   * Resets every field to its default and drops its presence bit, or clears the nested builder
   * where one exists; each mask is the complement of one bit, e.g. -2 is ~0x1 (config) and -257 is
   * ~0x100 (description).
   */
  @Override
  public RuleSetBuilder9 clear() {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    super.clear();
    if (this.configBuilder_ == null) {
      this.config_ = Settings.getDefaultInstance();
      if (i != 0) {
        this.configBuilder_.clear();
      }
    }
    else {
      this.configBuilder_.clear();
    }
    // The config presence bit is cleared in both branches, while the list mutability bits are
    // cleared only when no field builder owns the list.
    this.bitField0_ &= -2;
    if (this.itemsBuilder_ == null) {
      // Swapping in the shared empty list and clearing bit 0x2 means the next write copies into a
      // fresh ArrayList through ensureItemsIsMutable.
      this.items_ = Collections.emptyList();
      this.bitField0_ &= -3;
      if (i != 0) {
        this.itemsBuilder_.clear();
      }
    } else {
      this.itemsBuilder_.clear();
    }
    if (this.entriesBuilder_ == null) {
      this.entries_ = Collections.emptyList();
      this.bitField0_ &= -5;
      if (i != 0) {
        this.entriesBuilder_.clear();
      }
    } else {
      this.entriesBuilder_.clear();
    }
    this.enabled_ = false;
    this.bitField0_ &= -9;
    this.verbose_ = false;
    this.bitField0_ &= -17;
    this.active_ = false;
    this.bitField0_ &= -33;
    this.limit_ = 0;
    this.bitField0_ &= -65;
    this.name_ = "";
    this.bitField0_ &= -129;
    this.description_ = "";
    this.bitField0_ &= -257;
    return this;
  }

  /**
   * Snapshots the current state with buildPartial and merges it into a new builder, so the copy
   * shares no mutable list with this one.
   */
  @Override
  public RuleSetBuilder9 clone() {
    return create().mergeRuleSet(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return ConfigProto.getEntry2Descriptor();
  }

  @Override
  public Entry2 getDefaultInstanceForType() {
    return Entry2.getDefaultInstance();
  }

  /**
   * Differs from buildPartial only by rejecting a result whose isInitialized() is false; that
   * check lies in Entry2.
   */
  @Override
  public Entry2 build() {
    Entry2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies builder state into a new Entry2 and translates presence bits: config 0x1→1, enabled
   * 0x8→2, verbose 0x10→4, active 0x20→8, limit 0x40→16, name 0x80→32, description 0x100→64. Bits
   * 0x2 and 0x4 only track list ownership and are not carried over. Example: bitField0_ = 0x89
   * (config, enabled, name) gives to_bitField0_ = 1 | 2 | 32 = 35.
   */
  @Override
  public Entry2 buildPartial() {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    Entry2 result = new Entry2(this, null);
    // Bits are read once up front because the list freezing below clears 0x2 and 0x4 in bitField0_
    // itself.
    int from_bitField0_ = this.bitField0_;
    int to_bitField0_ = 0;
    // Config presence is carried, but config_ is assigned whatever its bit says; the message's bit
    // decides what hasConfig reports.
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    if (this.configBuilder_ == null) {
      Entry2.assignConfig(result, this.config_);
      if (i != 0) {
        Entry2.assignConfig(result, (Settings)this.configBuilder_.build());
      }
    }
    else {
      Entry2.assignConfig(result, (Settings)this.configBuilder_.build());
    }
    if (this.itemsBuilder_ == null) {
      // Wrapping the list as unmodifiable and clearing bit 0x2 hands the same list to the message
      // without a copy; a later builder write then copies first instead of changing the message's
      // list.
      if ((this.bitField0_ & 0x2) == 2) {
        this.items_ = Collections.unmodifiableList(this.items_);
        this.bitField0_ &= -3;
      }
      Entry2.assignItems(result, this.items_);
      if (i != 0) {
        Entry2.assignItems(result, this.itemsBuilder_.build());
      }
    }
    else {
      Entry2.assignItems(result, this.itemsBuilder_.build());
    }
    if (this.entriesBuilder_ == null) {
      // Same freeze-and-share step for entries, using bit 0x4.
      if ((this.bitField0_ & 0x4) == 4) {
        this.entries_ = Collections.unmodifiableList(this.entries_);
        this.bitField0_ &= -5;
      }
      Entry2.assignEntries(result, this.entries_);
      if (i != 0) {
        Entry2.assignEntries(result, this.entriesBuilder_.build());
      }
    }
    else {
      Entry2.assignEntries(result, this.entriesBuilder_.build());
    }
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 2;
    }
    // Scalars are assigned whether or not their bit is set; only the translated bits mark them
    // present in the result.
    Entry2.assignEnabled(result, this.enabled_);
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 4;
    }
    Entry2.assignVerbose(result, this.verbose_);
    if ((from_bitField0_ & 0x20) == 32) {
      to_bitField0_ |= 8;
    }
    Entry2.assignActive(result, this.active_);
    if ((from_bitField0_ & 0x40) == 64) {
      to_bitField0_ |= 16;
    }
    Entry2.assignLimit(result, this.limit_);
    if ((from_bitField0_ & 0x80) == 128) {
      to_bitField0_ |= 32;
    }
    Entry2.assignName(result, this.name_);
    if ((from_bitField0_ & 0x100) == 256) {
      to_bitField0_ |= 64;
    }
    Entry2.assignDescription(result, this.description_);
    // All presence bits are written in one assignment after every field value is in place.
    Entry2.assignBitField(result, to_bitField0_);
    // Lets the base builder know a message was produced from it.
    onBuilt();
    return result;
  }

  /**
   * An Entry2 argument takes the typed merge path; any other Message falls back to the reflective
   * merge in GeneratedMessage.Builder.
   */
  @Override
  public RuleSetBuilder9 mergeFrom(Message other)
  {
    if ((other instanceof Entry2)) {
      return mergeRuleSet((Entry2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Merges another Entry2 into this builder: config merges field by field, both lists are
   * appended, and each scalar or string set in other overwrites the local value; fields unset in
   * other leave local values alone.
   */
  public RuleSetBuilder9 mergeRuleSet(Entry2 other) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;

    // An identity compare against the default instance skips all work for the common empty case; a
    // distinct but empty message walks every branch and changes nothing.
    if (other == Entry2.getDefaultInstance()) {
      return this;
    }
    if (other.hasConfig()) {
      mergeConfig(other.getConfig());
    }
    mergeItems: {
      if (this.itemsBuilder_ == null) {
        // An empty incoming list leaves items untouched and skips onChanged.
        if (Entry2.itemsOf(other).isEmpty()) {
          break mergeItems;
        }
        // With an empty local list, other's list is adopted by reference and marked not mutable,
        // so no copy happens unless a later write forces one.
        if (this.items_.isEmpty()) {
          this.items_ = Entry2.itemsOf(other);
          this.bitField0_ &= -3;
          if (i != 0) {
            ensureItemsIsMutable();
            this.items_.addAll(Entry2.itemsOf(other));
          }
        } else {
          // Otherwise the local list becomes a private ArrayList and other's items go after the
          // existing ones, e.g. local [a, b] plus other [c] gives [a, b, c].
          ensureItemsIsMutable();
          this.items_.addAll(Entry2.itemsOf(other));
        }
        onChanged();
        if (i == 0) {
          break mergeItems;
        }
      }
      // In builder mode an empty builder is disposed and replaced by other's list directly, and a
      // field builder is recreated only if Entry2.alwaysUseFieldBuildersForItems() returns true; a
      // non-empty builder appends other's messages.
      if (!Entry2.itemsOf(other).isEmpty()) {
        if (this.itemsBuilder_.isEmpty()) {
          this.itemsBuilder_.dispose();
          this.itemsBuilder_ = null;
          this.items_ = Entry2.itemsOf(other);
          this.bitField0_ &= -3;
          this.itemsBuilder_ = Entry2.alwaysUseFieldBuildersForItems() ? getItemsFieldBuilder() : null;
          if (i != 0) {
            this.itemsBuilder_.addAllMessages(Entry2.itemsOf(other));
          }
        } else {
          this.itemsBuilder_.addAllMessages(Entry2.itemsOf(other));
        }
      }
    }

    // Entries follow the same adopt-or-append rules as items, with bit 0x4 and the entries
    // builder.
    mergeEntries: {
      if (this.entriesBuilder_ == null) {
        if (Entry2.entriesOf(other).isEmpty()) {
          break mergeEntries;
        }
        if (this.entries_.isEmpty()) {
          this.entries_ = Entry2.entriesOf(other);
          this.bitField0_ &= -5;
          if (i != 0) {
            ensureEntriesIsMutable();
            this.entries_.addAll(Entry2.entriesOf(other));
          }
        } else {
          ensureEntriesIsMutable();
          this.entries_.addAll(Entry2.entriesOf(other));
        }
        onChanged();
        if (i == 0) {
          break mergeEntries;
        }
      }
      if (!Entry2.entriesOf(other).isEmpty()) {
        if (this.entriesBuilder_.isEmpty()) {
          this.entriesBuilder_.dispose();
          this.entriesBuilder_ = null;
          this.entries_ = Entry2.entriesOf(other);
          this.bitField0_ &= -5;
          this.entriesBuilder_ = Entry2.alwaysUseFieldBuildersForEntries() ? getEntriesFieldBuilder() : null;
          if (i != 0) {
            this.entriesBuilder_.addAllMessages(Entry2.entriesOf(other));
          }
        } else {
          this.entriesBuilder_.addAllMessages(Entry2.entriesOf(other));
        }
      }
    }
    // Scalars go through their setters, which set the matching presence bit and call onChanged.
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasVerbose()) {
      setVerbose(other.getVerbose());
    }
    if (other.hasActive()) {
      setActive(other.getActive());
    }
    if (other.hasLimit()) {
      setLimit(other.getLimit());
    }
    // Copies other's stored name object as is through Entry2.nameOf, so a ByteString stays
    // undecoded until getName converts it.
    if (other.hasName()) {
      this.bitField0_ |= 128;
      this.name_ = Entry2.nameOf(other);
      onChanged();
    }
    if (other.hasDescription()) {
      this.bitField0_ |= 256;
      this.description_ = Entry2.descriptionOf(other);
      onChanged();
    }
    // Unknown fields from other are merged too, so tags outside this schema survive the merge.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Returns true unconditionally; this builder imposes no required-field check of its own.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses one Entry2 from input and merges it into this builder.
   */
  @Override
  public RuleSetBuilder9 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Entry2 parsedMessage = null;
    try {
      parsedMessage = (Entry2)Entry2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Entry2)e.getUnfinishedMessage();
      throw e;
    }
    finally {
      if (parsedMessage != null) {
        mergeRuleSet(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Bit layout: 0x1 config set, 0x2 items_ privately mutable, 0x4 entries_ privately mutable, 0x8
   * enabled, 0x10 verbose, 0x20 active, 0x40 limit, 0x80 name, 0x100 description.
   */
  private int bitField0_;
  /**
   * Holds the config only while configBuilder_ is null; getConfigFieldBuilder nulls it once it
   * creates the builder.
   */
  private Settings config_ = Settings.getDefaultInstance();
  private SingleFieldBuilder<Settings, SettingsBuilder3, SettingsOrBuilder3> configBuilder_;

  /**
   * Presence comes only from bit 0x1, so a config explicitly set to the default instance still
   * reports true.
   */
  public boolean hasConfig() {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Reads the plain value or the nested builder's current message, whichever mode is active.
   */
  public Settings getConfig() {
    if (this.configBuilder_ == null) {
      return this.config_;
    }
    return (Settings)this.configBuilder_.getMessage();
  }

  /**
   * Null is rejected only in plain mode; in builder mode the value goes straight to
   * SingleFieldBuilder.setMessage.
   */
  public RuleSetBuilder9 setConfig(Settings value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.configBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }

      this.config_ = value;
      onChanged();

      if (i != 0) {
        this.configBuilder_.setMessage(value);
      }
    }
    else {
      this.configBuilder_.setMessage(value);
    }
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * builderForValue is built at once, so later edits to that builder do not reach this one.
   */
  public RuleSetBuilder9 setConfig(SettingsBuilder3 builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.configBuilder_ == null) {
      this.config_ = builderForValue.build();
      onChanged();

      if (i != 0) {
        this.configBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.configBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * If config is already set and not the default instance, value is merged into it field by field
   * through a fresh Settings builder; otherwise value replaces it outright. In builder mode the
   * SingleFieldBuilder's mergeFrom does the merge.
   */
  public RuleSetBuilder9 mergeConfig(Settings value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.configBuilder_ == null) {
      if (((this.bitField0_ & 0x1) == 1) && (this.config_ != Settings.getDefaultInstance()))
      {
        this.config_ = Settings.newBuilder(this.config_).mergeSettings(value).buildPartial();

        if (i != 0) {
          this.config_ = value;
        }
      } else {
        this.config_ = value;
      }
      onChanged();

      if (i != 0) {
        this.configBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.configBuilder_.mergeFrom(value);
    }
    this.bitField0_ |= 1;
    return this;
  }

  /**
   * Restores the default Settings and clears bit 0x1, but stays in builder mode if a field builder
   * already exists.
   */
  public RuleSetBuilder9 clearConfig() {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.configBuilder_ == null) {
      this.config_ = Settings.getDefaultInstance();
      onChanged();

      if (i != 0) {
        this.configBuilder_.clear();
      }
    }
    else {
      this.configBuilder_.clear();
    }
    this.bitField0_ &= -2;
    return this;
  }

  /**
   * Marks config present and switches to builder mode before returning the nested builder, so the
   * config counts as set even if no field is edited through it.
   */
  public SettingsBuilder3 getConfigBuilder() {
    this.bitField0_ |= 1;
    onChanged();
    return (SettingsBuilder3)getConfigFieldBuilder().getBuilder();
  }

  /**
   * Reads without forcing builder mode, unlike getConfigBuilder.
   */
  public SettingsOrBuilder3 getConfigOrBuilder() {
    if (this.configBuilder_ != null) {
      return (SettingsOrBuilder3)this.configBuilder_.getMessageOrBuilder();
    }
    return this.config_;
  }

  /**
   * Creates the SingleFieldBuilder lazily from the current config_ with this builder's parent hook
   * and clean state, so nested edits notify this builder; config_ is then nulled so no stale copy
   * is read.
   */
  private SingleFieldBuilder<Settings, SettingsBuilder3, SettingsOrBuilder3> getConfigFieldBuilder()
  {
    if (this.configBuilder_ == null) {
      this.configBuilder_ = new SingleFieldBuilder(this.config_, getParentForChildren(), isClean());

      this.config_ = null;
    }
    return this.configBuilder_;
  }

  /**
   * Starts as the shared immutable empty list; bit 0x2 is set only after it is replaced by a
   * private ArrayList.
   */
  private List<Item4> items_ = Collections.emptyList();

  /**
   * Copy-on-write guard: copies into a new ArrayList only while bit 0x2 is clear, so a list
   * adopted from a message or frozen by buildPartial is never changed in place.
   */
  private void ensureItemsIsMutable() {
    if ((this.bitField0_ & 0x2) != 2) {
      this.items_ = new ArrayList(this.items_);
      this.bitField0_ |= 2;
    }
  }

  /**
   * Once created, this builder owns the items and items_ stays null.
   */
  private RepeatedFieldBuilder<Item4, CwMessageBuilder, ItemOrBuilder6> itemsBuilder_;

  /**
   * Plain mode returns an unmodifiable view, so callers cannot bypass the copy-on-write bit.
   */
  public List<Item4> getItemsList()
  {
    if (this.itemsBuilder_ == null)
      return Collections.unmodifiableList(this.items_);
    return this.itemsBuilder_.getMessageList();
  }

  public int getItemsCount() {
    if (this.itemsBuilder_ == null) {
      return this.items_.size();
    }
    return this.itemsBuilder_.getCount();
  }

  /**
   * An index outside 0 to count minus one throws from List.get or the field builder.
   */
  public Item4 getItems(int index) {
    if (this.itemsBuilder_ == null) {
      return (Item4)this.items_.get(index);
    }
    return (Item4)this.itemsBuilder_.getMessage(index);
  }

  /**
   * Replaces one element; the list is made private first, so a list shared with a built message is
   * left alone.
   */
  public RuleSetBuilder9 setItems(int index, Item4 value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.set(index, value);
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.setMessage(index, value);
      }
    }
    else {
      this.itemsBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Builds builderForValue at the call, storing a snapshot rather than a live builder.
   */
  public RuleSetBuilder9 setItems(int index, CwMessageBuilder builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.set(index, builderForValue.build());
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.itemsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends to the end; null is rejected in plain mode before the list is copied.
   */
  public RuleSetBuilder9 addItems(Item4 value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.add(value);
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.addMessage(value);
      }
    }
    else {
      this.itemsBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index, shifting later items right; index may equal the count to append.
   */
  public RuleSetBuilder9 addItems(int index, Item4 value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.add(index, value);
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.addMessage(index, value);
      }
    }
    else {
      this.itemsBuilder_.addMessage(index, value);
    }
    return this;
  }

  public RuleSetBuilder9 addItems(CwMessageBuilder builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.add(builderForValue.build());
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.itemsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public RuleSetBuilder9 addItems(int index, CwMessageBuilder builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.add(index, builderForValue.build());
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.itemsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends each element of values in order after making items_ private.
   */
  public RuleSetBuilder9 addAllItems(Iterable<? extends Item4> values) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      GeneratedMessage.Builder.addAll(values, this.items_);
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.addAllMessages(values);
      }
    }
    else {
      this.itemsBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Swaps in the shared empty list and clears 0x2 rather than emptying the current list, which a
   * built message may share.
   */
  public RuleSetBuilder9 clearItems() {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      this.items_ = Collections.emptyList();
      this.bitField0_ &= -3;
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.clear();
      }
    }
    else {
      this.itemsBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes one element and shifts later ones left; the list is copied first if it is not private.
   */
  public RuleSetBuilder9 removeItems(int index) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.remove(index);
      onChanged();

      if (i != 0) {
        this.itemsBuilder_.remove(index);
      }
    }
    else {
      this.itemsBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Forces builder mode; the returned builder edits the element in place for the next build.
   */
  public CwMessageBuilder getItemsBuilder(int index) {
    return (CwMessageBuilder)getItemsFieldBuilder().getBuilder(index);
  }

  /**
   * Reads one element without forcing builder mode.
   */
  public ItemOrBuilder6 getItemsOrBuilder(int index) {
    if (this.itemsBuilder_ == null) {
      return (ItemOrBuilder6)this.items_.get(index);
    }
    return (ItemOrBuilder6)this.itemsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends ItemOrBuilder6> getItemsOrBuilderList()
  {
    if (this.itemsBuilder_ != null) {
      return this.itemsBuilder_.getMessageOrBuilderList();
    }return Collections.unmodifiableList(this.items_);
  }

  /**
   * Appends a builder seeded with Item4's default instance and returns it for editing.
   */
  public CwMessageBuilder addItemsBuilder() {
    return (CwMessageBuilder)getItemsFieldBuilder().addBuilder(Item4.getDefaultInstance());
  }

  public CwMessageBuilder addItemsBuilder(int index) {
    return (CwMessageBuilder)getItemsFieldBuilder().addBuilder(index, Item4.getDefaultInstance());
  }

  public List<CwMessageBuilder> getItemsBuilderList()
  {
    return getItemsFieldBuilder().getBuilderList();
  }

  /**
   * Hands items_ to a new RepeatedFieldBuilder with the 0x2 flag, so it knows whether it may
   * change that list in place or must copy it first; items_ is then nulled.
   */
  private RepeatedFieldBuilder<Item4, CwMessageBuilder, ItemOrBuilder6> getItemsFieldBuilder()
  {
    if (this.itemsBuilder_ == null) {
      this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField0_ & 0x2) == 2, getParentForChildren(), isClean());

      this.items_ = null;
    }
    return this.itemsBuilder_;
  }

  /**
   * Starts as the shared immutable empty list; bit 0x4 marks it as a private ArrayList.
   */
  private List<Entry3> entries_ = Collections.emptyList();

  /**
   * Copy-on-write guard for entries, keyed on bit 0x4 just as items use 0x2.
   */
  private void ensureEntriesIsMutable() {
    if ((this.bitField0_ & 0x4) != 4) {
      this.entries_ = new ArrayList(this.entries_);
      this.bitField0_ |= 4;
    }
  }

  /**
   * Once created, this builder owns the entries and entries_ stays null.
   */
  private RepeatedFieldBuilder<Entry3, RequestContextBuilder, EntryOrBuilder4> entriesBuilder_;

  /**
   * Plain mode returns an unmodifiable view of entries_.
   */
  public List<Entry3> getEntriesList()
  {
    if (this.entriesBuilder_ == null)
      return Collections.unmodifiableList(this.entries_);
    return this.entriesBuilder_.getMessageList();
  }

  public int getEntriesCount() {
    if (this.entriesBuilder_ == null) {
      return this.entries_.size();
    }
    return this.entriesBuilder_.getCount();
  }

  public Entry3 getEntries(int index) {
    if (this.entriesBuilder_ == null) {
      return (Entry3)this.entries_.get(index);
    }
    return (Entry3)this.entriesBuilder_.getMessage(index);
  }

  /**
   * Replaces one entry after making the list private; null is rejected in plain mode.
   */
  public RuleSetBuilder9 setEntries(int index, Entry3 value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      this.entries_.set(index, value);
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.setMessage(index, value);
      }
    }
    else {
      this.entriesBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Builds builderForValue at once and stores the snapshot at index.
   */
  public RuleSetBuilder9 setEntries(int index, RequestContextBuilder builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries_.set(index, builderForValue.build());
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.entriesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends one entry; null is rejected in plain mode.
   */
  public RuleSetBuilder9 addEntries(Entry3 value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      this.entries_.add(value);
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.addMessage(value);
      }
    }
    else {
      this.entriesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index, shifting later entries right.
   */
  public RuleSetBuilder9 addEntries(int index, Entry3 value) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      this.entries_.add(index, value);
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.addMessage(index, value);
      }
    }
    else {
      this.entriesBuilder_.addMessage(index, value);
    }
    return this;
  }

  /**
   * Appends a snapshot built from builderForValue.
   */
  public RuleSetBuilder9 addEntries(RequestContextBuilder builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries_.add(builderForValue.build());
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.entriesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  /**
   * Inserts a snapshot built from builderForValue at index.
   */
  public RuleSetBuilder9 addEntries(int index, RequestContextBuilder builderForValue) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries_.add(index, builderForValue.build());
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.entriesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends each element of values in order after making entries_ private.
   */
  public RuleSetBuilder9 addAllEntries(Iterable<? extends Entry3> values) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      GeneratedMessage.Builder.addAll(values, this.entries_);
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.addAllMessages(values);
      }
    }
    else {
      this.entriesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Swaps in the shared empty list and clears bit 0x4 instead of emptying a list a built message
   * may share.
   */
  public RuleSetBuilder9 clearEntries() {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      this.entries_ = Collections.emptyList();
      this.bitField0_ &= -5;
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.clear();
      }
    }
    else {
      this.entriesBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes one entry after making the list private.
   */
  public RuleSetBuilder9 removeEntries(int index) {int i = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
    if (this.entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries_.remove(index);
      onChanged();

      if (i != 0) {
        this.entriesBuilder_.remove(index);
      }
    }
    else {
      this.entriesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Forces builder mode and returns the live builder for the entry at index.
   */
  public RequestContextBuilder getEntriesBuilder(int index) {
    return (RequestContextBuilder)getEntriesFieldBuilder().getBuilder(index);
  }

  public EntryOrBuilder4 getEntriesOrBuilder(int index) {
    if (this.entriesBuilder_ == null) {
      return (EntryOrBuilder4)this.entries_.get(index);
    }
    return (EntryOrBuilder4)this.entriesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends EntryOrBuilder4> getEntriesOrBuilderList()
  {
    if (this.entriesBuilder_ != null) {
      return this.entriesBuilder_.getMessageOrBuilderList();
    }return Collections.unmodifiableList(this.entries_);
  }

  /**
   * Appends a builder seeded with Entry3's default instance.
   */
  public RequestContextBuilder addEntriesBuilder() {
    return (RequestContextBuilder)getEntriesFieldBuilder().addBuilder(Entry3.getDefaultInstance());
  }

  public RequestContextBuilder addEntriesBuilder(int index) {
    return (RequestContextBuilder)getEntriesFieldBuilder().addBuilder(index, Entry3.getDefaultInstance());
  }

  public List<RequestContextBuilder> getEntriesBuilderList()
  {
    return getEntriesFieldBuilder().getBuilderList();
  }

  /**
   * Hands entries_ to a new RepeatedFieldBuilder with the 0x4 flag, then nulls entries_ so only
   * the builder is read.
   */
  private RepeatedFieldBuilder<Entry3, RequestContextBuilder, EntryOrBuilder4> getEntriesFieldBuilder()
  {
    if (this.entriesBuilder_ == null) {
      this.entriesBuilder_ = new RepeatedFieldBuilder(this.entries_, (this.bitField0_ & 0x4) == 4, getParentForChildren(), isClean());

      this.entries_ = null;
    }
    return this.entriesBuilder_;
  }

  private boolean enabled_;

  /**
   * Presence is bit 0x8, so an explicit false is told apart from unset.
   */
  public boolean hasEnabled() {
    return (this.bitField0_ & 0x8) == 8;
  }

  public boolean getEnabled() {
    return this.enabled_;
  }

  public RuleSetBuilder9 setEnabled(boolean value) {
    this.bitField0_ |= 8;
    this.enabled_ = value;
    onChanged();
    return this;
  }

  /**
   * Clears bit 0x8 and resets to false, so buildPartial will not mark enabled present.
   */
  public RuleSetBuilder9 clearEnabled() {
    this.bitField0_ &= -9;
    this.enabled_ = false;
    onChanged();
    return this;
  }

  private boolean verbose_;

  /**
   * Presence is bit 0x10.
   */
  public boolean hasVerbose() {
    return (this.bitField0_ & 0x10) == 16;
  }

  public boolean getVerbose() {
    return this.verbose_;
  }

  public RuleSetBuilder9 setVerbose(boolean value) {
    this.bitField0_ |= 16;
    this.verbose_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder9 clearVerbose() {
    this.bitField0_ &= -17;
    this.verbose_ = false;
    onChanged();
    return this;
  }

  private boolean active_;

  /**
   * Presence is bit 0x20.
   */
  public boolean hasActive() {
    return (this.bitField0_ & 0x20) == 32;
  }

  public boolean getActive() {
    return this.active_;
  }

  public RuleSetBuilder9 setActive(boolean value) {
    this.bitField0_ |= 32;
    this.active_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder9 clearActive() {
    this.bitField0_ &= -33;
    this.active_ = false;
    onChanged();
    return this;
  }

  /**
   * Defaults to 0; hasLimit distinguishes an explicit 0 from unset.
   */
  private int limit_;

  public boolean hasLimit() {
    return (this.bitField0_ & 0x40) == 64;
  }

  public int getLimit() {
    return this.limit_;
  }

  /**
   * Any int is accepted; no range check is made here.
   */
  public RuleSetBuilder9 setLimit(int value) {
    this.bitField0_ |= 64;
    this.limit_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder9 clearLimit() {
    this.bitField0_ &= -65;
    this.limit_ = 0;
    onChanged();
    return this;
  }

  /**
   * Holds a String or its UTF-8 ByteString; each getter converts on demand and caches the result
   * in place.
   */
  private Object name_ = "";

  public boolean hasName() {
    return (this.bitField0_ & 0x80) == 128;
  }

  /**
   * Decodes a ByteString once and stores the String back, so the next call skips the decoding.
   */
  public String getName() {
    Object ref = this.name_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.name_ = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * Encodes a String to UTF-8 once and caches the bytes, which getName later decodes back if
   * asked.
   */
  public ByteString getNameBytes() {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleSetBuilder9 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 128;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets to the default instance's name instead of a literal, keeping it in step with Entry2's
   * default.
   */
  public RuleSetBuilder9 clearName() {
    this.bitField0_ &= -129;
    this.name_ = Entry2.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes undecoded; they are checked as UTF-8 only when getName decodes them.
   */
  public RuleSetBuilder9 setName(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 128;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Same String-or-ByteString caching as name_, with presence bit 0x100.
   */
  private Object description_ = "";

  public boolean hasDescription() {
    return (this.bitField0_ & 0x100) == 256;
  }

  /**
   * Decodes once and caches the String.
   */
  public String getDescription() {
    Object ref = this.description_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.description_ = s;
      return s;
    }
    return (String)ref;
  }

  /**
   * Encodes once and caches the ByteString.
   */
  public ByteString getDescriptionBytes() {
    Object ref = this.description_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.description_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public RuleSetBuilder9 setDescription(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 256;
    this.description_ = value;
    onChanged();
    return this;
  }

  /**
   * Resets to the default instance's description and clears bit 0x100.
   */
  public RuleSetBuilder9 clearDescription() {
    this.bitField0_ &= -257;
    this.description_ = Entry2.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }

  /**
   * Stores raw bytes without decoding them.
   */
  public RuleSetBuilder9 setDescription(ByteString value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField0_ |= 256;
    this.description_ = value;
    onChanged();
    return this;
  }

  /**
   * Package-level entry point for a builder with no parent.
   */
  static RuleSetBuilder9 newBuilder() {
    return create();
  }

  /**
   * The marker only separates this constructor's signature; it is not used, and construction goes
   * through the parent-aware constructor.
   */
  RuleSetBuilder9(Object parent, BuilderMarker marker) {
    this(parent);
  }
}
