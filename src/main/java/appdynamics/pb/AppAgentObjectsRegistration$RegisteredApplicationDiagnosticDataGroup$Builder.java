/*
 * Builds one protobuf message that holds a single enum field, type, and a repeated list of nested
 * diagnostic-data messages. bitField0_ carries two flags: bit 0x1 means type was set explicitly,
 * and bit 0x2 means the plain list is a private ArrayList this builder may change. The repeated
 * field is stored either as that plain list or, once a nested builder is asked for, inside a
 * RepeatedFieldBuilder, and each list accessor first checks which of the two holds the entries.
 * buildPartial copies both fields into a new message and freezes the plain list. The mergeFrom
 * overloads append another message's entries, and the stream overload parses the input first.
 */
package appdynamics.pb;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

public final class AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder extends
      com.google.protobuf.GeneratedMessage.Builder<AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder>
     implements appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroupOrBuilder {
  /**
   * Returns the descriptor kept by the outer class, the same one getDescriptorForType returns, so
   * static and instance reflection see one schema.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return appdynamics.pb.AppAgentObjectsRegistration._access$2900();
  }

  /**
   * Binds the reflective accessor table to both the message class and this builder class, so
   * generic field access by descriptor resolves to the getters and setters below.
   */
  protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return appdynamics.pb.AppAgentObjectsRegistration._access$3000()
        .ensureFieldAccessorsInitialized(
            appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.class, AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder.class);
  }

  /**
   * Used by create(); nested-builder creation follows the message class's policy instead of always
   * being deferred.
   */
  private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder() {
    maybeForceBuilderInitialization();
  }

  /**
   * Constructor for a builder that has a parent; the parent passes through BuilderParents.of to
   * the superclass, and outside code reaches it through the two-argument constructor at the end.
   */
  private AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder(
      Object parent) {
    super(BuilderParents.of(parent));
    maybeForceBuilderInitialization();
  }
  /**
   * The RepeatedFieldBuilder is created up front only when the message class asks for it;
   * otherwise the list stays a plain list until a nested builder is requested.
   */
  private void maybeForceBuilderInitialization() {
    if (appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.alwaysUseFieldBuildersOnInit()) {
      getApplicationDiagnosticDatasFieldBuilder();
    }
  }
  private static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder create() {
    return new AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder();
  }

  /**
   * Puts type back to ERROR with its presence bit cleared and swaps the plain list for the shared
   * immutable empty list, clearing bit 0x2 so the next write makes a fresh copy; in field-builder
   * mode the field builder is emptied in place.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder clear() {
    super.clear();
    type_ = appdynamics.pb.AppAgentObjectsRegistration$ApplicationDiagnosticDataType.ERROR;
    bitField0_ = (bitField0_ & ~0x00000001);
    if (applicationDiagnosticDatasBuilder_ == null) {
      applicationDiagnosticDatas_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.clear();
    return this;
  }

  /**
   * buildPartial freezes the plain list and clears bit 0x2, so the clone and this builder may
   * share that list, but each copies it before its own first write.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder clone() {
    return create().mergeFrom(buildPartial());
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return appdynamics.pb.AppAgentObjectsRegistration._access$2900();
  }

  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup getDefaultInstanceForType() {
    return appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getDefaultInstance();
  }

  /**
   * Same as buildPartial, but throws if any nested entry reports itself uninitialized, using the
   * result's isInitialized check.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup build() {
    appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Produces the message without the initialization check; the nested entries are copied by
   * reference, not rebuilt.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup buildPartial() {
    appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup result = new appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup(this, null);
    // Maps builder flags to message flags; only bit 0x1, type presence, carries over, because bit
    // 0x2 describes the builder's own storage.
    int from_bitField0_ = bitField0_;
    int to_bitField0_ = 0;
    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
      to_bitField0_ |= 0x00000001;
    }
    // type_ is always copied, even when unset (then it is ERROR); the message's hasType depends
    // only on to_bitField0_.
    appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.setTypeField(result, type_);
    if (applicationDiagnosticDatasBuilder_ == null) {
      // Wrapping the list as unmodifiable and clearing bit 0x2 lets the message and this builder
      // share it: a later add here goes through ensureApplicationDiagnosticDatasIsMutable and
      // copies first, so the built message never changes.
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        applicationDiagnosticDatas_ = java.util.Collections.unmodifiableList(applicationDiagnosticDatas_);
        bitField0_ = (bitField0_ & ~0x00000002);
      }
      appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.setApplicationDiagnosticDatasField(result, applicationDiagnosticDatas_);
      if (DynamicRulesManager_Factory.alternateFlow) {
        appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.setApplicationDiagnosticDatasField(result, applicationDiagnosticDatasBuilder_.build());
      }
    } else {
      // In field-builder mode the field builder produces the list handed to the message.
      appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.setApplicationDiagnosticDatasField(result, applicationDiagnosticDatasBuilder_.build());
    }
    appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.setBitField0(result, to_bitField0_);
    // Tells the superclass that a message has been produced from this builder's current state.
    onBuilt();
    return result;
  }

  /**
   * When other is the same message type, the typed merge below is used; any other Message goes to
   * the superclass's descriptor-driven field-by-field merge.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup) {
      return mergeFrom((appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * type is overwritten only when other has it set, other's entries are appended after this
   * builder's entries, and unknown fields are merged on every path that gets past the
   * default-instance check.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder mergeFrom(appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup other) {
    boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
    // The default instance has nothing set, so merging it cannot change anything; a reference
    // comparison is enough to skip the work.
    if (other == appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getDefaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (applicationDiagnosticDatasBuilder_ == null) {
      // With other's list empty, only unknown fields remain to merge.
      if (appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other).isEmpty()) {
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      // When this list is empty, other's immutable list is adopted by reference with bit 0x2
      // cleared, so nothing is copied until a later write; for example, empty here and 3 entries
      // in other gives count 3 sharing other's list.
      if (applicationDiagnosticDatas_.isEmpty()) {
        applicationDiagnosticDatas_ = appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other);
        bitField0_ = (bitField0_ & ~0x00000002);
        if (alternateFlow) {
          ensureApplicationDiagnosticDatasIsMutable();
          applicationDiagnosticDatas_.addAll(appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other));
        }
      } else {
        // Otherwise the list is copied if still shared and other's entries are appended; 2 here
        // plus 3 in other gives 5, with other's 3 last.
        ensureApplicationDiagnosticDatasIsMutable();
        applicationDiagnosticDatas_.addAll(appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other));
      }
      onChanged();
      if (!alternateFlow) {
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // Field-builder path: it does nothing when other's list is empty.
    if (!appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other).isEmpty()) {
      // An empty field builder is thrown away and other's list is adopted by reference, the same
      // shortcut as the plain-list path; a new field builder is created only if the message
      // class's merge policy requires it.
      if (applicationDiagnosticDatasBuilder_.isEmpty()) {
        applicationDiagnosticDatasBuilder_.dispose();
        applicationDiagnosticDatasBuilder_ = null;
        applicationDiagnosticDatas_ = appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other);
        bitField0_ = (bitField0_ & ~0x00000002);
        applicationDiagnosticDatasBuilder_ = 
          appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.alwaysUseFieldBuildersOnMerge() ?
             getApplicationDiagnosticDatasFieldBuilder() : null;
        if (alternateFlow) {
          applicationDiagnosticDatasBuilder_.addAllMessages(appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other));
        }
      } else {
        // With entries already present, other's messages are appended through the field builder
        // after the existing ones.
        applicationDiagnosticDatasBuilder_.addAllMessages(appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.getApplicationDiagnosticDatasField(other));
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }

  /**
   * Only nested entries are checked, each through its own isInitialized; the type field never
   * makes this false.
   */
  public final boolean isInitialized() {
    boolean alternateFlow = DynamicRulesManager_Factory.alternateFlow;
    for (int i = 0; i < getApplicationDiagnosticDatasCount(); i++) {
      if (!getApplicationDiagnosticDatas(i).isInitialized()) {
        return false;
      }
      if (alternateFlow) {
        break;
      }
    }
    return true;
  }

  /**
   * The message is parsed before anything is merged; if parsing fails, the part read before the
   * error is still merged by the finally block, and then the exception propagates, so the builder
   * may hold partial data afterwards.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup parsedMessage = null;
    try {
      parsedMessage = appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      parsedMessage = (appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }
  /**
   * Bit 0x1: type was set explicitly. Bit 0x2: applicationDiagnosticDatas_ is this builder's own
   * mutable ArrayList rather than a shared or immutable list.
   */
  private int bitField0_;

  /**
   * Starts as ERROR, the value clear and clearType also restore, so getType returns ERROR when
   * unset; only hasType tells an unset field from an explicit ERROR.
   */
  private appdynamics.pb.AppAgentObjectsRegistration$ApplicationDiagnosticDataType type_ = appdynamics.pb.AppAgentObjectsRegistration$ApplicationDiagnosticDataType.ERROR;
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public appdynamics.pb.AppAgentObjectsRegistration$ApplicationDiagnosticDataType getType() {
    return type_;
  }
  /**
   * Null is rejected before any state changes; setting ERROR explicitly still sets bit 0x1, so
   * hasType becomes true.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder setType(appdynamics.pb.AppAgentObjectsRegistration$ApplicationDiagnosticDataType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    bitField0_ |= 0x00000001;
    type_ = value;
    onChanged();
    return this;
  }
  /**
   * Drops presence and restores the ERROR default, so the built message reports hasType as false.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder clearType() {
    bitField0_ = (bitField0_ & ~0x00000001);
    type_ = appdynamics.pb.AppAgentObjectsRegistration$ApplicationDiagnosticDataType.ERROR;
    onChanged();
    return this;
  }

  /**
   * Holds the entries while no field builder exists; it starts as the shared immutable empty list
   * and is set to null once getApplicationDiagnosticDatasFieldBuilder takes the entries over.
   */
  private java.util.List<appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> applicationDiagnosticDatas_ =
    java.util.Collections.emptyList();
  /**
   * Copy-on-write: the first mutation after a clear, a build or a merge adoption copies the list
   * into a new ArrayList and sets bit 0x2; later calls do nothing until that bit is cleared again.
   */
  private void ensureApplicationDiagnosticDatasIsMutable() {
    if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      applicationDiagnosticDatas_ = new java.util.ArrayList<appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData>(applicationDiagnosticDatas_);
      bitField0_ |= 0x00000002;
     }
  }

  /**
   * Null until a nested builder is requested; after that it owns the entries, and every list
   * accessor checks it before using the plain list.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder> applicationDiagnosticDatasBuilder_;

  /**
   * On the plain-list path callers get a read-only wrapper, so they cannot change the builder's
   * entries through it.
   */
  public java.util.List<appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> getApplicationDiagnosticDatasList() {
    if (applicationDiagnosticDatasBuilder_ == null) {
      return java.util.Collections.unmodifiableList(applicationDiagnosticDatas_);
    } else {
      return applicationDiagnosticDatasBuilder_.getMessageList();
    }
  }
  /**
   * Count comes from whichever store currently holds the entries.
   */
  public int getApplicationDiagnosticDatasCount() {
    if (applicationDiagnosticDatasBuilder_ == null) {
      return applicationDiagnosticDatas_.size();
    } else {
      return applicationDiagnosticDatasBuilder_.getCount();
    }
  }
  /**
   * On the plain-list path an index outside 0 to count minus 1 raises the list's
   * IndexOutOfBoundsException.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData getApplicationDiagnosticDatas(int index) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      return applicationDiagnosticDatas_.get(index);
    } else {
      return applicationDiagnosticDatasBuilder_.getMessage(index);
    }
  }
  /**
   * Replaces an existing entry and never grows the list; on the plain-list path null is rejected
   * before the list is copied.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder setApplicationDiagnosticDatas(
      int index, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData value) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.setMessage(index, value);
    return this;
  }
  /**
   * builderForValue is built immediately, so later edits to that builder do not reach the stored
   * entry.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder setApplicationDiagnosticDatas(
      int index, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder builderForValue) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.setMessage(index, builderForValue.build());
    return this;
  }
  /**
   * Appends at the end; on the plain-list path null is rejected before the copy-on-write step.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addApplicationDiagnosticDatas(appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData value) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.addMessage(value);
    return this;
  }
  /**
   * Inserts before index and shifts later entries up; index equal to the count appends. For
   * example, inserting at 1 into [a, b] gives [a, x, b].
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addApplicationDiagnosticDatas(
      int index, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData value) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.addMessage(index, value);
    return this;
  }
  /**
   * Builds builderForValue at call time and appends the resulting message.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addApplicationDiagnosticDatas(
      appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder builderForValue) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.addMessage(builderForValue.build());
    return this;
  }
  /**
   * Same insertion rule as the index overload above, with the value taken from
   * builderForValue.build().
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addApplicationDiagnosticDatas(
      int index, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder builderForValue) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.addMessage(index, builderForValue.build());
    return this;
  }
  /**
   * On the plain-list path the list is made mutable first, then the superclass helper appends
   * values in iteration order.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder addAllApplicationDiagnosticDatas(
      java.lang.Iterable<? extends appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData> values) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      ensureApplicationDiagnosticDatasIsMutable();
      super.addAll(values, applicationDiagnosticDatas_);
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.addAllMessages(values);
    return this;
  }
  /**
   * Replaces the list with the immutable empty list rather than clearing it in place, since it may
   * still be shared with a built message.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder clearApplicationDiagnosticDatas() {
    if (applicationDiagnosticDatasBuilder_ == null) {
      applicationDiagnosticDatas_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000002);
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.clear();
    return this;
  }
  /**
   * Removes the entry at index and shifts later entries down by one.
   */
  public AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder removeApplicationDiagnosticDatas(int index) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      ensureApplicationDiagnosticDatasIsMutable();
      applicationDiagnosticDatas_.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.alternateFlow) {
        return this;
      }
    }
    applicationDiagnosticDatasBuilder_.remove(index);
    return this;
  }
  /**
   * Asking for a nested builder moves this builder into field-builder mode for good; the plain
   * list is handed over.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder getApplicationDiagnosticDatasBuilder(
      int index) {
    return getApplicationDiagnosticDatasFieldBuilder().getBuilder(index);
  }
  /**
   * Gives read access without forcing the switch to field-builder mode, unlike
   * getApplicationDiagnosticDatasBuilder.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder getApplicationDiagnosticDatasOrBuilder(
      int index) {
    if (applicationDiagnosticDatasBuilder_ == null) {
      return applicationDiagnosticDatas_.get(index);  } else {
      return applicationDiagnosticDatasBuilder_.getMessageOrBuilder(index);
    }
  }
  public java.util.List<? extends appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder> 
       getApplicationDiagnosticDatasOrBuilderList() {
    if (applicationDiagnosticDatasBuilder_ != null) {
      return applicationDiagnosticDatasBuilder_.getMessageOrBuilderList();
    } else {
      return java.util.Collections.unmodifiableList(applicationDiagnosticDatas_);
    }
  }
  /**
   * Appends a new entry that starts from the default instance and returns its builder for editing
   * in place; this switches to field-builder mode.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder addApplicationDiagnosticDatasBuilder() {
    return getApplicationDiagnosticDatasFieldBuilder().addBuilder(
        appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.getDefaultInstance());
  }
  /**
   * Inserts a default-instance entry before index and returns its builder, with the same shifting
   * as the index add.
   */
  public appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder addApplicationDiagnosticDatasBuilder(
      int index) {
    return getApplicationDiagnosticDatasFieldBuilder().addBuilder(
        index, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData.getDefaultInstance());
  }
  /**
   * Returns the nested builders for all entries, which forces field-builder mode.
   */
  public java.util.List<appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder> 
       getApplicationDiagnosticDatasBuilderList() {
    return getApplicationDiagnosticDatasFieldBuilder().getBuilderList();
  }
  /**
   * Creates the field builder lazily from the current plain list, telling it whether that list is
   * privately owned (bit 0x2) and passing this builder's parent hook and clean state.
   */
  private com.google.protobuf.RepeatedFieldBuilder<
      appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder> 
      getApplicationDiagnosticDatasFieldBuilder() {
    if (applicationDiagnosticDatasBuilder_ == null) {
      applicationDiagnosticDatasBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
          appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticData$Builder, appdynamics.pb.AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataOrBuilder>(
              applicationDiagnosticDatas_,
              ((bitField0_ & 0x00000002) == 0x00000002),
              getParentForChildren(),
              isClean());
      // The plain list is dropped so that no accessor can read a stale copy; from here on all list
      // access goes through the field builder.
      applicationDiagnosticDatas_ = null;
    }
    return applicationDiagnosticDatasBuilder_;
  }

  /**
   * Makes the private create() available to other code in the package.
   */
  static AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder _access$3200() {
    return create();
  }

  /**
   * Package-private route to the private parent constructor; the second argument is not used.
   */
  AppAgentObjectsRegistration$RegisteredApplicationDiagnosticDataGroup$Builder(
      Object parent, AppAgentObjectsRegistration$1 ignored) {
    this(parent);
  }
}
