/*
 * Assembles Metadata instances from unknown fields, gathered by merging other Metadata messages or
 * by reading a coded stream, and passes them to Metadata's builder constructor in buildPartial.
 * Nothing is required, so build cannot fail for missing fields, and a merge from the default
 * instance is skipped.
 */
package com.appdynamics.controller.eventsvc.verifier;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;

/** Builder of Metadata. Its content travels as unknown fields. */
public final class MetadataBuilder extends GeneratedMessage.Builder<MetadataBuilder> implements MetadataOrBuilder {

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageThreeDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageThreeAccessorTable().ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
  }

  private MetadataBuilder() {
  }

  /**
   * Parent-bound builder, created by Metadata.newBuilderForType(parent).
   */
  MetadataBuilder(Object parent) {
    super(BuilderParents.of(parent));
  }

  static MetadataBuilder create() {
    return new MetadataBuilder();
  }

  public MetadataBuilder clear() {
    super.clear();
    return this;
  }

  /**
   * Goes through a built Metadata, so clone and original share no mutable state.
   */
  public MetadataBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return VerifierProto.getMessageThreeDescriptor();
  }

  public Metadata getDefaultInstanceForType() {
    return Metadata.getDefaultInstance();
  }

  /**
   * Metadata.isInitialized is true on every path, so this never throws and build returns what
   * buildPartial does.
   */
  public Metadata build() {
    Metadata result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Metadata buildPartial() {
    Metadata result = new Metadata(this);
    onBuilt();
    return result;
  }

  /**
   * Metadata goes to the typed merge; other message types fall back to the superclass's reflective
   * merge.
   */
  public MetadataBuilder mergeFrom(Message other) {
    if (other instanceof Metadata) {
      return mergeFrom((Metadata) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * An identity check against the default instance skips a merge with no effect.
   */
  public MetadataBuilder mergeFrom(Metadata other) {
    if (other == Metadata.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * No field is required, so every builder state counts as complete.
   */
  public final boolean isInitialized() {
    return true;
  }

  public MetadataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Metadata parsed = null;
    try {
      parsed = Metadata.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Fields read before the error are kept; the finally block merges them before the exception
      // propagates.
      parsed = (Metadata) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Null only when the exception carried no unfinished message, and then there is nothing to
      // merge.
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }
}
