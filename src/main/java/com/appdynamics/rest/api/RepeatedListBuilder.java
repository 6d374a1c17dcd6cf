/*
 * Collects three repeated message fields, holding ApiRequestData, TaggedStrings and Condition
 * items, and produces RuleSet2 messages from them. Each field lives in one of two holders. The
 * first is a plain List guarded by a copy-on-write bit in bitField; the second is a
 * RepeatedFieldBuilder, created lazily when a nested-builder accessor or shouldUseBuilders asks
 * for one. The accessors check which holder is present before acting. buildPartial freezes the
 * plain lists and passes them to the new message, mergeFromMessage and the stream-based mergeFrom
 * fold in another RuleSet2, and the methods at the end expose the three fields under the
 * interface's names. Several branches read DynamicRulesManager_Factory.flowFlag; the notes below
 * follow the path taken when it is zero.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedListBuilder extends GeneratedMessage.Builder<RepeatedListBuilder> implements RepeatedListMessageOrBuilder {


   public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
      return RestApiProtos.getDescriptor18();
   }

   protected FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflection table to RuleSet2 and this builder class, so reflective access
      // resolves against the accessors of descriptor 18.
      return RestApiProtos.getAccessorTable18().ensureFieldAccessorsInitialized(RuleSet2.class, RepeatedListBuilder.class);
   }

   /**
    * The plain-list holder for the first field. It starts as the shared immutable empty list with
    * bit 1 of bitField clear, so the first edit has to copy it. It becomes null once
    * firstItemsBuilder takes over.
    */
   private List<ApiRequestData> firstItems = Collections.emptyList();
   private List<TaggedStrings> secondItems = Collections.emptyList();
   private List<Condition> thirdItems = Collections.emptyList();
   /**
    * Bits 1, 2 and 4 mark firstItems, secondItems and thirdItems as privately owned mutable
    * ArrayLists. A clear bit means the list may be shared: it may be the empty constant, a list
    * adopted from another message, or one already passed to a built message, so it must be copied
    * before any edit. The masks -2, -3 and -5 clear these bits; for example, 7 & -3 = 5 clears
    * only the bit for the second field.
    */
   private int bitField;

   /**
    * The field-builder holder for each field. When it is non-null it owns the items and the
    * matching plain list is null. Each is created by its get...FieldBuilder method and kept until
    * a merge replaces it.
    */
   private RepeatedFieldBuilder<ApiRequestData, ServiceConfigBuilder, ApiRequestDataOrBuilder> firstItemsBuilder;
   private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> secondItemsBuilder;
   private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> thirdItemsBuilder;

   private RepeatedListBuilder() {
      this.maybeForceBuilderInitialization();
   }

   private RepeatedListBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.maybeForceBuilderInitialization();
   }

   /**
    * When RuleSet2 asks for builders, all three field builders are created up front, which moves
    * every field into builder mode at once.
    */
   private void maybeForceBuilderInitialization() {
      if(RuleSet2.shouldUseBuilders()) {
         this.getFirstItemFieldBuilder();
         this.getSecondItemFieldBuilder();
         this.getThirdItemFieldBuilder();
      }

   }

   private static RepeatedListBuilder create() {
      return new RepeatedListBuilder();
   }

   @Override
   public RepeatedListBuilder clear() {
      // super.clear resets the unknown fields first. Then each field in list mode falls back to
      // the empty constant and clears its ownership bit, while a field in builder mode keeps its
      // RepeatedFieldBuilder and only empties it.
      boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
      super.clear();
      if(this.firstItemsBuilder == null) {
         this.firstItems = Collections.emptyList();
         this.bitField &= -2;
         if(flag) {
            this.firstItemsBuilder.clear();
         }
      } else {
         this.firstItemsBuilder.clear();
      }

      if(this.secondItemsBuilder == null) {
         this.secondItems = Collections.emptyList();
         this.bitField &= -3;
         if(flag) {
            this.secondItemsBuilder.clear();
         }
      } else {
         this.secondItemsBuilder.clear();
      }

      if(this.thirdItemsBuilder == null) {
         this.thirdItems = Collections.emptyList();
         this.bitField &= -5;
         if(!flag) {
            // This return skips the builder clear below, which is reached only when
            // thirdItemsBuilder exists.
            return this;
         }
      }

      this.thirdItemsBuilder.clear();
      return this;
   }

   @Override
   public RepeatedListBuilder clone() {
      // buildPartial freezes the lists and clears their bits, and the fresh builder, being empty,
      // adopts those lists directly during the merge. Both builders then share the lists until one
      // of them edits and copies.
      return create().mergeFromMessage(this.buildPartial());
   }

   public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor18();
   }

   @Override
   public RuleSet2 getDefaultInstanceForType() {
      return RuleSet2.getDefaultInstance();
   }

   @Override
   public RuleSet2 build() {
      RuleSet2 result = this.buildPartial();
      if(result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

   @Override
   public RuleSet2 buildPartial() {
      boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
      RuleSet2 result = new RuleSet2(this, (BuilderTag)null);
      int from_bitField = this.bitField;
      if(this.firstItemsBuilder == null) {
         // The owned list is wrapped as unmodifiable before it goes to result, and bit 1 is
         // cleared, so a later edit on this builder copies the list instead of changing the one
         // result now holds. If bit 1 was already clear, the list is passed as it is: either the
         // empty constant or a list adopted unchanged from another message.
         if((this.bitField & 1) == 1) {
            this.firstItems = Collections.unmodifiableList(this.firstItems);
            this.bitField &= -2;
         }

         RuleSet2.setRulesList(result, this.firstItems);
         if(flag) {
            RuleSet2.setRulesList(result, this.firstItemsBuilder.build());
         }
      } else {
         // In builder mode, RepeatedFieldBuilder.build supplies the list of finished messages for
         // result.
         RuleSet2.setRulesList(result, this.firstItemsBuilder.build());
      }

      if(this.secondItemsBuilder == null) {
         if((this.bitField & 2) == 2) {
            this.secondItems = Collections.unmodifiableList(this.secondItems);
            this.bitField &= -3;
         }

         RuleSet2.setFiltersList(result, this.secondItems);
         if(flag) {
            RuleSet2.setFiltersList(result, this.secondItemsBuilder.build());
         }
      } else {
         RuleSet2.setFiltersList(result, this.secondItemsBuilder.build());
      }

      if(this.thirdItemsBuilder == null) {
         if((this.bitField & 4) == 4) {
            this.thirdItems = Collections.unmodifiableList(this.thirdItems);
            this.bitField &= -5;
         }

         RuleSet2.setActionsList(result, this.thirdItems);
         if(flag) {
            RuleSet2.setActionsList(result, this.thirdItemsBuilder.build());
         }
      } else {
         RuleSet2.setActionsList(result, this.thirdItemsBuilder.build());
      }

      // Tells the base builder that a message was produced, which marks it clean with respect to
      // its parent.
      this.onBuilt();
      return result;
   }

   @Override
   public RepeatedListBuilder mergeFrom(Message other) {
      // A RuleSet2 takes the field-aware merge below; any other Message falls back to the
      // reflective merge in the superclass.
      if(other instanceof RuleSet2) {
         return this.mergeFromMessage((RuleSet2)other);
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   // Merges each repeated field into whichever holder is active: the plain list or the field builder.
   public RepeatedListBuilder mergeFromMessage(RuleSet2 other) {
      boolean flag = DynamicRulesManager_Factory.flowFlag != 0;
      // Merging the default instance changes nothing, so the method returns before touching the
      // lists or the unknown fields.
      if(other == RuleSet2.getDefaultInstance()) {
         return this;
      }

      firstItemsMerge: {
         if(this.firstItemsBuilder == null) {
            // An empty incoming list leaves this field as it is.
            if(RuleSet2.getRulesField(other).isEmpty()) {
               break firstItemsMerge;
            }

            // If this builder's list is empty, the other message's list is adopted by reference
            // with bit 1 cleared, so nothing is copied unless this builder edits it later.
            // Otherwise the list is made owned and the incoming items are appended; for example, 2
            // held items plus 3 incoming gives 5, with the new ones after the old.
            if(this.firstItems.isEmpty()) {
               this.firstItems = RuleSet2.getRulesField(other);
               this.bitField &= -2;
               if(flag) {
                  this.ensureFirstItemsMutable();
                  this.firstItems.addAll(RuleSet2.getRulesField(other));
               }
            } else {
               this.ensureFirstItemsMutable();
               this.firstItems.addAll(RuleSet2.getRulesField(other));
            }

            this.onChanged();
            if(!flag) {
               break firstItemsMerge;
            }
         }

         if(!RuleSet2.getRulesField(other).isEmpty()) {
            // In builder mode, an empty field builder is disposed and the other message's list is
            // adopted in its place. A new field builder is then made from that list only when
            // RuleSet2.shouldUseListBuilders returns true; otherwise the field stays in list mode.
            if(this.firstItemsBuilder.isEmpty()) {
               this.firstItemsBuilder.dispose();
               this.firstItemsBuilder = null;
               this.firstItems = RuleSet2.getRulesField(other);
               this.bitField &= -2;
               this.firstItemsBuilder = RuleSet2.shouldUseListBuilders()?this.getFirstItemFieldBuilder():null;
               if(flag) {
                  this.firstItemsBuilder.addAllMessages(RuleSet2.getRulesField(other));
               }
            } else {
               // A non-empty field builder keeps its existing entries and appends the incoming
               // messages after them.
               this.firstItemsBuilder.addAllMessages(RuleSet2.getRulesField(other));
            }
         }
      }

      secondItemsMerge: {
         if(this.secondItemsBuilder == null) {
            if(RuleSet2.getFiltersField(other).isEmpty()) {
               break secondItemsMerge;
            }

            if(this.secondItems.isEmpty()) {
               this.secondItems = RuleSet2.getFiltersField(other);
               this.bitField &= -3;
               if(flag) {
                  this.ensureSecondItemsMutable();
                  this.secondItems.addAll(RuleSet2.getFiltersField(other));
               }
            } else {
               this.ensureSecondItemsMutable();
               this.secondItems.addAll(RuleSet2.getFiltersField(other));
            }

            this.onChanged();
            if(!flag) {
               break secondItemsMerge;
            }
         }

         if(!RuleSet2.getFiltersField(other).isEmpty()) {
            if(this.secondItemsBuilder.isEmpty()) {
               this.secondItemsBuilder.dispose();
               this.secondItemsBuilder = null;
               this.secondItems = RuleSet2.getFiltersField(other);
               this.bitField &= -3;
               // The second field makes this choice with RuleSet2.shouldUseSubBuilders.
               this.secondItemsBuilder = RuleSet2.shouldUseSubBuilders()?this.getSecondItemFieldBuilder():null;
               if(flag) {
                  this.secondItemsBuilder.addAllMessages(RuleSet2.getFiltersField(other));
               }
            } else {
               this.secondItemsBuilder.addAllMessages(RuleSet2.getFiltersField(other));
            }
         }
      }

      // The third field ends the method, so each of its exits merges unknown fields before
      // returning. Without that step, unknown fields from other would be lost whenever its third
      // list is empty.
      if(this.thirdItemsBuilder == null) {
         if(RuleSet2.getActionsField(other).isEmpty()) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         if(this.thirdItems.isEmpty()) {
            this.thirdItems = RuleSet2.getActionsField(other);
            this.bitField &= -5;
            if(flag) {
               this.ensureThirdItemsMutable();
               this.thirdItems.addAll(RuleSet2.getActionsField(other));
            }
         } else {
            this.ensureThirdItemsMutable();
            this.thirdItems.addAll(RuleSet2.getActionsField(other));
         }

         this.onChanged();
         if(!flag) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      if(!RuleSet2.getActionsField(other).isEmpty()) {
         if(this.thirdItemsBuilder.isEmpty()) {
            this.thirdItemsBuilder.dispose();
            this.thirdItemsBuilder = null;
            this.thirdItems = RuleSet2.getActionsField(other);
            this.bitField &= -5;
            // The third field makes this choice with RuleSet2.shouldUseAnyBuilders.
            this.thirdItemsBuilder = RuleSet2.shouldUseAnyBuilders()?this.getThirdItemFieldBuilder():null;
            if(flag) {
               this.thirdItemsBuilder.addAllMessages(RuleSet2.getActionsField(other));
            }
         } else {
            this.thirdItemsBuilder.addAllMessages(RuleSet2.getActionsField(other));
         }
      }

      // Unknown fields from other are merged last, after all three repeated fields.
      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   /**
    * Visits the items in field order through the getters, so it works in either holder mode, and
    * returns false at the first item whose isInitialized is false. With flowFlag at zero, every
    * item of all three fields is checked; a builder with no items reports true.
    */
   public final boolean isInitialized() {
      int i = 0;

      int i1;
      while(i < this.getFirstItemCount()) {
         if(!this.getFirstItem(i).isInitialized()) {
            return false;
         }

         ++i;
         if(DynamicRulesManager_Factory.flowFlag != 0) {
            break;
         }
      }

      for(i1 = 0; i1 < this.getSecondItemCount(); ++i1) {
         if(!this.getSecondItem(i1).isInitialized()) {
            return false;
         }

         if(DynamicRulesManager_Factory.flowFlag != 0) {
            break;
         }
      }

      for(i1 = 0; i1 < this.getThirdItemCount(); ++i1) {
         if(!this.getThirdItem(i1).isInitialized()) {
            return false;
         }

         if(DynamicRulesManager_Factory.flowFlag != 0) {
            break;
         }
      }

      return true;
   }

   @Override
   public RepeatedListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      RuleSet2 parsedMessage = null;

      try {
         // This works the same way as EmptyMessageBuilder.mergeFrom. Items parsed before an
         // InvalidProtocolBufferException are still merged through mergeFromMessage in the finally
         // block, and then the exception is rethrown.
         parsedMessage = (RuleSet2)RuleSet2.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (RuleSet2)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsedMessage != null) {
            this.mergeFromMessage(parsedMessage);
         }

      }

      return this;
   }

   /**
    * Copy-on-write: the current list is copied into a new ArrayList only while bit 1 is clear, and
    * then the bit is set, so a run of edits copies at most once after each freeze. It must run
    * before every in-place change to firstItems.
    */
   private void ensureFirstItemsMutable() {
      if((this.bitField & 1) != 1) {
         this.firstItems = new ArrayList(this.firstItems);
         this.bitField |= 1;
      }

   }

   public List<ApiRequestData> getFirstItemList() {
      // In list mode the caller gets a read-only view, so changes cannot bypass the ownership bit.
      return this.firstItemsBuilder == null?Collections.unmodifiableList(this.firstItems):this.firstItemsBuilder.getMessageList();
   }

   public int getFirstItemCount() {
      return this.firstItemsBuilder == null?this.firstItems.size():this.firstItemsBuilder.getCount();
   }

   public ApiRequestData getFirstItem(int index) {
      // An index outside 0 to count-1 raises IndexOutOfBoundsException from the list or field
      // builder.
      return this.firstItemsBuilder == null?(ApiRequestData)this.firstItems.get(index):(ApiRequestData)this.firstItemsBuilder.getMessage(index);
   }

   public RepeatedListBuilder setFirstItem(int index, ApiRequestData value) {
      if(this.firstItemsBuilder == null) {
         // A null value is rejected before the list is copied, so a failed call leaves ownership
         // unchanged.
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureFirstItemsMutable();
         this.firstItems.set(index, value);
         this.onChanged();
         // With flowFlag at zero, the list path returns here, and the field-builder call below
         // runs only in builder mode.
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.setMessage(index, value);
      return this;
   }

   public RepeatedListBuilder setFirstItemBuilder(int index, ServiceConfigBuilder builderForValue) {
      if(this.firstItemsBuilder == null) {
         this.ensureFirstItemsMutable();
         // Unlike setFirstItem there is no explicit null check here; a null builderForValue fails
         // when build is called on it.
         this.firstItems.set(index, builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addFirstItem(ApiRequestData value) {
      if(this.firstItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureFirstItemsMutable();
         this.firstItems.add(value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.addMessage(value);
      return this;
   }

   public RepeatedListBuilder addFirstItemAt(int index, ApiRequestData value) {
      if(this.firstItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureFirstItemsMutable();
         this.firstItems.add(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.addMessage(index, value);
      return this;
   }

   public RepeatedListBuilder addFirstItemBuilder(ServiceConfigBuilder builderForValue) {
      if(this.firstItemsBuilder == null) {
         this.ensureFirstItemsMutable();
         this.firstItems.add(builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addFirstItemBuilderAt(int index, ServiceConfigBuilder builderForValue) {
      if(this.firstItemsBuilder == null) {
         this.ensureFirstItemsMutable();
         this.firstItems.add(index, builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addAllFirstItems(Iterable<? extends ApiRequestData> values) {
      if(this.firstItemsBuilder == null) {
         this.ensureFirstItemsMutable();
         // The static addAll inherited from the builder base appends values to the list, which is
         // owned by this point.
         addAll(values, this.firstItems);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.addAllMessages(values);
      return this;
   }

   public RepeatedListBuilder clearFirstItems() {
      if(this.firstItemsBuilder == null) {
         // The field goes back to the shared empty constant instead of emptying a list that a
         // built message may still hold, and the bit is cleared to match.
         this.firstItems = Collections.emptyList();
         this.bitField &= -2;
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.clear();
      return this;
   }

   public RepeatedListBuilder removeFirstItem(int index) {
      if(this.firstItemsBuilder == null) {
         this.ensureFirstItemsMutable();
         // Removing an item shifts later items down by one; for example, removing index 1 from
         // three items leaves the old index 2 at index 1.
         this.firstItems.remove(index);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.firstItemsBuilder.remove(index);
      return this;
   }

   public ServiceConfigBuilder getFirstItemBuilder(int index) {
      // This switches the field to builder mode for good, making firstItems null, and returns the
      // nested builder for that position, whose edits are then reflected through the field
      // builder.
      return (ServiceConfigBuilder)this.getFirstItemFieldBuilder().getBuilder(index);
   }

   public ApiRequestDataOrBuilder getFirstItemOrBuilder(int index) {
      // Gives read-only access without switching modes, unlike getFirstItemBuilder.
      return this.firstItemsBuilder == null?(ApiRequestDataOrBuilder)this.firstItems.get(index):(ApiRequestDataOrBuilder)this.firstItemsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends ApiRequestDataOrBuilder> getFirstItemOrBuilderList() {
      return this.firstItemsBuilder != null?this.firstItemsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.firstItems);
   }

   public ServiceConfigBuilder addFirstItemBuilderDefault() {
      // Appends a builder seeded from ApiRequestData's default instance, switching the field to
      // builder mode first if needed.
      return (ServiceConfigBuilder)this.getFirstItemFieldBuilder().addBuilder(ApiRequestData.getDefaultInstance());
   }

   public ServiceConfigBuilder addFirstItemBuilderAt(int index) {
      return (ServiceConfigBuilder)this.getFirstItemFieldBuilder().addBuilder(index, ApiRequestData.getDefaultInstance());
   }

   public List<ServiceConfigBuilder> getFirstItemBuilderList() {
      return this.getFirstItemFieldBuilder().getBuilderList();
   }

   private RepeatedFieldBuilder<ApiRequestData, ServiceConfigBuilder, ApiRequestDataOrBuilder> getFirstItemFieldBuilder() {
      if(this.firstItemsBuilder == null) {
         // The current list and its ownership flag (bit 1) are passed to the RepeatedFieldBuilder
         // together with the parent for children and the clean state. firstItems is then set to
         // null so that only one holder remains; later calls return the same instance.
         this.firstItemsBuilder = new RepeatedFieldBuilder(this.firstItems, (this.bitField & 1) == 1, this.getParentForChildren(), this.isClean());
         this.firstItems = null;
      }

      return this.firstItemsBuilder;
   }

   private void ensureSecondItemsMutable() {
      // This is the same copy-on-write step as for the first field, using bit 2.
      if((this.bitField & 2) != 2) {
         this.secondItems = new ArrayList(this.secondItems);
         this.bitField |= 2;
      }

   }

   public List<TaggedStrings> getSecondItemList() {
      return this.secondItemsBuilder == null?Collections.unmodifiableList(this.secondItems):this.secondItemsBuilder.getMessageList();
   }

   public int getSecondItemCount() {
      return this.secondItemsBuilder == null?this.secondItems.size():this.secondItemsBuilder.getCount();
   }

   public TaggedStrings getSecondItem(int index) {
      return this.secondItemsBuilder == null?(TaggedStrings)this.secondItems.get(index):(TaggedStrings)this.secondItemsBuilder.getMessage(index);
   }

   /**
    * The TaggedStrings accessors from here on follow the first field's list-or-builder pattern,
    * using secondItems, secondItemsBuilder and bit 2.
    */
   public RepeatedListBuilder setSecondItem(int index, TaggedStrings value) {
      if(this.secondItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureSecondItemsMutable();
         this.secondItems.set(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * A null builderForValue fails at build, since there is no explicit check on this path.
    */
   public RepeatedListBuilder setSecondItemBuilder(int index, RuleBuilder builderForValue) {
      if(this.secondItemsBuilder == null) {
         this.ensureSecondItemsMutable();
         this.secondItems.set(index, builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addSecondItem(TaggedStrings value) {
      if(this.secondItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureSecondItemsMutable();
         this.secondItems.add(value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.addMessage(value);
      return this;
   }

   public RepeatedListBuilder addSecondItemAt(int index, TaggedStrings value) {
      if(this.secondItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureSecondItemsMutable();
         this.secondItems.add(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.addMessage(index, value);
      return this;
   }

   public RepeatedListBuilder addSecondItemBuilder(RuleBuilder builderForValue) {
      if(this.secondItemsBuilder == null) {
         this.ensureSecondItemsMutable();
         this.secondItems.add(builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addSecondItemBuilderAt(int index, RuleBuilder builderForValue) {
      if(this.secondItemsBuilder == null) {
         this.ensureSecondItemsMutable();
         this.secondItems.add(index, builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addAllSecondItems(Iterable<? extends TaggedStrings> values) {
      if(this.secondItemsBuilder == null) {
         this.ensureSecondItemsMutable();
         addAll(values, this.secondItems);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * This resets to the empty constant and clears bit 2, so a list that a built message may hold
    * is never emptied in place.
    */
   public RepeatedListBuilder clearSecondItems() {
      if(this.secondItemsBuilder == null) {
         this.secondItems = Collections.emptyList();
         this.bitField &= -3;
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.clear();
      return this;
   }

   public RepeatedListBuilder removeSecondItem(int index) {
      if(this.secondItemsBuilder == null) {
         this.ensureSecondItemsMutable();
         this.secondItems.remove(index);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.secondItemsBuilder.remove(index);
      return this;
   }

   /**
    * This forces the second field into builder mode and returns the RuleBuilder at that position.
    */
   public RuleBuilder getSecondItemBuilder(int index) {
      return (RuleBuilder)this.getSecondItemFieldBuilder().getBuilder(index);
   }

   public EntryOrBuilder getSecondItemOrBuilder(int index) {
      return this.secondItemsBuilder == null?(EntryOrBuilder)this.secondItems.get(index):(EntryOrBuilder)this.secondItemsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends EntryOrBuilder> getSecondItemOrBuilderList() {
      return this.secondItemsBuilder != null?this.secondItemsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.secondItems);
   }

   public RuleBuilder addSecondItemBuilderDefault() {
      return (RuleBuilder)this.getSecondItemFieldBuilder().addBuilder(TaggedStrings.getDefaultInstance());
   }

   public RuleBuilder addSecondItemBuilderAt(int index) {
      return (RuleBuilder)this.getSecondItemFieldBuilder().addBuilder(index, TaggedStrings.getDefaultInstance());
   }

   public List<RuleBuilder> getSecondItemBuilderList() {
      return this.getSecondItemFieldBuilder().getBuilderList();
   }

   private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> getSecondItemFieldBuilder() {
      if(this.secondItemsBuilder == null) {
         // This hands over secondItems with bit 2 as its ownership flag, then sets it to null.
         this.secondItemsBuilder = new RepeatedFieldBuilder(this.secondItems, (this.bitField & 2) == 2, this.getParentForChildren(), this.isClean());
         this.secondItems = null;
      }

      return this.secondItemsBuilder;
   }

   private void ensureThirdItemsMutable() {
      // This is the copy-on-write step for the third field, using bit 4.
      if((this.bitField & 4) != 4) {
         this.thirdItems = new ArrayList(this.thirdItems);
         this.bitField |= 4;
      }

   }

   public List<Condition> getThirdItemList() {
      return this.thirdItemsBuilder == null?Collections.unmodifiableList(this.thirdItems):this.thirdItemsBuilder.getMessageList();
   }

   public int getThirdItemCount() {
      return this.thirdItemsBuilder == null?this.thirdItems.size():this.thirdItemsBuilder.getCount();
   }

   public Condition getThirdItem(int index) {
      return this.thirdItemsBuilder == null?(Condition)this.thirdItems.get(index):(Condition)this.thirdItemsBuilder.getMessage(index);
   }

   /**
    * The Condition accessors from here on repeat the same pattern with thirdItems,
    * thirdItemsBuilder and bit 4.
    */
   public RepeatedListBuilder setThirdItem(int index, Condition value) {
      if(this.thirdItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureThirdItemsMutable();
         this.thirdItems.set(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * A null builderForValue fails at build, since there is no explicit check on this path.
    */
   public RepeatedListBuilder setThirdItemBuilder(int index, EntryBuilder builderForValue) {
      if(this.thirdItemsBuilder == null) {
         this.ensureThirdItemsMutable();
         this.thirdItems.set(index, builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addThirdItem(Condition value) {
      if(this.thirdItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureThirdItemsMutable();
         this.thirdItems.add(value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.addMessage(value);
      return this;
   }

   public RepeatedListBuilder addThirdItemAt(int index, Condition value) {
      if(this.thirdItemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureThirdItemsMutable();
         this.thirdItems.add(index, value);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.addMessage(index, value);
      return this;
   }

   public RepeatedListBuilder addThirdItemBuilder(EntryBuilder builderForValue) {
      if(this.thirdItemsBuilder == null) {
         this.ensureThirdItemsMutable();
         this.thirdItems.add(builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addThirdItemBuilderAt(int index, EntryBuilder builderForValue) {
      if(this.thirdItemsBuilder == null) {
         this.ensureThirdItemsMutable();
         this.thirdItems.add(index, builderForValue.build());
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public RepeatedListBuilder addAllThirdItems(Iterable<? extends Condition> values) {
      if(this.thirdItemsBuilder == null) {
         this.ensureThirdItemsMutable();
         // Appends values to the third list, which is owned by this point, before onChanged
         // reports the edit.
         addAll(values, this.thirdItems);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.addAllMessages(values);
      return this;
   }

   public RepeatedListBuilder clearThirdItems() {
      if(this.thirdItemsBuilder == null) {
         // This resets to the empty constant and clears bit 4 instead of emptying a list that may
         // be shared.
         this.thirdItems = Collections.emptyList();
         this.bitField &= -5;
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.clear();
      return this;
   }

   public RepeatedListBuilder removeThirdItem(int index) {
      if(this.thirdItemsBuilder == null) {
         this.ensureThirdItemsMutable();
         this.thirdItems.remove(index);
         this.onChanged();
         if(DynamicRulesManager_Factory.flowFlag == 0) {
            return this;
         }
      }

      this.thirdItemsBuilder.remove(index);
      return this;
   }

   public EntryBuilder getThirdItemBuilder(int index) {
      // This forces the third field into builder mode and returns the EntryBuilder at that
      // position.
      return (EntryBuilder)this.getThirdItemFieldBuilder().getBuilder(index);
   }

   public ConditionOrBuilder getThirdItemOrBuilder(int index) {
      return this.thirdItemsBuilder == null?(ConditionOrBuilder)this.thirdItems.get(index):(ConditionOrBuilder)this.thirdItemsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends ConditionOrBuilder> getThirdItemOrBuilderList() {
      return this.thirdItemsBuilder != null?this.thirdItemsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.thirdItems);
   }

   public EntryBuilder addThirdItemBuilderDefault() {
      return (EntryBuilder)this.getThirdItemFieldBuilder().addBuilder(Condition.getDefaultInstance());
   }

   public EntryBuilder addThirdItemBuilderAt(int index) {
      return (EntryBuilder)this.getThirdItemFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
   }

   public List<EntryBuilder> getThirdItemBuilderList() {
      return this.getThirdItemFieldBuilder().getBuilderList();
   }

   private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getThirdItemFieldBuilder() {
      if(this.thirdItemsBuilder == null) {
         // This hands over thirdItems with bit 4 as its ownership flag, then sets it to null.
         this.thirdItemsBuilder = new RepeatedFieldBuilder(this.thirdItems, (this.bitField & 4) == 4, this.getParentForChildren(), this.isClean());
         this.thirdItems = null;
      }

      return this.thirdItemsBuilder;
   }

   static RepeatedListBuilder createInstance() {
      return create();
   }

   RepeatedListBuilder(Object parent, BuilderHelper helper) {
      // helper is ignored; this only forwards to the constructor that attaches a parent.
      this(parent);
   }

    // RepeatedListMessageOrBuilder reads these fields under its own names
    public List<ApiRequestData> getAttributesList() {
        // Attributes maps to the first field, the list that buildPartial stores with
        // RuleSet2.setRulesList.
        return getFirstItemList();
    }

    public ApiRequestData getAttributes(int index) {
        return getFirstItem(index);
    }

    public int getAttributesCount() {
        return getFirstItemCount();
    }

    public List<? extends ApiRequestDataOrBuilder> getAttributesOrBuilderList() {
        return getFirstItemOrBuilderList();
    }

    public ApiRequestDataOrBuilder getAttributesOrBuilder(int index) {
        return getFirstItemOrBuilder(index);
    }

    /**
     * Rules maps to the second field of TaggedStrings items, which buildPartial stores with
     * setFiltersList.
     */
    public List<TaggedStrings> getRulesList() {
        return getSecondItemList();
    }

    public TaggedStrings getRules(int index) {
        return getSecondItem(index);
    }

    public int getRulesCount() {
        return getSecondItemCount();
    }

    public List<? extends EntryOrBuilder> getRulesOrBuilderList() {
        return getSecondItemOrBuilderList();
    }

    public EntryOrBuilder getRulesOrBuilder(int index) {
        return getSecondItemOrBuilder(index);
    }

    /**
     * Fields maps to the third field of Condition items, which buildPartial stores with
     * setActionsList.
     */
    public List<Condition> getFieldsList() {
        return getThirdItemList();
    }

    public Condition getFields(int index) {
        return getThirdItem(index);
    }

    public int getFieldsCount() {
        return getThirdItemCount();
    }

    public List<? extends ConditionOrBuilder> getFieldsOrBuilderList() {
        return getThirdItemOrBuilderList();
    }

    public ConditionOrBuilder getFieldsOrBuilder(int index) {
        return getThirdItemOrBuilder(index);
    }
}
