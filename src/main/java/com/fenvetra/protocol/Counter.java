/*
 * Immutable message whose values come either from PARSER's streaming constructor or from a
 * builder-made instance that CounterBuilder then fills through the static bridges. Presence bits,
 * not the values, decide what writeTo and getSerializedSize emit: a set field holding 0 or false
 * is still written, and an unset one is skipped. The serialized size is worked out once and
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
 * Message of four optional fields: the int32s size (field 1) and limit (field 2) and the bools
 * enabled (field 3) and verbose (field 4). Built by CounterBuilder through the static
 * set...Field/setBitField0 bridges; presence bits size 0x1, limit 0x2, enabled 0x4, verbose 0x8.
 */
public final class Counter extends GeneratedMessage implements CounterOrBuilder
{
  /**
   * Shared message with every presence bit clear; created in the static block.
   */
  private static final Counter defaultInstance;

  /**
   * Keeps fields with unrecognised tags so that writeTo can send them on unchanged.
   */
  private final UnknownFieldSet unknownFields;

  /**
   * Every static parseFrom and parseDelimitedFrom overload calls through here, and each call
   * yields a new message.
   */
  public static Parser<Counter> PARSER = new AbstractParser<Counter>() {
    public Counter parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new Counter(input, extensionRegistry);
    }
  };

  /**
   * setBitField0 overwrites all four bits at once, so the builder has to pass the complete set.
   */
  private int bitField0;

  public static final int SIZE_FIELD_NUMBER = 1;
  private int size;

  public static final int LIMIT_FIELD_NUMBER = 2;
  private int limit;

  public static final int ENABLED_FIELD_NUMBER = 3;
  private boolean enabled;

  public static final int VERBOSE_FIELD_NUMBER = 4;
  private boolean verbose;

  /**
   * -1 means not yet checked; with no required fields it becomes 1 on the first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first getSerializedSize call stores the computed size.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Takes only the unknown fields from the builder; the four values and their bits come later
   * through the static bridges.
   */
  private Counter(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only for defaultInstance, which then gets its values from initFields.
   */
  private Counter(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Counter getDefaultInstance()
  {
    return defaultInstance;
  }

  public Counter getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type (field number shifted left three
   * bits). A field seen twice keeps its last value. readBool treats any nonzero varint as true.
   */
  private Counter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            this.size = input.readInt32();
            break;
          case 16:
            this.bitField0 |= 2;
            this.limit = input.readInt32();
            break;
          case 24:
            this.bitField0 |= 4;
            this.enabled = input.readBool();
            break;
          case 32:
            this.bitField0 |= 8;
            this.verbose = input.readBool();
            break;
          default:
            // Any other tag, including fields 1 to 4 sent with another wire type, is stored as an
            // unknown field; a false return (end-group tag) stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Puts the partly read message on the exception so fields read before the error stay
      // visible.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Wraps other I/O errors in the same exception type, also carrying the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs whether or not parsing failed, so the unknown fields gathered so far always end up on
      // the message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors2.getCounterDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors2.getCounterFieldAccessorTable().ensureFieldAccessorsInitialized(Counter.class, CounterBuilder.class);
  }

  public Parser<Counter> getParserForType()
  {
    return PARSER;
  }

  public boolean hasSize()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public int getSize()
  {
    return this.size;
  }

  public boolean hasLimit()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public int getLimit()
  {
    return this.limit;
  }

  public boolean hasEnabled()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public boolean getEnabled()
  {
    return this.enabled;
  }

  public boolean hasVerbose()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public boolean getVerbose()
  {
    return this.verbose;
  }

  private void initFields()
  {
    // All four fields start at 0 or false, so an absent field reads as that value.
    this.size = 0;
    this.limit = 0;
    this.enabled = false;
    this.verbose = false;
  }

  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // No field is required, so the check always ends in true and caches 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before writing; the result itself is discarded.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeInt32(1, this.size);
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeInt32(2, this.limit);
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeBool(3, this.enabled);
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeBool(4, this.verbose);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    // The local size shadows the field, which is read as this.size below.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // Example: size 300 costs 1 tag byte plus 2 varint bytes, 3 in total. A negative int32 is
      // sign-extended to a 10-byte varint, 11 bytes with its tag.
      size += CodedOutputStream.computeInt32Size(1, this.size);
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(2, this.limit);
    }
    if ((this.bitField0 & 0x4) == 4) {
      // A bool always takes 2 bytes with its tag, so size 300 plus enabled comes to 5.
      size += CodedOutputStream.computeBoolSize(3, this.enabled);
    }
    if ((this.bitField0 & 0x8) == 8) {
      size += CodedOutputStream.computeBoolSize(4, this.verbose);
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

  public static Counter parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Counter parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Counter parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Counter parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Counter parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Counter parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Counter parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Counter parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Counter parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static Counter parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CounterBuilder newBuilder()
  {
    // Delegates to CounterBuilder.newBuilder.
    return CounterBuilder.newBuilder();
  }

  public CounterBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static CounterBuilder newBuilder(Counter prototype)
  {
    // Copies the prototype into a fresh builder through mergeFromProto.
    return newBuilder().mergeFromProto(prototype);
  }

  public CounterBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected CounterBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Makes a builder attached to a parent builder, with a null second argument.
    return new CounterBuilder(parent, null);
  }

  /**
   * Package route to the private builder constructor; the tag argument is unused.
   */
  Counter(GeneratedMessage.Builder<?> builder, AccessTag tag)
  {
    this(builder);
  }

  static boolean alwaysUseFieldBuilders()
  {
    // Exposes the inherited alwaysUseFieldBuilders flag to CounterBuilder.
    return alwaysUseFieldBuilders;
  }

  /**
   * Each of these bridges stores one value and returns it without touching bitField0; the field
   * appears on the wire only once its bit is also set through setBitField0.
   */
  static int setSizeField(Counter message, int size)
  {
    message.size = size;
    return size;
  }

  static int setLimitField(Counter message, int limit)
  {
    message.limit = limit;
    return limit;
  }

  static boolean setEnabledField(Counter message, boolean enabled)
  {
    message.enabled = enabled;
    return enabled;
  }

  static boolean setVerboseField(Counter message, boolean verbose)
  {
    message.verbose = verbose;
    return verbose;
  }

  /**
   * Overwrites the whole presence word. For example, 0x5 marks size and enabled present and limit
   * and verbose absent.
   */
  static int setBitField0(Counter message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    // Builds the default instance without a builder, then gives it default values.
    defaultInstance = new Counter(true);
    defaultInstance.initFields();
  }
}
