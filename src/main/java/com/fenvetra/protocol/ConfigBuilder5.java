/*
 * Accumulates the fields of a Config4 message and produces immutable Config4 instances from them.
 * Each singular sub-message starts as a plain value. Once a nested builder is asked for, it moves
 * into a SingleFieldBuilder. Each list likewise starts as a plain java.util.List and can move into
 * a RepeatedFieldBuilder; the private get...FieldBuilder methods make that switch and null the
 * plain field. One int, bitField, records which singular fields are set and which lists are
 * private mutable copies. Setters, merges and the stream parser update that state; buildPartial
 * copies it into a Config4 and freezes the lists, and build adds the initialization check.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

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
 * Every mutator returns this so calls can be chained, and every change goes through onChanged so
 * that a parent builder holding this one as a child learns that its cached state is stale. For any
 * one field, either the plain value or its field builder is in use, never both: reads check the
 * builder first and fall back to the plain field.
 */
public final class ConfigBuilder5 extends GeneratedMessage.Builder<ConfigBuilder5>
  implements ConfigOrBuilder6
{
  /**
   * Bit layout: 0x1 settings, 0x2 name, 0x4 primary, 0x8 secondary, 0x10 tertiary, 0x20
   * quaternary, 0x40 quinary and 0x400 limit, 0x800 threshold are presence bits. 0x80 rules, 0x100
   * filters, 0x200 mappings, 0x1000 properties and 0x2000 extraRules mean the list is a private
   * ArrayList that may be written to. The negative masks used below are the complements of these,
   * for example -129 is ~0x80 and -1025 is ~0x400.
   */
  private int bitField;
  /**
   * Holds the settings value while settingsBuilder_ is null; getSettingsFieldBuilder hands it to
   * the builder and sets it to null, so code must test the builder before reading this field.
   */
  private Settings3 settings_ = Settings3.getDefaultInstance();
  private SingleFieldBuilder<Settings3, SettingsBuilder5, SettingsOrBuilder2> settingsBuilder_;
  /**
   * Holds either a String or a UTF-8 ByteString; getName and getNameBytes convert between the two
   * on demand and cache the converted form here.
   */
  private Object name_ = "";

  private Detail2 primary_ = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> primaryBuilder_;

  private Detail2 secondary_ = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> secondaryBuilder_;

  private Detail2 tertiary_ = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> tertiaryBuilder_;

  private Detail2 quaternary_ = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> quaternaryBuilder_;

  private Detail2 quinary_ = Detail2.getDefaultInstance();
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> quinaryBuilder_;
  /**
   * Starts as the shared immutable empty list; it is copied into an ArrayList before the first
   * write, and bit 0x80 records that the copy has happened.
   */
  private List<Record5> rules_ = 
    Collections.emptyList();
  private RepeatedFieldBuilder<Record5, RecordBuilder5, RecordOrBuilder3> rulesBuilder_;
  private List<Filter> filters_ = 
    Collections.emptyList();
  private RepeatedFieldBuilder<Filter, RecordBuilder4, FilterOrBuilder2> filtersBuilder_;
  private List<Mapping> mappings_ = 
    Collections.emptyList();
  private RepeatedFieldBuilder<Mapping, MappingBuilder, FlagsOrBuilder> mappingsBuilder_;
  private Limit limit_ = Limit.getDefaultInstance();
  private SingleFieldBuilder<Limit, LimitBuilder, NameListOrBuilder> limitBuilder_;

  private Threshold2 threshold_ = Threshold2.getDefaultInstance();
  private SingleFieldBuilder<Threshold2, ThresholdBuilder, ThresholdOrBuilder> thresholdBuilder_;
  private List<Common$NameValuePair> properties_ = 
    Collections.emptyList();
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> propertiesBuilder_;

  /**
   * Uses the same element and builder types as rules_, but it is a separate list with its own
   * mutability bit 0x2000.
   */
  private List<Record5> extraRules_ = 
    Collections.emptyList();
  private RepeatedFieldBuilder<Record5, RecordBuilder5, RecordOrBuilder3> extraRulesBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getConfigDescriptor();
  }

  /**
   * Binds the reflective field accessors to both Config4 and this builder class, so generic
   * protobuf code can get and set fields by descriptor on either one.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getConfigFieldAccessorTable().ensureFieldAccessorsInitialized(Config4.class, ConfigBuilder5.class);
  }

  private ConfigBuilder5()
  {
    // Creates every field builder up front when Config4.useFieldBuilders() asks for it; otherwise
    // the field builders are created lazily on first nested access.
    maybeForceBuilderInitialization();
  }

  private ConfigBuilder5(Object parent) {
    // Wraps the parent with BuilderParents.of so that changes made through this child builder are
    // reported to the parent via onChanged.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * Touches all thirteen field-builder getters when Config4.useFieldBuilders() is true. After that
   * every sub-message and list lives in a field builder and the plain fields are null, so only the
   * builder branches of the accessors run.
   */
  private void maybeForceBuilderInitialization() {
    if (Config4.useFieldBuilders()) {
      getSettingsFieldBuilder();
      getPrimaryFieldBuilder();
      getSecondaryFieldBuilder();
      getTertiaryFieldBuilder();
      getQuaternaryFieldBuilder();
      getQuinaryFieldBuilder();
      getRulesFieldBuilder();
      getFiltersFieldBuilder();
      getMappingsFieldBuilder();
      getLimitFieldBuilder();
      getThresholdFieldBuilder();
      getPropertiesFieldBuilder();
      getExtraRulesFieldBuilder();
    }
  }

  /**
   * Private factory used by clone and createBuilder; the resulting builder has no parent.
   */
  private static ConfigBuilder5 newInstance() {
    return new ConfigBuilder5();
  }

  /**
   * Restores every field to its default and drops its presence bit. A field builder that already
   * exists is cleared in place rather than discarded, so nested builders handed out earlier stay
   * attached to this builder. In the plain branch each list falls back to the shared empty list,
   * and its mutability bit is dropped with it so that the next add makes a fresh copy.
   */
  public ConfigBuilder5 clear()
  {
    int bool = DynamicRulesManager_Factory.flowFlag;

    // Clears the unknown fields held by the base builder before the declared fields are reset.
    super.clear();
    if (this.settingsBuilder_ == null) {
      this.settings_ = Settings3.getDefaultInstance();
      if (bool != 0)
      {
        this.settingsBuilder_.clear();
      }
    }
    else {
      this.settingsBuilder_.clear();
    }
    // -2 is ~0x1 and removes only the settings presence bit; the same pattern with -3, -5, -9,
    // -17, -33 and -65 clears bits 0x2 through 0x40.
    this.bitField &= -2;
    this.name_ = "";
    this.bitField &= -3;
    if (this.primaryBuilder_ == null) {
      this.primary_ = Detail2.getDefaultInstance();
      if (bool != 0)
      {
        this.primaryBuilder_.clear();
      }
    }
    else {
      this.primaryBuilder_.clear();
    }
    this.bitField &= -5;
    if (this.secondaryBuilder_ == null) {
      this.secondary_ = Detail2.getDefaultInstance();
      if (bool != 0)
      {
        this.secondaryBuilder_.clear();
      }
    }
    else {
      this.secondaryBuilder_.clear();
    }
    this.bitField &= -9;
    if (this.tertiaryBuilder_ == null) {
      this.tertiary_ = Detail2.getDefaultInstance();
      if (bool != 0)
      {
        this.tertiaryBuilder_.clear();
      }
    }
    else {
      this.tertiaryBuilder_.clear();
    }
    this.bitField &= -17;
    if (this.quaternaryBuilder_ == null) {
      this.quaternary_ = Detail2.getDefaultInstance();
      if (bool != 0)
      {
        this.quaternaryBuilder_.clear();
      }
    }
    else {
      this.quaternaryBuilder_.clear();
    }
    this.bitField &= -33;
    if (this.quinaryBuilder_ == null) {
      this.quinary_ = Detail2.getDefaultInstance();
      if (bool != 0)
      {
        this.quinaryBuilder_.clear();
      }
    }
    else {
      this.quinaryBuilder_.clear();
    }
    this.bitField &= -65;
    if (this.rulesBuilder_ == null) {
      this.rules_ = Collections.emptyList();
      // Clearing 0x80 here is required: without it, ensureRulesIsMutable would treat the immutable
      // empty list as writable, and the next addRules would throw UnsupportedOperationException.
      this.bitField &= -129;
      if (bool != 0)
      {
        this.rulesBuilder_.clear();
      }
    }
    else {
      this.rulesBuilder_.clear();
    }
    if (this.filtersBuilder_ == null) {
      this.filters_ = Collections.emptyList();
      this.bitField &= -257;
      if (bool != 0)
      {
        this.filtersBuilder_.clear();
      }
    }
    else {
      this.filtersBuilder_.clear();
    }
    if (this.mappingsBuilder_ == null) {
      this.mappings_ = Collections.emptyList();
      this.bitField &= -513;
      if (bool != 0)
      {
        this.mappingsBuilder_.clear();
      }
    }
    else {
      this.mappingsBuilder_.clear();
    }
    if (this.limitBuilder_ == null) {
      this.limit_ = Limit.getDefaultInstance();
      if (bool != 0)
      {
        this.limitBuilder_.clear();
      }
    }
    else {
      this.limitBuilder_.clear();
    }
    // Limit is the first singular field after the three list bits, so its presence bit is 0x400
    // and the mask is -1025.
    this.bitField &= -1025;
    if (this.thresholdBuilder_ == null) {
      this.threshold_ = Threshold2.getDefaultInstance();
      if (bool != 0)
      {
        this.thresholdBuilder_.clear();
      }
    }
    else {
      this.thresholdBuilder_.clear();
    }
    this.bitField &= -2049;
    if (this.propertiesBuilder_ == null) {
      this.properties_ = Collections.emptyList();
      this.bitField &= -4097;
      if (bool != 0)
      {
        this.propertiesBuilder_.clear();
      }
    }
    else {
      this.propertiesBuilder_.clear();
    }
    if (this.extraRulesBuilder_ == null) {
      this.extraRules_ = Collections.emptyList();
      this.bitField &= -8193;
      if (bool != 0) {
        this.extraRulesBuilder_.clear();
      }
    }
    else {
      this.extraRulesBuilder_.clear();
    }
    return this;
  }

  /**
   * Snapshots the current state with buildPartial and merges it into a fresh builder. buildPartial
   * freezes any private lists, so the copy and the original share those list objects until either
   * one writes, and then that writer copies first.
   */
  public ConfigBuilder5 clone() {
    return newInstance().mergeConfig(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ConfigProto.getConfigDescriptor();
  }

  public Config4 getDefaultInstanceForType() {
    return Config4.getDefaultInstance();
  }

  /**
   * Builds the message and rejects it through newUninitializedMessageException when Config4
   * reports it as not initialized; use buildPartial to get the message without that check.
   */
  public Config4 build() {
    Config4 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies every field into a new Config4, whether or not its presence bit is set; unset fields
   * carry their default instances. Presence bits are translated into the message's own layout:
   * bits 0x1 to 0x40 keep their values, 0x400 becomes 0x80 and 0x800 becomes 0x100. For example, a
   * builder bitField of 0x401 (settings and limit) gives the message 0x81. The list bits 0x80,
   * 0x100 and 0x200 are not carried over.
   */
  public Config4 buildPartial() {
    int bool = DynamicRulesManager_Factory.flowFlag;

    Config4 result = new Config4(this, null);
    // Reads the bits once into a local because the list steps below clear mutability bits in
    // this.bitField while presence is still being translated.
    int from_bitField = this.bitField;
    int to_bitField = 0;
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    if (this.settingsBuilder_ == null) {
      Config4.assignSettings(result, this.settings_);
      if (bool != 0) {
        Config4.assignSettings(result, (Settings3)this.settingsBuilder_.build());
      }
    }
    else {
      Config4.assignSettings(result, (Settings3)this.settingsBuilder_.build());
    }
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    // The name is passed over as stored, as a String or a ByteString, whether or not bit 0x2 is
    // set.
    Config4.assignName(result, this.name_);
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 4;
    }
    if (this.primaryBuilder_ == null) {
      Config4.assignPrimary(result, this.primary_);
      if (bool != 0) {
        Config4.assignPrimary(result, (Detail2)this.primaryBuilder_.build());
      }
    }
    else {
      Config4.assignPrimary(result, (Detail2)this.primaryBuilder_.build());
    }
    if ((from_bitField & 0x8) == 8) {
      to_bitField |= 8;
    }
    if (this.secondaryBuilder_ == null) {
      Config4.assignSecondary(result, this.secondary_);
      if (bool != 0) {
        Config4.assignSecondary(result, (Detail2)this.secondaryBuilder_.build());
      }
    }
    else {
      Config4.assignSecondary(result, (Detail2)this.secondaryBuilder_.build());
    }
    if ((from_bitField & 0x10) == 16) {
      to_bitField |= 16;
    }
    if (this.tertiaryBuilder_ == null) {
      Config4.assignTertiary(result, this.tertiary_);
      if (bool != 0) {
        Config4.assignTertiary(result, (Detail2)this.tertiaryBuilder_.build());
      }
    }
    else {
      Config4.assignTertiary(result, (Detail2)this.tertiaryBuilder_.build());
    }
    if ((from_bitField & 0x20) == 32) {
      to_bitField |= 32;
    }
    if (this.quaternaryBuilder_ == null) {
      Config4.assignQuaternary(result, this.quaternary_);
      if (bool != 0) {
        Config4.assignQuaternary(result, (Detail2)this.quaternaryBuilder_.build());
      }
    }
    else {
      Config4.assignQuaternary(result, (Detail2)this.quaternaryBuilder_.build());
    }
    if ((from_bitField & 0x40) == 64) {
      to_bitField |= 64;
    }
    if (this.quinaryBuilder_ == null) {
      Config4.assignQuinary(result, this.quinary_);
      if (bool != 0) {
        Config4.assignQuinary(result, (Detail2)this.quinaryBuilder_.build());
      }
    }
    else {
      Config4.assignQuinary(result, (Detail2)this.quinaryBuilder_.build());
    }
    if (this.rulesBuilder_ == null) {
      // Freezes a private list before sharing it: the list is wrapped unmodifiable and bit 0x80 is
      // cleared, so the message and the builder now hold the same list, and any later builder
      // write copies it first through ensureRulesIsMutable, leaving the built message unchanged.
      if ((this.bitField & 0x80) == 128) {
        this.rules_ = Collections.unmodifiableList(this.rules_);
        this.bitField &= -129;
      }
      Config4.assignRules(result, this.rules_);
      if (bool != 0) {
        Config4.assignRules(result, this.rulesBuilder_.build());
      }
    }
    else {
      // In builder mode the RepeatedFieldBuilder produces the immutable list of built elements
      // itself.
      Config4.assignRules(result, this.rulesBuilder_.build());
    }
    if (this.filtersBuilder_ == null) {
      if ((this.bitField & 0x100) == 256) {
        this.filters_ = Collections.unmodifiableList(this.filters_);
        this.bitField &= -257;
      }
      Config4.assignFilters(result, this.filters_);
      if (bool != 0) {
        Config4.assignFilters(result, this.filtersBuilder_.build());
      }
    }
    else {
      Config4.assignFilters(result, this.filtersBuilder_.build());
    }
    if (this.mappingsBuilder_ == null) {
      if ((this.bitField & 0x200) == 512) {
        this.mappings_ = 
          Collections.unmodifiableList(this.mappings_);
        this.bitField &= -513;
      }
      Config4.assignMappings(result, this.mappings_);
      if (bool != 0) {
        Config4.assignMappings(result, this.mappingsBuilder_.build());
      }
    }
    else {
      Config4.assignMappings(result, this.mappingsBuilder_.build());
    }
    if ((from_bitField & 0x400) == 1024) {
      // Limit's builder bit 0x400 is written to the message as 0x80 (128), because the message's
      // presence mask has no slots for the list mutability bits.
      to_bitField |= 128;
    }
    if (this.limitBuilder_ == null) {
      Config4.assignLimit(result, this.limit_);
      if (bool != 0) {
        Config4.assignLimit(result, (Limit)this.limitBuilder_.build());
      }
    }
    else {
      Config4.assignLimit(result, (Limit)this.limitBuilder_.build());
    }
    if ((from_bitField & 0x800) == 2048) {
      // Threshold's builder bit 0x800 becomes 0x100 (256) in the message, following the same shift
      // as limit.
      to_bitField |= 256;
    }
    if (this.thresholdBuilder_ == null) {
      Config4.assignThreshold(result, this.threshold_);
      if (bool != 0) {
        Config4.assignThreshold(result, (Threshold2)this.thresholdBuilder_.build());
      }
    }
    else {
      Config4.assignThreshold(result, (Threshold2)this.thresholdBuilder_.build());
    }
    if (this.propertiesBuilder_ == null) {
      // Properties follow the same freeze-then-share step as rules, using bit 0x1000.
      if ((this.bitField & 0x1000) == 4096) {
        this.properties_ = 
          Collections.unmodifiableList(this.properties_);
        this.bitField &= -4097;
      }
      Config4.assignProperties(result, this.properties_);
      if (bool != 0) {
        Config4.assignProperties(result, this.propertiesBuilder_.build());
      }
    }
    else {
      Config4.assignProperties(result, this.propertiesBuilder_.build());
    }
    if (this.extraRulesBuilder_ == null) {
      // Extra rules are frozen the same way under bit 0x2000 before the list is handed to the
      // result.
      if ((this.bitField & 0x2000) == 8192) {
        this.extraRules_ = 
          Collections.unmodifiableList(this.extraRules_);
        this.bitField &= -8193;
      }
      Config4.assignExtraRules(result, this.extraRules_);
      if (bool != 0) {
        Config4.assignExtraRules(result, this.extraRulesBuilder_.build());
      }
    }
    else {
      Config4.assignExtraRules(result, this.extraRulesBuilder_.build());
    }
    // The translated presence mask is written last, after all field values are in place; onBuilt
    // then lets the base builder record that a message was produced from this state.
    Config4.assignBitField(result, to_bitField);
    onBuilt();
    return result;
  }

  /**
   * Sends Config4 instances to the typed merge and leaves any other message type to the reflective
   * merge in the base class, which goes field by field through the descriptor.
   */
  public ConfigBuilder5 mergeFrom(Message other)
  {
    if ((other instanceof Config4)) {
      return mergeConfig((Config4)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Merges another Config4 into this builder. Set sub-messages are combined through the mergeX
   * methods. A set name replaces the current one. List elements from other are appended after the
   * existing ones. Unknown fields are merged last. Merging the default instance is recognised by
   * identity and returns at once.
   */
  public ConfigBuilder5 mergeConfig(Config4 other) {
    int bool = DynamicRulesManager_Factory.flowFlag;

    // This is an identity comparison, so an equal but separately built empty Config4 still goes
    // through every step below; each step then finds nothing set and changes nothing.
    if (other == Config4.getDefaultInstance()) {
      return this;
    }
    if (other.hasSettings())
      mergeSettings(other.getSettings());

    if (other.hasName()) {
      this.bitField |= 2;
      // The name is overwritten, not combined, and bit 0x2 is set even if the incoming name is
      // empty.
      this.name_ = Config4.nameOf(other);
      onChanged();
    }
    if (other.hasPrimary())
      mergePrimary(other.getPrimary());

    if (other.hasSecondary())
      mergeSecondary(other.getSecondary());

    if (other.hasTertiary())
      mergeTertiary(other.getTertiary());

    if (other.hasQuaternary())
      mergeQuaternary(other.getQuaternary());

    if (other.hasQuinary())
      mergeQuinary(other.getQuinary());

    // The labelled block lets each list merge leave early with break once the plain-list branch
    // has handled it, so control skips the builder branch.
    mergeRules: {
      if (this.rulesBuilder_ == null) {
        if (Config4.rulesOf(other).isEmpty()) {
          break mergeRules;
        }
        // When the local list is empty, other's immutable list is adopted without copying and the
        // mutability bit is cleared. Example: merging 3 rules into an empty builder stores other's
        // 3-element list itself, and a later addRules copies it into a fresh ArrayList.
        if (this.rules_.isEmpty()) {
          this.rules_ = Config4.rulesOf(other);
          this.bitField &= -129;
          if (bool != 0) {
            ensureRulesIsMutable();
            this.rules_.addAll(Config4.rulesOf(other));
          }
        }
        else {
          // A non-empty local list is made writable first and then extended, keeping local rules
          // ahead of the merged ones.
          ensureRulesIsMutable();
          this.rules_.addAll(Config4.rulesOf(other));
        }
        onChanged();
        if (bool == 0) {
          break mergeRules;
        }
      }
      // Field-builder path. An empty RepeatedFieldBuilder is disposed and replaced by other's
      // list, so no per-element builders are created just to hold copied messages.
      if (!Config4.rulesOf(other).isEmpty()) {
        if (this.rulesBuilder_.isEmpty()) {
          this.rulesBuilder_.dispose();
          this.rulesBuilder_ = null;
          this.rules_ = Config4.rulesOf(other);
          this.bitField &= -129;
          // A new field builder is recreated only when Config4.useRulesFieldBuilder() says so;
          // otherwise rulesBuilder_ stays null and the builder drops back to plain-list mode
          // holding the adopted list.
          this.rulesBuilder_ = 
            (Config4.useRulesFieldBuilder() ? getRulesFieldBuilder() : null);
          if (bool != 0) {
            this.rulesBuilder_.addAllMessages(Config4.rulesOf(other));
          }
        }
        else {
          // A non-empty field builder keeps its existing elements and nested builders and appends
          // other's messages after them.
          this.rulesBuilder_.addAllMessages(Config4.rulesOf(other));
        }
      }
    }
    // Same adopt-or-append logic as rules, applied to filters with mutability bit 0x100.
    mergeFilters: {
      if (this.filtersBuilder_ == null) {
        if (Config4.filtersOf(other).isEmpty()) {
          break mergeFilters;
        }
        if (this.filters_.isEmpty()) {
          this.filters_ = Config4.filtersOf(other);
          this.bitField &= -257;
          if (bool != 0) {
            ensureFiltersIsMutable();
            this.filters_.addAll(Config4.filtersOf(other));
          }
        }
        else {
          ensureFiltersIsMutable();
          this.filters_.addAll(Config4.filtersOf(other));
        }
        onChanged();
        if (bool == 0) {
          break mergeFilters;
        }
      }
      if (!Config4.filtersOf(other).isEmpty()) {
        if (this.filtersBuilder_.isEmpty()) {
          this.filtersBuilder_.dispose();
          this.filtersBuilder_ = null;
          this.filters_ = Config4.filtersOf(other);
          this.bitField &= -257;
          this.filtersBuilder_ = 
            (Config4.useFiltersFieldBuilder() ? getFiltersFieldBuilder() : null);
          if (bool != 0) {
            this.filtersBuilder_.addAllMessages(Config4.filtersOf(other));
          }
        }
        else {
          this.filtersBuilder_.addAllMessages(Config4.filtersOf(other));
        }
      }
    }
    // Same adopt-or-append logic, applied to mappings with mutability bit 0x200.
    mergeMappings: {
      if (this.mappingsBuilder_ == null) {
        if (Config4.mappingsOf(other).isEmpty()) {
          break mergeMappings;
        }
        if (this.mappings_.isEmpty()) {
          this.mappings_ = Config4.mappingsOf(other);
          this.bitField &= -513;
          if (bool != 0) {
            ensureMappingsIsMutable();
            this.mappings_.addAll(Config4.mappingsOf(other));
          }
        }
        else {
          ensureMappingsIsMutable();
          this.mappings_.addAll(Config4.mappingsOf(other));
        }
        onChanged();
        if (bool == 0) {
          break mergeMappings;
        }
      }
      if (!Config4.mappingsOf(other).isEmpty()) {
        if (this.mappingsBuilder_.isEmpty()) {
          this.mappingsBuilder_.dispose();
          this.mappingsBuilder_ = null;
          this.mappings_ = Config4.mappingsOf(other);
          this.bitField &= -513;
          this.mappingsBuilder_ = 
            (Config4.useMappingsFieldBuilder() ? 
            getMappingsFieldBuilder() : null);
          if (bool != 0) {
            this.mappingsBuilder_.addAllMessages(Config4.mappingsOf(other));
          }
        }
        else {
          this.mappingsBuilder_.addAllMessages(Config4.mappingsOf(other));
        }
      }
    }
    // Limit and threshold are merged only when set in other, and mergeLimit and mergeThreshold set
    // their presence bits 0x400 and 0x800.
    if (other.hasLimit())
      mergeLimit(other.getLimit());

    if (other.hasThreshold())
      mergeThreshold(other.getThreshold());

    // Properties are merged with the same adopt-or-append logic as rules, using bit 0x1000.
    mergeProperties: {
      if (this.propertiesBuilder_ == null) {
        if (Config4.propertiesOf(other).isEmpty()) {
          break mergeProperties;
        }
        if (this.properties_.isEmpty()) {
          this.properties_ = Config4.propertiesOf(other);
          this.bitField &= -4097;
          if (bool != 0) {
            ensurePropertiesIsMutable();
            this.properties_.addAll(Config4.propertiesOf(other));
          }
        }
        else {
          ensurePropertiesIsMutable();
          this.properties_.addAll(Config4.propertiesOf(other));
        }
        onChanged();
        if (bool == 0) {
          break mergeProperties;
        }
      }
      if (!Config4.propertiesOf(other).isEmpty()) {
        if (this.propertiesBuilder_.isEmpty()) {
          this.propertiesBuilder_.dispose();
          this.propertiesBuilder_ = null;
          this.properties_ = Config4.propertiesOf(other);
          this.bitField &= -4097;
          this.propertiesBuilder_ = 
            (Config4.usePropertiesFieldBuilder() ? 
            getPropertiesFieldBuilder() : null);
          if (bool != 0) {
            this.propertiesBuilder_.addAllMessages(Config4.propertiesOf(other));
          }
        }
        else {
          this.propertiesBuilder_.addAllMessages(Config4.propertiesOf(other));
        }
      }
    }
    // Extra rules are merged with the same logic, using bit 0x2000; they are kept apart from the
    // rules list even though they share an element type.
    mergeExtraRules: {
      if (this.extraRulesBuilder_ == null) {
        if (Config4.extraRulesOf(other).isEmpty()) {
          break mergeExtraRules;
        }
        if (this.extraRules_.isEmpty()) {
          this.extraRules_ = Config4.extraRulesOf(other);
          this.bitField &= -8193;
          if (bool != 0) {
            ensureExtraRulesIsMutable();
            this.extraRules_.addAll(Config4.extraRulesOf(other));
          }
        }
        else {
          ensureExtraRulesIsMutable();
          this.extraRules_.addAll(Config4.extraRulesOf(other));
        }
        onChanged();
        if (bool == 0) {
          break mergeExtraRules;
        }
      }
      if (!Config4.extraRulesOf(other).isEmpty()) {
        if (this.extraRulesBuilder_.isEmpty()) {
          this.extraRulesBuilder_.dispose();
          this.extraRulesBuilder_ = null;
          this.extraRules_ = Config4.extraRulesOf(other);
          this.bitField &= -8193;
          this.extraRulesBuilder_ = 
            (Config4.useExtraRulesFieldBuilder() ? 
            getExtraRulesFieldBuilder() : null);
          if (bool != 0) {
            this.extraRulesBuilder_.addAllMessages(Config4.extraRulesOf(other));
          }
        }
        else {
          this.extraRulesBuilder_.addAllMessages(Config4.extraRulesOf(other));
        }
      }
    }
    // Unknown fields are merged after all known fields, so fields read from the wire that this
    // schema does not declare survive a merge.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * The builder itself reports initialized unconditionally; the only required-field check happens
   * when build asks the finished Config4.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a Config4 from the stream and merges it into this builder.
   */
  public ConfigBuilder5 mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Config4 parsedMessage = null;
    try {
      // parsePartialFrom skips the required-field check, so a message with missing fields still
      // merges.
      parsedMessage = 
        (Config4)Config4.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // When parsing fails partway, the partially read message is kept so that the finally block
      // merges whatever was decoded before the exception is rethrown.
      parsedMessage = (Config4)e.getUnfinishedMessage();
      throw e;
    } finally {
      // For IO failures other than InvalidProtocolBufferException, parsedMessage is still null
      // here, so nothing is merged and the builder is left unchanged.
      if (parsedMessage != null)
        mergeConfig(parsedMessage);
    }
    return this;
  }

  /**
   * Reports the presence bit, not the content; a settings value equal to the default instance
   * still counts as present once it has been set.
   */
  public boolean hasSettings()
  {
    return (this.bitField & 0x1) == 1;
  }

  public Settings3 getSettings()
  {
    // While no field builder exists the plain value is returned; it starts as the default
    // instance, never null.
    if (this.settingsBuilder_ == null) {
      return this.settings_;
    }
    return (Settings3)this.settingsBuilder_.getMessage();
  }

  /**
   * Replaces the settings value outright and marks it present; use mergeSettings to combine field
   * by field instead.
   */
  public ConfigBuilder5 setSettings(Settings3 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.settingsBuilder_ == null) {
      // Null is rejected in the plain branch so that settings_ never holds null while it is the
      // active store.
      if (value == null) {
        throw new NullPointerException();
      }
      this.settings_ = value;
      onChanged();
      if (bool != 0) {
        this.settingsBuilder_.setMessage(value);
      }
    }
    else {
      this.settingsBuilder_.setMessage(value);
    }
    this.bitField |= 1;
    return this;
  }

  /**
   * Calls build() on the given builder immediately, so later edits to that builder do not reach
   * this one; if the value is uninitialized, that build call throws.
   */
  public ConfigBuilder5 setSettings(SettingsBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.settingsBuilder_ == null) {
      this.settings_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.settingsBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.settingsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 1;
    return this;
  }

  /**
   * Combines value into the current settings. When settings are already present and not the
   * default instance (an identity test), the two are merged field by field; otherwise value simply
   * becomes the settings. Example: with bit 0x1 clear, value is stored as-is; with both set,
   * fields set in value override and unset ones are kept.
   */
  public ConfigBuilder5 mergeSettings(Settings3 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.settingsBuilder_ == null) {
      if (((this.bitField & 0x1) == 1) && (this.settings_ != Settings3.getDefaultInstance()))
      {
        // buildPartial is used so the combined value is kept even if it lacks required fields; the
        // check is left to build.
        this.settings_ = Settings3.newBuilder(this.settings_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.settings_ = value;
        }
      }
      else
      {
        this.settings_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.settingsBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.settingsBuilder_.mergeFrom(value);
    }
    // The presence bit is set on every path, so merging even the default instance makes
    // hasSettings return true.
    this.bitField |= 1;
    return this;
  }

  /**
   * Resets to the default instance and clears bit 0x1. An existing field builder is cleared in
   * place, so a SettingsBuilder5 handed out earlier stays attached.
   */
  public ConfigBuilder5 clearSettings() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.settingsBuilder_ == null) {
      this.settings_ = Settings3.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.settingsBuilder_.clear();
      }
    }
    else {
      this.settingsBuilder_.clear();
    }
    this.bitField &= -2;
    return this;
  }

  /**
   * Marks settings present before handing out the nested builder, since edits made through it are
   * to count as set. This moves the field into builder mode for good.
   */
  public SettingsBuilder5 getSettingsBuilder() {
    this.bitField |= 1;
    onChanged();
    return (SettingsBuilder5)getSettingsFieldBuilder().getBuilder();
  }

  /**
   * Gives read access without creating a field builder, so calling it does not change how the
   * field is stored.
   */
  public SettingsOrBuilder2 getSettingsOrBuilder() {
    if (this.settingsBuilder_ != null) {
      return 
        (SettingsOrBuilder2)this.settingsBuilder_.getMessageOrBuilder();
    }
    return this.settings_;
  }

  /**
   * Creates the field builder on first use from the current value, this builder as parent and the
   * isClean() flag, and then nulls settings_. No shown method sets settingsBuilder_ back to null,
   * so all later access goes through the builder.
   */
  private SingleFieldBuilder<Settings3, SettingsBuilder5, SettingsOrBuilder2> getSettingsFieldBuilder()
  {
    if (this.settingsBuilder_ == null) {
      this.settingsBuilder_ = 
        new SingleFieldBuilder(
        this.settings_, 
        getParentForChildren(), 
        isClean());
      this.settings_ = null;
    }
    return this.settingsBuilder_;
  }

  public boolean hasName()
  {
    // Only the bit is tested; a name explicitly set to the empty string still counts as present.
    return (this.bitField & 0x2) == 2;
  }

  /**
   * Decodes a stored ByteString as UTF-8 and caches the String in name_, so repeated calls do not
   * decode again.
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
   * Encodes a stored String as UTF-8 and caches the ByteString; alternating getName and
   * getNameBytes therefore converts name_ back and forth each time.
   */
  public ByteString getNameBytes()
  {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = 
        ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Stores the String directly; null is rejected with NullPointerException.
   */
  public ConfigBuilder5 setName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.name_ = value;
    onChanged();
    return this;
  }
  /**
   * Resets to the default instance's name rather than to a literal, so the value matches what
   * Config4 reports for an unset name.
   */
  public ConfigBuilder5 clearName() {
    this.bitField &= -3;
    this.name_ = Config4.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  /**
   * Stores the bytes without checking that they are valid UTF-8; decoding happens only when
   * getName is called.
   */
  public ConfigBuilder5 setNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 2;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Presence of primary is bit 0x4; the primary accessors below follow the same plain-or-builder
   * pattern as settings.
   */
  public boolean hasPrimary()
  {
    return (this.bitField & 0x4) == 4;
  }

  public Detail2 getPrimary() {
    if (this.primaryBuilder_ == null) {
      return this.primary_;
    }
    return (Detail2)this.primaryBuilder_.getMessage();
  }

  /**
   * Replaces primary outright and sets bit 0x4; null is rejected in the plain branch.
   */
  public ConfigBuilder5 setPrimary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.primaryBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.primary_ = value;
      onChanged();
      if (bool != 0) {
        this.primaryBuilder_.setMessage(value);
      }
    }
    else {
      this.primaryBuilder_.setMessage(value);
    }
    this.bitField |= 4;
    return this;
  }

  /**
   * Takes a snapshot of the given builder with build(), so later edits to builderForValue are not
   * seen here.
   */
  public ConfigBuilder5 setPrimary(DetailBuilder2 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.primaryBuilder_ == null) {
      this.primary_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.primaryBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.primaryBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 4;
    return this;
  }

  /**
   * Merges field by field only when primary is already present and not the default instance;
   * otherwise value is stored as-is. Example: after setPrimary(a), mergePrimary(b) yields a with
   * b's set fields laid over it, while on a fresh builder it stores b itself.
   */
  public ConfigBuilder5 mergePrimary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.primaryBuilder_ == null) {
      if (((this.bitField & 0x4) == 4) && (this.primary_ != Detail2.getDefaultInstance()))
      {
        this.primary_ = Detail2.newBuilder(this.primary_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.primary_ = value;
        }
      }
      else
      {
        this.primary_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.primaryBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.primaryBuilder_.mergeFrom(value);
    }
    this.bitField |= 4;
    return this;
  }

  /**
   * Resets primary to the default instance and clears bit 0x4; an existing field builder is
   * cleared in place.
   */
  public ConfigBuilder5 clearPrimary() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.primaryBuilder_ == null) {
      this.primary_ = Detail2.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.primaryBuilder_.clear();
      }
    }
    else {
      this.primaryBuilder_.clear();
    }
    this.bitField &= -5;
    return this;
  }

  /**
   * Sets bit 0x4 before returning the nested builder and moves primary into builder mode for good.
   */
  public DetailBuilder2 getPrimaryBuilder() {
    this.bitField |= 4;
    onChanged();
    return (DetailBuilder2)getPrimaryFieldBuilder().getBuilder();
  }

  /**
   * Read-only view that does not create the field builder.
   */
  public DetailOrBuilder2 getPrimaryOrBuilder() {
    if (this.primaryBuilder_ != null) {
      return 
        (DetailOrBuilder2)this.primaryBuilder_.getMessageOrBuilder();
    }
    return this.primary_;
  }

  /**
   * Lazily wraps the current primary value in a SingleFieldBuilder and nulls primary_; from then
   * on getPrimary reads through the builder.
   */
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getPrimaryFieldBuilder()
  {
    if (this.primaryBuilder_ == null) {
      this.primaryBuilder_ = 
        new SingleFieldBuilder(
        this.primary_, 
        getParentForChildren(), 
        isClean());
      this.primary_ = null;
    }
    return this.primaryBuilder_;
  }

  /**
   * Secondary uses presence bit 0x8 and the same Detail2 type as primary, but it is stored and
   * merged independently.
   */
  public boolean hasSecondary()
  {
    return (this.bitField & 0x8) == 8;
  }

  public Detail2 getSecondary() {
    if (this.secondaryBuilder_ == null) {
      return this.secondary_;
    }
    return (Detail2)this.secondaryBuilder_.getMessage();
  }

  public ConfigBuilder5 setSecondary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.secondaryBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.secondary_ = value;
      onChanged();
      if (bool != 0) {
        this.secondaryBuilder_.setMessage(value);
      }
    }
    else {
      this.secondaryBuilder_.setMessage(value);
    }
    this.bitField |= 8;
    return this;
  }

  public ConfigBuilder5 setSecondary(DetailBuilder2 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.secondaryBuilder_ == null) {
      this.secondary_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.secondaryBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.secondaryBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 8;
    return this;
  }

  /**
   * Same combine-or-replace rule as mergePrimary, keyed on bit 0x8 and an identity test against
   * Detail2's default instance.
   */
  public ConfigBuilder5 mergeSecondary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.secondaryBuilder_ == null) {
      if (((this.bitField & 0x8) == 8) && (this.secondary_ != Detail2.getDefaultInstance()))
      {
        this.secondary_ = Detail2.newBuilder(this.secondary_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.secondary_ = value;
        }
      }
      else
      {
        this.secondary_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.secondaryBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.secondaryBuilder_.mergeFrom(value);
    }
    this.bitField |= 8;
    return this;
  }

  public ConfigBuilder5 clearSecondary() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.secondaryBuilder_ == null) {
      this.secondary_ = Detail2.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.secondaryBuilder_.clear();
      }
    }
    else {
      this.secondaryBuilder_.clear();
    }
    this.bitField &= -9;
    return this;
  }

  /**
   * Sets bit 0x8 before handing out the nested builder, so edits through it count as a set
   * secondary.
   */
  public DetailBuilder2 getSecondaryBuilder() {
    this.bitField |= 8;
    onChanged();
    return (DetailBuilder2)getSecondaryFieldBuilder().getBuilder();
  }

  public DetailOrBuilder2 getSecondaryOrBuilder() {
    if (this.secondaryBuilder_ != null) {
      return 
        (DetailOrBuilder2)this.secondaryBuilder_.getMessageOrBuilder();
    }
    return this.secondary_;
  }

  /**
   * Moves secondary into builder mode; secondary_ is null afterwards.
   */
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getSecondaryFieldBuilder()
  {
    if (this.secondaryBuilder_ == null) {
      this.secondaryBuilder_ = 
        new SingleFieldBuilder(
        this.secondary_, 
        getParentForChildren(), 
        isClean());
      this.secondary_ = null;
    }
    return this.secondaryBuilder_;
  }

  /**
   * Tertiary uses presence bit 0x10.
   */
  public boolean hasTertiary()
  {
    return (this.bitField & 0x10) == 16;
  }

  public Detail2 getTertiary() {
    if (this.tertiaryBuilder_ == null) {
      return this.tertiary_;
    }
    return (Detail2)this.tertiaryBuilder_.getMessage();
  }

  public ConfigBuilder5 setTertiary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.tertiaryBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.tertiary_ = value;
      onChanged();
      if (bool != 0) {
        this.tertiaryBuilder_.setMessage(value);
      }
    }
    else {
      this.tertiaryBuilder_.setMessage(value);
    }
    this.bitField |= 16;
    return this;
  }

  public ConfigBuilder5 setTertiary(DetailBuilder2 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.tertiaryBuilder_ == null) {
      this.tertiary_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.tertiaryBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.tertiaryBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 16;
    return this;
  }

  /**
   * Combines field by field only when tertiary is already set and not the default instance; a
   * first merge stores value itself.
   */
  public ConfigBuilder5 mergeTertiary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.tertiaryBuilder_ == null) {
      if (((this.bitField & 0x10) == 16) && (this.tertiary_ != Detail2.getDefaultInstance()))
      {
        this.tertiary_ = Detail2.newBuilder(this.tertiary_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.tertiary_ = value;
        }
      }
      else
      {
        this.tertiary_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.tertiaryBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.tertiaryBuilder_.mergeFrom(value);
    }
    this.bitField |= 16;
    return this;
  }

  public ConfigBuilder5 clearTertiary() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.tertiaryBuilder_ == null) {
      this.tertiary_ = Detail2.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.tertiaryBuilder_.clear();
      }
    }
    else {
      this.tertiaryBuilder_.clear();
    }
    this.bitField &= -17;
    return this;
  }

  /**
   * Sets bit 0x10 and returns the nested builder, creating the field builder if needed.
   */
  public DetailBuilder2 getTertiaryBuilder() {
    this.bitField |= 16;
    onChanged();
    return (DetailBuilder2)getTertiaryFieldBuilder().getBuilder();
  }

  public DetailOrBuilder2 getTertiaryOrBuilder() {
    if (this.tertiaryBuilder_ != null) {
      return 
        (DetailOrBuilder2)this.tertiaryBuilder_.getMessageOrBuilder();
    }
    return this.tertiary_;
  }

  /**
   * Lazily creates the tertiary field builder and nulls tertiary_.
   */
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getTertiaryFieldBuilder()
  {
    if (this.tertiaryBuilder_ == null) {
      this.tertiaryBuilder_ = 
        new SingleFieldBuilder(
        this.tertiary_, 
        getParentForChildren(), 
        isClean());
      this.tertiary_ = null;
    }
    return this.tertiaryBuilder_;
  }

  /**
   * Quaternary uses presence bit 0x20.
   */
  public boolean hasQuaternary()
  {
    return (this.bitField & 0x20) == 32;
  }

  public Detail2 getQuaternary() {
    if (this.quaternaryBuilder_ == null) {
      return this.quaternary_;
    }
    return (Detail2)this.quaternaryBuilder_.getMessage();
  }

  public ConfigBuilder5 setQuaternary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quaternaryBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.quaternary_ = value;
      onChanged();
      if (bool != 0) {
        this.quaternaryBuilder_.setMessage(value);
      }
    }
    else {
      this.quaternaryBuilder_.setMessage(value);
    }
    this.bitField |= 32;
    return this;
  }

  public ConfigBuilder5 setQuaternary(DetailBuilder2 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quaternaryBuilder_ == null) {
      this.quaternary_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.quaternaryBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.quaternaryBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 32;
    return this;
  }

  /**
   * Same merge rule as the other Detail2 fields, keyed on bit 0x20.
   */
  public ConfigBuilder5 mergeQuaternary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quaternaryBuilder_ == null) {
      if (((this.bitField & 0x20) == 32) && (this.quaternary_ != Detail2.getDefaultInstance()))
      {
        this.quaternary_ = Detail2.newBuilder(this.quaternary_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.quaternary_ = value;
        }
      }
      else
      {
        this.quaternary_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.quaternaryBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.quaternaryBuilder_.mergeFrom(value);
    }
    this.bitField |= 32;
    return this;
  }

  public ConfigBuilder5 clearQuaternary() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quaternaryBuilder_ == null) {
      this.quaternary_ = Detail2.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.quaternaryBuilder_.clear();
      }
    }
    else {
      this.quaternaryBuilder_.clear();
    }
    this.bitField &= -33;
    return this;
  }

  /**
   * Sets bit 0x20, then hands out the nested builder for in-place edits.
   */
  public DetailBuilder2 getQuaternaryBuilder() {
    this.bitField |= 32;
    onChanged();
    return (DetailBuilder2)getQuaternaryFieldBuilder().getBuilder();
  }

  public DetailOrBuilder2 getQuaternaryOrBuilder() {
    if (this.quaternaryBuilder_ != null) {
      return 
        (DetailOrBuilder2)this.quaternaryBuilder_.getMessageOrBuilder();
    }
    return this.quaternary_;
  }

  /**
   * Creates the quaternary field builder from the current value and nulls quaternary_.
   */
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getQuaternaryFieldBuilder()
  {
    if (this.quaternaryBuilder_ == null) {
      this.quaternaryBuilder_ = 
        new SingleFieldBuilder(
        this.quaternary_, 
        getParentForChildren(), 
        isClean());
      this.quaternary_ = null;
    }
    return this.quaternaryBuilder_;
  }

  /**
   * Quinary uses presence bit 0x40, the last singular bit before the list mutability bits.
   */
  public boolean hasQuinary()
  {
    return (this.bitField & 0x40) == 64;
  }

  public Detail2 getQuinary() {
    if (this.quinaryBuilder_ == null) {
      return this.quinary_;
    }
    return (Detail2)this.quinaryBuilder_.getMessage();
  }

  public ConfigBuilder5 setQuinary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quinaryBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.quinary_ = value;
      onChanged();
      if (bool != 0) {
        this.quinaryBuilder_.setMessage(value);
      }
    }
    else {
      this.quinaryBuilder_.setMessage(value);
    }
    this.bitField |= 64;
    return this;
  }

  public ConfigBuilder5 setQuinary(DetailBuilder2 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quinaryBuilder_ == null) {
      this.quinary_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.quinaryBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.quinaryBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 64;
    return this;
  }

  /**
   * Same merge rule, keyed on bit 0x40.
   */
  public ConfigBuilder5 mergeQuinary(Detail2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quinaryBuilder_ == null) {
      if (((this.bitField & 0x40) == 64) && (this.quinary_ != Detail2.getDefaultInstance()))
      {
        this.quinary_ = Detail2.newBuilder(this.quinary_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.quinary_ = value;
        }
      }
      else
      {
        this.quinary_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.quinaryBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.quinaryBuilder_.mergeFrom(value);
    }
    this.bitField |= 64;
    return this;
  }

  public ConfigBuilder5 clearQuinary() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.quinaryBuilder_ == null) {
      this.quinary_ = Detail2.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.quinaryBuilder_.clear();
      }
    }
    else {
      this.quinaryBuilder_.clear();
    }
    this.bitField &= -65;
    return this;
  }

  /**
   * Sets bit 0x40 and returns a builder whose edits show up in the next buildPartial.
   */
  public DetailBuilder2 getQuinaryBuilder() {
    this.bitField |= 64;
    onChanged();
    return (DetailBuilder2)getQuinaryFieldBuilder().getBuilder();
  }

  public DetailOrBuilder2 getQuinaryOrBuilder() {
    if (this.quinaryBuilder_ != null) {
      return 
        (DetailOrBuilder2)this.quinaryBuilder_.getMessageOrBuilder();
    }
    return this.quinary_;
  }

  /**
   * Creates the quinary field builder on first use and nulls quinary_.
   */
  private SingleFieldBuilder<Detail2, DetailBuilder2, DetailOrBuilder2> getQuinaryFieldBuilder()
  {
    if (this.quinaryBuilder_ == null) {
      this.quinaryBuilder_ = 
        new SingleFieldBuilder(
        this.quinary_, 
        getParentForChildren(), 
        isClean());
      this.quinary_ = null;
    }
    return this.quinaryBuilder_;
  }

  /**
   * Copy-on-write guard: if bit 0x80 is clear, rules_ may be the shared empty list, a list adopted
   * from another message or one frozen by buildPartial, so it is copied into a new ArrayList
   * first. Example: build, then addRules, copies the 2-element frozen list to a new 3-element one,
   * and the built Config4 still sees 2.
   */
  private void ensureRulesIsMutable() {
    if ((this.bitField & 0x80) != 128) {
      this.rules_ = new ArrayList(this.rules_);
      this.bitField |= 128;
    }
  }

  /**
   * Returns an unmodifiable view, not a copy: if the list is already private, later add or set
   * calls on this builder show through a list obtained earlier.
   */
  public List<Record5> getRulesList()
  {
    if (this.rulesBuilder_ == null) {
      return Collections.unmodifiableList(this.rules_);
    }
    return this.rulesBuilder_.getMessageList();
  }

  /**
   * Counts from whichever store is active, so the result is the same before and after the switch
   * to builder mode.
   */
  public int getRulesCount()
  {
    if (this.rulesBuilder_ == null) {
      return this.rules_.size();
    }
    return this.rulesBuilder_.getCount();
  }

  /**
   * An index outside 0..count-1 throws IndexOutOfBoundsException from the underlying list or field
   * builder.
   */
  public Record5 getRules(int index)
  {
    if (this.rulesBuilder_ == null) {
      return (Record5)this.rules_.get(index);
    }
    return (Record5)this.rulesBuilder_.getMessage(index);
  }

  /**
   * Replaces the element at index after making the list private; null is rejected in the plain
   * branch.
   */
  public ConfigBuilder5 setRules(int index, Record5 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.set(index, value);
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.setMessage(index, value);
      }
    }
    else {
      this.rulesBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Builds builderForValue immediately and stores the resulting message, not the builder.
   */
  public ConfigBuilder5 setRules(int index, RecordBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.set(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.rulesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends one rule; the list is made private first so that shared or frozen lists are never
   * written to.
   */
  public ConfigBuilder5 addRules(Record5 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(value);
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.addMessage(value);
      }
    }
    else {
      this.rulesBuilder_.addMessage(value);
    }
    return this;
  }

  /**
   * Inserts at index and shifts later elements up by one; an index of count appends.
   */
  public ConfigBuilder5 addRules(int index, Record5 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(index, value);
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.addMessage(index, value);
      }
    }
    else {
      this.rulesBuilder_.addMessage(index, value);
    }
    return this;
  }

  /**
   * Appends the built message; later edits to builderForValue are not reflected.
   */
  public ConfigBuilder5 addRules(RecordBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.add(builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.rulesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public ConfigBuilder5 addRules(int index, RecordBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.add(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.rulesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every element of values in iteration order to the private list through the protobuf
   * addAll helper.
   */
  public ConfigBuilder5 addAllRules(Iterable<? extends Record5> values)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      GeneratedMessage.Builder.addAll(values, 
        this.rules_);
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.addAllMessages(values);
      }
    }
    else {
      this.rulesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Drops all rules by pointing at the shared empty list and clearing bit 0x80, so the next add
   * starts a new ArrayList.
   */
  public ConfigBuilder5 clearRules() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      this.rules_ = Collections.emptyList();
      this.bitField &= -129;
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.clear();
      }
    }
    else {
      this.rulesBuilder_.clear();
    }
    return this;
  }

  /**
   * Removes the element at index after making the list private; later elements shift down by one.
   */
  public ConfigBuilder5 removeRules(int index) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.remove(index);
      onChanged();
      if (bool != 0) {
        this.rulesBuilder_.remove(index);
      }
    }
    else {
      this.rulesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Switches rules into builder mode and returns a builder for the existing element at index;
   * edits to it appear in the next buildPartial.
   */
  public RecordBuilder5 getRulesBuilder(int index) {
    return (RecordBuilder5)getRulesFieldBuilder().getBuilder(index);
  }

  /**
   * Returns the stored message, or in builder mode its live builder view, without forcing builder
   * mode.
   */
  public RecordOrBuilder3 getRulesOrBuilder(int index)
  {
    if (this.rulesBuilder_ == null) {
      return (RecordOrBuilder3)this.rules_.get(index);
    }
    return 
      (RecordOrBuilder3)this.rulesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends RecordOrBuilder3> getRulesOrBuilderList()
  {
    if (this.rulesBuilder_ != null) {
      return this.rulesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.rules_);
  }

  /**
   * Appends a default Record5 and returns its builder, switching rules into builder mode.
   */
  public RecordBuilder5 addRulesBuilder() {
    return 
      (RecordBuilder5)getRulesFieldBuilder().addBuilder(
      Record5.getDefaultInstance());
  }

  /**
   * Inserts a default Record5 at index and returns its builder for filling in.
   */
  public RecordBuilder5 addRulesBuilder(int index) {
    return 
      (RecordBuilder5)getRulesFieldBuilder().addBuilder(
      index, Record5.getDefaultInstance());
  }

  public List<RecordBuilder5> getRulesBuilderList() {
    return getRulesFieldBuilder().getBuilderList();
  }

  /**
   * Creates the RepeatedFieldBuilder from the current list and whether bit 0x80 marks it private,
   * so the builder knows whether it may write to that list or must copy it first. rules_ is then
   * nulled.
   */
  private RepeatedFieldBuilder<Record5, RecordBuilder5, RecordOrBuilder3> getRulesFieldBuilder()
  {
    if (this.rulesBuilder_ == null) {
      this.rulesBuilder_ = 
        new RepeatedFieldBuilder(
        this.rules_, 
        (this.bitField & 0x80) == 128, 
        getParentForChildren(), 
        isClean());
      this.rules_ = null;
    }
    return this.rulesBuilder_;
  }

  /**
   * Copy-on-write guard for filters, keyed on bit 0x100; it works the same way as
   * ensureRulesIsMutable.
   */
  private void ensureFiltersIsMutable() {
    if ((this.bitField & 0x100) != 256) {
      this.filters_ = new ArrayList(this.filters_);
      this.bitField |= 256;
    }
  }

  /**
   * Unmodifiable view of the filters; it reflects later writes for as long as the same private
   * list stays in place.
   */
  public List<Filter> getFiltersList() {
    if (this.filtersBuilder_ == null) {
      return Collections.unmodifiableList(this.filters_);
    }
    return this.filtersBuilder_.getMessageList();
  }

  public int getFiltersCount()
  {
    if (this.filtersBuilder_ == null) {
      return this.filters_.size();
    }
    return this.filtersBuilder_.getCount();
  }

  public Filter getFilters(int index)
  {
    if (this.filtersBuilder_ == null) {
      return (Filter)this.filters_.get(index);
    }
    return (Filter)this.filtersBuilder_.getMessage(index);
  }

  /**
   * Replaces the filter at index; index bounds come from the list or field builder.
   */
  public ConfigBuilder5 setFilters(int index, Filter value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFiltersIsMutable();
      this.filters_.set(index, value);
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.setMessage(index, value);
      }
    }
    else {
      this.filtersBuilder_.setMessage(index, value);
    }
    return this;
  }

  /**
   * Filters are built by a builder type named RecordBuilder4; the message built from it is what
   * gets stored.
   */
  public ConfigBuilder5 setFilters(int index, RecordBuilder4 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      ensureFiltersIsMutable();
      this.filters_.set(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.filtersBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends one filter after making the list private.
   */
  public ConfigBuilder5 addFilters(Filter value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFiltersIsMutable();
      this.filters_.add(value);
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.addMessage(value);
      }
    }
    else {
      this.filtersBuilder_.addMessage(value);
    }
    return this;
  }

  public ConfigBuilder5 addFilters(int index, Filter value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureFiltersIsMutable();
      this.filters_.add(index, value);
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.addMessage(index, value);
      }
    }
    else {
      this.filtersBuilder_.addMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 addFilters(RecordBuilder4 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      ensureFiltersIsMutable();
      this.filters_.add(builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.filtersBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public ConfigBuilder5 addFilters(int index, RecordBuilder4 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      ensureFiltersIsMutable();
      this.filters_.add(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.filtersBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends all given filters in iteration order.
   */
  public ConfigBuilder5 addAllFilters(Iterable<? extends Filter> values)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      ensureFiltersIsMutable();
      GeneratedMessage.Builder.addAll(values, 
        this.filters_);
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.addAllMessages(values);
      }
    }
    else {
      this.filtersBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Resets filters to the shared empty list and clears bit 0x100.
   */
  public ConfigBuilder5 clearFilters() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      this.filters_ = Collections.emptyList();
      this.bitField &= -257;
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.clear();
      }
    }
    else {
      this.filtersBuilder_.clear();
    }
    return this;
  }

  public ConfigBuilder5 removeFilters(int index) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.filtersBuilder_ == null) {
      ensureFiltersIsMutable();
      this.filters_.remove(index);
      onChanged();
      if (bool != 0) {
        this.filtersBuilder_.remove(index);
      }
    }
    else {
      this.filtersBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Switches filters into builder mode and returns the live builder for the element at index.
   */
  public RecordBuilder4 getFiltersBuilder(int index) {
    return (RecordBuilder4)getFiltersFieldBuilder().getBuilder(index);
  }

  public FilterOrBuilder2 getFiltersOrBuilder(int index)
  {
    if (this.filtersBuilder_ == null) {
      return (FilterOrBuilder2)this.filters_.get(index);
    }
    return 
      (FilterOrBuilder2)this.filtersBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends FilterOrBuilder2> getFiltersOrBuilderList()
  {
    if (this.filtersBuilder_ != null) {
      return this.filtersBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.filters_);
  }

  public RecordBuilder4 addFiltersBuilder() {
    return 
      (RecordBuilder4)getFiltersFieldBuilder().addBuilder(
      Filter.getDefaultInstance());
  }

  public RecordBuilder4 addFiltersBuilder(int index) {
    return 
      (RecordBuilder4)getFiltersFieldBuilder().addBuilder(
      index, Filter.getDefaultInstance());
  }

  public List<RecordBuilder4> getFiltersBuilderList() {
    return getFiltersFieldBuilder().getBuilderList();
  }

  /**
   * Creates the filters field builder, passing whether bit 0x100 marks the list private, and nulls
   * filters_.
   */
  private RepeatedFieldBuilder<Filter, RecordBuilder4, FilterOrBuilder2> getFiltersFieldBuilder()
  {
    if (this.filtersBuilder_ == null) {
      this.filtersBuilder_ = 
        new RepeatedFieldBuilder(
        this.filters_, 
        (this.bitField & 0x100) == 256, 
        getParentForChildren(), 
        isClean());
      this.filters_ = null;
    }
    return this.filtersBuilder_;
  }

  /**
   * Copy-on-write guard for mappings, keyed on bit 0x200.
   */
  private void ensureMappingsIsMutable() {
    if ((this.bitField & 0x200) != 512) {
      this.mappings_ = new ArrayList(this.mappings_);
      this.bitField |= 512;
    }
  }

  /**
   * Unmodifiable view of the mappings, reading through the field builder once one exists.
   */
  public List<Mapping> getMappingsList() {
    if (this.mappingsBuilder_ == null) {
      return Collections.unmodifiableList(this.mappings_);
    }
    return this.mappingsBuilder_.getMessageList();
  }

  public int getMappingsCount()
  {
    if (this.mappingsBuilder_ == null) {
      return this.mappings_.size();
    }
    return this.mappingsBuilder_.getCount();
  }

  public Mapping getMappings(int index)
  {
    if (this.mappingsBuilder_ == null) {
      return (Mapping)this.mappings_.get(index);
    }
    return (Mapping)this.mappingsBuilder_.getMessage(index);
  }

  /**
   * Replaces the mapping at index after making the list private.
   */
  public ConfigBuilder5 setMappings(int index, Mapping value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMappingsIsMutable();
      this.mappings_.set(index, value);
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.setMessage(index, value);
      }
    }
    else {
      this.mappingsBuilder_.setMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 setMappings(int index, MappingBuilder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      ensureMappingsIsMutable();
      this.mappings_.set(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.mappingsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends one mapping; null is rejected in the plain branch.
   */
  public ConfigBuilder5 addMappings(Mapping value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMappingsIsMutable();
      this.mappings_.add(value);
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.addMessage(value);
      }
    }
    else {
      this.mappingsBuilder_.addMessage(value);
    }
    return this;
  }

  public ConfigBuilder5 addMappings(int index, Mapping value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMappingsIsMutable();
      this.mappings_.add(index, value);
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.addMessage(index, value);
      }
    }
    else {
      this.mappingsBuilder_.addMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 addMappings(MappingBuilder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      ensureMappingsIsMutable();
      this.mappings_.add(builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.mappingsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public ConfigBuilder5 addMappings(int index, MappingBuilder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      ensureMappingsIsMutable();
      this.mappings_.add(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.mappingsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends every mapping from values in order.
   */
  public ConfigBuilder5 addAllMappings(Iterable<? extends Mapping> values)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      ensureMappingsIsMutable();
      GeneratedMessage.Builder.addAll(values, 
        this.mappings_);
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.addAllMessages(values);
      }
    }
    else {
      this.mappingsBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Resets mappings to the shared empty list and clears bit 0x200.
   */
  public ConfigBuilder5 clearMappings() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      this.mappings_ = Collections.emptyList();
      this.bitField &= -513;
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.clear();
      }
    }
    else {
      this.mappingsBuilder_.clear();
    }
    return this;
  }

  public ConfigBuilder5 removeMappings(int index) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.mappingsBuilder_ == null) {
      ensureMappingsIsMutable();
      this.mappings_.remove(index);
      onChanged();
      if (bool != 0) {
        this.mappingsBuilder_.remove(index);
      }
    }
    else {
      this.mappingsBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Returns a live builder for the mapping at index, moving mappings into builder mode.
   */
  public MappingBuilder getMappingsBuilder(int index) {
    return (MappingBuilder)getMappingsFieldBuilder().getBuilder(index);
  }

  /**
   * The read-only element type for mappings is FlagsOrBuilder.
   */
  public FlagsOrBuilder getMappingsOrBuilder(int index)
  {
    if (this.mappingsBuilder_ == null) {
      return (FlagsOrBuilder)this.mappings_.get(index);
    }
    return 
      (FlagsOrBuilder)this.mappingsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends FlagsOrBuilder> getMappingsOrBuilderList()
  {
    if (this.mappingsBuilder_ != null) {
      return this.mappingsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.mappings_);
  }

  public MappingBuilder addMappingsBuilder() {
    return 
      (MappingBuilder)getMappingsFieldBuilder().addBuilder(
      Mapping.getDefaultInstance());
  }

  public MappingBuilder addMappingsBuilder(int index) {
    return 
      (MappingBuilder)getMappingsFieldBuilder().addBuilder(
      index, Mapping.getDefaultInstance());
  }

  public List<MappingBuilder> getMappingsBuilderList() {
    return getMappingsFieldBuilder().getBuilderList();
  }

  /**
   * Creates the mappings field builder from the list and its bit 0x200 ownership flag, then nulls
   * mappings_.
   */
  private RepeatedFieldBuilder<Mapping, MappingBuilder, FlagsOrBuilder> getMappingsFieldBuilder()
  {
    if (this.mappingsBuilder_ == null) {
      this.mappingsBuilder_ = 
        new RepeatedFieldBuilder(
        this.mappings_, 
        (this.bitField & 0x200) == 512, 
        getParentForChildren(), 
        isClean());
      this.mappings_ = null;
    }
    return this.mappingsBuilder_;
  }

  /**
   * Limit's presence bit is 0x400 in the builder, although buildPartial writes it as 0x80 in the
   * message.
   */
  public boolean hasLimit()
  {
    return (this.bitField & 0x400) == 1024;
  }

  public Limit getLimit() {
    if (this.limitBuilder_ == null) {
      return this.limit_;
    }
    return (Limit)this.limitBuilder_.getMessage();
  }

  /**
   * Replaces limit outright and sets bit 0x400.
   */
  public ConfigBuilder5 setLimit(Limit value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.limitBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.limit_ = value;
      onChanged();
      if (bool != 0) {
        this.limitBuilder_.setMessage(value);
      }
    }
    else {
      this.limitBuilder_.setMessage(value);
    }
    this.bitField |= 1024;
    return this;
  }

  public ConfigBuilder5 setLimit(LimitBuilder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.limitBuilder_ == null) {
      this.limit_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.limitBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.limitBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 1024;
    return this;
  }

  /**
   * Combines field by field only when limit is already set and not Limit's default instance;
   * otherwise value is stored as-is.
   */
  public ConfigBuilder5 mergeLimit(Limit value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.limitBuilder_ == null) {
      if (((this.bitField & 0x400) == 1024) && (this.limit_ != Limit.getDefaultInstance()))
      {
        this.limit_ = Limit.newBuilder(this.limit_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.limit_ = value;
        }
      }
      else
      {
        this.limit_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.limitBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.limitBuilder_.mergeFrom(value);
    }
    this.bitField |= 1024;
    return this;
  }

  /**
   * Resets limit to its default and clears bit 0x400 (mask -1025).
   */
  public ConfigBuilder5 clearLimit() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.limitBuilder_ == null) {
      this.limit_ = Limit.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.limitBuilder_.clear();
      }
    }
    else {
      this.limitBuilder_.clear();
    }
    this.bitField &= -1025;
    return this;
  }

  /**
   * Sets bit 0x400 and returns the nested builder, moving limit into builder mode.
   */
  public LimitBuilder getLimitBuilder() {
    this.bitField |= 1024;
    onChanged();
    return (LimitBuilder)getLimitFieldBuilder().getBuilder();
  }

  /**
   * The read-only view type for limit is NameListOrBuilder; this call does not create the field
   * builder.
   */
  public NameListOrBuilder getLimitOrBuilder() {
    if (this.limitBuilder_ != null) {
      return 
        (NameListOrBuilder)this.limitBuilder_.getMessageOrBuilder();
    }
    return this.limit_;
  }

  /**
   * Creates the limit field builder on first use and nulls limit_.
   */
  private SingleFieldBuilder<Limit, LimitBuilder, NameListOrBuilder> getLimitFieldBuilder()
  {
    if (this.limitBuilder_ == null) {
      this.limitBuilder_ = new SingleFieldBuilder(
        this.limit_, 
        getParentForChildren(), 
        isClean());
      this.limit_ = null;
    }
    return this.limitBuilder_;
  }

  /**
   * Threshold's presence bit is 0x800 in the builder and 0x100 in the built message.
   */
  public boolean hasThreshold()
  {
    return (this.bitField & 0x800) == 2048;
  }

  public Threshold2 getThreshold()
  {
    if (this.thresholdBuilder_ == null) {
      return this.threshold_;
    }
    return (Threshold2)this.thresholdBuilder_.getMessage();
  }

  /**
   * Replaces threshold and sets bit 0x800; null is rejected in the plain branch.
   */
  public ConfigBuilder5 setThreshold(Threshold2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.thresholdBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.threshold_ = value;
      onChanged();
      if (bool != 0) {
        this.thresholdBuilder_.setMessage(value);
      }
    }
    else {
      this.thresholdBuilder_.setMessage(value);
    }
    this.bitField |= 2048;
    return this;
  }

  public ConfigBuilder5 setThreshold(ThresholdBuilder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.thresholdBuilder_ == null) {
      this.threshold_ = builderForValue.build();
      onChanged();
      if (bool != 0) {
        this.thresholdBuilder_.setMessage(builderForValue.build());
      }
    }
    else {
      this.thresholdBuilder_.setMessage(builderForValue.build());
    }
    this.bitField |= 2048;
    return this;
  }

  /**
   * Same combine-or-replace rule as the other singular sub-messages, keyed on bit 0x800.
   */
  public ConfigBuilder5 mergeThreshold(Threshold2 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.thresholdBuilder_ == null) {
      if (((this.bitField & 0x800) == 2048) && (this.threshold_ != Threshold2.getDefaultInstance()))
      {
        this.threshold_ = Threshold2.newBuilder(this.threshold_).mergeFrom(value).buildPartial();
        if (bool != 0) {
          this.threshold_ = value;
        }
      }
      else
      {
        this.threshold_ = value;
      }

      onChanged();
      if (bool != 0) {
        this.thresholdBuilder_.mergeFrom(value);
      }
    }
    else
    {
      this.thresholdBuilder_.mergeFrom(value);
    }
    this.bitField |= 2048;
    return this;
  }

  /**
   * Resets threshold and clears bit 0x800 (mask -2049).
   */
  public ConfigBuilder5 clearThreshold() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.thresholdBuilder_ == null) {
      this.threshold_ = Threshold2.getDefaultInstance();
      onChanged();
      if (bool != 0) {
        this.thresholdBuilder_.clear();
      }
    }
    else {
      this.thresholdBuilder_.clear();
    }
    this.bitField &= -2049;
    return this;
  }

  /**
   * Sets bit 0x800 before handing out the nested builder.
   */
  public ThresholdBuilder getThresholdBuilder() {
    this.bitField |= 2048;
    onChanged();
    return (ThresholdBuilder)getThresholdFieldBuilder().getBuilder();
  }

  public ThresholdOrBuilder getThresholdOrBuilder() {
    if (this.thresholdBuilder_ != null) {
      return 
        (ThresholdOrBuilder)this.thresholdBuilder_.getMessageOrBuilder();
    }
    return this.threshold_;
  }

  /**
   * Creates the threshold field builder and nulls threshold_.
   */
  private SingleFieldBuilder<Threshold2, ThresholdBuilder, ThresholdOrBuilder> getThresholdFieldBuilder()
  {
    if (this.thresholdBuilder_ == null) {
      this.thresholdBuilder_ = new SingleFieldBuilder(
        this.threshold_, 
        getParentForChildren(), 
        isClean());
      this.threshold_ = null;
    }
    return this.thresholdBuilder_;
  }

  /**
   * Copy-on-write guard for the name/value property list, keyed on bit 0x1000.
   */
  private void ensurePropertiesIsMutable() {
    if ((this.bitField & 0x1000) != 4096) {
      this.properties_ = new ArrayList(this.properties_);
      this.bitField |= 4096;
    }
  }

  /**
   * Unmodifiable view of the properties, which are Common$NameValuePair messages.
   */
  public List<Common$NameValuePair> getPropertiesList()
  {
    if (this.propertiesBuilder_ == null) {
      return Collections.unmodifiableList(this.properties_);
    }
    return this.propertiesBuilder_.getMessageList();
  }

  public int getPropertiesCount()
  {
    if (this.propertiesBuilder_ == null) {
      return this.properties_.size();
    }
    return this.propertiesBuilder_.getCount();
  }

  public Common$NameValuePair getProperties(int index)
  {
    if (this.propertiesBuilder_ == null) {
      return (Common$NameValuePair)this.properties_.get(index);
    }
    return (Common$NameValuePair)this.propertiesBuilder_.getMessage(index);
  }

  /**
   * Replaces the pair at index; list order is kept, and nothing here checks names for duplicates.
   */
  public ConfigBuilder5 setProperties(int index, Common$NameValuePair value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      this.properties_.set(index, value);
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.setMessage(index, value);
      }
    }
    else {
      this.propertiesBuilder_.setMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 setProperties(int index, Common$NameValuePair$Builder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      this.properties_.set(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.propertiesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends one pair; a name already present is added again as a separate entry.
   */
  public ConfigBuilder5 addProperties(Common$NameValuePair value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      this.properties_.add(value);
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.addMessage(value);
      }
    }
    else {
      this.propertiesBuilder_.addMessage(value);
    }
    return this;
  }

  public ConfigBuilder5 addProperties(int index, Common$NameValuePair value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePropertiesIsMutable();
      this.properties_.add(index, value);
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.addMessage(index, value);
      }
    }
    else {
      this.propertiesBuilder_.addMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 addProperties(Common$NameValuePair$Builder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      this.properties_.add(builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.propertiesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public ConfigBuilder5 addProperties(int index, Common$NameValuePair$Builder builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      this.properties_.add(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.propertiesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends all given pairs in iteration order, duplicates included.
   */
  public ConfigBuilder5 addAllProperties(Iterable<? extends Common$NameValuePair> values)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      GeneratedMessage.Builder.addAll(values, 
        this.properties_);
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.addAllMessages(values);
      }
    }
    else {
      this.propertiesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Resets properties to the shared empty list and clears bit 0x1000.
   */
  public ConfigBuilder5 clearProperties() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      this.properties_ = Collections.emptyList();
      this.bitField &= -4097;
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.clear();
      }
    }
    else {
      this.propertiesBuilder_.clear();
    }
    return this;
  }

  public ConfigBuilder5 removeProperties(int index) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.propertiesBuilder_ == null) {
      ensurePropertiesIsMutable();
      this.properties_.remove(index);
      onChanged();
      if (bool != 0) {
        this.propertiesBuilder_.remove(index);
      }
    }
    else {
      this.propertiesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Moves properties into builder mode and returns the live builder for the pair at index.
   */
  public Common$NameValuePair$Builder getPropertiesBuilder(int index) {
    return (Common$NameValuePair$Builder)getPropertiesFieldBuilder().getBuilder(index);
  }

  public Common$NameValuePairOrBuilder getPropertiesOrBuilder(int index)
  {
    if (this.propertiesBuilder_ == null) {
      return (Common$NameValuePairOrBuilder)this.properties_.get(index);
    }
    return 
      (Common$NameValuePairOrBuilder)this.propertiesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends Common$NameValuePairOrBuilder> getPropertiesOrBuilderList()
  {
    if (this.propertiesBuilder_ != null) {
      return this.propertiesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.properties_);
  }

  /**
   * Appends a default pair and returns its builder for filling in.
   */
  public Common$NameValuePair$Builder addPropertiesBuilder() {
    return 
      (Common$NameValuePair$Builder)getPropertiesFieldBuilder().addBuilder(
      Common$NameValuePair.getDefaultInstance());
  }

  public Common$NameValuePair$Builder addPropertiesBuilder(int index) {
    return 
      (Common$NameValuePair$Builder)getPropertiesFieldBuilder().addBuilder(
      index, Common$NameValuePair.getDefaultInstance());
  }

  public List<Common$NameValuePair$Builder> getPropertiesBuilderList() {
    return getPropertiesFieldBuilder().getBuilderList();
  }

  /**
   * Creates the properties field builder, passing whether bit 0x1000 marks the list private, and
   * nulls properties_.
   */
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPropertiesFieldBuilder()
  {
    if (this.propertiesBuilder_ == null) {
      this.propertiesBuilder_ = 
        new RepeatedFieldBuilder(
        this.properties_, 
        (this.bitField & 0x1000) == 4096, 
        getParentForChildren(), 
        isClean());
      this.properties_ = null;
    }
    return this.propertiesBuilder_;
  }

  /**
   * Copy-on-write guard for extra rules, keyed on bit 0x2000.
   */
  private void ensureExtraRulesIsMutable() {
    if ((this.bitField & 0x2000) != 8192) {
      this.extraRules_ = new ArrayList(this.extraRules_);
      this.bitField |= 8192;
    }
  }

  /**
   * Unmodifiable view of the extra rules, independent of the rules list.
   */
  public List<Record5> getExtraRulesList()
  {
    if (this.extraRulesBuilder_ == null) {
      return Collections.unmodifiableList(this.extraRules_);
    }
    return this.extraRulesBuilder_.getMessageList();
  }

  public int getExtraRulesCount()
  {
    if (this.extraRulesBuilder_ == null) {
      return this.extraRules_.size();
    }
    return this.extraRulesBuilder_.getCount();
  }

  public Record5 getExtraRules(int index)
  {
    if (this.extraRulesBuilder_ == null) {
      return (Record5)this.extraRules_.get(index);
    }
    return (Record5)this.extraRulesBuilder_.getMessage(index);
  }

  /**
   * Replaces the extra rule at index after making the list private.
   */
  public ConfigBuilder5 setExtraRules(int index, Record5 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtraRulesIsMutable();
      this.extraRules_.set(index, value);
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.setMessage(index, value);
      }
    }
    else {
      this.extraRulesBuilder_.setMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 setExtraRules(int index, RecordBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      ensureExtraRulesIsMutable();
      this.extraRules_.set(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.setMessage(index, builderForValue.build());
      }
    }
    else {
      this.extraRulesBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends one extra rule; the rules list is not touched.
   */
  public ConfigBuilder5 addExtraRules(Record5 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtraRulesIsMutable();
      this.extraRules_.add(value);
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.addMessage(value);
      }
    }
    else {
      this.extraRulesBuilder_.addMessage(value);
    }
    return this;
  }

  public ConfigBuilder5 addExtraRules(int index, Record5 value) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureExtraRulesIsMutable();
      this.extraRules_.add(index, value);
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.addMessage(index, value);
      }
    }
    else {
      this.extraRulesBuilder_.addMessage(index, value);
    }
    return this;
  }

  public ConfigBuilder5 addExtraRules(RecordBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      ensureExtraRulesIsMutable();
      this.extraRules_.add(builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.addMessage(builderForValue.build());
      }
    }
    else {
      this.extraRulesBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }

  public ConfigBuilder5 addExtraRules(int index, RecordBuilder5 builderForValue)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      ensureExtraRulesIsMutable();
      this.extraRules_.add(index, builderForValue.build());
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.addMessage(index, builderForValue.build());
      }
    }
    else {
      this.extraRulesBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }

  /**
   * Appends all given extra rules in order.
   */
  public ConfigBuilder5 addAllExtraRules(Iterable<? extends Record5> values)
  {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      ensureExtraRulesIsMutable();
      GeneratedMessage.Builder.addAll(values, 
        this.extraRules_);
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.addAllMessages(values);
      }
    }
    else {
      this.extraRulesBuilder_.addAllMessages(values);
    }
    return this;
  }

  /**
   * Resets extra rules to the shared empty list and clears bit 0x2000.
   */
  public ConfigBuilder5 clearExtraRules() {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      this.extraRules_ = Collections.emptyList();
      this.bitField &= -8193;
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.clear();
      }
    }
    else {
      this.extraRulesBuilder_.clear();
    }
    return this;
  }

  public ConfigBuilder5 removeExtraRules(int index) {
    int bool = DynamicRulesManager_Factory.flowFlag;
    if (this.extraRulesBuilder_ == null) {
      ensureExtraRulesIsMutable();
      this.extraRules_.remove(index);
      onChanged();
      if (bool != 0) {
        this.extraRulesBuilder_.remove(index);
      }
    }
    else {
      this.extraRulesBuilder_.remove(index);
    }
    return this;
  }

  /**
   * Moves extra rules into builder mode and returns the live builder at index.
   */
  public RecordBuilder5 getExtraRulesBuilder(int index) {
    return (RecordBuilder5)getExtraRulesFieldBuilder().getBuilder(index);
  }

  public RecordOrBuilder3 getExtraRulesOrBuilder(int index)
  {
    if (this.extraRulesBuilder_ == null) {
      return (RecordOrBuilder3)this.extraRules_.get(index);
    }
    return 
      (RecordOrBuilder3)this.extraRulesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends RecordOrBuilder3> getExtraRulesOrBuilderList()
  {
    if (this.extraRulesBuilder_ != null) {
      return this.extraRulesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.extraRules_);
  }

  /**
   * Appends a default Record5 to the extra rules and returns its builder.
   */
  public RecordBuilder5 addExtraRulesBuilder() {
    return 
      (RecordBuilder5)getExtraRulesFieldBuilder().addBuilder(
      Record5.getDefaultInstance());
  }

  public RecordBuilder5 addExtraRulesBuilder(int index) {
    return 
      (RecordBuilder5)getExtraRulesFieldBuilder().addBuilder(
      index, Record5.getDefaultInstance());
  }

  public List<RecordBuilder5> getExtraRulesBuilderList() {
    return getExtraRulesFieldBuilder().getBuilderList();
  }

  /**
   * Creates the extra-rules field builder from the list and its ownership bit 0x2000, then nulls
   * extraRules_.
   */
  private RepeatedFieldBuilder<Record5, RecordBuilder5, RecordOrBuilder3> getExtraRulesFieldBuilder()
  {
    if (this.extraRulesBuilder_ == null) {
      this.extraRulesBuilder_ = 
        new RepeatedFieldBuilder(
        this.extraRules_, 
        (this.bitField & 0x2000) == 8192, 
        getParentForChildren(), 
        isClean());
      this.extraRules_ = null;
    }
    return this.extraRulesBuilder_;
  }

  static ConfigBuilder5 createBuilder() {
    // Returns a parentless builder with every field at its default.
    return newInstance();
  }

  // Package-level entry point for creating a child builder from outside this class.
  ConfigBuilder5(Object parent, BuilderAccessTag tag) {
    // Delegates to the single-argument constructor, so the parent is wrapped and the eager
    // field-builder setup runs just as it does for a direct child.
    this(parent);
  }

  // ConfigOrBuilder6 names the fields by number (as Config4 does); these read the named fields above.
  public boolean hasField1() {
    // Field 1 and field 2 both read settings: getField1 returns the message and getField2 its
    // OrBuilder view.
    return hasSettings();
  }

  public Settings3 getField1() {
    return getSettings();
  }

  public SettingsOrBuilder2 getField2() {
    return getSettingsOrBuilder();
  }

  public boolean hasField3() {
    return hasName();
  }

  /**
   * Field 3 is the name; getField3 and getField3Bytes convert and cache name_ just as getName and
   * getNameBytes do.
   */
  public String getField3() {
    return getName();
  }

  public ByteString getField3Bytes() {
    return getNameBytes();
  }

  public boolean hasField4() {
    return hasPrimary();
  }

  /**
   * Fields 4 to 13 pair up over the five Detail2 fields: each even number returns the message and
   * the following odd number its OrBuilder view, for example 4/5 primary and 12/13 quinary.
   */
  public Detail2 getField4() {
    return getPrimary();
  }

  public DetailOrBuilder2 getField5() {
    return getPrimaryOrBuilder();
  }

  public boolean hasField6() {
    return hasSecondary();
  }

  public Detail2 getField6() {
    return getSecondary();
  }

  public DetailOrBuilder2 getField7() {
    return getSecondaryOrBuilder();
  }

  public boolean hasField8() {
    return hasTertiary();
  }

  public Detail2 getField8() {
    return getTertiary();
  }

  public DetailOrBuilder2 getField9() {
    return getTertiaryOrBuilder();
  }

  public boolean hasField10() {
    return hasQuaternary();
  }

  public Detail2 getField10() {
    return getQuaternary();
  }

  public DetailOrBuilder2 getField11() {
    return getQuaternaryOrBuilder();
  }

  public boolean hasField12() {
    return hasQuinary();
  }

  public Detail2 getField12() {
    return getQuinary();
  }

  public DetailOrBuilder2 getField13() {
    return getQuinaryOrBuilder();
  }

  /**
   * Fields 14, 15 and 16 are the rules, filters and mappings lists; each accessor reads whichever
   * store, plain list or field builder, is currently active.
   */
  public List<Record5> getField14List() {
    return getRulesList();
  }

  public Record5 getField14(int index) {
    return getRules(index);
  }

  public int getField14Count() {
    return getRulesCount();
  }

  public List<? extends RecordOrBuilder3> getField14OrBuilderList() {
    return getRulesOrBuilderList();
  }

  public RecordOrBuilder3 getField14OrBuilder(int index) {
    return getRulesOrBuilder(index);
  }

  public List<Filter> getField15List() {
    return getFiltersList();
  }

  public Filter getField15(int index) {
    return getFilters(index);
  }

  public int getField15Count() {
    return getFiltersCount();
  }

  public List<? extends FilterOrBuilder2> getField15OrBuilderList() {
    return getFiltersOrBuilderList();
  }

  public FilterOrBuilder2 getField15OrBuilder(int index) {
    return getFiltersOrBuilder(index);
  }

  public List<Mapping> getField16List() {
    return getMappingsList();
  }

  public Mapping getField16(int index) {
    return getMappings(index);
  }

  public int getField16Count() {
    return getMappingsCount();
  }

  public List<? extends FlagsOrBuilder> getField16OrBuilderList() {
    return getMappingsOrBuilderList();
  }

  public FlagsOrBuilder getField16OrBuilder(int index) {
    return getMappingsOrBuilder(index);
  }

  public boolean hasField17() {
    return hasLimit();
  }

  /**
   * Fields 17/18 are limit and its view, and 19/20 are threshold and its view; the presence checks
   * read builder bits 0x400 and 0x800.
   */
  public Limit getField17() {
    return getLimit();
  }

  public NameListOrBuilder getField18() {
    return getLimitOrBuilder();
  }

  public boolean hasField19() {
    return hasThreshold();
  }

  public Threshold2 getField19() {
    return getThreshold();
  }

  public ThresholdOrBuilder getField20() {
    return getThresholdOrBuilder();
  }

  /**
   * Field 21 is the name/value property list.
   */
  public List<Common$NameValuePair> getField21List() {
    return getPropertiesList();
  }

  public Common$NameValuePair getField21(int index) {
    return getProperties(index);
  }

  public int getField21Count() {
    return getPropertiesCount();
  }

  public List<? extends Common$NameValuePairOrBuilder> getField21OrBuilderList() {
    return getPropertiesOrBuilderList();
  }

  public Common$NameValuePairOrBuilder getField21OrBuilder(int index) {
    return getPropertiesOrBuilder(index);
  }

  /**
   * Field 22 is the extra-rules list, which shares its element type with field 14 but is a
   * separate list.
   */
  public List<Record5> getField22List() {
    return getExtraRulesList();
  }

  public Record5 getField22(int index) {
    return getExtraRules(index);
  }

  public int getField22Count() {
    return getExtraRulesCount();
  }

  public List<? extends RecordOrBuilder3> getField22OrBuilderList() {
    return getExtraRulesOrBuilderList();
  }

  public RecordOrBuilder3 getField22OrBuilder(int index) {
    return getExtraRulesOrBuilder(index);
  }
}
