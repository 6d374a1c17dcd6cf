/*
 * Builds Scope messages whose whole content is kept as unknown fields. Merging a Scope copies its
 * unknown field set, and stream parsing reads a Scope through Scope.PARSER and then merges it.
 * buildPartial hands the builder to the Scope constructor, build adds an initialization check, and
 * clone goes through buildPartial into a fresh builder.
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

/** Builder of Scope. Its content travels as unknown fields. */
public final class ScopeBuilder extends GeneratedMessage.Builder<ScopeBuilder> implements ScopeOrBuilder {

  public static final Descriptors.Descriptor getDescriptor() {
    return VerifierProto.getMessageFiveDescriptor();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return VerifierProto.getMessageFiveAccessorTable().ensureFieldAccessorsInitialized(Scope.class, ScopeBuilder.class);
  }

  private ScopeBuilder() {
  }

  ScopeBuilder(Object parent) {
    super(BuilderParents.of(parent));
  }

  static ScopeBuilder create() {
    return new ScopeBuilder();
  }

  public ScopeBuilder clear() {
    super.clear();
    return this;
  }

  public ScopeBuilder clone() {
    // Builds a partial Scope and merges it into a new builder from the no-argument constructor, so
    // the copy has the same unknown fields but no parent.
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType() {
    return VerifierProto.getMessageFiveDescriptor();
  }

  public Scope getDefaultInstanceForType() {
    return Scope.getDefaultInstance();
  }

  public Scope build() {
    Scope result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public Scope buildPartial() {
    Scope result = new Scope(this);
    onBuilt();
    return result;
  }

  public ScopeBuilder mergeFrom(Message other) {
    if (other instanceof Scope) {
      return mergeFrom((Scope) other);
    }
    super.mergeFrom(other);
    return this;
  }

  public ScopeBuilder mergeFrom(Scope other) {
    // The check is by identity: only the shared default instance is skipped, and any other Scope,
    // even an equal one, has its unknown fields merged.
    if (other == Scope.getDefaultInstance()) {
      return this;
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  public ScopeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Scope parsed = null;
    try {
      parsed = Scope.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The finally block still merges the partly read Scope before the exception propagates, so
      // fields read before the error stay in this builder.
      parsed = (Scope) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsed != null) {
        mergeFrom(parsed);
      }
    }
    return this;
  }
}
