/*
 * Defines a protocol message of four optional scalar fields: count, label, level and total. Each
 * has a presence bit in bitField0 that decides whether the field is written and counted in the
 * size. Parsing sets the bit and value for each known tag and keeps other tags as unknown fields.
 * The label is held as either a String or a ByteString and converted lazily, with the converted
 * form cached in place. CounterBuilder2 creates and fills messages through the package-level
 * constructor and the static set...Value bridges. The descriptor and accessor table come from
 * ConfigProto.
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
 * Condition message of four optional fields: the int64 count (field 1), the string label
 * (field 2), the int32 level (field 3) and the int64 total (field 4). Built by CounterBuilder2
 * through the static set...Value bridges; presence bits count 0x1, label 0x2, level 0x4, total 0x8.
 */
public final class Condition3 extends GeneratedMessage implements ConditionOrBuilder2
{
  private static final Condition3 defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Each parse builds a new Condition3; the parseFrom methods then check isInitialized, which
   * always passes.
   */
  public static Parser<Condition3> PARSER = new AbstractParser<Condition3>() {
    public Condition3 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new Condition3(input, extensionRegistry);
    }
  };

  /**
   * Bits are 0x1 count, 0x2 label, 0x4 level and 0x8 total. A clear bit means the field is left
   * out of the wire form and its getter returns the default.
   */
  private int bitField0;

  public static final int COUNT_FIELD_NUMBER = 1;
  private long count;

  public static final int LABEL_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString: parsing stores raw bytes, and getLabel or getLabelBytes swap
   * in the other form when asked.
   */
  private Object label;

  public static final int LEVEL_FIELD_NUMBER = 3;
  private int level;

  public static final int TOTAL_FIELD_NUMBER = 4;
  private long total;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private Condition3(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private Condition3(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Condition3 getDefaultInstance()
  {
    return defaultInstance;
  }

  public Condition3 getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private Condition3(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Sets defaults first, so fields absent from the input read as 0 or the empty string.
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
          // Tags are (field << 3) | wire type: 8 is field 1 varint, 18 is field 2
          // length-delimited, 24 is field 3 varint and 32 is field 4 varint.
          case 8:
            // If a field appears more than once, the last value read wins; the bit just stays set.
            this.bitField0 |= 1;
            this.count = input.readInt64();
            break;
          case 18:
            this.bitField0 |= 2;
            // Kept as bytes, not decoded, so a malformed UTF-8 label does not fail the parse.
            this.label = input.readBytes();
            break;
          case 24:
            this.bitField0 |= 4;
            this.level = input.readInt32();
            break;
          case 32:
            this.bitField0 |= 8;
            this.total = input.readInt64();
            break;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message travels with the exception, and the finally below still sets its
      // unknown fields.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getConditionDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getConditionFieldAccessorTable().ensureFieldAccessorsInitialized(Condition3.class, CounterBuilder2.class);
  }

  public Parser<Condition3> getParserForType()
  {
    return PARSER;
  }

  public boolean hasCount()
  {
    // Each hasX method tests its own bit; for example, a bitField0 of 0x5 means count and level
    // are present.
    return (this.bitField0 & 0x1) == 1;
  }

  public long getCount()
  {
    return this.count;
  }

  public boolean hasLabel()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  /**
   * Decodes stored bytes on demand and caches the String only if the bytes are valid UTF-8.
   * Invalid bytes stay as bytes, are decoded again on each call, and are written out as the
   * original bytes.
   */
  public String getLabel()
  {
    Object ref = this.label;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.label = s;
    }
    return s;
  }

  /**
   * Encodes a String to UTF-8 once and caches the ByteString, which writeTo and getSerializedSize
   * both use; a later getLabel decodes it again.
   */
  public ByteString getLabelBytes()
  {
    Object ref = this.label;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.label = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasLevel()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public int getLevel()
  {
    return this.level;
  }

  public boolean hasTotal()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public long getTotal()
  {
    return this.total;
  }

  /**
   * Also called in the static block, so the default instance holds these values.
   */
  private void initFields()
  {
    this.count = 0L;
    this.label = "";
    this.level = 0;
    this.total = 0L;
  }

  /**
   * No required fields, so the cached answer is always true.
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
    // Fills the size cache first. When the label bit is set and the size is not yet cached, that
    // call also converts a String label to cached bytes, which the write below reuses.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeInt64(1, this.count);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getLabelBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      // writeInt32 sign-extends negative values, so a level of -1 takes 10 bytes after its tag.
      output.writeInt32(3, this.level);
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeInt64(4, this.total);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // Example: a count of 300 costs 1 tag byte plus the 2-byte varint 0xAC 0x02, giving 3.
      size += CodedOutputStream.computeInt64Size(1, this.count);
    }
    if ((this.bitField0 & 0x2) == 2) {
      // Example: the label "ab" costs 1 tag byte, 1 length byte and 2 bytes, giving 4.
      size += CodedOutputStream.computeBytesSize(2, getLabelBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.level);
    }
    if ((this.bitField0 & 0x8) == 8) {
      size += CodedOutputStream.computeInt64Size(4, this.total);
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

  public static Condition3 parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Condition3 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Condition3 parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Condition3 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Condition3 parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Condition3 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Condition3 parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Condition3 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Condition3 parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static Condition3 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CounterBuilder2 newBuilder()
  {
    return CounterBuilder2.newBuilder();
  }

  public CounterBuilder2 newBuilderForType()
  {
    return newBuilder();
  }

  public static CounterBuilder2 newBuilder(Condition3 prototype)
  {
    // mergeFrom5 copies the prototype into the new builder.
    return newBuilder().mergeFrom5(prototype);
  }

  public CounterBuilder2 toBuilder()
  {
    return newBuilder(this);
  }

  protected CounterBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // The null second argument selects the CounterBuilder2 constructor that takes a parent.
    return new CounterBuilder2(parent, null);
  }

  /**
   * The AccessMarker argument is ignored; it lets CounterBuilder2 reach the private builder
   * constructor.
   */
  Condition3(GeneratedMessage.Builder<?> builder, AccessMarker tag)
  {
    this(builder);
  }

  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * The set...Value bridges write straight into a message's fields and return the value.
   * memoizedSerializedSize is not reset, so they must run before the message is sized or shared.
   * The presence bits must be set separately through setBitField.
   */
  static long setCountValue(Condition3 message, long count)
  {
    message.count = count;
    return count;
  }

  /**
   * Returns the raw String or ByteString without converting it, so the builder can copy it as is.
   */
  static Object getLabelValue(Condition3 message)
  {
    return message.label;
  }

  /**
   * The value must be a String or a ByteString, since getLabel and getLabelBytes cast it to one of
   * the two.
   */
  static Object setLabelValue(Condition3 message, Object label)
  {
    message.label = label;
    return label;
  }

  static int setLevelValue(Condition3 message, int level)
  {
    message.level = level;
    return level;
  }

  static long setTotalValue(Condition3 message, long total)
  {
    message.total = total;
    return total;
  }

  /**
   * Replaces all four presence bits at once, for example 0xF when every field is set.
   */
  static int setBitField(Condition3 message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    defaultInstance = new Condition3(true);
    defaultInstance.initFields();
  }
}
