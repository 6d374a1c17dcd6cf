/*
 * Holds a protobuf message with one repeated NameValuePair field. It is read from wire bytes by
 * the private stream constructor behind PARSER, or the builder gives it its list through
 * setNameValuePairsField. writeTo turns each list element into one field-1 entry, and the
 * serialized size is computed once and cached. There are no presence bits, since the only field is
 * repeated.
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
 * Message of one repeated NameValuePair field (field 1). Built by NameValuePairListBuilder, which
 * hands its list over through setNameValuePairsField and reads another message's list through
 * getNameValuePairsField when merging.
 */
public final class NameValuePairList extends GeneratedMessage implements NameValuePairListOrBuilder
{
  /**
   * Shared empty message, set by the static block at the end of the class.
   */
  private static final NameValuePairList defaultInstance;

  private final UnknownFieldSet unknownFields;

  public static Parser<NameValuePairList> PARSER = new AbstractParser<NameValuePairList>() {
    public NameValuePairList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new NameValuePairList(input, extensionRegistry);
    }
  };

  public static final int NAME_VALUE_PAIR_FIELD_NUMBER = 1;
  /**
   * Read-only after parsing; otherwise it is the list the builder set.
   */
  private List<Common$NameValuePair> nameValuePairs;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private NameValuePairList(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Leaves nameValuePairs null until the static block calls initFields.
   */
  private NameValuePairList(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static NameValuePairList getDefaultInstance()
  {
    return defaultInstance;
  }

  public NameValuePairList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private NameValuePairList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Bit 0x1 marks that nameValuePairs was replaced by a fresh ArrayList, so only the first entry
    // allocates the list and the finally block knows to freeze it.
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
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); two such entries in the stream yield
          // a two-element list in stream order.
          case 10:
            if ((mutableBitField & 0x1) != 1) {
              this.nameValuePairs = new ArrayList<Common$NameValuePair>();
              mutableBitField |= 1;
            }
            this.nameValuePairs.add(input.readMessage(Common$NameValuePair.PARSER, extensionRegistry));
            break;
          default:
            // Unknown tags are kept and written back by writeTo; a false return means an end-group
            // tag and stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly built message travels on the exception; plain IO failures are wrapped into the
      // same exception type.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so an unfinished message also exposes a read-only list; with no
      // entries, the shared empty list from initFields stays.
      if ((mutableBitField & 0x1) == 1) {
        this.nameValuePairs = Collections.unmodifiableList(this.nameValuePairs);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors2.getNameValuePairListDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors2.getNameValuePairListFieldAccessorTable().ensureFieldAccessorsInitialized(NameValuePairList.class, NameValuePairListBuilder.class);
  }

  public Parser<NameValuePairList> getParserForType()
  {
    return PARSER;
  }

  public List<Common$NameValuePair> getNameValuePairList()
  {
    // Hands out the stored list itself rather than a copy.
    return this.nameValuePairs;
  }

  public List<? extends Common$NameValuePairOrBuilder> getNameValuePairOrBuilderList()
  {
    return this.nameValuePairs;
  }

  public int getNameValuePairCount()
  {
    return this.nameValuePairs.size();
  }

  public Common$NameValuePair getNameValuePair(int index)
  {
    // Follows List.get: an index outside 0 to getNameValuePairCount() - 1 throws
    // IndexOutOfBoundsException.
    return this.nameValuePairs.get(index);
  }

  public Common$NameValuePairOrBuilder getNameValuePairOrBuilder(int index)
  {
    return this.nameValuePairs.get(index);
  }

  private void initFields()
  {
    this.nameValuePairs = Collections.emptyList();
  }

  public final boolean isInitialized()
  {
    // There are no required fields, so the result is always true and is cached as 1.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fills the size cache first; the value is discarded here.
    getSerializedSize();
    for (int i = 0; i < this.nameValuePairs.size(); i++) {
      output.writeMessage(1, this.nameValuePairs.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    // Example: one pair whose own size is 5 adds 1 tag byte + 1 length byte + 5 = 7. Once set, the
    // cache is never cleared.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    for (int i = 0; i < this.nameValuePairs.size(); i++) {
      size += CodedOutputStream.computeMessageSize(1, this.nameValuePairs.get(i));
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

  public static NameValuePairList parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NameValuePairList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NameValuePairList parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static NameValuePairList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static NameValuePairList parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static NameValuePairList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NameValuePairList parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static NameValuePairList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static NameValuePairList parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static NameValuePairList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static NameValuePairListBuilder newBuilder()
  {
    return NameValuePairListBuilder.newBuilder();
  }

  public NameValuePairListBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static NameValuePairListBuilder newBuilder(NameValuePairList prototype)
  {
    // Starts a fresh builder and copies the prototype's list into it through mergeFromProto.
    return newBuilder().mergeFromProto(prototype);
  }

  public NameValuePairListBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected NameValuePairListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // The typed null only picks the builder constructor that takes a parent.
    return new NameValuePairListBuilder(parent, (AccessTag)null);
  }

  NameValuePairList(GeneratedMessage.Builder<?> builder, BuilderHelper helper)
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
   * Builder hook that replaces the list directly, storing the caller's list as given and without
   * resetting the cached size.
   */
  static List<Common$NameValuePair> setNameValuePairsField(NameValuePairList message, List<Common$NameValuePair> nameValuePairs)
  {
    message.nameValuePairs = nameValuePairs;
    return nameValuePairs;
  }

  static List<Common$NameValuePair> getNameValuePairsField(NameValuePairList message)
  {
    return message.nameValuePairs;
  }

  static
  {
    // After initFields the default instance holds an empty list rather than null.
    defaultInstance = new NameValuePairList(true);
    defaultInstance.initFields();
  }
}
