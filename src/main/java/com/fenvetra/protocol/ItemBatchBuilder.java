/*
 * Builds MemoryConfiguration2 protobuf messages from three fields: a sequence number, a nested
 * ExecutionOptions message and a repeated list of Item5 messages. bitField0 is shared state across
 * all methods: bit 0x1 records that the sequence number was set, 0x2 that settings were set, and
 * 0x4 that items_ is this builder's own mutable copy rather than a shared or empty list. Each
 * nested field lives either in a plain field (settings_, items_) or in a field builder created on
 * first need. Once getSettingsFieldBuilder or getItemsFieldBuilder runs, the plain field is nulled
 * and the builder holds the data. buildPartial copies the presence bits into the message and
 * freezes the list, and the mergeFrom methods fold another message into this one.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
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

public final class ItemBatchBuilder extends GeneratedMessage.Builder<ItemBatchBuilder>
  implements MemoryConfigurationOrBuilder
{
  /**
   * Masks clear single bits: -2 keeps every bit but 0x1, -3 every bit but 0x2, and -5 every bit
   * but 0x4.
   */
  private int bitField0;
  private long sequenceNumber_;
  /**
   * Holds the settings only while settingsBuilder_ is null; getSettingsFieldBuilder hands the
   * value to the field builder and sets this to null.
   */
  private ExecutionOptions settings_ = ExecutionOptions.getDefaultInstance();

  private SingleFieldBuilder<ExecutionOptions, ExecutionOptionsBuilder, ExecutionOptionsOrBuilder> settingsBuilder_;
  /**
   * Starts as the immutable empty list; ensureItemsIsMutable swaps in an ArrayList copy before the
   * first change.
   */
  private List<Item5> items_ = Collections.emptyList();
  private RepeatedFieldBuilder<Item5, Item5Builder, ItemOrBuilder3> itemsBuilder_;

  public static final Descriptors.Descriptor descriptor()
  {
    return ProtoDescriptors.memoryConfigurationDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // ensureFieldAccessorsInitialized sets up the reflective accessors that link the message class
    // and this builder class the first time it is called.
    return ProtoDescriptors.memoryConfigurationFieldAccessorTable().ensureFieldAccessorsInitialized(MemoryConfiguration2.class, ItemBatchBuilder.class);
  }

  private ItemBatchBuilder()
  {
    maybeForceBuilderInitialization();
  }

  private ItemBatchBuilder(Object parent)
  {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }

  private void maybeForceBuilderInitialization() {
    // When this is true, both nested field builders are created at construction rather than on
    // first use.
    if (MemoryConfiguration2.useFieldBuilders())
    {
      getSettingsFieldBuilder();
      getItemsFieldBuilder();
    }
  }

  private static ItemBatchBuilder create() {
    return new ItemBatchBuilder();
  }

  @Override
  public ItemBatchBuilder clear() {
    int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
    // Resets the sequence number and bit 0x1, then settings and bit 0x2, then items and bit 0x4.
    // Each nested field is cleared through its field builder if one exists, and otherwise restored
    // to the default instance or the empty list.
    super.clear();
    this.sequenceNumber_ = 0L;
    this.bitField0 &= -2;
    if (this.settingsBuilder_ == null) {
      this.settings_ = ExecutionOptions.getDefaultInstance();
      if (flag != 0) {
        this.settingsBuilder_.clear();
      }
    } else {
      this.settingsBuilder_.clear();
    }
    this.bitField0 &= -3;
    if (this.itemsBuilder_ == null) {
      this.items_ = Collections.emptyList();
      this.bitField0 &= -5;
      if (flag == 0) {
        return this;
      }
    }
    this.itemsBuilder_.clear();
    return this;
  }

  @Override
  public ItemBatchBuilder clone()
  {
    // Copies by building a partial message from the current state and merging it into a fresh
    // builder.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return ProtoDescriptors.memoryConfigurationDescriptor();
  }

  @Override
  public MemoryConfiguration2 getDefaultInstanceForType()
  {
    return MemoryConfiguration2.getDefaultInstance();
  }

  @Override
  public MemoryConfiguration2 build()
  {
    MemoryConfiguration2 result = buildPartial();
    // Unlike buildPartial, this rejects a result that reports itself uninitialized, throwing the
    // exception built by newUninitializedMessageException.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public MemoryConfiguration2 buildPartial()
  {
    int flag = DynamicRulesManager_Factory.flag ? 1 : 0;

    MemoryConfiguration2 result = new MemoryConfiguration2(this, null);
    // Only presence bits 0x1 and 0x2 are carried into the message. Bit 0x4 describes this
    // builder's list and is dropped.
    int from_bitField0_ = this.bitField0;
    int to_bitField0_ = 0;
    if ((from_bitField0_ & 0x1) == 1) {
      to_bitField0_ |= 1;
    }
    // The value is copied whether or not bit 0x1 is set, so presence is recorded by the copied bit
    // alone.
    MemoryConfiguration2.setSequenceNumber(result, this.sequenceNumber_);
    if ((from_bitField0_ & 0x2) == 2) {
      to_bitField0_ |= 2;
    }
    if (this.settingsBuilder_ == null) {
      MemoryConfiguration2.setSettings(result, this.settings_);
      if (flag != 0) {
        MemoryConfiguration2.setSettings(result, (ExecutionOptions)this.settingsBuilder_.build());
      }
    } else {
      MemoryConfiguration2.setSettings(result, (ExecutionOptions)this.settingsBuilder_.build());
    }
    if (this.itemsBuilder_ == null) {
      // Freezing the list and clearing bit 0x4 lets the message keep the same list object. The
      // next edit through this builder then goes through ensureItemsIsMutable, which copies the
      // list before changing it.
      if ((this.bitField0 & 0x4) == 4) {
        this.items_ = Collections.unmodifiableList(this.items_);
        this.bitField0 &= -5;
      }
      MemoryConfiguration2.setItems(result, this.items_);
      if (flag != 0) {
        MemoryConfiguration2.setItems(result, this.itemsBuilder_.build());
      }
    } else {
      MemoryConfiguration2.setItems(result, this.itemsBuilder_.build());
    }
    // Example: with the sequence number and settings set and items already edited, bitField0 is
    // 0x7 and the message receives 0x3.
    MemoryConfiguration2.setBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  @Override
  public ItemBatchBuilder mergeFrom(Message other)
  {
    // A MemoryConfiguration2 goes to the typed merge below; any other message type falls back to
    // the library's generic descriptor-based merge.
    if ((other instanceof MemoryConfiguration2)) {
      return mergeFrom((MemoryConfiguration2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ItemBatchBuilder mergeFrom(MemoryConfiguration2 other) {
    int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
    // Merging the default instance is detected by identity and changes nothing, not even unknown
    // fields.
    if (other == MemoryConfiguration2.getDefaultInstance()) return this;
    // The sequence number is overwritten only when other has it set. Settings are merged through
    // mergeSettings rather than replaced.
    if (other.hasSequenceNumber())
      setSequenceNumber(other.getSequenceNumber());
    if (other.hasSettings())
      mergeSettings(other.getSettings());
    // Without a field builder there are three cases. An empty incoming list changes only the
    // unknown fields. An empty local list takes other's list as it is, with bit 0x4 cleared.
    // Otherwise other's items are appended after the local ones. Example: merging 3 items into 2
    // gives 5, local items first.
    if (this.itemsBuilder_ == null) {
      if (MemoryConfiguration2.itemsOf(other).isEmpty()) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      if (this.items_.isEmpty()) {
        // Share the other message's list; ensureItemsIsMutable copies it before any change
        this.items_ = MemoryConfiguration2.itemsOf(other);
        this.bitField0 &= -5;
        if (flag != 0) {
          ensureItemsIsMutable();
          this.items_.addAll(MemoryConfiguration2.itemsOf(other));
        }
      } else {
        ensureItemsIsMutable();
        this.items_.addAll(MemoryConfiguration2.itemsOf(other));
      }
      onChanged();
      if (flag == 0) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // With a field builder, an empty one is disposed and replaced by other's list, and it is
    // recreated only when alwaysUseFieldBuilders() is true. A non-empty field builder gets other's
    // items appended.
    if (!MemoryConfiguration2.itemsOf(other).isEmpty()) {
      if (this.itemsBuilder_.isEmpty()) {
        this.itemsBuilder_.dispose();
        this.itemsBuilder_ = null;
        this.items_ = MemoryConfiguration2.itemsOf(other);
        this.bitField0 &= -5;

        this.itemsBuilder_ = (MemoryConfiguration2.alwaysUseFieldBuilders() ? getItemsFieldBuilder() : null);

        if (flag != 0) {
          this.itemsBuilder_.addAllMessages(MemoryConfiguration2.itemsOf(other));
        }
      }
      else
      {
        this.itemsBuilder_.addAllMessages(MemoryConfiguration2.itemsOf(other));
      }
    }

    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * The builder reports itself initialized whatever fields are set or missing.
   */
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public ItemBatchBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    MemoryConfiguration2 parsedMessage = null;
    // On a parse error, the partly read message is still merged in the finally block before the
    // exception propagates. Fields decoded before the error therefore remain in this builder.
    try {
      parsedMessage = (MemoryConfiguration2)MemoryConfiguration2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (MemoryConfiguration2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasSequenceNumber()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public long getSequenceNumber()
  {
    return this.sequenceNumber_;
  }

  public ItemBatchBuilder setSequenceNumber(long value) {
    this.bitField0 |= 1;
    this.sequenceNumber_ = value;
    onChanged();
    return this;
  }

  public ItemBatchBuilder clearSequenceNumber() {
    this.bitField0 &= -2;
    this.sequenceNumber_ = 0L;
    onChanged();
    return this;
  }

  public boolean hasSettings()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public ExecutionOptions getSettings() {
    // Reads from whichever holder currently owns the settings: the plain field or the field
    // builder.
    if (this.settingsBuilder_ == null) {
      return this.settings_;
    }
    return (ExecutionOptions)this.settingsBuilder_.getMessage();
  }

  public ItemBatchBuilder setSettings(ExecutionOptions value) {
    if (this.settingsBuilder_ == null) {
      // A null value is rejected before it can replace the stored settings.
      if (value == null) {
        throw new NullPointerException();
      }
      this.settings_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.flag) {
        this.settingsBuilder_.setMessage(value);
      }
    } else {
      this.settingsBuilder_.setMessage(value);
    }
    // Bit 0x2 is set after either path, so hasSettings becomes true even when value equals the
    // default instance.
    this.bitField0 |= 2;
    return this;
  }

  public ItemBatchBuilder setSettings(ExecutionOptionsBuilder builderForValue) {
    if (this.settingsBuilder_ == null) {
      // Stores a built snapshot, so later edits to builderForValue do not reach this builder.
      this.settings_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.flag) {
        this.settingsBuilder_.setMessage(builderForValue.build());
      }
    } else {
      this.settingsBuilder_.setMessage(builderForValue.build());
    }
    this.bitField0 |= 2;
    return this;
  }

  public ItemBatchBuilder mergeSettings(ExecutionOptions value) {
    int flag = DynamicRulesManager_Factory.flag ? 1 : 0;
    if (this.settingsBuilder_ == null) {
      // Merges field by field only when settings are already present and not the default instance;
      // otherwise value simply replaces them. Example: with no settings set yet, mergeSettings(x)
      // stores x itself.
      if (((this.bitField0 & 0x2) == 2) && (this.settings_ != ExecutionOptions.getDefaultInstance()))
      {
        this.settings_ = ExecutionOptions.newBuilder(this.settings_).mergeFromOther(value).buildPartial();
        if (flag != 0) {
          this.settings_ = value;
        }
      } else {
        this.settings_ = value;
      }
      onChanged();
      if (flag != 0) {
        this.settingsBuilder_.mergeFrom(value);
      }
    } else {
      this.settingsBuilder_.mergeFrom(value);
    }
    this.bitField0 |= 2;
    return this;
  }

  public ItemBatchBuilder clearSettings() {
    if (this.settingsBuilder_ == null) {
      this.settings_ = ExecutionOptions.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.flag) {
        this.settingsBuilder_.clear();
      }
    } else {
      this.settingsBuilder_.clear();
    }
    // Clearing bit 0x2 makes hasSettings false. getSettings then yields the default instance on
    // the plain-field path.
    this.bitField0 &= -3;
    return this;
  }

  public ExecutionOptionsBuilder getSettingsBuilder()
  {
    // Marks settings present before returning the nested builder. From then on, storage stays in
    // settingsBuilder_, since no shown method resets it to null.
    this.bitField0 |= 2;
    onChanged();
    return (ExecutionOptionsBuilder)getSettingsFieldBuilder().getBuilder();
  }

  public ExecutionOptionsOrBuilder getSettingsOrBuilder()
  {
    if (this.settingsBuilder_ != null) {
      return (ExecutionOptionsOrBuilder)this.settingsBuilder_.getMessageOrBuilder();
    }
    return this.settings_;
  }

  private SingleFieldBuilder<ExecutionOptions, ExecutionOptionsBuilder, ExecutionOptionsOrBuilder> getSettingsFieldBuilder()
  {
    if (this.settingsBuilder_ == null) {
      // getParentForChildren() links the nested builder to this one so its edits mark this builder
      // changed. settings_ is then nulled so only the field builder holds the value.
      this.settingsBuilder_ = new SingleFieldBuilder(this.settings_, getParentForChildren(), isClean());

      this.settings_ = null;
    }
    return this.settingsBuilder_;
  }

  private void ensureItemsIsMutable() {
    // Copies only when bit 0x4 is clear, so a list shared with another message, or the immutable
    // empty list, is not changed in place. Later edits reuse the copy.
    if ((this.bitField0 & 0x4) != 4) {
      this.items_ = new ArrayList(this.items_);
      this.bitField0 |= 4;
    }
  }

  public List<Item5> getItemsList()
  {
    if (this.itemsBuilder_ == null) {
      // Wrapped read-only so callers cannot change items_ without going through
      // ensureItemsIsMutable.
      return Collections.unmodifiableList(this.items_);
    }
    return this.itemsBuilder_.getMessageList();
  }

  public int getItemsCount()
  {
    if (this.itemsBuilder_ == null) {
      return this.items_.size();
    }
    return this.itemsBuilder_.getCount();
  }

  public Item5 getItems(int index)
  {
    if (this.itemsBuilder_ == null) {
      return this.items_.get(index);
    }
    return (Item5)this.itemsBuilder_.getMessage(index);
  }

  public ItemBatchBuilder setItems(int index, Item5 value) {
    // An index outside 0 to count-1 makes ArrayList.set throw IndexOutOfBoundsException after the
    // copy has been made.
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.setMessage(index, value);
    return this;
  }

  public ItemBatchBuilder setItems(int index, Item5Builder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }

  public ItemBatchBuilder addItems(Item5 value) {
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.addMessage(value);
    return this;
  }

  public ItemBatchBuilder addItems(int index, Item5 value) {
    // Valid insert positions run from 0 to count; inserting at count appends.
    if (this.itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      this.items_.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.addMessage(index, value);
    return this;
  }

  public ItemBatchBuilder addItems(Item5Builder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.addMessage(builderForValue.build());
    return this;
  }

  public ItemBatchBuilder addItems(int index, Item5Builder builderForValue) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      this.items_.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }

  public ItemBatchBuilder addAllItems(Iterable<? extends Item5> values)
  {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // addAll is the inherited helper that appends each element of values to items_ in iteration
      // order.
      addAll(values, this.items_);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.addAllMessages(values);
    return this;
  }

  public ItemBatchBuilder clearItems() {
    if (this.itemsBuilder_ == null) {
      // Going back to the empty list with bit 0x4 cleared avoids a copy; the next change makes a
      // fresh ArrayList.
      this.items_ = Collections.emptyList();
      this.bitField0 &= -5;
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.clear();
    return this;
  }

  public ItemBatchBuilder removeItems(int index) {
    if (this.itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // Later items shift down by one, so indexes held by callers past index move.
      this.items_.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.flag) {
        return this;
      }
    }
    this.itemsBuilder_.remove(index);
    return this;
  }

  public Item5Builder getItemsBuilder(int index)
  {
    // Moves item storage into the field builder if it is not there yet, then returns an editable
    // builder for the element at index.
    return (Item5Builder)getItemsFieldBuilder().getBuilder(index);
  }

  public ItemOrBuilder3 getItemsOrBuilder(int index)
  {
    if (this.itemsBuilder_ == null) {
      return this.items_.get(index);
    }
    return (ItemOrBuilder3)this.itemsBuilder_.getMessageOrBuilder(index);
  }

  public List<? extends ItemOrBuilder3> getItemsOrBuilderList()
  {
    if (this.itemsBuilder_ != null) {
      return this.itemsBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.items_);
  }

  public Item5Builder addItemsBuilder() {
    // Appends a default Item5 and returns its builder so the caller fills the new element in
    // place.
    return (Item5Builder)getItemsFieldBuilder().addBuilder(Item5.getDefaultInstance());
  }

  public Item5Builder addItemsBuilder(int index) {
    return (Item5Builder)getItemsFieldBuilder().addBuilder(index, Item5.getDefaultInstance());
  }

  public List<Item5Builder> getItemsBuilderList()
  {
    return getItemsFieldBuilder().getBuilderList();
  }

  private RepeatedFieldBuilder<Item5, Item5Builder, ItemOrBuilder3> getItemsFieldBuilder()
  {
    if (this.itemsBuilder_ == null) {
      // The second argument tells the field builder whether items_ is already this builder's own
      // mutable list (bit 0x4), and so whether it must copy before changing it.
      this.itemsBuilder_ = new RepeatedFieldBuilder(this.items_, (this.bitField0 & 0x4) == 4, getParentForChildren(), isClean());

      this.items_ = null;
    }
    return this.itemsBuilder_;
  }

  /**
   * Each call returns a new builder with no parent.
   */
  static ItemBatchBuilder newBuilder() { return create(); }

  ItemBatchBuilder(Object parent, AccessMarker marker)
  {
    // Attaches the new builder to parent through BuilderParents.of, then runs the same
    // initialization as the plain constructor.
    this(parent);
  }

}
