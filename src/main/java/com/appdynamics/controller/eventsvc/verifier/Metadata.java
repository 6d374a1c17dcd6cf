/*
 * Carries a metadata message whose only content is the unknown fields read from the wire, so any
 * input is kept and written back as stored. PARSER feeds the stream constructor, which reads every
 * tag into an UnknownFieldSet, and MetadataBuilder creates instances through the builder
 * constructor. The static block builds the empty default instance that builders check against by
 * identity. The size is cached on first use, which holds because an instance is not changed after
 * it is built. The descriptor and accessor table come from VerifierProto's MessageThree entries,
 * the same ones MetadataBuilder uses.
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
 * Metadata of an event document (field 17 of EventDocument). The descriptor of the verifier file is hidden (empty) and no caller reads a field of it, so its
 * content is kept as unknown fields: parsed, written back and merged unchanged.
 */
public final class Metadata extends GeneratedMessage implements MetadataOrBuilder {
  /**
   * Shared empty instance; MetadataBuilder.mergeFrom returns at once when handed this exact
   * object.
   */
  private static final Metadata defaultInstance;
  /**
   * Everything the message holds; each constructor assigns it exactly once and nothing replaces it
   * later, so the cached size stays correct.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * Makes a fresh Metadata per parse through the stream constructor; the static parseFrom methods
   * and getParserForType use it.
   */
  public static Parser<Metadata> PARSER = new AbstractParser<Metadata>() {
    public Metadata parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Metadata(input, extensionRegistry);
    }
  };
  /**
   * -1 for not yet checked and 1 for initialized; 1 is the only value written, as nothing is
   * required.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Holds -1 until getSerializedSize first runs, then the size of unknownFields in bytes.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Reached from MetadataBuilder.buildPartial; keeps the builder's unknown fields as they are at
   * that moment.
   */
  Metadata(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Only the static block calls this; the argument is never read and the set starts empty.
   */
  private Metadata(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Metadata getDefaultInstance() {
    return defaultInstance;
  }

  public Metadata getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Loops until readTag gives 0 at the end of input or parseUnknownField returns false on an
   * end-group tag; each field read, of any number, is added to the unknown-field builder.
   */
  private Metadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
      // The partial message rides on the exception so MetadataBuilder.mergeFrom can still merge
      // what was read.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Non-protobuf I/O errors become InvalidProtocolBufferException with the same message, so
      // callers catch one type.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Because this runs on failure too, the attached unfinished message ends up holding all
      // fields read before the error.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageThreeDescriptor();
  }

  /**
   * Prepares the reflective accessors for Metadata and MetadataBuilder before the table is
   * returned.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageThreeAccessorTable().ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
  }

  public Parser<Metadata> getParserForType() {
    return PARSER;
  }

  /**
   * Empty because there are no declared fields to set.
   */
  private void initFields() {
  }

  /**
   * The result is true on every path; memoizing only skips the work on later calls.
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
   * Computing the size first fills its cache; what gets written is the stored unknown-field set
   * and nothing else.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: one length-delimited unknown field, number 2, carrying 3 bytes takes a tag byte, a
   * length byte and the 3 bytes, so 5 is computed once and then served from the cache.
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
   * Java serialization uses the replacement object of the superclass rather than this class's
   * fields.
   */
  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * Parsing is followed by an initialization check that always passes, so only bad bytes raise the
   * exception.
   */
  public static Metadata parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Metadata parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * Treats the remainder of the stream as one message; failures reading it come back as
   * IOException.
   */
  public static Metadata parseFrom(InputStream data) throws IOException {
    return PARSER.parseFrom(data);
  }

  public static MetadataBuilder newBuilder() {
    return MetadataBuilder.create();
  }

  public MetadataBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * New builder filled with the prototype's unknown fields; for the default instance it stays
   * empty.
   */
  public static MetadataBuilder newBuilder(Metadata prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * The instance stays as it is whatever is done to the returned builder.
   */
  public MetadataBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Builder attached to the given parent so a Metadata inside another message can be edited in
   * place.
   */
  protected MetadataBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new MetadataBuilder(parent);
  }

  static {
    // Builds the default with an empty unknown-field set ahead of the initFields call.
    defaultInstance = new Metadata(true);
    defaultInstance.initFields();
  }
}
