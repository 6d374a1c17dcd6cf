/*
 * Reads its wire form in a private constructor that PARSER calls. That constructor keeps type only
 * for enum numbers it knows, and it gathers ids from both unpacked and packed encodings into a
 * list it wraps as unmodifiable at the end. Writing always emits ids unpacked and caches the
 * computed size. Builders come from TierAffectedEntitiesBuilder. Package-level static accessors
 * read or replace type, ids and bitField directly, and they must run before the first size or
 * initialization query because both results are memoized.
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
 * Message that TierAffectedEntitiesBuilder builds (descriptor 35): the required type (1) and the
 * repeated ids (2). It is initialized once type is present.
 */
public final class MatchSpec extends GeneratedMessage implements MatchSpecOrBuilder
{
  /**
   * Wire field numbers: field 2 is stored in ids but read through the getValues accessors.
   */
  public static final int TYPE_FIELD_NUMBER = 1;
  public static final int VALUES_FIELD_NUMBER = 2;

  /**
   * Public, static and not final. parsePartialFrom skips the required-field check, and the
   * inherited parseFrom methods then reject a message whose type is absent.
   */
  public static Parser<MatchSpec> PARSER = new AbstractParser<MatchSpec>() {
    public MatchSpec parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new MatchSpec(input, extensionRegistry);
    }
  };

  private static final MatchSpec defaultInstance;

  /**
   * Bit 0 (value 1) records that type was set; ids has no bit, and an empty list means absent.
   */
  private int bitField;
  /**
   * Set to ALL by initFields, so getType returns ALL even while hasType is false.
   */
  private RestAPI$TierAffectedEntities$TierAffectedEntityType type;
  private List<Long> ids;
  private final UnknownFieldSet unknownFields;
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  /**
   * type and ids are not assigned here and stay null until setType and setIds set them; the second
   * argument is ignored.
   */
  MatchSpec(GeneratedMessage.Builder<?> builder, Object unused)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for defaultInstance; the static block calls initFields afterwards.
   */
  private MatchSpec(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private MatchSpec(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Sets the defaults first, so fields missing from the input read as ALL and as an empty list.
    initFields();
    // The default ids list is Collections.emptyList(), which cannot be added to, so the first id
    // replaces it with an ArrayList; owned records that this happened.
    boolean owned = false;
    UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 as a varint; a number the enum does not know stays an unknown field.
          case 8: {
            int number = input.readEnum();
            RestAPI$TierAffectedEntities$TierAffectedEntityType value = RestAPI$TierAffectedEntities$TierAffectedEntityType.valueOf(number);
            if (value == null) {
              unknown.mergeVarintField(1, number);
            } else {
              // The presence bit is set only for a recognized number, so an unknown number leaves
              // hasType false.
              this.bitField |= 1;
              this.type = value;
            }
            break;
          }
          // Tag 16 is one id of field 2; tag 18 is field 2 packed.
          case 16:
            if (!owned) {
              this.ids = new ArrayList<Long>();
              owned = true;
            }
            this.ids.add(input.readInt64());
            break;
          case 18: {
            // Field 2 packed is a length followed by varints, and pushLimit confines reading to
            // that length; for example, bytes 18, 3, 5, 7, 9 append 5, 7 and 9.
            int limit = input.pushLimit(input.readRawVarint32());
            // A zero-length packed block allocates nothing, so ids stays the shared empty list.
            if (!owned && input.getBytesUntilLimit() > 0) {
              this.ids = new ArrayList<Long>();
              owned = true;
            }
            while (input.getBytesUntilLimit() > 0) {
              this.ids.add(input.readInt64());
            }
            // Restores the enclosing limit so that reading resumes after the packed block.
            input.popLimit(limit);
            break;
          }
          default:
            // parseUnknownField returns false on an end-group tag, which also ends parsing.
            if (!parseUnknownField(input, unknown, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message, so a caller can inspect what was parsed before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped as a protobuf parse error that carries the partial
      // message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on error too, so even a partial message holds an unmodifiable list and built unknown
      // fields.
      if (owned) {
        this.ids = Collections.unmodifiableList(this.ids);
      }
      this.unknownFields = unknown.build();
      makeExtensionsImmutable();
    }
  }

  public static MatchSpec getDefaultInstance()
  {
    return defaultInstance;
  }

  public MatchSpec getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return RestApiProtos.getDescriptor35();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the reflective field accessors of descriptor 35 to this class and its builder class.
    return RestApiProtos.getAccessorTable35().ensureFieldAccessorsInitialized(MatchSpec.class, TierAffectedEntitiesBuilder.class);
  }

  public Parser<MatchSpec> getParserForType()
  {
    return PARSER;
  }

  public boolean hasType()
  {
    return (this.bitField & 1) == 1;
  }

  public RestAPI$TierAffectedEntities$TierAffectedEntityType getType()
  {
    return this.type;
  }

  public List<Long> getValuesList()
  {
    // Returns the ids field itself, not a copy.
    return this.ids;
  }

  public int getValuesCount()
  {
    return this.ids.size();
  }

  public long getValues(int index)
  {
    // Unboxes the stored Long; an index outside 0 to count-1 throws from the list.
    return this.ids.get(index);
  }

  private void initFields()
  {
    this.type = RestAPI$TierAffectedEntities$TierAffectedEntityType.ALL;
    this.ids = Collections.emptyList();
  }

  /**
   * type is the only field checked, so an empty ids list still counts as initialized.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    if (!hasType()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Fills the size cache before writing, so later getSerializedSize calls reuse it.
    getSerializedSize();
    if ((this.bitField & 1) == 1) {
      output.writeEnum(1, this.type.getNumber());
    }
    for (int i = 0; i < this.ids.size(); i++) {
      // Each id gets its own tag 16, so input that arrived packed is written back unpacked.
      output.writeInt64(2, this.ids.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField & 1) == 1) {
      size += CodedOutputStream.computeEnumSize(1, this.type.getNumber());
    }
    int idsSize = 0;
    for (int i = 0; i < this.ids.size(); i++) {
      idsSize += CodedOutputStream.computeInt64SizeNoTag(this.ids.get(i));
    }
    // Adds one tag byte per id; for example, type ALL and ids [5, 300] give 2 + (1 + 2) + 2 = 7
    // bytes, plus any unknown fields.
    size += idsSize + this.ids.size();
    size += getUnknownFields().getSerializedSize();
    // Nothing clears this cache, so the static setters must run before the first size query.
    this.memoizedSerializedSize = size;
    return size;
  }

  public static MatchSpec parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static MatchSpec parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static MatchSpec parseFrom(InputStream input) throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static MatchSpec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TierAffectedEntitiesBuilder newBuilder()
  {
    return TierAffectedEntitiesBuilder.newInstance();
  }

  public TierAffectedEntitiesBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static TierAffectedEntitiesBuilder newBuilder(MatchSpec prototype)
  {
    // Starts from an empty builder and merges the prototype's fields into it.
    return newBuilder().mergeMessage(prototype);
  }

  public TierAffectedEntitiesBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected TierAffectedEntitiesBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Creates a builder attached to a parent builder.
    return new TierAffectedEntitiesBuilder(parent, (BuilderAccessTag) null);
  }

  static boolean alwaysUseFieldBuilders()
  {
    return GeneratedMessage.alwaysUseFieldBuilders;
  }

  static RestAPI$TierAffectedEntities$TierAffectedEntityType setType(MatchSpec message, RestAPI$TierAffectedEntities$TierAffectedEntityType value)
  {
    message.type = value;
    return value;
  }

  static List<Long> getIds(MatchSpec message)
  {
    return message.ids;
  }

  static List<Long> setIds(MatchSpec message, List<Long> value)
  {
    message.ids = value;
    return value;
  }

  /**
   * Replaces the whole presence word rather than setting a single bit.
   */
  static int setBitField(MatchSpec message, int value)
  {
    message.bitField = value;
    return value;
  }

  static {
    // The default instance has bitField 0, so its hasType and isInitialized are false and its
    // getType is ALL.
    defaultInstance = new MatchSpec(true);
    defaultInstance.initFields();
  }
}
