/*
 * Builds and edits a protocol buffers FirstItem message with three string fields (name,
 * description, uri) and two repeated message fields (TaggedStrings items and Condition entries).
 * Each repeated field is stored either as a plain list or, once a nested builder is requested, in
 * a RepeatedFieldBuilder, and every accessor first checks which of the two is active. One int,
 * presenceBits, records which strings were set and whether each list is a private mutable copy.
 * buildPartial copies this state into a new FirstItem, build adds the required-field check, and
 * the merge methods fold another FirstItem or parsed bytes into this builder.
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

public final class FirstItemBuilder extends GeneratedMessage.Builder<FirstItemBuilder> implements FirstItemOrBuilder
{
    /**
     * Bits 0x1, 0x2 and 0x4 mark name, description and uri as set. Bits 0x8 and 0x10 mark items
     * and entries as builder-owned ArrayLists rather than shared or empty lists. Bits are cleared
     * with negative masks, for example -2 == ~0x1.
     */
    private int presenceBits;
    /**
     * Holds either a String or a ByteString, as do description and uri. Each getter converts on
     * demand and writes the converted form back into the field.
     */
    private Object name = "";
    private Object description = "";
    private Object uri = "";
    /**
     * Used only while itemsBuilder is null. It starts as the shared immutable empty list, so every
     * write first goes through ensureItemsIsMutable.
     */
    private List<TaggedStrings> items = Collections.emptyList();
    /**
     * Once getItemsFieldBuilder creates this, it takes over the elements and items is set to null,
     * so every items accessor must branch on this field.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> itemsBuilder;
    /**
     * Plain storage for entries, following the same rules as items but with ownership bit 0x10.
     */
    private List<Condition> entries = Collections.emptyList();
    /**
     * Counterpart of itemsBuilder for entries; entries is null while this is set.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> entriesBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor6();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // Binds the reflective accessor table to FirstItem and this builder class so the base
      // class's reflection-based operations can reach these fields.
      return RestApiProtos.getAccessorTable6().ensureFieldAccessorsInitialized(FirstItem.class, FirstItemBuilder.class);
    }

    private FirstItemBuilder()
    {
      initFieldBuilders();
    }

    /**
     * The parent is adapted through BuilderParents.of before reaching the base class, so onChanged
     * calls are reported upward.
     */
    private FirstItemBuilder(Object parent)
    {
      super(BuilderParents.of(parent));
      initFieldBuilders();
    }

    /**
     * When FirstItem.useFieldBuilders() is true, both repeated fields move into
     * RepeatedFieldBuilders at construction, and the plain-list paths are then skipped for this
     * builder.
     */
    private void initFieldBuilders() {
      if (FirstItem.useFieldBuilders()) {
        getItemsFieldBuilder();
        getEntriesFieldBuilder();
      }
    }

    private static FirstItemBuilder create() {
      return new FirstItemBuilder();
    }

    @Override
    public FirstItemBuilder clear()
    {
      // Resets each string to "" and drops its presence bit, then empties each repeated field in
      // whichever storage is active.
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;

      super.clear();
      this.name = "";
      // -2 is ~0x1, so only the name bit is dropped. -3 and -5 clear 0x2 and 0x4 in the same way.
      this.presenceBits &= -2;
      this.description = "";
      this.presenceBits &= -3;
      this.uri = "";
      this.presenceBits &= -5;
      if (this.itemsBuilder == null) {
        this.items = Collections.emptyList();
        // -9 is ~0x8. Dropping the ownership bit means the next write copies the shared empty list
        // rather than mutating it.
        this.presenceBits &= -9;
        // with the flag set, the field-builder path runs as well
        if (bool) {
          this.itemsBuilder.clear();
        }
      }
      else {
        this.itemsBuilder.clear();
      }
      if (this.entriesBuilder == null) {
        this.entries = Collections.emptyList();
        this.presenceBits &= -17;
        if (bool) {
          this.entriesBuilder.clear();
        }
      }
      else {
        this.entriesBuilder.clear();
      }
      return this;
    }

    @Override
    public FirstItemBuilder clone() {
      // Builds a partial message, so the copy need not be initialized, and merges it into a fresh
      // builder. The copy therefore receives the current strings and list elements.
      return create().mergeAgentConfig(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return RestApiProtos.getDescriptor6();
    }

    @Override
    public FirstItem getDefaultInstanceForType() {
      return FirstItem.getDefaultInstance();
    }

    @Override
    public FirstItem build() {
      // buildPartial never validates; the check happens here, and the exception carries the
      // half-built message.
      FirstItem firstItem = buildPartial();
      if (!firstItem.isInitialized()) {
        throw newUninitializedMessageException(firstItem);
      }
      return firstItem;
    }

    @Override
    public FirstItem buildPartial() {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      // Copies the three strings and both lists into a new message, then finalizes its bit field
      // after both lists are set.
      FirstItem localFirstItem = new FirstItem(this, null);
      int i = this.presenceBits;
      // j gets only the string bits, so ownership bits never reach the message. Example:
      // presenceBits 0b01101 (name and uri set, items owned) yields j = 0b00101.
      int j = 0;
      if ((i & 0x1) == 1) {
        j |= 1;
      }
      // The raw String or ByteString is passed as is; no UTF-8 conversion happens at build time.
      FirstItem.setRawName(localFirstItem, this.name);
      if ((i & 0x2) == 2) {
        j |= 2;
      }
      FirstItem.setRawDescription(localFirstItem, this.description);
      if ((i & 0x4) == 4) {
        j |= 4;
      }
      FirstItem.setRawUri(localFirstItem, this.uri);
      if (this.itemsBuilder == null) {
        if ((this.presenceBits & 0x8) == 8) {
          // The owned list is frozen and its ownership bit is dropped before the message receives
          // it. A later builder write then copies the list instead of changing the one the built
          // message holds.
          this.items = Collections.unmodifiableList(this.items);
          this.presenceBits &= -9;
        }
        FirstItem.setItemsList(localFirstItem, this.items);
        if (bool) {
          FirstItem.setItemsList(localFirstItem, this.itemsBuilder.build());
        }
      }
      else {
        // In builder mode the RepeatedFieldBuilder produces the list of built elements itself.
        FirstItem.setItemsList(localFirstItem, this.itemsBuilder.build());
      }if (this.entriesBuilder == null) {
        if ((this.presenceBits & 0x10) == 16) {
          // Same freeze-then-disown step as for items, so the built message's entries list is not
          // changed by later writes.
          this.entries = Collections.unmodifiableList(this.entries);
          this.presenceBits &= -17;
        }
        FirstItem.setEntriesList(localFirstItem, this.entries);
        if (bool) {
          FirstItem.setEntriesList(localFirstItem, this.entriesBuilder.build());
        }
      }
      else {
        FirstItem.setEntriesList(localFirstItem, this.entriesBuilder.build());
      }FirstItem.setBitField(localFirstItem, j);
      // Lets the base class know a message was built from the current state.
      onBuilt();
      return localFirstItem;
    }

    @Override
    public FirstItemBuilder mergeFrom(Message other)
    {
      // Same-type messages take the typed merge below; any other Message falls back to the base
      // class's reflective merge.
      if ((other instanceof FirstItem)) {
        return mergeAgentConfig((FirstItem)other);
      }
      super.mergeFrom(other);
      return this;
    }

    /**
     * String fields set in other overwrite local values, and repeated fields append other's
     * elements after the existing ones. Unset strings in other leave local values alone.
     */
    public FirstItemBuilder mergeAgentConfig(FirstItem other) {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      // Identity test against the singleton default instance, which has nothing to contribute.
      if (other == FirstItem.getDefaultInstance()) {
        return this;
      }
      if (other.hasName()) {
        this.presenceBits |= 1;
        // The raw value is copied, so a ByteString stays undecoded until getName is called.
        this.name = FirstItem.getRawName(other);
        onChanged();
      }
      if (other.hasDescription()) {
        this.presenceBits |= 2;
        this.description = FirstItem.getRawDescription(other);
        onChanged();
      }
      if (other.hasUri()) {
        this.presenceBits |= 4;
        this.uri = FirstItem.getRawUri(other);
        onChanged();
      }
      itemsMerge: {
        if (this.itemsBuilder == null) {
          if (FirstItem.getItemsField(other).isEmpty()) {
            break itemsMerge;
          }
          // An empty local list simply adopts other's list by reference, with the ownership bit
          // cleared, instead of copying. Example: an empty builder merged with [a, b] shares that
          // list, and a later addItem(c) first copies it into a new ArrayList [a, b, c].
          if (this.items.isEmpty()) {
            this.items = FirstItem.getItemsField(other);
            this.presenceBits &= -9;
            if (bool) {
              ensureItemsIsMutable();
              this.items.addAll(FirstItem.getItemsField(other));
            }
          }
          else {
            // A non-empty local list is made owned first, then other's elements are appended after
            // it.
            ensureItemsIsMutable();
            this.items.addAll(FirstItem.getItemsField(other));
          }
          onChanged();
          if (!bool) {
            break itemsMerge;
          }
        }
        if (!FirstItem.getItemsField(other).isEmpty())
        {
          // An empty field builder is disposed of and replaced by other's list. A new builder is
          // made only if FirstItem.useItemsFieldBuilder() is true; otherwise the field drops back
          // to plain-list mode.
          if (this.itemsBuilder.isEmpty()) {
            this.itemsBuilder.dispose();
            this.itemsBuilder = null;
            this.items = FirstItem.getItemsField(other);
            this.presenceBits &= -9;
            // getItemsFieldBuilder wraps the just-adopted list with the ownership bit clear, so
            // the RepeatedFieldBuilder is told the list is not its own to modify.
            this.itemsBuilder = (FirstItem.useItemsFieldBuilder() ? getItemsFieldBuilder() : null);
            if (bool) {
              this.itemsBuilder.addAllMessages(FirstItem.getItemsField(other));
            }
          }
          else {
            // A non-empty builder appends other's messages after its current ones.
            this.itemsBuilder.addAllMessages(FirstItem.getItemsField(other));
          }
        }
      }

      entriesMerge: {
        if (this.entriesBuilder == null) {
          if (FirstItem.getEntriesField(other).isEmpty()) {
            break entriesMerge;
          }
          // As with items, an empty local list adopts other's entries by reference instead of
          // copying them.
          if (this.entries.isEmpty()) {
            this.entries = FirstItem.getEntriesField(other);
            this.presenceBits &= -17;
            if (bool) {
              ensureEntriesIsMutable();
              this.entries.addAll(FirstItem.getEntriesField(other));
            }
          }
          else {
            ensureEntriesIsMutable();
            this.entries.addAll(FirstItem.getEntriesField(other));
          }
          onChanged();
          if (!bool) {
            break entriesMerge;
          }
        }
        if (!FirstItem.getEntriesField(other).isEmpty())
        {
          // Empty entries builder: same dispose-and-adopt path as for items, gated by
          // FirstItem.useEntriesFieldBuilder().
          if (this.entriesBuilder.isEmpty()) {
            this.entriesBuilder.dispose();
            this.entriesBuilder = null;
            this.entries = FirstItem.getEntriesField(other);
            this.presenceBits &= -17;
            this.entriesBuilder = (FirstItem.useEntriesFieldBuilder() ? getEntriesFieldBuilder() : null);
            if (bool) {
              this.entriesBuilder.addAllMessages(FirstItem.getEntriesField(other));
            }
          }
          else {
            this.entriesBuilder.addAllMessages(FirstItem.getEntriesField(other));
          }
        }
      }

      // Unknown fields are merged last, after all known fields.
      mergeUnknownFields(other.getUnknownFields());
      return this;
    }

    /**
     * Requires all three strings to be set and every item and entry to report initialized. Empty
     * lists pass the loops.
     */
    public final boolean isInitialized() {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (!hasName()) {
        return false;
      }
      if (!hasDescription()) {
        return false;
      }
      if (!hasUri()) {
        return false;
      }
      for (int i = 0; i < getItemsCount(); i++) {
        if (!getItem(i).isInitialized()) return false;
        if (bool)
        {
          break;
        }
      }
      for (int j = 0; j < getEntriesCount(); j++) {
        if (!getEntry(j).isInitialized()) return false;
        if (bool) break;
      }
      return true;
    }

    @Override
    public FirstItemBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      // Parses a whole FirstItem first, then merges it into this builder.
      FirstItem localFirstItem = null;
      try {
        localFirstItem = (FirstItem)FirstItem.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
        // On a parse error, whatever was read before the failure is kept. The finally block merges
        // it before the exception propagates, so the builder can end up partly updated.
        localFirstItem = (FirstItem)ex.getUnfinishedMessage();
        throw ex;
      } finally {
        // The guard skips the merge when nothing was parsed at all.
        if (localFirstItem != null) 
        	mergeAgentConfig(localFirstItem);
      }
      return this;
    }

    public boolean hasName() {
      return (this.presenceBits & 0x1) == 1;
    }
    /**
     * A stored ByteString is decoded as UTF-8 once and the String is cached in the field.
     * getNameBytes does the reverse, so alternating calls convert each time.
     */
    public String getName() {
      Object ref = this.name;
      if (!(ref instanceof String)) {
        String s = ((ByteString)ref).toStringUtf8();
        this.name = s;
        return s;
      }
      return (String)ref;
    }
    public ByteString getNameBytes() {
      Object ref = this.name;
      if ((ref instanceof String)) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.name = b;
        return b;
      }
      return (ByteString)ref;
    }

    /**
     * Rejects null before touching any state, so a failed call leaves the presence bit and value
     * unchanged.
     */
    public FirstItemBuilder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 1;
      this.name = value;
      onChanged();
      return this; }

    public FirstItemBuilder clearName() {
      this.presenceBits &= -2;
      // The reset value comes from the default instance, not from a literal.
      this.name = FirstItem.getDefaultInstance().getName();
      onChanged();
      return this;
    }

    /**
     * Bytes are stored as given; decoding waits until getName.
     */
    public FirstItemBuilder setNameBytes(ByteString value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 1;
      this.name = value;
      onChanged();
      return this;
    }

    /**
     * Reads bit 0x2, which only setDescription, setDescriptionBytes and mergeAgentConfig set.
     */
    public boolean hasDescription() {
      return (this.presenceBits & 0x2) == 2;
    }
    /**
     * Same lazy decode-and-cache as getName, applied to description.
     */
    public String getDescription() {
      Object ref = this.description;
      if (!(ref instanceof String)) {
        String s = ((ByteString)ref).toStringUtf8();
        this.description = s;
        return s;
      }
      return (String)ref;
    }
    public ByteString getDescriptionBytes() {
      Object ref = this.description;
      if ((ref instanceof String)) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.description = b;
        return b;
      }
      return (ByteString)ref;
    }

    public FirstItemBuilder setDescription(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 2;
      this.description = value;
      onChanged();
      return this; }

    /**
     * -3 is ~0x2. The value comes back from the default instance.
     */
    public FirstItemBuilder clearDescription() {
      this.presenceBits &= -3;
      this.description = FirstItem.getDefaultInstance().getDescription();
      onChanged();
      return this;
    }

    public FirstItemBuilder setDescriptionBytes(ByteString value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 2;
      this.description = value;
      onChanged();
      return this;
    }

    /**
     * Reads bit 0x4, the uri presence bit.
     */
    public boolean hasUri() {
      return (this.presenceBits & 0x4) == 4;
    }
    /**
     * Same lazy decode-and-cache as getName, applied to uri.
     */
    public String getUri() {
      Object ref = this.uri;
      if (!(ref instanceof String)) {
        String s = ((ByteString)ref).toStringUtf8();
        this.uri = s;
        return s;
      }
      return (String)ref;
    }
    public ByteString getUriBytes() {
      Object ref = this.uri;
      if ((ref instanceof String)) {
        ByteString b = ByteString.copyFromUtf8((String)ref);
        this.uri = b;
        return b;
      }
      return (ByteString)ref;
    }

    public FirstItemBuilder setUri(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 4;
      this.uri = value;
      onChanged();
      return this; }

    /**
     * -5 is ~0x4, so only the uri bit is dropped.
     */
    public FirstItemBuilder clearUri() {
      this.presenceBits &= -5;
      this.uri = FirstItem.getDefaultInstance().getUri();
      onChanged();
      return this;
    }

    public FirstItemBuilder setUriBytes(ByteString value)
    {
      if (value == null) {
        throw new NullPointerException();
      }
      this.presenceBits |= 4;
      this.uri = value;
      onChanged();
      return this;
    }

    /**
     * Copies into a new ArrayList only when bit 0x8 is clear, then sets the bit, so repeated calls
     * cost nothing after the first. Shared, empty or frozen lists are never changed in place.
     */
    private void ensureItemsIsMutable() {
      if ((this.presenceBits & 0x8) != 8) {
        this.items = new ArrayList<>(this.items);
        this.presenceBits |= 8;
      }
    }

    /**
     * In plain mode this is a read-only view of the builder's current list, not a snapshot.
     */
    public List<TaggedStrings> getItemsList()
    {
      if (this.itemsBuilder == null) {
        return Collections.unmodifiableList(this.items);
      }
      return this.itemsBuilder.getMessageList();
    }

    public int getItemsCount()
    {
      if (this.itemsBuilder == null) {
        return this.items.size();
      }
      return this.itemsBuilder.getCount();
    }

    /**
     * An out-of-range index throws from the underlying list or builder.
     */
    public TaggedStrings getItem(int index)
    {
      if (this.itemsBuilder == null) {
        return this.items.get(index);
      }
      return (TaggedStrings)this.itemsBuilder.getMessage(index);
    }

    /**
     * The null check runs only on the plain-list path; in builder mode the value goes straight to
     * RepeatedFieldBuilder.setMessage.
     */
    public FirstItemBuilder setItem(int index, TaggedStrings value)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items.set(index, value);
        onChanged();
        if (bool) {
          this.itemsBuilder.setMessage(index, value);
        }
      }
      else {
        this.itemsBuilder.setMessage(index, value);
      }return this;
    }

    /**
     * builderForValue is built at call time, so later changes to that builder are not seen here.
     */
    public FirstItemBuilder setItem(int index, RuleBuilder builderForValue)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        ensureItemsIsMutable();
        this.items.set(index, builderForValue.build());
        onChanged();
        if (bool) {
          this.itemsBuilder.setMessage(index, builderForValue.build());
        }
      }
      else {
        this.itemsBuilder.setMessage(index, builderForValue.build());
      }return this;
    }

    public FirstItemBuilder addItem(TaggedStrings value)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items.add(value);
        onChanged();
        if (bool) {
          this.itemsBuilder.addMessage(value);
        }
      }
      else {
        this.itemsBuilder.addMessage(value);
      }return this;
    }

    /**
     * Inserts at index and shifts later elements up; index may range from 0 to the current count.
     */
    public FirstItemBuilder addItem(int index, TaggedStrings value)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureItemsIsMutable();
        this.items.add(index, value);
        onChanged();
        if (bool) {
          this.itemsBuilder.addMessage(index, value);
        }
      }
      else {
        this.itemsBuilder.addMessage(index, value);
      }return this;
    }

    public FirstItemBuilder addItem(RuleBuilder builderForValue)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        ensureItemsIsMutable();
        this.items.add(builderForValue.build());
        onChanged();
        if (bool) {
          this.itemsBuilder.addMessage(builderForValue.build());
        }
      }
      else {
        this.itemsBuilder.addMessage(builderForValue.build());
      }return this;
    }

    public FirstItemBuilder addItem(int index, RuleBuilder builderForValue)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        ensureItemsIsMutable();
        this.items.add(index, builderForValue.build());
        onChanged();
        if (bool) {
          this.itemsBuilder.addMessage(index, builderForValue.build());
        }
      }
      else {
        this.itemsBuilder.addMessage(index, builderForValue.build());
      }return this;
    }

    /**
     * GeneratedMessage.Builder.addAll appends the values into the owned list.
     */
    public FirstItemBuilder addAllItems(Iterable<? extends TaggedStrings> values)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        ensureItemsIsMutable();
        GeneratedMessage.Builder.addAll(values, this.items);
        onChanged();
        if (bool) {
          this.itemsBuilder.addAllMessages(values);
        }
      }
      else {
        this.itemsBuilder.addAllMessages(values);
      }return this;
    }

    /**
     * Swaps in the shared empty list and drops the ownership bit rather than clearing in place, so
     * a list already frozen into a built message is left untouched.
     */
    public FirstItemBuilder clearItems()
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        this.items = Collections.emptyList();
        this.presenceBits &= -9;
        onChanged();
        if (bool) {
          this.itemsBuilder.clear();
        }
      }
      else {
        this.itemsBuilder.clear();
      }return this;
    }

    /**
     * Copies first if the list is shared, then removes the element and shifts later ones down.
     */
    public FirstItemBuilder removeItem(int index)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.itemsBuilder == null) {
        ensureItemsIsMutable();
        this.items.remove(index);
        onChanged();
        if (bool) {
          this.itemsBuilder.remove(index);
        }
      }
      else {
        this.itemsBuilder.remove(index);
      }return this;
    }

    /**
     * Switches items to builder mode for this builder. Edits made through the returned RuleBuilder
     * appear in later builds.
     */
    public RuleBuilder getItemBuilder(int index)
    {
      return (RuleBuilder)getItemsFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the stored element or the live nested builder without building anything.
     */
    public EntryOrBuilder getItemOrBuilder(int index)
    {
      if (this.itemsBuilder == null) {
        return this.items.get(index);
      }
      return (EntryOrBuilder)this.itemsBuilder.getMessageOrBuilder(index);
    }

    public List<? extends EntryOrBuilder> getItemOrBuilderList()
    {
      if (this.itemsBuilder != null) {
        return this.itemsBuilder.getMessageOrBuilderList();
      }
      return Collections.unmodifiableList(this.items);
    }

    /**
     * Appends a default TaggedStrings and returns its builder, switching items to builder mode.
     */
    public RuleBuilder addItemBuilder() {
      return (RuleBuilder)getItemsFieldBuilder().addBuilder(TaggedStrings.getDefaultInstance());
    }

    public RuleBuilder addItemBuilder(int index) {
      return (RuleBuilder)getItemsFieldBuilder().addBuilder(index, TaggedStrings.getDefaultInstance());
    }

    public List<RuleBuilder> getItemBuilderList()
    {
      return getItemsFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list and its ownership flag to a new RepeatedFieldBuilder, with the
     * parent-for-children and current clean state. It then nulls items so no plain-list path can
     * read stale data.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> getItemsFieldBuilder() {
      if (this.itemsBuilder == null) {
        this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.presenceBits & 0x8) == 8, getParentForChildren(), isClean());

        this.items = null;
      }
      return this.itemsBuilder;
    }

    /**
     * Entries counterpart of ensureItemsIsMutable, using bit 0x10 (16). Clearing it elsewhere uses
     * -17, which is ~0x10.
     */
    private void ensureEntriesIsMutable() {
      if ((this.presenceBits & 0x10) != 16) {
        this.entries = new ArrayList<>(this.entries);
        this.presenceBits |= 16;
      }
    }

    /**
     * Read-only view in plain mode; in builder mode, the builder's message list.
     */
    public List<Condition> getEntriesList()
    {
      if (this.entriesBuilder == null) {
        return Collections.unmodifiableList(this.entries);
      }
      return this.entriesBuilder.getMessageList();
    }

    public int getEntriesCount()
    {
      if (this.entriesBuilder == null) {
        return this.entries.size();
      }
      return this.entriesBuilder.getCount();
    }

    public Condition getEntry(int index)
    {
      if (this.entriesBuilder == null) {
        return this.entries.get(index);
      }
      return (Condition)this.entriesBuilder.getMessage(index);
    }

    /**
     * The null check covers only the plain-list path, as in setItem.
     */
    public FirstItemBuilder setEntry(int index, Condition value)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntriesIsMutable();
        this.entries.set(index, value);
        onChanged();
        if (bool) {
          this.entriesBuilder.setMessage(index, value);
        }
      }
      else {
        this.entriesBuilder.setMessage(index, value);
      }return this;
    }

    /**
     * builderForValue is built at call time; later edits to it are not reflected.
     */
    public FirstItemBuilder setEntry(int index, EntryBuilder builderForValue)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        ensureEntriesIsMutable();
        this.entries.set(index, builderForValue.build());
        onChanged();
        if (bool) {
          this.entriesBuilder.setMessage(index, builderForValue.build());
        }
      }
      else {
        this.entriesBuilder.setMessage(index, builderForValue.build());
      }return this;
    }

    public FirstItemBuilder addEntry(Condition value)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntriesIsMutable();
        this.entries.add(value);
        onChanged();
        if (bool) {
          this.entriesBuilder.addMessage(value);
        }
      }
      else {
        this.entriesBuilder.addMessage(value);
      }return this;
    }

    /**
     * Inserts at index, which may range from 0 to getEntriesCount().
     */
    public FirstItemBuilder addEntry(int index, Condition value)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureEntriesIsMutable();
        this.entries.add(index, value);
        onChanged();
        if (bool) {
          this.entriesBuilder.addMessage(index, value);
        }
      }
      else {
        this.entriesBuilder.addMessage(index, value);
      }return this;
    }

    public FirstItemBuilder addEntry(EntryBuilder builderForValue)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        ensureEntriesIsMutable();
        this.entries.add(builderForValue.build());
        onChanged();
        if (bool) {
          this.entriesBuilder.addMessage(builderForValue.build());
        }
      }
      else {
        this.entriesBuilder.addMessage(builderForValue.build());
      }return this;
    }

    public FirstItemBuilder addEntry(int index, EntryBuilder builderForValue)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        ensureEntriesIsMutable();
        this.entries.add(index, builderForValue.build());
        onChanged();
        if (bool) {
          this.entriesBuilder.addMessage(index, builderForValue.build());
        }
      }
      else {
        this.entriesBuilder.addMessage(index, builderForValue.build());
      }return this;
    }

    /**
     * Makes the list owned, then appends every value.
     */
    public FirstItemBuilder addAllEntries(Iterable<? extends Condition> values)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        ensureEntriesIsMutable();
        GeneratedMessage.Builder.addAll(values, this.entries);
        onChanged();
        if (bool) {
          this.entriesBuilder.addAllMessages(values);
        }
      }
      else {
        this.entriesBuilder.addAllMessages(values);
      }return this;
    }

    /**
     * Replaces the list with the shared empty one instead of clearing it, leaving any built
     * message's list intact.
     */
    public FirstItemBuilder clearEntries()
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        this.entries = Collections.emptyList();
        this.presenceBits &= -17;
        onChanged();
        if (bool) {
          this.entriesBuilder.clear();
        }
      }
      else {
        this.entriesBuilder.clear();
      }return this;
    }

    /**
     * Copies first if shared, then removes the element at index.
     */
    public FirstItemBuilder removeEntry(int index)
    {
      boolean bool = DynamicRulesManager_Factory.BRANCH_FLAG;
      if (this.entriesBuilder == null) {
        ensureEntriesIsMutable();
        this.entries.remove(index);
        onChanged();
        if (bool) {
          this.entriesBuilder.remove(index);
        }
      }
      else {
        this.entriesBuilder.remove(index);
      }return this;
    }

    /**
     * Switches entries to builder mode permanently for this builder.
     */
    public EntryBuilder getEntryBuilder(int index)
    {
      return (EntryBuilder)getEntriesFieldBuilder().getBuilder(index);
    }

    public ConditionOrBuilder getEntryOrBuilder(int index)
    {
      if (this.entriesBuilder == null) {
        return this.entries.get(index);
      }
      return (ConditionOrBuilder)this.entriesBuilder.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getEntryOrBuilderList()
    {
      if (this.entriesBuilder != null) {
        return this.entriesBuilder.getMessageOrBuilderList();
      }
      return Collections.unmodifiableList(this.entries);
    }

    /**
     * Appends a default Condition and returns its builder.
     */
    public EntryBuilder addEntryBuilder() {
      return (EntryBuilder)getEntriesFieldBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public EntryBuilder addEntryBuilder(int index) {
      return (EntryBuilder)getEntriesFieldBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    public List<EntryBuilder> getEntryBuilderList()
    {
      return getEntriesFieldBuilder().getBuilderList();
    }

    /**
     * Same one-time hand-over as getItemsFieldBuilder: the entries list and bit 0x10 move into the
     * RepeatedFieldBuilder, and entries becomes null.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getEntriesFieldBuilder() {
      if (this.entriesBuilder == null) {
        this.entriesBuilder = new RepeatedFieldBuilder(this.entries, (this.presenceBits & 0x10) == 16, getParentForChildren(), isClean());

        this.entries = null;
      }
      return this.entriesBuilder;
    }

    /**
     * Package-level factory equivalent to create().
     */
    static FirstItemBuilder newBuilder() {
      return create();
    }

    /**
     * The marker only gives this constructor a distinct signature; it is not stored.
     */
    FirstItemBuilder(Object parent, AccessMarker marker) {
      this(parent);
    }
  }
