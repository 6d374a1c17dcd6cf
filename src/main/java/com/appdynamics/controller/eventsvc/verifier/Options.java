/*
 * Keeps an options message as nothing but the unknown fields read from the wire, so any parsed
 * input is written out again as stored. Parsing runs from PARSER into the stream constructor,
 * which collects every tag into an UnknownFieldSet, while OptionsBuilder produces instances
 * through the builder constructor. The static block sets up the empty default instance used for
 * identity checks by the builder. Serialized size is worked out once and cached, valid because an
 * instance does not change after construction. Descriptor and accessor table come from
 * VerifierProto's MessageSix entries, which OptionsBuilder uses too.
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
 * Options of a verification request (field 5 of VerificationRequest). The descriptor of the verifier file is hidden (empty) and no caller reads a field of it, so its
 * content is kept as unknown fields: parsed, written back and merged unchanged.
 */
public final class Options extends GeneratedMessage implements OptionsOrBuilder {
  /**
   * Empty instance shared everywhere; OptionsBuilder skips merging it by identity.
   */
  private static final Options defaultInstance;
  /**
   * The full content of the message, set once per constructor and never replaced, which keeps the
   * cached size true.
   */
  private final UnknownFieldSet unknownFields;
  /**
   * Creates a new Options from the stream on each call; used by parseFrom and getParserForType.
   */
  public static Parser<Options> PARSER = new AbstractParser<Options>() {
    public Options parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Options(input, extensionRegistry);
    }
  };
  /**
   * -1 when unchecked, 1 when initialized; nothing is required, so only 1 is ever stored.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 before the first getSerializedSize call, after which it holds the size of unknownFields.
   */
  private int memoizedSerializedSize = -1;
  private static final long serialVersionUID = 0L;

  /**
   * Called by OptionsBuilder.buildPartial; keeps the builder's unknown fields as of that call.
   */
  Options(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Only the static block uses this; the parameter is unused and the unknown-field set starts
   * empty.
   */
  private Options(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  public static Options getDefaultInstance() {
    return defaultInstance;
  }

  public Options getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Keeps reading until readTag returns 0 at the end of input or parseUnknownField returns false
   * on an end-group tag; all other fields, whatever their numbers, are stored in the unknown-field
   * builder.
   */
  private Options(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
      // Hands the partly read message along with the error, so OptionsBuilder.mergeFrom can keep
      // the fields read so far.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are turned into InvalidProtocolBufferException carrying the original
      // message, so callers handle one type.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // Executed on success and failure, so the message attached to an exception still contains
      // every field read before it.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageSixDescriptor();
  }

  /**
   * Readies the reflective accessors for Options and OptionsBuilder before handing out the table.
   */
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageSixAccessorTable().ensureFieldAccessorsInitialized(Options.class, OptionsBuilder.class);
  }

  public Parser<Options> getParserForType() {
    return PARSER;
  }

  /**
   * Has no work to do, since the message declares no fields.
   */
  private void initFields() {
  }

  /**
   * Every path returns true; the memo only avoids redoing the check.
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
   * Filling the size cache comes first; the output is precisely the stored unknown fields.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    getUnknownFields().writeTo(output);
  }

  /**
   * Example: one unknown varint field, number 3, with value 300 needs a tag byte plus two bytes
   * for 300, so the first call caches 3 and later calls return it.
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
   * Java serialization uses the superclass's replacement object rather than the fields of this
   * class.
   */
  protected Object writeReplace() throws ObjectStreamException {
    return super.writeReplace();
  }

  /**
   * The check for required fields after parsing always passes, so the exception comes only from
   * malformed bytes.
   */
  public static Options parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static Options parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  /**
   * The rest of the stream is read as one message; read failures propagate as IOException.
   */
  public static Options parseFrom(InputStream data) throws IOException {
    return PARSER.parseFrom(data);
  }

  public static OptionsBuilder newBuilder() {
    return OptionsBuilder.create();
  }

  public OptionsBuilder newBuilderForType() {
    return newBuilder();
  }

  /**
   * Starts a builder holding the prototype's unknown fields; the default instance leaves it empty.
   */
  public static OptionsBuilder newBuilder(Options prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  /**
   * This instance is unaffected by anything done to the returned builder.
   */
  public OptionsBuilder toBuilder() {
    return newBuilder(this);
  }

  /**
   * Returns a builder linked to the given parent, for editing an Options held inside another
   * message.
   */
  protected OptionsBuilder newBuilderForType(GeneratedMessage.BuilderParent parent) {
    return new OptionsBuilder(parent);
  }

  static {
    // Uses the noInit constructor so the default instance gets the empty unknown-field set before
    // initFields.
    defaultInstance = new Options(true);
    defaultInstance.initFields();
  }
}
