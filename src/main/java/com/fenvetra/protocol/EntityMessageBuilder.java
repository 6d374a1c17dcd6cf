/*
 * Builds a DataGatherers protobuf message from an optional version number and three repeated
 * message fields: items, tags and links. Each repeated field is stored in one of two ways. At
 * first it is a plain list that is shared until a write copies it. Once a field builder is
 * requested, it moves into a RepeatedFieldBuilder, and every later access goes through that
 * builder. One int of bit flags tracks whether the version is set and which lists are private
 * mutable copies. buildPartial freezes the lists into the message, mergeEntity and mergeFrom fold
 * other messages in, and most list mutators read DynamicRulesManager_Factory.controlFlag, taking
 * their plain-list path and returning there when it is zero.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntityMessageBuilder extends GeneratedMessage.Builder<EntityMessageBuilder>
   implements DataGatherersOrBuilder {
   /**
    * Bit 1 means the version has been set. Bits 2, 4 and 8 mean the items, tags or links list is
    * this builder's own ArrayList and may be changed in place. The negative masks used below clear
    * one bit each: -2 is ~1, -3 is ~2, -5 is ~4 and -9 is ~8.
    */
   private int bits;
   /**
    * Holds 0 whenever bit 1 is clear, because both clear and clearVersion reset it.
    */
   private long version;
   /**
    * Either a list that may be shared (empty, frozen or taken from another message) or a private
    * ArrayList when bit 2 is set. It becomes null once itemsBuilder takes over the elements.
    */
   private List<Config6> items;
   /**
    * Null until a field builder is first requested. After that it owns the items and the items
    * list is no longer used.
    */
   private RepeatedFieldBuilder<Config6, ConfigBuilder6, ConfigOrBuilder4> itemsBuilder;
   /**
    * Same plain-list scheme as items, with bit 4 marking a private mutable copy.
    */
   private List<RuleSet2> tags;
   private RepeatedFieldBuilder<RuleSet2, RuleSetBuilder4, RuleSetOrBuilder3> tagsBuilder;
   /**
    * Same plain-list scheme as items, with bit 8 marking a private mutable copy.
    */
   private List<LinkMessage> links;
   private RepeatedFieldBuilder<LinkMessage, RulesetBuilder, LinkOrBuilder> linksBuilder;


   public static final Descriptor getDescriptor() {
      return ProtoDescriptors.getDataGatherersDescriptor();
   }

   /**
    * Binds the reflective field accessors to the DataGatherers message class and to this builder
    * class, so generic protobuf reflection can read and set fields here.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDescriptors.getDataGatherersFieldAccessorTable().ensureFieldAccessorsInitialized(DataGatherers.class, EntityMessageBuilder.class);
   }

   /**
    * Starts every repeated field on the shared empty list with no mutable bits set, so nothing is
    * allocated until the first write.
    */
   private EntityMessageBuilder() {
      this.items = Collections.emptyList();
      this.tags = Collections.emptyList();
      this.links = Collections.emptyList();
      this.initialize();
   }

   /**
    * Passes the parent through BuilderParents.of to the superclass, so changes here can be
    * reported upward. The fields are then set up the same way as in the no-argument constructor.
    */
   private EntityMessageBuilder(Object parent) {
      super(BuilderParents.of(parent));
      this.items = Collections.emptyList();
      this.tags = Collections.emptyList();
      this.links = Collections.emptyList();
      this.initialize();
   }

   /**
    * When DataGatherers.forceFieldBuilders() returns true, all three fields are switched to
    * field-builder mode right away. This has to run after the lists are set to empty, because each
    * switch hands the current list to the new builder.
    */
   private void initialize() {
      if (DataGatherers.forceFieldBuilders()) {
         this.internalGetItemsFieldBuilder();
         this.internalGetTagsFieldBuilder();
         this.internalGetLinksFieldBuilder();
      }

   }

   private static EntityMessageBuilder newBuilder() {
      return new EntityMessageBuilder();
   }

   /**
    * Resets the builder to the empty message. The version goes back to 0 with bit 1 cleared. Each
    * repeated field either returns to the shared empty list with its mutable bit cleared, or, if
    * it is in field-builder mode, has its builder emptied while staying in that mode. Example:
    * bits 3 (version set, items private) becomes 0.
    */
   public EntityMessageBuilder clear() {
      int flag = DynamicRulesManager_Factory.controlFlag;
      super.clear();
      this.version = 0L;
      this.bits &= -2;
      if(this.itemsBuilder == null) {
         this.items = Collections.emptyList();
         this.bits &= -3;
         if(flag != 0) {
            this.itemsBuilder.clear();
         }
      } else {
         this.itemsBuilder.clear();
      }

      if(this.tagsBuilder == null) {
         this.tags = Collections.emptyList();
         this.bits &= -5;
         if(flag != 0) {
            this.tagsBuilder.clear();
         }
      } else {
         this.tagsBuilder.clear();
      }

      if(this.linksBuilder == null) {
         this.links = Collections.emptyList();
         this.bits &= -9;
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.clear();
      return this;
   }

   /**
    * Copies state by building a partial message and merging it into a fresh builder that has no
    * parent. buildPartial freezes the plain lists and clears their mutable bits, so the clone and
    * the original share those lists until either one copies on its next write.
    */
   public EntityMessageBuilder clone() {
      return newBuilder().mergeEntity(this.buildPartial());
   }

   public Descriptor getDescriptorForType() {
      return ProtoDescriptors.getDataGatherersDescriptor();
   }

   public DataGatherers getDefaultInstanceForType() {
      return DataGatherers.getDefaultInstance();
   }

   /**
    * Unlike buildPartial, this refuses a result whose isInitialized check fails, throwing the
    * exception made by newUninitializedMessageException.
    */
   public DataGatherers build() {
      DataGatherers entity = this.buildPartial();
      if(!entity.isInitialized()) {
         throw newUninitializedMessageException(entity);
      } else {
         return entity;
      }
   }

   /**
    * Assembles the message without checking it is initialized. Plain lists are handed over after
    * being wrapped unmodifiable, and field-builder fields are built from their builders. Only the
    * has-version bit is copied into the message.
    */
   public DataGatherers buildPartial() {
      int flag = DynamicRulesManager_Factory.controlFlag;
      DataGatherers result = new DataGatherers(this, (BuilderHelper)null);
      int from_bitField0_ = this.bits;
      int to_bitField0_ = 0;
      // Only bit 1 has meaning in the message. The builder's list-ownership bits 2, 4 and 8 are
      // never carried over.
      if((from_bitField0_ & 1) == 1) {
         to_bitField0_ |= 1;
      }

      // The version is copied even when unset, in which case it is 0 and the copied bits say it is
      // absent.
      DataGatherers.setVersionField(result, this.version);
      if(this.itemsBuilder == null) {
         // Freezing the list and clearing bit 2 keeps the built message from seeing later edits.
         // The next mutation copies the list through ensureItemsMutable. Example: bits 3 becomes 1
         // here, and the result carries bits 1.
         if((this.bits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
            this.bits &= -3;
         }

         DataGatherers.setItemsField(result, this.items);
         if(flag != 0) {
            DataGatherers.setItemsField(result, this.itemsBuilder.build());
         }
      } else {
         DataGatherers.setItemsField(result, this.itemsBuilder.build());
      }

      if(this.tagsBuilder == null) {
         // Same freezing step for tags, using bit 4.
         if((this.bits & 4) == 4) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bits &= -5;
         }

         DataGatherers.setTagsField(result, this.tags);
         if(flag != 0) {
            DataGatherers.setTagsField(result, this.tagsBuilder.build());
         }
      } else {
         DataGatherers.setTagsField(result, this.tagsBuilder.build());
      }

      if(this.linksBuilder == null) {
         // Same freezing step for links, using bit 8.
         if((this.bits & 8) == 8) {
            this.links = Collections.unmodifiableList(this.links);
            this.bits &= -9;
         }

         DataGatherers.setLinksField(result, this.links);
         if(flag != 0) {
            DataGatherers.setLinksField(result, this.linksBuilder.build());
         }
      } else {
         DataGatherers.setLinksField(result, this.linksBuilder.build());
      }

      DataGatherers.setBitsField(result, to_bitField0_);
      // Lets the superclass record that a message was built from this builder.
      this.onBuilt();
      return result;
   }

   /**
    * A DataGatherers argument takes the typed merge below. Any other message falls back to the
    * superclass's generic merge.
    */
   public EntityMessageBuilder mergeFrom(Message other) {
      return other instanceof DataGatherers?this.mergeEntity((DataGatherers)other):super.mergeFrom(other);
   }

   /**
    * Merges another message into this one. A set version replaces this builder's version, repeated
    * fields are appended after existing elements, and unknown fields are merged last on every path
    * except the early return for the default instance.
    */
   public EntityMessageBuilder mergeEntity(DataGatherers other) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      // An identity check against the default instance. Merging it changes nothing, so the method
      // returns at once, without touching unknown fields either.
      if(other == DataGatherers.getDefaultInstance()) {
         return this;
      }

      // The version is taken only when the other message has it, and setVersion also sets bit 1.
      if(other.hasVersion()) {
         this.setVersion(other.getVersion());
      }

      itemsMerge: {
         if(this.itemsBuilder == null) {
            if(DataGatherers.getItemsField(other).isEmpty()) {
               break itemsMerge;
            }

            // When this list is empty, the other message's list is shared instead of copied, and
            // bit 2 is cleared so any later write copies first. Example: other has 3 items, and a
            // later addItems gives a private list of 4.
            if(this.items.isEmpty()) {
               this.items = DataGatherers.getItemsField(other);
               this.bits &= -3;
               if(flag != 0) {
                  this.ensureItemsMutable();
                  this.items.addAll(DataGatherers.getItemsField(other));
               }
            } else {
               // When this builder already holds items, it makes its own mutable copy first and
               // then appends the other message's items after its own.
               this.ensureItemsMutable();
               this.items.addAll(DataGatherers.getItemsField(other));
            }

            this.onChanged();
            if(flag == 0) {
               break itemsMerge;
            }
         }

         if(!DataGatherers.getItemsField(other).isEmpty()) {
            // An empty field builder is dropped and replaced by the other message's list. A
            // builder is recreated only when DataGatherers.useItemsFieldBuilder() returns true,
            // and otherwise the field goes back to plain-list mode.
            if(this.itemsBuilder.isEmpty()) {
               this.itemsBuilder.dispose();
               this.itemsBuilder = null;
               this.items = DataGatherers.getItemsField(other);
               this.bits &= -3;
               this.itemsBuilder = DataGatherers.useItemsFieldBuilder()?this.internalGetItemsFieldBuilder():null;
               if(flag != 0) {
                  this.itemsBuilder.addAllMessages(DataGatherers.getItemsField(other));
               }
            } else {
               // A non-empty field builder keeps its elements and appends the other message's
               // items after them.
               this.itemsBuilder.addAllMessages(DataGatherers.getItemsField(other));
            }
         }
      }

      tagsMerge: {
         if(this.tagsBuilder == null) {
            if(DataGatherers.getTagsField(other).isEmpty()) {
               break tagsMerge;
            }

            if(this.tags.isEmpty()) {
               // Same sharing rule as for items: the other message's list is taken as is and bit 4
               // is cleared.
               this.tags = DataGatherers.getTagsField(other);
               this.bits &= -5;
               if(flag != 0) {
                  this.ensureTagsMutable();
                  this.tags.addAll(DataGatherers.getTagsField(other));
               }
            } else {
               this.ensureTagsMutable();
               this.tags.addAll(DataGatherers.getTagsField(other));
            }

            this.onChanged();
            if(flag == 0) {
               break tagsMerge;
            }
         }

         if(!DataGatherers.getTagsField(other).isEmpty()) {
            // Same handover as for items: an empty tags builder is disposed of and the other
            // message's list takes its place.
            if(this.tagsBuilder.isEmpty()) {
               this.tagsBuilder.dispose();
               this.tagsBuilder = null;
               this.tags = DataGatherers.getTagsField(other);
               this.bits &= -5;
               this.tagsBuilder = DataGatherers.useTagsFieldBuilder()?this.internalGetTagsFieldBuilder():null;
               if(flag != 0) {
                  this.tagsBuilder.addAllMessages(DataGatherers.getTagsField(other));
               }
            } else {
               this.tagsBuilder.addAllMessages(DataGatherers.getTagsField(other));
            }
         }
      }

      if(this.linksBuilder == null) {
         if(DataGatherers.getLinksField(other).isEmpty()) {
            // Returning here still merges the other message's unknown fields, so no path that gets
            // past the default-instance check skips them.
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }

         if(this.links.isEmpty()) {
            // Same sharing rule for links: the other message's list is taken as is and bit 8 is
            // cleared.
            this.links = DataGatherers.getLinksField(other);
            this.bits &= -9;
            if(flag != 0) {
               this.ensureLinksMutable();
               this.links.addAll(DataGatherers.getLinksField(other));
            }
         } else {
            this.ensureLinksMutable();
            this.links.addAll(DataGatherers.getLinksField(other));
         }

         this.onChanged();
         if(flag == 0) {
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
         }
      }

      if(!DataGatherers.getLinksField(other).isEmpty()) {
         // An empty links builder is disposed of and replaced by the other message's list, with
         // the builder recreated only if DataGatherers.useLinksFieldBuilder() returns true.
         if(this.linksBuilder.isEmpty()) {
            this.linksBuilder.dispose();
            this.linksBuilder = null;
            this.links = DataGatherers.getLinksField(other);
            this.bits &= -9;
            this.linksBuilder = DataGatherers.useLinksFieldBuilder()?this.internalGetLinksFieldBuilder():null;
            if(flag != 0) {
               this.linksBuilder.addAllMessages(DataGatherers.getLinksField(other));
            }
         } else {
            this.linksBuilder.addAllMessages(DataGatherers.getLinksField(other));
         }
      }

      this.mergeUnknownFields(other.getUnknownFields());
      return this;
   }

   /**
    * The builder reports itself initialized unconditionally, so required-field checks happen only
    * on the built message in build().
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Parses a whole message from the stream and then merges it. The finally block merges whatever
    * was parsed, including the part read before an InvalidProtocolBufferException, so fields read
    * before the error stay in the builder.
    */
   public EntityMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      DataGatherers parsed = null;

      try {
         parsed = (DataGatherers)DataGatherers.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partially parsed message is kept so the finally block can merge it before the
         // exception goes on to the caller. For other IOExceptions parsed stays null and nothing
         // is merged.
         parsed = (DataGatherers)e.getUnfinishedMessage();
         throw e;
      } finally {
         if(parsed != null) {
            this.mergeEntity(parsed);
         }

      }

      return this;
   }

   /**
    * Tests bit 1, so a version explicitly set to 0 still counts as present.
    */
   public boolean hasVersion() {
      return (this.bits & 1) == 1;
   }

   public long getVersion() {
      return this.version;
   }

   /**
    * Sets bit 1 along with the value and notifies the parent through onChanged.
    */
   public EntityMessageBuilder setVersion(long value) {
      this.bits |= 1;
      this.version = value;
      this.onChanged();
      return this;
   }

   /**
    * Clears bit 1 and resets the value to 0, so getVersion returns 0 afterwards.
    */
   public EntityMessageBuilder clearVersion() {
      this.bits &= -2;
      this.version = 0L;
      this.onChanged();
      return this;
   }

   /**
    * Copy on write: if bit 2 is clear, the list may be shared with a built or merged message, so
    * it is copied into a new ArrayList and bit 2 is set. Later calls see bit 2 and change the copy
    * in place.
    */
   private void ensureItemsMutable() {
      if((this.bits & 2) != 2) {
         this.items = new ArrayList(this.items);
         this.bits |= 2;
      }

   }

   /**
    * In plain-list mode this returns a read-only view of the current list, and in field-builder
    * mode the builder's message list.
    */
   public List<Config6> getItemsList() {
      return this.itemsBuilder == null?Collections.unmodifiableList(this.items):this.itemsBuilder.getMessageList();
   }

   public int getItemsCount() {
      // Counts from whichever storage currently owns the items.
      return this.itemsBuilder == null?this.items.size():this.itemsBuilder.getCount();
   }

   public Config6 getItems(int index) {
      return this.itemsBuilder == null?this.items.get(index):(Config6)this.itemsBuilder.getMessage(index);
   }

   /**
    * In plain-list mode a null value is rejected before the list is copied or changed, and an
    * index out of range fails in List.set. With the flag at zero the method returns after the list
    * update.
    */
   public EntityMessageBuilder setItems(int index, Config6 value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsMutable();
         this.items.set(index, value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.setMessage(index, value);
      return this;
   }

   /**
    * The given builder is built at call time, so later changes to it are not seen here. A null
    * builder fails with a NullPointerException at build().
    */
   public EntityMessageBuilder setItems(int index, ConfigBuilder6 builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.set(index, builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Appends after the last element, rejecting a null value in plain-list mode before anything
    * changes.
    */
   public EntityMessageBuilder addItems(Config6 value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsMutable();
         this.items.add(value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(value);
      return this;
   }

   /**
    * Inserts at the index and shifts later elements right. The index may equal the current size,
    * which appends.
    */
   public EntityMessageBuilder addItems(int index, Config6 value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureItemsMutable();
         this.items.add(index, value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Appends the message built from builderForValue at the time of the call.
    */
   public EntityMessageBuilder addItems(ConfigBuilder6 builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.add(builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public EntityMessageBuilder addItems(int index, ConfigBuilder6 builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.add(index, builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * Copies the list if it is shared, appends every element through the inherited addAll helper,
    * and then calls onChanged once for the whole batch.
    */
   public EntityMessageBuilder addAllItems(Iterable<? extends Config6> values) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         addAll(values, this.items);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * In plain-list mode this drops back to the shared empty list and clears bit 2 rather than
    * emptying the old list, since that list may belong to a built message.
    */
   public EntityMessageBuilder clearItems() {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         this.items = Collections.emptyList();
         this.bits &= -3;
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.clear();
      return this;
   }

   /**
    * Removes one element after making sure the list is private, shifting later elements left.
    */
   public EntityMessageBuilder removeItems(int index) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.itemsBuilder == null) {
         this.ensureItemsMutable();
         this.items.remove(index);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.itemsBuilder.remove(index);
      return this;
   }

   /**
    * Calling this switches items to field-builder mode for good, so the returned builder edits the
    * element in place.
    */
   public ConfigBuilder6 getItemsBuilder(int index) {
      return (ConfigBuilder6)this.internalGetItemsFieldBuilder().getBuilder(index);
   }

   public ConfigOrBuilder4 getItemsOrBuilder(int index) {
      // Returns the stored message in plain-list mode, or the builder's message-or-builder in
      // field-builder mode.
      return this.itemsBuilder == null?this.items.get(index):(ConfigOrBuilder4)this.itemsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends ConfigOrBuilder4> getItemsOrBuilderList() {
      return this.itemsBuilder != null?this.itemsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.items);
   }

   /**
    * Appends a default Config6 element and returns its builder, switching to field-builder mode
    * first.
    */
   public ConfigBuilder6 addItemsBuilder() {
      return (ConfigBuilder6)this.internalGetItemsFieldBuilder().addBuilder(Config6.getDefaultInstance());
   }

   public ConfigBuilder6 addItemsBuilder(int index) {
      return (ConfigBuilder6)this.internalGetItemsFieldBuilder().addBuilder(index, Config6.getDefaultInstance());
   }

   public List<ConfigBuilder6> getItemsBuilderList() {
      return this.internalGetItemsFieldBuilder().getBuilderList();
   }

   /**
    * A one-way switch: the current list moves into a new RepeatedFieldBuilder, along with whether
    * it is privately owned (bit 2), the parent for nested builders and the current clean state.
    * Nulling items afterwards leaves the builder as the only copy.
    */
   private RepeatedFieldBuilder<Config6, ConfigBuilder6, ConfigOrBuilder4> internalGetItemsFieldBuilder() {
      if(this.itemsBuilder == null) {
         this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.bits & 2) == 2, this.getParentForChildren(), this.isClean());
         this.items = null;
      }

      return this.itemsBuilder;
   }

   /**
    * Same copy-on-write rule as ensureItemsMutable, using bit 4 for tags.
    */
   private void ensureTagsMutable() {
      if((this.bits & 4) != 4) {
         this.tags = new ArrayList(this.tags);
         this.bits |= 4;
      }

   }

   public List<RuleSet2> getTagsList() {
      return this.tagsBuilder == null?Collections.unmodifiableList(this.tags):this.tagsBuilder.getMessageList();
   }

   public int getTagsCount() {
      return this.tagsBuilder == null?this.tags.size():this.tagsBuilder.getCount();
   }

   public RuleSet2 getTags(int index) {
      return this.tagsBuilder == null?this.tags.get(index):(RuleSet2)this.tagsBuilder.getMessage(index);
   }

   /**
    * Same plain-list versus field-builder routing as setItems, applied to tags.
    */
   public EntityMessageBuilder setTags(int index, RuleSet2 value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureTagsMutable();
         this.tags.set(index, value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.setMessage(index, value);
      return this;
   }

   public EntityMessageBuilder setTags(int index, RuleSetBuilder4 builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         this.ensureTagsMutable();
         this.tags.set(index, builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public EntityMessageBuilder addTags(RuleSet2 value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureTagsMutable();
         this.tags.add(value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.addMessage(value);
      return this;
   }

   public EntityMessageBuilder addTags(int index, RuleSet2 value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureTagsMutable();
         this.tags.add(index, value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.addMessage(index, value);
      return this;
   }

   /**
    * The tag is built from the builder at call time and appended.
    */
   public EntityMessageBuilder addTags(RuleSetBuilder4 builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         this.ensureTagsMutable();
         this.tags.add(builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.addMessage(builderForValue.build());
      return this;
   }

   public EntityMessageBuilder addTags(int index, RuleSetBuilder4 builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         this.ensureTagsMutable();
         this.tags.add(index, builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   public EntityMessageBuilder addAllTags(Iterable<? extends RuleSet2> values) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         this.ensureTagsMutable();
         addAll(values, this.tags);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Plain-list mode resets to the shared empty list and clears bit 4.
    */
   public EntityMessageBuilder clearTags() {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         this.tags = Collections.emptyList();
         this.bits &= -5;
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.clear();
      return this;
   }

   public EntityMessageBuilder removeTags(int index) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.tagsBuilder == null) {
         this.ensureTagsMutable();
         this.tags.remove(index);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.tagsBuilder.remove(index);
      return this;
   }

   /**
    * Switches tags to field-builder mode for good and returns the builder for the element at the
    * index.
    */
   public RuleSetBuilder4 getTagsBuilder(int index) {
      return (RuleSetBuilder4)this.internalGetTagsFieldBuilder().getBuilder(index);
   }

   public RuleSetOrBuilder3 getTagsOrBuilder(int index) {
      return this.tagsBuilder == null?this.tags.get(index):(RuleSetOrBuilder3)this.tagsBuilder.getMessageOrBuilder(index);
   }

   public List<? extends RuleSetOrBuilder3> getTagsOrBuilderList() {
      return this.tagsBuilder != null?this.tagsBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.tags);
   }

   public RuleSetBuilder4 addTagsBuilder() {
      return (RuleSetBuilder4)this.internalGetTagsFieldBuilder().addBuilder(RuleSet2.getDefaultInstance());
   }

   public RuleSetBuilder4 addTagsBuilder(int index) {
      return (RuleSetBuilder4)this.internalGetTagsFieldBuilder().addBuilder(index, RuleSet2.getDefaultInstance());
   }

   public List<RuleSetBuilder4> getTagsBuilderList() {
      return this.internalGetTagsFieldBuilder().getBuilderList();
   }

   /**
    * The same one-way move as for items, passing bit 4 as the ownership flag, after which tags
    * becomes null.
    */
   private RepeatedFieldBuilder<RuleSet2, RuleSetBuilder4, RuleSetOrBuilder3> internalGetTagsFieldBuilder() {
      if(this.tagsBuilder == null) {
         this.tagsBuilder = new RepeatedFieldBuilder(this.tags, (this.bits & 4) == 4, this.getParentForChildren(), this.isClean());
         this.tags = null;
      }

      return this.tagsBuilder;
   }

   /**
    * Copy on write for links, guarded by bit 8.
    */
   private void ensureLinksMutable() {
      if((this.bits & 8) != 8) {
         this.links = new ArrayList(this.links);
         this.bits |= 8;
      }

   }

   public List<LinkMessage> getLinksList() {
      return this.linksBuilder == null?Collections.unmodifiableList(this.links):this.linksBuilder.getMessageList();
   }

   public int getLinksCount() {
      return this.linksBuilder == null?this.links.size():this.linksBuilder.getCount();
   }

   public LinkMessage getLinks(int index) {
      return this.linksBuilder == null?this.links.get(index):(LinkMessage)this.linksBuilder.getMessage(index);
   }

   /**
    * Plain-list mode rejects a null link before copying the list, and an out-of-range index fails
    * in List.set.
    */
   public EntityMessageBuilder setLinks(int index, LinkMessage value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureLinksMutable();
         this.links.set(index, value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.setMessage(index, value);
      return this;
   }

   public EntityMessageBuilder setLinks(int index, RulesetBuilder builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         this.ensureLinksMutable();
         this.links.set(index, builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.setMessage(index, builderForValue.build());
      return this;
   }

   public EntityMessageBuilder addLinks(LinkMessage value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureLinksMutable();
         this.links.add(value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.addMessage(value);
      return this;
   }

   public EntityMessageBuilder addLinks(int index, LinkMessage value) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         if(value == null) {
            throw new NullPointerException();
         }

         this.ensureLinksMutable();
         this.links.add(index, value);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.addMessage(index, value);
      return this;
   }

   /**
    * Builds the link from builderForValue once, when called, and appends it.
    */
   public EntityMessageBuilder addLinks(RulesetBuilder builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         this.ensureLinksMutable();
         this.links.add(builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.addMessage(builderForValue.build());
      return this;
   }

   public EntityMessageBuilder addLinks(int index, RulesetBuilder builderForValue) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         this.ensureLinksMutable();
         this.links.add(index, builderForValue.build());
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.addMessage(index, builderForValue.build());
      return this;
   }

   /**
    * A batch append: a private copy is made if needed, every value is appended, and onChanged is
    * called once.
    */
   public EntityMessageBuilder addAllLinks(Iterable<? extends LinkMessage> values) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         this.ensureLinksMutable();
         addAll(values, this.links);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.addAllMessages(values);
      return this;
   }

   /**
    * Plain-list mode resets to the shared empty list and clears bit 8.
    */
   public EntityMessageBuilder clearLinks() {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         this.links = Collections.emptyList();
         this.bits &= -9;
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.clear();
      return this;
   }

   /**
    * Copies the links list if it is shared, then removes the entry at the index.
    */
   public EntityMessageBuilder removeLinks(int index) {
      int flag = DynamicRulesManager_Factory.controlFlag;
      if(this.linksBuilder == null) {
         this.ensureLinksMutable();
         this.links.remove(index);
         this.onChanged();
         if(flag == 0) {
            return this;
         }
      }

      this.linksBuilder.remove(index);
      return this;
   }

   /**
    * Switches links to field-builder mode and returns the builder for the element at the index.
    */
   public RulesetBuilder getLinksBuilder(int index) {
      return (RulesetBuilder)this.internalGetLinksFieldBuilder().getBuilder(index);
   }

   public LinkOrBuilder getLinksOrBuilder(int index) {
      return this.linksBuilder == null?this.links.get(index):(LinkOrBuilder)this.linksBuilder.getMessageOrBuilder(index);
   }

   public List<? extends LinkOrBuilder> getLinksOrBuilderList() {
      return this.linksBuilder != null?this.linksBuilder.getMessageOrBuilderList():Collections.unmodifiableList(this.links);
   }

   /**
    * Appends a default LinkMessage element and returns its builder.
    */
   public RulesetBuilder addLinksBuilder() {
      return (RulesetBuilder)this.internalGetLinksFieldBuilder().addBuilder(LinkMessage.getDefaultInstance());
   }

   public RulesetBuilder addLinksBuilder(int index) {
      return (RulesetBuilder)this.internalGetLinksFieldBuilder().addBuilder(index, LinkMessage.getDefaultInstance());
   }

   public List<RulesetBuilder> getLinksBuilderList() {
      return this.internalGetLinksFieldBuilder().getBuilderList();
   }

   /**
    * Moves links into a new RepeatedFieldBuilder along with ownership bit 8, and nulls the list so
    * the builder is the only copy.
    */
   private RepeatedFieldBuilder<LinkMessage, RulesetBuilder, LinkOrBuilder> internalGetLinksFieldBuilder() {
      if(this.linksBuilder == null) {
         this.linksBuilder = new RepeatedFieldBuilder(this.links, (this.bits & 8) == 8, this.getParentForChildren(), this.isClean());
         this.links = null;
      }

      return this.linksBuilder;
   }

   /**
    * Package-level factory that returns a new builder with no parent.
    */
   static EntityMessageBuilder create() {
      return newBuilder();
   }

   /**
    * The helper argument is ignored, and construction goes through the parent-taking constructor.
    */
   EntityMessageBuilder(Object parent, BuilderHelper helper) {
      this(parent);
   }
}
