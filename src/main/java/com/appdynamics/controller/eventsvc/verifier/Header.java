/*
 * Holds a header message whose entire content is the set of unknown fields read from the wire, so
 * whatever was parsed is written back as it was stored. Parsing goes from PARSER into the stream
 * constructor, which loops over tags and keeps each field in an UnknownFieldSet. HeaderBuilder
 * makes instances through the builder constructor, and the static block makes the shared empty
 * default instance. The serialized size is computed once and cached, which is sound only because
 * an instance never changes after construction. Descriptor and accessor table come from
 * VerifierProto's MessageTwo entries, shared with HeaderBuilder.
 */
package com.appdynamics.controller.eventsvc.verifier;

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
 * Header of an event document (field 7 of EventDocument, required there). The descriptor of the verifier file is hidden (empty) and no caller reads a field of it, so its
 * content is kept as unknown fields: parsed, written back and merged unchanged.
 */
public final class Header extends GeneratedMessage implements HeaderOrBuilder {
  /**
   * Empty instance shared by all callers; HeaderBuilder compares against it by identity to skip
   * merges that would add nothing.
   */
  private static final Header defaultInstance;
  /**
   * The whole content of the message; each constructor sets it once and nothing replaces it
   * afterwards, which is what makes the size cache valid.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * Each call creates a new Header from the stream; parseFrom and getParserForType both go through
   * it.
   */
  public static Parser<Header> PARSER = new AbstractParser<Header>() {
    public Header parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Header(input, extensionRegistry);
    }
  };
  /**
   * -1 means not yet checked and 1 means initialized; with no required fields, 1 is the only value
   * ever stored.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until the first getSerializedSize call, then the byte count of unknownFields.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Called from HeaderBuilder.buildPartial; takes the builder's unknown fields as they stand at
   * build time.
   */
  Header(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only by the static block; gives the default instance an empty unknown-field set, and the
   * flag is not read.
   */
  private Header(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Header getDefaultInstance() {
    return defaultInstance;
  }

  public Header getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until readTag returns 0 at the end of input, or parseUnknownField returns false on
   * an end-group tag; every other field, whatever its number, goes into the unknown-field builder.
   */
  private Header(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
          default:
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly built message so that HeaderBuilder.mergeFrom can keep what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O failures are wrapped so callers see one exception type, with the original
      // message text kept.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so an unfinished message attached above still
      // carries every field read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageTwoDescriptor();
  }

  /**
   * Binds the reflective accessors to Header and HeaderBuilder before the table is used.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageTwoAccessorTable().ensureFieldAccessorsInitialized(Header.class, HeaderBuilder.class);
  }

  public Parser<Header> getParserForType() {
    return PARSER;
  }

  /**
   * Nothing to reset, because the message declares no fields of its own.
   */
  private void initFields() {
  }

  /**
   * Always ends in true; the cache only saves repeating the check.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * getSerializedSize runs first so the size cache is filled before writing; the bytes written are
   * exactly the stored unknown fields.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: one unknown varint field, number 1 with value 5, needs a tag byte and a value byte,
   * so the first call stores 2 and later calls return 2 from the cache.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization goes through the superclass's replacement object instead of this class's
   * fields.
   */
  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * The initialization check after parsing cannot fail here, so only malformed input throws.
   */
  public static Header parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Header parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * Reads the message from the rest of the stream; read errors surface as IOException.
   */
  public static Header parseFrom(InputStream data) throws IOException {
    return PARSER.parseFrom(data);
  }

  public static HeaderBuilder newBuilder() {
    return HeaderBuilder.create();
  }

  public HeaderBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Copies the prototype's unknown fields into a new builder; passing the default instance yields
   * an empty builder.
   */
  public static HeaderBuilder newBuilder(Header prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * Edits to the returned builder leave this instance unchanged.
   */
  public HeaderBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Makes a builder bound to the given parent, for editing a Header nested in another message.
   */
  protected HeaderBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new HeaderBuilder(parent);
  }

  static {
    // The noInit constructor supplies the empty unknown-field set before initFields runs.
    defaultInstance = new Header(true);
    defaultInstance.initFields();
  }
}
