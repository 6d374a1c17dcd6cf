/*
 * Holds one event document as a protocol-buffer message with eighteen fields: strings, an enum,
 * numbers, booleans, three repeated string lists and three nested messages. The parsing
 * constructor reads tags from a CodedInputStream, stores each value and sets its presence bit in
 * bitField0. Anything it does not match goes to the unknown-field set. writeTo and
 * getSerializedSize walk the same presence bits in field-number order to emit or size the message.
 * isInitialized checks the required fields. The static parseFrom methods delegate to PARSER,
 * builders come from VerifierRequestBuilder, and package-level raw accessors let other classes
 * read and set fields directly.
 */
package com.appdynamics.controller.eventsvc.verifier;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;

public final class EventDocument extends GeneratedMessage implements EventDocumentOrBuilder
{
  /**
   * Copies only the builder's unknown fields. No field value or presence bit is taken from the
   * builder here, so fields keep Java defaults unless set afterwards, for example through the
   * static raw setters.
   */
  private EventDocument(GeneratedMessage.Builder<?> builder)
  {
    super(builder);
    unknownFields = builder.getUnknownFields();
  }
  /**
   * Called only by the static initializer. The boolean is ignored, unknown fields start empty, and
   * every field stays null until initFields runs.
   */
  private EventDocument(boolean noInit) { unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final EventDocument defaultInstance;
  public static EventDocument getDefaultInstance() { return defaultInstance; }

  /**
   * Instance form of getDefaultInstance, returning the same shared empty message.
   */
  public EventDocument defaultInstance() { return defaultInstance; }

  private final UnknownFieldSet unknownFields;
  public final UnknownFieldSet getUnknownFields() { return unknownFields; }
  /**
   * Each tag packs the field number and wire type as (field << 3) | type. So 10 is field 1
   * length-delimited, 32 is field 4 varint, and 130 is field 16 length-delimited. With flowFlag
   * clear, each matched case reads one value and continues the loop.
   */
  private EventDocument(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Shared global flag; when set, the parse loop stops after a single pass.
    boolean flowFlag = DynamicRulesManager_Factory.controlFlowFlag;

    // Defaults go in first, so a field absent from the input reads as its empty value rather than
    // null.
    initFields();
    // Local bits for the repeated lists: 0x100 tags, 0x400 labels, 0x800 aliases. Each records
    // that a fresh mutable list has replaced the shared empty one. These bits are separate from
    // bitField0, even where the numbers coincide.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = 
      UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      do {
        int tag = input.readTag();
        switch (tag) {
        // readTag returns 0 at the end of input, which ends the loop.
        case 0:
          done = true;
          if (!flowFlag)
            break;
        default:
          // parseUnknownField stores the field in the builder and returns true to keep reading. It
          // returns false for an end-group tag, which ends parsing.
          if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            continue;
          done = true;

          if (!flowFlag) {
            continue;
          }
        case 10:
          // String fields keep the raw ByteString from the wire; decoding to String waits for the
          // first getter call.
          this.bitField0 |= 1;
          this.name = input.readBytes();
          if (!flowFlag)
            continue;
        case 18:
          this.bitField0 |= 2;
          this.title = input.readBytes();
          if (!flowFlag)
            continue;
        case 26:
          this.bitField0 |= 4;
          this.origin = input.readBytes();
          if (!flowFlag)
            continue;
        case 32:
          int rawValue = input.readEnum();
          // An enum number with no DocType constant is kept as unknown varint field 4, so it
          // survives re-serialization. In that case docType and bit 0x8 keep their earlier values.
          DTO.DocType value = DTO.DocType.valueOf(rawValue);
          if (value == null) {
            unknownFields.mergeVarintField(4, rawValue);
            if (!flowFlag) continue;
          }
          this.bitField0 |= 8;
          this.docType = value;
          if (!flowFlag)
            continue;
        case 42:
          this.bitField0 |= 16;
          this.description = input.readBytes();
          if (!flowFlag)
            continue;
        case 48:
          this.bitField0 |= 32;
          this.priority = input.readInt32();
          if (!flowFlag)
            continue;
        case 58:
          // A second occurrence of field 7 merges into the header already read rather than
          // replacing it. The earlier value becomes a builder and the new one is merged over it,
          // so a scalar set in both takes the later value.
          HeaderBuilder headerBuilder = null;
          if ((this.bitField0 & 0x40) == 64) {
            headerBuilder = this.header.toBuilder();
          }
          this.header = ((Header)input.readMessage(Header.PARSER, extensionRegistry));
          if (headerBuilder != null) {
            headerBuilder.mergeFrom(this.header);
            this.header = headerBuilder.buildPartial();
          }
          this.bitField0 |= 64;
          if (!flowFlag)
            continue;
        case 64:
          this.bitField0 |= 128;
          this.timestamp = input.readInt64();
          if (!flowFlag)
            continue;
        case 74:
          // The first element replaces the shared empty list with a private mutable one, and later
          // elements append to it. Example: two field-9 entries allocate one list and leave it
          // with two elements.
          if ((mutable_bitField0_ & 0x100) != 256) {
            this.tags = new LazyStringArrayList();
            mutable_bitField0_ |= 256;
          }
          this.tags.add(input.readBytes());
          if (!flowFlag)
            continue;
        case 80:
          this.bitField0 |= 256;
          this.flagged = input.readBool();
          if (!flowFlag)
            continue;
        case 90:
          if ((mutable_bitField0_ & 0x400) != 1024) {
            this.labels = new LazyStringArrayList();
            mutable_bitField0_ |= 1024;
          }
          this.labels.add(input.readBytes());
          if (!flowFlag)
            continue;
        case 98:
          if ((mutable_bitField0_ & 0x800) != 2048) {
            this.aliases = new LazyStringArrayList();
            mutable_bitField0_ |= 2048;
          }
          this.aliases.add(input.readBytes());
          if (!flowFlag)
            continue;
        case 106:
          this.bitField0 |= 512;
          this.host = input.readBytes();
          if (!flowFlag)
            continue;
        case 112:
          this.bitField0 |= 1024;
          this.enabled = input.readBool();
          if (!flowFlag)
            continue;
        case 120:
          this.bitField0 |= 2048;
          this.sequence = input.readInt64();
          if (!flowFlag)
            continue;
        case 130:
          this.bitField0 |= 4096;
          this.path = input.readBytes();
          if (!flowFlag)
            continue;
        case 138:
          // Field 17 merges repeated occurrences the same way as the header, using bit 0x2000.
          MetadataBuilder metadataBuilder = null;
          if ((this.bitField0 & 0x2000) == 8192) {
            metadataBuilder = this.metadata.toBuilder();
          }
          this.metadata = ((Metadata)input.readMessage(Metadata.PARSER, extensionRegistry));
          if (metadataBuilder != null) {
            metadataBuilder.mergeFrom(this.metadata);
            this.metadata = metadataBuilder.buildPartial();
          }
          this.bitField0 |= 8192;
          if (!flowFlag)
            continue;
        case 146:
          // Field 18 follows the same merge rule, with presence bit 0x4000.
          DetailsBuilder detailsBuilder = null;
          if ((this.bitField0 & 0x4000) == 16384) {
            detailsBuilder = this.details.toBuilder();
          }
          this.details = ((Details)input.readMessage(Details.PARSER, extensionRegistry));
          if (detailsBuilder != null) {
            detailsBuilder.mergeFrom(this.details);
            this.details = detailsBuilder.buildPartial();
          }
          this.bitField0 |= 16384;
        }

      } while (!done && !flowFlag);

    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly filled message is attached to the exception, so a caller can see what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are rewrapped as a protocol error with the same message and the partial
      // message attached.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    }
    finally {
      // Runs on success and failure alike. Any list created during parsing is wrapped read-only,
      // so callers of the list getters cannot change the parsed message.
      if ((mutable_bitField0_ & 0x100) == 256) {
        this.tags = new UnmodifiableLazyStringList(this.tags);
      }
      if ((mutable_bitField0_ & 0x400) == 1024) {
        this.labels = new UnmodifiableLazyStringList(this.labels);
      }
      if ((mutable_bitField0_ & 0x800) == 2048) {
        this.aliases = new UnmodifiableLazyStringList(this.aliases);
      }

      // The collected unknown fields, including unmatched enum numbers, become this message's set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return VerifierProto.getMessageOneDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Pairs this class with VerifierRequestBuilder for reflection-based field access;
    // ensureFieldAccessorsInitialized fills the table on first use.
    return VerifierProto.getMessageOneAccessorTable().ensureFieldAccessorsInitialized(EventDocument.class, VerifierRequestBuilder.class);
  }

  public static Parser<EventDocument> PARSER = new EventDocumentParser();
  /**
   * Presence mask. Bits 0x1 to 0x80 mark fields 1 to 8, 0x100 flagged, 0x200 host, 0x400 enabled,
   * 0x800 sequence, 0x1000 path, 0x2000 metadata and 0x4000 details. The repeated fields 9, 11 and
   * 12 take no bit, which is why bit numbers drift from field numbers after field 8.
   */
  private int bitField0;
  public static final int NAME_FIELD_NUMBER = 1;
  /**
   * String fields are typed Object. Each holds either a ByteString straight from the wire or a
   * String once decoded, and the getters switch between the two forms.
   */
  private Object name;
  public static final int TITLE_FIELD_NUMBER = 2;
  private Object title;
  public static final int ORIGIN_FIELD_NUMBER = 3;
  private Object origin;
  public static final int DOC_TYPE_FIELD_NUMBER = 4;
  private DTO.DocType docType;
  public static final int DESCRIPTION_FIELD_NUMBER = 5;
  private Object description;
  public static final int PRIORITY_FIELD_NUMBER = 6;
  private int priority;
  public static final int HEADER_FIELD_NUMBER = 7;
  private Header header;
  public static final int TIMESTAMP_FIELD_NUMBER = 8;
  private long timestamp;
  public static final int TAGS_FIELD_NUMBER = 9;
  /**
   * After parsing, this is a read-only wrapper, or the shared empty list from initFields when no
   * field-9 entry arrived.
   */
  private LazyStringList tags;
  public static final int FLAGGED_FIELD_NUMBER = 10;
  private boolean flagged;
  public static final int LABELS_FIELD_NUMBER = 11;
  private LazyStringList labels;
  public static final int ALIASES_FIELD_NUMBER = 12;
  private LazyStringList aliases;
  public static final int HOST_FIELD_NUMBER = 13;
  private Object host;
  public static final int ENABLED_FIELD_NUMBER = 14;
  private boolean enabled;
  public static final int SEQUENCE_FIELD_NUMBER = 15;
  private long sequence;
  public static final int PATH_FIELD_NUMBER = 16;
  private Object path;
  public static final int METADATA_FIELD_NUMBER = 17;
  private Metadata metadata;
  public static final int DETAILS_FIELD_NUMBER = 18;
  private Details details;

  public boolean hasName()
  {
    // Presence comes only from the bit, not the value, so an empty name read from the wire still
    // counts as present.
    return (this.bitField0 & 0x1) == 1;
  }

  public String getName()
  {
    // Returns a cached String directly. Otherwise it decodes the bytes and caches the String only
    // when they are valid UTF-8. Invalid bytes stay as the original ByteString and are decoded
    // again on each call, keeping the exact bytes for reserialization.
    Object ref = this.name;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.name = s;
    }
    return s;
  }

  public ByteString getNameBytes()
  {
    // Encodes a held String to UTF-8 and caches the ByteString in its place. A later getName then
    // decodes again, so repeated alternating calls keep converting.
    Object ref = this.name;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.name = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasTitle()
  {
    return (this.bitField0 & 0x2) == 2;
  }

  public String getTitle()
  {
    // Same lazy decode as getName, applied to title; presence is bit 0x2.
    Object ref = this.title;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.title = s;
    }
    return s;
  }

  public ByteString getTitleBytes()
  {
    Object ref = this.title;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.title = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasOrigin()
  {
    return (this.bitField0 & 0x4) == 4;
  }

  public String getOrigin()
  {
    // Same lazy decode, applied to origin under bit 0x4.
    Object ref = this.origin;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.origin = s;
    }
    return s;
  }

  public ByteString getOriginBytes()
  {
    Object ref = this.origin;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.origin = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasDocType()
  {
    return (this.bitField0 & 0x8) == 8;
  }

  public DTO.DocType getDocType()
  {
    // Returns DocType.event from initFields when field 4 was absent or carried an unknown number,
    // so hasDocType is needed to tell these apart.
    return this.docType;
  }

  public boolean hasDescription()
  {
    return (this.bitField0 & 0x10) == 16;
  }

  public String getDescription()
  {
    // Same lazy decode, applied to description under bit 0x10.
    Object ref = this.description;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.description = s;
    }
    return s;
  }

  public ByteString getDescriptionBytes()
  {
    Object ref = this.description;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.description = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasPriority()
  {
    return (this.bitField0 & 0x20) == 32;
  }

  public int getPriority()
  {
    return this.priority;
  }

  public boolean hasHeader()
  {
    return (this.bitField0 & 0x40) == 64;
  }

  public Header getHeader()
  {
    // Never null after construction: it falls back to Header's default instance when field 7 is
    // absent.
    return this.header;
  }

  public HeaderOrBuilder getHeaderOrBuilder()
  {
    return this.header; 
  }

  public boolean hasTimestamp()
  {
    return (this.bitField0 & 0x80) == 128;
  }

  public long getTimestamp()
  {
    return this.timestamp;
  }

  public List<String> getTagsList()
  {
    // Returns the stored list itself, not a copy; for a parsed message it is the read-only
    // wrapper.
    return this.tags; 
  }

  public int getTagsCount() {
    return this.tags.size();
  }

  public String getTags(int index) {
    // LazyStringList decodes the element on demand; getTagsBytes returns the raw form of the same
    // element.
    return (String)this.tags.get(index);
  }

  public ByteString getTagsBytes(int index) {
    return this.tags.getByteString(index);
  }

  public boolean hasFlagged()
  {
    // Field 10 uses bit 0x100 because the repeated field 9 before it has no presence bit.
    return (this.bitField0 & 0x100) == 256;
  }

  public boolean getFlagged()
  {
    return this.flagged;
  }

  public List<String> getLabelsList()
  {
    return this.labels; 
  }

  public int getLabelsCount() {
    return this.labels.size();
  }

  public String getLabels(int index) {
    return (String)this.labels.get(index);
  }

  public ByteString getLabelsBytes(int index) {
    return this.labels.getByteString(index);
  }

  public List<String> getAliasesList()
  {
    return this.aliases; 
  }

  public int getAliasesCount() {
    return this.aliases.size();
  }

  public String getAliases(int index) {
    return (String)this.aliases.get(index);
  }

  public ByteString getAliasesBytes(int index) {
    return this.aliases.getByteString(index);
  }

  public boolean hasHost()
  {
    return (this.bitField0 & 0x200) == 512;
  }

  public String getHost()
  {
    // Same lazy decode, applied to host under bit 0x200.
    Object ref = this.host;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.host = s;
    }
    return s;
  }

  public ByteString getHostBytes()
  {
    Object ref = this.host;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.host = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasEnabled()
  {
    return (this.bitField0 & 0x400) == 1024;
  }

  public boolean getEnabled()
  {
    return this.enabled;
  }

  public boolean hasSequence()
  {
    return (this.bitField0 & 0x800) == 2048;
  }

  public long getSequence()
  {
    return this.sequence;
  }

  public boolean hasPath()
  {
    return (this.bitField0 & 0x1000) == 4096;
  }

  public String getPath()
  {
    // Same lazy decode, applied to path under bit 0x1000.
    Object ref = this.path;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    ByteString bs = (ByteString)ref;
    String s = bs.toStringUtf8();
    if (bs.isValidUtf8()) {
      this.path = s;
    }
    return s;
  }

  public ByteString getPathBytes()
  {
    Object ref = this.path;
    if ((ref instanceof String)) {
      ByteString b = ByteString.copyFromUtf8((String)ref);
      this.path = b;
      return b;
    }
    return (ByteString)ref;
  }

  public boolean hasMetadata()
  {
    return (this.bitField0 & 0x2000) == 8192;
  }

  public Metadata getMetadata()
  {
    // Falls back to Metadata's default instance when field 17 is absent.
    return this.metadata;
  }

  public MetadataOrBuilder getMetadataOrBuilder()
  {
    return this.metadata; 
  }

  public boolean hasDetails()
  {
    return (this.bitField0 & 0x4000) == 16384;
  }

  public Details getDetails()
  {
    return this.details;
  }

  public MetricSampleOrBuilder getDetailsOrBuilder()
  {
    return this.details; 
  }

  private void initFields()
  {
    // Sets values only, never presence bits. After this every has-method still returns false until
    // bits are set.
    this.name = "";
    this.title = "";
    this.origin = "";
    this.docType = DTO.DocType.event;
    this.description = "";
    this.priority = 0;
    this.header = Header.getDefaultInstance();
    this.timestamp = 0L;
    this.tags = LazyStringArrayList.EMPTY;
    this.flagged = false;
    this.labels = LazyStringArrayList.EMPTY;
    this.aliases = LazyStringArrayList.EMPTY;
    this.host = "";
    this.enabled = false;
    this.sequence = 0L;
    this.path = "";
    this.metadata = Metadata.getDefaultInstance();
    this.details = Details.getDefaultInstance();
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 incomplete, 1 complete. It is never reset, so the first
   * answer stands.
   */
  private byte memoizedIsInitialized = -1;

  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    // Fields 1 to 8 except tags, plus host, are required. Any missing one fails the check in the
    // order listed.
    if (!hasName()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTitle()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasOrigin()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDocType()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasDescription()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasPriority()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasHeader()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTimestamp()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if (!hasHost()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    // The header must itself be complete. Its default instance stands in when absent, but
    // hasHeader has already failed by then.
    if (!getHeader().isInitialized()) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    // Metadata and details are optional, and are checked only when present.
    if ((hasMetadata()) && (!getMetadata().isInitialized())) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    if ((hasDetails()) && (!getDetails().isInitialized())) {
      this.memoizedIsInitialized = 0;
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    boolean flowFlag = DynamicRulesManager_Factory.controlFlowFlag;

    // Called first so this message's size, and those of nested messages, are memoized before
    // writeMessage needs their lengths.
    getSerializedSize();
    if ((this.bitField0 & 0x1) == 1) {
      output.writeBytes(1, getNameBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      output.writeBytes(2, getTitleBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      output.writeBytes(3, getOriginBytes());
    }
    if ((this.bitField0 & 0x8) == 8) {
      output.writeEnum(4, this.docType.getNumber());
    }
    if ((this.bitField0 & 0x10) == 16) {
      output.writeBytes(5, getDescriptionBytes());
    }
    if ((this.bitField0 & 0x20) == 32) {
      output.writeInt32(6, this.priority);
    }
    if ((this.bitField0 & 0x40) == 64) {
      output.writeMessage(7, this.header);
    }
    if ((this.bitField0 & 0x80) == 128) {
      output.writeInt64(8, this.timestamp);
    }
    // Each list element is written as its own field-9 entry with its own tag, not packed.
    for (int i = 0; i < this.tags.size(); i++) {
      output.writeBytes(9, this.tags.getByteString(i));
      if (flowFlag) break;
    }
    if ((this.bitField0 & 0x100) == 256) {
      output.writeBool(10, this.flagged);
    }
    for (int i = 0; i < this.labels.size(); i++) {
      output.writeBytes(11, this.labels.getByteString(i));
      if (flowFlag) break;
    }
    for (int i = 0; i < this.aliases.size(); i++) {
      output.writeBytes(12, this.aliases.getByteString(i));
      if (flowFlag) break;
    }
    if ((this.bitField0 & 0x200) == 512) {
      output.writeBytes(13, getHostBytes());
    }
    if ((this.bitField0 & 0x400) == 1024) {
      output.writeBool(14, this.enabled);
    }
    if ((this.bitField0 & 0x800) == 2048) {
      output.writeInt64(15, this.sequence);
    }
    if ((this.bitField0 & 0x1000) == 4096) {
      output.writeBytes(16, getPathBytes());
    }
    if ((this.bitField0 & 0x2000) == 8192) {
      output.writeMessage(17, this.metadata);
    }
    if ((this.bitField0 & 0x4000) == 16384) {
      output.writeMessage(18, this.details);
    }
    // Unknown fields, including unmatched enum numbers, go after all known fields.
    getUnknownFields().writeTo(output);
  }

  private int memoizedSerializedSize = -1;

  public int getSerializedSize() {
    boolean flowFlag = DynamicRulesManager_Factory.controlFlowFlag;

    // The cached size is never cleared, so it reflects the fields as they were on the first call.
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if ((this.bitField0 & 0x1) == 1) {
      size += CodedOutputStream.computeBytesSize(1, getNameBytes());
    }
    if ((this.bitField0 & 0x2) == 2) {
      size += CodedOutputStream.computeBytesSize(2, getTitleBytes());
    }
    if ((this.bitField0 & 0x4) == 4) {
      size += CodedOutputStream.computeBytesSize(3, getOriginBytes());
    }
    if ((this.bitField0 & 0x8) == 8) {
      size += CodedOutputStream.computeEnumSize(4, this.docType.getNumber());
    }
    if ((this.bitField0 & 0x10) == 16) {
      size += CodedOutputStream.computeBytesSize(5, getDescriptionBytes());
    }
    if ((this.bitField0 & 0x20) == 32) {
      size += CodedOutputStream.computeInt32Size(6, this.priority);
    }
    if ((this.bitField0 & 0x40) == 64) {
      size += CodedOutputStream.computeMessageSize(7, this.header);
    }
    if ((this.bitField0 & 0x80) == 128) {
      size += CodedOutputStream.computeInt64Size(8, this.timestamp);
    }
    // Repeated entries are sized without tags, then one byte per element is added, because tags
    // 74, 90 and 98 are each below 128 and fit in one varint byte. Example: tags "ab" and "c" give
    // (1+2)+(1+1)=5 data bytes plus 2 tag bytes, 7 in all.
    int dataSize = 0;
    for (int i = 0; i < this.tags.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.tags.getByteString(i));
      if (flowFlag) break;
    }
    size += dataSize;
    size += 1 * getTagsList().size();
    if ((this.bitField0 & 0x100) == 256) {
      size += CodedOutputStream.computeBoolSize(10, this.flagged);
    }
    dataSize = 0;
    for (int i = 0; i < this.labels.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.labels.getByteString(i));
      if (flowFlag) break;
    }
    size += dataSize;
    size += 1 * getLabelsList().size();
    dataSize = 0;
    for (int i = 0; i < this.aliases.size(); i++) {
      dataSize += CodedOutputStream.computeBytesSizeNoTag(this.aliases.getByteString(i));
      if (flowFlag) break;
    }
    size += dataSize;
    size += 1 * getAliasesList().size();
    if ((this.bitField0 & 0x200) == 512) {
      size += CodedOutputStream.computeBytesSize(13, getHostBytes());
    }
    if ((this.bitField0 & 0x400) == 1024) {
      size += CodedOutputStream.computeBoolSize(14, this.enabled);
    }
    if ((this.bitField0 & 0x800) == 2048) {
      size += CodedOutputStream.computeInt64Size(15, this.sequence);
    }
    if ((this.bitField0 & 0x1000) == 4096) {
      // computeBytesSize includes the two-byte tag 130 that field 16 needs.
      size += CodedOutputStream.computeBytesSize(16, getPathBytes());
    }
    if ((this.bitField0 & 0x2000) == 8192) {
      size += CodedOutputStream.computeMessageSize(17, this.metadata);
    }
    if ((this.bitField0 & 0x4000) == 16384) {
      size += CodedOutputStream.computeMessageSize(18, this.details);
    }

    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  /**
   * Java serialization passes through the superclass's replacement object.
   */
  protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }

  public static EventDocument parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    // Every parseFrom overload hands its input to the shared PARSER, which ends in the parsing
    // constructor.
    return (EventDocument)PARSER.parseFrom(data);
  }

  public static EventDocument parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (EventDocument)PARSER.parseFrom(data, extensionRegistry);
  }

  public static EventDocument parseFrom(byte[] data)
    throws InvalidProtocolBufferException
  {
    return (EventDocument)PARSER.parseFrom(data);
  }

  public static EventDocument parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (EventDocument)PARSER.parseFrom(data, extensionRegistry);
  }

  public static EventDocument parseFrom(InputStream input)
    throws IOException
  {
    return (EventDocument)PARSER.parseFrom(input);
  }

  public static EventDocument parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (EventDocument)PARSER.parseFrom(input, extensionRegistry);
  }

  public static EventDocument parseDelimitedFrom(InputStream input) throws IOException {
    // Reads a varint length prefix first, then that many bytes as one message, so several messages
    // can share a stream.
    return (EventDocument)PARSER.parseDelimitedFrom(input);
  }

  public static EventDocument parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (EventDocument)PARSER.parseDelimitedFrom(input, extensionRegistry);
  }

  public static EventDocument parseFrom(CodedInputStream input)
    throws IOException
  {
    return (EventDocument)PARSER.parseFrom(input);
  }

  public static EventDocument parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (EventDocument)PARSER.parseFrom(input, extensionRegistry);
  }

  public static VerifierRequestBuilder newBuilder() { return VerifierRequestBuilder.newBuilderInstance(); } 
  public VerifierRequestBuilder newBuilderForType() { return newBuilder(); } 
  /**
   * Builds a fresh builder and merges the prototype's fields into it via mergeRequest.
   */
  public static VerifierRequestBuilder newBuilder(EventDocument prototype) {
    return newBuilder().mergeRequest(prototype);
  }
  public VerifierRequestBuilder toBuilder() { return newBuilder(this); }

  protected VerifierRequestBuilder newBuilder(GeneratedMessage.BuilderParent parent)
  {
    // Creates a builder tied to a parent builder, for use when this message is nested inside
    // another.
    VerifierRequestBuilder builder = new VerifierRequestBuilder(parent, null);
    return builder;
  }

  @Override
  protected Message.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return newBuilder(parent); }

  @Override
  public Message getDefaultInstanceForType() { return defaultInstance(); }

  static {
    // The default instance skips parsing: it is built empty, then given field defaults, and all
    // presence bits stay zero.
    defaultInstance = new EventDocument(true);
    defaultInstance.initFields();
  }

  EventDocument(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker)
    throws InvalidProtocolBufferException
  {
    // Package-visible route to the private parsing constructor; the marker only selects this
    // overload.
    this(input, extensionRegistry);
  }

  static boolean alwaysUseFieldBuilders() {
    // Exposes GeneratedMessage's inherited flag to classes in this package.
    return alwaysUseFieldBuilders;
  }

  /**
   * Package-visible route to the private builder constructor.
   */
  EventDocument(GeneratedMessage.Builder builder, AccessMarker marker) { this(builder); }

  // Package-level field access used by the builder and parser classes.
  static Object setNameRaw(EventDocument message, Object value) {
    // Stores the value without touching bitField0. Callers must also set bit 0x1 through
    // setBitField0, or hasName stays false and writeTo skips the field. Either a String or a
    // ByteString may be stored.
    message.name = value;
    return value;
  }

  static Object setTitleRaw(EventDocument message, Object value) {
    message.title = value;
    return value;
  }

  static Object setOriginRaw(EventDocument message, Object value) {
    message.origin = value;
    return value;
  }

  static DTO.DocType setDocTypeRaw(EventDocument message, DTO.DocType value) {
    message.docType = value;
    return value;
  }

  static Object setDescriptionRaw(EventDocument message, Object value) {
    message.description = value;
    return value;
  }

  static int setPriorityRaw(EventDocument message, int value) {
    message.priority = value;
    return value;
  }

  static Header setHeaderRaw(EventDocument message, Header value) {
    // Stores the header without setting bit 0x40. Neither this nor the other raw setters clears
    // the memoized size or initialization check.
    message.header = value;
    return value;
  }

  static long setTimestampRaw(EventDocument message, long value) {
    message.timestamp = value;
    return value;
  }

  static LazyStringList setTagsRaw(EventDocument message, LazyStringList value) {
    // Replaces the whole list. Whatever list is passed becomes what getTagsList returns, read-only
    // or not.
    message.tags = value;
    return value;
  }

  static boolean setFlaggedRaw(EventDocument message, boolean value) {
    message.flagged = value;
    return value;
  }

  static LazyStringList setLabelsRaw(EventDocument message, LazyStringList value) {
    message.labels = value;
    return value;
  }

  static LazyStringList setAliasesRaw(EventDocument message, LazyStringList value) {
    message.aliases = value;
    return value;
  }

  static Object setHostRaw(EventDocument message, Object value) {
    message.host = value;
    return value;
  }

  static boolean setEnabledRaw(EventDocument message, boolean value) {
    message.enabled = value;
    return value;
  }

  static long setSequenceRaw(EventDocument message, long value) {
    message.sequence = value;
    return value;
  }

  static Object setPathRaw(EventDocument message, Object value) {
    message.path = value;
    return value;
  }

  static Metadata setMetadataRaw(EventDocument message, Metadata value) {
    message.metadata = value;
    return value;
  }

  static Details setDetailsRaw(EventDocument message, Details value) {
    message.details = value;
    return value;
  }

  static int setBitField0(EventDocument message, int value) {
    // Replaces the whole presence mask rather than OR-ing in one bit. Example: passing 0x1 leaves
    // only name present, whatever was set before.
    message.bitField0 = value;
    return value;
  }

  static Object getNameRaw(EventDocument message) {
    // Returns whichever form is held now, String or ByteString, without converting.
    return message.name;
  }

  static Object getTitleRaw(EventDocument message) {
    return message.title;
  }

  static Object getOriginRaw(EventDocument message) {
    return message.origin;
  }

  static Object getDescriptionRaw(EventDocument message) {
    return message.description;
  }

  static LazyStringList getTagsRaw(EventDocument message) {
    // Returns the list object itself, which may be the shared empty list or a read-only wrapper.
    return message.tags;
  }

  static LazyStringList getLabelsRaw(EventDocument message) {
    return message.labels;
  }

  static LazyStringList getAliasesRaw(EventDocument message) {
    return message.aliases;
  }

  static Object getHostRaw(EventDocument message) {
    return message.host;
  }

  static Object getPathRaw(EventDocument message) {
    return message.path;
  }
}
