/*
 * Holds five optional scalar values and converts them to and from protobuf bytes. The parsing
 * constructor sets a presence bit in bitField0 for each field it reads. writeTo and
 * getSerializedSize emit only fields whose bit is set, in field order, followed by retained
 * unknown fields, and each has method tests the same bit. The name is held as either a String or a
 * ByteString, and its two getters convert it lazily. The static assign methods write fields and
 * presence bits directly from package code, which must happen before the serialized size is first
 * cached.
 */
package com.fenvetra.protocol;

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
import java.io.ObjectStreamException;

/**
 * Message of five optional fields: the string name (field 1), the int32s priority (field 2),
 * limit (field 3) and timeout (field 4) and the float threshold (field 5). Built by
 * ScalarFieldsBuilder through the static assign... bridges.
 */
public final class ScalarFieldsMessage extends GeneratedMessage implements ScalarFieldsOrBuilder
{
  private static final ScalarFieldsMessage defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Shared parser behind every static parseFrom and parseDelimitedFrom overload; all of them end
   * in the stream constructor below.
   */
  public static Parser<ScalarFieldsMessage> PARSER = new AbstractParser<ScalarFieldsMessage>() {
    public ScalarFieldsMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new ScalarFieldsMessage(input, extensionRegistry);
    }
  };

  /**
   * Presence bits are 0x1 name, 0x2 priority, 0x4 limit, 0x8 timeout and 0x10 threshold. A field
   * whose bit is clear is neither written nor reported by its has method, even if its value is
   * nonzero.
   */
  private int bitField0;

  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; getName and getNameBytes swap it to whichever form was
   * last requested.
   */
  private Object name;

  public static final int PRIORITY_FIELD_NUMBER = 2;
  private int priority;

  public static final int LIMIT_FIELD_NUMBER = 3;
  private int limit;

  public static final int TIMEOUT_FIELD_NUMBER = 4;
  private int timeout;

  public static final int THRESHOLD_FIELD_NUMBER = 5;
  private float threshold;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private ScalarFieldsMessage(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance; it leaves fields unset until the static initializer calls
   * initFields.
   */
  private ScalarFieldsMessage(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static ScalarFieldsMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public ScalarFieldsMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private ScalarFieldsMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Sets defaults first, so fields absent from the stream read as "", 0 and 0.0.
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number << 3 | the wire type. 10 is field 1, length-delimited; 16,
          // 24 and 32 are fields 2 to 4 as varints; 45 is field 5 as a fixed 32-bit value (5 << 3
          // | 5). A field repeated on the wire keeps its last value.
          case 10:
            this.bitField0 |= 1;
            // Stored as raw bytes; UTF-8 decoding waits until getName is called.
            this.name = input.readBytes();
            break;
          case 16:
            this.bitField0 |= 2;
            this.priority = input.readInt32();
            break;
          case 24:
            this.bitField0 |= 4;
            this.limit = input.readInt32();
            break;
          case 32:
            this.bitField0 |= 8;
            this.timeout = input.readInt32();
            break;
          case 45:
            this.bitField0 |= 16;
            this.threshold = input.readFloat();
            break;
          default:
            // Unlisted tags are kept for re-serialization. A false result means an end-group tag,
            // which stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message travels with the exception so callers can inspect it.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so the unfinished message still carries a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getScalarFieldsDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getScalarFieldsFieldAccessorTable().ensureFieldAccessorsInitialized(ScalarFieldsMessage.class, ScalarFieldsBuilder.class);
  }

  public Parser<ScalarFieldsMessage> getParserForType()
  {
    return PARSER;
  }

  public boolean hasName()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  /**
   * Decodes the bytes as UTF-8 and caches the String only when the bytes are valid. Malformed
   * bytes therefore stay stored as they are, and getNameBytes still returns them unchanged, while
   * the returned String shows replacement characters.
   */
  public String getName()
  {
    Object ref = this.name;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.name = s;
    }
    return s;
  }

  /**
   * Encodes a String to UTF-8 once and caches the ByteString, so repeated size and write calls do
   * not re-encode it.
   */
  public ByteString getNameBytes()
  {
    Object ref = this.name;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasPriority()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public int getPriority()
  {
    return this.priority;
  }

  public boolean hasLimit()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public int getLimit()
  {
    return this.limit;
  }

  public boolean hasTimeout()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public int getTimeout()
  {
    return this.timeout;
  }

  public boolean hasThreshold()
  {
    // 0x10 equals 16, the threshold bit.
    return (this.bitField0 & 0x10) == 16;
  }

  public float getThreshold()
  {
    return this.threshold;
  }

  private void initFields()
  {
    this.name = "";
    this.priority = 0;
    this.limit = 0;
    this.timeout = 0;
    this.threshold = 0.0F;
  }

  /**
   * No field is required, so the cache is set to 1 and the result is always true.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      // getNameBytes may swap the stored String for its ByteString as a side effect.
      output.writeBytes(1, getNameBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeInt32(2, this.priority);
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeInt32(3, this.limit);
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeInt32(4, this.timeout);
    }
    if ((this.bitField0 & 0x10) == 16) {
      // Always written as 4 little-endian bytes whatever the value, matching wire type 5 in tag 45
      // on the parse side.
      output.writeFloat(5, this.threshold);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Sums tag and value sizes for each present field, adds the unknown fields and caches the total.
   * For example, priority 1 alone gives 2 bytes (tag 16 and value 1), while priority -1 gives 11,
   * because a negative int32 is sign-extended to a 10-byte varint. Threshold always adds 5.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getNameBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.priority);
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.limit);
    }
    if ((this.bitField0 & 0x8) == 8) {
      size += CodedOutputStream.computeInt32Size(4, this.timeout);
    }
    if ((this.bitField0 & 0x10) == 16) {
      size += CodedOutputStream.computeFloatSize(5, this.threshold);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static ScalarFieldsMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ScalarFieldsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ScalarFieldsMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static ScalarFieldsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ScalarFieldsMessage parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static ScalarFieldsMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static ScalarFieldsMessage parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static ScalarFieldsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Expects a varint length before the message bytes and returns null when the stream is already
   * exhausted.
   */
  public static ScalarFieldsMessage parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static ScalarFieldsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ScalarFieldsBuilder newBuilder()
  {
    return ScalarFieldsBuilder.createBuilder();
  }

  public ScalarFieldsBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static ScalarFieldsBuilder newBuilder(ScalarFieldsMessage prototype)
  {
    // A fresh builder with the prototype's present fields merged in.
    return newBuilder().mergeFrom(prototype);
  }

  public ScalarFieldsBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected ScalarFieldsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ScalarFieldsBuilder(parent, null);
  }

  /**
   * The ConfigProtoAccessor argument is ignored; it only gives package code a constructor with a
   * signature distinct from the private one.
   */
  ScalarFieldsMessage(GeneratedMessage.Builder<?> builder, ConfigProtoAccessor tag)
  {
    this(builder);
  }

  /**
   * Returns the base class's static alwaysUseFieldBuilders flag.
   */
  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Returns the raw field, String or ByteString, without conversion.
   */
  static Object nameRefOf(ScalarFieldsMessage message)
  {
    return message.name;
  }

  /**
   * The value must be a String or a ByteString, since getName and getNameBytes cast to one or the
   * other. The presence bit is left untouched.
   */
  static Object assignName(ScalarFieldsMessage message, Object name)
  {
    message.name = name;
    return name;
  }

  static int assignPriority(ScalarFieldsMessage message, int priority)
  {
    message.priority = priority;
    return priority;
  }

  static int assignLimit(ScalarFieldsMessage message, int limit)
  {
    message.limit = limit;
    return limit;
  }

  static int assignTimeout(ScalarFieldsMessage message, int timeout)
  {
    message.timeout = timeout;
    return timeout;
  }

  static float assignThreshold(ScalarFieldsMessage message, float threshold)
  {
    message.threshold = threshold;
    return threshold;
  }

  /**
   * Replaces all presence bits at once. A field set through an assign method without its bit here
   * is not serialized, and its has method returns false.
   */
  static int assignBitField(ScalarFieldsMessage message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    // The default instance has bitField0 at 0, so every has method returns false and the getters
    // return the initFields defaults.
    defaultInstance = new ScalarFieldsMessage(true);
    defaultInstance.initFields();
  }
}
