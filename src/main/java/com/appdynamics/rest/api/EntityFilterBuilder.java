/*
 * Mutable builder for EntityInfo messages with three fields (entity type, a numeric entity id and
 * a level), each paired with a presence bit in bitField (0x1, 0x2, 0x4). Setters store a value and
 * raise its bit, and clear methods drop the bit and restore the default. buildPartial copies the
 * values and bits into a new EntityInfo. build also rejects the result when the message reports
 * itself uninitialized, and this builder's isInitialized needs all three bits, so callers set or
 * merge every field before calling build.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

public final class EntityFilterBuilder extends GeneratedMessage.Builder<EntityFilterBuilder>
  implements EntityFilterOrBuilder
{
  /**
   * Presence bits: 0x1 for entity type, 0x2 for entity id, 0x4 for level. A field can hold its
   * default value while its bit is clear, so has-methods, not values, tell whether a field was
   * set.
   */
  private int bitField;
  private RestAPI$EntityTypeEnum$EntityType entityType = RestAPI$EntityTypeEnum$EntityType.ACCOUNT;

  private long entityId = 0L;
  private RestAPI$LevelEnum$Level level = RestAPI$LevelEnum$Level.ALL;

  public static final Descriptors.Descriptor getDefaultDescriptor()
  {
    return RestApiProtos.getDescriptor47();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RestApiProtos.getAccessorTable47().ensureFieldAccessorsInitialized(EntityInfo.class, EntityFilterBuilder.class);
  }

  private EntityFilterBuilder() {
    initFields();
  }

  private EntityFilterBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }

  private void initFields()
  {
    if (EntityInfo.useFieldBuilders());
  }

  static EntityFilterBuilder create()
  {
    return new EntityFilterBuilder();
  }

  /**
   * Each mask clears one bit: -2 is ...11110, so a full 7 & -2 gives 6 and drops the type bit. -3
   * then drops 0x2 and -5 drops 0x4, leaving 0.
   */
  public EntityFilterBuilder clear()
  {
    super.clear();
    this.entityType = RestAPI$EntityTypeEnum$EntityType.ACCOUNT;
    this.bitField &= -2;
    this.entityId = 0L;
    this.bitField &= -3;
    this.level = RestAPI$LevelEnum$Level.ALL;
    this.bitField &= -5;
    return this;
  }

  public EntityFilterBuilder clone()
  {
    // Copies by merging a partial snapshot into a fresh builder, so only fields whose presence
    // bits are set carry over.
    return create().mergeEntityFilter(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return RestApiProtos.getDescriptor47();
  }

  public EntityInfo getDefaultInstanceForType()
  {
    return EntityInfo.getDefaultInstance();
  }

  /**
   * Throws when the built message reports itself uninitialized. Callers that accept missing fields
   * use buildPartial instead.
   */
  public EntityInfo build()
  {
    EntityInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public EntityInfo buildPartial()
  {
    EntityInfo result = new EntityInfo(this);
    int from_bitField = this.bitField;
    int to_bitField = 0;
    // Values are copied whether or not they were set; only the presence bits are filtered, and
    // each keeps its position. For example, bitField 5 yields message bits 5: type and level
    // present, and id absent but still carrying the builder's value.
    if ((from_bitField & 0x1) == 1) {
      to_bitField |= 1;
    }
    EntityInfo.setEntityType(result, this.entityType);
    if ((from_bitField & 0x2) == 2) {
      to_bitField |= 2;
    }
    EntityInfo.setEntityId(result, this.entityId);
    if ((from_bitField & 0x4) == 4) {
      to_bitField |= 4;
    }
    EntityInfo.setLevel(result, this.level);
    EntityInfo.setBitField0(result, to_bitField);
    onBuilt();
    return result;
  }

  public EntityFilterBuilder mergeFrom(Message other)
  {
    if ((other instanceof EntityInfo)) {
      return mergeEntityFilter((EntityInfo)other);
    }
    super.mergeFrom(other);
    return this;
  }

  public EntityFilterBuilder mergeEntityFilter(EntityInfo other)
  {
    // The shared default instance has nothing to merge, so it is skipped by identity. Otherwise
    // only fields that other reports present overwrite this builder, and its unknown fields are
    // merged in.
    if (other == EntityInfo.getDefaultInstance()) return this;
    if (other.hasEntityType()) {
      setEntityType(other.getEntityType());
    }
    if (other.hasEntityId()) {
      setEntityId(other.getEntityId());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized()
  {
    if (!hasEntityType()) {
      return false;
    }
    if (!hasEntityId()) {
      return false;
    }
    if (!hasLevel()) {
      return false;
    }
    return true;
  }

  /**
   * If parsing fails midway, the finally block still merges the partly read message before the
   * exception reaches the caller, so the builder may keep fields from the bad input.
   */
  public EntityFilterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    EntityInfo parsedMessage = null;
    try {
      parsedMessage = (EntityInfo)EntityInfo.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (EntityInfo)e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeEntityFilter(parsedMessage);
      }
    }
    return this;
  }

  public boolean hasEntityType()
  {
    return (this.bitField & 0x1) == 1;
  }

  public RestAPI$EntityTypeEnum$EntityType getEntityType() {
    return this.entityType;
  }

  /**
   * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
   * onChanged lets a parent builder learn of the edit.
   */
  public EntityFilterBuilder setEntityType(RestAPI$EntityTypeEnum$EntityType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 1;
    this.entityType = value;

    onChanged();
    return this;
  }

  public EntityFilterBuilder clearEntityType() {
    this.bitField &= -2;
    this.entityType = RestAPI$EntityTypeEnum$EntityType.ACCOUNT;
    onChanged();
    return this;
  }

  public boolean hasEntityId()
  {
    return (this.bitField & 0x2) == 2;
  }

  public long getEntityId() {
    return this.entityId;
  }

  /**
   * Any long, including 0, marks the id as present.
   */
  public EntityFilterBuilder setEntityId(long value) {
    this.bitField |= 2;
    this.entityId = value;
    onChanged();
    return this;
  }

  public EntityFilterBuilder clearEntityId() {
    this.bitField &= -3;
    this.entityId = 0L;
    onChanged();
    return this;
  }

  public boolean hasLevel()
  {
    return (this.bitField & 0x4) == 4;
  }

  public RestAPI$LevelEnum$Level getLevel() {
    return this.level;
  }

  public EntityFilterBuilder setLevel(RestAPI$LevelEnum$Level value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.bitField |= 4;
    this.level = value;

    onChanged();
    return this;
  }

  /**
   * Restores ALL, the same default used by the field initializer and clear().
   */
  public EntityFilterBuilder clearLevel() {
    this.bitField &= -5;
    this.level = RestAPI$LevelEnum$Level.ALL;
    onChanged();
    return this;
  }

  static EntityFilterBuilder newBuilder()
  {
    return create();
  }

  EntityFilterBuilder(Object parent, RestApiAccessor accessor)
  {
    this(parent);
  }
}
