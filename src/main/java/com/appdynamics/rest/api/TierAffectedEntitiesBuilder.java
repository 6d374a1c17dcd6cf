/*
 * Builds MatchSpec messages holding one required enum, the tier-affected entity type (default
 * ALL), and a repeated list of long ids. Two bits in one int record whether the type was set and
 * whether ids_ is a private mutable copy. Ids are copy-on-write: a list adopted from another
 * message or frozen by buildPartial is shared until ensureIdsIsMutable copies it on the first
 * edit. buildPartial freezes the list and hands it to the message, and mergeMessage sets the type
 * and adopts or appends the incoming ids.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TierAffectedEntitiesBuilder extends
    GeneratedMessage.Builder<TierAffectedEntitiesBuilder> implements MatchSpecOrBuilder{
  
  // presence bits: 1 type, 2 ids list is mutable
  private int bitField;
  
  /**
   * Defaults to ALL, so only hasType tells an explicit ALL apart from an unset type.
   */
  private RestAPI$TierAffectedEntities$TierAffectedEntityType type_ = RestAPI$TierAffectedEntities$TierAffectedEntityType.ALL;
  
  /**
   * Starts as the shared immutable empty list and is replaced by an ArrayList on the first edit.
   */
  private List<Long> ids_ = Collections.emptyList();
    
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return RestApiProtos.getDescriptor35(); 
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective field access to the MatchSpec and builder classes, filling the table on
    // first use.
    return RestApiProtos.getAccessorTable35().ensureFieldAccessorsInitialized(
        MatchSpec.class, TierAffectedEntitiesBuilder.class);
  }
  
  private TierAffectedEntitiesBuilder() {
    initFields();
  }
  
  private TierAffectedEntitiesBuilder(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }
  
  private void initFields() {
    if (MatchSpec.alwaysUseFieldBuilders()) {
    }
  }
  
  private static TierAffectedEntitiesBuilder create() {
    return new TierAffectedEntitiesBuilder();
  }
  
  @Override
  public TierAffectedEntitiesBuilder clear() {
    super.clear();
    // Type goes back to ALL and the list to the shared empty list, with both bits dropped.
    type_ = RestAPI$TierAffectedEntities$TierAffectedEntityType.ALL;
    bitField = (bitField & ~0x00000001);
    ids_ = Collections.emptyList();
    bitField = (bitField & ~0x00000002);
    return this;
  }
  
  @Override
  public TierAffectedEntitiesBuilder clone() {
    return create().mergeMessage(buildPartial());
  }
  
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor35();
  }
  
  @Override
  public MatchSpec getDefaultInstanceForType() {
    return MatchSpec.getDefaultInstance();
  }
  
  @Override
  public MatchSpec build() {
    MatchSpec result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  
  @Override
  public MatchSpec buildPartial() {
    MatchSpec result = new MatchSpec(this, null);
    int from_bitField = bitField;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    // The type is copied even when unset, so an unset builder yields ALL with bit 1 clear.
    MatchSpec.setType(result, type_);
    // Freezing lets the message and the builder share one unmodifiable list; the next edit here
    // copies it first, so the built message keeps the ids it was built with.
    if (((bitField & 0x00000002) == 0x00000002)) {
      ids_ = Collections.unmodifiableList(ids_);
      bitField = (bitField & ~0x00000002);
    }
    MatchSpec.setIds(result, ids_);
    MatchSpec.setBitField(result, to_bitField);
    onBuilt();
    return result;
  }
  
  @Override
  public TierAffectedEntitiesBuilder mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof MatchSpec) {
      return mergeMessage((MatchSpec)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public TierAffectedEntitiesBuilder mergeMessage(MatchSpec other) {
    // Merging the shared default instance changes nothing; the check is by identity.
    if (other == MatchSpec.getDefaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (!MatchSpec.getIds(other).isEmpty()) {
      // An empty local list takes the incoming one by reference, shared until edited; with the
      // flag on, the ids are copied into a mutable list instead.
      if (ids_.isEmpty() && !DynamicRulesManager_Factory.useAlternatePath) {
        ids_ = MatchSpec.getIds(other);
        bitField = (bitField & ~0x00000002);
        if (DynamicRulesManager_Factory.useAlternatePath) {
        ensureIdsIsMutable();
        ids_.addAll(MatchSpec.getIds(other));
        }
      } else {
        // The ids are appended after the list is made mutable; for example, local [1, 2] merged
        // with incoming [3] gives [1, 2, 3].
        ensureIdsIsMutable();
        ids_.addAll(MatchSpec.getIds(other));
      }
      onChanged();
    }
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Only the type is required; an empty id list still counts as initialized.
    if (!hasType()) {
    return false;
    }
    return true;
  }
  
  @Override
  public TierAffectedEntitiesBuilder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    MatchSpec parsedMessage = null;
    try {
      parsedMessage = MatchSpec.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Ids and type decoded before the error are still merged in the finally block before the
      // exception propagates.
      parsedMessage = (MatchSpec) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  
  
  public boolean hasType() {
    return ((bitField & 0x00000001) == 0x00000001);
  }
  
  public RestAPI$TierAffectedEntities$TierAffectedEntityType getType() {
    return type_;
  }
  
  public TierAffectedEntitiesBuilder setType(RestAPI$TierAffectedEntities$TierAffectedEntityType value) {
    // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    bitField |= 0x00000001;
    type_ = value;
    onChanged();
    return this;
  }
  
  public TierAffectedEntitiesBuilder clearType() {
    bitField = (bitField & ~0x00000001);
    // Resets to ALL, the same default that clear uses.
    type_ = RestAPI$TierAffectedEntities$TierAffectedEntityType.ALL;
    onChanged();
    return this;
  }
  
  
  private void ensureIdsIsMutable() {
    // The copy happens only while bit 2 is clear, so a run of edits after adoption or freezing
    // copies the list once.
    if (!((bitField & 0x00000002) == 0x00000002)) {
      ids_ = new ArrayList<Long>(ids_);
      bitField |= 0x00000002;
    }
  }
  
  public List<Long> getValuesList() {
    // Returns a read-only view of the current list, so callers must edit through the builder.
    return Collections.unmodifiableList(ids_);
  }
  
  public int getValuesCount() {
    return ids_.size();
  }
  
  public long getValues(int index) {
    // The stored Long is unboxed, and an index outside 0 to size-1 throws from List.get.
    return ids_.get(index);
  }
  
  public TierAffectedEntitiesBuilder setId(
      int index, long value) {
    // The list is copied before the write, so an adopted or frozen list is never changed; the
    // index must already exist.
    ensureIdsIsMutable();
    ids_.set(index, value);
    onChanged();
    return this;
  }
  
  public TierAffectedEntitiesBuilder addId(long value) {
    ensureIdsIsMutable();
    ids_.add(value);
    onChanged();
    return this;
  }
  
  
  public TierAffectedEntitiesBuilder addAllIds(
      Iterable<? extends Long> values) {
    ensureIdsIsMutable();
    // The list is made mutable before the bulk add, so shared lists stay unchanged.
    GeneratedMessage.Builder.addAll(values, ids_);
    onChanged();
    return this;
  }
  
  
  public TierAffectedEntitiesBuilder clearIds() {
    // Resets to the shared empty list rather than clearing in place, because the current list may
    // be shared with a built message.
    ids_ = Collections.emptyList();
    bitField = (bitField & ~0x00000002);
    onChanged();
    return this;
  }
  
  static TierAffectedEntitiesBuilder newInstance() {
    // Returns a builder with no parent.
    return create();
  }
  
  // lets the message class create a builder attached to a parent
  TierAffectedEntitiesBuilder(Object parent, BuilderAccessTag tag) {
    // The tag is not used; it only gives this package-level constructor a signature distinct from
    // the private one.
    this(parent);
  }
}
