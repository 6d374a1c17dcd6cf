/*
 * Accumulates the fields of a ConfigPayload message: two repeated fields (RuleItem entries and
 * NameValuePair entries) and three singular sub-messages (FirstConfig header, Envelope detail,
 * Event meta). Each field lives either in a plain value or list, or in a SingleFieldBuilder or
 * RepeatedFieldBuilder; once a field builder is created it takes over the field and the plain slot
 * is set to null. The shared bitField0 records which singular fields are present and whether each
 * list is a private mutable copy. buildPartial copies the current state into a new ConfigPayload,
 * and the merge paths fold another payload or a parsed stream into this state. The numbered
 * accessors at the end serve the ProcessSnapshotDataOrBuilder interface.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$NameValuePairOrBuilder;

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
 * Implements the read-side interface as well, so callers can inspect fields through the same
 * accessors before building.
 */
public final class RuleSetBuilder8 extends GeneratedMessage.Builder<RuleSetBuilder8>
  implements ProcessSnapshotDataOrBuilder
{
  /**
   * Bit layout: 0x1 means items is a private ArrayList this builder may change; 0x2, 0x4 and 0x10
   * mark header, detail and meta as present; 0x8 means pairs is a private ArrayList. Masks such as
   * -2, -3, -5, -9 and -17 are the complements used to clear one bit each.
   */
  private int bitField0;
  /**
   * Starts as the shared immutable empty list and is copied into an ArrayList on the first write.
   * It is null once itemsBuilder has been created.
   */
  private List<RuleItem> items = Collections.emptyList();
  /**
   * Null until getItemsFieldBuilder runs. After that, every items accessor reads and writes
   * through this builder.
   */
  private RepeatedFieldBuilder<RuleItem, RuleItemBuilder, RuleItemOrBuilder> itemsBuilder;
  /**
   * Holds the header while firstConfigBuilder is null. A default instance here means unset only
   * when bit 0x2 is clear, because the presence bit is tracked separately.
   */
  private FirstConfig firstConfig = FirstConfig.getDefaultInstance();

  private SingleFieldBuilder<FirstConfig, FirstConfigBuilder, FirstConfigOrBuilder> firstConfigBuilder;
  private Envelope secondConfig = Envelope.getDefaultInstance();

  private SingleFieldBuilder<Envelope, EnvelopeBuilder, EnvelopeOrBuilder> secondConfigBuilder;
  /**
   * Same copy-on-write scheme as items, with bit 0x8 recording that the list is privately owned.
   */
  private List<Common$NameValuePair> pairs = Collections.emptyList();

  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> pairsBuilder;
  /**
   * Holds the meta sub-message until thirdConfigBuilder takes over. Its presence is bit 0x10.
   */
  private Event thirdConfig = Event.getDefaultInstance();

  private SingleFieldBuilder<Event, EventMessageBuilder, EventOrBuilder> thirdConfigBuilder;
  
  public static final Descriptors.Descriptor
  getDescriptor()
  {
    // Returns the same descriptor as getDescriptorForType, so static and instance lookups agree.
    return ConfigProto.P();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors to ConfigPayload and this builder class.
    // Reflection-based operations such as the fallback in mergeFrom(Message) depend on this table.
    return ConfigProto.Q().ensureFieldAccessorsInitialized(
        ConfigPayload.class, RuleSetBuilder8.class);
  }

  
  private
  RuleSetBuilder8()
  {
    // Runs initFields on every construction path so that eager builder creation happens before any
    // field is touched.
    initFields();
  }
  
  private
  RuleSetBuilder8(
      Object parent)
  {
    // The parent is wrapped by BuilderParents.of before it reaches the superclass, and
    // getParentForChildren later passes it on to each field builder.
    super(BuilderParents.of(parent));
    initFields();
  }
  
  private void initFields() {
    // When this returns true, all five field builders are created up front, so the plain fields
    // become null right away. Otherwise each builder is created lazily on first use.
    if (ConfigPayload.shouldUseFieldBuilders()) {
      getItemsFieldBuilder();
      getFirstConfigFieldBuilder();
      getSecondConfigFieldBuilder();
      
      getPairsFieldBuilder();
      getThirdConfigFieldBuilder();
    }
  }
  
  private static RuleSetBuilder8
  create()
  {
    // Used by newBuilder and clone. It creates a builder with no parent.
    return new RuleSetBuilder8();
  }

  
  @Override
  public RuleSetBuilder8
  clear()
  {
    int gl = DynamicRulesManager_Factory.gl;
    // The superclass clear also resets unknown fields, so only the five declared fields need
    // handling below.
    super.clear();
    // A list-backed field goes back to the shared empty list and loses its ownership bit. A
    // builder-backed field is emptied in place, and the builder object is kept.
    if (this.itemsBuilder == null) {
      this.items = Collections.emptyList();
      this.bitField0 &= -2;
      if (gl != 0)
        this.itemsBuilder.clear();
    }
    else
    {
      this.itemsBuilder.clear();
    }
    if (this.firstConfigBuilder == null) {
      this.firstConfig = FirstConfig.getDefaultInstance();
      if (gl != 0)
        this.firstConfigBuilder.clear();
    }
    else {
      this.firstConfigBuilder.clear();
    }
    // The header presence bit is cleared after either branch, so hasHeader is false whether the
    // header lived in the plain field or in its builder.
    this.bitField0 &= -3;
    if (this.secondConfigBuilder == null) {
      this.secondConfig = Envelope.getDefaultInstance();
      if (gl != 0)
        this.secondConfigBuilder.clear();
    }
    else {
      this.secondConfigBuilder.clear();
    }
    this.bitField0 &= -5;
    if (this.pairsBuilder == null) {
      this.pairs = Collections.emptyList();
      this.bitField0 &= -9;
      if (gl != 0)
        this.pairsBuilder.clear();
    }
    else {
      this.pairsBuilder.clear();
    }
    if (this.thirdConfigBuilder == null) {
      this.thirdConfig = Event.getDefaultInstance();
      if (gl != 0)
        this.thirdConfigBuilder.clear();
    }
    else {
      this.thirdConfigBuilder.clear();
    }
    this.bitField0 &= -17;
    return this;
  }
  
  @Override
  public RuleSetBuilder8
  clone()
  {
    // buildPartial freezes the lists, and the fresh builder then adopts them, because its own
    // lists start empty. Clone and original may therefore share an unmodifiable list, and the
    // first write on either side makes a private copy.
    return create().mergeOther(buildPartial());
  }
  
  public com.google.protobuf.Descriptors.Descriptor
  getDescriptorForType()
  {
    return ConfigProto.P();
  }
  
  @Override
  public ConfigPayload
  getDefaultInstanceForType()
  {
    return ConfigPayload.getDefaultInstance();
  }
  
  @Override
  public ConfigPayload
  build()
  {
    // Checks the built message's own isInitialized. buildPartial skips that check and can hand
    // back an incomplete message.
    ConfigPayload result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  @Override
  public ConfigPayload
  buildPartial()
  {
    int gl = DynamicRulesManager_Factory.gl;
    ConfigPayload result = new ConfigPayload(this, null);
    // Builder bits are renumbered for the message. For example, from_bitField0_ 0x16 (header,
    // detail and meta present) becomes to_bitField0_ 0x7: header 0x2 maps to 1, detail 0x4 to 2,
    // meta 0x10 to 4. The list-ownership bits 0x1 and 0x8 are not carried over.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if (this.itemsBuilder == null) {
      // If the builder owns a mutable copy, it is wrapped unmodifiable and the ownership bit is
      // dropped. The message then gets a list nobody can change, and the next write from this
      // builder copies it again.
      if ((this.bitField0 & 0x1) == 1) {
        this.items = Collections.unmodifiableList(this.items);
        this.bitField0 &= -2;
      }
      ConfigPayload.setItems(result, this.items);
      if (gl != 0) {
        ConfigPayload.setItems(result, this.itemsBuilder.build());
      }
    }
    else {
      ConfigPayload.setItems(result, this.itemsBuilder.build());
    }
    // Header presence travels to the message as bit 1.
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 1;
    }
    if (this.firstConfigBuilder == null) {
      ConfigPayload.setHeader(result, this.firstConfig);
      if (gl != 0)
        ConfigPayload.setHeader(result, this.firstConfigBuilder.build());
    }
    else
    {
      ConfigPayload.setHeader(result, this.firstConfigBuilder.build());
    }
    // Detail presence travels to the message as bit 2.
    if ((from_bitField0_ & 0x4) == 4) {
      to_bitField0_ |= 2;
    }
    if (this.secondConfigBuilder == null) {
      ConfigPayload.setDetail(result, this.secondConfig);
      if (gl != 0)
        ConfigPayload.setDetail(result, this.secondConfigBuilder.build());
    }
    else
    {
      ConfigPayload.setDetail(result, this.secondConfigBuilder.build());
    }
    if (this.pairsBuilder == null) {
      // Same freeze-then-share step as for items, using ownership bit 0x8.
      if ((this.bitField0 & 0x8) == 8) {
        this.pairs = Collections.unmodifiableList(this.pairs);
        this.bitField0 &= -9;
      }
      ConfigPayload.setPairs(result, this.pairs);
      if (gl != 0) {
        ConfigPayload.setPairs(result, this.pairsBuilder.build());
      }
    } else {
      ConfigPayload.setPairs(result, this.pairsBuilder.build());
    }
    // Meta presence travels to the message as bit 4.
    if ((from_bitField0_ & 0x10) == 16) {
      to_bitField0_ |= 4;
    }
    if (this.thirdConfigBuilder == null) {
      ConfigPayload.setMeta(result, this.thirdConfig);
      if (gl != 0)
        ConfigPayload.setMeta(result, this.thirdConfigBuilder.build());
    }
    else
    {
      ConfigPayload.setMeta(result, this.thirdConfigBuilder.build());
    }
    // The result's presence bits are set only after all fields are assigned.
    ConfigPayload.setBitField0(result, to_bitField0_);
    // onBuilt marks the builder as built so later edits notify the parent again.
    onBuilt();
    return result;
  }
  
  @Override
  public RuleSetBuilder8
  mergeFrom(Message other)
  {
    // A ConfigPayload is merged field by field through mergeOther. Any other Message type goes
    // through the superclass's descriptor-driven merge.
    if ((other instanceof ConfigPayload)) {
      return mergeOther((ConfigPayload)other);
    }
    super.mergeFrom(other);
    return this;
  }
  
  public RuleSetBuilder8
  mergeOther(ConfigPayload other)
  {
    int gl = DynamicRulesManager_Factory.gl;
    // This is an identity check against the default instance. A different payload that happens to
    // be empty still runs through the merge, and it changes nothing.
    if (other == ConfigPayload.getDefaultInstance()) {
      return this;
    }
    itemsMerge: {
      // List-backed path. An empty source list leaves this builder untouched and skips onChanged.
      if (this.itemsBuilder == null) {
        if (ConfigPayload.itemsOf(other).isEmpty()) {
          break itemsMerge;
        }
        // When this builder's list is empty, it adopts the other payload's list without copying
        // and clears bit 0x1. That list is not owned, so the next edit copies it first.
        if (this.items.isEmpty()) {
          this.items = ConfigPayload.itemsOf(other);
          this.bitField0 &= -2;
          if (gl != 0)
          { ensureItemsIsMutable();
            this.items.addAll(ConfigPayload.itemsOf(other)); }
        }
        else
        {
          // Otherwise the source entries are appended after the existing ones, so order is this
          // builder's items followed by the other's.
          ensureItemsIsMutable();
          this.items.addAll(ConfigPayload.itemsOf(other));
        }
        onChanged();
        if (gl == 0) {
          break itemsMerge;
        }
      }
      // Builder-backed path. Entries are appended to the RepeatedFieldBuilder.
      if (!ConfigPayload.itemsOf(other).isEmpty()) {
        // An empty builder is disposed and replaced by the other payload's list directly. A new
        // field builder is made only if ConfigPayload.shouldUseFieldBuildersForItems() asks for
        // one; otherwise the field stays list-backed.
        if (this.itemsBuilder.isEmpty()) {
          this.itemsBuilder.dispose();
          this.itemsBuilder = null;
          this.items = ConfigPayload.itemsOf(other);
          this.bitField0 &= -2;
          this.itemsBuilder = (ConfigPayload.shouldUseFieldBuildersForItems() ? getItemsFieldBuilder() : null);

          if (gl != 0)
            this.itemsBuilder.addAllMessages(ConfigPayload.itemsOf(other));
        }
        else
        {
          // A non-empty builder keeps its entries and gets the other's appended as messages.
          this.itemsBuilder.addAllMessages(ConfigPayload.itemsOf(other));
        }
      }
    }
    // Singular fields are merged only when present in the other payload, so an absent header there
    // never clears or overwrites this one.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasDetail()) {
      mergeDetail(other.getDetail());
    }
    pairsMerge: {
      // Pairs follow exactly the same adopt-or-append rules as items, using ownership bit 0x8 and
      // pairsBuilder.
      if (this.pairsBuilder == null) {
        if (ConfigPayload.pairsOf(other).isEmpty()) {
          break pairsMerge;
        }
        if (this.pairs.isEmpty()) {
          this.pairs = ConfigPayload.pairsOf(other);
          this.bitField0 &= -9;
          if (gl != 0)
          { ensurePairsIsMutable();
            this.pairs.addAll(ConfigPayload.pairsOf(other)); }
        }
        else
        {
          ensurePairsIsMutable();
          this.pairs.addAll(ConfigPayload.pairsOf(other));
        }
        onChanged();
        if (gl == 0) {
          break pairsMerge;
        }
      }
      if (!ConfigPayload.pairsOf(other).isEmpty()) {
        if (this.pairsBuilder.isEmpty()) {
          this.pairsBuilder.dispose();
          this.pairsBuilder = null;
          this.pairs = ConfigPayload.pairsOf(other);
          this.bitField0 &= -9;
          this.pairsBuilder = (ConfigPayload.shouldUseFieldBuildersForPairs() ? getPairsFieldBuilder() : null);

          if (gl != 0)
            this.pairsBuilder.addAllMessages(ConfigPayload.pairsOf(other));
        }
        else
        {
          this.pairsBuilder.addAllMessages(ConfigPayload.pairsOf(other));
        }
      }
    }
    // Meta is merged last among the declared fields, again only if the other payload has it.
    if (other.hasMeta()) {
      mergeMeta(other.getMeta());
    }
    // Unknown fields from the other payload are combined with this builder's own unknown fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean
  isInitialized()
  {
    // Always true: the builder checks no required fields or sub-messages.
    return true;
  }
  
  @Override
  public RuleSetBuilder8
  mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    ConfigPayload parsedMessage = null;
    try {
      // parsePartialFrom reads without requiring initialization, so a message that is well-formed
      // but incomplete still merges.
      parsedMessage = (ConfigPayload)ConfigPayload.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error, whatever was read before the failure is kept in parsedMessage. The
      // exception is still rethrown to the caller.
      parsedMessage = (ConfigPayload)e.getUnfinishedMessage();
      throw e;
    } finally {
      // The merge runs in finally, so fields parsed before an InvalidProtocolBufferException are
      // merged into this builder before the exception propagates.
      if (parsedMessage != null) {
        mergeOther(parsedMessage);
      }
    }
    return this;
  }
  
  private void ensureItemsIsMutable()
  {
    // Copy-on-write guard. If bit 0x1 is clear, the current list, which may be the shared empty
    // list or a list adopted from another payload, is copied into a new ArrayList and the bit is
    // set. A second call then does nothing.
    if ((this.bitField0 & 0x1) != 1) {
      this.items = new ArrayList<>(this.items);
      this.bitField0 |= 1;
    }
  }
  
  public List<RuleItem> getItemsList()
  {
    if (this.itemsBuilder == null) {
      // Returns a read-only view of the live list, so changes made through this builder's in-place
      // list edits are visible through it.
      return Collections.unmodifiableList(this.items);
    }
    return this.itemsBuilder.getMessageList();
  }
  
  public int getItemsCount()
  {
    if (this.itemsBuilder == null) {
      return this.items.size();
    }
    return this.itemsBuilder.getCount();
  }
  
  public RuleItem getItem(int index)
  {
    if (this.itemsBuilder == null) {
      // An out-of-range index throws from the underlying list, as with any List.get.
      return (RuleItem)this.items.get(index);
    }
    return (RuleItem)this.itemsBuilder.getMessage(index);
  }
  
  public RuleSetBuilder8
  setItem(int index, RuleItem value)
  {
    if (this.itemsBuilder == null) {
      // Null is rejected on the list path before any copy is made, so a failed call leaves the
      // list unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // set replaces at an existing index and does not grow the list.
      this.items.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.setMessage(index, value);
    return this;
  }
  
  public RuleSetBuilder8
  setItem(int index, RuleItemBuilder builderForValue)
  {
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // The builder is built at this moment; later changes to builderForValue do not reach the
      // stored item.
      this.items.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  
  public RuleSetBuilder8
  addItem(RuleItem value)
  {
    if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // Appends at the end; the list ensures ownership first so an adopted or frozen list is never
      // mutated.
      this.items.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.addMessage(value);
    return this;
  }
  
  public RuleSetBuilder8
  addItem(int index, RuleItem value)
  {
    if (this.itemsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      // Inserts at index and shifts later entries right. Index equal to the size appends.
      this.items.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.addMessage(index, value);
    return this;
  }
  
  public RuleSetBuilder8
  addItem(RuleItemBuilder builderForValue)
  {
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.addMessage(builderForValue.build());
    return this;
  }
  
  public RuleSetBuilder8
  addItem(int index, RuleItemBuilder builderForValue)
  {
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      this.items.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  
  public RuleSetBuilder8
  addAllItems(Iterable<? extends RuleItem> values)
  {
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // Every element of values is appended in iteration order to the private copy.
      GeneratedMessage.Builder.addAll(values, this.items);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.addAllMessages(values);
    return this;
  }
  
  public RuleSetBuilder8
  clearItems()
  {
    if (this.itemsBuilder == null) {
      // The list is replaced with the shared empty list instead of being cleared in place, so a
      // list that a built message or other payload still holds is left alone.
      this.items = Collections.emptyList();
      this.bitField0 &= -2;
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.clear();
    return this;
  }
  
  public RuleSetBuilder8
  removeItem(int index)
  {
    if (this.itemsBuilder == null) {
      ensureItemsIsMutable();
      // Removes by position. Later entries shift left by one.
      this.items.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.itemsBuilder.remove(index);
    return this;
  }
  
  public RuleItemBuilder getItemBuilder(int index)
  {
    // Asking for an element builder forces the whole field into builder mode, and the plain list
    // becomes null from then on.
    return (RuleItemBuilder)getItemsFieldBuilder().getBuilder(index);
  }
  
  public RuleItemOrBuilder getItemOrBuilder(int index)
  {
    if (this.itemsBuilder == null) {
      return (RuleItemOrBuilder)this.items.get(index);
    }
    return (RuleItemOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
  }
  
  public List<? extends RuleItemOrBuilder> getItemOrBuilderList()
  {
    if (this.itemsBuilder != null)
      return this.itemsBuilder.getMessageOrBuilderList();
    return Collections.unmodifiableList(this.items);
  }
  
  public RuleItemBuilder addItemBuilder()
  {
    // Appends a default RuleItem and returns its builder. The entry exists immediately, and edits
    // made through the returned builder show up in this list.
    return (RuleItemBuilder)getItemsFieldBuilder().addBuilder(
      RuleItem.getDefaultInstance());
  }
  
  public RuleItemBuilder addItemBuilder(int index)
  {
    // Inserts the default entry at index before returning its builder.
    return (RuleItemBuilder)getItemsFieldBuilder().addBuilder(
      index, RuleItem.getDefaultInstance());
  }
  
  public List<RuleItemBuilder> getItemBuilderList()
  {
    // Switches to builder mode and returns builders for every entry.
    return getItemsFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<RuleItem, RuleItemBuilder, RuleItemOrBuilder> getItemsFieldBuilder() {
    if (this.itemsBuilder == null) {
      // The RepeatedFieldBuilder receives the current list plus the ownership flag, so it knows
      // whether it may change that list in place or must copy it. It also gets the parent to
      // notify and the current clean state.
      this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bitField0 & 0x1) == 1, getParentForChildren(), isClean());

      // Nulling the list makes the field builder the only holder of the items. Each accessor
      // checks itemsBuilder first for this reason.
      this.items = null;
    }
    return this.itemsBuilder;
  }
  
  public boolean hasHeader()
  {
    // Presence comes only from bit 0x2, not from comparing the value with the default instance.
    return (this.bitField0 & 0x2) == 2;
  }
  
  public FirstConfig getHeader() {
    if (this.firstConfigBuilder == null) {
      // Returns the default instance rather than null when no header has been set.
      return this.firstConfig;
    }
    return (FirstConfig)this.firstConfigBuilder.getMessage();
  }
  
  public RuleSetBuilder8 setHeader(FirstConfig value)
  {
    if (this.firstConfigBuilder == null) {
      // Null is refused, because a null header would break getHeader and buildPartial.
      if (value == null) {
        throw new NullPointerException();
      }
      this.firstConfig = value;
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0) {
        this.firstConfigBuilder.setMessage(value);
      }
    }
    else {
      this.firstConfigBuilder.setMessage(value);
    }
    // Setting a header marks it present even when the value equals the default instance.
    this.bitField0 |= 2;
    return this;
  }
  
  public RuleSetBuilder8
  setHeader(FirstConfigBuilder builderForValue)
  {
    if (this.firstConfigBuilder == null) {
      // Builds immediately, so the stored header is a snapshot of builderForValue.
      this.firstConfig = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0)
        this.firstConfigBuilder.setMessage(builderForValue.build());
    }
    else
    {
      this.firstConfigBuilder.setMessage(builderForValue.build());
    }
    this.bitField0 |= 2;
    return this;
  }
  
  public RuleSetBuilder8
  mergeHeader(FirstConfig value)
  {
    int gl = DynamicRulesManager_Factory.gl;
    if (this.firstConfigBuilder == null) {
      // The values are merged only when a non-default header is already present. For example, with
      // bit 0x2 set and a populated header, the fields set in value are layered over the existing
      // header through a temporary FirstConfig builder. With bit 0x2 clear, value simply replaces
      // the field.
      if (((this.bitField0 & 0x2) == 2) && (this.firstConfig != FirstConfig.getDefaultInstance()))
      {
        // buildPartial is used here, so the merged header is not checked for required fields.
        this.firstConfig = FirstConfig.newBuilder(this.firstConfig).mergeOther(value).buildPartial();
        if (gl != 0)
          this.firstConfig = value;
      }
      else
      {
        this.firstConfig = value;
      }
      onChanged();
      if (gl != 0) {
        this.firstConfigBuilder.mergeFrom(value);
      }
    } else {
      // In builder mode the builder's own mergeFrom does the field-by-field merge.
      this.firstConfigBuilder.mergeFrom(value);
    }
    // A merge always marks the header present, even if value carried no fields.
    this.bitField0 |= 2;
    return this;
  }
  
  public RuleSetBuilder8
  clearHeader()
  {
    if (this.firstConfigBuilder == null) {
      // Resets to the default instance and clears bit 0x2 below, so hasHeader turns false.
      this.firstConfig = FirstConfig.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0)
        this.firstConfigBuilder.clear();
    }
    else {
      this.firstConfigBuilder.clear();
    }
    this.bitField0 &= -3;
    return this;
  }
  
  public FirstConfigBuilder getHeaderBuilder()
  {
    // The presence bit is set before the builder is handed out, so hasHeader is true even if the
    // caller never edits it.
    this.bitField0 |= 2;
    onChanged();
    // This call switches the header into builder mode for the rest of this builder's life.
    return (FirstConfigBuilder)getFirstConfigFieldBuilder().getBuilder();
  }
  
  public FirstConfigOrBuilder getHeaderOrBuilder()
  {
    // Reads through the field builder when one exists without forcing one to be created.
    if (this.firstConfigBuilder != null) {
      return (FirstConfigOrBuilder)this.firstConfigBuilder.getMessageOrBuilder();
    }
    return this.firstConfig;
  }
  
  private SingleFieldBuilder<FirstConfig, FirstConfigBuilder, FirstConfigOrBuilder> getFirstConfigFieldBuilder() {
    if (this.firstConfigBuilder == null) {
      // The SingleFieldBuilder starts from the current header and reports changes to this
      // builder's parent chain.
      this.firstConfigBuilder = new SingleFieldBuilder(this.firstConfig, 
        getParentForChildren(), 
        isClean());

      // From here on the plain header slot is null, and every header access must go through
      // firstConfigBuilder.
      this.firstConfig = null;
    }
    return this.firstConfigBuilder;
  }
  
  public boolean hasDetail()
  {
    // Detail presence is bit 0x4, independent of the stored value.
    return (this.bitField0 & 0x4) == 4;
  }
  
  public Envelope getDetail() {
    if (this.secondConfigBuilder == null) {
      // Returns the default Envelope when detail was never set.
      return this.secondConfig;
    }
    return (Envelope)this.secondConfigBuilder.getMessage();
  }
  
  public RuleSetBuilder8 setDetail(Envelope value)
  {
    if (this.secondConfigBuilder == null) {
      // Null is refused on the plain-field path, as for the header.
      if (value == null) {
        throw new NullPointerException();
      }
      this.secondConfig = value;
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0) {
        this.secondConfigBuilder.setMessage(value);
      }
    }
    else {
      this.secondConfigBuilder.setMessage(value);
    }
    // Any set, even to a default Envelope, marks detail present.
    this.bitField0 |= 4;
    return this;
  }
  
  public RuleSetBuilder8
  setDetail(EnvelopeBuilder builderForValue)
  {
    if (this.secondConfigBuilder == null) {
      // Snapshot of builderForValue taken now.
      this.secondConfig = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0)
        this.secondConfigBuilder.setMessage(builderForValue.build());
    }
    else
    {
      this.secondConfigBuilder.setMessage(builderForValue.build());
    }
    this.bitField0 |= 4;
    return this;
  }
  
  public RuleSetBuilder8
  mergeDetail(Envelope value)
  {
    int gl = DynamicRulesManager_Factory.gl;
    if (this.secondConfigBuilder == null) {
      // Same merge rule as the header: an existing non-default detail is combined with value
      // through mergeEnvelope; otherwise value replaces it.
      if (((this.bitField0 & 0x4) == 4) && (this.secondConfig != Envelope.getDefaultInstance()))
      {
        this.secondConfig = Envelope.newBuilder(this.secondConfig).mergeEnvelope(value).buildPartial();
        if (gl != 0)
          this.secondConfig = value;
      }
      else
      {
        this.secondConfig = value;
      }
      onChanged();
      if (gl != 0) {
        this.secondConfigBuilder.mergeFrom(value);
      }
    } else {
      this.secondConfigBuilder.mergeFrom(value);
    }
    // Detail is marked present after any merge.
    this.bitField0 |= 4;
    return this;
  }
  
  public RuleSetBuilder8
  clearDetail()
  {
    if (this.secondConfigBuilder == null) {
      // Clearing restores the default Envelope and drops bit 0x4 below.
      this.secondConfig = Envelope.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0)
        this.secondConfigBuilder.clear();
    }
    else {
      this.secondConfigBuilder.clear();
    }
    this.bitField0 &= -5;
    return this;
  }
  
  public EnvelopeBuilder getDetailBuilder()
  {
    // Marks detail present before handing out the editable builder, whether or not the caller
    // edits it.
    this.bitField0 |= 4;
    onChanged();
    return (EnvelopeBuilder)getSecondConfigFieldBuilder().getBuilder();
  }
  
  public EnvelopeOrBuilder getDetailOrBuilder()
  {
    // Returns the builder's view if one exists, otherwise the plain Envelope.
    if (this.secondConfigBuilder != null) {
      return (EnvelopeOrBuilder)this.secondConfigBuilder.getMessageOrBuilder();
    }
    return this.secondConfig;
  }
  
  private SingleFieldBuilder<Envelope, EnvelopeBuilder, EnvelopeOrBuilder> getSecondConfigFieldBuilder() {
    if (this.secondConfigBuilder == null) {
      // Hands the current Envelope to a SingleFieldBuilder, which takes over the detail field.
      this.secondConfigBuilder = new SingleFieldBuilder(this.secondConfig, 
        getParentForChildren(), 
        isClean());

      // The plain slot is emptied so only secondConfigBuilder holds the detail.
      this.secondConfig = null;
    }
    return this.secondConfigBuilder;
  }
  
  private void ensurePairsIsMutable()
  {
    // Copy-on-write for pairs: first write after adoption, freezing or clearing copies into a
    // private ArrayList and sets bit 0x8.
    if ((this.bitField0 & 0x8) != 8) {
      this.pairs = new ArrayList<>(this.pairs);
      this.bitField0 |= 8;
    }
  }
  
  public List<Common$NameValuePair> getPairsList()
  {
    if (this.pairsBuilder == null) {
      // A read-only view over the current pairs list.
      return Collections.unmodifiableList(this.pairs);
    }
    return this.pairsBuilder.getMessageList();
  }
  
  public int getPairsCount()
  {
    if (this.pairsBuilder == null) {
      return this.pairs.size();
    }
    return this.pairsBuilder.getCount();
  }
  
  public Common$NameValuePair getPairs(int index)
  {
    if (this.pairsBuilder == null) {
      // Index accessor for one pair. An out-of-range index throws from the list.
      return (Common$NameValuePair)this.pairs.get(index);
    }
    return (Common$NameValuePair)this.pairsBuilder.getMessage(index);
  }
  
  public RuleSetBuilder8
  setPairs(int index, Common$NameValuePair value)
  {
    if (this.pairsBuilder == null) {
      // Null is rejected before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      this.pairs.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.setMessage(index, value);
    return this;
  }
  
  public RuleSetBuilder8 setPairs(int index, Common$NameValuePair$Builder builderForValue)
  {
    if (this.pairsBuilder == null) {
      ensurePairsIsMutable();
      // The pair builder is built once here; later edits to it are not seen.
      this.pairs.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.setMessage(index, builderForValue.build());
    return this;
  }
  
  public RuleSetBuilder8
  addPairs(Common$NameValuePair value)
  {
    if (this.pairsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      // Appends after making sure the list is privately owned.
      this.pairs.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.addMessage(value);
    return this;
  }
  
  public RuleSetBuilder8
  addPairs(int index, Common$NameValuePair value)
  {
    if (this.pairsBuilder == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensurePairsIsMutable();
      // Inserts at index, shifting the following pairs right.
      this.pairs.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.addMessage(index, value);
    return this;
  }
  
  public RuleSetBuilder8 addPairs(Common$NameValuePair$Builder builderForValue)
  {
    if (this.pairsBuilder == null) {
      ensurePairsIsMutable();
      this.pairs.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.addMessage(builderForValue.build());
    return this;
  }
  
  public RuleSetBuilder8 addPairs(int index, Common$NameValuePair$Builder builderForValue)
  {
    if (this.pairsBuilder == null) {
      ensurePairsIsMutable();
      this.pairs.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.addMessage(index, builderForValue.build());
    return this;
  }
  
  public RuleSetBuilder8
  addAllPairs(Iterable<? extends Common$NameValuePair> values)
  {
    if (this.pairsBuilder == null) {
      ensurePairsIsMutable();
      // Appends all supplied pairs in iteration order.
      GeneratedMessage.Builder.addAll(values, this.pairs);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.addAllMessages(values);
    return this;
  }
  
  public RuleSetBuilder8 clearPairs()
  {
    if (this.pairsBuilder == null) {
      // Swaps in the shared empty list instead of clearing in place, so any list still shared
      // elsewhere is untouched.
      this.pairs = Collections.emptyList();
      this.bitField0 &= -9;
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.clear();
    return this;
  }
  
  public RuleSetBuilder8 removePairs(int index)
  {
    if (this.pairsBuilder == null) {
      ensurePairsIsMutable();
      // Removes by position from the private copy.
      this.pairs.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.gl == 0) {
        return this;
      }
    } 
    this.pairsBuilder.remove(index);
    return this;
  }
  
  public Common$NameValuePair$Builder getPairsBuilder(int index)
  {
    // Getting a per-element builder switches pairs into builder mode permanently.
    return (Common$NameValuePair$Builder)getPairsFieldBuilder().getBuilder(index);
  }
  
  public Common$NameValuePairOrBuilder getPairsOrBuilder(int index)
  {
    if (this.pairsBuilder == null) {
      // Reads without creating the field builder.
      return (Common$NameValuePairOrBuilder)this.pairs.get(index);
    }
    return (Common$NameValuePairOrBuilder)this.pairsBuilder.getMessageOrBuilder(index);
  }
  
  public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList()
  {
    if (this.pairsBuilder != null)
      return this.pairsBuilder.getMessageOrBuilderList();
    return Collections.unmodifiableList(this.pairs);
  }
  
  public Common$NameValuePair$Builder addPairsBuilder()
  {
    // Appends a default pair and returns its live builder.
    return (Common$NameValuePair$Builder)getPairsFieldBuilder().addBuilder(
      Common$NameValuePair.getDefaultInstance());
  }
  
  public Common$NameValuePair$Builder addPairsBuilder(int index)
  {
    // Inserts a default pair at index and returns its live builder.
    return (Common$NameValuePair$Builder)getPairsFieldBuilder().addBuilder(
      index, Common$NameValuePair.getDefaultInstance());
  }
  
  public List<Common$NameValuePair$Builder> getPairsBuilderList()
  {
    // Switches pairs to builder mode and returns builders for all pairs.
    return getPairsFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<Common$NameValuePair, Common$NameValuePair$Builder, Common$NameValuePairOrBuilder> getPairsFieldBuilder()
  {
    if (this.pairsBuilder == null) {
      // Passes the pairs list and its ownership flag so the RepeatedFieldBuilder knows whether it
      // may mutate that list or must copy it.
      this.pairsBuilder = new RepeatedFieldBuilder(this.pairs, (this.bitField0 & 0x8) == 8, getParentForChildren(), isClean());

      // The pairs list is dropped; pairsBuilder is now the sole holder.
      this.pairs = null;
    }
    return this.pairsBuilder;
  }
  
  public boolean hasMeta()
  {
    // Meta presence is bit 0x10 (16).
    return (this.bitField0 & 0x10) == 16;
  }
  
  public Event getMeta() {
    if (this.thirdConfigBuilder == null) {
      // Unset meta reads as the default Event, not null.
      return this.thirdConfig;
    }
    return (Event)this.thirdConfigBuilder.getMessage();
  }
  
  public RuleSetBuilder8 setMeta(Event value)
  {
    if (this.thirdConfigBuilder == null) {
      if (value == null) {
        // Null is refused on the plain-field path.
        throw new NullPointerException();
      }
      this.thirdConfig = value;
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0) {
        this.thirdConfigBuilder.setMessage(value);
      }
    }
    else {
      this.thirdConfigBuilder.setMessage(value);
    }
    // Setting meta always marks it present.
    this.bitField0 |= 16;
    return this;
  }
  
  public RuleSetBuilder8
  setMeta(EventMessageBuilder builderForValue)
  {
    if (this.thirdConfigBuilder == null) {
      // Snapshot of the supplied builder's state at call time.
      this.thirdConfig = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0)
        this.thirdConfigBuilder.setMessage(builderForValue.build());
    }
    else
    {
      this.thirdConfigBuilder.setMessage(builderForValue.build());
    }
    this.bitField0 |= 16;
    return this;
  }
  
  public RuleSetBuilder8
  mergeMeta(Event value)
  {
    int gl = DynamicRulesManager_Factory.gl;
    if (this.thirdConfigBuilder == null) {
      // An existing non-default meta is merged with value through mergeEvent; a missing or default
      // one is replaced by value.
      if (((this.bitField0 & 0x10) == 16) && (this.thirdConfig != Event.getDefaultInstance()))
      {
        this.thirdConfig = Event.newBuilder(this.thirdConfig).mergeEvent(value).buildPartial();
        if (gl != 0)
          this.thirdConfig = value;
      }
      else
      {
        this.thirdConfig = value;
      }
      onChanged();
      if (gl != 0) {
        this.thirdConfigBuilder.mergeFrom(value);
      }
    } else {
      this.thirdConfigBuilder.mergeFrom(value);
    }
    // Meta is marked present after any merge.
    this.bitField0 |= 16;
    return this;
  }
  
  public RuleSetBuilder8
  clearMeta()
  {
    if (this.thirdConfigBuilder == null) {
      // Restores the default Event; bit 0x10 is cleared below so hasMeta turns false.
      this.thirdConfig = Event.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.gl != 0)
        this.thirdConfigBuilder.clear();
    }
    else {
      this.thirdConfigBuilder.clear();
    }
    this.bitField0 &= -17;
    return this;
  }
  
  public EventMessageBuilder getMetaBuilder()
  {
    // Marks meta present before returning the builder, even if the caller never changes it.
    this.bitField0 |= 16;
    onChanged();
    return (EventMessageBuilder)getThirdConfigFieldBuilder().getBuilder();
  }
  
  public EventOrBuilder getMetaOrBuilder()
  {
    // Returns the builder's view when present, without creating a builder.
    if (this.thirdConfigBuilder != null) {
      return (EventOrBuilder)this.thirdConfigBuilder.getMessageOrBuilder();
    }
    return this.thirdConfig;
  }
  
  private SingleFieldBuilder<Event, EventMessageBuilder, EventOrBuilder> getThirdConfigFieldBuilder() {
    if (this.thirdConfigBuilder == null) {
      // Creates the meta field builder from the current Event, linked to this builder's parent
      // chain.
      this.thirdConfigBuilder = new SingleFieldBuilder(this.thirdConfig, 
        getParentForChildren(), 
        isClean());

      // The plain meta slot becomes null; thirdConfigBuilder now owns the value.
      this.thirdConfig = null;
    }
    return this.thirdConfigBuilder;
  }

  static RuleSetBuilder8
  newBuilder()
  {
    // Package-level factory; it builds a parentless builder through create.
    return create();
  }

  // Package-visible entry point for the message class; the marker argument is unused.
  RuleSetBuilder8(
      Object parent, ConstructorMarker marker)
  {
    // Delegates to the parent constructor, which also runs initFields.
    this(parent);
  }

  // ProcessSnapshotDataOrBuilder's numbered names for the same fields
  public List<RuleItem> getField1List() {
    return getItemsList();
  }

  public RuleItem getField1(int index) {
    return getItem(index);
  }

  public int getField1Count() {
    return getItemsCount();
  }

  public List<? extends RuleItemOrBuilder> getField1OrBuilderList() {
    return getItemOrBuilderList();
  }

  public RuleItemOrBuilder getField1OrBuilder(int index) {
    return getItemOrBuilder(index);
  }

  public boolean hasField2() {
    return hasHeader();
  }

  public FirstConfig getField2() {
    return getHeader();
  }

  /**
   * getField3 is the OrBuilder view of the same header that getField2 returns, not a separate
   * field; getField5 and getField8 likewise pair with detail and meta.
   */
  public FirstConfigOrBuilder getField3() {
    return getHeaderOrBuilder();
  }

  public boolean hasField4() {
    return hasDetail();
  }

  public Envelope getField4() {
    return getDetail();
  }

  public EnvelopeOrBuilder getField5() {
    return getDetailOrBuilder();
  }

  public List<Common$NameValuePair> getField6List() {
    return getPairsList();
  }

  public Common$NameValuePair getField6(int index) {
    return getPairs(index);
  }

  public int getField6Count() {
    return getPairsCount();
  }

  public List<? extends Common$NameValuePairOrBuilder> getField6OrBuilderList() {
    return getPairsOrBuilderList();
  }

  public Common$NameValuePairOrBuilder getField6OrBuilder(int index) {
    return getPairsOrBuilder(index);
  }

  public boolean hasField7() {
    return hasMeta();
  }

  public Event getField7() {
    return getMeta();
  }

  public EventOrBuilder getField8() {
    return getMetaOrBuilder();
  }
}
