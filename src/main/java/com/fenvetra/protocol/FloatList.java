/*
 * Holds an immutable message with an optional boolean (field 1), a list of floats (field 2) and
 * the unknown fields met while parsing. Parsing runs through PARSER into the stream constructor.
 * That constructor accepts the floats either one tag per value or packed in one length-delimited
 * block, while writeTo always emits one tag per value. The static bridges at the end let package
 * code such as FloatListBuilder set the private fields and presence bits after construction. They
 * must run before the first getSerializedSize or writeTo call, whose result is cached for good.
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
 * Message of the optional bool value (field 1) and the repeated float values (field 2). Built by
 * FloatListBuilder through the static set...Field/setBitField0 bridges; the builder reads another
 * message's list through getValuesField when merging.
 */
public final class FloatList extends GeneratedMessage implements FloatListOrBuilder
{
  /**
   * Shared empty instance made in the static block; its presence bit is clear and its list is
   * empty.
   */
  private static final FloatList defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Every parseFrom and parseDelimitedFrom overload ends here, and each parse builds a new message
   * through the stream constructor.
   */
  public static Parser<FloatList> PARSER = new AbstractParser<FloatList>() {
    public FloatList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new FloatList(input, extensionRegistry);
    }
  };

  /**
   * Presence bits for singular fields; only bit 0x1 (value) is used, set by parsing tag 8 or by
   * setBitField0.
   */
  private int bitField0;

  public static final int VALUE_FIELD_NUMBER = 1;
  private boolean value;

  public static final int VALUES_FIELD_NUMBER = 2;
  /**
   * Holds Collections.emptyList() until a float arrives, so it can't be appended to directly; the
   * parse constructor swaps in an ArrayList first and seals it afterwards.
   */
  private List<Float> values;

  /**
   * Caches for isInitialized and getSerializedSize, where -1 means not yet computed.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Reached from FloatListBuilder through the AccessTag overload; the message takes the builder's
   * unknown fields as its own.
   */
  private FloatList(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Skips initFields; the static block calls it right after.
   */
  private FloatList(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static FloatList getDefaultInstance()
  {
    return defaultInstance;
  }

  public FloatList getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private FloatList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults go in first so that absent fields read as false and an empty list.
    initFields();
    // Bit 0x2 records that values now points at a fresh ArrayList owned by this parse.
    int mutableBitField0 = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number << 3 | wire type: 8 is field 1 as varint, 21 is field 2 as
        // fixed32, 18 is field 2 length-delimited (packed); 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            // A repeated bool tag overwrites the earlier value, so the last one on the wire wins.
            this.bitField0 |= 1;
            this.value = input.readBool();
            break;
          case 21:
            // Allocates on the first float only, so later floats keep appending to the same list.
            if ((mutableBitField0 & 0x2) != 2) {
              this.values = new ArrayList<Float>();
              mutableBitField0 |= 2;
            }
            this.values.add(Float.valueOf(input.readFloat()));
            break;
          case 18: {
            // Packed form: the length prefix bounds the loop, e.g. length 8 holds two floats of 4
            // bytes each.
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // A zero-length block allocates nothing, so values stays the empty default.
            if ((mutableBitField0 & 0x2) != 2 && input.getBytesUntilLimit() > 0) {
              this.values = new ArrayList<Float>();
              mutableBitField0 |= 2;
            }
            while (input.getBytesUntilLimit() > 0) {
              this.values.add(Float.valueOf(input.readFloat()));
            }
            // Restores the outer limit so later tags are read from the rest of the message.
            input.popLimit(limit);
            break;
          }
          default:
            // Other tags go to the unknown field set; false from parseUnknownField marks an
            // end-group tag and ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Either way the caller gets the message with whatever fields were read so far.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs even on error, so a partial message also ends with a read-only list; an untouched
      // list stays the shared empty one.
      if ((mutableBitField0 & 0x2) == 2) {
        this.values = Collections.unmodifiableList(this.values);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors2.getFloatListDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Reflection uses the table from ProtoDescriptors2, bound to this class and FloatListBuilder
    // before use.
    return ProtoDescriptors2.getFloatListFieldAccessorTable().ensureFieldAccessorsInitialized(FloatList.class, FloatListBuilder.class);
  }

  public Parser<FloatList> getParserForType()
  {
    return PARSER;
  }

  public boolean hasValue()
  {
    // Tells an unset value from one set to false, since getValue returns false for both.
    return (this.bitField0 & 0x1) == 1;
  }

  public boolean getValue()
  {
    return this.value;
  }

  public List<Float> getValuesList()
  {
    return this.values;
  }

  public int getValuesCount()
  {
    return this.values.size();
  }

  public float getValues(int index)
  {
    // Unboxes the stored Float; an index outside 0..count-1 throws from List.get.
    return ((Float)this.values.get(index)).floatValue();
  }

  private void initFields()
  {
    this.value = false;
    this.values = Collections.emptyList();
  }

  public final boolean isInitialized()
  {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    // No field is required, so the check always passes and the cached answer is 1.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Called only to fill the size cache before bytes are written.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBool(1, this.value);
    }
    // Each float gets its own tag 21, never packed, which is the form getSerializedSize counts.
    for (int i = 0; i < this.values.size(); i++) {
      output.writeFloat(2, ((Float)this.values.get(i)).floatValue());
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeBoolSize(1, this.value);
    }
    // Each float costs 4 data bytes plus 1 tag byte; e.g. value set and three floats give 2 + 12 +
    // 3 = 17 bytes before unknown fields.
    size += 4 * this.values.size();
    size += 1 * this.values.size();
    size += getUnknownFields().getSerializedSize();
    // The cache is never cleared, so fields changed later through the bridges won't show in it.
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static FloatList parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static FloatList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FloatList parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static FloatList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static FloatList parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static FloatList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static FloatList parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static FloatList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static FloatList parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static FloatList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static FloatListBuilder newBuilder()
  {
    return FloatListBuilder.newBuilder();
  }

  public FloatListBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static FloatListBuilder newBuilder(FloatList prototype)
  {
    // Copies the prototype's fields into a fresh builder through mergeFromProto.
    return newBuilder().mergeFromProto(prototype);
  }

  public FloatListBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected FloatListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Gives a builder tied to a parent builder, for when this message is edited inside another
    // message's builder.
    return new FloatListBuilder(parent, null);
  }

  /**
   * Package-level path for FloatListBuilder to the private builder constructor; the tag only picks
   * this overload.
   */
  FloatList(GeneratedMessage.Builder<?> builder, AccessTag tag)
  {
    this(builder);
  }

  /**
   * Exposes GeneratedMessage's protected alwaysUseFieldBuilders flag to builders in this package.
   */
  static boolean alwaysUseFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Each bridge writes a private field directly and returns the value it set; none touches the
   * presence bits or the cached size.
   */
  static boolean setValueField(FloatList message, boolean value)
  {
    message.value = value;
    return value;
  }

  static List<Float> setValuesField(FloatList message, List<Float> values)
  {
    message.values = values;
    return values;
  }

  /**
   * Returns the live list, not a copy, so a merging builder sees exactly what this message holds.
   */
  static List<Float> getValuesField(FloatList message)
  {
    return message.values;
  }

  /**
   * Replaces all presence bits at once: 1 marks value as set, 0 clears it.
   */
  static int setBitField0(FloatList message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    // Built without field defaults, then initialized here, so the default has value false and the
    // shared empty list.
    defaultInstance = new FloatList(true);
    defaultInstance.initFields();
  }
}
