/*
 * Builds ConditionSpec messages from three required scalars (an enabled flag, a priority and a
 * timeout) plus a repeated list of Condition entries. The presence of each scalar, and whether the
 * entry list is a private mutable copy, are tracked as bits in one int. The entries live either in
 * a plain list (entries_) or in a RepeatedFieldBuilder (entriesBuilder_); entriesFieldBuilder
 * moves the list into the field builder and nulls entries_. buildPartial freezes the entries and
 * hands them to the message, while mergeMessage adopts or appends incoming entries. isInitialized
 * requires all three scalars plus initialized entries.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RuleConfigBuilder2 extends GeneratedMessage.Builder<RuleConfigBuilder2> implements
    ConditionSpecOrBuilder2 {
      
  // presence bits: 1 enabled, 2 priority, 4 timeout, 8 entries list is mutable
  private int hasEnabledFlag;
  
  /**
   * Defaults to false; only bit 1 tells an explicit false apart from unset.
   */
  private boolean enabled_ ;
  
  private int priority_ ;
    
  private int timeout_ ;
    
  /**
   * Starts as the shared immutable empty list. Bit 8 is set only after ensureEntriesIsMutable
   * copies it into an ArrayList, so a list adopted from a message or frozen by buildPartial is
   * never edited in place.
   */
  private List<Condition> entries_ = Collections.emptyList();
  
  /**
   * Null until entriesFieldBuilder creates it. While it is set, it owns the entries and entries_
   * is null.
   */
  private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> entriesBuilder_;
  
  public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
    return RestApiProtos.getDescriptor13(); 
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective field access to the ConditionSpec and builder classes, filling the table on
    // first use.
    return RestApiProtos.getAccessorTable13().ensureFieldAccessorsInitialized(ConditionSpec.class, RuleConfigBuilder2.class);
  }
  
  private RuleConfigBuilder2() {
    initFields();
  }
  
  private RuleConfigBuilder2(Object parent) {
    super(BuilderParents.of(parent));
    initFields();
  }
  
  private void initFields() {
    // When field builders are forced on, the repeated-field builder is created at construction, so
    // the plain list is never used directly.
    if (ConditionSpec.alwaysUseFieldBuilders()) {
      entriesFieldBuilder();
    }
  }
  
  private static RuleConfigBuilder2 create() {
    return new RuleConfigBuilder2();
  }
  
  @Override
  public RuleConfigBuilder2 clear() {
    super.clear();
    // Each scalar goes back to its default and its presence bit is dropped, so isInitialized is
    // false until all three are set again.
    enabled_ = false;
    hasEnabledFlag = (hasEnabledFlag & ~0x00000001);
    priority_ = 0;
    hasEnabledFlag = (hasEnabledFlag & ~0x00000002);
    timeout_ = 0;
    hasEnabledFlag = (hasEnabledFlag & ~0x00000004);
    // With no field builder, the entries go back to the shared empty list and the mutable bit is
    // dropped; a live field builder empties itself instead.
    if (entriesBuilder_ == null) {
      entries_ = Collections.emptyList();
      hasEnabledFlag = (hasEnabledFlag & ~0x00000008);
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.clear();
    return this;
  }
  
  @Override
  public RuleConfigBuilder2 clone() {
    // Only present scalars and the non-empty entries carry over, because mergeMessage checks has*
    // and list emptiness.
    return create().mergeMessage(buildPartial());
  }
  
  public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
    return RestApiProtos.getDescriptor13();
  }
  
  @Override
  public ConditionSpec getDefaultInstanceForType() {
    return ConditionSpec.getDefaultInstance();
  }
  
  @Override
  public ConditionSpec build() {
    // buildPartial skips this check when an incomplete message is wanted.
    ConditionSpec result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  
  
  @Override
  public ConditionSpec buildPartial() {
    ConditionSpec result = new ConditionSpec(this, null);
    // Scalar values are copied whatever their bits say, but only the set bits reach the message;
    // for example, a builder with only priority set gives to_bitField 0b10 with enabled false and
    // timeout 0.
    int from_bitField = hasEnabledFlag;
    int to_bitField = 0;
    if (((from_bitField & 0x00000001) == 0x00000001)) {
      to_bitField |= 0x00000001;
    }
    ConditionSpec.setEnabled(result, enabled_);
    
    if (((from_bitField & 0x00000002) == 0x00000002)) {
      to_bitField |= 0x00000002;
    }
    ConditionSpec.setPriority(result, priority_);
    
    if (((from_bitField & 0x00000004) == 0x00000004)) {
      to_bitField |= 0x00000004;
    }
    ConditionSpec.setTimeout(result, timeout_);
    
    
    if (entriesBuilder_ == null) {
      // Freezing the list and dropping the mutable bit lets the message and the builder share one
      // unmodifiable list. The next edit in the builder copies the list first, so the built
      // message never sees later changes.
      if (((hasEnabledFlag & 0x00000008) == 0x00000008)) {
        entries_ = Collections.unmodifiableList(entries_);
        hasEnabledFlag = (hasEnabledFlag & ~0x00000008);
      }
      ConditionSpec.setEntries(result, entries_);
      if (DynamicRulesManager_Factory.useAlternatePath) {
      ConditionSpec.setEntries(result, entriesBuilder_.build());
      }
    } else {
      // In field-builder mode, the field builder produces the entry list from its current messages
      // and child builders.
      ConditionSpec.setEntries(result, entriesBuilder_.build());
    }
    ConditionSpec.setBitField(result, to_bitField);
    // Lets the base builder record that a message was built from the current state.
    onBuilt();
    return result;
  }
  
  @Override
  public RuleConfigBuilder2 mergeFrom(com.google.protobuf.Message other) {
    if (other instanceof ConditionSpec) {
      return mergeMessage((ConditionSpec)other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }
  
  public RuleConfigBuilder2 mergeMessage(ConditionSpec other) {
    // Merging the shared default instance changes nothing; the check is by identity.
    if (other == ConditionSpec.getDefaultInstance()) return this;
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasPriority()) {
      setPriority(other.getPriority());
    }
    if (other.hasTimeout()) {
      setTimeout(other.getTimeout());
    }
    
    // In plain-list mode, an empty local list adopts the incoming list by reference with the
    // mutable bit cleared, so it is copied before any edit. A non-empty list gets the incoming
    // entries appended; for example, local [a] and incoming [b, c] give [a, b, c].
    if (entriesBuilder_ == null) {
      if (!ConditionSpec.getEntries(other).isEmpty()) {
        if (entries_.isEmpty()) {
          entries_ = ConditionSpec.getEntries(other);
          hasEnabledFlag = (hasEnabledFlag & ~0x00000008);
          if (DynamicRulesManager_Factory.useAlternatePath) {
          ensureEntriesIsMutable();
          entries_.addAll(ConditionSpec.getEntries(other));
          }
        } else {
          ensureEntriesIsMutable();
          entries_.addAll(ConditionSpec.getEntries(other));
        }
        onChanged();
      }
      if (!DynamicRulesManager_Factory.useAlternatePath) {
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
    }
    // In field-builder mode, an empty field builder is disposed of and the incoming list is
    // adopted. The list is wrapped in a new field builder only when
    // ConditionSpec.useFieldBuilders() is true, and otherwise stays a plain list. A non-empty
    // field builder gets the incoming messages appended.
    if (!ConditionSpec.getEntries(other).isEmpty()) {
      if (entriesBuilder_.isEmpty()) {
        entriesBuilder_.dispose();
        entriesBuilder_ = null;
        entries_ = ConditionSpec.getEntries(other);
        hasEnabledFlag = (hasEnabledFlag & ~0x00000008);
        entriesBuilder_ = 
          ConditionSpec.useFieldBuilders() ? entriesFieldBuilder() : null;
        if (DynamicRulesManager_Factory.useAlternatePath) {
        entriesBuilder_.addAllMessages(ConditionSpec.getEntries(other));
        }
      } else {
        entriesBuilder_.addAllMessages(ConditionSpec.getEntries(other));
      }
    }
    // Unknown fields from the other message are merged in whichever storage mode is in use.
    this.mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // All three scalars must be present; for example, a builder with only enabled and priority set
    // returns false before any entry is checked.
    if (!hasEnabled()) {
    return false;
    }
    if (!hasPriority()) {
    return false;
    }
    if (!hasTimeout()) {
    return false;
    }
  // Entries are checked in index order, and the first uninitialized one makes the whole builder
  // uninitialized.
  for (int i = 0; i < getEntryCount(); i++){
      if (!getEntry(i).isInitialized()) {
        return false;
      }
      if (DynamicRulesManager_Factory.useAlternatePath) break;
    }
    return true;
  }
  
  @Override
  public RuleConfigBuilder2 mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ConditionSpec parsedMessage = null;
    try {
      parsedMessage = ConditionSpec.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Fields decoded before the error are still merged in the finally block before the exception
      // propagates.
      parsedMessage = (ConditionSpec) e.getUnfinishedMessage();
      throw e;
    } finally {
      if (parsedMessage != null) {
        mergeMessage(parsedMessage);
      }
    }
    return this;
  }
  
  
  public boolean hasEnabled() {
    return ((hasEnabledFlag & 0x00000001) == 0x00000001);
  }
  
  public boolean getEnabled() {
    return enabled_;
  }
  
  public RuleConfigBuilder2 setEnabled(boolean value) {
    // Setting a value always sets bit 1, even when the value equals the default false.
    hasEnabledFlag |= 0x00000001;
    enabled_ = value;
    onChanged();
    return this;
  }
  
  public RuleConfigBuilder2 clearEnabled() {
    hasEnabledFlag = (hasEnabledFlag & ~0x00000001);
    enabled_ = false;
    onChanged();
    return this;
  }
  
  
  public boolean hasPriority() {
    return ((hasEnabledFlag & 0x00000002) == 0x00000002);
  }
  
  public int getPriority() {
    return priority_;
  }
  
  public RuleConfigBuilder2 setPriority(int value) {
    // Sets bit 2 so that isInitialized and buildPartial treat priority as present, including a
    // value of 0.
    hasEnabledFlag |= 0x00000002;
    priority_ = value;
    onChanged();
    return this;
  }
  
  public RuleConfigBuilder2 clearPriority() {
    hasEnabledFlag = (hasEnabledFlag & ~0x00000002);
    priority_ = 0;
    onChanged();
    return this;
  }
  
  
  public boolean hasTimeout() {
    return ((hasEnabledFlag & 0x00000004) == 0x00000004);
  }
  
  public int getTimeout() {
    return timeout_;
  }
  
  public RuleConfigBuilder2 setTimeout(int value) {
    // Sets bit 4 so that a timeout of 0 still counts as set.
    hasEnabledFlag |= 0x00000004;
    timeout_ = value;
    onChanged();
    return this;
  }
  
  public RuleConfigBuilder2 clearTimeout() {
    hasEnabledFlag = (hasEnabledFlag & ~0x00000004);
    timeout_ = 0;
    onChanged();
    return this;
  }
  
  
  private void ensureEntriesIsMutable() {
    // This is copy-on-write. The first edit after adopting or freezing copies the list into a new
    // ArrayList and sets bit 8, and later edits reuse that copy until buildPartial or clear drops
    // the bit again.
    if (!((hasEnabledFlag & 0x00000008) == 0x00000008)) {
      entries_ = new ArrayList<Condition>(entries_);
      hasEnabledFlag |= 0x00000008;
    }
  }
  
  public List<Condition> getEntryList() {
    if (entriesBuilder_ == null) {
      // In plain-list mode, callers get a read-only view and cannot edit the entries without going
      // through the builder.
      return Collections.unmodifiableList(entries_);
    } else {
      return entriesBuilder_.getMessageList();
    }
  }
  
  public int getEntryCount() {
    if (entriesBuilder_ == null) {
      return entries_.size();
    } else {
      return entriesBuilder_.getCount();
    }
  }
  
  public Condition getEntry(int index) {
    if (entriesBuilder_ == null) {
      // An index outside 0 to size-1 throws from List.get.
      return entries_.get(index);
    } else {
      return entriesBuilder_.getMessage(index);
    }
  }
  
  public RuleConfigBuilder2 setEntry(
      int index, Condition value) {
    if (entriesBuilder_ == null) {
      // Null is rejected before the copy, so a failed call leaves the list untouched. An
      // out-of-range index throws from List.set after the copy has been made.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries_.set(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.setMessage(index, value);
    return this;
  }
  
  public RuleConfigBuilder2 setEntryBuilder(
      int index, EntryBuilder builderForValue) {
    if (entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      // The given builder is built at call time, and its resulting message is what gets stored.
      entries_.set(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.setMessage(index, builderForValue.build());
    return this;
  }
  
  
  public RuleConfigBuilder2 addEntry(Condition value) {
    if (entriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries_.add(value);
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.addMessage(value);
    return this;
  }
  
  
  public RuleConfigBuilder2 addEntryAt(
      int index, Condition value) {
    if (entriesBuilder_ == null) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      // The index may equal the current size to append; anything larger throws from List.add.
      entries_.add(index, value);
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.addMessage(index, value);
    return this;
  }
  
  
  public RuleConfigBuilder2 addEntryFromBuilder(
      EntryBuilder builderForValue) {
    if (entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      entries_.add(builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.addMessage(builderForValue.build());
    return this;
  }
  
  
  public RuleConfigBuilder2 addEntryFromBuilderAt(
      int index, EntryBuilder builderForValue) {
    if (entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      entries_.add(index, builderForValue.build());
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.addMessage(index, builderForValue.build());
    return this;
  }
  
  
  public RuleConfigBuilder2 addAllEntries(
      Iterable<? extends Condition> values) {
    if (entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      // The list is made mutable before the bulk add, so adopted lists stay unchanged.
      GeneratedMessage.Builder.addAll(values, entries_);
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.addAllMessages(values);
    return this;
  }
  
  
  public RuleConfigBuilder2 clearEntries() {
    if (entriesBuilder_ == null) {
      // Resets to the shared empty list rather than clearing in place, because the current list
      // may be shared with a built message.
      entries_ = Collections.emptyList();
      hasEnabledFlag = (hasEnabledFlag & ~0x00000008);
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.clear();
    return this;
  }
  
  
  public RuleConfigBuilder2 removeEntry(int index) {
    if (entriesBuilder_ == null) {
      ensureEntriesIsMutable();
      // The list is copied before the removal, so a message built earlier keeps its entry.
      entries_.remove(index);
      onChanged();
      if (!DynamicRulesManager_Factory.useAlternatePath) return this;
    }
    entriesBuilder_.remove(index);
    return this;
  }
  
  public EntryBuilder getEntryBuilder(
      int index) {
    // This switches the builder to field-builder mode for good, because entriesFieldBuilder moves
    // the entries over and entries_ is not used again.
    return entriesFieldBuilder().getBuilder(index);
  }
  
  public ConditionOrBuilder getEntryOrBuilder(
      int index) {
    if (entriesBuilder_ == null) {
      return entries_.get(index);      } else {
      return entriesBuilder_.getMessageOrBuilder(index);
    }
  }
  
  public List<? extends ConditionOrBuilder> 
       getEntryOrBuilderList() {
    if (entriesBuilder_ != null) {
      return entriesBuilder_.getMessageOrBuilderList();
    } else {
      return Collections.unmodifiableList(entries_);
    }
  }

  public EntryBuilder addEntryBuilder() {
    // Appends a default Condition, also moving the entries into field-builder mode, and returns
    // its builder for editing in place.
    return entriesFieldBuilder().addBuilder(
        Condition.getDefaultInstance());
  }
  
  public EntryBuilder addEntryBuilderAt(
      int index) {
    return entriesFieldBuilder().addBuilder(
        index, Condition.getDefaultInstance());
  }
  
  public List<EntryBuilder> 
       getEntryBuilderList() {
    return entriesFieldBuilder().getBuilderList();
  }
  
  private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>
      entriesFieldBuilder() {
    if (entriesBuilder_ == null) {
      // Hands over the current list, its mutable bit (so the field builder knows whether it may
      // edit the list), the parent link for child change notifications and the clean state. It
      // then nulls entries_, so every later access goes through entriesBuilder_.
      entriesBuilder_ = new RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>(
              entries_,
              ((hasEnabledFlag & 0x00000008) == 0x00000008),
              getParentForChildren(),
              isClean());
      entries_ = null;
    }
    return entriesBuilder_;
  }
  
  static RuleConfigBuilder2 newInstance() {
    // Returns a builder with no parent.
    return create();
  }
  
  // lets the message class create a builder attached to a parent
  RuleConfigBuilder2(Object parent, BuilderAccessTag tag) {
    // The tag is not used; it only gives this package-level constructor a signature distinct from
    // the private one.
    this(parent);
  }
}
