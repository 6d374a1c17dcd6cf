/*
 * Protocol-buffer message carrying call-graph filter settings. It is read from the wire by the
 * private stream constructor behind PARSER, and written back by writeTo, whose byte count
 * getSerializedSize computes once and caches. Fields are assigned only by initFields, that
 * constructor and the package-private static setters, which write raw values without touching
 * presence bits. Presence lives in bitField, separate from the values, so hasX and writeTo look
 * only at the bits. The shared default instance is created in the static initializer with all bits
 * clear and both lists empty.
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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

/**
 * Call graph configuration of the agent config response: the optional int32 priority (field 1),
 * the repeated strings includes (field 2) and excludes (field 3), the optional int32 limit
 * (field 4) and the optional bools enabled (field 5) and strict (field 6). Presence bits of the
 * message: priority 0x1, limit 0x2, enabled 0x4, strict 0x8 (the lists carry no presence).
 * Built by FilterSettingsBuilder through the static set... bridges.
 */
public final class CallgraphConfig extends GeneratedMessage implements CallgraphConfigOrBuilder
{
  private static final CallgraphConfig defaultInstance;

  private final UnknownFieldSet unknownFields;

  /**
   * Every parseFrom and parseDelimitedFrom overload below delegates here, so each parse runs the
   * stream constructor; on malformed input the thrown exception carries the partly filled message.
   */
  public static Parser<CallgraphConfig> PARSER = new AbstractParser<CallgraphConfig>() {
    public CallgraphConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new CallgraphConfig(input, extensionRegistry);
    }
  };

  /**
   * A set bit makes hasX return true and writeTo emit the field whatever its value, so priority 0
   * with bit 0x1 set is still written, while an unset bit skips it.
   */
  private int bitField;

  public static final int PRIORITY_FIELD_NUMBER = 1;
  private int priority;

  public static final int INCLUDES_FIELD_NUMBER = 2;
  private LazyStringList includes;

  public static final int EXCLUDES_FIELD_NUMBER = 3;
  private LazyStringList excludes;

  public static final int LIMIT_FIELD_NUMBER = 4;
  private int limit;

  public static final int ENABLED_FIELD_NUMBER = 5;
  private boolean enabled;

  public static final int STRICT_FIELD_NUMBER = 6;
  private boolean strict;

  /**
   * -1 means not yet computed and 1 means true; with no required fields the check always ends at
   * 1.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; once filled it is never reset, so later setter calls do not change
   * the returned size.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  private CallgraphConfig(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Serves only the default instance; the fields stay unset here and the static initializer fills
   * them through initFields.
   */
  private CallgraphConfig(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static CallgraphConfig getDefaultInstance()
  {
    return defaultInstance;
  }

  public CallgraphConfig getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  private CallgraphConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Runs first so fields absent from the input read as defaults and the lists start as the
    // shared empty list.
    initFields();
    // Local bits, distinct from bitField: 0x2 records that includes got its own list, 0x4 the same
    // for excludes.
    int mutableBitField = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is field number shifted left 3 OR wire type, so 8 is field 1 varint, 18 is field 2
        // length-delimited (2<<3|2), 26 field 3, 32, 40 and 48 fields 4 to 6 as varints; 0 means
        // end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            // A scalar field seen more than once keeps the last value read.
            this.bitField |= 1;
            this.priority = input.readInt32();
            break;
          case 18:
            // The first element swaps the shared empty list for a private one so adding never
            // touches the shared instance; later elements append in arrival order and duplicates
            // are kept.
            if ((mutableBitField & 0x2) != 2) {
              this.includes = new LazyStringArrayList();
              mutableBitField |= 2;
            }
            this.includes.add(input.readBytes());
            break;
          case 26:
            if ((mutableBitField & 0x4) != 4) {
              this.excludes = new LazyStringArrayList();
              mutableBitField |= 4;
            }
            this.excludes.add(input.readBytes());
            break;
          case 32:
            this.bitField |= 2;
            this.limit = input.readInt32();
            break;
          case 40:
            this.bitField |= 4;
            this.enabled = input.readBool();
            break;
          case 48:
            this.bitField |= 8;
            this.strict = input.readBool();
            break;
          default:
            // Unrecognised fields are kept in unknownFields so writeTo re-emits them; a false
            // return (an end-group tag) stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message so callers can inspect what was read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, so even the partial message in an exception has
      // read-only lists and built unknown fields.
      if ((mutableBitField & 0x2) == 2) {
        this.includes = new UnmodifiableLazyStringList(this.includes);
      }
      if ((mutableBitField & 0x4) == 4) {
        this.excludes = new UnmodifiableLazyStringList(this.excludes);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ProtoDescriptors.getCallgraphConfigDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Ties this message to FilterSettingsBuilder for reflective field access through the
    // descriptor.
    return ProtoDescriptors.getCallgraphConfigFieldAccessorTable().ensureFieldAccessorsInitialized(CallgraphConfig.class, FilterSettingsBuilder.class);
  }

  public Parser<CallgraphConfig> getParserForType()
  {
    return PARSER;
  }

  public boolean hasPriority()
  {
    return (this.bitField & 0x1) == 1;
  }

  public int getPriority()
  {
    return this.priority;
  }

  public List<String> getIncludesList()
  {
    // Returns the stored list itself: a read-only wrapper after parsing, or the shared empty list
    // when no element was read.
    return this.includes;
  }

  public int getIncludesCount()
  {
    return this.includes.size();
  }

  public String getIncludes(int index)
  {
    // Elements may be held as raw bytes; get converts them to a String, which the cast relies on.
    return (String)this.includes.get(index);
  }

  public ByteString getIncludesBytes(int index)
  {
    return this.includes.getByteString(index);
  }

  public List<String> getExcludesList()
  {
    return this.excludes;
  }

  public int getExcludesCount()
  {
    return this.excludes.size();
  }

  public String getExcludes(int index)
  {
    return (String)this.excludes.get(index);
  }

  public ByteString getExcludesBytes(int index)
  {
    return this.excludes.getByteString(index);
  }

  public boolean hasLimit()
  {
    return (this.bitField & 0x2) == 2;
  }

  public int getLimit()
  {
    return this.limit;
  }

  public boolean hasEnabled()
  {
    return (this.bitField & 0x4) == 4;
  }

  public boolean getEnabled()
  {
    return this.enabled;
  }

  public boolean hasStrict()
  {
    return (this.bitField & 0x8) == 8;
  }

  public boolean getStrict()
  {
    return this.strict;
  }

  private void initFields()
  {
    this.priority = 0;
    this.includes = LazyStringArrayList.EMPTY;
    this.excludes = LazyStringArrayList.EMPTY;
    this.limit = 0;
    this.enabled = false;
    this.strict = false;
  }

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
    // Fills the cached size before any bytes are written.
    getSerializedSize();
    // Fields go out in ascending field-number order, with unknown fields last.
    if ((this.bitField & 0x1) == 1) {
      output.writeInt32(1, this.priority);
    }
    // Each element is written as its own tag-2 record; an empty list writes nothing.
    for (int i = 0; i < this.includes.size(); i++) {
      output.writeBytes(2, this.includes.getByteString(i));
    }
    for (int i = 0; i < this.excludes.size(); i++) {
      output.writeBytes(3, this.excludes.getByteString(i));
    }
    if ((this.bitField & 0x2) == 2) {
      output.writeInt32(4, this.limit);
    }
    if ((this.bitField & 0x4) == 4) {
      output.writeBool(5, this.enabled);
    }
    if ((this.bitField & 0x8) == 8) {
      output.writeBool(6, this.strict);
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.priority);
    }
    // Each element counts its length prefix plus its bytes, and each tag adds one byte because 18
    // and 26 fit in a single byte; for includes ["ab","c"] that is (1+2)+(1+1)=5 plus 2 tag bytes,
    // so 7.
    int dataSize = 0;
    for (int i = 0; i < this.includes.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.includes.getByteString(i));
    }
    size += dataSize;
    size += 1 * this.includes.size();
    dataSize = 0;
    for (int i = 0; i < this.excludes.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.excludes.getByteString(i));
    }
    size += dataSize;
    size += 1 * this.excludes.size();
    if ((this.bitField & 0x2) == 2) {
      size += CodedOutputStream.computeInt32Size(4, this.limit);
    }
    if ((this.bitField & 0x4) == 4) {
      size += CodedOutputStream.computeBoolSize(5, this.enabled);
    }
    if ((this.bitField & 0x8) == 8) {
      size += CodedOutputStream.computeBoolSize(6, this.strict);
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Delegates to the superclass so Java serialization goes through the protobuf serialized form.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  public static CallgraphConfig parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CallgraphConfig parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CallgraphConfig parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static CallgraphConfig parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static CallgraphConfig parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static CallgraphConfig parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static CallgraphConfig parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static CallgraphConfig parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static CallgraphConfig parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static CallgraphConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static FilterSettingsBuilder newBuilder()
  {
    // All builders come from FilterSettingsBuilder; this class only forwards to it.
    return FilterSettingsBuilder.newBuilder();
  }

  public FilterSettingsBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public static FilterSettingsBuilder newBuilder(CallgraphConfig prototype)
  {
    // Starts from an empty builder and copies the prototype's fields in through mergeFrom.
    return newBuilder().mergeFrom(prototype);
  }

  public FilterSettingsBuilder toBuilder()
  {
    return newBuilder(this);
  }

  protected FilterSettingsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    // Used when this message is built inside a parent builder; the parent is handed to the new
    // builder.
    return new FilterSettingsBuilder(parent, null);
  }

  /**
   * Package-private route to the builder constructor; the tag argument only selects this overload.
   */
  CallgraphConfig(GeneratedMessage.Builder<?> builder, ProtoAccessTag tag)
  {
    this(builder);
  }

  static boolean shouldForceBuilders()
  {
    // Exposes the inherited protected flag to the package.
    return alwaysUseFieldBuilders;
  }

  /**
   * Writes the value only; presence must be set separately through setBitField, and the value is
   * returned to the caller.
   */
  static int setPriority(CallgraphConfig message, int priority)
  {
    message.priority = priority;
    return priority;
  }

  /**
   * Stores the given list as is, so later changes to that list show through the message.
   */
  static LazyStringList setIncludes(CallgraphConfig message, LazyStringList includes)
  {
    message.includes = includes;
    return includes;
  }

  static LazyStringList setExcludes(CallgraphConfig message, LazyStringList excludes)
  {
    message.excludes = excludes;
    return excludes;
  }

  static int setLimit(CallgraphConfig message, int limit)
  {
    message.limit = limit;
    return limit;
  }

  static boolean setEnabled(CallgraphConfig message, boolean enabled)
  {
    message.enabled = enabled;
    return enabled;
  }

  static boolean setStrict(CallgraphConfig message, boolean strict)
  {
    message.strict = strict;
    return strict;
  }

  /**
   * Replaces the whole mask rather than OR-ing, so passing 0x5 marks priority and enabled present
   * and clears limit and strict.
   */
  static int setBitField(CallgraphConfig message, int bitField)
  {
    message.bitField = bitField;
    return bitField;
  }

  /**
   * Returns the live list held by the message, which the caller can read in place.
   */
  static LazyStringList includesOf(CallgraphConfig message)
  {
    return message.includes;
  }

  static LazyStringList excludesOf(CallgraphConfig message)
  {
    return message.excludes;
  }

  static
  {
    // After initFields the default has bitField 0, so every hasX returns false and both lists are
    // the shared empty list.
    defaultInstance = new CallgraphConfig(true);
    defaultInstance.initFields();
  }
}
