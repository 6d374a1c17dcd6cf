/*
 * Holds a protobuf message with an optional string label (tag 1), int64 amount (tag 2) and bool
 * enabled (tag 3), each with its own presence bit. PARSER reads it through the stream constructor,
 * and ScalarDataBuilder fills a built one through the static assign bridges. The label is stored
 * as either a String or a ByteString. Its two getters convert it on demand and cache the converted
 * form. Size and the initialized state are cached after their first computation.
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
 * Message of three optional fields: the string label (field 1), the int64 amount (field 2) and the
 * bool enabled (field 3). Built by ScalarDataBuilder through the static assign... bridges.
 */
public final class Page extends GeneratedMessage implements PageOrBuilder
{
  private static final Page defaultInstance;

  private final UnknownFieldSet unknownFields;

  public static Parser<Page> PARSER = new AbstractParser<Page>() {
    public Page parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new Page(input, extensionRegistry);
    }
  };

  /**
   * Presence bits are 0x1 label, 0x2 amount and 0x4 enabled. The has methods, writeTo and
   * getSerializedSize test the same bit, so a field is written only if its bit is set.
   */
  private int bitField0;

  public static final int LABEL_FIELD_NUMBER = 1;
  /**
   * A String or a ByteString: parsing stores raw bytes, initFields stores "", and assignLabel
   * accepts either.
   */
  private Object label;

  public static final int AMOUNT_FIELD_NUMBER = 2;
  private long amount;

  public static final int ENABLED_FIELD_NUMBER = 3;
  private boolean enabled;

  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private Page(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  private Page(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Page getDefaultInstance()
  {
    return defaultInstance;
  }

  public Page getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private Page(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults come first: label "", amount 0, enabled false.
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
          // Tag 10 is field 1, length-delimited; the bytes are kept undecoded until getLabel is
          // called.
          case 10:
            this.bitField0 |= 1;
            this.label = input.readBytes();
            break;
          // Tag 16 is field 2 as a varint; tag 24 below is field 3 as a varint.
          case 16:
            this.bitField0 |= 2;
            this.amount = input.readInt64();
            break;
          case 24:
            this.bitField0 |= 4;
            this.enabled = input.readBool();
            break;
          default:
            // Unknown tags are kept for writeTo; a false return ends parsing.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoFileDescriptors.getDescriptor0();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoFileDescriptors.getFieldAccessorTable0().ensureFieldAccessorsInitialized(Page.class, ScalarDataBuilder.class);
  }

  public Parser<Page> getParserForType()
  {
    return PARSER;
  }

  public boolean hasLabel()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  /**
   * Decodes the stored bytes as UTF-8 and caches the String only when the bytes are valid UTF-8.
   * For invalid bytes the decoded text, with replacement characters, is rebuilt on each call and
   * the original bytes stay, so they are written back unchanged.
   */
  public String getLabel()
  {
    Object ref = this.label;
    if (ref instanceof String) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.label = s;
    }
    return s;
  }

  /**
   * Encodes a String label once and caches the ByteString; writeTo and getSerializedSize both call
   * this, so after sizing the label is held as bytes.
   */
  public ByteString getLabelBytes()
  {
    Object ref = this.label;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.label = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasAmount()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public long getAmount()
  {
    return this.amount;
  }

  public boolean hasEnabled()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public boolean getEnabled()
  {
    return this.enabled;
  }

  private void initFields()
  {
    this.label = "";
    this.amount = 0L;
    this.enabled = false;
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
    // Fills the size cache first, which also turns a String label into bytes through
    // getLabelBytes.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBytes(1, getLabelBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeInt64(2, this.amount);
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeBool(3, this.enabled);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    // Example: label "ab" adds 4 bytes (tag, length 2, two bytes), amount 300 adds 3 and enabled
    // adds 2, so all three set give 9 plus unknown fields.
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getLabelBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeInt64Size(2, this.amount);
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeBoolSize(3, this.enabled);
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

  public static Page parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Page parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Page parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Page parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Page parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Page parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Page parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Page parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Page parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static Page parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static ScalarDataBuilder newBuilder()
  {
    return ScalarDataBuilder.createBuilder();
  }

  public ScalarDataBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Copies the prototype's scalars into a new builder through mergeScalars.
   */
  public static ScalarDataBuilder newBuilder(Page prototype)
  {
    return newBuilder().mergeScalars(prototype);
  }

  public ScalarDataBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected ScalarDataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new ScalarDataBuilder(parent, null);
  }

  /**
   * Package-visible route from ScalarDataBuilder to the private builder constructor; the tag
   * argument only selects this overload.
   */
  Page(GeneratedMessage.Builder<?> builder, ConstructorMarker tag)
  {
    this(builder);
  }

  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Gives the builder the raw label, String or ByteString, without conversion.
   */
  static Object labelOf(Page message)
  {
    return message.label;
  }

  /**
   * Stores the label as given. Like the other assign bridges it leaves bitField0 untouched, so
   * assignBitField must set the presence bits.
   */
  static Object assignLabel(Page message, Object label)
  {
    message.label = label;
    return label;
  }

  static long assignAmount(Page message, long amount)
  {
    message.amount = amount;
    return amount;
  }

  static boolean assignEnabled(Page message, boolean enabled)
  {
    message.enabled = enabled;
    return enabled;
  }

  static int assignBitField(Page message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  /**
   * initFields must follow the noInit constructor; without it label would be null and getLabel
   * would throw.
   */
  static
  {
    defaultInstance = new Page(true);
    defaultInstance.initFields();
  }
}
