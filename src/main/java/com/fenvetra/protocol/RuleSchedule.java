/*
 * Holds one optional string, field 1, stored either as a String or as a UTF-8 ByteString and
 * converted on demand. Parsing reads tag 10 as raw bytes and sets presence bit 0x1, and keeps
 * unrecognised tags in unknownFields. Writing emits the value only when that bit is set, followed
 * by the unknown fields, with the byte size memoized. TagValueBuilder builds instances and reaches
 * the private fields through the static bridges at the end.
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
 * Message of the optional string value (field 1). Built by TagValueBuilder through the static
 * setValue/setBitField bridges; the builder reads another message's raw value through rawValueOf.
 */
public final class RuleSchedule extends GeneratedMessage implements StringValueOrBuilder
{
  /**
   * Shared default instance, created in the static block with value "" and no presence bit.
   */
  private static final RuleSchedule defaultInstance;

  /**
   * Holds fields with unrecognised tags, so they are written back unchanged by writeTo.
   */
  private final UnknownFieldSet unknownFields;

  /**
   * Every parseFrom overload funnels into the stream constructor through this parser.
   */
  public static Parser<RuleSchedule> PARSER = new AbstractParser<RuleSchedule>() {
    public RuleSchedule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new RuleSchedule(input, extensionRegistry);
    }
  };

  /**
   * Bit 0x1 marks field 1 as present.
   */
  private int bitField0;

  public static final int VALUE_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. getValue and getValueBytes swap it to the form last
   * asked for.
   */
  private Object value;

  /**
   * -1 means not yet computed; 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means the size has not been computed yet.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private RuleSchedule(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    // Only unknown fields come from the builder here. The value and presence bits are set
    // afterwards through setValue and setBitField.
    this.unknownFields = builder.getUnknownFields();
  }

  private RuleSchedule(boolean noInit)
  {
    // Used only for the default instance. The boolean just selects this overload.
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static RuleSchedule getDefaultInstance()
  {
    return defaultInstance;
  }

  public RuleSchedule getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private RuleSchedule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults are set first, so a stream without field 1 leaves value as "".
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1<<3 | 2). The bytes are kept raw, and UTF-8
          // decoding waits until getValue. If field 1 appears twice, the later occurrence wins.
          case 10:
            this.bitField0 |= 1;
            this.value = input.readBytes();
            break;
          default:
            // parseUnknownField stores the field in unknownFields. It returns false on an
            // end-group tag, which stops parsing.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so callers can recover what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped as InvalidProtocolBufferException, carrying the same partial
      // message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even an unfinished message has its unknown fields
      // set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoFileDescriptors.getDescriptor4();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The reflection table pairs this message with TagValueBuilder as its builder class.
    return ProtoFileDescriptors.getFieldAccessorTable4().ensureFieldAccessorsInitialized(RuleSchedule.class, TagValueBuilder.class);
  }

  public Parser<RuleSchedule> getParserForType()
  {
    return PARSER;
  }

  public boolean hasValue()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public String getValue()
  {
    // A cached String is returned directly. Otherwise the bytes are decoded, and the String is
    // cached only if the bytes are valid UTF-8. Invalid bytes thus stay intact for getValueBytes
    // and writeTo instead of being replaced by a lossy decoding.
    Object ref = this.value;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.value = s;
    }
    return s;
  }

  public ByteString getValueBytes()
  {
    Object ref = this.value;
    if (ref instanceof String) {
      // Encodes the String once and caches the bytes, so later size and write calls reuse them.
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.value = b;
      return b;
    }
    return (ByteString)ref;
  }

  private void initFields()
  {
    this.value = "";
  }

  public final boolean isInitialized()
  {
    // There are no required fields, so the answer is always true once cached.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first fills memoizedSerializedSize. The write then follows the same
    // presence check.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      // A value that is set but empty is still written, as a tag plus a zero length.
      output.writeBytes(1, getValueBytes());
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    // The cache is never cleared, so any field change through the bridges must happen before the
    // first size computation.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      // For "abc": one tag byte plus one length byte plus three data bytes gives 5.
      size += CodedOutputStream.computeBytesSize(1, getValueBytes());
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

  public static RuleSchedule parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    // Each parseFrom goes through PARSER, which rejects uninitialized results. Because
    // isInitialized is always true, only malformed input fails.
    return PARSER.parseFrom(data);
  }

  public static RuleSchedule parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RuleSchedule parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static RuleSchedule parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static RuleSchedule parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static RuleSchedule parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static RuleSchedule parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static RuleSchedule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static RuleSchedule parseDelimitedFrom(InputStream input)
    throws IOException
  {
    // Reads a varint length prefix and then that many bytes. At a clean end of stream it returns
    // null instead of throwing.
    return PARSER.parseDelimitedFrom(input);
  }

  public static RuleSchedule parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TagValueBuilder newBuilder()
  {
    return TagValueBuilder.createBuilder();
  }

  public TagValueBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static TagValueBuilder newBuilder(RuleSchedule prototype)
  {
    // Starts an empty builder and copies the prototype in through mergeTagValue.
    return newBuilder().mergeTagValue(prototype);
  }

  public TagValueBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected TagValueBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Builder nested under a parent. The marker argument is null.
    return new TagValueBuilder(parent, null);
  }

  RuleSchedule(GeneratedMessage.Builder<?> builder, ProtoAccessMarker tag)
  {
    // Package-level entry for TagValueBuilder; the marker only selects this overload.
    this(builder);
  }

  static boolean forceFieldBuilders()
  {
    // Lets the builder read the protected alwaysUseFieldBuilders flag.
    return alwaysUseFieldBuilders;
  }

  /**
   * Returns the stored String or ByteString as is, without converting it.
   */
  static Object rawValueOf(RuleSchedule message)
  {
    return message.value;
  }

  /**
   * Writes the value only. The presence bit is set separately through setBitField.
   */
  static Object setValue(RuleSchedule message, Object value)
  {
    message.value = value;
    return value;
  }

  /**
   * Replaces the whole presence mask rather than OR-ing bits into it.
   */
  static int setBitField(RuleSchedule message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  static
  {
    // initFields sets value to "". The bit mask stays 0, so hasValue is false on the default.
    defaultInstance = new RuleSchedule(true);
    defaultInstance.initFields();
  }
}
