/*
 * Holds a repeated list of Pair messages as a protobuf message. The stream constructor appends
 * each field-1 record to a list it creates on first use, and makes that list unmodifiable once
 * parsing stops. writeTo emits the list back in order. With no field-1 records the list stays the
 * shared empty list from initFields. Serialized size and the initialisation check are memoised,
 * and package-level static helpers let the builder install or read the list directly.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message of one repeated Pair field (field 1). Built by PairListBuilder, which hands its list over
 * through setPairs and reads another message's list through pairsOf when merging.
 */
public final class PairList extends GeneratedMessage implements PairListOrBuilder
{
  /**
   * Shared empty instance, created by the static block with an empty list.
   */
  private static final PairList defaultInstance;

  /**
   * Unrecognised wire fields, written back after the pairs.
   */
  private final UnknownFieldSet unknownFields;

  public static Parser<PairList> parser = new AbstractParser<PairList>() {
    public PairList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new PairList(input, extensionRegistry);
    }
  };

  public static final int PAIR_FIELD_NUMBER = 1;
  /**
   * Empty until parsed or set. After stream parsing it is unmodifiable; through setPairs it is
   * whatever list the builder passes.
   */
  private List<Pair> pairs;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private PairList(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private PairList(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static PairList getDefaultInstance()
  {
    return defaultInstance;
  }

  public PairList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Each tag 10 ((1 << 3) | 2) holds one length-delimited Pair, which is parsed with Pair.parser
   * and appended. Two such records give a list of size 2 in wire order.
   */
  private PairList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 1 records that pairs was replaced by a new ArrayList; without it, the first add would
    // hit the immutable empty list from initFields.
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
          case 10:
            if ((mutableBitField & 0x1) != 1) {
              this.pairs = new ArrayList<Pair>();
              mutableBitField |= 1;
            }
            this.pairs.add(input.readMessage(Pair.parser, extensionRegistry));
            break;
          default:
            // Other fields go to the unknown set; false on an end-group tag stops parsing.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partially parsed message to the exception.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Wraps the list only if one was created, leaving the shared empty list alone. This also
      // runs on failure, so a partial message has an unmodifiable list too.
      if ((mutableBitField & 0x1) == 1) {
        this.pairs = Collections.unmodifiableList(this.pairs);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getPairListDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getPairListFieldAccessorTable().ensureFieldAccessorsInitialized(PairList.class, PairListBuilder.class);
  }

  public Parser<PairList> getParserForType()
  {
    return parser;
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public List<Pair> getPairList()
  {
    return this.pairs;
  }

  /**
   * Same list, typed as the read view shared with the builder.
   */
  public List<? extends PairOrBuilder> getPairOrBuilderList()
  {
    return this.pairs;
  }

  public int getPairCount()
  {
    return this.pairs.size();
  }

  /**
   * An index outside 0 to getPairCount() - 1 makes the list throw.
   */
  public Pair getPair(int index)
  {
    return this.pairs.get(index);
  }

  public PairOrBuilder getPairOrBuilder(int index)
  {
    return this.pairs.get(index);
  }

  private void initFields()
  {
    this.pairs = Collections.emptyList();
  }

  /**
   * Nested pairs are not inspected; true is memoised on the first call.
   */
  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Sizes are computed first. Each pair is then written as field 1 in list order, with
   * writeMessage prefixing its length, followed by unknown fields.
   */
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    getSerializedSize();
    for (int i = 0; i < this.pairs.size(); i++) {
      output.writeMessage(1, this.pairs.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Each pair costs a tag byte, a varint length and its own size: a pair whose first is "ab" (4
   * bytes) adds 1 + 1 + 4 = 6. The total is cached after the first call.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    for (int i = 0; i < this.pairs.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.pairs.get(i));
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

  /**
   * All parseFrom overloads delegate to parser; registry variants pass the registry down to nested
   * and unknown-field parsing.
   */
  public static PairList parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data);
  }

  public static PairList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static PairList parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data);
  }

  public static PairList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return parser.parseFrom(data, extensionRegistry);
  }

  public static PairList parseFrom(InputStream input)
    throws IOException
  {
    return parser.parseFrom(input);
  }

  public static PairList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return parser.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix, then parses exactly that many bytes.
   */
  public static PairList parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return parser.parseDelimitedFrom(input);
  }

  public static PairList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return parser.parseDelimitedFrom(input, extensionRegistry);
  }

  public static PairList parseFrom(CodedInputStream input)
    throws IOException
  {
    return parser.parseFrom(input);
  }

  public static PairList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return parser.parseFrom(input, extensionRegistry);
  }

  public static PairListBuilder newBuilder()
  {
    return PairListBuilder.create();
  }

  public PairListBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Copies prototype's fields into a fresh builder through mergeFields.
   */
  public static PairListBuilder newBuilder(PairList prototype)
  {
    return newBuilder().mergeFields(prototype);
  }

  public PairListBuilder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Builder attached to a parent builder, with a null helper.
   */
  protected PairListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new PairListBuilder(parent, null);
  }

  /**
   * Package-level constructor for the builder; helper is ignored.
   */
  PairList(GeneratedMessage.Builder<?> builder, BuilderHelper helper)
  {
    this(builder);
  }

  /**
   * Both flags expose GeneratedMessage's alwaysUseFieldBuilders to the builder.
   */
  static boolean shouldInitFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  static boolean shouldUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Stores the given list reference as is, so later changes to that list show through this
   * message.
   */
  static List<Pair> setPairs(PairList message, List<Pair> pairs)
  {
    message.pairs = pairs;
    return pairs;
  }

  /**
   * Returns the stored list without copying, for the builder to merge from.
   */
  static List<Pair> pairsOf(PairList message)
  {
    return message.pairs;
  }

  static
  {
    // Built once at class load; initFields then gives it the empty list.
    defaultInstance = new PairList(true);
    defaultInstance.initFields();
  }
}
