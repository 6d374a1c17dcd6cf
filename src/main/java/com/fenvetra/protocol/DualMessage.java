/*
 * Immutable protobuf message holding two optional Counter submessages. It is read from the wire by
 * the parsing constructor behind PARSER, which fills value1, value2 and bitField and collects
 * unrecognised tags into unknownFields, while package code can set the same fields through the
 * static assign... bridges. Presence bits in bitField decide what hasValue1, hasValue2, writeTo
 * and getSerializedSize see, and the serialized size is memoized on the assumption that the
 * message does not change once built.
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
 * Message of two optional Counter submessages, value1 (field 1) and value2 (field 2). Built by
 * DualMessageBuilder through the static assign... bridges; presence bits value1 0x1, value2 0x2.
 */
public final class DualMessage extends GeneratedMessage implements DualMessageOrBuilder
{
  /**
   * Created in the static block at the end, with both Counters at their defaults and no presence
   * bits.
   */
  private static final DualMessage defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Each parse builds a new message through the stream constructor; parse errors carry the partly
   * read message.
   */
  public static Parser<DualMessage> PARSER = new AbstractParser<DualMessage>() {
    public DualMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new DualMessage(input, extensionRegistry);
    }
  };

  private int bitField;

  public static final int VALUE1_FIELD_NUMBER = 1;
  private Counter value1;

  public static final int VALUE2_FIELD_NUMBER = 2;
  private Counter value2;

  /**
   * -1 means not yet computed; isInitialized stores 1 and getSerializedSize stores the byte count
   * on the first call, and later calls reuse them.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Takes only the unknown fields from the builder; value1, value2 and bitField stay at Java
   * defaults (null and 0) until set through the assign... bridges.
   */
  private DualMessage(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance: with no builder and no stream, unknown fields are empty
   * and initFields must run afterwards.
   */
  private DualMessage(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static DualMessage getDefaultInstance()
  {
    return defaultInstance;
  }

  public DualMessage getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private DualMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults are set first so an absent field reads as Counter.getDefaultInstance() rather than
    // null.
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
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited message; tag 18 is
          // field 2 (2 << 3 | 2).
          case 10: {
            CounterBuilder subBuilder = null;
            // If field 1 already appeared in the stream, the new occurrence is merged into the
            // earlier one instead of replacing it, following protobuf's merge rule for a repeated
            // occurrence; on the first occurrence the parsed value is kept as is.
            if ((this.bitField & 0x1) == 1) {
              subBuilder = this.value1.toBuilder();
            }
            this.value1 = input.readMessage(Counter.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFromProto(this.value1);
              this.value1 = subBuilder.buildPartial();
            }
            this.bitField |= 1;
            break;
          }
          case 18: {
            CounterBuilder subBuilder = null;
            if ((this.bitField & 0x2) == 2) {
              subBuilder = this.value2.toBuilder();
            }
            this.value2 = input.readMessage(Counter.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFromProto(this.value2);
              this.value2 = subBuilder.buildPartial();
            }
            this.bitField |= 2;
            break;
          }
          default:
            // Other tags are kept in unknownFields; parseUnknownField returns false on an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The message as parsed so far is attached, so a caller such as a builder's stream merge can
      // still apply the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so a partly parsed message attached to an exception
      // still has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getDualMessageDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getDualMessageFieldAccessorTable().ensureFieldAccessorsInitialized(DualMessage.class, DualMessageBuilder.class);
  }

  public Parser<DualMessage> getParserForType()
  {
    return PARSER;
  }

  public boolean hasValue1()
  {
    return (this.bitField & 0x1) == 1;
  }

  public Counter getValue1()
  {
    return this.value1;
  }

  public CounterOrBuilder getValue1OrBuilder()
  {
    return this.value1;
  }

  public boolean hasValue2()
  {
    return (this.bitField & 0x2) == 2;
  }

  public Counter getValue2()
  {
    return this.value2;
  }

  public CounterOrBuilder getValue2OrBuilder()
  {
    return this.value2;
  }

  private void initFields()
  {
    this.value1 = Counter.getDefaultInstance();
    this.value2 = Counter.getDefaultInstance();
  }

  /**
   * The memo is only ever set to 1, so every call returns true; the Counter submessages are not
   * checked.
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
    // Fills the size memo before writing; value1, then value2, then unknown fields are written,
    // each only if present, in the order getSerializedSize counts them.
    getSerializedSize();
    if ((this.bitField & 0x1) == 1) {
      output.writeMessage(1, this.value1);
    }
    if ((this.bitField & 0x2) == 2) {
      output.writeMessage(2, this.value2);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: with only value1 set and its Counter serialized to 3 bytes, the size is 1 tag byte +
   * 1 length byte + 3 = 5, plus the unknown fields' size; the result is cached for later calls.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += CodedOutputStream.computeMessageSize(1, this.value1);
    }
    if ((this.bitField & 0x2) == 2) {
      size += CodedOutputStream.computeMessageSize(2, this.value2);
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

  public static DualMessage parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static DualMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DualMessage parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static DualMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static DualMessage parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static DualMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static DualMessage parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static DualMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static DualMessage parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static DualMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static DualMessageBuilder newBuilder()
  {
    return DualMessageBuilder.createBuilder();
  }

  public DualMessageBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Builder pre-filled by merging prototype into a new builder; toBuilder uses this with the
   * message itself.
   */
  public static DualMessageBuilder newBuilder(DualMessage prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public DualMessageBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected DualMessageBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new DualMessageBuilder(parent, null);
  }

  DualMessage(GeneratedMessage.Builder<?> builder, ConfigProtoAccessor accessor)
  {
    this(builder);
  }

  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Package-level bridges that write private fields directly and return the value written; they do
   * not touch presence bits, so assignBitField must set 0x1 or 0x2 for the assigned Counters to be
   * reported and serialized.
   */
  static Counter assignValue1(DualMessage message, Counter value1)
  {
    message.value1 = value1;
    return value1;
  }

  static Counter assignValue2(DualMessage message, Counter value2)
  {
    message.value2 = value2;
    return value2;
  }

  static int assignBitField(DualMessage message, int bitField)
  {
    message.bitField = bitField;
    return bitField;
  }

  /**
   * Builds the default instance last in class initialization, with empty unknown fields, both
   * Counters at their defaults and bitField 0.
   */
  static
  {
    defaultInstance = new DualMessage(true);
    defaultInstance.initFields();
  }
}
