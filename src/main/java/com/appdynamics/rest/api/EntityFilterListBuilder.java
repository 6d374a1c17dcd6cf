/*
 * Builder for EntityFilterList, a message with one repeated field of EntityInfo filters. The
 * elements live in one of two forms: the plain list entityFilters, where bit 0x1 of bitField marks
 * whether the list is this builder's own mutable copy, or a RepeatedFieldBuilder that can also
 * hand out nested EntityFilterBuilders. Each accessor and mutator first checks which form is
 * active. getEntityFiltersFieldBuilder moves the list into the field builder and nulls the list,
 * and a merge into an empty field builder can drop it in favour of the incoming list. buildPartial
 * freezes the list and gives it to the new message.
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

public final class EntityFilterListBuilder extends GeneratedMessage.Builder<EntityFilterListBuilder>
  implements EntityFilterListOrBuilder
{
  /**
   * Bit 0x1 set means entityFilters is an ArrayList owned by this builder. Clear means it may be
   * the shared empty list or a list adopted from a merged or built message, and it must be copied
   * before any write.
   */
  private int bitField;
  private List<EntityInfo> entityFilters = Collections.emptyList();
  /**
   * Null until first needed. Once created it holds the elements and entityFilters becomes null, so
   * code must test this field before touching the list.
   */
  private RepeatedFieldBuilder<EntityInfo, EntityFilterBuilder, EntityFilterOrBuilder> entityFiltersBuilder;

  public static final Descriptors.Descriptor getDefaultDescriptor()
  {
    return RestApiProtos.getDescriptor46();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RestApiProtos.getAccessorTable46().ensureFieldAccessorsInitialized(EntityFilterList.class, EntityFilterListBuilder.class);
  }

  private EntityFilterListBuilder()
  {
    initFields();
  }

  private EntityFilterListBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }

  private void initFields()
  {
    // When EntityFilterList.isAlwaysUseFieldBuilders() returns true, the field builder is created
    // at once instead of on first demand.
    if (EntityFilterList.isAlwaysUseFieldBuilders())
      getEntityFiltersFieldBuilder();
  }

  private static EntityFilterListBuilder create()
  {
    return new EntityFilterListBuilder();
  }

  /**
   * In list form, the shared empty list replaces the elements and the ownership bit is dropped;
   * the list path returns here unless DynamicRulesManager_Factory.B is set. In field-builder form,
   * the field builder empties itself.
   */
  public EntityFilterListBuilder clear()
  {
    super.clear();
    if (this.entityFiltersBuilder == null)
    {
      this.entityFilters = Collections.emptyList();
      this.bitField &= -2;
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.clear();
    return this;
  }

  public EntityFilterListBuilder clone()
  {
    // Clones by merging a partial snapshot into a fresh builder. The clone starts by adopting the
    // snapshot's list and copies it on its first edit.
    return create().mergeEntityFilterList(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return RestApiProtos.getDescriptor46();
  }

  public EntityFilterList getDefaultInstanceForType()
  {
    return EntityFilterList.getDefaultInstance();
  }

  public EntityFilterList build()
  {
    EntityFilterList result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Wrapping the owned list read-only and clearing bit 0x1 lets the message share it without a
   * copy. For example, after two adds bit 0x1 is set; buildPartial wraps the list and clears the
   * bit; a third add then copies both elements into a new ArrayList, leaving the built message
   * unchanged.
   */
  public EntityFilterList buildPartial()
  {
    EntityFilterList result = new EntityFilterList(this, null);
    int from_bitField = this.bitField;
    if (this.entityFiltersBuilder == null)
    {
      if ((this.bitField & 0x1) == 1) {
        this.entityFilters = Collections.unmodifiableList(this.entityFilters);
        this.bitField &= -2;
      }
      EntityFilterList.setEntityFiltersField(result, this.entityFilters);
      if (DynamicRulesManager_Factory.B) {
        EntityFilterList.setEntityFiltersField(result, this.entityFiltersBuilder.build());
      }
    }
    else {
      EntityFilterList.setEntityFiltersField(result, this.entityFiltersBuilder.build());
    }

    onBuilt();
    return result;
  }

  public EntityFilterListBuilder mergeFrom(Message other)
  {
    if ((other instanceof EntityFilterList)) {
      return mergeEntityFilterList((EntityFilterList)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * When this builder's list is empty, it adopts other's list by reference with the ownership bit
   * clear instead of copying. Otherwise other's elements are appended after the existing ones, in
   * order.
   */
  public EntityFilterListBuilder mergeEntityFilterList(EntityFilterList other)
  {
    boolean bool = DynamicRulesManager_Factory.B;
    if (other == EntityFilterList.getDefaultInstance()) return this;
    if (this.entityFiltersBuilder == null)
    {
      if (EntityFilterList.getEntityFiltersField(other).isEmpty())
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      if (this.entityFilters.isEmpty()) {
        this.entityFilters = EntityFilterList.getEntityFiltersField(other);
        this.bitField &= -2;
        if (bool) {
          ensureEntityFiltersIsMutable();
          this.entityFilters.addAll(EntityFilterList.getEntityFiltersField(other));
        }
      }
      else {
        ensureEntityFiltersIsMutable();
        this.entityFilters.addAll(EntityFilterList.getEntityFiltersField(other));
      }
      onChanged();
      if (!bool) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // Field-builder form: an empty field builder is disposed and replaced by other's list, and a
    // new field builder is made only when checkAlwaysUseFieldBuilders() returns true. A non-empty
    // field builder gets other's messages appended.
    if (!EntityFilterList.getEntityFiltersField(other).isEmpty())
    {
      if (this.entityFiltersBuilder.isEmpty())
      {
        this.entityFiltersBuilder.dispose();
        this.entityFiltersBuilder = null;
        this.entityFilters = EntityFilterList.getEntityFiltersField(other);
        this.bitField &= -2;
        this.entityFiltersBuilder = (EntityFilterList.checkAlwaysUseFieldBuilders() ? getEntityFiltersFieldBuilder() : null);
        if (bool) {
          this.entityFiltersBuilder.addAllMessages(EntityFilterList.getEntityFiltersField(other));
        }
      }
      else {
        this.entityFiltersBuilder.addAllMessages(EntityFilterList.getEntityFiltersField(other));
      }
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Returns false at the first filter that is not initialized; an empty list counts as
   * initialized. When DynamicRulesManager_Factory.B is set, the loop stops after the first
   * element.
   */
  public final boolean isInitialized()
  {
    boolean bool = DynamicRulesManager_Factory.B;int i = 0;
    while (i < getEntityFiltersCount()) {
      if (!getEntityFilter(i).isInitialized()) {
        return false;
      }
      i++; if (bool) {
        break;
      }
    }
    return true;
  }

  /**
   * On a parse error, the partly read message is still merged before the exception propagates.
   */
  public EntityFilterListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    EntityFilterList parsedMessage = null;
    try {
      parsedMessage = (EntityFilterList)EntityFilterList.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (EntityFilterList)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeEntityFilterList(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Copy-on-write: copies into a new ArrayList only while bit 0x1 is clear, then marks the list
   * owned, so a run of edits copies at most once.
   */
  private void ensureEntityFiltersIsMutable()
  {
    if ((this.bitField & 0x1) != 1) {
      this.entityFilters = new ArrayList(this.entityFilters);
      this.bitField |= 1;
    }
  }

  /**
   * List form returns a read-only view, so callers cannot write to a list that is shared with a
   * built message.
   */
  public List<EntityInfo> getEntityFilters()
  {
    if (this.entityFiltersBuilder == null) {
      return Collections.unmodifiableList(this.entityFilters);
    }
    return this.entityFiltersBuilder.getMessageList();
  }

  public int getEntityFiltersCount()
  {
    if (this.entityFiltersBuilder == null) {
      return this.entityFilters.size();
    }
    return this.entityFiltersBuilder.getCount();
  }

  /**
   * An index outside 0 to count-1 throws from the underlying list or field builder.
   */
  public EntityInfo getEntityFilter(int index)
  {
    if (this.entityFiltersBuilder == null) {
      return (EntityInfo)this.entityFilters.get(index);
    }
    return (EntityInfo)this.entityFiltersBuilder.getMessage(index);
  }

  /**
   * In list form, null is rejected before the copy is made. set replaces an existing element, so
   * index must be below the count.
   */
  public EntityFilterListBuilder setEntityFilter(int index, EntityInfo value)
  {
    if (this.entityFiltersBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntityFiltersIsMutable();
      this.entityFilters.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.setMessage(index, value);
    return this;
  }

  /**
   * The given builder is built at call time, so later changes to it do not reach this list. Its
   * build() throws for an uninitialized filter before anything is stored.
   */
  public EntityFilterListBuilder setEntityFilter(int index, EntityFilterBuilder builderForValue)
  {
    if (this.entityFiltersBuilder == null)
    {
      ensureEntityFiltersIsMutable();
      this.entityFilters.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.setMessage(index, builderForValue.build());
    return this;
  }

  public EntityFilterListBuilder addEntityFilter(EntityInfo value)
  {
    if (this.entityFiltersBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntityFiltersIsMutable();
      this.entityFilters.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.addMessage(value);
    return this;
  }

  /**
   * Inserting shifts later elements up; index may equal the count to append.
   */
  public EntityFilterListBuilder addEntityFilter(int index, EntityInfo value)
  {
    if (this.entityFiltersBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntityFiltersIsMutable();
      this.entityFilters.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.addMessage(index, value);
    return this;
  }

  public EntityFilterListBuilder addEntityFilter(EntityFilterBuilder builderForValue)
  {
    if (this.entityFiltersBuilder == null)
    {
      ensureEntityFiltersIsMutable();
      this.entityFilters.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.addMessage(builderForValue.build());
    return this;
  }

  public EntityFilterListBuilder addEntityFilter(int index, EntityFilterBuilder builderForValue)
  {
    if (this.entityFiltersBuilder == null)
    {
      ensureEntityFiltersIsMutable();
      this.entityFilters.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * The list is made owned before appending, so a list adopted from another message is not
   * modified.
   */
  public EntityFilterListBuilder addAllEntityFilters(Iterable<? extends EntityInfo> values)
  {
    if (this.entityFiltersBuilder == null)
    {
      ensureEntityFiltersIsMutable();
      GeneratedMessage.Builder.addAll(values, this.entityFilters);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.addAllMessages(values);
    return this;
  }

  /**
   * Reverts to the shared empty list and drops the ownership bit instead of emptying the current
   * list in place, so a list still referenced by a built message stays intact.
   */
  public EntityFilterListBuilder clearEntityFilters()
  {
    if (this.entityFiltersBuilder == null)
    {
      this.entityFilters = Collections.emptyList();
      this.bitField &= -2;
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.clear();
    return this;
  }

  public EntityFilterListBuilder removeEntityFilter(int index)
  {
    if (this.entityFiltersBuilder == null)
    {
      ensureEntityFiltersIsMutable();
      this.entityFilters.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entityFiltersBuilder.remove(index);
    return this;
  }

  /**
   * Forces the switch to the field builder, so the list form is not used again unless a merge
   * later drops an empty field builder.
   */
  public EntityFilterBuilder getEntityFilterBuilder(int index)
  {
    return (EntityFilterBuilder)getEntityFiltersFieldBuilder().getBuilder(index);
  }

  public EntityFilterOrBuilder getEntityFilterOrBuilder(int index)
  {
    if (this.entityFiltersBuilder == null) {
      return (EntityFilterOrBuilder)this.entityFilters.get(index);
    }
    return (EntityFilterOrBuilder)this.entityFiltersBuilder.getMessageOrBuilder(index);
  }

  public List<? extends EntityFilterOrBuilder> getEntityFilterOrBuilderList()
  {
    if (this.entityFiltersBuilder != null) {
      return this.entityFiltersBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.entityFilters);
  }

  /**
   * Appends an element that starts as the default EntityInfo and returns its builder. Edits made
   * through that builder appear in this list through the field builder.
   */
  public EntityFilterBuilder addEntityFilterBuilder()
  {
    return (EntityFilterBuilder)getEntityFiltersFieldBuilder().addBuilder(EntityInfo.getDefaultInstance());
  }

  public EntityFilterBuilder addEntityFilterBuilder(int index)
  {
    return (EntityFilterBuilder)getEntityFiltersFieldBuilder().addBuilder(index, 
      EntityInfo.getDefaultInstance());
  }

  public List<EntityFilterBuilder> getEntityFilterBuilderList()
  {
    return getEntityFiltersFieldBuilder().getBuilderList();
  }

  /**
   * Passes the current list along with its ownership bit, so the field builder knows whether it
   * may modify the list in place. getParentForChildren links nested builders to this one.
   * entityFilters is then nulled so that only the field builder holds the elements.
   */
  private RepeatedFieldBuilder<EntityInfo, EntityFilterBuilder, EntityFilterOrBuilder> getEntityFiltersFieldBuilder()
  {
    if (this.entityFiltersBuilder == null) {
      this.entityFiltersBuilder = new RepeatedFieldBuilder(this.entityFilters, (this.bitField & 0x1) == 1, 
        getParentForChildren(), isClean());
      this.entityFilters = null;
    }
    return this.entityFiltersBuilder;
  }

  static EntityFilterListBuilder newBuilder()
  {
    return create();
  }

  EntityFilterListBuilder(Object parent, RestApiAccessor accessor)
  {
    this(parent);
  }
}
