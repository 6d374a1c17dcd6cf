/*
 * Assembles FilterConfig messages, which hold a repeated list of Page items plus an optional
 * enabled flag. Items are kept in one of two forms. The first is a plain List in items_, which is
 * copied to a private ArrayList on the first write. The second is a RepeatedFieldBuilder that
 * getItemsFieldBuilder creates on demand; while it exists, items_ is null and the accessors read
 * from it. bitField0_ records whether items_ is this builder's own mutable copy (0x1) and whether
 * enabled was set (0x2). buildPartial hands the current state to a new FilterConfig, and mergeList
 * and the stream mergeFrom fold other messages in.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link FilterConfig} messages.
 */
public final class ListDataBuilder extends GeneratedMessage.Builder<ListDataBuilder>
  implements PageListOrBuilder {
  /**
   * Returns the message type's descriptor.
   * @return type Descriptors.Descriptor
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return ProtoFileDescriptors.getDescriptor1();
  }

  /**
   * Binds reflective field access to FilterConfig and this builder class, so descriptor-based get
   * and set calls from the superclass reach these fields.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoFileDescriptors.getFieldAccessorTable1()
      .ensureFieldAccessorsInitialized(FilterConfig.class, ListDataBuilder.class);
  }

  private ListDataBuilder() {
    maybeForceBuilderInitialization();
  }

  private ListDataBuilder(Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * When FilterConfig forces field builders, the items field builder is created at construction,
   * so child builders are linked to this parent from the start.
   */
  private void maybeForceBuilderInitialization() {
    if (FilterConfig.useFieldBuilders()) {
      getItemsFieldBuilder();
    }
  }
  private static ListDataBuilder newBuilder() {
    return new ListDataBuilder();
  }

  public ListDataBuilder clear() {
    super.clear();
    // In plain-list mode items_ reverts to the shared empty list rather than being cleared in
    // place, because the current list may be the unmodifiable one handed to an already built
    // message.
    if (itemsBuilder_ == null) {
      items_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        itemsBuilder_.clear();
      }
    } else {
      itemsBuilder_.clear();
    }
    enabled_ = false;
    bitField0_ = (bitField0_ & ~0x00000002);
    return this;
  }

  /**
   * Copies by building a partial message and merging it into a fresh builder. Both builders then
   * have bit 0x1 clear, so each copies the shared list before writing to it.
   */
  public ListDataBuilder clone() {
    return newBuilder().mergeList(buildPartial());
  }

  /**
   * Returns the message type's descriptor.
   * @return type Descriptors.Descriptor
   */
  public Descriptors.Descriptor getDescriptorForType() {
    return ProtoFileDescriptors.getDescriptor1();
  }

  /**
   * Returns the default instance of the message type.
   * @return type FilterConfig
   */
  public FilterConfig getDefaultInstanceForType() {
    return FilterConfig.getDefaultInstance();
  }

  /**
   * Builds the message and calls {@link #isInitialized} to check if the message is
   * initialized.
   * @return type FilterConfig
   */
  public FilterConfig build() {
    FilterConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public FilterConfig buildPartial() {
    FilterConfig result = new FilterConfig(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (itemsBuilder_ == null) {
      // Wraps the private list as unmodifiable and clears bit 0x1. The message shares that list,
      // so any later edit here first copies it through ensureItemsIsMutable and the built message
      // never changes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        items_ = Collections.unmodifiableList(items_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      FilterConfig.assignItems(result, items_);
      if (DynamicRulesManager_Factory.controlFlag != 0) {
        FilterConfig.assignItems(result, itemsBuilder_.build());
      }
    } else {
      FilterConfig.assignItems(result, itemsBuilder_.build());
    }
    // The builder's bit 0x1 describes list ownership, not presence, so only the enabled bit is
    // carried over, moving from 0x2 to 0x1. For example, bitField0_ 0x3 gives to_bitField0_ 0x1.
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000001;
    }
    FilterConfig.assignEnabled(result, enabled_);
    FilterConfig.assignBitField(result, to_bitField0_);
    onBuilt();
    return result;
  }

  /**
   * Takes the typed merge path for a FilterConfig and falls back to the superclass's generic
   * descriptor-based merge for any other message.
   */
  public ListDataBuilder mergeFrom(Message other) {
    if (other instanceof FilterConfig) {
      return mergeList((FilterConfig)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public ListDataBuilder mergeList(FilterConfig other) {
    int controlFlag = DynamicRulesManager_Factory.controlFlag;
    // Merging the shared default instance changes nothing, so an identity check is enough to
    // return early.
    if (other == FilterConfig.getDefaultInstance()) {
      return this;
    }
    // Merge the repeated items either into the plain list or into the field builder.
    mergeItems: {
      if (itemsBuilder_ == null) {
        if (FilterConfig.itemsOf(other).isEmpty()) {
          break mergeItems;
        }
        // With nothing held yet, the other message's list is adopted by reference and bit 0x1 is
        // cleared, so it is copied only if this builder later writes to it. Otherwise the items
        // are appended to a private copy.
        if (items_.isEmpty()) {
          items_ = FilterConfig.itemsOf(other);
          bitField0_ = (bitField0_ & ~0x00000001);
          if (controlFlag != 0) {
            ensureItemsIsMutable();
            items_.addAll(FilterConfig.itemsOf(other));
          }
        } else {
          ensureItemsIsMutable();
          items_.addAll(FilterConfig.itemsOf(other));
        }
        onChanged();
        if (controlFlag == 0) {
          break mergeItems;
        }
      }
      if (!(FilterConfig.itemsOf(other).isEmpty())) {
        // An empty field builder is disposed of and replaced by the other message's list, adopted
        // by reference; a new field builder is made only when FilterConfig forces field builders.
        // A non-empty field builder simply appends the messages.
        if (itemsBuilder_.isEmpty()) {
          itemsBuilder_.dispose();
          itemsBuilder_ = null;
          items_ = FilterConfig.itemsOf(other);
          bitField0_ = (bitField0_ & ~0x00000001);
          itemsBuilder_ =
            FilterConfig.alwaysUseFieldBuilders()
               ? getItemsFieldBuilder() : null;
          if (controlFlag != 0) {
            itemsBuilder_.addAllMessages(FilterConfig.itemsOf(other));
          }
        } else {
          itemsBuilder_.addAllMessages(FilterConfig.itemsOf(other));
        }
      }
    }
    // enabled is copied only when other has it set, so an unset flag there leaves this builder's
    // value and presence bit unchanged.
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ListDataBuilder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // If parsing fails, the finally block still merges the partially read message before the
    // exception propagates, so fields read before the error are kept.
    FilterConfig parsedMessage = null;
    try {
      parsedMessage = FilterConfig.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (FilterConfig) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeList(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means items_ is this builder's own ArrayList; bit 0x2 means enabled has been set.
   */
  private int bitField0_;

  /**
   * May point at a list owned by a built or merged message, which is why every write goes through
   * ensureItemsIsMutable.
   */
  private List<Page> items_ = Collections.emptyList();
  /**
   * Copies once and then reuses the copy. For example, after adopting a three-item list from
   * another message, the first addItems copies those three into a new ArrayList, sets bit 0x1, and
   * appends a fourth.
   */
  private void ensureItemsIsMutable() {
    if (!((bitField0_ & 0x00000001) == 0x00000001)) {
      items_ = new ArrayList<Page>(items_);
      bitField0_ |= 0x00000001;
    }
  }

  /**
   * Stays null until a child builder or forced field-builder mode needs it. While it is non-null
   * it owns the items and items_ is null.
   */
  private RepeatedFieldBuilder<Page, ScalarDataBuilder, PageOrBuilder> itemsBuilder_;

  /**
   * Returns a read-only view in either mode; the plain list is wrapped so callers cannot write
   * into the builder's private copy.
   */
  public List<Page> getPageList() {
    if (itemsBuilder_ == null) {
      return Collections.unmodifiableList(items_);
    } else {
      return itemsBuilder_.getMessageList();
    }
  }
  public int getPageCount() {
    if (itemsBuilder_ == null) {
      return items_.size();
    } else {
      return itemsBuilder_.getCount();
    }
  }
  public Page getPage(int index) {
    if (itemsBuilder_ == null) {
      return items_.get(index);
    } else {
      return itemsBuilder_.getMessage(index);
    }
  }
  public ListDataBuilder setItems(
      int index, Page value) {
    if (itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.set(index, (Page) value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.setMessage(index, value);
    return this;
  }
  public ListDataBuilder setItemsFromBuilder(
      int index, ScalarDataBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.set(index, (Page) builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.setMessage(index, (Page) builderForValue.build());
    return this;
  }
  public ListDataBuilder addItems(Page value) {
    if (itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.addMessage(value);
    return this;
  }
  public ListDataBuilder addItemsAt(
      int index, Page value) {
    if (itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.addMessage(index, value);
    return this;
  }
  public ListDataBuilder addItemsFromBuilder(
      ScalarDataBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.add((Page) builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.addMessage((Page) builderForValue.build());
    return this;
  }
  public ListDataBuilder addItemsFromBuilderAt(
      int index, ScalarDataBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.add(index, (Page) builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.addMessage(index, (Page) builderForValue.build());
    return this;
  }
  public ListDataBuilder addAllItems(
      Iterable<? extends Page> values) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      GeneratedMessage.Builder.addAll(values, items_);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.addAllMessages(values);
    return this;
  }
  public ListDataBuilder clearItems() {
    if (itemsBuilder_ == null) {
      items_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.clear();
    return this;
  }
  public ListDataBuilder removeItems(int index) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.controlFlag == 0) {
        return this;
      }
    }
    itemsBuilder_.remove(index);
    return this;
  }
  /**
   * Switches the field to builder mode, so later edits made on the returned child builder are
   * reflected in this builder's items.
   */
  public ScalarDataBuilder getItemsBuilder(
      int index) {
    return getItemsFieldBuilder().getBuilder(index);
  }
  public PageOrBuilder getPageOrBuilder(
      int index) {
    if (itemsBuilder_ == null) {
      return items_.get(index);
    } else {
      return itemsBuilder_.getMessageOrBuilder(index);
    }
  }
  public List<? extends PageOrBuilder> getPageOrBuilderList() {
    if (itemsBuilder_ != null) {
      return itemsBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(items_);
    }
  }
  /**
   * Appends an item seeded from Page's default instance and returns its builder for in-place
   * editing.
   */
  public ScalarDataBuilder addItemsBuilder() {
    return getItemsFieldBuilder().addBuilder(
        Page.getDefaultInstance());
  }
  public ScalarDataBuilder addItemsBuilderAt(
      int index) {
    return getItemsFieldBuilder().addBuilder(
        index, Page.getDefaultInstance());
  }
  public List<ScalarDataBuilder>
       getItemsBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }
  /**
   * Moves items_ into a new field builder. It passes whether the list is already a private copy
   * that may be edited in place, the parent for change notices from children, and the current
   * clean state. items_ is then nulled so the items have only one holder.
   */
  private RepeatedFieldBuilder<Page, ScalarDataBuilder, PageOrBuilder>
      getItemsFieldBuilder() {
    if (itemsBuilder_ == null) {
      itemsBuilder_ = new RepeatedFieldBuilder<Page, ScalarDataBuilder, PageOrBuilder>(
              items_,
              ((bitField0_ & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      items_ = null;
    }
    return itemsBuilder_;
  }

  private boolean enabled_ ;
  public boolean hasEnabled() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public boolean getEnabled() {
    return enabled_;
  }
  /**
   * Sets the presence bit even for false, so hasEnabled can tell an explicit false from unset.
   */
  public ListDataBuilder setEnabled(boolean value) {
    bitField0_ |= 0x00000002;
    enabled_ = value;
    onChanged();
    return this;
  }
  public ListDataBuilder clearEnabled() {
    bitField0_ = (bitField0_ & ~0x00000002);
    enabled_ = false;
    onChanged();
    return this;
  }

  static ListDataBuilder createBuilder() {
    return newBuilder();
  }

  /**
   * Package-visible route to the parented constructor; the marker argument only selects this
   * overload.
   */
  ListDataBuilder(Object parent, ConstructorMarker marker) {
    this(parent);
  }
}
