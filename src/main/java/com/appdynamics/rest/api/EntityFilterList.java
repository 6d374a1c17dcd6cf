/*
 * Holds a repeated list of EntityInfo messages under field 1 and moves it to and from the protobuf
 * wire format. The stream constructor, reached through PARSER and the parseFrom overloads, gathers
 * each field-1 record into a list it then makes unmodifiable, and keeps other fields as unknown
 * bytes. writeTo and getSerializedSize emit the list in order, then those unknown bytes. The
 * isInitialized result and the serialized size are each computed once and cached, and builders
 * from newBuilder or toBuilder reach the private list through the static accessors at the end.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message of the repeated EntityInfo list that EntityFilterListBuilder builds (descriptor 46):
 * entityFilters (1). It is initialized when every element has its three required fields.
 */
public final class EntityFilterList extends GeneratedMessage implements EntityFilterListOrBuilder
{

  public static Parser<EntityFilterList> PARSER = new AbstractParser<EntityFilterList>() {
    public EntityFilterList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new EntityFilterList(input, extensionRegistry);
    }
  };

  /**
   * Built by the static block with an empty list and no unknown fields.
   */
  private static final EntityFilterList defaultInstance;

  /**
   * Collections.emptyList() by default, an unmodifiable list after parsing, or whatever list the
   * builder hands to setEntityFiltersField.
   */
  private List<EntityInfo> entityFilters;
  private final UnknownFieldSet unknownFields;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  EntityFilterList(GeneratedMessage.Builder<?> builder, Object unused)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private EntityFilterList(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private EntityFilterList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // The list is allocated on the first record only, so the shared empty default is never added
    // to; adding to it would throw UnsupportedOperationException.
    boolean owned = false;
    UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 as a length-delimited message.
          case 10:
            if (!owned) {
              this.entityFilters = new ArrayList<EntityInfo>();
              owned = true;
            }
            // Reads a length prefix, then parses that many bytes with EntityInfo.PARSER, which
            // does not check required fields.
            this.entityFilters.add(input.readMessage(EntityInfo.PARSER, extensionRegistry));
            break;
          default:
            // A false return marks an end-group tag and stops the loop; any other unknown field is
            // kept.
            if (!parseUnknownField(input, unknown, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Wraps the list only if this parse created it; the empty default needs no wrapping.
      if (owned) {
        this.entityFilters = Collections.unmodifiableList(this.entityFilters);
      }
      this.unknownFields = unknown.build();
      makeExtensionsImmutable();
    }
  }

  public static EntityFilterList getDefaultInstance()
  {
    return defaultInstance;
  }

  public EntityFilterList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return RestApiProtos.getDescriptor46();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return RestApiProtos.getAccessorTable46().ensureFieldAccessorsInitialized(EntityFilterList.class, EntityFilterListBuilder.class);
  }

  public Parser<EntityFilterList> getParserForType()
  {
    return PARSER;
  }

  public List<EntityInfo> getEntityFilters()
  {
    return this.entityFilters;
  }

  public int getEntityFiltersCount()
  {
    return this.entityFilters.size();
  }

  public EntityInfo getEntityFilter(int index)
  {
    return this.entityFilters.get(index);
  }

  /**
   * Returns the element itself, since a built EntityInfo serves as its own OrBuilder view.
   */
  public EntityFilterOrBuilder getEntityFilterOrBuilder(int index)
  {
    return this.entityFilters.get(index);
  }

  public List<? extends EntityFilterOrBuilder> getEntityFilterOrBuilderList()
  {
    return this.entityFilters;
  }

  private void initFields()
  {
    this.entityFilters = Collections.emptyList();
  }

  /**
   * An empty list counts as initialized. With three elements of which the second lacks a required
   * field, the loop stops at index 1, caches 0 and returns false.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    for (int i = 0; i < getEntityFiltersCount(); i++) {
      if (!getEntityFilter(i).isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes each element as its own field-1 record, in list order.
   */
  public void writeTo(CodedOutputStream output) throws IOException
  {
    getSerializedSize();
    for (int i = 0; i < this.entityFilters.size(); i++) {
      output.writeMessage(1, this.entityFilters.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Each element costs a tag byte, a varint length and its own size, so an element of 6 bytes adds
   * 1 + 1 + 6 = 8.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < this.entityFilters.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.entityFilters.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  public static EntityFilterList parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static EntityFilterList parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static EntityFilterList parseFrom(InputStream input) throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static EntityFilterList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static EntityFilterListBuilder newBuilder()
  {
    return EntityFilterListBuilder.newBuilder();
  }

  public EntityFilterListBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static EntityFilterListBuilder newBuilder(EntityFilterList prototype)
  {
    // Copies the prototype's list into a fresh builder with mergeEntityFilterList.
    return newBuilder().mergeEntityFilterList(prototype);
  }

  public EntityFilterListBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected EntityFilterListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new EntityFilterListBuilder(parent, null);
  }

  static boolean isAlwaysUseFieldBuilders()
  {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

  static boolean checkAlwaysUseFieldBuilders()
  {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

  /**
   * Gives the builder direct access to the private list, without copying it.
   */
  static List<EntityInfo> getEntityFiltersField(EntityFilterList message)
  {
    return message.entityFilters;
  }

  static List<EntityInfo> setEntityFiltersField(EntityFilterList message, List<EntityInfo> value)
  {
    message.entityFilters = value;
    return value;
  }

  static {
    // The no-init constructor leaves entityFilters null until initFields sets the empty list.
    defaultInstance = new EntityFilterList(true);
    defaultInstance.initFields();
  }
}
