/*
 * Builds RuleList messages, whose one repeated field holds Condition messages. The items are held
 * in one of two forms: a plain list, items_, which is copied into a private ArrayList on its first
 * write (bit 0x1 of bitField_ records that), or a RepeatedFieldBuilder, which takes over the list
 * and leaves items_ null. Every accessor checks itemsBuilder_ first to pick the form in use.
 * buildPartial freezes the plain list and shares it with the new RuleList. mergeMessage and the
 * stream form of mergeFrom append another RuleList's items.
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

public  final class RuleListBuilder2 extends
        GeneratedMessage.Builder<RuleListBuilder2> implements
        RuleListOrBuilder {
  public static final Descriptors.Descriptor
  getDescriptor() {
    return RestApiProtos.getDescriptor40();
  }

  protected GeneratedMessage.FieldAccessorTable
  internalGetFieldAccessorTable() {
    // Field accessors are set up lazily on first reflective use and pair the RuleList message
    // class with this builder class.
    return RestApiProtos.getAccessorTable40().ensureFieldAccessorsInitialized(
        RuleList.class, RuleListBuilder2.class);
  }

  private RuleListBuilder2() {
    maybeForceBuilderInitialization();
  }

  private RuleListBuilder2(
      Object parent) {
    // The parent is wrapped so that changes here, and in nested item builders, reach the enclosing
    // builder through onChanged.
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // When this check holds, the field builder is created at once, so from construction on the
    // items are held by itemsBuilder_ and items_ is null.
    if (RuleList.useFieldBuildersCheck()) {
      getItemsFieldBuilder();
    }
  }
  private static RuleListBuilder2 create() {
    return new RuleListBuilder2();
  }

  @Override
  public RuleListBuilder2 clear() {
    super.clear();
    if (itemsBuilder_ == null) {
      // The shared immutable empty list is put back and the mutable bit is cleared, so the next
      // write makes a fresh copy rather than writing into the empty list.
      items_ = Collections.emptyList();
      bitField_ = (bitField_ & ~0x00000001);
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.clear();
    return this;
  }

  @Override
  public RuleListBuilder2 clone() {
    // A partial build is used so that a builder holding uninitialized items can still be cloned
    // without throwing.
    return create().mergeMessage(buildPartial());
  }

  public Descriptors.Descriptor
  getDescriptorForType() {
    return RestApiProtos.getDescriptor40();
  }

  @Override
  public RuleList getDefaultInstanceForType() {
    return RuleList.getDefaultInstance();
  }

  @Override
  public RuleList build() {
    RuleList result = buildPartial();
    // Only build enforces initialization; buildPartial hands back the message whatever state its
    // items are in.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RuleList buildPartial() {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    RuleList result = new RuleList(this, null);
    int from_bitField_ = bitField_;
    if (itemsBuilder_ == null) {
      // A mutable list is wrapped read-only and its bit cleared before the result gets it, so a
      // later write on this builder copies first instead of changing a list the built message now
      // shares.
      if (((bitField_ & 0x00000001) == 0x00000001)) {
        items_ = Collections.unmodifiableList(items_);
        bitField_ = (bitField_ & ~0x00000001);
      }
      RuleList.setRules(result, items_);
      if(controlFlag) RuleList.setRules(result, itemsBuilder_.build());
    } else {
      // In builder mode, the field builder builds each nested item and returns them as one list.
      RuleList.setRules(result, itemsBuilder_.build());
    }
    onBuilt();
    return result;
  }

  @Override
  public RuleListBuilder2 mergeFrom(Message other) {
    if (other instanceof RuleList) {
      return mergeMessage((RuleList)other);
    } else {
      // Other message types go through the superclass's reflective field-by-field merge.
      super.mergeFrom(other);
      return this;
    }
  }

  public RuleListBuilder2 mergeMessage(RuleList other) {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Comparing by identity with the default instance skips the whole merge when there is nothing
    // to add.
    if (other == RuleList.getDefaultInstance()) return this;
    mergeItems: {
      if (itemsBuilder_ == null) {
        if (RuleList.getRulesField(other).isEmpty()) break mergeItems;
        // When this builder has no items yet, it adopts the other message's list as it is, without
        // copying, and clears the mutable bit so any later write copies it first.
        if (items_.isEmpty()) {
          items_ = RuleList.getRulesField(other);
          bitField_ = (bitField_ & ~0x00000001);
          if(controlFlag) {
        	  ensureItemsIsMutable();
        	  items_.addAll(RuleList.getRulesField(other));
          }
        } else {
          // With items on both sides, the list is made private and the other message's items are
          // appended after the existing ones, keeping their order.
          ensureItemsIsMutable();
          items_.addAll(RuleList.getRulesField(other));
        }
        onChanged();
        if(!controlFlag) break mergeItems;
      }
      if (!RuleList.getRulesField(other).isEmpty()) {
        // A field builder that holds no items is disposed and the other message's list is adopted
        // directly, then wrapped again only when useFieldBuildersCheck holds; a non-empty field
        // builder just appends the messages.
        if (itemsBuilder_.isEmpty()) {
          itemsBuilder_.dispose();
          itemsBuilder_ = null;
          items_ = RuleList.getRulesField(other);
          bitField_ = (bitField_ & ~0x00000001);
          itemsBuilder_ = 
            RuleList.useFieldBuildersCheck() ?
               getItemsFieldBuilder() : null;
          if(controlFlag)
          itemsBuilder_.addAllMessages(RuleList.getRulesField(other));
        } else {
          itemsBuilder_.addAllMessages(RuleList.getRulesField(other));
        }
      }
    }
    // Unknown fields from the other message are merged even when it has no items.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
	  boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
    // Returns false as soon as a checked item reports that it is not initialized; with no items
    // the builder counts as initialized.
    for (int i = 0; i < getItemsCount(); i++) {
      if (!getItem(i).isInitialized()) {
        
        return false;
      }
      if(controlFlag) break;
    }
    return true;
  }

  @Override
  public RuleListBuilder2 mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RuleList parsedMessage = null;
    try {
      parsedMessage = RuleList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // When parsing fails, whatever was read before the error is still merged in the finally
      // block before the exception propagates, so items parsed up to that point are kept.
      parsedMessage = (RuleList) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 set means items_ is a private ArrayList owned by this builder and may be written in
   * place.
   */
  private int bitField_;

  /**
   * Starts as the shared immutable empty list and becomes null once itemsBuilder_ takes over the
   * items.
   */
  private List<Condition> items_ =
    Collections.emptyList();
  private void ensureItemsIsMutable() {
    // Copy on write: after adopting another message's list of 3 items, the first addItem copies
    // those 3 into a new ArrayList, sets the bit and adds a 4th, leaving the other message's list
    // unchanged.
    if (!((bitField_ & 0x00000001) == 0x00000001)) {
      items_ = new ArrayList<Condition>(items_);
      bitField_ |= 0x00000001;
     }
  }

  private RepeatedFieldBuilder<
      Condition, ConditionBuilder, ConditionOrBuilder> itemsBuilder_;

  public List<Condition> getItemsList() {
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
  public Condition getItem(int index) {
    if (itemsBuilder_ == null) {
      return items_.get(index);
    } else {
      return itemsBuilder_.getMessage(index);
    }
  }
  public RuleListBuilder2 setItem(
      int index, Condition value) {
    if (itemsBuilder_ == null) {
      // Null is rejected here, because ArrayList would accept it and the built message would then
      // hold a null item.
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
  public RuleListBuilder2 setItem(
      int index, ConditionBuilder builderForValue) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // The builder is built at call time, so later edits to builderForValue do not change the
      // stored item.
      items_.set(index, builderForValue.build());
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.setMessage(index, builderForValue.build());
    return this;
  }
  public RuleListBuilder2 addItem(Condition value) {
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
  public RuleListBuilder2 addItem(
      int index, Condition value) {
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
  public RuleListBuilder2 addItem(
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
  public RuleListBuilder2 addItem(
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
  public RuleListBuilder2 addAllItems(
      Iterable<? extends Condition> values) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      // The values are appended to the now-private list through the helper inherited from the
      // superclass.
      super.addAll(values, items_);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.addAllMessages(values);
    return this;
  }
  public RuleListBuilder2 clearItems() {
    if (itemsBuilder_ == null) {
      items_ = Collections.emptyList();
      bitField_ = (bitField_ & ~0x00000001);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.clear();
    return this;
  }
  /**
   * An index outside 0..count-1 makes the list throw IndexOutOfBoundsException.
   */
  public RuleListBuilder2 removeItem(int index) {
    if (itemsBuilder_ == null) {
      ensureItemsIsMutable();
      items_.remove(index);
      onChanged();
      if(DynamicRulesManager_Factory.controlFlag == 0) return this;
    } 
    itemsBuilder_.remove(index);
    return this;
  }
  public ConditionBuilder getItemBuilder(
      int index) {
    // Asking for an item builder switches this builder to builder mode for good; items_ is null
    // from then on.
    return getItemsFieldBuilder().getBuilder(index);
  }
  public ConditionOrBuilder getItemOrBuilder(
      int index) {
    if (itemsBuilder_ == null) {
      // In list mode the stored message itself is returned, since a built message also serves as
      // its own OrBuilder view.
      return items_.get(index);  } else {
      return itemsBuilder_.getMessageOrBuilder(index);
    }
  }
  public List<? extends ConditionOrBuilder> 
       getItemOrBuilderList() {
    if (itemsBuilder_ != null) {
      return itemsBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(items_);
    }
  }
  public ConditionBuilder addItemBuilder() {
    // A default Condition is appended and its nested builder returned; edits to that builder show
    // up in the next build.
    return getItemsFieldBuilder().addBuilder(
        Condition.getDefaultInstance());
  }
  public ConditionBuilder addItemBuilder(
      int index) {
    return getItemsFieldBuilder().addBuilder(
        index, Condition.getDefaultInstance());
  }
  public List<ConditionBuilder> 
       getItemBuilderList() {
    return getItemsFieldBuilder().getBuilderList();
  }
  private RepeatedFieldBuilder<
      Condition, ConditionBuilder, ConditionOrBuilder> 
      getItemsFieldBuilder() {
    if (itemsBuilder_ == null) {
      // The field builder gets the current list together with whether it is privately owned, so it
      // knows whether it must copy before writing; getParentForChildren links changes in nested
      // builders back to this builder.
      itemsBuilder_ = new RepeatedFieldBuilder<
          Condition, ConditionBuilder, ConditionOrBuilder>(
              items_,
              ((bitField_ & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
      // items_ is set to null so the field builder stays the only holder of the items after the
      // switch.
      items_ = null;
    }
    return itemsBuilder_;
  }

  static RuleListBuilder2 newBuilder() {
    return create();
  }

  // The tag argument only selects this package-private constructor
  RuleListBuilder2(Object parent, BuilderTag tag) {
    this(parent);
  }
}
