/*
 * Holds two optional strings as a protobuf message: the stream constructor parses them from the
 * wire, writeTo writes them back, and a bit mask records which were present. Each string slot
 * keeps whichever form was last needed. Reading a parsed value as text caches the decoded String
 * when the bytes are valid UTF-8, and serializing a String caches its UTF-8 bytes. The serialized
 * size and the initialisation check are computed once and memoised. The package-level static
 * helpers let the builder fill a new message's slots and mask, and read another message's raw
 * slots while merging.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Message of two optional strings, first (field 1) and second (field 2). Built by PairBuilder,
 * which hands its values over through the static setFirst/setSecond/setBitField bridges and reads
 * them back through firstOf/secondOf when merging. A string field holds either a String or the
 * ByteString it was read as, and is converted lazily on first access.
 */
public final class Pair extends GeneratedMessage implements PairOrBuilder
{
  /**
   * Shared empty message, created by the static block at the end with both strings empty and no
   * presence bits set.
   */
  private static final Pair defaultInstance;

  /**
   * Wire fields this message does not recognise, kept so writeTo can emit them again after the
   * known fields.
   */
  private final UnknownFieldSet unknownFields;

  /**
   * Backs every static parseFrom overload; each parse runs the stream-reading constructor.
   */
  public static Parser<Pair> parser = new AbstractParser<Pair>() {
    public Pair parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new Pair(input, extensionRegistry);
    }
  };

  /**
   * Presence mask: bit 1 for first, bit 2 for second. The has-methods and serialization test only
   * these bits, so a present empty string is still written and an absent one is skipped.
   */
  private int bitField;

  public static final int FIRST_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; code reading the slot directly must handle both types.
   */
  private Object first;

  public static final int SECOND_FIELD_NUMBER = 2;
  private Object second;

  /**
   * -1 means not yet computed, otherwise 1 for true and 0 for false.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; afterwards the cached byte count is returned.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Takes over the builder's unknown fields; this constructor does not call initFields.
   */
  private Pair(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private Pair(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Pair getDefaultInstance()
  {
    return defaultInstance;
  }

  public Pair getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Reads tags until tag 0. A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is
   * field 2, both length-delimited. Bytes are stored raw and decoded only on demand.
   */
  private Pair(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          case 10:
            this.bitField |= 1;
            this.first = input.readBytes();
            break;
          case 18:
            this.bitField |= 2;
            this.second = input.readBytes();
            break;
          default:
            // Any other field goes to the unknown set; parseUnknownField returns false on an
            // end-group tag, which also ends this message.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches what was parsed so far to the exception so callers can reach the partial message.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on failure, so a partial message still carries the unknown fields collected
      // before the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getPairDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getPairFieldAccessorTable().ensureFieldAccessorsInitialized(Pair.class, PairBuilder.class);
  }

  public Parser<Pair> getParserForType()
  {
    return parser;
  }

  public boolean hasFirst()
  {
    return (this.bitField & 0x1) == 1;
  }

  /**
   * Caches the decoded String only when the bytes are valid UTF-8, so invalid bytes stay raw and
   * are written back unchanged, at the cost of decoding again on each call.
   */
  public String getFirst()
  {
    Object ref = this.first;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.first = s;
    }
    return s;
  }

  /**
   * Encodes a cached String once and keeps the bytes, which writeTo and getSerializedSize then
   * reuse.
   */
  public ByteString getFirstBytes()
  {
    Object ref = this.first;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.first = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasSecond()
  {
    return (this.bitField & 0x2) == 2;
  }

  public String getSecond()
  {
    Object ref = this.second;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.second = s;
    }
    return s;
  }

  public ByteString getSecondBytes()
  {
    Object ref = this.second;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.second = b;
      return b;
    }
    return (ByteString)ref;
  }

  /**
   * Empty strings are what the getters return for a field never read or set.
   */
  private void initFields()
  {
    this.first = "";
    this.second = "";
  }

  /**
   * No required fields exist, so the answer is true and is memoised on the first call.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Calling getSerializedSize first fills the size cache and converts present strings to bytes.
   * Only flagged fields are written, in field-number order, then unknown fields.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    if ((this.bitField & 0x1) == 1) {
      output.writeBytes(1, getFirstBytes());
    }
    if ((this.bitField & 0x2) == 2) {
      output.writeBytes(2, getSecondBytes());
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Each present string costs a tag byte, a varint length and its UTF-8 bytes: first = "ab" gives
   * 1 + 1 + 2 = 4.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getFirstBytes());
    }
    if ((this.bitField & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getSecondBytes());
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

  public static Pair parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data);
  }

  public static Pair parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static Pair parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data);
  }

  public static Pair parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static Pair parseFrom(InputStream input)
    throws IOException
  {
    return parser.parseFrom(input);
  }

  public static Pair parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return parser.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and parses only that many bytes, so messages can follow one
   * another in a stream.
   */
  public static Pair parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return parser.parseDelimitedFrom(input);
  }

  public static Pair parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return parser.parseDelimitedFrom(input, extensionRegistry);
  }

  public static Pair parseFrom(CodedInputStream input)
    throws IOException
  {
    return parser.parseFrom(input);
  }

  public static Pair parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return parser.parseFrom(input, extensionRegistry);
  }

  public static PairBuilder newBuilder()
  {
    return PairBuilder.create();
  }

  public PairBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static PairBuilder newBuilder(Pair prototype)
  {
    return newBuilder().mergeFields(prototype);
  }

  public PairBuilder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Builder attached to a parent builder, with a null helper.
   */
  protected PairBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PairBuilder(parent, null);
  }

  /**
   * Package-level constructor for the builder; helper is ignored.
   */
  Pair(GeneratedMessage.Builder<?> builder, BuilderHelper helper)
  {
    this(builder);
  }

  static boolean shouldInitFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Stores a String or ByteString directly and returns it; presence is set separately through
   * setBitField.
   */
  static Object setFirst(Pair message, Object first)
  {
    message.first = first;
    return first;
  }

  static Object setSecond(Pair message, Object second)
  {
    message.second = second;
    return second;
  }

  /**
   * Replaces the whole mask: 3 marks both fields present, 2 only second.
   */
  static int setBitField(Pair message, int bitField)
  {
    message.bitField = bitField;
    return bitField;
  }

  /**
   * Returns the slot as stored, String or ByteString, without converting it.
   */
  static Object firstOf(Pair message)
  {
    return message.first;
  }

  static Object secondOf(Pair message)
  {
    return message.second;
  }

  static
  {
    // Built once at class load; its mask stays 0, so neither has-method reports true.
    defaultInstance = new Pair(true);
    defaultInstance.initFields();
  }
}
