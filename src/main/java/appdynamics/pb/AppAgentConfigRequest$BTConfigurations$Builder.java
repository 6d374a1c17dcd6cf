/*
 * Builds a BTConfigurations protocol buffer message, which has a timestamp with a presence bit and
 * a repeated list of Entry messages. The list is held in one of two forms. The first is a plain
 * list, configurations_, where bit 0x2 records whether the builder owns a private mutable copy.
 * The second, used once getConfigurationsFieldBuilder runs, is a RepeatedFieldBuilder that takes
 * over the list and sets configurations_ to null. Every list accessor checks
 * configurationsBuilder_ to choose the form. buildPartial hands the state to a new message through
 * static accessors on the message class, and the mergeFrom overloads fold another message or a
 * parsed stream into this builder.
 */
package appdynamics.pb;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public final class AppAgentConfigRequest$BTConfigurations$Builder extends
    com.google.protobuf.GeneratedMessage.Builder<AppAgentConfigRequest$BTConfigurations$Builder>
    implements appdynamics.pb.AppAgentConfigRequest$BTConfigurationsOrBuilder {
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return appdynamics.pb.AppAgentConfigRequest.getBTConfigurationsDescriptor();
  }

  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return appdynamics.pb.AppAgentConfigRequest.getBTConfigurationsFieldAccessorTable()
        .ensureFieldAccessorsInitialized(
            appdynamics.pb.AppAgentConfigRequest$BTConfigurations.class, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Builder.class);
  }

  /**
   * Creates a builder with no parent, reached through create and createBuilder.
   */
  private AppAgentConfigRequest$BTConfigurations$Builder() {
    maybeForceBuilderInitialization();
  }

  private AppAgentConfigRequest$BTConfigurations$Builder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  private void maybeForceBuilderInitialization() {
    // When the flag returned by this message-class accessor is set, the field builder is created
    // at once, so every list operation goes through it from the start.
    if (appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14400()) {
      getConfigurationsFieldBuilder();
    }
  }
  private static AppAgentConfigRequest$BTConfigurations$Builder create() {
    return new AppAgentConfigRequest$BTConfigurations$Builder();
  }

  /**
   * Resets the timestamp and its presence bit, and empties the list. Clearing bit 0x2 means the
   * next list change copies the empty list into a new ArrayList instead of writing into the
   * immutable emptyList.
   */
  public AppAgentConfigRequest$BTConfigurations$Builder clear() {
    super.clear();
    timestamp_ = 0L;
    bitField0_ = (bitField0_ & ~0x00000001);
    if (configurationsBuilder_ == null) {
      configurations_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.clear();
      }
    } else {
      configurationsBuilder_.clear();
    }
    return this;
  }

  /**
   * buildPartial wraps the plain list as unmodifiable and clears bit 0x2, so this builder and the
   * clone both copy that list before their next change to it.
   */
  public AppAgentConfigRequest$BTConfigurations$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return appdynamics.pb.AppAgentConfigRequest.getBTConfigurationsDescriptor();
  }

  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations getDefaultInstanceForType() {
    return appdynamics.pb.AppAgentConfigRequest$BTConfigurations.getDefaultInstance();
  }

  /**
   * Unlike buildPartial, this throws when the built message reports that it is not initialized.
   */
  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations build() {
    appdynamics.pb.AppAgentConfigRequest$BTConfigurations result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations buildPartial() {
    appdynamics.pb.AppAgentConfigRequest$BTConfigurations result = new appdynamics.pb.AppAgentConfigRequest$BTConfigurations(this, null);
    // Only the timestamp presence bit 0x1 is carried into the message. Bit 0x2 is ownership state
    // that belongs to the builder alone: with bitField0_ = 0x3, to_bitField0_ becomes 0x1.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // The timestamp is copied whether or not it is marked present; when it is unset it holds 0L.
    appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14602(result, timestamp_);
    if (configurationsBuilder_ == null) {
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The list given to the message is frozen, and clearing bit 0x2 gives up ownership of it.
        // A later add calls ensureConfigurationsIsMutable, which copies the list first, so the
        // built message's list is never changed.
        configurations_ = java.util.Collections.unmodifiableList(configurations_);
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14702(result, configurations_);
      if (DynamicRulesManager_Factory.alternatePath) {
        appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14702(result, configurationsBuilder_.build());
      }
    } else {
      appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14702(result, configurationsBuilder_.build());
    }
    appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14802(result, to_bitField0_);
    onBuilt();
    return result;
  }

  /**
   * A message of the same type takes the typed merge below; any other message type falls back to
   * the base class's generic merge.
   */
  public AppAgentConfigRequest$BTConfigurations$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof appdynamics.pb.AppAgentConfigRequest$BTConfigurations) {
      return mergeFrom((appdynamics.pb.AppAgentConfigRequest$BTConfigurations)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public AppAgentConfigRequest$BTConfigurations$Builder mergeFrom(appdynamics.pb.AppAgentConfigRequest$BTConfigurations other) {
    boolean alternate = DynamicRulesManager_Factory.alternatePath;
    // Merging the default instance would change nothing, so the method returns early and also
    // skips the unknown fields.
    if (other == appdynamics.pb.AppAgentConfigRequest$BTConfigurations.getDefaultInstance()) return this;
    // The timestamp is overwritten only when the other message has it set, while list entries are
    // always appended, never replaced.
    if (other.hasTimestamp()) {
      setTimestamp(other.getTimestamp());
    }
    if (configurationsBuilder_ == null) {
      if (!appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other).isEmpty()) {
        // When this list is empty, the other message's list is adopted without copying, and bit
        // 0x2 is cleared so that the next write copies it first. For example, with this list empty
        // and 3 entries in the other, this builder refers to that 3-entry list; one add then makes
        // a private 4-entry ArrayList.
        if (configurations_.isEmpty()) {
          configurations_ = appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other);
          bitField0_ = (bitField0_ & ~0x00000002);
          if (alternate) {
            ensureConfigurationsIsMutable();
            configurations_.addAll(appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other));
          }
        } else {
          // A non-empty list is first made into a private copy, then the other message's entries
          // are appended after the existing ones.
          ensureConfigurationsIsMutable();
          configurations_.addAll(appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other));
        }
        onChanged();
      }
    }
    // the field builder is used when it already exists or when the alternate path is set
    if (configurationsBuilder_ != null || alternate) {
      if (!appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other).isEmpty()) {
        // An empty field builder is disposed and the other message's list is adopted in plain
        // form. The field builder is created again only when the message-class flag from
        // _access$14900 is set.
        if (configurationsBuilder_.isEmpty()) {
          configurationsBuilder_.dispose();
          configurationsBuilder_ = null;
          configurations_ = appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other);
          bitField0_ = (bitField0_ & ~0x00000002);
          configurationsBuilder_ = 
            appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14900() ?
               getConfigurationsFieldBuilder() : null;
          if (alternate) {
            configurationsBuilder_.addAllMessages(appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other));
          }
        } else {
          configurationsBuilder_.addAllMessages(appdynamics.pb.AppAgentConfigRequest$BTConfigurations._access$14700(other));
        }
      }
    }
    // Unknown fields from the other message are kept, so data this schema does not know survives
    // the merge.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a whole message from the stream and then merges it. On a parse error, the finally block
   * still merges the partly read message before the exception propagates, so fields read before
   * the failure stay in the builder.
   */
  public AppAgentConfigRequest$BTConfigurations$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    appdynamics.pb.AppAgentConfigRequest$BTConfigurations parsedMessage = null;
    try {
      parsedMessage = (appdynamics.pb.AppAgentConfigRequest$BTConfigurations) appdynamics.pb.AppAgentConfigRequest$BTConfigurations.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (appdynamics.pb.AppAgentConfigRequest$BTConfigurations) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1 means the timestamp is set. Bit 0x2 means configurations_ is a mutable ArrayList owned
   * by this builder.
   */
  private int bitField0_;

  private long timestamp_ ;
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * Any value, including 0, marks the timestamp present, so hasTimestamp returns true after
   * setTimestamp(0).
   */
  public AppAgentConfigRequest$BTConfigurations$Builder setTimestamp(long value) {
    bitField0_ |= 0x00000001;
    timestamp_ = value;
    onChanged();
    return this;
  }
  /**
   * After this call, hasTimestamp is false and getTimestamp returns 0.
   */
  public AppAgentConfigRequest$BTConfigurations$Builder clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
    onChanged();
    return this;
  }

  /**
   * Starts as the shared immutable empty list and is null once the field builder has taken over.
   */
  private java.util.List<appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry> configurations_ =
    java.util.Collections.emptyList();
  /**
   * Copy-on-write: the first change after adopting a shared or frozen list copies it into a new
   * ArrayList and sets bit 0x2. Later changes reuse that copy.
   */
  private void ensureConfigurationsIsMutable() {
    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      configurations_ = new java.util.ArrayList<appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry>(configurations_);
      bitField0_ |= 0x00000002;
     }
  }

  /**
   * When this is non-null it holds the entries, and configurations_ is no longer read.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$EntryOrBuilder> configurationsBuilder_;

  /**
   * In plain form, callers get a read-only view, so list changes must go through the builder
   * methods.
   */
  public java.util.List<appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry> getConfigurationsList() {
    if (configurationsBuilder_ == null) {
      return java.util.Collections.unmodifiableList(configurations_);
    } else {
      return configurationsBuilder_.getMessageList();
    }
  }
  public int getConfigurationsCount() {
    if (configurationsBuilder_ == null) {
      return configurations_.size();
    } else {
      return configurationsBuilder_.getCount();
    }
  }
  /**
   * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get in plain form.
   */
  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry getConfigurations(int index) {
    if (configurationsBuilder_ == null) {
      return configurations_.get(index);
    } else {
      return configurationsBuilder_.getMessage(index);
    }
  }
  public AppAgentConfigRequest$BTConfigurations$Builder setConfigurations(
      int index, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry value) {
    if (configurationsBuilder_ == null) {
      // A null entry is rejected before the list is copied or changed, so a failed call leaves the
      // builder as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigurationsIsMutable();
      configurations_.set(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.setMessage(index, value);
      }
    } else {
      configurationsBuilder_.setMessage(index, value);
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder setConfigurations(
      int index, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder builderForValue) {
    if (configurationsBuilder_ == null) {
      ensureConfigurationsIsMutable();
      // The entry is built now, so later edits to builderForValue are not reflected in this list.
      configurations_.set(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.setMessage(index, builderForValue.build());
      }
    } else {
      configurationsBuilder_.setMessage(index, builderForValue.build());
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder addConfigurations(appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry value) {
    if (configurationsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigurationsIsMutable();
      configurations_.add(value);
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.addMessage(value);
      }
    } else {
      configurationsBuilder_.addMessage(value);
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder addConfigurations(
      int index, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry value) {
    if (configurationsBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureConfigurationsIsMutable();
      // Entries at index and after it shift one place up; index may equal the count to append.
      configurations_.add(index, value);
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.addMessage(index, value);
      }
    } else {
      configurationsBuilder_.addMessage(index, value);
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder addConfigurations(
      appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder builderForValue) {
    if (configurationsBuilder_ == null) {
      ensureConfigurationsIsMutable();
      configurations_.add(builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.addMessage(builderForValue.build());
      }
    } else {
      configurationsBuilder_.addMessage(builderForValue.build());
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder addConfigurations(
      int index, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder builderForValue) {
    if (configurationsBuilder_ == null) {
      ensureConfigurationsIsMutable();
      configurations_.add(index, builderForValue.build());
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.addMessage(index, builderForValue.build());
      }
    } else {
      configurationsBuilder_.addMessage(index, builderForValue.build());
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder addAllConfigurations(
      java.lang.Iterable<? extends appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry> values) {
    if (configurationsBuilder_ == null) {
      ensureConfigurationsIsMutable();
      // Appends the values in iteration order after the existing entries.
      com.google.protobuf.GeneratedMessage.Builder.addAll(values, configurations_);
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.addAllMessages(values);
      }
    } else {
      configurationsBuilder_.addAllMessages(values);
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder clearConfigurations() {
    if (configurationsBuilder_ == null) {
      // Goes back to the shared empty list instead of clearing the private copy in place.
      configurations_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.clear();
      }
    } else {
      configurationsBuilder_.clear();
    }
    return this;
  }
  public AppAgentConfigRequest$BTConfigurations$Builder removeConfigurations(int index) {
    if (configurationsBuilder_ == null) {
      ensureConfigurationsIsMutable();
      // Entries after index shift down by one.
      configurations_.remove(index);
      onChanged();
      if (DynamicRulesManager_Factory.alternatePath) {
        configurationsBuilder_.remove(index);
      }
    } else {
      configurationsBuilder_.remove(index);
    }
    return this;
  }
  /**
   * Switches the builder to field-builder form for good, so edits to the returned nested builder
   * appear in later builds.
   */
  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder getConfigurationsBuilder(
      int index) {
    return getConfigurationsFieldBuilder().getBuilder(index);
  }
  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations$EntryOrBuilder getConfigurationsOrBuilder(
      int index) {
    if (configurationsBuilder_ == null) {
      return configurations_.get(index);  } else {
      return configurationsBuilder_.getMessageOrBuilder(index);
    }
  }
  public java.util.List<? extends appdynamics.pb.AppAgentConfigRequest$BTConfigurations$EntryOrBuilder>
       getConfigurationsOrBuilderList() {
    if (configurationsBuilder_ != null) {
      return configurationsBuilder_.getMessageOrBuilderList();
    } else {
      return java.util.Collections.unmodifiableList(configurations_);
    }
  }
  /**
   * Appends a default Entry and returns its builder so the new entry can be filled in place.
   */
  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder addConfigurationsBuilder() {
    return getConfigurationsFieldBuilder().addBuilder(
        appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry.getDefaultInstance());
  }
  public appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder addConfigurationsBuilder(
      int index) {
    return getConfigurationsFieldBuilder().addBuilder(
        index, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry.getDefaultInstance());
  }
  public java.util.List<appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder>
       getConfigurationsBuilderList() {
    return getConfigurationsFieldBuilder().getBuilderList();
  }
  private com.google.protobuf.RepeatedFieldBuilder<
      appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$EntryOrBuilder>
      getConfigurationsFieldBuilder() {
    // On the first call, the current list and its ownership bit pass to the RepeatedFieldBuilder,
    // together with the parent for change notices and the clean state. configurations_ is then set
    // to null so that no accessor reads the stale list. Later calls return the same instance.
    if (configurationsBuilder_ == null) {
      configurationsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
          appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$Entry$Builder, appdynamics.pb.AppAgentConfigRequest$BTConfigurations$EntryOrBuilder>(
              configurations_,
              ((bitField0_ & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
      configurations_ = null;
    }
    return configurationsBuilder_;
  }

  static AppAgentConfigRequest$BTConfigurations$Builder createBuilder() {
    return create();
  }

  /**
   * The value of the marker parameter is never read; the constructor only delegates to the
   * parent-taking constructor.
   */
  AppAgentConfigRequest$BTConfigurations$Builder(
      Object parent, AppAgentConfigRequest$1 marker) {
    this(parent);
  }
}
