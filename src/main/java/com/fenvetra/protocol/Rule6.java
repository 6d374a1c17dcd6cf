/*
 * Represents a protobuf message with an optional 64-bit version and a repeated string list, and
 * converts it to and from wire bytes. Parsing goes through PARSER into the stream constructor.
 * That constructor sets the version's presence bit, collects any strings into a new list that is
 * wrapped read-only once reading stops, and keeps unrecognised fields. Serialisation writes the
 * version only when its bit is set, then each string, then the unknown fields, and caches the
 * computed size after the first call. Builders fill a fresh instance through package-level bridges
 * that write fields directly without touching that cache.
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
 * Message of the optional int64 version (field 1) and the repeated string values (field 2). Built by
 * TagListBuilder through the static setVersion/setValues/setBitField bridges; the builder reads
 * another message's list through valuesOf when merging.
 */
public final class Rule6 extends GeneratedMessage implements Rule6OrBuilder
{
  /**
   * Shared empty message returned by both getDefaultInstance methods. It is assigned in the static
   * block at the end of the class, which runs after PARSER is created because static initialisers
   * run in source order.
   */
  private static final Rule6 defaultInstance;

  /**
   * Fields read from the wire that this message does not declare; they are written back after the
   * known fields so they survive a round trip.
   */
  private final UnknownFieldSet unknownFields;

  /**
   * Every parseFrom and parseDelimitedFrom overload goes through this parser, whose partial-parse
   * hook just runs the stream constructor; the library wrappers around it handle each input type
   * and the initialization check.
   */
  public static Parser<Rule6> PARSER = new AbstractParser<Rule6>() {
    public Rule6 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return new Rule6(input, extensionRegistry);
    }
  };

  /**
   * Presence bits for singular fields; only bit 0x1 (version) is read here. The parse constructor
   * sets it, and builders write it through setBitField.
   */
  private int bitField0;

  public static final int VERSION_FIELD_NUMBER = 1;
  private long version;

  public static final int VALUES_FIELD_NUMBER = 2;
  /**
   * Keeps each element as text or bytes and converts on demand; it stays LazyStringArrayList.EMPTY
   * until a value is parsed or set.
   */
  private LazyStringList values;

  /**
   * Caches isInitialized: -1 means not yet computed, 1 means initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Cached wire size, -1 until getSerializedSize first runs; nothing resets it, so fields must not
   * change after the size is computed.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Takes over only the builder's unknown fields; the declared fields are not initialised here and
   * must be set afterwards.
   */
  private Rule6(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Creates the default instance without reading any input; the static block calls initFields on
   * it afterwards.
   */
  private Rule6(boolean noInit)
  {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Rule6 getDefaultInstance()
  {
    return defaultInstance;
  }

  public Rule6 getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Reads one message from the stream. Tag 8 is field 1 as a varint ((1 << 3) | 0), tag 18 is
   * field 2 length-delimited ((2 << 3) | 2), and tag 0 means end of input.
   */
  private Rule6(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    initFields();
    // Local bit 0x2 records whether this parse has already replaced the shared empty list with a
    // list of its own.
    int mutableBitField0 = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            this.bitField0 |= 1;
            this.version = input.readInt64();
            break;
          case 18:
            // The first string allocates a fresh list, so the shared LazyStringArrayList.EMPTY
            // installed by initFields is never modified; later strings reuse it, so two tag-18
            // entries give one list of two.
            if ((mutableBitField0 & 0x2) != 2) {
              this.values = new LazyStringArrayList();
              mutableBitField0 |= 2;
            }
            // Stores the raw bytes; the list decodes them to a String only when an element is read
            // as text.
            this.values.add(input.readBytes());
            break;
          default:
            // Unrecognised tags are copied into the unknown-field builder; a false return, such as
            // for an end-group tag, stops the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can still use what was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rethrown as parse errors that also carry the partial message.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure: wraps the parsed list read-only and builds the unknown
      // fields, so even a partial message cannot be appended to afterwards.
      if ((mutableBitField0 & 0x2) == 2) {
        this.values = new UnmodifiableLazyStringList(this.values);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return ConfigProto.getRule6Descriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Reflection table for this message paired with TagListBuilder; the first call binds the
    // accessors.
    return ConfigProto.getRule6FieldAccessorTable().ensureFieldAccessorsInitialized(Rule6.class, TagListBuilder.class);
  }

  public Parser<Rule6> getParserForType()
  {
    return PARSER;
  }

  /**
   * Tells an explicit version, even 0, apart from an absent one, which getVersion alone cannot do
   * because both return 0.
   */
  public boolean hasVersion()
  {
    return (this.bitField0 & 0x1) == 1;
  }

  public long getVersion()
  {
    return this.version;
  }

  /**
   * Returns the live list, read-only after parsing; on the default instance it is the shared empty
   * list.
   */
  public List<String> getValuesList()
  {
    return this.values;
  }

  public int getValuesCount()
  {
    return this.values.size();
  }

  /**
   * Decodes the element as UTF-8 text; an index outside 0..count-1 throws from the list.
   */
  public String getValues(int index)
  {
    return (String)this.values.get(index);
  }

  /**
   * Returns the element as bytes without decoding, the same form writeTo emits.
   */
  public ByteString getValuesBytes(int index)
  {
    return this.values.getByteString(index);
  }

  /**
   * Resets version to 0 and values to the shared empty list, and leaves bitField0 untouched; used
   * before parsing and for the default instance.
   */
  private void initFields()
  {
    this.version = 0L;
    this.values = LazyStringArrayList.EMPTY;
  }

  /**
   * No field is required, so the result is always true and is cached after the first call.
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
    // Computes and caches the size first; the bytes written do not depend on it.
    getSerializedSize();
    // Version is written only when its presence bit is set, so an unset version takes no bytes
    // even though its value is 0.
    if ((this.bitField0 & 0x1) == 1) {
      output.writeInt64(1, this.version);
    }
    // Each string is written as its own tag-18 entry in list order, followed by the unknown
    // fields, which matches the order the parser reads.
    for (int i = 0; i < this.values.size(); i++) {
      output.writeBytes(2, this.values.getByteString(i));
    }
    getUnknownFields().writeTo(output);
  }

  /**
   * Sums the encoded field sizes and caches the total. For example, with version 5 set and values
   * "ab" and "c", version costs 1 tag byte plus 1 varint byte, which is 2. The strings cost
   * (1+2)+(1+1) = 5 for length prefixes and data, plus 1 tag byte each, which is 2, for a total of
   * 9 before unknown fields.
   */
  public int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeInt64Size(1, this.version);
    }
    int dataSize = 0;
    for (int i = 0; i < this.values.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.values.getByteString(i));
    }
    size += dataSize;
    // Field 2's tag 18 fits in one varint byte, so each element adds exactly one tag byte.
    size += 1 * this.values.size();
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization goes through the library's replacement object, which stores the message as
   * its protobuf bytes.
   */
  protected Object writeReplace()
    throws ObjectStreamException
  {
    return super.writeReplace();
  }

  /**
   * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException on
   * malformed input; the extensionRegistry variants pass the registry on.
   */
  public static Rule6 parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Rule6 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Rule6 parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }

  public static Rule6 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static Rule6 parseFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Rule6 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static Rule6 parseFrom(CodedInputStream input)
    throws IOException
  {
    return PARSER.parseFrom(input);
  }

  public static Rule6 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix before the message so several messages can share one stream, and
   * returns null when the stream is already at its end.
   */
  public static Rule6 parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input);
  }

  public static Rule6 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static TagListBuilder newBuilder()
  {
    return TagListBuilder.newInstance();
  }

  public TagListBuilder newBuilderForType()
  {
    return newBuilder();
  }

  /**
   * Returns a builder that already holds a copy of prototype's fields, filled through
   * TagListBuilder's mergeFrom8.
   */
  public static TagListBuilder newBuilder(Rule6 prototype)
  {
    return newBuilder().mergeFrom8(prototype);
  }

  public TagListBuilder toBuilder()
  {
    return newBuilder(this);
  }

  /**
   * Creates a builder nested in a parent builder, used by the library when this message is a field
   * of another message under construction.
   */
  protected TagListBuilder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    return new TagListBuilder(parent, null);
  }

  /**
   * The AccessTag argument only selects this package-level overload and is otherwise ignored.
   */
  Rule6(GeneratedMessage.Builder<?> builder, AccessTag tag)
  {
    this(builder);
  }

  /**
   * Exposes the library's alwaysUseFieldBuilders flag to code in this package.
   */
  static boolean useFieldBuilders()
  {
    return alwaysUseFieldBuilders;
  }

  /**
   * Writes version directly, without setting its presence bit or clearing the cached size.
   * Presence must therefore be set through setBitField, and all bridges must run before the size
   * is first computed. Returns its argument.
   */
  static long setVersion(Rule6 message, long version)
  {
    message.version = version;
    return version;
  }

  /**
   * Installs the list as given, without copying or wrapping it, so the caller must stop changing
   * it once the message is in use.
   */
  static LazyStringList setValues(Rule6 message, LazyStringList values)
  {
    message.values = values;
    return values;
  }

  /**
   * Returns the internal list itself, not a copy.
   */
  static LazyStringList valuesOf(Rule6 message)
  {
    return message.values;
  }

  /**
   * Replaces the whole presence word; bit 0x1 decides whether hasVersion is true and whether
   * writeTo emits the version.
   */
  static int setBitField(Rule6 message, int bitField0)
  {
    message.bitField0 = bitField0;
    return bitField0;
  }

  /**
   * Builds the shared default instance once every other static field has been set.
   */
  static
  {
    defaultInstance = new Rule6(true);
    defaultInstance.initFields();
  }

    // RuleOrBuilder4's numbered names for the same fields
    public boolean hasField1() {
        return hasVersion();
    }

    public long getField1() {
        return getVersion();
    }

    /**
     * Same list as getValuesList, so its contents and read-only state are identical.
     */
    public List<String> getField2List() {
        return getValuesList();
    }

    public int getField2Count() {
        return getValuesCount();
    }

    public String getField2(int index) {
        return getValues(index);
    }

    public ByteString getField2Bytes(int index) {
        return getValuesBytes(index);
    }
}
