/*
 * Creates Options instances from unknown fields, gathered by merging other Options or by reading a
 * coded stream, which buildPartial passes to Options' builder constructor. Because nothing is
 * required, build never fails for missing fields, and merging the default instance is skipped.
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

/** Builder of Options. Its content travels as unknown fields. */
public final class OptionsBuilder extends GeneratedMessage.Builder<OptionsBuilder> implements OptionsOrBuilder {

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageSixDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageSixAccessorTable().ensureFieldAccessorsInitialized(Options.class, OptionsBuilder.class);
  }

  private OptionsBuilder() {
  }

  /**
   * Builder tied to a parent, created by Options.newBuilderForType(parent).
   */
  OptionsBuilder(Object parent) {
    super(BuilderParents.of(parent));
  }

  static OptionsBuilder create() {
    return new OptionsBuilder();
  }

  public OptionsBuilder clear() {
    super.clear();
    return this;
  }

  /**
   * Copies via a built Options, leaving clone and original with no shared mutable state.
   */
  public OptionsBuilder clone() {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return VerifierProto.getMessageSixDescriptor();
  }

  public Options getDefaultInstanceForType() {
    return Options.getDefaultInstance();
  }

  /**
   * Options.isInitialized always yields true, so this never throws and build gives the same result
   * as buildPartial.
   */
  public Options build() {
    Options result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Options buildPartial() {
    Options result = new Options(this);
    onBuilt();
    return result;
  }

  /**
   * Options instances take the typed merge; any other message type is merged reflectively by the
   * superclass.
   */
  public OptionsBuilder mergeFrom(Message other) {
    if (other instanceof Options) {
      return mergeFrom((Options) other);
    }
    super.mergeFrom(other);
    return this;
  }

  /**
   * Skipping the default instance by identity saves a merge that would change nothing.
   */
  public OptionsBuilder mergeFrom(Options other) {
    if (other == Options.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * With no required fields, every state of the builder is complete.
   */
  public final boolean isInitialized() {
    return true;
  }

  public OptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Options parsed = null;
    try {
      parsed = Options.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Keeps the fields read before the error; they are merged in the finally block before the
      // exception leaves.
      parsed = (Options) e.getUnfinishedMessage();
      throw e;
    } finally {
      // Null only if the exception had no unfinished message attached, and then nothing is merged.
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }
}
