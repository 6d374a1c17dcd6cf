/*
 * Builds RuleSet3 messages, which have two repeated fields of Entity messages, items and
 * otherItems, each edited through ConditionBuilder. The two fields work the same way but are kept
 * apart: each is held either as a plain list (items_ or otherItems_) or as a RepeatedFieldBuilder
 * that takes that list over and leaves it null. Bits 0x1 and 0x2 of the shared bitField_ record
 * whether each plain list is a private, writable copy. buildPartial freezes each list and hands it
 * to the new RuleSet3. mergeMessage and the stream form of mergeFrom append another RuleSet3's
 * entries field by field, items first and then otherItems.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public  final class RuleSetBuilder5 extends
        GeneratedMessage.Builder<RuleSetBuilder5> implements
        RuleSetOrBuilder2 {
  public static final Descriptors.Descriptor
  getDescriptor() {
    return RestApiProtos.getDescriptor22();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Field accessors are set up lazily on first reflective use and pair RuleSet3 with this
    // builder class.
    return RestApiProtos.getAccessorTable22().ensureFieldAccessorsInitialized(
        RuleSet3.class, RuleSetBuilder5.class);
  }

  private RuleSetBuilder5() {
    maybeForceBuilderInitialization();
  }

  private RuleSetBuilder5(
      Object parent) {
    // The parent is wrapped so that changes here, and in nested entry builders, reach the
    // enclosing builder through onChanged.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // When RuleSet3.useFieldBuilders holds, both field builders are created at once, so from
    // construction on items_ and otherItems_ are both null.
    if (RuleSet3.useFieldBuilders()) {
      getItemsFieldBuilder();
      getOtherItemsFieldBuilder();
    }
  }
  private static RuleSetBuilder5 create() {
    return new RuleSetBuilder5();
  }

  @Override
  public RuleSetBuilder5 clear() {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    super.clear();
    if (itemsBuilder_ == null) {
      // Each field falls back to the shared immutable empty list with its own bit cleared, 0x1 for
      // items and 0x2 for otherItems; the two bits must not be mixed up, because bitField_ is
      // shared.
      items_ = Collections.emptyList();
      bitField_ = (bitField_ & ~0x00000001);
      if(controlFlag) itemsBuilder_.clear();
    } else {
      itemsBuilder_.clear();
    }
    if (otherItemsBuilder_ == null) {
      otherItems_ = Collections.emptyList();
      bitField_ = (bitField_ & ~0x00000002);
      if(!controlFlag) return this;
    }
    otherItemsBuilder_.clear();
    return this;
  }

  @Override
  public RuleSetBuilder5 clone() {
    // A partial build is used so that a builder holding uninitialized entries can still be cloned
    // without throwing.
    return create().mergeMessage(buildPartial());
  }

  public Descriptors.Descriptor
  getDescriptorForType() {
    return RestApiProtos.getDescriptor22();
  }

  @Override
  public RuleSet3 getDefaultInstanceForType() {
    return RuleSet3.getDefaultInstance();
  }

  @Override
  public RuleSet3 build() {
    RuleSet3 result = buildPartial();
    // Only build enforces initialization; buildPartial returns the message whatever state its
    // entries are in.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RuleSet3 buildPartial() {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    RuleSet3 result = new RuleSet3(this, null);
    int from_bitField_ = bitField_;
    if (itemsBuilder_ == null) {
      // A mutable items list is wrapped read-only and bit 0x1 cleared before the result shares it,
      // so a later write here copies first instead of changing the built message.
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        items_ = Collections.unmodifiableList(items_);
        bitField_ = (bitField_ & ~0x00000001);
      }
      RuleSet3.setItems(result, items_);
      if(controlFlag) RuleSet3.setItems(result, itemsBuilder_.build());
    } else {
      // In builder mode, the field builder builds each nested entry into one list for the result.
      RuleSet3.setItems(result, itemsBuilder_.build());
    }
    if (otherItemsBuilder_ == null) {
      // otherItems gets the same freeze-then-share step as items, this time with bit 0x2.
      if (((bitField_ & 0x00000002) == 0x00000002)) {
        otherItems_ = Collections.unmodifiableList(otherItems_);
        bitField_ = (bitField_ & ~0x00000002);
      }
      RuleSet3.setOtherItems(result, otherItems_);
      if(controlFlag) RuleSet3.setOtherItems(result, otherItemsBuilder_.build());
    } else {
      RuleSet3.setOtherItems(result, otherItemsBuilder_.build());
    }
    onBuilt();
    return result;
  }

  @Override
  public RuleSetBuilder5 mergeFrom(Message other) {
    if (other instanceof RuleSet3) {
      return mergeMessage((RuleSet3)other);
    } else {
      // Other message types go through the superclass's reflective field-by-field merge.
      super.mergeFrom(other);
      return this;
    }
  }

  public RuleSetBuilder5 mergeMessage(RuleSet3 other) {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Comparing by identity with the default instance skips both field merges when there is
    // nothing to add.
    if (other == RuleSet3.getDefaultInstance()) return this;
    mergeItems: {
      if (itemsBuilder_ == null) {
        if (RuleSet3.getItems(other).isEmpty()) break mergeItems;
        // With no items yet, the other message's list is adopted as it is, without copying, and
        // bit 0x1 is cleared so the first later write copies it.
        if (items_.isEmpty()) {
          items_ = RuleSet3.getItems(other);
          bitField_ = (bitField_ & ~0x00000001);
          if(controlFlag){
        	  ensureItemsIsMutable();
        	  items_.addAll(RuleSet3.getItems(other));
          }
        } else {
          // With items on both sides, the list is made private and the other message's entries are
          // appended after the existing ones, keeping their order.
          ensureItemsIsMutable();
          items_.addAll(RuleSet3.getItems(other));
        }
        onChanged();
        if(!controlFlag) break mergeItems;
      }
      if (!RuleSet3.getItems(other).isEmpty()) {
        // A field builder with no entries is disposed, the other list is adopted, and the field is
        // wrapped again only when useFieldBuildersCheck holds; a non-empty field builder appends
        // the entries instead.
        if (itemsBuilder_.isEmpty()) {
          itemsBuilder_.dispose();
          itemsBuilder_ = null;
          items_ = RuleSet3.getItems(other);
          bitField_ = (bitField_ & ~0x00000001);
          itemsBuilder_ = 
            RuleSet3.useFieldBuildersCheck() ?
               getItemsFieldBuilder() : null;
          if(controlFlag) 
          itemsBuilder_.addAllMessages(RuleSet3.getItems(other));
        } else {
          itemsBuilder_.addAllMessages(RuleSet3.getItems(other));
        }
      }
    }
    mergeOtherItems: {
      if (otherItemsBuilder_ == null) {
        if (RuleSet3.getOtherItems(other).isEmpty()) break mergeOtherItems;
        // otherItems is merged on its own: adopt the other list when this one is empty, otherwise
        // copy on write and append, using bit 0x2.
        if (otherItems_.isEmpty()) {
          otherItems_ = RuleSet3.getOtherItems(other);
          bitField_ = (bitField_ & ~0x00000002);
          if(controlFlag){
        	  ensureOtherItemsIsMutable();
        	  otherItems_.addAll(RuleSet3.getOtherItems(other));
          }
        } else {
          ensureOtherItemsIsMutable();
          otherItems_.addAll(RuleSet3.getOtherItems(other));
        }
        onChanged();
        if(!controlFlag) break mergeOtherItems;
      }
      if (!RuleSet3.getOtherItems(other).isEmpty()) {
        // For otherItems the re-wrap after disposing depends on useOtherFieldBuildersCheck, a
        // check separate from the one used for items.
        if (otherItemsBuilder_.isEmpty()) {
          otherItemsBuilder_.dispose();
          otherItemsBuilder_ = null;
          otherItems_ = RuleSet3.getOtherItems(other);
          bitField_ = (bitField_ & ~0x00000002);
          otherItemsBuilder_ = 
            RuleSet3.useOtherFieldBuildersCheck() ?
               getOtherItemsFieldBuilder() : null;
          if(controlFlag)
          otherItemsBuilder_.addAllMessages(RuleSet3.getOtherItems(other));
        } else {
          otherItemsBuilder_.addAllMessages(RuleSet3.getOtherItems(other));
        }
      }
    }
    // Unknown fields are merged after both repeated fields, even when the other message has no
    // entries in either.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Returns false as soon as a checked entry in items reports that it is not initialized;
    // otherItems is only checked after that.
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItem(i).isInitialized()) {
        
        return false;
      }
      if(controlFlag)
      break;
    }
    // otherItems gets the same check; when both lists are empty the builder counts as initialized.
    for (int i = 0; i < getOtherItemsCount(); i++) {
      if (!getOtherItem(i).isInitialized()) {
        
        return false;
      }
      if(controlFlag)
       break;
    }
    return true;
  }

  @Override
  public RuleSetBuilder5 mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RuleSet3 parsedMessage = null;
    try {
      parsedMessage = RuleSet3.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // When parsing fails, whatever was read before the error is still merged in the finally
      // block before the exception propagates, so entries parsed up to that point are kept.
      parsedMessage = (RuleSet3) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 marks items_ as a private writable ArrayList and bit 0x2 does the same for
   * otherItems_; the two bits are independent.
   */
  private int bitField_;

  /**
   * Starts as the shared immutable empty list and becomes null once itemsBuilder_ takes over.
   */
  private List<Entity> items_ =
    Collections.emptyList();
  private void ensureItemsIsMutable() {
    // Copy on write: after adopting another message's list of 2 entries, the first addItem copies
    // them into a new ArrayList, sets 0x1 and adds a 3rd, leaving the source list unchanged.
    if (!((bitField_ & 0x00000001) == 0x00000001)) {
      items_ = new ArrayList<Entity>(items_);
      bitField_ |= 0x00000001;
     }
  }

  /**
   * Once non-null, this is the only holder of the items entries; its builder type is
   * ConditionBuilder, even though the messages are Entity.
   */
  private RepeatedFieldBuilder<
      Entity, ConditionBuilder, EntityOrBuilder> itemsBuilder_;

  public List<Entity> getItemsList() {
    if (itemsBuilder_ == null) {
      // A read-only view, so callers cannot write to items_ without going through the
      // copy-on-write path.
      return Collections.unmodifiableList(items_);
    } else {
      return itemsBuilder_.getMessageList();
    }
  }
  public int getItemsCount() {
    if (itemsBuilder_ == null) {
      return items_.size();
    } else {
      return itemsBuilder_.getCount();
    }
  }
  public Entity getItem(int index) {
    if (itemsBuilder_ == null) {
      return items_.get(index);
    } else {
      return itemsBuilder_.getMessage(index);
    }
  }
  public RuleSetBuilder5 setItem(
      int index, Entity value) {
    if (itemsBuilder_ == null) {
      // Null is rejected explicitly, because ArrayList would otherwise store it as an entry.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.set(index, value);
      // onChanged tells the parent builder, if there is one, that this builder has changed.
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.setMessage(index, value);
    return this;
  }
  public RuleSetBuilder5 setItem(
      int index, ConditionBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // The builder is built at call time, so later edits to builderForValue do not reach the
      // stored entry.
      items_.set(index, builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }
  public RuleSetBuilder5 addItem(Entity value) {
    if (itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.add(value);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.addMessage(value);
    return this;
  }
  public RuleSetBuilder5 addItem(
      int index, Entity value) {
    if (itemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureItemsIsMutable();
      items_.add(index, value);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.addMessage(index, value);
    return this;
  }
  public RuleSetBuilder5 addItem(
      ConditionBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.add(builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.addMessage(builderForValue.build());
    return this;
  }
  public RuleSetBuilder5 addItem(
      int index, ConditionBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.add(index, builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }
  public RuleSetBuilder5 addAllItems(
      Iterable<? extends Entity> values) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // The values are appended to the now-private items list through the helper inherited from
      // the superclass.
      super.addAll(values, items_);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.addAllMessages(values);
    return this;
  }
  public RuleSetBuilder5 clearItems() {
    if (itemsBuilder_ == null) {
      // Only the items list and bit 0x1 are reset; otherItems is left untouched.
      items_ = Collections.emptyList();
      bitField_ = (bitField_ & ~0x00000001);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.clear();
    return this;
  }
  public RuleSetBuilder5 removeItem(int index) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // An index outside 0..count-1 makes the list throw IndexOutOfBoundsException.
      items_.remove(index);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.remove(index);
    return this;
  }
  public ConditionBuilder getItemBuilder(
      int index) {
    // Asking for an entry builder switches items to builder mode for good, while otherItems keeps
    // whatever form it has.
    return getItemsFieldBuilder().getBuilder(index);
  }
  public EntityOrBuilder getItemOrBuilder(
      int index) {
    if (itemsBuilder_ == null) {
      // In list mode the stored Entity itself is returned as its own OrBuilder view.
      return items_.get(index);  } else {
      return itemsBuilder_.getMessageOrBuilder(index);
    }
  }
  public List<? extends EntityOrBuilder> 
       getItemOrBuilderList() {
    if (itemsBuilder_ != null) {
      return itemsBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(items_);
    }
  }
  public ConditionBuilder addItemBuilder() {
    // A default Entity is appended and its nested builder returned; edits to that builder show up
    // in the next build.
    return getItemsFieldBuilder().addBuilder(
        Entity.getDefaultInstance());
  }
  public ConditionBuilder addItemBuilder(
      int index) {
    return getItemsFieldBuilder().addBuilder(
        index, Entity.getDefaultInstance());
  }
  public List<ConditionBuilder> 
       getItemBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Entity, ConditionBuilder, EntityOrBuilder> 
      getItemsFieldBuilder() {
    if (itemsBuilder_ == null) {
      // The field builder gets the current list and whether bit 0x1 marks it as privately owned,
      // so it knows whether to copy before writing; getParentForChildren links changes in nested
      // builders back to this builder.
      itemsBuilder_ = new RepeatedFieldBuilder<
          Entity, ConditionBuilder, EntityOrBuilder>(
              items_,
              ((bitField_ & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      // items_ is set to null so the field builder stays the only holder of the items entries.
      items_ = null;
    }
    return itemsBuilder_;
  }

  /**
   * Starts as the shared immutable empty list and becomes null once otherItemsBuilder_ takes over.
   */
  private List<Entity> otherItems_ =
    Collections.emptyList();
  private void ensureOtherItemsIsMutable() {
    // Copies otherItems_ into a private ArrayList on first write and records that in bit 0x2,
    // leaving bit 0x1 for items as it was.
    if (!((bitField_ & 0x00000002) == 0x00000002)) {
      otherItems_ = new ArrayList<Entity>(otherItems_);
      bitField_ |= 0x00000002;
     }
  }

  private RepeatedFieldBuilder<
      Entity, ConditionBuilder, EntityOrBuilder> otherItemsBuilder_;

  public List<Entity> getOtherItemsList() {
    if (otherItemsBuilder_ == null) {
      return Collections.unmodifiableList(otherItems_);
    } else {
      return otherItemsBuilder_.getMessageList();
    }
  }
  public int getOtherItemsCount() {
    if (otherItemsBuilder_ == null) {
      return otherItems_.size();
    } else {
      return otherItemsBuilder_.getCount();
    }
  }
  public Entity getOtherItem(int index) {
    if (otherItemsBuilder_ == null) {
      return otherItems_.get(index);
    } else {
      return otherItemsBuilder_.getMessage(index);
    }
  }
  public RuleSetBuilder5 setOtherItem(
      int index, Entity value) {
    if (otherItemsBuilder_ == null) {
      // Null is rejected explicitly, because ArrayList would otherwise store it.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOtherItemsIsMutable();
      otherItems_.set(index, value);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.setMessage(index, value);
    return this;
  }
  public RuleSetBuilder5 setOtherItem(
      int index, ConditionBuilder builderForValue) {
    if (otherItemsBuilder_ == null) {
      ensureOtherItemsIsMutable();
      // The builder is built at call time, so later edits to builderForValue do not reach the
      // stored entry.
      otherItems_.set(index, builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }
  public RuleSetBuilder5 addOtherItem(Entity value) {
    if (otherItemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOtherItemsIsMutable();
      otherItems_.add(value);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.addMessage(value);
    return this;
  }
  public RuleSetBuilder5 addOtherItem(
      int index, Entity value) {
    if (otherItemsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureOtherItemsIsMutable();
      otherItems_.add(index, value);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.addMessage(index, value);
    return this;
  }
  public RuleSetBuilder5 addOtherItem(
      ConditionBuilder builderForValue) {
    if (otherItemsBuilder_ == null) {
      ensureOtherItemsIsMutable();
      otherItems_.add(builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.addMessage(builderForValue.build());
    return this;
  }
  public RuleSetBuilder5 addOtherItem(
      int index, ConditionBuilder builderForValue) {
    if (otherItemsBuilder_ == null) {
      ensureOtherItemsIsMutable();
      otherItems_.add(index, builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.addMessage(index, builderForValue.build());
    return this;
  }
  public RuleSetBuilder5 addAllOtherItems(
      Iterable<? extends Entity> values) {
    if (otherItemsBuilder_ == null) {
      ensureOtherItemsIsMutable();
      // The values are appended to the now-private otherItems list through the inherited helper.
      super.addAll(values, otherItems_);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.addAllMessages(values);
    return this;
  }
  public RuleSetBuilder5 clearOtherItems() {
    if (otherItemsBuilder_ == null) {
      // Only otherItems and bit 0x2 are reset; items is left untouched.
      otherItems_ = Collections.emptyList();
      bitField_ = (bitField_ & ~0x00000002);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.clear();
    return this;
  }
  public RuleSetBuilder5 removeOtherItem(int index) {
    if (otherItemsBuilder_ == null) {
      ensureOtherItemsIsMutable();
      otherItems_.remove(index);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    otherItemsBuilder_.remove(index);
    return this;
  }
  public ConditionBuilder getOtherItemBuilder(
      int index) {
    // Switches otherItems alone to builder mode for good; otherItems_ is null from then on.
    return getOtherItemsFieldBuilder().getBuilder(index);
  }
  public EntityOrBuilder getOtherItemOrBuilder(
      int index) {
    if (otherItemsBuilder_ == null) {
      return otherItems_.get(index);  } else {
      return otherItemsBuilder_.getMessageOrBuilder(index);
    }
  }
  public List<? extends EntityOrBuilder> 
       getOtherItemOrBuilderList() {
    if (otherItemsBuilder_ != null) {
      return otherItemsBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(otherItems_);
    }
  }
  public ConditionBuilder addOtherItemBuilder() {
    // A default Entity is appended to otherItems and its nested builder returned for editing in
    // place.
    return getOtherItemsFieldBuilder().addBuilder(
        Entity.getDefaultInstance());
  }
  public ConditionBuilder addOtherItemBuilder(
      int index) {
    return getOtherItemsFieldBuilder().addBuilder(
        index, Entity.getDefaultInstance());
  }
  public List<ConditionBuilder> 
       getOtherItemBuilderList() {
    return getOtherItemsFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Entity, ConditionBuilder, EntityOrBuilder> 
      getOtherItemsFieldBuilder() {
    if (otherItemsBuilder_ == null) {
      // Built the same way as the items field builder, but with otherItems_ and bit 0x2 deciding
      // whether a copy is needed before writing.
      otherItemsBuilder_ = new RepeatedFieldBuilder<
          Entity, ConditionBuilder, EntityOrBuilder>(
              otherItems_,
              ((bitField_ & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
      // otherItems_ is set to null so every otherItems accessor uses the field builder from here
      // on.
      otherItems_ = null;
    }
    return otherItemsBuilder_;
  }

  static RuleSetBuilder5 newBuilder() {
    return create();
  }

  // The tag argument only selects this package-private constructor
  RuleSetBuilder5(Object parent, BuilderTag tag) {
    this(parent);
  }
}
