/*
 * A mutable builder for BackendIdentifier messages that collects a version, several text fields,
 * two PageList sub-messages (config and filter), a list of long ids, an enabled flag, a limit, an
 * action Detail and a list of Detail rules. It also tracks which of those fields were explicitly
 * set. Setters, mergers and parsing all write into the same private fields and the shared bit
 * mask. buildPartial then copies that state into a new BackendIdentifier and translates the
 * builder's bits into the message's own presence bits. Each sub-message and the rules list can be
 * held either as a plain value or through a lazily created field builder. Once that field builder
 * exists, every accessor for the field goes through it.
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
import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for BackendIdentifier that implements the read-only BackendIdentifierOrBuilder view, so
 * callers can read fields back while the message is still being assembled. Setters return this, so
 * calls can be chained.
 */
public final class RuleSetBuilder extends GeneratedMessage.Builder<RuleSetBuilder>
  implements BackendIdentifierOrBuilder
{
  /**
   * Bit mask of builder state. The value 1 marks version, 2 name, 4 description, 8 category, 16
   * config, 64 filter, 128 enabled, 256 limit, 512 pattern, 1024 scope and 2048 action as set. Bit
   * 32 means ids_ is a private mutable copy, and bit 4096 means rules_ is a private mutable copy.
   */
  private int bits;
  private long version_;
  /**
   * Each text field holds either a String or a ByteString. The getters convert lazily between the
   * two forms and cache the converted form back into the field.
   */
  private Object name_ = "";

  private Object description_ = "";

  private Object category_ = "";

  /**
   * Holds the config value only while configBuilder_ is null. Once getConfigFieldBuilder runs,
   * this is set to null and configBuilder_ owns the value.
   */
  private PageList config_ = PageList.getDefaultInstance();
  private SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder> configBuilder_;
  /**
   * Starts as a shared immutable empty list. ensureIdsIsMutable swaps in an ArrayList copy before
   * the first write, so lists taken from other messages are never changed in place.
   */
  private List<Long> ids_ = Collections.emptyList();

  private PageList filter_ = PageList.getDefaultInstance();
  private SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder> filterBuilder_;
  private boolean enabled_;
  private long limit_;
  private Object pattern_ = "";

  private Object scope_ = "";

  private Detail action_ = Detail.getDefaultInstance();
  private SingleFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> actionBuilder_;
  /**
   * Plain storage for rules while rulesBuilder_ is null. After getRulesFieldBuilder runs, this is
   * null and all rule access goes through rulesBuilder_.
   */
  private List<Detail> rules_ = Collections.emptyList();
  private RepeatedFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> rulesBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getBackendIdentifierDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Connects this builder and BackendIdentifier to the reflective field accessors, so generic
    // protobuf code such as reflective getters and setters can reach these fields.
    return ProtoDescriptors.getBackendIdentifierFieldAccessorTable().ensureFieldAccessorsInitialized(BackendIdentifier.class, RuleSetBuilder.class);
  }

  private RuleSetBuilder()
  {
    maybeForceBuilderInitialization();
  }

  /**
   * The parent is wrapped by BuilderParents.of and handed to the base builder, so changes made
   * here can be reported to the enclosing builder.
   */
  private RuleSetBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // When BackendIdentifier asks for field builders up front, all four nested builders are
    // created at once. This switches config, filter, action and rules to builder mode immediately
    // instead of on first nested access.
    if (BackendIdentifier.alwaysUseFieldBuildersOnInit()) {
      getConfigFieldBuilder();
      getFilterFieldBuilder();
      getActionFieldBuilder();
      getRulesFieldBuilder();
    }
  }
  private static RuleSetBuilder create() {
    return new RuleSetBuilder();
  }

  @Override
  public RuleSetBuilder clear()
  {
    // Read once from DynamicRulesManager_Factory. Each null-builder branch below keeps its
    // plain-field reset and returns normally when this is zero.
    int flag = DynamicRulesManager_Factory.branchFlag;
    super.clear();
    this.version_ = 0L;
    // Each mask is the complement of one presence bit. For example, -2 is ~1 and clears only the
    // version bit, and -3 is ~2 and clears only the name bit.
    this.bits &= -2;
    this.name_ = "";
    this.bits &= -3;
    this.description_ = "";
    this.bits &= -5;
    this.category_ = "";
    this.bits &= -9;
    // An existing nested builder is cleared in place rather than dropped, so builders already
    // handed out to callers stay attached to this one.
    if (this.configBuilder_ == null) {
      this.config_ = PageList.getDefaultInstance();
      if (flag != 0) {
        this.configBuilder_.clear();
      }
    } else {
      this.configBuilder_.clear();
    }
    this.bits &= -17;
    this.ids_ = Collections.emptyList();
    // Clearing bit 32 together with the shared empty list means the next ids write copies into a
    // fresh ArrayList.
    this.bits &= -33;
    if (this.filterBuilder_ == null) {
      this.filter_ = PageList.getDefaultInstance();
      if (flag != 0) {
        this.filterBuilder_.clear();
      }
    } else {
      this.filterBuilder_.clear();
    }
    this.bits &= -65;
    this.enabled_ = false;
    this.bits &= -129;
    this.limit_ = 0L;
    this.bits &= -257;
    this.pattern_ = "";
    this.bits &= -513;
    this.scope_ = "";
    this.bits &= -1025;
    if (this.actionBuilder_ == null) {
      this.action_ = Detail.getDefaultInstance();
      if (flag != 0) {
        this.actionBuilder_.clear();
      }
    } else {
      this.actionBuilder_.clear();
    }
    this.bits &= -2049;
    // In plain-list mode the rules go back to the shared empty list, and the mutability bit 4096
    // is dropped as well.
    if (this.rulesBuilder_ == null) {
      this.rules_ = Collections.emptyList();
      this.bits &= -4097;
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.clear();
    return this;
  }

  @Override
  public RuleSetBuilder clone()
  {
    // Copies by building a partial message from the current state and merging it into a fresh
    // builder. Because of that, the clone shares no mutable lists or nested builders with this
    // one.
    return create().mergeRuleSet(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.getBackendIdentifierDescriptor();
  }

  @Override
  public BackendIdentifier getDefaultInstanceForType() {
    return BackendIdentifier.getDefaultInstance();
  }

  @Override
  public BackendIdentifier build() {
    BackendIdentifier result = buildPartial();
    // Currently unreachable for a BackendIdentifier built here as long as its isInitialized check
    // passes. If the check fails, the partial result is attached to the thrown exception.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public BackendIdentifier buildPartial() {
    int flag = DynamicRulesManager_Factory.branchFlag;
    BackendIdentifier result = new BackendIdentifier(this, null);
    // The builder bits are read once into from_bitField0_. to_bitField0_ gathers the message's
    // presence bits, which use a different layout because ids and rules carry no presence bit.
    int from_bitField0_ = this.bits;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    BackendIdentifier.setVersionValue(result, this.version_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    BackendIdentifier.setNameValue(result, this.name_);
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 4;
    }
    BackendIdentifier.setDescriptionValue(result, this.description_);
    if ((from_bitField0_ & 0x8) == 8) {
      to_bitField0_ |= 8;
    }
    BackendIdentifier.setCategoryValue(result, this.category_);
    // The config presence bit 16 is carried over unchanged. From the filter bit onward, each
    // builder bit maps one position lower in the message.
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 16;
    }
    // With no nested builder, the stored immutable value is handed over as is. Otherwise the
    // nested builder builds its current state.
    if (this.configBuilder_ == null) {
      BackendIdentifier.setConfigValue(result, this.config_);
      if (flag != 0) {
        BackendIdentifier.setConfigValue(result, (PageList)this.configBuilder_.build());
      }
    } else {
      BackendIdentifier.setConfigValue(result, (PageList)this.configBuilder_.build());
    }
    // Freezing the ids list lets the message and the builder share one list safely. Clearing bit
    // 32 makes the next builder write copy the list first, so the built message never changes
    // afterwards.
    if ((this.bits & 0x20) == 32) {
      this.ids_ = Collections.unmodifiableList(this.ids_);
      this.bits &= -33; }
    BackendIdentifier.setIdsValue(result, this.ids_);
    // Builder bit 0x40 (filter) becomes message bit 32. For example, builder bits 0x81 (version
    // and enabled) produce message bits 1 | 64 = 65.
    if ((from_bitField0_ & 0x40) == 64) {
      to_bitField0_ |= 32;
    }
    if (this.filterBuilder_ == null) {
      BackendIdentifier.setFilterValue(result, this.filter_);
      if (flag != 0) {
        BackendIdentifier.setFilterValue(result, (PageList)this.filterBuilder_.build());
      }
    } else {
      BackendIdentifier.setFilterValue(result, (PageList)this.filterBuilder_.build());
    }
    if ((from_bitField0_ & 0x80) == 128) {
      to_bitField0_ |= 64;
    }
    BackendIdentifier.setEnabledValue(result, this.enabled_);
    if ((from_bitField0_ & 0x100) == 256) {
      to_bitField0_ |= 128;
    }
    BackendIdentifier.setLimitValue(result, this.limit_);
    if ((from_bitField0_ & 0x200) == 512) {
      to_bitField0_ |= 256;
    }
    BackendIdentifier.setPatternValue(result, this.pattern_);
    if ((from_bitField0_ & 0x400) == 1024) {
      to_bitField0_ |= 512;
    }
    BackendIdentifier.setScopeValue(result, this.scope_);
    if ((from_bitField0_ & 0x800) == 2048) {
      to_bitField0_ |= 1024;
    }
    if (this.actionBuilder_ == null) {
      BackendIdentifier.setActionValue(result, this.action_);
      if (flag != 0) {
        BackendIdentifier.setActionValue(result, (Detail)this.actionBuilder_.build());
      }
    } else {
      BackendIdentifier.setActionValue(result, (Detail)this.actionBuilder_.build());
    }
    // Same freeze-and-share step as for ids. It is needed only in plain-list mode, because the
    // repeated field builder produces its own list.
    if (this.rulesBuilder_ == null) {
      if ((this.bits & 0x1000) == 4096) {
        this.rules_ = Collections.unmodifiableList(this.rules_);
        this.bits &= -4097; }
      BackendIdentifier.setRulesValue(result, this.rules_);
      if (flag != 0) {
        BackendIdentifier.setRulesValue(result, this.rulesBuilder_.build());
      }
    } else {
      BackendIdentifier.setRulesValue(result, this.rulesBuilder_.build());
    }
    BackendIdentifier.setBitField(result, to_bitField0_);
    // Tells the base builder that a message was produced from the current state, so change
    // notifications can be sent to parents again.
    onBuilt();
    return result;
  }

  @Override
  public RuleSetBuilder mergeFrom(Message other) {
    // A BackendIdentifier takes the typed field-by-field merge path. Any other message type goes
    // through the generic reflective merge in the base class.
    if ((other instanceof BackendIdentifier)) {
      return mergeRuleSet((BackendIdentifier)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public RuleSetBuilder mergeRuleSet(BackendIdentifier other) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    // Merging the default instance changes nothing, so the method returns early. Note that this
    // early return also skips merging unknown fields.
    if (other == BackendIdentifier.getDefaultInstance()) {
      return this;
    }
    // Scalars and strings that are set in other overwrite the values here. Sub-messages merge
    // recursively, and repeated fields append.
    if (other.hasVersion()) {
      setVersion(other.getVersion());
    }
    if (other.hasName()) {
      this.bits |= 2;
      // Takes other's stored reference in whichever form it holds, String or ByteString, so no
      // conversion happens during a merge.
      this.name_ = BackendIdentifier.getNameRef(other);
      onChanged();
    }
    if (other.hasDescription()) {
      this.bits |= 4;
      this.description_ = BackendIdentifier.getDescriptionRef(other);
      onChanged();
    }
    if (other.hasCategory()) {
      this.bits |= 8;
      this.category_ = BackendIdentifier.getCategoryRef(other);
      onChanged();
    }
    if (other.hasConfig()) {
      mergeConfig(other.getConfig());
    }
    // If this builder has no ids yet, it adopts other's immutable list directly and clears the
    // mutable bit, so a later write copies it. Otherwise the list is made mutable and other's ids
    // are appended. For example, [1,2] merged with [3] gives [1,2,3].
    if (!BackendIdentifier.getIdsValue(other).isEmpty()) {
      if (this.ids_.isEmpty()) {
        this.ids_ = BackendIdentifier.getIdsValue(other);
        this.bits &= -33;
        if (flag != 0) {
          ensureIdsIsMutable();
          this.ids_.addAll(BackendIdentifier.getIdsValue(other));
        }
      } else {
        ensureIdsIsMutable();
        this.ids_.addAll(BackendIdentifier.getIdsValue(other));
      }
      onChanged();
    }
    if (other.hasFilter()) {
      mergeFilter(other.getFilter());
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasLimit()) {
      setLimit(other.getLimit());
    }
    if (other.hasPattern()) {
      this.bits |= 512;
      this.pattern_ = BackendIdentifier.getPatternRef(other);
      onChanged();
    }
    if (other.hasScope()) {
      this.bits |= 1024;
      this.scope_ = BackendIdentifier.getScopeRef(other);
      onChanged();
    }
    if (other.hasAction()) {
      mergeAction(other.getAction());
    }
    // In plain-list mode, an empty rules list in other means the only remaining work is the
    // unknown fields.
    if (this.rulesBuilder_ == null) {
      if (BackendIdentifier.getRulesValue(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // Same adopt-or-append rule as for ids. An empty local list takes other's list by reference
      // and keeps bit 4096 clear.
      if (this.rules_.isEmpty()) {
        this.rules_ = BackendIdentifier.getRulesValue(other);
        this.bits &= -4097;
        if (flag != 0) {
          ensureRulesIsMutable();
          this.rules_.addAll(BackendIdentifier.getRulesValue(other));
        }
      } else {
        ensureRulesIsMutable();
        this.rules_.addAll(BackendIdentifier.getRulesValue(other));
      }
      onChanged();
      if (flag == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // In builder mode, an empty nested builder is disposed and replaced by other's list. A new
    // field builder is created over that list only if alwaysUseFieldBuildersOnMerge asks for one.
    if (!BackendIdentifier.getRulesValue(other).isEmpty()) {
      if (this.rulesBuilder_.isEmpty()) {
        this.rulesBuilder_.dispose();
        this.rulesBuilder_ = null;
        this.rules_ = BackendIdentifier.getRulesValue(other);
        this.bits &= -4097;
        this.rulesBuilder_ = (BackendIdentifier.alwaysUseFieldBuildersOnMerge() ? getRulesFieldBuilder() : null);
        if (flag != 0) {
          this.rulesBuilder_.addAllMessages(BackendIdentifier.getRulesValue(other));
        }
      } else {
        this.rulesBuilder_.addAllMessages(BackendIdentifier.getRulesValue(other));
      }
    }
    // Unknown fields from other are always merged last, after all known fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Always true for this builder, so build never throws for a missing field.
   */
  public final boolean isInitialized() {
    return true;
  }
  @Override
  public RuleSetBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    BackendIdentifier parsedMessage = null;
    try {
      // Reads a complete message from the stream first and then merges it. A well-formed stream
      // therefore updates the builder in a single merge, not field by field as it is read.
      parsedMessage = (BackendIdentifier)BackendIdentifier.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, the part read so far is kept so the finally block can merge it before
      // the exception reaches the caller. The builder is then left holding whatever was read.
      parsedMessage = (BackendIdentifier)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeRuleSet(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasVersion()
  {
    return (this.bits & 0x1) == 1;
  }

  public long getVersion() {
    return this.version_;
  }

  /**
   * Marks version as set even when the value equals the default, so hasVersion reports true and
   * buildPartial copies the presence bit.
   */
  public RuleSetBuilder setVersion(long value) {
    this.bits |= 1;
    this.version_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearVersion() {
    this.bits &= -2;
    this.version_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasName()
  {
    return (this.bits & 0x2) == 2;
  }

  /**
   * If the field holds a ByteString, it is decoded as UTF-8 and the String is cached in its place.
   * Later calls then return the same object without decoding again.
   */
  public String getName() {
    Object ref = this.name_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.name_ = s;
      return s; }
    return (String)ref;
  }

  /**
   * The reverse of getName. It encodes the String as UTF-8 once and caches the ByteString, so the
   * field switches form on each alternating call.
   */
  public ByteString getNameBytes()
  {
    Object ref = this.name_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b; }
    return (ByteString)ref;
  }

  /**
   * Null is rejected before any state changes, so the presence bit and the value stay consistent.
   */
  public RuleSetBuilder setName(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 2;
    this.name_ = value;
    onChanged();
    return this;
  }

  /**
   * Clears the presence bit and restores the value held by the default instance, not a literal, so
   * the two always agree.
   */
  public RuleSetBuilder clearName() {
    this.bits &= -3;
    this.name_ = BackendIdentifier.getDefaultInstance().getName();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes without checking that they are valid UTF-8. Any decoding happens later, in
   * getName.
   */
  public RuleSetBuilder setNameBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 2;
    this.name_ = value;
    onChanged();
    return this;
  }

  public boolean hasDescription()
  {
    return (this.bits & 0x4) == 4;
  }

  public String getDescription() {
    Object ref = this.description_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.description_ = s;
      return s; }
    return (String)ref;
  }

  public ByteString getDescriptionBytes()
  {
    Object ref = this.description_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.description_ = b;
      return b; }
    return (ByteString)ref;
  }

  public RuleSetBuilder setDescription(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 4;
    this.description_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearDescription() {
    this.bits &= -5;
    this.description_ = BackendIdentifier.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }

  public RuleSetBuilder setDescriptionBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 4;
    this.description_ = value;
    onChanged();
    return this;
  }

  public boolean hasCategory()
  {
    return (this.bits & 0x8) == 8;
  }

  public String getCategory() {
    Object ref = this.category_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.category_ = s;
      return s; }
    return (String)ref;
  }

  public ByteString getCategoryBytes()
  {
    Object ref = this.category_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.category_ = b;
      return b; }
    return (ByteString)ref;
  }

  public RuleSetBuilder setCategory(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 8;
    this.category_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearCategory() {
    this.bits &= -9;
    this.category_ = BackendIdentifier.getDefaultInstance().getCategory();
    onChanged();
    return this;
  }

  public RuleSetBuilder setCategoryBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 8;
    this.category_ = value;
    onChanged();
    return this;
  }

  public boolean hasConfig()
  {
    return (this.bits & 0x10) == 16;
  }

  /**
   * Returns the stored value in plain mode. In builder mode it returns the nested builder's
   * current message, which may be built on demand.
   */
  public PageList getConfig() {
    if (this.configBuilder_ == null) {
      return this.config_;
    }
    return (PageList)this.configBuilder_.getMessage();
  }

  /**
   * In plain mode, null throws before the value is stored. The presence bit is set at the end,
   * after either storage path.
   */
  public RuleSetBuilder setConfig(PageList value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.configBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.config_ = value;
      onChanged();
      if (flag != 0) {
        this.configBuilder_.setMessage(value);
      }
    } else {
      this.configBuilder_.setMessage(value);
    }
    this.bits |= 16;
    return this;
  }
  /**
   * The given builder is built right away, so later edits to builderForValue are not reflected
   * here.
   */
  public RuleSetBuilder setConfig(ConfigBuilder builderForValue) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.configBuilder_ == null) {
      this.config_ = builderForValue.build();
      onChanged();
      if (flag != 0) {
        this.configBuilder_.setMessage(builderForValue.build());
      }
    } else {
      this.configBuilder_.setMessage(builderForValue.build());
    }
    this.bits |= 16;
    return this;
  }

  /**
   * Field-level merging happens only when config is already set and is not the default instance.
   * Otherwise the value simply replaces it. For example, merging into an unset config just stores
   * value.
   */
  public RuleSetBuilder mergeConfig(PageList value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.configBuilder_ == null) {
      if (((this.bits & 0x10) == 16) && (this.config_ != PageList.getDefaultInstance())) {
        this.config_ = PageList.newBuilder(this.config_).mergePageList(value).buildPartial();
        if (flag != 0) {
          this.config_ = value;
        }
      } else {
        this.config_ = value;
      }
      onChanged();
      if (flag != 0) {
        this.configBuilder_.mergeFrom(value);
      }
    } else {
      this.configBuilder_.mergeFrom(value);
    }
    this.bits |= 16;
    return this;
  }

  /**
   * Resets the value and clears bit 16. An existing nested builder is cleared rather than removed.
   */
  public RuleSetBuilder clearConfig() {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.configBuilder_ == null) {
      this.config_ = PageList.getDefaultInstance();
      onChanged();
      if (flag != 0) {
        this.configBuilder_.clear();
      }
    } else {
      this.configBuilder_.clear();
    }
    this.bits &= -17;
    return this;
  }
  /**
   * Marks config as present before handing out the nested builder, because edits made through that
   * builder never pass through setConfig.
   */
  public ConfigBuilder getConfigBuilder() {
    this.bits |= 16;
    onChanged();
    return (ConfigBuilder)getConfigFieldBuilder().getBuilder();
  }
  /**
   * Returns a read-only view without forcing builder mode, which avoids the cost of switching when
   * the caller only needs to read.
   */
  public ItemListOrBuilder getConfigOrBuilder() {
    if (this.configBuilder_ != null) {
      return (ItemListOrBuilder)this.configBuilder_.getMessageOrBuilder();
    }
    return this.config_;
  }

  /**
   * Creates the nested builder lazily from the current value and passes it the parent and clean
   * state. config_ is nulled afterwards, so there is only one owner of the value.
   */
  private SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder> getConfigFieldBuilder()
  {
    if (this.configBuilder_ == null) {
      this.configBuilder_ = new SingleFieldBuilder(this.config_, getParentForChildren(), isClean());
      this.config_ = null;
    }
    return this.configBuilder_;
  }

  /**
   * Copy-on-write guard. The first write after adopting a shared or immutable list copies it into
   * an ArrayList and sets bit 32, so later writes skip the copy.
   */
  private void ensureIdsIsMutable() {
    if ((this.bits & 0x20) != 32) {
      this.ids_ = new ArrayList<>(this.ids_);
      this.bits |= 32;
    }
  }

  /**
   * Returns an unmodifiable view of the current list. After a later copy-on-write, the returned
   * view no longer follows this builder.
   */
  public List<Long> getIdsList() {
    return Collections.unmodifiableList(this.ids_);
  }

  public int getIdsCount() {
    return this.ids_.size();
  }

  /**
   * Unboxes the stored Long. An index outside 0 to count minus 1 throws the List's
   * IndexOutOfBoundsException.
   */
  public long getIds(int index) {
    return ((Long)this.ids_.get(index)).longValue();
  }

  /**
   * Replaces an element in place. The list must already contain the index, because set does not
   * grow it.
   */
  public RuleSetBuilder setIds(int index, long value) {
    ensureIdsIsMutable();
    this.ids_.set(index, Long.valueOf(value));
    onChanged();
    return this;
  }

  public RuleSetBuilder addIds(long value) {
    ensureIdsIsMutable();
    this.ids_.add(Long.valueOf(value));
    onChanged();
    return this;
  }

  /**
   * Makes the list mutable first and then appends every value in iteration order. Duplicates are
   * kept.
   */
  public RuleSetBuilder addAllIds(Iterable<? extends Long> values) {
    ensureIdsIsMutable();
    GeneratedMessage.Builder.addAll(values, this.ids_);
    onChanged();
    return this;
  }

  /**
   * Goes back to the shared empty list and clears the mutable bit, so the next add copies into a
   * fresh ArrayList.
   */
  public RuleSetBuilder clearIds() {
    this.ids_ = Collections.emptyList();
    this.bits &= -33;
    onChanged();
    return this;
  }

  public boolean hasFilter()
  {
    return (this.bits & 0x40) == 64;
  }

  public PageList getFilter() {
    if (this.filterBuilder_ == null) {
      return this.filter_;
    }
    return (PageList)this.filterBuilder_.getMessage();
  }

  public RuleSetBuilder setFilter(PageList value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.filterBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.filter_ = value;
      onChanged();
      if (flag != 0) {
        this.filterBuilder_.setMessage(value);
      }
    } else {
      this.filterBuilder_.setMessage(value);
    }
    this.bits |= 64;
    return this;
  }
  public RuleSetBuilder setFilter(ConfigBuilder builderForValue) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.filterBuilder_ == null) {
      this.filter_ = builderForValue.build();
      onChanged();
      if (flag != 0) {
        this.filterBuilder_.setMessage(builderForValue.build());
      }
    } else {
      this.filterBuilder_.setMessage(builderForValue.build());
    }
    this.bits |= 64;
    return this;
  }

  /**
   * Same rule as mergeConfig, applied to filter and presence bit 64. It merges only into a filter
   * that is set and is not the default, and otherwise replaces it.
   */
  public RuleSetBuilder mergeFilter(PageList value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.filterBuilder_ == null) {
      if (((this.bits & 0x40) == 64) && (this.filter_ != PageList.getDefaultInstance())) {
        this.filter_ = PageList.newBuilder(this.filter_).mergePageList(value).buildPartial();
        if (flag != 0) {
          this.filter_ = value;
        }
      } else {
        this.filter_ = value;
      }
      onChanged();
      if (flag != 0) {
        this.filterBuilder_.mergeFrom(value);
      }
    } else {
      this.filterBuilder_.mergeFrom(value);
    }
    this.bits |= 64;
    return this;
  }

  public RuleSetBuilder clearFilter() {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.filterBuilder_ == null) {
      this.filter_ = PageList.getDefaultInstance();
      onChanged();
      if (flag != 0) {
        this.filterBuilder_.clear();
      }
    } else {
      this.filterBuilder_.clear();
    }
    this.bits &= -65;
    return this;
  }
  /**
   * Marks filter as present before returning its nested builder, because later edits through that
   * builder bypass the setters.
   */
  public ConfigBuilder getFilterBuilder() {
    this.bits |= 64;
    onChanged();
    return (ConfigBuilder)getFilterFieldBuilder().getBuilder();
  }
  public ItemListOrBuilder getFilterOrBuilder() {
    if (this.filterBuilder_ != null) {
      return (ItemListOrBuilder)this.filterBuilder_.getMessageOrBuilder();
    }
    return this.filter_;
  }

  /**
   * Switches filter to builder mode the first time it is called. filter_ is null from then on.
   */
  private SingleFieldBuilder<PageList, ConfigBuilder, ItemListOrBuilder> getFilterFieldBuilder()
  {
    if (this.filterBuilder_ == null) {
      this.filterBuilder_ = new SingleFieldBuilder(this.filter_, getParentForChildren(), isClean());
      this.filter_ = null;
    }
    return this.filterBuilder_;
  }

  public boolean hasEnabled()
  {
    return (this.bits & 0x80) == 128;
  }

  public boolean getEnabled() {
    return this.enabled_;
  }

  /**
   * Explicitly setting false still marks the field present, which is different from clearEnabled.
   */
  public RuleSetBuilder setEnabled(boolean value) {
    this.bits |= 128;
    this.enabled_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearEnabled() {
    this.bits &= -129;
    this.enabled_ = false;
    onChanged();
    return this;
  }

  public boolean hasLimit()
  {
    return (this.bits & 0x100) == 256;
  }

  public long getLimit() {
    return this.limit_;
  }

  /**
   * Any long value is accepted, and no range check is made.
   */
  public RuleSetBuilder setLimit(long value) {
    this.bits |= 256;
    this.limit_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearLimit() {
    this.bits &= -257;
    this.limit_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasPattern()
  {
    return (this.bits & 0x200) == 512;
  }

  /**
   * Same lazy ByteString-to-String caching as getName, applied to pattern.
   */
  public String getPattern() {
    Object ref = this.pattern_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.pattern_ = s;
      return s; }
    return (String)ref;
  }

  public ByteString getPatternBytes()
  {
    Object ref = this.pattern_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.pattern_ = b;
      return b; }
    return (ByteString)ref;
  }

  public RuleSetBuilder setPattern(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 512;
    this.pattern_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearPattern() {
    this.bits &= -513;
    this.pattern_ = BackendIdentifier.getDefaultInstance().getPattern();
    onChanged();
    return this;
  }

  public RuleSetBuilder setPatternBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 512;
    this.pattern_ = value;
    onChanged();
    return this;
  }

  public boolean hasScope()
  {
    return (this.bits & 0x400) == 1024;
  }

  /**
   * Same lazy conversion and caching as getName, applied to scope.
   */
  public String getScope() {
    Object ref = this.scope_;
    if (!(ref instanceof String)) {
      String s = ((ByteString)ref).toStringUtf8();
      this.scope_ = s;
      return s; }
    return (String)ref;
  }

  public ByteString getScopeBytes()
  {
    Object ref = this.scope_;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.scope_ = b;
      return b; }
    return (ByteString)ref;
  }

  public RuleSetBuilder setScope(String value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 1024;
    this.scope_ = value;
    onChanged();
    return this;
  }

  public RuleSetBuilder clearScope() {
    this.bits &= -1025;
    this.scope_ = BackendIdentifier.getDefaultInstance().getScope();
    onChanged();
    return this;
  }

  public RuleSetBuilder setScopeBytes(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bits |= 1024;
    this.scope_ = value;
    onChanged();
    return this;
  }

  public boolean hasAction()
  {
    return (this.bits & 0x800) == 2048;
  }

  /**
   * Returns the stored Detail in plain mode, or the nested builder's current message in builder
   * mode.
   */
  public Detail getAction() {
    if (this.actionBuilder_ == null) {
      return this.action_;
    }
    return (Detail)this.actionBuilder_.getMessage();
  }

  public RuleSetBuilder setAction(Detail value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.actionBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.action_ = value;
      onChanged();
      if (flag != 0) {
        this.actionBuilder_.setMessage(value);
      }
    } else {
      this.actionBuilder_.setMessage(value);
    }
    this.bits |= 2048;
    return this;
  }
  public RuleSetBuilder setAction(DetailBuilder builderForValue) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.actionBuilder_ == null) {
      this.action_ = builderForValue.build();
      onChanged();
      if (flag != 0) {
        this.actionBuilder_.setMessage(builderForValue.build());
      }
    } else {
      this.actionBuilder_.setMessage(builderForValue.build());
    }
    this.bits |= 2048;
    return this;
  }

  /**
   * Merges field by field into an action that is set and is not the default. Otherwise the
   * incoming Detail replaces the current one.
   */
  public RuleSetBuilder mergeAction(Detail value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.actionBuilder_ == null) {
      if (((this.bits & 0x800) == 2048) && (this.action_ != Detail.getDefaultInstance())) {
        this.action_ = Detail.newBuilder(this.action_).mergeFrom(value).buildPartial();
        if (flag != 0) {
          this.action_ = value;
        }
      } else {
        this.action_ = value;
      }
      onChanged();
      if (flag != 0) {
        this.actionBuilder_.mergeFrom(value);
      }
    } else {
      this.actionBuilder_.mergeFrom(value);
    }
    this.bits |= 2048;
    return this;
  }

  public RuleSetBuilder clearAction() {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.actionBuilder_ == null) {
      this.action_ = Detail.getDefaultInstance();
      onChanged();
      if (flag != 0) {
        this.actionBuilder_.clear();
      }
    } else {
      this.actionBuilder_.clear();
    }
    this.bits &= -2049;
    return this;
  }
  /**
   * Sets the action presence bit first, because changes made through the returned builder do not
   * call setAction.
   */
  public DetailBuilder getActionBuilder() {
    this.bits |= 2048;
    onChanged();
    return (DetailBuilder)getActionFieldBuilder().getBuilder();
  }
  public DetailOrBuilder getActionOrBuilder() {
    if (this.actionBuilder_ != null) {
      return (DetailOrBuilder)this.actionBuilder_.getMessageOrBuilder();
    }
    return this.action_;
  }

  /**
   * Moves action into builder mode on first use. action_ is null from then on.
   */
  private SingleFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> getActionFieldBuilder()
  {
    if (this.actionBuilder_ == null) {
      this.actionBuilder_ = new SingleFieldBuilder(this.action_, getParentForChildren(), isClean());
      this.action_ = null;
    }
    return this.actionBuilder_;
  }

  /**
   * Copy-on-write guard for rules, tracked by bit 4096. It is only used in plain-list mode.
   */
  private void ensureRulesIsMutable() {
    if ((this.bits & 0x1000) != 4096) {
      this.rules_ = new ArrayList<>(this.rules_);
      this.bits |= 4096;
    }
  }

  /**
   * Every rules accessor branches on rulesBuilder_, because once builder mode starts, rules_ is
   * null.
   */
  public List<Detail> getRulesList() {
    if (this.rulesBuilder_ == null) {
      return Collections.unmodifiableList(this.rules_);
    }
    return this.rulesBuilder_.getMessageList();
  }

  public int getRulesCount() {
    if (this.rulesBuilder_ == null) {
      return this.rules_.size();
    }
    return this.rulesBuilder_.getCount();
  }

  /**
   * An index out of range throws from the list or from the repeated field builder, depending on
   * the current mode.
   */
  public Detail getRules(int index) {
    if (this.rulesBuilder_ == null) {
      return (Detail)this.rules_.get(index);
    }
    return (Detail)this.rulesBuilder_.getMessage(index);
  }

  /**
   * Null is rejected in plain-list mode before the list is copied or changed.
   */
  public RuleSetBuilder setRules(int index, Detail value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.set(index, value);
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.setMessage(index, value);
    return this;
  }

  public RuleSetBuilder setRules(int index, DetailBuilder builderForValue) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.set(index, builderForValue.build());
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Appends at the end. In plain-list mode, the first append after adopting a shared list copies
   * that list first.
   */
  public RuleSetBuilder addRules(Detail value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(value);
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(value);
    return this;
  }

  /**
   * Inserts at index and shifts later rules up. The index may equal the current count, which
   * appends.
   */
  public RuleSetBuilder addRules(int index, Detail value) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureRulesIsMutable();
      this.rules_.add(index, value);
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(index, value);
    return this;
  }

  public RuleSetBuilder addRules(DetailBuilder builderForValue) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.add(builderForValue.build());
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public RuleSetBuilder addRules(int index, DetailBuilder builderForValue) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.add(index, builderForValue.build());
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Appends all values in order, keeping duplicates. In plain-list mode the list is made mutable
   * first.
   */
  public RuleSetBuilder addAllRules(Iterable<? extends Detail> values) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      GeneratedMessage.Builder.addAll(values, this.rules_);
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.addAllMessages(values);
    return this;
  }

  /**
   * In plain-list mode, the rules go back to the shared empty list and bit 4096 is cleared.
   */
  public RuleSetBuilder clearRules() {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      this.rules_ = Collections.emptyList();
      this.bits &= -4097;
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.clear();
    return this;
  }

  /**
   * Removes one rule and shifts later ones down. An invalid index throws from the underlying list.
   */
  public RuleSetBuilder removeRules(int index) {
    int flag = DynamicRulesManager_Factory.branchFlag;
    if (this.rulesBuilder_ == null) {
      ensureRulesIsMutable();
      this.rules_.remove(index);
      onChanged();
      if (flag == 0) {
        return this;
      }
    }
    this.rulesBuilder_.remove(index);
    return this;
  }
  /**
   * Forces the switch to builder mode, which is permanent for this builder instance. The returned
   * builder edits the rule in place.
   */
  public DetailBuilder getRulesBuilder(int index) {
    return (DetailBuilder)getRulesFieldBuilder().getBuilder(index);
  }

  public DetailOrBuilder getRulesOrBuilder(int index) {
    if (this.rulesBuilder_ == null) {
      return (DetailOrBuilder)this.rules_.get(index);
    }
    return (DetailOrBuilder)this.rulesBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends DetailOrBuilder> getRulesOrBuilderList()
  {
    if (this.rulesBuilder_ != null) {
      return this.rulesBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.rules_);
  }

  /**
   * Appends a default Detail and returns its builder, so the new rule can be filled in afterwards.
   */
  public DetailBuilder addRulesBuilder() {
    return (DetailBuilder)getRulesFieldBuilder().addBuilder(Detail.getDefaultInstance());
  }

  public DetailBuilder addRulesBuilder(int index) {
    return (DetailBuilder)getRulesFieldBuilder().addBuilder(index, Detail.getDefaultInstance());
  }

  public List<DetailBuilder> getRulesBuilderList() {
    return getRulesFieldBuilder().getBuilderList();
  }

  /**
   * Wraps the current list. The mutability flag tells the repeated field builder whether it may
   * change rules_ directly or must copy it first.
   */
  private RepeatedFieldBuilder<Detail, DetailBuilder, DetailOrBuilder> getRulesFieldBuilder()
  {
    if (this.rulesBuilder_ == null) {
      this.rulesBuilder_ = new RepeatedFieldBuilder(this.rules_, (this.bits & 0x1000) == 4096, getParentForChildren(), isClean());

      this.rules_ = null;
    }
    return this.rulesBuilder_;
  }

  /**
   * Package-level entry point that returns a fresh builder with no parent.
   */
  static RuleSetBuilder createBuilder() {
    return create();
  }

  /**
   * Delegates to the parent constructor, so a nested builder reports its changes to the given
   * parent.
   */
  RuleSetBuilder(Object parent, AccessMarker marker) {
    this(parent);
  }
}
