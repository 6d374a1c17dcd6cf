/*
 * Holds a protobuf message with an optional string name and a list of NameValuePair entries. It is
 * read from wire bytes by the private stream constructor behind PARSER, or its builder fills it
 * through the package-level static setters. The name is stored as either a String or a ByteString
 * and converted lazily by getName and getNameBytes, each caching its form back into name_.
 * Presence of the name is the 0x1 bit of bitField0_, which writeTo and getSerializedSize consult,
 * while every pair is written as one field-2 entry; the serialized size is computed once and
 * cached.
 */
package com.fenvetra.protocol;

import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePairOrBuilder;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message of an optional name (field 1) and a repeated NameValuePair field pairs (field 2). Built
 * by NameValueListBuilder, which hands its fields over through setNameField, setPairsField and
 * setBitField and reads another message's fields through getName and getPairsList when merging.
 */
public final class NameValueList extends GeneratedMessage implements NameValueListOrBuilder
{
  /**
   * Shared empty message returned by both default-instance getters; the static block at the end of
   * the class fills it in.
   */
  private static final NameValueList defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Every parseFrom and parseDelimitedFrom overload goes through this parser, whose partial parse
   * is the stream constructor below.
   */
  public static Parser<NameValueList> PARSER = new AbstractParser<NameValueList>() {
    public NameValueList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new NameValueList(input, extensionRegistry);
    }
  };

  /**
   * Bit 0x1 records that field 1 was set; no other bit is read.
   */
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; right after parsing it is the raw bytes.
   */
  private Object name_;
  public static final int PAIRS_FIELD_NUMBER = 2;
  private List<Common$NameValuePair> pairs_;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private NameValueList(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves name_ and pairs_ null; only the static block uses it, and it calls initFields right
   * after.
   */
  private NameValueList(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static NameValueList getDefaultInstance()
  {
    return defaultInstance;
  }

  public NameValueList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private NameValueList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 0x2 tracks whether pairs_ has been swapped from the shared empty list to a fresh
    // ArrayList, so the first pair allocates the list and later pairs append to it.
    int mutableBitField = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). The bit is set before reading, so if
          // readBytes fails the unfinished message reports hasName true with name_ still "".
          case 10:
            this.bitField0_ |= 0x1;
            this.name_ = input.readBytes();
            break;
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); each occurrence adds one pair in
          // stream order.
          case 18:
            if ((mutableBitField & 0x2) != 2) {
              this.pairs_ = new ArrayList<Common$NameValuePair>();
              mutableBitField |= 2;
            }
            this.pairs_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
            break;
          default:
            // Unknown tags are kept in unknownFields and written back by writeTo;
            // parseUnknownField returns false on an end-group tag, which ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels on the exception; other IO failures are wrapped into the
      // same exception type.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on failure too, so even an unfinished message has a read-only pair
      // list; a message with no pairs keeps the empty list from initFields.
      if ((mutableBitField & 0x2) == 2) {
        this.pairs_ = Collections.unmodifiableList(this.pairs_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getNameValueListDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ConfigProto.getNameValueListFieldAccessorTable().ensureFieldAccessorsInitialized(NameValueList.class, NameValueListBuilder.class);
  }

  public Parser<NameValueList> getParserForType()
  {
    return PARSER;
  }

  public boolean hasName()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public String getName()
  {
    // A stored ByteString is decoded on each call until it proves to be valid UTF-8, after which
    // the decoded String replaces it. Invalid bytes are decoded with replacement characters but
    // stay stored as bytes.
    Object ref = this.name_;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.name_ = s;
    }
    return s;
  }

  public ByteString getNameBytes()
  {
    // Encodes a String once and keeps the ByteString, so later writes reuse it; getName may swap
    // it back to a String.
    Object ref = this.name_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name_ = b;
      return b;
    }
    return (ByteString)ref;
  }

  public List<Common$NameValuePair> getPairsList()
  {
    // Returns the stored list itself: read-only after parsing, otherwise whatever list was handed
    // to setPairsField.
    return this.pairs_;
  }

  public List<? extends Common$NameValuePairOrBuilder> getPairsOrBuilderList()
  {
    return this.pairs_;
  }

  public int getPairsCount()
  {
    return this.pairs_.size();
  }

  public Common$NameValuePair getPairs(int index)
  {
    // Follows List.get, so an index outside 0 to getPairsCount() - 1 throws
    // IndexOutOfBoundsException.
    return this.pairs_.get(index);
  }

  public Common$NameValuePairOrBuilder getPairsOrBuilder(int index)
  {
    return this.pairs_.get(index);
  }

  private void initFields()
  {
    this.name_ = "";
    this.pairs_ = Collections.emptyList();
  }

  public final boolean isInitialized()
  {
    // There are no required fields, so the check always ends with true and caches 1.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache before writing; the returned value is not used here.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeBytes(1, getNameBytes());
    }
    for (int i = 0; i < this.pairs_.size(); i++) {
      output.writeMessage(2, this.pairs_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    // Example: name "ab" with no pairs gives 1 tag byte + 1 length byte + 2 bytes = 4, plus any
    // unknown fields. The cached result is never reset.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getNameBytes());
    }
    for (int i = 0; i < this.pairs_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(2, this.pairs_.get(i));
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

  public static NameValueList parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NameValueList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NameValueList parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NameValueList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NameValueList parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static NameValueList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NameValueList parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static NameValueList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static NameValueList parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static NameValueList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NameValueListBuilder newBuilder()
  {
    return NameValueListBuilder.newBuilder();
  }

  public NameValueListBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static NameValueListBuilder newBuilder(NameValueList prototype)
  {
    // Copies the prototype's fields into a fresh builder through mergeValue.
    return newBuilder().mergeValue(prototype);
  }

  public NameValueListBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected NameValueListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new NameValueListBuilder(parent, (AccessMarker)null);
  }

  NameValueList(GeneratedMessage.Builder<?> builder, BuilderHelper helper)
  {
    this(builder);
  }

  /**
   * Both this method and alwaysUseFieldBuildersOnMerge return the same flag inherited from
   * GeneratedMessage.
   */
  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  static boolean alwaysUseFieldBuildersOnMerge()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Package-level hooks for the builder write fields directly, without touching bitField0_ or the
   * cached size. hasName and writeTo therefore see the name only once setBitField sets bit 0x1.
   */
  static Object setNameField(NameValueList message, Object name)
  {
    message.name_ = name;
    return name;
  }

  static Object getName(NameValueList message)
  {
    return message.name_;
  }

  static List<Common$NameValuePair> setPairsField(NameValueList message, List<Common$NameValuePair> pairs)
  {
    message.pairs_ = pairs;
    return pairs;
  }

  static List<Common$NameValuePair> getPairsList(NameValueList message)
  {
    return message.pairs_;
  }

  static int setBitField(NameValueList message, int bitField)
  {
    message.bitField0_ = bitField;
    return bitField;
  }

  static
  {
    // Calling initFields after the noInit constructor gives the default instance name "" and an
    // empty pair list.
    defaultInstance = new NameValueList(true);
    defaultInstance.initFields();
  }
}
