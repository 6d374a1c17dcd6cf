/*
 * Builds Header instances by collecting unknown fields, merged from existing headers or read from
 * a coded stream, and handing them to Header's builder constructor in buildPartial. No field is
 * required, so build never throws for missing fields, and typed merges skip the shared default
 * instance.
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

/** Builder of Header. Its content travels as unknown fields. */
public final class HeaderBuilder extends GeneratedMessage.Builder<HeaderBuilder> implements HeaderOrBuilder {

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageTwoDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageTwoAccessorTable().ensureFieldAccessorsInitialized(Header.class, HeaderBuilder.class);
  }

  private HeaderBuilder() {
  }

  /**
   * Builder bound to a parent builder, made by Header.newBuilderForType(parent).
   */
  HeaderBuilder(Object parent) {
    super(BuilderParents.of(parent));
  }

  static HeaderBuilder create() {
    return new HeaderBuilder();
  }

  public HeaderBuilder clear() {
    super.clear();
    return this;
  }

  /**
   * Copies through an intermediate Header, so the clone and this builder share no mutable state.
   */
  public HeaderBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return VerifierProto.getMessageTwoDescriptor();
  }

  public Header getDefaultInstanceForType() {
    return Header.getDefaultInstance();
  }

  /**
   * Header.isInitialized always returns true, so this check never throws and build matches
   * buildPartial.
   */
  public Header build() {
    Header result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Header buildPartial() {
    Header result = new Header(this);
    onBuilt();
    return result;
  }

  /**
   * A Header takes the typed path; any other message type is merged reflectively by the
   * superclass.
   */
  public HeaderBuilder mergeFrom(Message other) {
    if (other instanceof Header) {
      return mergeFrom((Header) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Skipping the default instance by identity avoids a merge that would add nothing.
   */
  public HeaderBuilder mergeFrom(Header other) {
    if (other == Header.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Nothing is required, so a builder is complete in every state.
   */
  public final boolean isInitialized() {
    return true;
  }

  public HeaderBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Header parsed = null;
    try {
      parsed = Header.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Keeps the fields read before the failure; the finally block merges them before the
      // exception reaches the caller.
      parsed = (Header) e.getUnfinishedMessage();
      throw e;
    } finally {
      // parsed stays null only when the failure carried no unfinished message, in which case
      // nothing is merged.
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }
}
