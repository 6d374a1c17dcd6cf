/*
 * Holds the stall settings message, parses it from protobuf wire data and writes it back. A
 * presence bit per field lets an unset value be told apart from an explicit zero or false. The
 * stream constructor fills fields and bits tag by tag. writeTo and getSerializedSize emit only
 * fields whose bit is set, and the size is cached after the first computation. A built message
 * gets its values only after the AccessTag constructor, as the bridges write them in.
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
 * Stall configuration of the agent config response: the optional bool flag (field 1) and the
 * optional int32 count (field 2) and interval (field 3). Built by SettingsBuilder, which hands its
 * values over through the static set...Field/setBitField0 bridges.
 */
public final class StallConfiguration2 extends GeneratedMessage implements SettingsOrBuilder4
{
  /**
   * Shared empty message returned by getDefaultInstance; created once in the static initializer.
   */
  private static final StallConfiguration2 defaultInstance;

  private final UnknownFieldSet unknownFields;

  public static Parser<StallConfiguration2> PARSER = new AbstractParser<StallConfiguration2>() {
    public StallConfiguration2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new StallConfiguration2(input, extensionRegistry);
    }
  };

  /**
   * Presence bits: 1 for flag, 2 for count, 4 for interval; for example, a message with only
   * interval set has bitField0 = 4.
   */
  private int bitField0;

  public static final int FLAG_FIELD_NUMBER = 1;
  private boolean flag;

  public static final int COUNT_FIELD_NUMBER = 2;
  private int count;

  public static final int INTERVAL_FIELD_NUMBER = 3;
  private int interval;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Fields keep their Java defaults (false and 0) until the builder writes them through the
   * bridges.
   */
  private StallConfiguration2(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private StallConfiguration2(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static StallConfiguration2 getDefaultInstance()
  {
    return defaultInstance;
  }

  public StallConfiguration2 getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private StallConfiguration2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Tags combine field number and wire type: 8 is field 1, 16 is field 2 and 24 is field 3,
        // all varints; 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            this.bitField0 |= 1;
            // A repeated tag overwrites the earlier value while the bit stays set; readBool treats
            // any nonzero varint as true.
            this.flag = input.readBool();
            break;
          case 16:
            this.bitField0 |= 2;
            this.count = input.readInt32();
            break;
          case 24:
            this.bitField0 |= 4;
            this.interval = input.readInt32();
            break;
          default:
            // Unknown tags are kept for re-serialization; a false result, from an end-group tag,
            // ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message travels with the exception, so a caller can keep the fields read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so a message attached to an exception still has its unknown fields
      // built.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors2.getStallConfiguration2Descriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors2.getStallConfiguration2FieldAccessorTable().ensureFieldAccessorsInitialized(StallConfiguration2.class, SettingsBuilder.class);
  }

  public Parser<StallConfiguration2> getParserForType()
  {
    return PARSER;
  }

  public boolean hasFlag()
  {
    // Presence test; getFlag returns false when the bit is clear, the same as an explicit false.
    return (this.bitField0 & 0x1) == 1;
  }

  public boolean getFlag()
  {
    return this.flag;
  }

  public boolean hasCount()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public int getCount()
  {
    return this.count;
  }

  public boolean hasInterval()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public int getInterval()
  {
    return this.interval;
  }

  private void initFields()
  {
    this.flag = false;
    this.count = 0;
    this.interval = 0;
  }

  /**
   * No field is required: the first call caches 1, and every call returns true.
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
    // Only fields with their bit set go on the wire, in tag order; unknown fields follow.
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBool(1, this.flag);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeInt32(2, this.count);
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeInt32(3, this.interval);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    // Example: flag = true, count = 300, interval unset gives 1 + 1 for the bool plus 1 + 2 for
    // the count varint, 5 bytes.
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeBoolSize(1, this.flag);
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.count);
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.interval);
    }
    size += getUnknownFields().getSerializedSize();
    // The cache is never reset, so the bridges must not change a message once its size has been
    // computed.
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static StallConfiguration2 parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static StallConfiguration2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static StallConfiguration2 parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static StallConfiguration2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static StallConfiguration2 parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static StallConfiguration2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static StallConfiguration2 parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static StallConfiguration2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static StallConfiguration2 parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static StallConfiguration2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static SettingsBuilder newBuilder()
  {
    return SettingsBuilder.newBuilder();
  }

  public SettingsBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static SettingsBuilder newBuilder(StallConfiguration2 prototype)
  {
    // Copies a prototype by merging it into a fresh SettingsBuilder through mergeFromProto.
    return newBuilder().mergeFromProto(prototype);
  }

  public SettingsBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected SettingsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new SettingsBuilder(parent, null);
  }

  /**
   * Package-private entry for builders that delegates to the private builder constructor; the
   * AccessTag only distinguishes the signature.
   */
  StallConfiguration2(GeneratedMessage.Builder<?> builder, AccessTag tag)
  {
    this(builder);
  }

  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Each bridge writes one private field of a message under construction and returns the stored
   * value; none touches bitField0, so presence comes only from setBitField0.
   */
  static boolean setFlagField(StallConfiguration2 message, boolean flag)
  {
    message.flag = flag;
    return flag;
  }

  static int setCountField(StallConfiguration2 message, int count)
  {
    message.count = count;
    return count;
  }

  static int setIntervalField(StallConfiguration2 message, int interval)
  {
    message.interval = interval;
    return interval;
  }

  /**
   * Replaces the whole mask: passing 3 marks flag and count as present and interval as absent.
   */
  static int setBitField0(StallConfiguration2 message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    // The noInit constructor skips initFields, so it runs here to set the defaults explicitly.
    defaultInstance = new StallConfiguration2(true);
    defaultInstance.initFields();
  }
}
