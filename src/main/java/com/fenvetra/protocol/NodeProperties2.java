/*
 * Holds a protobuf message with an optional int64 sequence number under tag 1 and a repeated list
 * of NameValuePair messages under tag 2. PARSER reads it and writeTo writes it back. The private
 * stream constructor does the parsing: it records presence of field 1 in bitField0_ and collects
 * field 2 into a list that is frozen when parsing ends. PairBatchBuilder creates instances through
 * the package-private builder constructor, then fills the private fields with the static bridges
 * at the end of the class. Size and the initialized check are cached in memo fields, so fields are
 * expected not to change once they have been read.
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
 * Message of an optional sequence number (field 1) and a repeated NameValuePair field pairs
 * (field 2). Built by PairBatchBuilder, which hands its fields over through setSequenceNumber,
 * setPairs and setBitField and reads another message's pairs through pairsOf when merging.
 */
public final class NodeProperties2 extends GeneratedMessage implements NodePropertiesOrBuilder
{
  /**
   * Shared empty message built in the static block: sequence number 0, no presence bit and an
   * empty pair list.
   */
  private static final NodeProperties2 defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Every static parseFrom and parseDelimitedFrom overload goes through here, and each parse
   * builds a fresh instance through the stream constructor.
   */
  public static Parser<NodeProperties2> PARSER = new AbstractParser<NodeProperties2>() {
    public NodeProperties2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new NodeProperties2(input, extensionRegistry);
    }
  };

  /**
   * Only bit 0x1 is used, set when the sequence number was read or assigned; hasSequenceNumber,
   * writeTo and getSerializedSize all test it.
   */
  private int bitField0_;
  public static final int SEQUENCE_NUMBER_FIELD_NUMBER = 1;
  private long sequenceNumber_;
  public static final int PAIRS_FIELD_NUMBER = 2;
  private List<Common$NameValuePair> pairs_;

  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; the first getSerializedSize stores the total and later calls return
   * it without looking at the fields again.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Copies only the builder's unknown fields; the field values are set afterwards by the builder
   * through the static bridges.
   */
  private NodeProperties2(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private NodeProperties2(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static NodeProperties2 getDefaultInstance()
  {
    return defaultInstance;
  }

  public NodeProperties2 getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private NodeProperties2(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults come first, so a stream without tag 1 or tag 2 leaves 0 and the shared empty list.
    initFields();
    // Local bit 0x2 records that pairs_ was replaced by a fresh ArrayList during this parse; it is
    // separate from the presence bits in bitField0_.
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
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0).
          case 8:
            this.bitField0_ |= 0x1;
            this.sequenceNumber_ = input.readInt64();
            break;
          // Tag 18 is field 2, length-delimited (2 << 3 | 2); the first occurrence swaps the
          // shared empty list for a growable one, so three pair entries make one list of size
          // three in stream order.
          case 18:
            if ((mutableBitField & 0x2) != 2) {
              this.pairs_ = new ArrayList<Common$NameValuePair>();
              mutableBitField |= 2;
            }
            this.pairs_.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
            break;
          default:
            // Unrecognised tags are kept in unknownFields and written back by writeTo; a false
            // return ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception, and the finally block still runs
      // first, so that message already has a read-only list.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, and wraps the list only when this parse created it,
      // since the default empty list is already read-only.
      if ((mutableBitField & 0x2) == 2) {
        this.pairs_ = Collections.unmodifiableList(this.pairs_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.nodePropertiesDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.nodePropertiesFieldAccessorTable().ensureFieldAccessorsInitialized(NodeProperties2.class, PairBatchBuilder.class);
  }

  public Parser<NodeProperties2> getParserForType()
  {
    return PARSER;
  }

  public boolean hasSequenceNumber()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getSequenceNumber()
  {
    return this.sequenceNumber_;
  }

  public List<Common$NameValuePair> getPairsList()
  {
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
    return this.pairs_.get(index);
  }

  public Common$NameValuePairOrBuilder getPairsOrBuilder(int index)
  {
    return this.pairs_.get(index);
  }

  private void initFields()
  {
    this.sequenceNumber_ = 0L;
    this.pairs_ = Collections.emptyList();
  }

  /**
   * No field is required, so the first call stores 1 and every call returns true.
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
    // Fills memoizedSerializedSize before writing, in the same field order that getSerializedSize
    // counts.
    getSerializedSize();
    // Written only when the presence bit is set, so a sequence number of 0 with the bit clear is
    // left out.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt64(1, this.sequenceNumber_);
    }
    for (int i = 0; i < this.pairs_.size(); i++) {
      output.writeMessage(2, this.pairs_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Example: sequence number 5 adds 2 bytes, one tag byte and one varint byte; a negative value
    // needs a 10-byte varint and adds 11.
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt64Size(1, this.sequenceNumber_);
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

  public static NodeProperties2 parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NodeProperties2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NodeProperties2 parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NodeProperties2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NodeProperties2 parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static NodeProperties2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NodeProperties2 parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static NodeProperties2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static NodeProperties2 parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static NodeProperties2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static PairBatchBuilder newBuilder()
  {
    return PairBatchBuilder.newBuilder();
  }

  public PairBatchBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static PairBatchBuilder newBuilder(NodeProperties2 prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }

  public PairBatchBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected PairBatchBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PairBatchBuilder(parent, (AccessMarker)null);
  }

  /**
   * Package-visible route from PairBatchBuilder to the private builder constructor; the helper
   * argument only selects this overload.
   */
  NodeProperties2(GeneratedMessage.Builder<?> builder, BuilderHelper helper)
  {
    this(builder);
  }

  /**
   * This method and alwaysUseFieldBuilders both return the library flag
   * GeneratedMessage.alwaysUseFieldBuilders unchanged.
   */
  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Lets PairBatchBuilder write the private field and returns the stored value; it sets no
   * presence bit, which setBitField does separately.
   */
  static long setSequenceNumber(NodeProperties2 message, long sequenceNumber)
  {
    message.sequenceNumber_ = sequenceNumber;
    return sequenceNumber;
  }

  /**
   * Stores the given list as is, so whatever the builder passes becomes the message's list.
   */
  static List<Common$NameValuePair> setPairs(NodeProperties2 message, List<Common$NameValuePair> pairs)
  {
    message.pairs_ = pairs;
    return pairs;
  }

  static List<Common$NameValuePair> pairsOf(NodeProperties2 message)
  {
    return message.pairs_;
  }

  static int setBitField(NodeProperties2 message, int bitField)
  {
    message.bitField0_ = bitField;
    return bitField;
  }

  /**
   * initFields must follow the noInit constructor; without it pairs_ would stay null and
   * getPairsCount would throw.
   */
  static
  {
    defaultInstance = new NodeProperties2(true);
    defaultInstance.initFields();
  }
}
