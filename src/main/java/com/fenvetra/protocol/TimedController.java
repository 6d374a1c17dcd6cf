/*
 * Holds a protobuf message with an int64 timestamp and a nested PageList controller. Both are
 * optional, and each has its own presence bit in bitField0_. Instances come from three places: the
 * stream constructor (used by PARSER and every parseFrom overload), the builder constructor, and
 * the static block that makes the shared default instance. Serialization writes only fields whose
 * bit is set, in field-number order, and then any unknown fields kept from parsing. The size is
 * computed once and cached, so the package-private assign methods must finish before
 * getSerializedSize or writeTo first runs.
 */
package com.fenvetra.protocol;

import com.fenvetra.ee.rest.controller.ConfigBuilder;
import com.fenvetra.ee.rest.controller.ItemListOrBuilder;
import com.fenvetra.ee.rest.controller.PageList;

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
 * Message of an optional timestamp (field 1) and an optional controller PageList (field 2). Built
 * by TimedControllerBuilder, which hands its fields over through assignTimestamp,
 * assignController and assignBitField.
 */
public final class TimedController extends GeneratedMessage implements TimedControllerOrBuilder
{
  private static final TimedController defaultInstance;

  private final UnknownFieldSet unknownFields;

  public static Parser<TimedController> PARSER = new AbstractParser<TimedController>() {
    public TimedController parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new TimedController(input, extensionRegistry);
    }
  };

  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  public static final int CONTROLLER_FIELD_NUMBER = 2;
  private PageList controller_;

  private byte memoizedIsInitialized = -1;
  /**
   * A value of -1 means the size has not been computed yet. getSerializedSize fills it on its
   * first call and returns it unchanged afterwards.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private TimedController(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Skips the builder path and leaves every field at its Java default until the static block calls
   * initFields.
   */
  private TimedController(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static TimedController getDefaultInstance()
  {
    return defaultInstance;
  }

  public TimedController getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private TimedController(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Defaults are set before reading, so fields absent from the input read back as 0 and the
    // default PageList rather than null.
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
          // Tag 8 is field 1 with varint wire type ((1 << 3) | 0). If the field repeats in the
          // input, the last value read wins.
          case 8:
            this.bitField0_ |= 0x1;
            this.timestamp_ = input.readInt64();
            break;
          // Tag 18 is field 2 with length-delimited wire type ((2 << 3) | 2). When a controller
          // already appeared earlier in the same input, the newly read one is folded into a
          // builder of the earlier value instead of replacing it.
          case 18:
            ConfigBuilder subBuilder = null;
            if ((this.bitField0_ & 0x2) == 2) {
              subBuilder = this.controller_.toBuilder();
            }
            this.controller_ = input.readMessage(PageList.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeValue(this.controller_);
              this.controller_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 0x2;
            break;
          // parseUnknownField keeps unrecognized fields in the unknown set so they are written
          // back out. A false return marks an end-group tag, which ends this message.
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels on the exception, so callers can inspect what was
      // decoded before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even a partial message carries the unknown fields
      // read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getTimedControllerDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return ProtoDescriptors.getTimedControllerFieldAccessorTable().ensureFieldAccessorsInitialized(TimedController.class, TimedControllerBuilder.class);
  }

  public Parser<TimedController> getParserForType()
  {
    return PARSER;
  }

  public boolean hasTimestamp()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public long getTimestamp()
  {
    return this.timestamp_;
  }

  public boolean hasController()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public PageList getController()
  {
    return this.controller_;
  }

  public ItemListOrBuilder getControllerOrBuilder()
  {
    return this.controller_;
  }

  private void initFields()
  {
    this.timestamp_ = 0L;
    this.controller_ = PageList.getDefaultInstance();
  }

  /**
   * Memoized. With no required fields, the first call stores 1 and every later call returns true
   * from the cache.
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
    // Called first so the sizes of nested messages are computed and cached before writeMessage
    // emits their length prefixes.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt64(1, this.timestamp_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeMessage(2, this.controller_);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    // Example: timestamp 1 with no controller costs 1 tag byte plus 1 varint byte, 2 in total. A
    // negative timestamp takes a 10-byte varint, so 11. The cached value is not reset if fields
    // change later.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt64Size(1, this.timestamp_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeMessageSize(2, this.controller_);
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

  public static TimedController parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TimedController parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TimedController parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static TimedController parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static TimedController parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static TimedController parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TimedController parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static TimedController parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TimedController parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static TimedController parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static TimedControllerBuilder newBuilder()
  {
    return TimedControllerBuilder.newBuilder();
  }

  public TimedControllerBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static TimedControllerBuilder newBuilder(TimedController prototype)
  {
    // Starts from a fresh builder and copies in the prototype's fields through mergeValue.
    return newBuilder().mergeValue(prototype);
  }

  public TimedControllerBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected TimedControllerBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new TimedControllerBuilder(parent, (AccessMarker)null);
  }

  /**
   * Delegates to the builder constructor; the helper argument is not read.
   */
  TimedController(GeneratedMessage.Builder<?> builder, BuilderHelper helper)
  {
    this(builder);
  }

  static boolean alwaysUsesFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  static long assignTimestamp(TimedController message, long timestamp)
  {
    message.timestamp_ = timestamp;
    return timestamp;
  }

  static PageList assignController(TimedController message, PageList controller)
  {
    message.controller_ = controller;
    return controller;
  }

  /**
   * Sets the whole presence mask at once. The has accessors, writeTo and getSerializedSize look
   * only at these bits (0x1 timestamp, 0x2 controller). A field assigned without its bit is
   * therefore neither reported nor written.
   */
  static int assignBitField(TimedController message, int bitField)
  {
    message.bitField0_ = bitField;
    return bitField;
  }

  static
  {
    // Built through the no-init constructor with bitField0_ left at zero, so the default instance
    // reports no field as present.
    defaultInstance = new TimedController(true);
    defaultInstance.initFields();
  }
}
