/*
 * Holds one rule record and converts it to and from the protobuf wire format. The stream
 * constructor fills the four fields and sets a presence bit for each one it sees. writeTo and
 * getSerializedSize emit only fields whose bit is set, followed by any unknown fields kept from
 * parsing. The name is stored as either a String or a ByteString and is converted lazily by its
 * two getters. The package-level static setters let RuleBuilder2 write values and the presence
 * mask directly into a new instance; size and initialization results are cached afterwards.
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
 * Rule message of four optional fields: the int64 id (field 1), the string name (field 2), the
 * int32 priority (field 3) and the int64 timestamp (field 4). Built by RuleBuilder2 through the
 * static set... bridges; presence bits id 0x1, name 0x2, priority 0x4, timestamp 0x8.
 */
public final class Rule5 extends GeneratedMessage implements RuleOrBuilder3
{
  private static final Rule5 defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Every parse overload goes through this parser, which builds a Rule5 with the stream
   * constructor.
   */
  public static Parser<Rule5> PARSER = new AbstractParser<Rule5>() {
    public Rule5 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new Rule5(input, extensionRegistry);
    }
  };

  /**
   * A set bit means the field was read or set, so a field holding its default 0 or empty value is
   * still written when its bit is on.
   */
  private int bitField0;

  public static final int ID_FIELD_NUMBER = 1;
  private long id;

  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString; each getter swaps it to the form it returns, except when the
   * bytes are not valid UTF-8.
   */
  private Object name;

  public static final int PRIORITY_FIELD_NUMBER = 3;
  private int priority;

  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  private long timestamp;

  private byte memoizedIsInitialized = -1;
  /**
   * Stays -1 until getSerializedSize first runs; after that the cached count is returned without
   * looking at the fields, so they must be set before the first call.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Adopts the unknown fields collected by the builder; field values arrive separately through the
   * static setters.
   */
  private Rule5(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for the default instance; the flag is ignored and no unknown fields are carried.
   */
  private Rule5(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Rule5 getDefaultInstance()
  {
    return defaultInstance;
  }

  public Rule5 getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Tags combine the field number and wire type as number*8+type: 8 is field 1 as a varint, 18 is
   * field 2 length-delimited, and 24 and 32 are fields 3 and 4 as varints. A repeated tag
   * overwrites the earlier value, and unrecognised tags are kept as unknown fields.
   */
  private Rule5(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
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
          case 8:
            this.bitField0 |= 1;
            this.id = input.readInt64();
            break;
          case 18:
            this.bitField0 |= 2;
            // Keeps the raw bytes and postpones UTF-8 decoding to getName, so invalid text does
            // not fail the parse.
            this.name = input.readBytes();
            break;
          case 24:
            this.bitField0 |= 4;
            this.priority = input.readInt32();
            break;
          case 32:
            this.bitField0 |= 8;
            this.timestamp = input.readInt64();
            break;
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, including presence bits already set, to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so an unfinished message still carries the unknown fields read so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRule5Descriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getRule5FieldAccessorTable().ensureFieldAccessorsInitialized(Rule5.class, RuleBuilder2.class);
  }

  public Parser<Rule5> getParserForType()
  {
    return PARSER;
  }

  public boolean hasId()
  {
    // Only bit 0x1 is tested; for example, a bitField0 of 6 (name and priority) gives false.
    return (this.bitField0 & 0x1) == 1;
  }

  public long getId()
  {
    return this.id;
  }

  public boolean hasName()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  /**
   * Decodes bytes on demand, and the String replaces the bytes only when they are valid UTF-8;
   * invalid bytes are decoded again on every call and stay intact for getNameBytes.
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

  public ByteString getNameBytes()
  {
    Object ref = this.name;
    if (ref instanceof String) {
      // Encodes once and caches the bytes, so later serialization does not re-encode the string.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasPriority()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public int getPriority()
  {
    return this.priority;
  }

  public boolean hasTimestamp()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  private void initFields()
  {
    this.id = 0L;
    this.name = "";
    this.priority = 0;
    this.timestamp = 0L;
  }

  /**
   * No field is required, so the result is always true; the cache byte is set to 1.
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
    // Computes and caches the size first, which also converts name to its byte form before it is
    // written.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeInt64(1, this.id);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getNameBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeInt32(3, this.priority);
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeInt64(4, this.timestamp);
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: with id 5 and name "ab" set, field 1 costs one tag byte plus one varint byte (2), and
   * field 2 costs tag, length and two data bytes (4), giving 6 plus any unknown fields. A negative
   * priority encodes as a 10-byte varint, so that field costs 11.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeInt64Size(1, this.id);
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getNameBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.priority);
    }
    if ((this.bitField0 & 0x8) == 8) {
      size += CodedOutputStream.computeInt64Size(4, this.timestamp);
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

  public static Rule5 parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Rule5 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Rule5 parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Rule5 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Rule5 parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Rule5 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Rule5 parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Rule5 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Rule5 parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static Rule5 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static RuleBuilder2 newBuilder()
  {
    return RuleBuilder2.newInstance();
  }

  public RuleBuilder2 newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Merges prototype into a fresh builder, so the builder returned by toBuilder starts with this
   * message's values.
   */
  public static RuleBuilder2 newBuilder(Rule5 prototype)
  {
    return newBuilder().mergeFrom7(prototype);
  }

  public RuleBuilder2 toBuilder()
  {
    return newBuilder(this);
  }

  protected RuleBuilder2 newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new RuleBuilder2(parent, null);
  }

  /**
   * Delegates to the private builder constructor; the tag argument is not read and only lets
   * package code reach that constructor.
   */
  Rule5(GeneratedMessage.Builder<?> builder, AccessTag tag)
  {
    this(builder);
  }

  /**
   * Exposes the GeneratedMessage flag alwaysUseFieldBuilders to RuleBuilder2.
   */
  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Writes the field directly and returns the value written; presence is untouched, so hasId stays
   * false until setBitField sets bit 0x1.
   */
  static long setId(Rule5 message, long id)
  {
    message.id = id;
    return id;
  }

  /**
   * Returns the stored form, String or ByteString, without converting it.
   */
  static Object nameOf(Rule5 message)
  {
    return message.name;
  }

  /**
   * Accepts a String or a ByteString; any other type would fail the cast in getName or
   * getNameBytes.
   */
  static Object setName(Rule5 message, Object name)
  {
    message.name = name;
    return name;
  }

  static int setPriority(Rule5 message, int priority)
  {
    message.priority = priority;
    return priority;
  }

  static long setTimestamp(Rule5 message, long timestamp)
  {
    message.timestamp = timestamp;
    return timestamp;
  }

  /**
   * Replaces the whole presence mask rather than single bits; for example, 0x5 marks id and
   * priority present and clears name and timestamp.
   */
  static int setBitField(Rule5 message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    // The default holds id 0, an empty name, priority 0 and timestamp 0, with no presence bits, so
    // writeTo emits nothing for it.
    defaultInstance = new Rule5(true);
    defaultInstance.initFields();
  }
}
