/*
 * Builder for EntityList2, whose single repeated field holds Entity messages, with nested element
 * builders of type ConditionBuilder. Elements sit either in the entities list, with ownership
 * tracked by bit 0x1 of bitField, or in entitiesBuilder once getEntitiesFieldBuilder has moved
 * them there; each method branches on which of the two is non-null. Lists taken from merged
 * messages are adopted by reference and copied on the first write. buildPartial hands the list to
 * the new message read-only, so a later edit here copies first instead of changing a built
 * message.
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

public final class EntityListBuilder extends GeneratedMessage.Builder<EntityListBuilder> implements EntityListOrBuilder
{
  /**
   * Only bit 0x1 is used: set when entities is this builder's own ArrayList, clear when the list
   * is shared (the empty default, a merged message's list, or one already given to a built
   * message).
   */
  private int bitField;
  private List<Entity> entities = Collections.emptyList();
  /**
   * Created lazily. After creation, entities is null and every element operation goes through this
   * field builder.
   */
  private RepeatedFieldBuilder<Entity, ConditionBuilder, EntityOrBuilder> entitiesBuilder;
  
  public static final Descriptors.Descriptor getDefaultDescriptor()
  {
    return RestApiProtos.getDescriptor50();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RestApiProtos.getAccessorTable50().ensureFieldAccessorsInitialized(EntityList2.class, EntityListBuilder.class);
  }

  private EntityListBuilder()
  {
    initFields();
  }

  private EntityListBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }

  private void initFields()
  {
    // If EntityList2.useFieldBuilders() returns true, elements move to the field builder right
    // away so nested ConditionBuilders are ready.
    if (EntityList2.useFieldBuilders())
      getEntitiesFieldBuilder();
  }

  private static EntityListBuilder create()
  {
    return new EntityListBuilder();
  }

  /**
   * List form drops the elements by pointing at the shared empty list and clearing the ownership
   * bit; the early return depends on DynamicRulesManager_Factory.B being unset.
   */
  public EntityListBuilder clear()
  {
    super.clear();
    if (this.entitiesBuilder == null)
    {
      this.entities = Collections.emptyList();
      this.bitField &= -2;
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.clear();
    return this;
  }

  public EntityListBuilder clone()
  {
    return create().mergeEntityList(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return RestApiProtos.getDescriptor50();
  }

  public EntityList2 getDefaultInstanceForType()
  {
    return EntityList2.getDefaultInstance();
  }

  public EntityList2 build()
  {
    EntityList2 result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * The list form returns after the read-only wrap unless DynamicRulesManager_Factory.B is set.
   * The field-builder form builds its own list of messages.
   */
  public EntityList2 buildPartial()
  {
    EntityList2 result = new EntityList2(this, null);
    int from_bitField = this.bitField;
    if (this.entitiesBuilder == null)
    {
      // Freezing and releasing ownership together means the message's list is never written
      // through this builder. The next edit sees the bit clear and copies.
      if ((this.bitField & 0x1) == 1) {
        this.entities = Collections.unmodifiableList(this.entities);
        this.bitField &= -2;
      }
      EntityList2.setEntities(result, this.entities);
      if (DynamicRulesManager_Factory.B) {
        EntityList2.setEntities(result, this.entitiesBuilder.build());
      }
    }
    else {
      EntityList2.setEntities(result, this.entitiesBuilder.build());
    }

    onBuilt();
    return result;
  }

  public EntityListBuilder mergeFrom(Message other)
  {
    if ((other instanceof EntityList2)) {
      return mergeEntityList((EntityList2)other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Skips the default instance by identity. An empty other only contributes unknown fields. An
   * empty builder takes other's list as is, while a non-empty one copies its own list if needed
   * and appends, keeping existing elements first.
   */
  public EntityListBuilder mergeEntityList(EntityList2 other)
  {
    boolean bool = DynamicRulesManager_Factory.B;
    if (other == EntityList2.getDefaultInstance()) return this;
    if (this.entitiesBuilder == null)
    {
      if (EntityList2.entitiesOf(other).isEmpty())
      {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      if (this.entities.isEmpty()) {
        this.entities = EntityList2.entitiesOf(other);
        this.bitField &= -2;
        if (bool) {
          ensureEntitiesIsMutable();
          this.entities.addAll(EntityList2.entitiesOf(other));
        }
      }
      else {
        ensureEntitiesIsMutable();
        this.entities.addAll(EntityList2.entitiesOf(other));
      }
      onChanged();
      if (!bool) {
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // Field-builder form with incoming elements: an empty field builder is disposed in favour of
    // other's list, and it is recreated only if useEntityFieldBuilders() returns true. Otherwise
    // the messages are appended.
    if (!EntityList2.entitiesOf(other).isEmpty())
    {
      if (this.entitiesBuilder.isEmpty())
      {
        this.entitiesBuilder.dispose();
        this.entitiesBuilder = null;
        this.entities = EntityList2.entitiesOf(other);
        this.bitField &= -2;
        this.entitiesBuilder = (EntityList2.useEntityFieldBuilders() ? getEntitiesFieldBuilder() : null);
        if (bool) {
          this.entitiesBuilder.addAllMessages(EntityList2.entitiesOf(other));
        }
      }
      else {
        this.entitiesBuilder.addAllMessages(EntityList2.entitiesOf(other));
      }
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Every element must report itself initialized; zero elements pass. If
   * DynamicRulesManager_Factory.B is set, only the first element is checked.
   */
  public final boolean isInitialized()
  {
    boolean bool = DynamicRulesManager_Factory.B;int i = 0;
    while (i < getEntitiesCount()) {
      if (!getEntity(i).isInitialized()) {
        return false;
      }
      i++; if (bool) {
        break;
      }
    }
    return true;
  }

  /**
   * A parse failure still merges whatever was read before rethrowing, so the builder may be partly
   * updated.
   */
  public EntityListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    EntityList2 parsedMessage = null;
    try {
      parsedMessage = (EntityList2)EntityList2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (EntityList2)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeEntityList(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Copies only when the list is not owned, then marks it owned. Two adds after a merge copy once
   * and then write in place.
   */
  private void ensureEntitiesIsMutable()
  {
    if ((this.bitField & 0x1) != 1) {
      this.entities = new ArrayList(this.entities);
      this.bitField |= 1;
    }
  }

  /**
   * The read-only view guards the copy-on-write rule in list form.
   */
  public List<Entity> getEntities()
  {
    if (this.entitiesBuilder == null) {
      return Collections.unmodifiableList(this.entities);
    }
    return this.entitiesBuilder.getMessageList();
  }

  public int getEntitiesCount()
  {
    if (this.entitiesBuilder == null) {
      return this.entities.size();
    }
    return this.entitiesBuilder.getCount();
  }

  /**
   * Index must be in 0 to count-1; otherwise the list or field builder throws.
   */
  public Entity getEntity(int index)
  {
    if (this.entitiesBuilder == null) {
      return (Entity)this.entities.get(index);
    }
    return (Entity)this.entitiesBuilder.getMessage(index);
  }

  public EntityListBuilder setEntity(int index, Entity value)
  {
    if (this.entitiesBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntitiesIsMutable();
      this.entities.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.setMessage(index, value);
    return this;
  }

  /**
   * Calls build() on the given ConditionBuilder now, storing a snapshot. That call throws before
   * any change if the element is uninitialized.
   */
  public EntityListBuilder setEntity(int index, ConditionBuilder builderForValue)
  {
    if (this.entitiesBuilder == null)
    {
      ensureEntitiesIsMutable();
      this.entities.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.setMessage(index, builderForValue.build());
    return this;
  }

  public EntityListBuilder addEntity(Entity value)
  {
    if (this.entitiesBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntitiesIsMutable();
      this.entities.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.addMessage(value);
    return this;
  }

  /**
   * index may range from 0 to the count; later elements move up one place.
   */
  public EntityListBuilder addEntity(int index, Entity value)
  {
    if (this.entitiesBuilder == null)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntitiesIsMutable();
      this.entities.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.addMessage(index, value);
    return this;
  }

  public EntityListBuilder addEntity(ConditionBuilder builderForValue)
  {
    if (this.entitiesBuilder == null)
    {
      ensureEntitiesIsMutable();
      this.entities.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.addMessage(builderForValue.build());
    return this;
  }

  public EntityListBuilder addEntity(int index, ConditionBuilder builderForValue)
  {
    if (this.entitiesBuilder == null)
    {
      ensureEntitiesIsMutable();
      this.entities.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.addMessage(index, builderForValue.build());
    return this;
  }

  /**
   * Copies an unowned list before appending, so a list adopted from another message stays
   * unchanged.
   */
  public EntityListBuilder addAllEntities(Iterable<? extends Entity> values)
  {
    if (this.entitiesBuilder == null)
    {
      ensureEntitiesIsMutable();
      GeneratedMessage.Builder.addAll(values, this.entities);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.addAllMessages(values);
    return this;
  }

  /**
   * Swapping in the empty list, rather than clearing in place, protects any built message that
   * shares the old list.
   */
  public EntityListBuilder clearEntities()
  {
    if (this.entitiesBuilder == null)
    {
      this.entities = Collections.emptyList();
      this.bitField &= -2;
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.clear();
    return this;
  }

  /**
   * Removal shifts later elements down; the index must be below the count.
   */
  public EntityListBuilder removeEntity(int index)
  {
    if (this.entitiesBuilder == null)
    {
      ensureEntitiesIsMutable();
      this.entities.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.B) {
        return this;
      }
    }
    this.entitiesBuilder.remove(index);
    return this;
  }

  /**
   * Switches permanently to the field builder. The returned builder edits the element in place.
   */
  public ConditionBuilder getEntityBuilder(int index)
  {
    return (ConditionBuilder)getEntitiesFieldBuilder().getBuilder(index);
  }

  public EntityOrBuilder getEntityOrBuilder(int index)
  {
    if (this.entitiesBuilder == null) {
      return (EntityOrBuilder)this.entities.get(index);
    }
    return (EntityOrBuilder)this.entitiesBuilder.getMessageOrBuilder(index);
  }

  public List<? extends EntityOrBuilder> getEntityOrBuilderList()
  {
    if (this.entitiesBuilder != null) {
      return this.entitiesBuilder.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.entities);
  }

  /**
   * The new element starts from Entity's default instance. Fields set through the returned builder
   * become part of this list.
   */
  public ConditionBuilder addEntityBuilder()
  {
    return (ConditionBuilder)getEntitiesFieldBuilder().addBuilder(Entity.getDefaultInstance());
  }

  public ConditionBuilder addEntityBuilder(int index)
  {
    return (ConditionBuilder)getEntitiesFieldBuilder().addBuilder(index, 
      Entity.getDefaultInstance());
  }

  public List<ConditionBuilder> getEntityBuilderList()
  {
    return getEntitiesFieldBuilder().getBuilderList();
  }

  /**
   * The ownership bit tells the new field builder whether the handed-over list may be modified in
   * place. The list reference is then cleared so that elements have a single owner.
   */
  private RepeatedFieldBuilder<Entity, ConditionBuilder, EntityOrBuilder> getEntitiesFieldBuilder()
  {
    if (this.entitiesBuilder == null) {
      this.entitiesBuilder = new RepeatedFieldBuilder(this.entities, (this.bitField & 0x1) == 1, 
        getParentForChildren(), isClean());
      this.entities = null;
    }
    return this.entitiesBuilder;
  }

  static EntityListBuilder newBuilder()
  {
    return create();
  }

  EntityListBuilder(Object parent, RestApiAccessor accessor)
  {
    this(parent);
  }
}
