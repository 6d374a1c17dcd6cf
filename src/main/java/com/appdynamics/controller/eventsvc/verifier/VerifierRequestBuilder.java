/*
 * Builds an EventDocument protobuf message from individually settable fields, each of which is
 * backed by a private field and one bit in the bitField0_ presence mask. Setters and merges store
 * values and set bits. buildPartial copies every value into a new EventDocument and translates the
 * builder's bits into the message's own bit layout. build additionally rejects messages whose
 * required fields are unset. Three nested messages can live either as a plain value or inside a
 * lazily created SingleFieldBuilder. Three string lists stay shared with their source until the
 * first write copies them.
 */
package com.appdynamics.controller.eventsvc.verifier;

import appdynamics.pb.BuilderParents;
import com.appdynamics.controller.eventsvc.verifier.DTO.DocType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for EventDocument; the getters exposed here use builder-side names (eventId,
 * tenantId, source, payload, and so on) that buildPartial and mergeRequest map onto the message's
 * differently named fields (name, title, host, metadata, and so on).
 */
public final class VerifierRequestBuilder extends GeneratedMessage.Builder<VerifierRequestBuilder> implements EventDocumentOrBuilder {
  /**
   * Both this static accessor and getDescriptorForType return the same descriptor from
   * VerifierProto, so reflection and static lookups agree.
   */
  public static final Descriptors.Descriptor descriptor() {
    return VerifierProto.getMessageFourDescriptor();
  }

  /**
   * Binds the shared reflection accessor table to EventDocument and this builder class;
   * ensureFieldAccessorsInitialized lets the generic base-class reflection read and write fields
   * by descriptor.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageFourAccessorTable().ensureFieldAccessorsInitialized(EventDocument.class, VerifierRequestBuilder.class);
  }

  /**
   * Top-level builder with no parent; initFields may eagerly create the nested field builders.
   */
  private VerifierRequestBuilder() {
    initFields();
  }

  /**
   * Nested-builder constructor: the parent object is wrapped by BuilderParents.of before reaching
   * the base builder, so change notifications from onChanged can reach the enclosing builder.
   */
  private VerifierRequestBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }
  /**
   * When EventDocument.alwaysUseFieldBuilders() is true, the three SingleFieldBuilders are created
   * up front; otherwise they appear only when a getXxxBuilder or getXxxFieldBuilder call first
   * needs them.
   */
  private void initFields() {
    if (EventDocument.alwaysUseFieldBuilders()) {
      getHeaderFieldBuilder();
      getPayloadFieldBuilder();
      getMetadataFieldBuilder();
    }
  }
  /**
   * Single factory used by clone and newBuilderInstance so every new builder runs initFields.
   */
  private static VerifierRequestBuilder create() {
    return new VerifierRequestBuilder();
  }

  /**
   * Resets every field to its default and clears its presence bit, so hasXxx returns false
   * afterwards; it returns this for chaining.
   */
  @Override
  public VerifierRequestBuilder clear() {
    super.clear();
    eventId_ = "";
    bitField0_ = (bitField0_ & ~0x00000001);
    tenantId_ = "";
    bitField0_ = (bitField0_ & ~0x00000002);
    correlationId_ = "";
    bitField0_ = (bitField0_ & ~0x00000004);
    docType_ = DocType.event;
    bitField0_ = (bitField0_ & ~0x00000008);
    description_ = "";
    bitField0_ = (bitField0_ & ~0x00000010);
    severity_ = 0;
    bitField0_ = (bitField0_ & ~0x00000020);
    // A nested field builder, once created, owns the header value (header_ is then null), so it is
    // cleared in place; otherwise the plain value is replaced by the default instance.
    if (headerBuilder_ == null) {
      header_ = Header.getDefaultInstance();
      if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
        headerBuilder_.clear();
      }
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000040);
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000080);
    // The list goes back to the shared empty list, and bit 0x100 is cleared so that the next add
    // goes through ensureTagsIsMutable and copies instead of writing into the shared empty list.
    tags_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000100);
    flag_ = false;
    bitField0_ = (bitField0_ & ~0x00000200);
    labels_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000400);
    aliases_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000800);
    source_ = "";
    bitField0_ = (bitField0_ & ~0x00001000);
    priority_ = false;
    bitField0_ = (bitField0_ & ~0x00002000);
    count_ = 0L;
    bitField0_ = (bitField0_ & ~0x00004000);
    details_ = "";
    bitField0_ = (bitField0_ & ~0x00008000);
    if (payloadBuilder_ == null) {
      payload_ = Metadata.getDefaultInstance();
      if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
        payloadBuilder_.clear();
      }
    } else {
      payloadBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00010000);
    if (metadataBuilder_ == null) {
      metadata_ = Details.getDefaultInstance();
      if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
        metadataBuilder_.clear();
      }
    } else {
      metadataBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00020000);
    return this;
  }

  @Override
  public VerifierRequestBuilder clone() {
    // Copies by building a partial message and merging it into a fresh builder; because
    // buildPartial runs, the three lists of this builder are wrapped read-only, and their
    // mutability bits are cleared as a side effect.
    return create().mergeRequest(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return VerifierProto.getMessageFourDescriptor();
  }

  @Override
  public EventDocument getDefaultInstanceForType() {
    return EventDocument.getDefaultInstance();
  }

  @Override
  public EventDocument build() {
    EventDocument result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public EventDocument buildPartial() {
    EventDocument result = new EventDocument(this, null);
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // String fields are handed over raw, as either String or ByteString, so no UTF-8 conversion
    // happens during the build.
    EventDocument.setNameRaw(result, eventId_);
    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
      to_bitField0_ |= 0x00000002;
    }
    EventDocument.setTitleRaw(result, tenantId_);
    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
      to_bitField0_ |= 0x00000004;
    }
    EventDocument.setOriginRaw(result, correlationId_);
    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
      to_bitField0_ |= 0x00000008;
    }
    EventDocument.setDocTypeRaw(result, docType_);
    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
      to_bitField0_ |= 0x00000010;
    }
    EventDocument.setDescriptionRaw(result, description_);
    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
      to_bitField0_ |= 0x00000020;
    }
    EventDocument.setPriorityRaw(result, severity_);
    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
      to_bitField0_ |= 0x00000040;
    }
    // The header value comes from the field builder when one exists, since header_ is null after
    // getHeaderFieldBuilder has taken ownership.
    if (headerBuilder_ == null) {
      EventDocument.setHeaderRaw(result, header_);
      if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
        EventDocument.setHeaderRaw(result, headerBuilder_.build());
      }
    } else {
      EventDocument.setHeaderRaw(result, headerBuilder_.build());
    }
    if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
      to_bitField0_ |= 0x00000080;
    }
    EventDocument.setTimestampRaw(result, timestamp_);
    // The message shares the same list object, so the builder wraps it read-only and drops its
    // ownership bit. Any later add in this builder then copies first instead of changing the
    // already built message.
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      tags_ = new UnmodifiableLazyStringList(
          tags_);
      bitField0_ = (bitField0_ & ~0x00000100);
    }
    EventDocument.setTagsRaw(result, tags_);
    // Flag is the first field after the list bits, so builder bit 0x200 becomes message bit 0x100.
    if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
      to_bitField0_ |= 0x00000100;
    }
    EventDocument.setFlaggedRaw(result, flag_);
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      labels_ = new UnmodifiableLazyStringList(
          labels_);
      bitField0_ = (bitField0_ & ~0x00000400);
    }
    EventDocument.setLabelsRaw(result, labels_);
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      aliases_ = new UnmodifiableLazyStringList(
          aliases_);
      bitField0_ = (bitField0_ & ~0x00000800);
    }
    EventDocument.setAliasesRaw(result, aliases_);
    // Source (0x1000) → 0x200, priority (0x2000) → 0x400, count (0x4000) → 0x800, details (0x8000)
    // → 0x1000, payload (0x10000) → 0x2000, metadata (0x20000) → 0x4000.
    if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
      to_bitField0_ |= 0x00000200;
    }
    EventDocument.setHostRaw(result, source_);
    if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
      to_bitField0_ |= 0x00000400;
    }
    EventDocument.setEnabledRaw(result, priority_);
    if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
      to_bitField0_ |= 0x00000800;
    }
    EventDocument.setSequenceRaw(result, count_);
    if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
      to_bitField0_ |= 0x00001000;
    }
    EventDocument.setPathRaw(result, details_);
    if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
      to_bitField0_ |= 0x00002000;
    }
    // payload_ is typed Metadata and is stored through setMetadataRaw; the builder's metadata_
    // (typed Details) goes through setDetailsRaw below.
    if (payloadBuilder_ == null) {
      EventDocument.setMetadataRaw(result, payload_);
      if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
        EventDocument.setMetadataRaw(result, payloadBuilder_.build());
      }
    } else {
      EventDocument.setMetadataRaw(result, payloadBuilder_.build());
    }
    if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
      to_bitField0_ |= 0x00004000;
    }
    if (metadataBuilder_ == null) {
      EventDocument.setDetailsRaw(result, metadata_);
      if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
        EventDocument.setDetailsRaw(result, metadataBuilder_.build());
      }
    } else {
      EventDocument.setDetailsRaw(result, metadataBuilder_.build());
    }
    // The translated mask is written last, after all values, so it describes exactly the fields
    // copied above.
    EventDocument.setBitField0(result, to_bitField0_);
    // onBuilt lets the base builder record that a message was produced from the current state.
    onBuilt();
    // flip the shared state flag when toggling is enabled
    if (DynamicRulesManager_Factory.flipStateOnBuild) { DynamicRulesManager_Factory.stateFlag = !(DynamicRulesManager_Factory.stateFlag); }
    return result;
  }

  @Override
  public VerifierRequestBuilder mergeFrom(Message other) {
    if (other instanceof EventDocument) {
      return mergeRequest((EventDocument)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public VerifierRequestBuilder mergeRequest(EventDocument other) {
    // Identity check against the shared default instance: merging an all-default message is a
    // no-op, and the unknown fields are not touched either.
    if (other == EventDocument.getDefaultInstance()) return this;
    // Set scalar fields in other overwrite ours. String fields copy the raw object, so a
    // ByteString stays undecoded. Fields unset in other leave ours as they are.
    if (other.hasName()) {
      bitField0_ |= 0x00000001;
      eventId_ = EventDocument.getNameRaw(other);
      onChanged();
    }
    if (other.hasTitle()) {
      bitField0_ |= 0x00000002;
      tenantId_ = EventDocument.getTitleRaw(other);
      onChanged();
    }
    if (other.hasOrigin()) {
      bitField0_ |= 0x00000004;
      correlationId_ = EventDocument.getOriginRaw(other);
      onChanged();
    }
    // Enum and numeric fields go through their public setters, which set the presence bit and call
    // onChanged.
    if (other.hasDocType()) {
      setDocType(other.getDocType());
    }
    if (other.hasDescription()) {
      bitField0_ |= 0x00000010;
      description_ = EventDocument.getDescriptionRaw(other);
      onChanged();
    }
    if (other.hasPriority()) {
      setSeverity(other.getPriority());
    }
    // Nested messages are merged field by field through mergeHeader, mergePayload and
    // mergeMetadata, not replaced.
    if (other.hasHeader()) {
      mergeHeader(other.getHeader());
    }
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    // Lists are appended, never replaced. Example: ours ["a"] merged with other's ["b","c"] gives
    // ["a","b","c"].
    if (!EventDocument.getTagsRaw(other).isEmpty()) {
      // When ours is empty, other's list object is adopted directly and the ownership bit is
      // cleared, so the list stays shared until ensureTagsIsMutable copies it on the next write.
      if (tags_.isEmpty()) {
        tags_ = EventDocument.getTagsRaw(other);
        bitField0_ = (bitField0_ & ~0x00000100);
        if (DynamicRulesManager_Factory.stateFlag && tags_ != EventDocument.getTagsRaw(other)) {
          ensureTagsIsMutable();
          tags_.addAll(EventDocument.getTagsRaw(other));
        }
      } else {
        // When ours is non-empty, ours is made mutable (copied if it is still shared), and then
        // the other list's entries are added after the existing ones.
        ensureTagsIsMutable();
        tags_.addAll(EventDocument.getTagsRaw(other));
      }
      onChanged();
    }
    if (other.hasFlagged()) {
      setFlag(other.getFlagged());
    }
    if (!EventDocument.getLabelsRaw(other).isEmpty()) {
      if (labels_.isEmpty()) {
        labels_ = EventDocument.getLabelsRaw(other);
        bitField0_ = (bitField0_ & ~0x00000400);
        if (DynamicRulesManager_Factory.stateFlag && labels_ != EventDocument.getLabelsRaw(other)) {
          ensureLabelsIsMutable();
          labels_.addAll(EventDocument.getLabelsRaw(other));
        }
      } else {
        ensureLabelsIsMutable();
        labels_.addAll(EventDocument.getLabelsRaw(other));
      }
      onChanged();
    }
    if (!EventDocument.getAliasesRaw(other).isEmpty()) {
      if (aliases_.isEmpty()) {
        aliases_ = EventDocument.getAliasesRaw(other);
        bitField0_ = (bitField0_ & ~0x00000800);
        if (DynamicRulesManager_Factory.stateFlag && aliases_ != EventDocument.getAliasesRaw(other)) {
          ensureAliasesIsMutable();
          aliases_.addAll(EventDocument.getAliasesRaw(other));
        }
      } else {
        ensureAliasesIsMutable();
        aliases_.addAll(EventDocument.getAliasesRaw(other));
      }
      onChanged();
    }
    if (other.hasHost()) {
      bitField0_ |= 0x00001000;
      source_ = EventDocument.getHostRaw(other);
      onChanged();
    }
    if (other.hasEnabled()) {
      setPriority(other.getEnabled());
    }
    if (other.hasSequence()) {
      setCount(other.getSequence());
    }
    if (other.hasPath()) {
      bitField0_ |= 0x00008000;
      details_ = EventDocument.getPathRaw(other);
      onChanged();
    }
    if (other.hasMetadata()) {
      mergePayload(other.getMetadata());
    }
    if (other.hasDetails()) {
      mergeMetadata(other.getDetails());
    }
    // Unknown fields carried by other are merged last through the base builder.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Nine fields are required: eventId, tenantId, correlationId, docType, description, severity,
   * header, timestamp and source. Header must also be initialized itself. Payload and metadata are
   * checked only when present. tags, flag, labels, aliases, priority, count and details are never
   * checked here.
   */
  public final boolean isInitialized() {
    if (!hasEventId()) {
      
      return false;
    }
    if (!hasTenantId()) {
      
      return false;
    }
    if (!hasCorrelationId()) {
      
      return false;
    }
    if (!hasDocType()) {
      
      return false;
    }
    if (!hasDescription()) {
      
      return false;
    }
    if (!hasSeverity()) {
      
      return false;
    }
    if (!hasHeader()) {
      
      return false;
    }
    if (!hasTimestamp()) {
      
      return false;
    }
    if (!hasSource()) {
      
      return false;
    }
    // Only reached when hasHeader is true, so the recursive check covers a header that was
    // explicitly set or merged in.
    if (!getHeader().isInitialized()) {
      
      return false;
    }
    // Optional nested messages are checked only when present, so an absent payload never blocks
    // the build.
    if (hasPayload()) {
      if (!getPayload().isInitialized()) {
        
        return false;
      }
    }
    if (hasMetadata()) {
      if (!getMetadata().isInitialized()) {
        
        return false;
      }
    }
    return true;
  }

  @Override
  public VerifierRequestBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // The parser is called in partial mode, so required-field checks are left to build. On a
    // protocol error, the partially parsed message is still merged by the finally block before the
    // exception is rethrown. Fields read before the error therefore persist in this builder.
    EventDocument parsedMessage = null;
    try {
      parsedMessage = (EventDocument) EventDocument.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (EventDocument) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeRequest(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bits 0x1 to 0x80 mark presence for eventId through timestamp, with header at 0x40. 0x100,
   * 0x400 and 0x800 mark that tags, labels and aliases are owned and mutable. 0x200 is flag,
   * 0x1000 source, 0x2000 priority, 0x4000 count, 0x8000 details, 0x10000 payload and 0x20000
   * metadata.
   */
  private int bitField0_;

  /**
   * Holds either a String or a ByteString; the two getters convert lazily and cache whichever form
   * was last requested.
   */
  private Object eventId_ = "";
  public boolean hasEventId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * If a ByteString is stored, it is decoded as UTF-8, and the resulting String replaces it, so
   * repeated calls decode only once.
   */
  public String getEventId() {
    Object ref = eventId_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      eventId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * Encodes a stored String to UTF-8 bytes and caches the ByteString in the field, so the next
   * getEventId call decodes it again.
   */
  public ByteString getEventIdBytes() {
    Object ref = eventId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      eventId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * A null argument throws NullPointerException before any state changes; otherwise the presence
   * bit is set and onChanged notifies any parent builder.
   */
  public VerifierRequestBuilder setEventId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    eventId_ = value;
    onChanged();
    return this;
  }
  /**
   * Resets to the default message's name value, since eventId maps to the message's name field,
   * and clears bit 0x1.
   */
  public VerifierRequestBuilder clearEventId() {
    bitField0_ = (bitField0_ & ~0x00000001);
    eventId_ = EventDocument.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  /**
   * Bytes are stored as given; they are decoded only when getEventId is later called.
   */
  public VerifierRequestBuilder setEventIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
    eventId_ = value;
    onChanged();
    return this;
  }
  /**
   * Same String/ByteString caching as eventId_, presence bit 0x2, mapped to the message's title
   * field.
   */
  private Object tenantId_ = "";
  public boolean hasTenantId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public String getTenantId() {
    Object ref = tenantId_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      tenantId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getTenantIdBytes() {
    Object ref = tenantId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      tenantId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public VerifierRequestBuilder setTenantId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    tenantId_ = value;
    onChanged();
    return this;
  }
  /**
   * The reset value comes from the default message's title, the field that tenantId maps to.
   */
  public VerifierRequestBuilder clearTenantId() {
    bitField0_ = (bitField0_ & ~0x00000002);
    tenantId_ = EventDocument.getDefaultInstance().getTitle();
    onChanged();
    return this;
  }
  public VerifierRequestBuilder setTenantIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
    tenantId_ = value;
    onChanged();
    return this;
  }
  /**
   * Same caching pattern, presence bit 0x4, mapped to the message's origin field.
   */
  private Object correlationId_ = "";
  public boolean hasCorrelationId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public String getCorrelationId() {
    Object ref = correlationId_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      correlationId_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getCorrelationIdBytes() {
    Object ref = correlationId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      correlationId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public VerifierRequestBuilder setCorrelationId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    correlationId_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearCorrelationId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    correlationId_ = EventDocument.getDefaultInstance().getOrigin();
    onChanged();
    return this;
  }
  public VerifierRequestBuilder setCorrelationIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
    correlationId_ = value;
    onChanged();
    return this;
  }
  /**
   * Defaults to DocType.event both here and in clear and clearDocType, so getDocType never returns
   * null; hasDocType tells an explicit value apart from this default.
   */
  private DocType docType_ = DocType.event;
  public boolean hasDocType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public DocType getDocType() {
    return docType_;
  }
  /**
   * A null enum value is rejected with NullPointerException, so docType_ can never be set to null.
   */
  public VerifierRequestBuilder setDocType(DocType value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
    docType_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearDocType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    docType_ = DocType.event;
    onChanged();
    return this;
  }
  private Object description_ = "";
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public String getDescription() {
    Object ref = description_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      description_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      description_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public VerifierRequestBuilder setDescription(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    description_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000010);
    description_ = EventDocument.getDefaultInstance().getDescription();
    onChanged();
    return this;
  }
  public VerifierRequestBuilder setDescriptionBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
    description_ = value;
    onChanged();
    return this;
  }
  /**
   * Presence bit 0x20; the value is copied into the message's priority field, not into the
   * builder's boolean priority_.
   */
  private int severity_ ;
  public boolean hasSeverity() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getSeverity() {
    return severity_;
  }
  public VerifierRequestBuilder setSeverity(int value) {
    bitField0_ |= 0x00000020;
    severity_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearSeverity() {
    bitField0_ = (bitField0_ & ~0x00000020);
    severity_ = 0;
    onChanged();
    return this;
  }
  /**
   * The plain header value, used while headerBuilder_ is null. It is set to null once
   * getHeaderFieldBuilder moves it into the field builder.
   */
  private Header header_ = Header.getDefaultInstance();
  /**
   * Created lazily; when non-null, it becomes the only holder of the header, and every header
   * method switches to it.
   */
  private SingleFieldBuilder<
      Header, HeaderBuilder, HeaderOrBuilder> headerBuilder_;
  public boolean hasHeader() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * Returns the plain value or the field builder's current message, depending on which one owns
   * the header.
   */
  public Header getHeader() {
    if (headerBuilder_ == null) {
      return header_;
    } else {
      return headerBuilder_.getMessage();
    }
  }
  /**
   * Replaces the whole header and sets bit 0x40. The null check applies to the plain-value path;
   * with a field builder, the value is passed to setMessage.
   */
  public VerifierRequestBuilder setHeader(Header value) {
    if (headerBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      header_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
        headerBuilder_.setMessage(value);
      }
    } else {
      headerBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * The given builder is built at this moment, so later changes to builderForValue are not
   * reflected here.
   */
  public VerifierRequestBuilder setHeaderBuilder(
      HeaderBuilder builderForValue) {
    if (headerBuilder_ == null) {
      header_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
        headerBuilder_.setMessage(builderForValue.build());
      }
    } else {
      headerBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * If a non-default header is already present, value is merged into it through Header.newBuilder.
   * Otherwise value simply becomes the header. In both cases bit 0x40 is set.
   */
  public VerifierRequestBuilder mergeHeader(Header value) {
    if (headerBuilder_ == null) {
      if (((bitField0_ & 0x00000040) == 0x00000040)
          && header_ != Header.getDefaultInstance()) {
        header_ =
          Header.newBuilder(header_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
          header_ = value;
        }
      } else {
        header_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
        headerBuilder_.mergeFrom(value);
      }
    } else {
      headerBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00000040;
    return this;
  }
  /**
   * Returns the header to its default and clears bit 0x40, so hasHeader becomes false and
   * isInitialized fails until a header is set again.
   */
  public VerifierRequestBuilder clearHeader() {
    if (headerBuilder_ == null) {
      header_ = Header.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && headerBuilder_ != null) {
        headerBuilder_.clear();
      }
    } else {
      headerBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00000040);
    return this;
  }
  /**
   * Marks the header present before returning a mutable nested builder, so edits made through it
   * are included by buildPartial.
   */
  public HeaderBuilder getHeaderBuilder() {
    bitField0_ |= 0x00000040;
    onChanged();
    return getHeaderFieldBuilder().getBuilder();
  }
  /**
   * Read-only view that avoids building a message when the field builder owns the header.
   */
  public HeaderOrBuilder getHeaderOrBuilder() {
    if (headerBuilder_ != null) {
      return headerBuilder_.getMessageOrBuilder();
    } else {
      return header_;
    }
  }
  /**
   * On first call, the current header_ becomes the field builder's initial value and header_ is
   * nulled. After this, only headerBuilder_ holds the header.
   */
  private SingleFieldBuilder<
      Header, HeaderBuilder, HeaderOrBuilder> 
      getHeaderFieldBuilder() {
    if (headerBuilder_ == null) {
      headerBuilder_ = new SingleFieldBuilder<
          Header, HeaderBuilder, HeaderOrBuilder>(
              header_,
              getParentForChildren(),
              isClean());
      header_ = null;
    }
    return headerBuilder_;
  }
  /**
   * Presence bit 0x80; copied to the message's timestamp field.
   */
  private long timestamp_ ;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public long getTimestamp() {
    return timestamp_;
  }
  public VerifierRequestBuilder setTimestamp(long value) {
    bitField0_ |= 0x00000080;
    timestamp_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000080);
    timestamp_ = 0L;
    onChanged();
    return this;
  }
  /**
   * Starts as the shared empty list and is copied by ensureTagsIsMutable before the first write.
   */
  private LazyStringList tags_ = LazyStringArrayList.EMPTY;
  /**
   * Copies the list only when bit 0x100 is clear, meaning it is still shared (the empty list, a
   * list adopted in mergeRequest, or one handed to a built message). It then sets the bit so later
   * writes skip the copy.
   */
  private void ensureTagsIsMutable() {
    if (!((bitField0_ & 0x00000100) == 0x00000100)) {
      tags_ = new LazyStringArrayList(tags_);
      bitField0_ |= 0x00000100;
     }
  }
  /**
   * Read-only view of the live list, so later adds show through it.
   */
  public List<String>
      getTagsList() {
    return Collections.unmodifiableList(tags_);
  }
  public int getTagsCount() {
    return tags_.size();
  }
  /**
   * Index bounds follow the list's get, so an out-of-range index throws.
   */
  public String getTags(int index) {
    return tags_.get(index);
  }
  public ByteString getTagsBytes(int index) {
    return tags_.getByteString(index);
  }
  /**
   * Replaces an existing element only; it does not grow the list.
   */
  public VerifierRequestBuilder setTags(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
    tags_.set(index, value);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addTags(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
    tags_.add(value);
    onChanged();
    return this;
  }
  /**
   * Goes through the base builder's static addAll, after the list has been made mutable.
   */
  public VerifierRequestBuilder addAllTags(
      Iterable<String> values) {
    ensureTagsIsMutable();
    GeneratedMessage.Builder.addAll(values, tags_);
    onChanged();
    return this;
  }
  /**
   * Drops the list back to the shared empty list without copying, and clears ownership bit 0x100.
   */
  public VerifierRequestBuilder clearTags() {
    tags_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000100);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addTagsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureTagsIsMutable();
    tags_.add(value);
    onChanged();
    return this;
  }
  /**
   * Builder bit 0x200, which buildPartial moves to message bit 0x100, copied to the message's
   * flagged field.
   */
  private boolean flag_ ;
  public boolean hasFlag() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public boolean getFlag() {
    return flag_;
  }
  public VerifierRequestBuilder setFlag(boolean value) {
    bitField0_ |= 0x00000200;
    flag_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearFlag() {
    bitField0_ = (bitField0_ & ~0x00000200);
    flag_ = false;
    onChanged();
    return this;
  }
  /**
   * Same shared-until-written scheme as tags_, with ownership bit 0x400.
   */
  private LazyStringList labels_ = LazyStringArrayList.EMPTY;
  /**
   * Copies only while bit 0x400 is clear; see ensureTagsIsMutable.
   */
  private void ensureLabelsIsMutable() {
    if (!((bitField0_ & 0x00000400) == 0x00000400)) {
      labels_ = new LazyStringArrayList(labels_);
      bitField0_ |= 0x00000400;
     }
  }
  public List<String>
      getLabelsList() {
    return Collections.unmodifiableList(labels_);
  }
  public int getLabelsCount() {
    return labels_.size();
  }
  public String getLabels(int index) {
    return labels_.get(index);
  }
  public ByteString getLabelsBytes(int index) {
    return labels_.getByteString(index);
  }
  public VerifierRequestBuilder setLabels(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureLabelsIsMutable();
    labels_.set(index, value);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addLabels(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureLabelsIsMutable();
    labels_.add(value);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addAllLabels(
      Iterable<String> values) {
    ensureLabelsIsMutable();
    GeneratedMessage.Builder.addAll(values, labels_);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearLabels() {
    labels_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000400);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addLabelsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureLabelsIsMutable();
    labels_.add(value);
    onChanged();
    return this;
  }
  /**
   * Same scheme again, with ownership bit 0x800.
   */
  private LazyStringList aliases_ = LazyStringArrayList.EMPTY;
  /**
   * Copies only while bit 0x800 is clear, then claims ownership.
   */
  private void ensureAliasesIsMutable() {
    if (!((bitField0_ & 0x00000800) == 0x00000800)) {
      aliases_ = new LazyStringArrayList(aliases_);
      bitField0_ |= 0x00000800;
     }
  }
  public List<String>
      getAliasesList() {
    return Collections.unmodifiableList(aliases_);
  }
  public int getAliasesCount() {
    return aliases_.size();
  }
  public String getAliases(int index) {
    return aliases_.get(index);
  }
  public ByteString getAliasesBytes(int index) {
    return aliases_.getByteString(index);
  }
  public VerifierRequestBuilder setAliases(
      int index, String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureAliasesIsMutable();
    aliases_.set(index, value);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addAliases(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureAliasesIsMutable();
    aliases_.add(value);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addAllAliases(
      Iterable<String> values) {
    ensureAliasesIsMutable();
    GeneratedMessage.Builder.addAll(values, aliases_);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearAliases() {
    aliases_ = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000800);
    onChanged();
    return this;
  }
  public VerifierRequestBuilder addAliasesBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  ensureAliasesIsMutable();
    aliases_.add(value);
    onChanged();
    return this;
  }
  /**
   * Required field, bit 0x1000, copied to the message's host field with the same String/ByteString
   * caching.
   */
  private Object source_ = "";
  public boolean hasSource() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public String getSource() {
    Object ref = source_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      source_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getSourceBytes() {
    Object ref = source_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      source_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public VerifierRequestBuilder setSource(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
    source_ = value;
    onChanged();
    return this;
  }
  /**
   * The reset value comes from the default message's host field.
   */
  public VerifierRequestBuilder clearSource() {
    bitField0_ = (bitField0_ & ~0x00001000);
    source_ = EventDocument.getDefaultInstance().getHost();
    onChanged();
    return this;
  }
  public VerifierRequestBuilder setSourceBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
    source_ = value;
    onChanged();
    return this;
  }
  /**
   * Boolean, bit 0x2000, copied to the message's enabled field; unrelated to the message's
   * priority, which is fed from severity_.
   */
  private boolean priority_ ;
  public boolean hasPriority() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  public boolean getPriority() {
    return priority_;
  }
  public VerifierRequestBuilder setPriority(boolean value) {
    bitField0_ |= 0x00002000;
    priority_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearPriority() {
    bitField0_ = (bitField0_ & ~0x00002000);
    priority_ = false;
    onChanged();
    return this;
  }
  /**
   * Bit 0x4000, copied to the message's sequence field.
   */
  private long count_ ;
  public boolean hasCount() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  public long getCount() {
    return count_;
  }
  public VerifierRequestBuilder setCount(long value) {
    bitField0_ |= 0x00004000;
    count_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearCount() {
    bitField0_ = (bitField0_ & ~0x00004000);
    count_ = 0L;
    onChanged();
    return this;
  }
  /**
   * Bit 0x8000, copied to the message's path field; the nested metadata_ field below is what feeds
   * the message's details field.
   */
  private Object details_ = "";
  public boolean hasDetails() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  public String getDetails() {
    Object ref = details_;
    if (!(ref instanceof String)) {
      String s = ((ByteString) ref).toStringUtf8();
      details_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  public ByteString getDetailsBytes() {
    Object ref = details_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      details_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  public VerifierRequestBuilder setDetails(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
    details_ = value;
    onChanged();
    return this;
  }
  public VerifierRequestBuilder clearDetails() {
    bitField0_ = (bitField0_ & ~0x00008000);
    details_ = EventDocument.getDefaultInstance().getPath();
    onChanged();
    return this;
  }
  public VerifierRequestBuilder setDetailsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
    details_ = value;
    onChanged();
    return this;
  }
  /**
   * Holds a Metadata message under bit 0x10000; it follows the same plain-value/field-builder
   * ownership rules as header.
   */
  private Metadata payload_ = Metadata.getDefaultInstance();
  private SingleFieldBuilder<
      Metadata, MetadataBuilder, MetadataOrBuilder> payloadBuilder_;
  public boolean hasPayload() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  public Metadata getPayload() {
    if (payloadBuilder_ == null) {
      return payload_;
    } else {
      return payloadBuilder_.getMessage();
    }
  }
  /**
   * Replaces the payload and sets bit 0x10000; null is rejected on the plain-value path.
   */
  public VerifierRequestBuilder setPayload(Metadata value) {
    if (payloadBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      payload_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
        payloadBuilder_.setMessage(value);
      }
    } else {
      payloadBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00010000;
    return this;
  }
  /**
   * The given builder is built once at call time; later changes to it are not picked up.
   */
  public VerifierRequestBuilder setPayloadBuilder(
      MetadataBuilder builderForValue) {
    if (payloadBuilder_ == null) {
      payload_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
        payloadBuilder_.setMessage(builderForValue.build());
      }
    } else {
      payloadBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00010000;
    return this;
  }
  /**
   * Merges into an existing non-default payload, or otherwise adopts value as it is; either way
   * the payload is marked present.
   */
  public VerifierRequestBuilder mergePayload(Metadata value) {
    if (payloadBuilder_ == null) {
      if (((bitField0_ & 0x00010000) == 0x00010000)
          && payload_ != Metadata.getDefaultInstance()) {
        payload_ =
          Metadata.newBuilder(payload_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
          payload_ = value;
        }
      } else {
        payload_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
        payloadBuilder_.mergeFrom(value);
      }
    } else {
      payloadBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00010000;
    return this;
  }
  /**
   * Resets to Metadata's default and clears bit 0x10000, so isInitialized then skips the payload
   * check.
   */
  public VerifierRequestBuilder clearPayload() {
    if (payloadBuilder_ == null) {
      payload_ = Metadata.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && payloadBuilder_ != null) {
        payloadBuilder_.clear();
      }
    } else {
      payloadBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00010000);
    return this;
  }
  /**
   * Marks the payload present before exposing a mutable nested builder.
   */
  public MetadataBuilder getPayloadBuilder() {
    bitField0_ |= 0x00010000;
    onChanged();
    return getPayloadFieldBuilder().getBuilder();
  }
  public MetadataOrBuilder getPayloadOrBuilder() {
    if (payloadBuilder_ != null) {
      return payloadBuilder_.getMessageOrBuilder();
    } else {
      return payload_;
    }
  }
  /**
   * First call moves payload_ into the new field builder and nulls payload_.
   */
  private SingleFieldBuilder<
      Metadata, MetadataBuilder, MetadataOrBuilder> 
      getPayloadFieldBuilder() {
    if (payloadBuilder_ == null) {
      payloadBuilder_ = new SingleFieldBuilder<
          Metadata, MetadataBuilder, MetadataOrBuilder>(
              payload_,
              getParentForChildren(),
              isClean());
      payload_ = null;
    }
    return payloadBuilder_;
  }
  /**
   * Holds a Details message under bit 0x20000, and its or-builder type is MetricSampleOrBuilder.
   * It is optional, and isInitialized checks it only when it is present.
   */
  private Details metadata_ = Details.getDefaultInstance();
  private SingleFieldBuilder<
      Details, DetailsBuilder, MetricSampleOrBuilder> metadataBuilder_;
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  public Details getMetadata() {
    if (metadataBuilder_ == null) {
      return metadata_;
    } else {
      return metadataBuilder_.getMessage();
    }
  }
  /**
   * Replaces the value and sets bit 0x20000; null is rejected on the plain-value path.
   */
  public VerifierRequestBuilder setMetadata(Details value) {
    if (metadataBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      metadata_ = value;
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
        metadataBuilder_.setMessage(value);
      }
    } else {
      metadataBuilder_.setMessage(value);
    }
    bitField0_ |= 0x00020000;
    return this;
  }
  /**
   * Snapshot of builderForValue taken at call time.
   */
  public VerifierRequestBuilder setMetadataBuilder(
      DetailsBuilder builderForValue) {
    if (metadataBuilder_ == null) {
      metadata_ = builderForValue.build();
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
        metadataBuilder_.setMessage(builderForValue.build());
      }
    } else {
      metadataBuilder_.setMessage(builderForValue.build());
    }
    bitField0_ |= 0x00020000;
    return this;
  }
  /**
   * Field-by-field merge into an existing non-default value; otherwise the value is adopted as it
   * is.
   */
  public VerifierRequestBuilder mergeMetadata(Details value) {
    if (metadataBuilder_ == null) {
      if (((bitField0_ & 0x00020000) == 0x00020000)
          && metadata_ != Details.getDefaultInstance()) {
        metadata_ =
          Details.newBuilder(metadata_).mergeFrom(value).buildPartial();
        if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
          metadata_ = value;
        }
      } else {
        metadata_ = value;
      }
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
        metadataBuilder_.mergeFrom(value);
      }
    } else {
      metadataBuilder_.mergeFrom(value);
    }
    bitField0_ |= 0x00020000;
    return this;
  }
  /**
   * Resets to Details' default and clears bit 0x20000.
   */
  public VerifierRequestBuilder clearMetadata() {
    if (metadataBuilder_ == null) {
      metadata_ = Details.getDefaultInstance();
      onChanged();
      if (DynamicRulesManager_Factory.stateFlag && metadataBuilder_ != null) {
        metadataBuilder_.clear();
      }
    } else {
      metadataBuilder_.clear();
    }
    bitField0_ = (bitField0_ & ~0x00020000);
    return this;
  }
  /**
   * Marks the field present and returns the nested builder, creating the field builder if needed.
   */
  public DetailsBuilder getMetadataBuilder() {
    bitField0_ |= 0x00020000;
    onChanged();
    return getMetadataFieldBuilder().getBuilder();
  }
  public MetricSampleOrBuilder getMetadataOrBuilder() {
    if (metadataBuilder_ != null) {
      return metadataBuilder_.getMessageOrBuilder();
    } else {
      return metadata_;
    }
  }
  /**
   * Moves ownership of metadata_ into a new field builder on first use and nulls metadata_.
   */
  private SingleFieldBuilder<
      Details, DetailsBuilder, MetricSampleOrBuilder> 
      getMetadataFieldBuilder() {
    if (metadataBuilder_ == null) {
      metadataBuilder_ = new SingleFieldBuilder<
          Details, DetailsBuilder, MetricSampleOrBuilder>(
              metadata_,
              getParentForChildren(),
              isClean());
      metadata_ = null;
    }
    return metadataBuilder_;
  }

  /**
   * Package-level entry point to the private constructor through create.
   */
  static VerifierRequestBuilder newBuilderInstance() {
    return create();
  }

  /**
   * Package-level constructor for nested use; the marker only separates its signature from the
   * private one-argument constructor it delegates to.
   */
  VerifierRequestBuilder(Object parent, ConstructorMarker marker) {
    this(parent);
  }
}
