/*
 * Builds Action protobuf messages that carry four string fields (key name, type, value and label)
 * and a repeated list of Condition entries. Each setter stores its value and sets a bit in
 * presenceBits. buildPartial copies those bits and values into a new Action, and mergeFrom folds
 * another Action or a parsed stream into the builder. Entries live in one of two places: a plain
 * list that is copied on its first write, or a RepeatedFieldBuilder that takes them over once a
 * nested builder is requested. Every entry method checks which of the two is active.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Mutable builder for Action. Its getters read the builder's own state, not a built message, and
 * instances come from newInstance or the parent-aware constructor.
 */
public final class KeyedEntryListBuilder extends GeneratedMessage.Builder<KeyedEntryListBuilder> implements ActionOrBuilder
{
  /**
   * Bit 0x1 marks key name as set, 0x2 key type, 0x4 key value and 0x8 key label. Bit 0x10 is not
   * a presence flag: it records that entries is a private ArrayList this builder may change.
   * Clearing uses complements, so -2 is ~0x1 and -17 is ~0x10.
   */
  private int presenceBits;
  /**
   * Each string field holds either a String or a ByteString. The getters convert to the requested
   * form on first use and cache it back into the field.
   */
  private Object keyName = "";
  private Object keyType = "";
  private Object keyValue = "";
  private Object keyLabel = "";
  /**
   * Starts as the shared immutable empty list, and ensureEntriesIsMutable copies it before any
   * write. It becomes null once entryBuilder_ takes over.
   */
  private List<Condition> entries = Collections.<Condition> emptyList();
  /**
   * Null until getEntryFieldBuilder runs; while it is non-null it is the only store of entries.
   */
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> entryBuilder_;

  public static final Descriptors.Descriptor getDescriptor()
  {
    return RestApiProtos.getDescriptor25();
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds reflective field access to both the message class and this builder class.
    return RestApiProtos.getAccessorTable25().ensureFieldAccessorsInitialized(Action.class, KeyedEntryListBuilder.class);
  }

  private KeyedEntryListBuilder()
  {
    maybeInitBuilders();
  }

  /**
   * Wraps the raw parent through BuilderParents.of so that changes here can notify the owning
   * builder.
   */
  private KeyedEntryListBuilder(Object paramBuilderParent)
  {
    super(BuilderParents.of(paramBuilderParent));
    maybeInitBuilders();
  }

  /**
   * Creates the field builder eagerly only when Action reports field builders as enabled;
   * otherwise entries stay in the plain list until a nested builder is asked for.
   */
  private void maybeInitBuilders()
  {
    if (Action.isFieldBuilderEnabled()) {
      getEntryFieldBuilder();
    }
  }

  private static KeyedEntryListBuilder create()
  {
    return new KeyedEntryListBuilder();
  }

  /**
   * Resets each string to empty, drops its presence bit, then empties entries in whichever store
   * is active. An existing field builder is cleared in place rather than discarded.
   */
  @Override
  public KeyedEntryListBuilder clear()
  {
    super.clear();
    this.keyName = "";
    this.presenceBits &= -2;
    this.keyType = "";
    this.presenceBits &= -3;
    this.keyValue = "";
    this.presenceBits &= -5;
    this.keyLabel = "";
    this.presenceBits &= -9;
    if (this.entryBuilder_ == null)
    {
      this.entries = Collections.emptyList();
      this.presenceBits &= -17;
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.clear();
    return this;
  }

  /**
   * Goes through buildPartial, so cloning works even while required fields are unset; the clone
   * starts from the frozen entries list.
   */
  @Override
  public KeyedEntryListBuilder clone()
  {
    return create().mergeFrom(buildPartial());
  }

  public Descriptors.Descriptor getDescriptorForType()
  {
    return RestApiProtos.getDescriptor25();
  }

  @Override
  public Action getDefaultInstanceForType()
  {
    return Action.getDefaultInstance();
  }

  /**
   * Throws when the built Action reports itself uninitialized, for example with key type unset;
   * buildPartial returns the incomplete message instead.
   */
  @Override
  public Action build()
  {
    Action localAction = buildPartial();
    if (!localAction.isInitialized()) {
      throw newUninitializedMessageException(localAction);
    }
    return localAction;
  }

  @Override
  public Action buildPartial()
  {
    Action localAction = new Action(this, null);
    // Only the four presence bits 0x1 to 0x8 reach j, and the 0x10 list bit stays with the
    // builder. For example, presenceBits 0x1A (type, label, private list) gives j = 0x0A.
    int i = this.presenceBits;
    int j = 0;
    if ((i & 0x1) == 1) {
      j |= 1;
    }
    // Values are assigned whether or not their bit is set, so an unset field carries its current
    // value, which is empty by default.
    Action.assignKeyName(localAction, this.keyName);
    if ((i & 0x2) == 2) {
      j |= 2;
    }
    Action.assignKeyType(localAction, this.keyType);
    if ((i & 0x4) == 4) {
      j |= 4;
    }
    Action.assignKeyValue(localAction, this.keyValue);
    if ((i & 0x8) == 8) {
      j |= 8;
    }
    Action.assignKeyLabel(localAction, this.keyLabel);
    if (this.entryBuilder_ == null)
    {
      // Freezes the list and clears bit 0x10, so the Action and this builder share it. The next
      // builder write then copies the list first and leaves the built message untouched.
      if ((this.presenceBits & 0x10) == 16)
      {
        this.entries = Collections.unmodifiableList(this.entries);
        this.presenceBits &= -17;
      }
      Action.assignEntries(localAction, this.entries);
      if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        Action.assignEntries(localAction, this.entryBuilder_.build());
      }
    }
    else
    {
      Action.assignEntries(localAction, this.entryBuilder_.build());
    }
    // Presence bits are set on the message last, after all values are in place.
    Action.assignBitField(localAction, j);
    onBuilt();
    return localAction;
  }

  @Override
  public KeyedEntryListBuilder mergeFrom(Message paramMessage)
  {
    // Uses the typed merge for Action; any other message type goes through the generic reflective
    // merge.
    if ((paramMessage instanceof Action)) {
      return mergeFrom((Action)paramMessage);
    }
    super.mergeFrom(paramMessage);
    return this;
  }

  /**
   * String fields set in the argument overwrite this builder's values, and unset ones leave them
   * alone. Entries from the argument are appended after the existing ones, and unknown fields are
   * merged last.
   */
  public KeyedEntryListBuilder mergeFrom(Action paramAction)
  {
    boolean bool = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    // The identity check against the default instance skips all work, unknown-field merging
    // included.
    if (paramAction == Action.getDefaultInstance()) {
      return this;
    }
    if (paramAction.hasKeyName())
    {
      this.presenceBits |= 1;
      this.keyName = Action.keyNameOf(paramAction);
      onChanged();
    }
    if (paramAction.hasKeyType())
    {
      this.presenceBits |= 2;
      this.keyType = Action.keyTypeOf(paramAction);
      onChanged();
    }
    if (paramAction.hasKeyValue())
    {
      this.presenceBits |= 4;
      this.keyValue = Action.keyValueOf(paramAction);
      onChanged();
    }
    if (paramAction.hasKeyLabel())
    {
      this.presenceBits |= 8;
      this.keyLabel = Action.keyLabelOf(paramAction);
      onChanged();
    }
    if (this.entryBuilder_ == null)
    {
      if (Action.entriesOf(paramAction).isEmpty()) {
        mergeUnknownFields(paramAction.getUnknownFields());
        return this;
      }
      // With no entries of its own, the builder adopts the argument's list without copying it. Bit
      // 0x10 is cleared so that a later write copies the list instead of changing the other
      // message's list.
      if (this.entries.isEmpty())
      {
        this.entries = Action.entriesOf(paramAction);
        this.presenceBits &= -17;
        if (bool)
        {
          ensureEntriesIsMutable();
          this.entries.addAll(Action.entriesOf(paramAction));
        }
      }
      else
      {
        // Otherwise the entries are copied into a private list and appended, so 2 existing and 3
        // incoming entries give 5, in that order.
        ensureEntriesIsMutable();
        this.entries.addAll(Action.entriesOf(paramAction));
      }
      onChanged();
      if (!bool) {
        mergeUnknownFields(paramAction.getUnknownFields());
        return this;
      }
    }
    if (!Action.entriesOf(paramAction).isEmpty())
    {
      // An empty field builder is discarded and the argument's list is adopted directly, the same
      // sharing as on the list path. A new builder is made over that list only when Action enables
      // field builders.
      if (this.entryBuilder_.isEmpty())
      {
        this.entryBuilder_.dispose();
        this.entryBuilder_ = null;
        this.entries = Action.entriesOf(paramAction);
        this.presenceBits &= -17;
        this.entryBuilder_ = (Action.fieldBuildersEnabled() ? getEntryFieldBuilder() : null);
        if (bool) {
          this.entryBuilder_.addAllMessages(Action.entriesOf(paramAction));
        }
      }
      else
      {
        this.entryBuilder_.addAllMessages(Action.entriesOf(paramAction));
      }
    }
    mergeUnknownFields(paramAction.getUnknownFields());
    return this;
  }

  /**
   * Key name is not required. Key type, value and label must be set, and every entry must itself
   * be initialized. The method returns at the first failed check, and an empty entry list passes.
   */
  public final boolean isInitialized()
  {
    boolean bool = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
    if (!hasKeyType()) {
      return false;
    }
    if (!hasKeyValue()) {
      return false;
    }
    if (!hasKeyLabel()) {
      return false;
    }
    for (int i = 0; i < getEntryCount(); i++)
    {
      if (!getEntry(i).isInitialized()) {
        return false;
      }
      if (bool) {
        break;
      }
    }
    return true;
  }

  @Override
  public KeyedEntryListBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
    throws IOException
  {
    Action localAction = null;
    try
    {
      localAction = (Action)Action.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }
    catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
    {
      // On a parse error the partly read message is kept, so the finally block still merges what
      // was read before the exception propagates.
      localAction = (Action)localInvalidProtocolBufferException.getUnfinishedMessage();
      throw localInvalidProtocolBufferException;
    }
    finally
    {
      // Skipped when no message, whole or partial, was obtained.
      if (localAction != null) {
        mergeFrom(localAction);
      }
    }
    return this;
  }

  public boolean hasKeyName()
  {
    return (this.presenceBits & 0x1) == 1;
  }

  /**
   * Decodes a stored ByteString as UTF-8 and caches the String so that later calls skip the
   * decoding.
   */
  public String getKeyName()
  {
    Object localObject = this.keyName;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.keyName = str;
      return str;
    }
    return (String)localObject;
  }

  /**
   * Encodes and caches the UTF-8 bytes when a String is held; the field then stays as bytes until
   * getKeyName converts it back.
   */
  public ByteString getKeyNameBytes()
  {
    Object localObject = this.keyName;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.keyName = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Null is rejected before the presence bit is set, so a failed call leaves the builder
   * unchanged.
   */
  public KeyedEntryListBuilder setKeyName(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 1;
    this.keyName = paramString;
    onChanged();
    return this;
  }

  /**
   * Restores the default instance's value and drops bit 0x1, so hasKeyName then returns false.
   */
  public KeyedEntryListBuilder clearKeyName()
  {
    this.presenceBits &= -2;
    this.keyName = Action.getDefaultInstance().getKeyName();
    onChanged();
    return this;
  }

  /**
   * Stores the bytes as given; they are decoded only when getKeyName is called.
   */
  public KeyedEntryListBuilder setKeyName(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 1;
    this.keyName = paramByteString;
    onChanged();
    return this;
  }

  public boolean hasKeyType()
  {
    return (this.presenceBits & 0x2) == 2;
  }

  /**
   * Uses the same cached String/ByteString conversion as the key name getters, on bit 0x2.
   */
  public String getKeyType()
  {
    Object localObject = this.keyType;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.keyType = str;
      return str;
    }
    return (String)localObject;
  }

  public ByteString getKeyTypeBytes()
  {
    Object localObject = this.keyType;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.keyType = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public KeyedEntryListBuilder setKeyType(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 2;
    this.keyType = paramString;
    onChanged();
    return this;
  }

  /**
   * With key type unset, isInitialized returns false until the field is set again.
   */
  public KeyedEntryListBuilder clearKeyType()
  {
    this.presenceBits &= -3;
    this.keyType = Action.getDefaultInstance().getKeyType();
    onChanged();
    return this;
  }

  public KeyedEntryListBuilder setKeyType(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 2;
    this.keyType = paramByteString;
    onChanged();
    return this;
  }

  public boolean hasKeyValue()
  {
    return (this.presenceBits & 0x4) == 4;
  }

  public String getKeyValue()
  {
    Object localObject = this.keyValue;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.keyValue = str;
      return str;
    }
    return (String)localObject;
  }

  public ByteString getKeyValueBytes()
  {
    Object localObject = this.keyValue;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.keyValue = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  /**
   * Sets bit 0x4, one of the three bits that isInitialized requires.
   */
  public KeyedEntryListBuilder setKeyValue(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 4;
    this.keyValue = paramString;
    onChanged();
    return this;
  }

  public KeyedEntryListBuilder clearKeyValue()
  {
    this.presenceBits &= -5;
    this.keyValue = Action.getDefaultInstance().getKeyValue();
    onChanged();
    return this;
  }

  public KeyedEntryListBuilder setKeyValue(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 4;
    this.keyValue = paramByteString;
    onChanged();
    return this;
  }

  /**
   * Bit 0x8; isInitialized requires it.
   */
  public boolean hasKeyLabel()
  {
    return (this.presenceBits & 0x8) == 8;
  }

  public String getKeyLabel()
  {
    Object localObject = this.keyLabel;
    if (!(localObject instanceof String))
    {
      String str = ((ByteString)localObject).toStringUtf8();
      this.keyLabel = str;
      return str;
    }
    return (String)localObject;
  }

  public ByteString getKeyLabelBytes()
  {
    Object localObject = this.keyLabel;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.keyLabel = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }

  public KeyedEntryListBuilder setKeyLabel(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 8;
    this.keyLabel = paramString;
    onChanged();
    return this;
  }

  /**
   * Restores the default label and drops bit 0x8, which also makes isInitialized return false.
   */
  public KeyedEntryListBuilder clearKeyLabel()
  {
    this.presenceBits &= -9;
    this.keyLabel = Action.getDefaultInstance().getKeyLabel();
    onChanged();
    return this;
  }

  public KeyedEntryListBuilder setKeyLabel(ByteString paramByteString)
  {
    if (paramByteString == null) {
      throw new NullPointerException();
    }
    this.presenceBits |= 8;
    this.keyLabel = paramByteString;
    onChanged();
    return this;
  }

  /**
   * Copies into a fresh ArrayList only while bit 0x10 is clear, that is, while the list is the
   * shared empty list, one adopted from another message, or one handed to a built Action. After
   * the copy, writes go straight to the private list.
   */
  private void ensureEntriesIsMutable() {
    if ((this.presenceBits & 0x10) != 16) {
      this.entries = new ArrayList(this.entries);
      this.presenceBits |= 16;
    }
  }

  /**
   * The list path returns a read-only view, so callers cannot write to entries without passing
   * through ensureEntriesIsMutable.
   */
  public List<Condition> getEntryList() {
    if (this.entryBuilder_ == null) {
      return Collections.unmodifiableList(this.entries);
    }
    return this.entryBuilder_.getMessageList();
  }

  public int getEntryCount() {
    if (this.entryBuilder_ == null) {
      return this.entries.size();
    }
    return this.entryBuilder_.getCount();
  }

  /**
   * An out-of-range index throws from the underlying list or builder.
   */
  public Condition getEntry(int paramInt) {
    if (this.entryBuilder_ == null) {
      return this.entries.get(paramInt); }
    return (Condition)this.entryBuilder_.getMessage(paramInt);
  }

  /**
   * The index must already exist, because set does not grow the list. On the list path, null is
   * rejected before any copy is made.
   */
  public KeyedEntryListBuilder setEntry(int paramInt, Condition paramCondition) {
    if (this.entryBuilder_ == null) {
      if (paramCondition == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      this.entries.set(paramInt, paramCondition);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.setMessage(paramInt, paramCondition);
    return this;
  }

  /**
   * Stores the result of building the given builder at that index.
   */
  public KeyedEntryListBuilder setEntry(int paramInt, ConditionBuilder paramBuilder) {
    if (this.entryBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries.set(paramInt, paramBuilder.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.setMessage(paramInt, paramBuilder.build());
    return this;
  }

  /**
   * Appends at the end. On the list path the first add copies the list and sets bit 0x10.
   */
  public KeyedEntryListBuilder addEntry(Condition paramCondition) {
    if (this.entryBuilder_ == null) {
      if (paramCondition == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      this.entries.add(paramCondition);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.addMessage(paramCondition);
    return this;
  }

  /**
   * Inserts before the element now at that index and shifts later entries up; an index equal to
   * the count appends.
   */
  public KeyedEntryListBuilder addEntry(int paramInt, Condition paramCondition) {
    if (this.entryBuilder_ == null) {
      if (paramCondition == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      this.entries.add(paramInt, paramCondition);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.addMessage(paramInt, paramCondition);
    return this;
  }

  public KeyedEntryListBuilder addEntry(ConditionBuilder paramBuilder) {
    if (this.entryBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries.add(paramBuilder.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.addMessage(paramBuilder.build());
    return this;
  }

  public KeyedEntryListBuilder addEntry(int paramInt, ConditionBuilder paramBuilder) {
    if (this.entryBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries.add(paramInt, paramBuilder.build());
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.addMessage(paramInt, paramBuilder.build());
    return this;
  }

  /**
   * Appends each element of the iterable after the existing entries, in iteration order.
   */
  public KeyedEntryListBuilder addAllEntries(Iterable<? extends Condition> paramIterable) {
    if (this.entryBuilder_ == null) {
      ensureEntriesIsMutable();
      addAll(paramIterable, this.entries);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.addAllMessages(paramIterable);
    return this;
  }

  /**
   * Returns to the shared empty list and clears bit 0x10, so no copy is made until the next write.
   */
  public KeyedEntryListBuilder clearEntries() {
    if (this.entryBuilder_ == null) {
      this.entries = Collections.emptyList();
      this.presenceBits &= -17;
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.clear();
    return this;
  }

  /**
   * Removes by position and shifts later entries down by one.
   */
  public KeyedEntryListBuilder removeEntry(int paramInt) {
    if (this.entryBuilder_ == null) {
      ensureEntriesIsMutable();
      this.entries.remove(paramInt);
      onChanged();
      if (!DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
        return this;
      }
    }
    this.entryBuilder_.remove(paramInt);
    return this;
  }

  /**
   * Forces the switch to the field builder; from then on every entry method uses entryBuilder_ and
   * entries is null.
   */
  public ConditionBuilder getEntryBuilder(int paramInt) {
    return (ConditionBuilder)getEntryFieldBuilder().getBuilder(paramInt);
  }

  public ConditionOrBuilder getEntryOrBuilder(int paramInt) {
    if (this.entryBuilder_ == null) {
      return this.entries.get(paramInt); }
    return (ConditionOrBuilder)this.entryBuilder_.getMessageOrBuilder(paramInt);
  }

  /**
   * Returns the builder's views where it exists, and otherwise read-only messages.
   */
  public List<? extends ConditionOrBuilder> getEntryOrBuilderList()
  {
    if (this.entryBuilder_ != null) {
      return this.entryBuilder_.getMessageOrBuilderList();
    }
    return Collections.unmodifiableList(this.entries);
  }

  /**
   * Appends a builder seeded from the default Condition and returns it for editing.
   */
  public ConditionBuilder addEntryBuilder() {
    return (ConditionBuilder)getEntryFieldBuilder().addBuilder(Condition.getDefaultInstance());
  }

  public ConditionBuilder addEntryBuilder(int paramInt) {
    return (ConditionBuilder)getEntryFieldBuilder().addBuilder(paramInt, Condition.getDefaultInstance());
  }

  public List<ConditionBuilder> getEntryBuilderList() {
    return getEntryFieldBuilder().getBuilderList();
  }

  // Switches the entries list over to a field builder on first use.
  private RepeatedFieldBuilder<Condition, ConditionBuilder, ConditionOrBuilder> getEntryFieldBuilder() {
    if (this.entryBuilder_ == null) {
      // Passes whether the list is privately owned, so the field builder knows whether it may
      // change the list in place or must copy it first. Nulling entries afterwards leaves the
      // builder as the single store.
      this.entryBuilder_ = new RepeatedFieldBuilder(this.entries, (this.presenceBits & 0x10) == 16, getParentForChildren(), isClean());
      this.entries = null;
    }
    return this.entryBuilder_;
  }

  /**
   * Package-level factory for a fresh builder with no parent.
   */
  static KeyedEntryListBuilder newInstance()
  {
    return create();
  }

  /**
   * Package-level entry point for a builder owned by a parent; the tag only selects this overload.
   */
  KeyedEntryListBuilder(Object paramBuilderParent, BuilderAccessTag tag)
  {
    this(paramBuilderParent);
  }
}
