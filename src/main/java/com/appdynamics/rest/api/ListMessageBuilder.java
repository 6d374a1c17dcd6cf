/*
 * Builds ProfileConfig messages that carry three repeated message fields: FirstItem, TaggedStrings
 * and Condition. Each field is held either as a plain list or, once a nested builder is asked for,
 * as a RepeatedFieldBuilder, and the list is nulled when that switch happens. builderBits records
 * which plain lists are private ArrayLists owned by this builder. Mutators copy a shared list
 * before writing and then call onChanged. buildPartial hands read-only views of the lists to the
 * message and drops ownership, so later edits copy again rather than alter a built message.
 * mergeFromRules and the stream-based mergeFrom append another message's items to the three
 * fields.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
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
 * Mutable builder for ProfileConfig; its getters satisfy ConfigOptionsOrBuilder, so callers can
 * read the fields in progress the same way they read a built message.
 */
public final class ListMessageBuilder extends GeneratedMessage.Builder<ListMessageBuilder> implements ConfigOptionsOrBuilder {
    /**
     * Ownership bits: 0x1 for firstItems, 0x2 for secondItems, 0x4 for thirdItems. A set bit means
     * that list is an ArrayList this builder created and may change in place. A clear bit means
     * the list may be shared: the empty list, another message's list, or a view already given to a
     * built message.
     */
    private int builderBits;

    /**
     * Plain-list form of the first field; it is null once firstItemsBuilder exists, and the
     * getters choose their path by that null check.
     */
    private List<FirstItem> firstItems;
    /**
     * Builder form of the first field, created lazily by ensureFirstItemsBuilder and never
     * switched back except during a merge into an empty builder.
     */
    private RepeatedFieldBuilder<FirstItem, FirstItemBuilder, FirstItemOrBuilder> firstItemsBuilder;
    /**
     * Plain-list form of the second field, owned when bit 0x2 is set and null while
     * secondItemsBuilder is in use.
     */
    private List<TaggedStrings> secondItems;
    /**
     * Builder form of the second field, holding TaggedStrings messages edited through RuleBuilder
     * instances.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> secondItemsBuilder;
    /**
     * Plain-list form of the third field, owned when bit 0x4 is set and null while
     * thirdItemsBuilder is in use.
     */
    private List<Condition> thirdItems;
    /**
     * Builder form of the third field, holding Condition messages edited through EntryBuilder
     * instances.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> thirdItemsBuilder;

    /**
     * Returns the same descriptor as getDescriptorForType, but without needing an instance.
     */
    public static final Descriptors.Descriptor getMessageDescriptor() {
        // Index 7 of the RestApiProtos descriptors must match the accessor table chosen in
        // internalGetFieldAccessorTable.
        return RestApiProtos.getDescriptor7();
    }

    /**
     * Reflection table that lets the base builder read and write fields by descriptor. It is bound
     * to ProfileConfig and this builder class, and is initialised on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized fills the table once and returns it, so repeated calls
        // are cheap.
        return RestApiProtos.getAccessorTable7().ensureFieldAccessorsInitialized(ProfileConfig.class, ListMessageBuilder.class);
    }

    /**
     * Top-level builder with no parent to notify of changes.
     */
    private ListMessageBuilder() {
        // All three fields start on the shared immutable empty list with their bits clear, so the
        // first add makes a private copy.
        this.firstItems = Collections.<FirstItem> emptyList();
        this.secondItems = Collections.<TaggedStrings> emptyList();
        this.thirdItems = Collections.<Condition> emptyList();

        // Must run after the lists are set, because ensure*Builder wraps the current list.
        initFieldBuilders();
    }

    /**
     * Nested builder; the argument is turned into a parent by BuilderParents.of and passed to the
     * base builder.
     */
    private ListMessageBuilder(Object parent) {
        // The base constructor must run first, so the parent is recorded before any field builder
        // calls getParentForChildren.
        super(BuilderParents.of(parent));
        this.firstItems = Collections.<FirstItem> emptyList();
        this.secondItems = Collections.<TaggedStrings> emptyList();
        this.thirdItems = Collections.<Condition> emptyList();

        initFieldBuilders();
    }

    /**
     * When ProfileConfig.useFieldBuilders() is true, all three fields begin in builder form and
     * their lists become null at once. Otherwise they stay as plain lists until a nested builder
     * is requested.
     */
    private void initFieldBuilders() {
        // Eager switching applies to all three fields together or to none of them.
        if (ProfileConfig.useFieldBuilders()) {
            ensureFirstItemsBuilder();
            ensureSecondItemsBuilder();
            ensureThirdItemsBuilder();
        }
    }

    /**
     * Single construction path used by clone and newBuilder.
     */
    private static ListMessageBuilder create() {
        return new ListMessageBuilder();
    }

    /**
     * Resets all three fields and the base state but keeps each field in whichever form it already
     * has. A field in builder form stays in builder form and is emptied in place.
     */
    public ListMessageBuilder clear() {
        // The base clear runs first so that inherited state, such as unknown fields, is reset too.
        super.clear();

        // List form: drop the reference rather than empty it, because the list may be shared with
        // a built message.
        if (firstItemsBuilder == null) {
            // The shared empty list is immutable, which is why the ownership bit must go with it.
            this.firstItems = Collections.<FirstItem> emptyList();
            // Clearing bit 0x1 forces the next write to copy into a fresh ArrayList.
            this.builderBits = (this.builderBits & (~1));

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                firstItemsBuilder.clear();
            }
        } else {
            // Builder form: the RepeatedFieldBuilder drops its messages and nested builders
            // itself.
            firstItemsBuilder.clear();
        }

        // The second field is reset in the same way, using bit 0x2.
        if (secondItemsBuilder == null) {
            this.secondItems = Collections.<TaggedStrings> emptyList();
            this.builderBits = (this.builderBits & (~2));

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                secondItemsBuilder.clear();
            }
        } else {
            secondItemsBuilder.clear();
        }

        // The third field is reset in the same way, using bit 0x4.
        if (thirdItemsBuilder == null) {
            this.thirdItems = Collections.<Condition> emptyList();
            this.builderBits = (this.builderBits & (~4));

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }

        thirdItemsBuilder.clear();

        return this;
    }

    /**
     * Copies the builder by taking a partial snapshot and merging it into a fresh builder.
     * buildPartial makes the lists read-only and clears the ownership bits, so the original and
     * the clone can share lists until either one writes and copies.
     */
    public ListMessageBuilder clone() {
        // Uses buildPartial, so cloning works even when nested messages are not fully initialised.
        return create().mergeFromRules(buildPartial());
    }

    /**
     * Instance form of getMessageDescriptor, required by the Message.Builder interface.
     */
    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor7();
    }

    /**
     * Default ProfileConfig with all three fields empty; mergeFromRules uses it to skip work.
     */
    public ProfileConfig getDefaultInstanceForType() {
        return ProfileConfig.getDefaultInstance();
    }

    /**
     * Same as buildPartial, except that any uninitialised nested item makes it throw instead of
     * returning the message.
     */
    public ProfileConfig build() {
        // The snapshot is taken first, so the builder has already handed its lists over even when
        // the check then throws.
        ProfileConfig result = buildPartial();
        // Checked on the built message, which visits every item of all three fields.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Creates the message and hands each field's contents to it through the static ProfileConfig
     * setters. For a field in list form whose bit is set, the owned ArrayList is wrapped read-only
     * and the bit cleared. Builder and message then share that read-only list, and the builder's
     * next edit copies it. Example: builderBits 0b101 with every field in list form ends as 0b000.
     */
    public ProfileConfig buildPartial() {
        int from_bitField0_ = this.builderBits;

        // The message is created empty, and the three setters below fill its fields.
        ProfileConfig result = new ProfileConfig(this, null);

        // List form of the first field.
        if (this.firstItemsBuilder == null) {
            // Only an owned list needs wrapping. A list whose bit is clear is already shared and
            // unmodifiable, or it is the empty list.
            if ((this.builderBits & 1) == 1) {
                // After wrapping, the builder's own reference points at the read-only view, so it
                // cannot write through to the message.
                this.firstItems = Collections.unmodifiableList(this.firstItems);
                this.builderBits = (this.builderBits & (~1));
            }
            // The message gets the same list object the builder now holds.
            ProfileConfig.setSections(result, this.firstItems);

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ProfileConfig.setSections(result, this.firstItemsBuilder.build());
            }
        } else {
            // Builder form: build() on the RepeatedFieldBuilder yields the list of finished
            // messages for the field.
            ProfileConfig.setSections(result, this.firstItemsBuilder.build());
        }

        // Second field, same steps, with bit 0x2.
        if (this.secondItemsBuilder == null) {
            if ((this.builderBits & 2) == 2) {
                this.secondItems = Collections.unmodifiableList(this.secondItems);
                this.builderBits = (this.builderBits & (~2));
            }
            ProfileConfig.setEntries(result, this.secondItems);

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ProfileConfig.setEntries(result, this.secondItemsBuilder.build());
            }
        } else {
            ProfileConfig.setEntries(result, this.secondItemsBuilder.build());
        }

        // Third field, same steps, with bit 0x4.
        if (this.thirdItemsBuilder == null) {
            if ((this.builderBits & 4) == 4) {
                this.thirdItems = Collections.unmodifiableList(this.thirdItems);
                this.builderBits = (this.builderBits & (~4));
            }
            ProfileConfig.setHandlers(result, this.thirdItems);

            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ProfileConfig.setHandlers(result, this.thirdItemsBuilder.build());
            }
        } else {
            ProfileConfig.setHandlers(result, this.thirdItemsBuilder.build());
        }

        // Library hook that marks this builder clean after a build, so the next change is reported
        // to a parent builder again.
        onBuilt();
        return result;
    }

    /**
     * Generic merge entry point: a ProfileConfig takes the field-aware path, and any other message
     * type falls back to the base builder's descriptor-driven merge.
     */
    public ListMessageBuilder mergeFrom(Message other) {
        // The instanceof check avoids reflection for the common case.
        if (other instanceof ProfileConfig) {
            return mergeFromRules((ProfileConfig) other);
        }
        // For other message types, the base class matches fields by descriptor.
        super.mergeFrom(other);
        return this;
    }

    /**
     * Appends the other message's items after this builder's items, field by field, then merges
     * its unknown fields. Items already present are never replaced or de-duplicated. Example: a
     * list-form field holding [a] merged with [b, c] becomes a private copy [a, b, c].
     */
    public ListMessageBuilder mergeFromRules(ProfileConfig other) {
        // Identity check against the default instance: merging an empty message changes nothing,
        // so all work is skipped.
        if (other == ProfileConfig.getDefaultInstance()) {
            return this;
        }
        // Labelled block, so each early exit skips ahead to the next field's merge instead of
        // leaving the method.
        firstItemsMerge: {
            // Plain-list path for the first field.
            if (this.firstItemsBuilder == null) {
                // Nothing to add, so the current list and ownership bit are kept.
                if (ProfileConfig.getSectionsRaw(other).isEmpty()) {
                    break firstItemsMerge;
                }
                // Empty side: the other message's list is adopted by reference instead of being
                // copied.
                if (this.firstItems.isEmpty()) {
                    // The adopted list belongs to the other message, hence the bit is cleared
                    // next, so any later write copies it first.
                    this.firstItems = ProfileConfig.getSectionsRaw(other);
                    // Without clearing this bit, a later add would write into the other message's
                    // list.
                    this.builderBits = (this.builderBits & (~1));

                    if (DynamicRulesManager_Factory.controlFlag != 0) {
                        ensureFirstItemsMutable();
                        this.firstItems.addAll(ProfileConfig.getSectionsRaw(other));
                    }
                } else {
                    // Non-empty side: take ownership by copying if needed, then append.
                    ensureFirstItemsMutable();
                    this.firstItems.addAll(ProfileConfig.getSectionsRaw(other));
                }
                // Reports the change to any parent builder.
                onChanged();

                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    break firstItemsMerge;
                }
            }

            // Builder path: only act when the other message has items.
            if (!(ProfileConfig.getSectionsRaw(other).isEmpty())) {
                // An empty builder is thrown away so the other list can be adopted without
                // copying, just as in list form.
                if (this.firstItemsBuilder.isEmpty()) {
                    // Releases the old builder's link to its parent before it is dropped.
                    this.firstItemsBuilder.dispose();
                    this.firstItemsBuilder = null;
                    this.firstItems = ProfileConfig.getSectionsRaw(other);
                    this.builderBits = (this.builderBits & (~1));

                    // The field goes back to builder form only when
                    // ProfileConfig.useSectionBuilders() allows it. Otherwise it stays as the
                    // adopted plain list.
                    this.firstItemsBuilder = (ProfileConfig.useSectionBuilders()) ? ensureFirstItemsBuilder() : null;

                    if (DynamicRulesManager_Factory.controlFlag != 0) {
                        this.firstItemsBuilder.addAllMessages(ProfileConfig.getSectionsRaw(other));
                    }
                } else {
                    // Non-empty builder: the other items are appended as new messages after the
                    // existing ones.
                    this.firstItemsBuilder.addAllMessages(ProfileConfig.getSectionsRaw(other));
                }
            }
        }

        // Second field merge, same rules, with bit 0x2 and ProfileConfig.useEntryBuilders().
        secondItemsMerge: {
            if (this.secondItemsBuilder == null) {
                if (ProfileConfig.getEntriesRaw(other).isEmpty()) {
                    break secondItemsMerge;
                }
                if (this.secondItems.isEmpty()) {
                    this.secondItems = ProfileConfig.getEntriesRaw(other);
                    this.builderBits = (this.builderBits & (~2));

                    if (DynamicRulesManager_Factory.controlFlag != 0) {
                        ensureSecondItemsMutable();
                        this.secondItems.addAll(ProfileConfig.getEntriesRaw(other));
                    }
                } else {
                    ensureSecondItemsMutable();
                    this.secondItems.addAll(ProfileConfig.getEntriesRaw(other));
                }
                onChanged();

                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    break secondItemsMerge;
                }
            }

            if (!(ProfileConfig.getEntriesRaw(other).isEmpty())) {
                if (this.secondItemsBuilder.isEmpty()) {
                    this.secondItemsBuilder.dispose();
                    this.secondItemsBuilder = null;
                    this.secondItems = ProfileConfig.getEntriesRaw(other);
                    this.builderBits = (this.builderBits & (~2));

                    this.secondItemsBuilder = (ProfileConfig.useEntryBuilders()) ? ensureSecondItemsBuilder() : null;

                    if (DynamicRulesManager_Factory.controlFlag != 0) {
                        this.secondItemsBuilder.addAllMessages(ProfileConfig.getEntriesRaw(other));
                    }
                } else {
                    this.secondItemsBuilder.addAllMessages(ProfileConfig.getEntriesRaw(other));
                }
            }
        }

        // Third field merge, same rules, with bit 0x4 and ProfileConfig.useHandlerBuilders().
        thirdItemsMerge: {
            if (this.thirdItemsBuilder == null) {
                if (ProfileConfig.getHandlersRaw(other).isEmpty()) {
                    break thirdItemsMerge;
                }
                if (this.thirdItems.isEmpty()) {
                    this.thirdItems = ProfileConfig.getHandlersRaw(other);
                    this.builderBits = (this.builderBits & (~4));

                    if (DynamicRulesManager_Factory.controlFlag != 0) {
                        ensureThirdItemsMutable();
                        this.thirdItems.addAll(ProfileConfig.getHandlersRaw(other));
                    }
                } else {
                    ensureThirdItemsMutable();
                    this.thirdItems.addAll(ProfileConfig.getHandlersRaw(other));
                }
                onChanged();

                if (DynamicRulesManager_Factory.controlFlag == 0) {
                    break thirdItemsMerge;
                }
            }

            if (!(ProfileConfig.getHandlersRaw(other).isEmpty())) {
                if (this.thirdItemsBuilder.isEmpty()) {
                    this.thirdItemsBuilder.dispose();
                    this.thirdItemsBuilder = null;
                    this.thirdItems = ProfileConfig.getHandlersRaw(other);
                    this.builderBits = (this.builderBits & (~4));

                    this.thirdItemsBuilder = (ProfileConfig.useHandlerBuilders()) ? ensureThirdItemsBuilder() : null;

                    if (DynamicRulesManager_Factory.controlFlag != 0) {
                        this.thirdItemsBuilder.addAllMessages(ProfileConfig.getHandlersRaw(other));
                    }
                } else {
                    this.thirdItemsBuilder.addAllMessages(ProfileConfig.getHandlersRaw(other));
                }
            }
        }

        // Unknown fields from the other message are kept, so data this descriptor does not define
        // survives the merge.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * True only if every item in all three fields reports itself initialised. The getters serve
     * both forms, so the check works whether each field is a list or a builder.
     */
    public final boolean isInitialized() {
        // The count is re-read on every pass through the getter, which picks the list or builder
        // form.
        for (int i = 0; i < getFirstItemCount(); i++) {
            if (!(getFirstItem(i).isInitialized())) {
                return false;
            }
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }

        }

        for (int i = 0; i < getSecondItemCount(); i++) {
            if (!(getSecondItem(i).isInitialized())) {
                return false;
            }
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }

        }

        for (int i = 0; i < getThirdItemCount(); i++) {
            if (!(getThirdItem(i).isInitialized())) {
                return false;
            }
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                break;
            }

        }

        return true;
    }

    /**
     * Parses a ProfileConfig from the stream and merges it into this builder. If parsing fails
     * with InvalidProtocolBufferException, whatever was read before the error is still merged
     * before the exception is rethrown. Any other IOException leaves parsedMessage null, so
     * nothing is merged.
     */
    public ListMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ProfileConfig parsedMessage = null;
        try {
            // parsePartialFrom does not check required fields, so an incomplete message is still
            // merged.
            parsedMessage = (ProfileConfig) ProfileConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partly parsed message so the finally block can merge it.
            parsedMessage = (ProfileConfig) e.getUnfinishedMessage();
            throw e;
        } finally {
            // The merge runs in finally, so it happens on both the normal path and the rethrow
            // path.
            if (parsedMessage != null)
                mergeFromRules(parsedMessage);
        }
        return this;
    }

    /**
     * Copy-on-write for the first list. It copies into a new ArrayList only when bit 0x1 is clear,
     * then sets the bit, so later calls return at once. Example: bits 0b000 leads to a copy and
     * bits 0b001; calling again does nothing.
     */
    private void ensureFirstItemsMutable() {
        // Masks out bit 0x1 alone, so the other fields' bits do not matter here.
        if ((this.builderBits & 0x1) != 1) {
            this.firstItems = new ArrayList<FirstItem>(this.firstItems);
            this.builderBits |= 1;
        }
    }

    /**
     * List form returns a read-only view so callers cannot bypass the ownership bit. Builder form
     * returns the builder's message list.
     */
    public List<FirstItem> getFirstItemList() {
        if (this.firstItemsBuilder == null) {
            return Collections.unmodifiableList(this.firstItems);
        }
        return this.firstItemsBuilder.getMessageList();
    }

    /**
     * Size from whichever form is active; isInitialized relies on it.
     */
    public int getFirstItemCount() {
        if (this.firstItemsBuilder == null) {
            return this.firstItems.size();
        }
        return this.firstItemsBuilder.getCount();
    }

    /**
     * An out-of-range index throws from the underlying list or builder.
     */
    public FirstItem getFirstItem(int index) {
        if (this.firstItemsBuilder == null) {
            return this.firstItems.get(index);
        }
        return (FirstItem) this.firstItemsBuilder.getMessage(index);
    }

    /**
     * Replaces the item at index, which must already exist. A null value is rejected before the
     * list is copied, so a null never enters the list.
     */
    public ListMessageBuilder setFirstItem(int index, FirstItem value) {
        if (this.firstItemsBuilder == null) {
            // The null check comes before ensureFirstItemsMutable, so a rejected call leaves
            // ownership unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            // The list must be owned before set, because a shared or read-only list would either
            // change a built message or throw.
            ensureFirstItemsMutable();
            this.firstItems.set(index, value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.setMessage(index, value);

        return this;
    }

    /**
     * Replaces the item at index with the message built from builderForValue at call time.
     */
    public ListMessageBuilder setFirstItemFromBuilder(int index, FirstItemBuilder builderForValue) {
        if (this.firstItemsBuilder == null) {
            ensureFirstItemsMutable();
            this.firstItems.set(index, builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.setMessage(index, builderForValue.build());

        return this;
    }

    /**
     * Appends to the end. In list form it rejects null and copies a shared list first.
     */
    public ListMessageBuilder addFirstItem(FirstItem value) {
        if (this.firstItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFirstItemsMutable();
            this.firstItems.add(value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.addMessage(value);

        return this;
    }

    /**
     * Inserts at index, from 0 to the current count; later items shift one place toward the end.
     */
    public ListMessageBuilder addFirstItemAt(int index, FirstItem value) {
        if (this.firstItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureFirstItemsMutable();
            this.firstItems.add(index, value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.addMessage(index, value);

        return this;
    }

    public ListMessageBuilder addFirstItemBuilder(FirstItemBuilder builderForValue) {
        if (this.firstItemsBuilder == null) {
            ensureFirstItemsMutable();
            this.firstItems.add(builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.addMessage(builderForValue.build());

        return this;
    }

    public ListMessageBuilder addFirstItemBuilderAt(int index, FirstItemBuilder builderForValue) {
        if (this.firstItemsBuilder == null) {
            ensureFirstItemsMutable();
            this.firstItems.add(index, builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.addMessage(index, builderForValue.build());

        return this;
    }

    /**
     * Appends every element of values in iteration order.
     */
    public ListMessageBuilder addAllFirstItems(Iterable<? extends FirstItem> values) {
        if (this.firstItemsBuilder == null) {
            ensureFirstItemsMutable();
            // Library helper that copies the elements into the now-owned list.
            GeneratedMessage.Builder.addAll(values, this.firstItems);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.addAllMessages(values);

        return this;
    }

    /**
     * Empties the first field but keeps its current form.
     */
    public ListMessageBuilder clearFirstItems() {
        if (this.firstItemsBuilder == null) {
            // A new shared empty list replaces the old one instead of clearing it, so a built
            // message still holding the old list is not changed.
            this.firstItems = Collections.<FirstItem> emptyList();
            this.builderBits = (this.builderBits & (~1));

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.clear();

        return this;
    }

    /**
     * Removes the item at index. The list is copied first if shared, so built messages keep their
     * copy.
     */
    public ListMessageBuilder removeFirstItem(int index) {
        if (this.firstItemsBuilder == null) {
            ensureFirstItemsMutable();
            this.firstItems.remove(index);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.firstItemsBuilder.remove(index);

        return this;
    }

    /**
     * Returns a live builder for an existing item. This forces builder form for the whole field,
     * which then stays in builder form.
     */
    public FirstItemBuilder getFirstItemBuilder(int index) {
        return (FirstItemBuilder) ensureFirstItemsBuilder().getBuilder(index);
    }

    /**
     * Read-only access without forcing builder form: in list form the message itself serves as the
     * OrBuilder.
     */
    public FirstItemOrBuilder getFirstItemOrBuilder(int index) {
        if (this.firstItemsBuilder == null) {
            return this.firstItems.get(index);
        }
        return (FirstItemOrBuilder) this.firstItemsBuilder.getMessageOrBuilder(index);
    }

    /**
     * Null check in the reverse order from the other getters, with the same result: builder view
     * if present, else a read-only list view.
     */
    public List<? extends FirstItemOrBuilder> getFirstItemOrBuilderList() {
        if (this.firstItemsBuilder != null) {
            return this.firstItemsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.firstItems);
    }

    /**
     * Appends a default FirstItem and returns its builder, so the new item can be edited in place.
     * This switches the field to builder form.
     */
    public FirstItemBuilder addFirstItemBuilder() {
        return (FirstItemBuilder) ensureFirstItemsBuilder().addBuilder(FirstItem.getDefaultInstance());
    }

    /**
     * Same as addFirstItemBuilder but inserts at index, which may equal the current count.
     */
    public FirstItemBuilder addFirstItemBuilderAt(int index) {
        return (FirstItemBuilder) ensureFirstItemsBuilder().addBuilder(index, FirstItem.getDefaultInstance());
    }

    /**
     * Forces builder form and returns the builders for every item.
     */
    public List<FirstItemBuilder> getFirstItemBuilderList() {
        return ensureFirstItemsBuilder().getBuilderList();
    }

    /**
     * Switches the first field to builder form once. Later calls return the same
     * RepeatedFieldBuilder.
     */
    private RepeatedFieldBuilder<FirstItem, FirstItemBuilder, FirstItemOrBuilder> ensureFirstItemsBuilder() {
        if (this.firstItemsBuilder == null) {
            // The list and the owned flag from bit 0x1 are passed in, so the RepeatedFieldBuilder
            // knows whether it may change that list in place or must copy it. getParentForChildren
            // links nested builders back to this one.
            this.firstItemsBuilder = new RepeatedFieldBuilder(this.firstItems, (this.builderBits & 0x1) == 1, getParentForChildren(), isClean());

            // Nulling the list makes every accessor take the builder path from now on.
            this.firstItems = null;
        }
        return this.firstItemsBuilder;
    }

    /**
     * Copy-on-write for the second list, keyed on bit 0x2: it copies once, then sets the bit.
     */
    private void ensureSecondItemsMutable() {
        if ((this.builderBits & 0x2) != 2) {
            this.secondItems = new ArrayList<TaggedStrings>(this.secondItems);
            this.builderBits |= 2;
        }
    }

    /**
     * Read-only view in list form, or the builder's message list otherwise.
     */
    public List<TaggedStrings> getSecondItemList() {
        if (this.secondItemsBuilder == null) {
            return Collections.unmodifiableList(this.secondItems);
        }
        return this.secondItemsBuilder.getMessageList();
    }

    public int getSecondItemCount() {
        if (this.secondItemsBuilder == null) {
            return this.secondItems.size();
        }
        return this.secondItemsBuilder.getCount();
    }

    public TaggedStrings getSecondItem(int index) {
        if (this.secondItemsBuilder == null) {
            return this.secondItems.get(index);
        }
        return (TaggedStrings) this.secondItemsBuilder.getMessage(index);
    }

    /**
     * Replaces the TaggedStrings at an existing index. Null is rejected in list form.
     */
    public ListMessageBuilder setSecondItem(int index, TaggedStrings value) {
        if (this.secondItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSecondItemsMutable();
            this.secondItems.set(index, value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.setMessage(index, value);

        return this;
    }

    /**
     * Stores the message built from the given RuleBuilder at index.
     */
    public ListMessageBuilder setSecondItemFromBuilder(int index, RuleBuilder builderForValue) {
        if (this.secondItemsBuilder == null) {
            ensureSecondItemsMutable();
            this.secondItems.set(index, builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.setMessage(index, builderForValue.build());

        return this;
    }

    /**
     * Appends a TaggedStrings, copying a shared list first.
     */
    public ListMessageBuilder addSecondItem(TaggedStrings value) {
        if (this.secondItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSecondItemsMutable();
            this.secondItems.add(value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.addMessage(value);

        return this;
    }

    public ListMessageBuilder addSecondItemAt(int index, TaggedStrings value) {
        if (this.secondItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSecondItemsMutable();
            this.secondItems.add(index, value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.addMessage(index, value);

        return this;
    }

    /**
     * Appends the message built from the given RuleBuilder.
     */
    public ListMessageBuilder addSecondItemBuilder(RuleBuilder builderForValue) {
        if (this.secondItemsBuilder == null) {
            ensureSecondItemsMutable();
            this.secondItems.add(builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.addMessage(builderForValue.build());

        return this;
    }

    public ListMessageBuilder addSecondItemBuilderAt(int index, RuleBuilder builderForValue) {
        if (this.secondItemsBuilder == null) {
            ensureSecondItemsMutable();
            this.secondItems.add(index, builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.addMessage(index, builderForValue.build());

        return this;
    }

    /**
     * Appends all values in order after the existing items of the second field.
     */
    public ListMessageBuilder addAllSecondItems(Iterable<? extends TaggedStrings> values) {
        if (this.secondItemsBuilder == null) {
            ensureSecondItemsMutable();
            GeneratedMessage.Builder.addAll(values, this.secondItems);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.addAllMessages(values);

        return this;
    }

    /**
     * Swaps in a fresh empty list instead of emptying the current one, and clears bit 0x2.
     */
    public ListMessageBuilder clearSecondItems() {
        if (this.secondItemsBuilder == null) {
            this.secondItems = Collections.<TaggedStrings> emptyList();
            this.builderBits = (this.builderBits & (~2));

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.clear();

        return this;
    }

    /**
     * Removes one TaggedStrings; the indices of later items drop by one.
     */
    public ListMessageBuilder removeSecondItem(int index) {
        if (this.secondItemsBuilder == null) {
            ensureSecondItemsMutable();
            this.secondItems.remove(index);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.secondItemsBuilder.remove(index);

        return this;
    }

    /**
     * Live RuleBuilder for an existing item; puts the second field into builder form for good.
     */
    public RuleBuilder getSecondItemBuilder(int index) {
        return (RuleBuilder) ensureSecondItemsBuilder().getBuilder(index);
    }

    public EntryOrBuilder getSecondItemOrBuilder(int index) {
        if (this.secondItemsBuilder == null) {
            return this.secondItems.get(index);
        }
        return (EntryOrBuilder) this.secondItemsBuilder.getMessageOrBuilder(index);
    }

    public List<? extends EntryOrBuilder> getSecondItemOrBuilderList() {
        if (this.secondItemsBuilder != null) {
            return this.secondItemsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.secondItems);
    }

    /**
     * Appends a default TaggedStrings and returns its RuleBuilder.
     */
    public RuleBuilder addSecondItemBuilder() {
        return (RuleBuilder) ensureSecondItemsBuilder().addBuilder(TaggedStrings.getDefaultInstance());
    }

    public RuleBuilder addSecondItemBuilderAt(int index) {
        return (RuleBuilder) ensureSecondItemsBuilder().addBuilder(index, TaggedStrings.getDefaultInstance());
    }

    public List<RuleBuilder> getSecondItemBuilderList() {
        return ensureSecondItemsBuilder().getBuilderList();
    }

    /**
     * One-time switch of the second field to builder form. It passes ownership from bit 0x2 and
     * then nulls secondItems.
     */
    private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> ensureSecondItemsBuilder() {
        if (this.secondItemsBuilder == null) {
            this.secondItemsBuilder = new RepeatedFieldBuilder(this.secondItems, (this.builderBits & 0x2) == 2, getParentForChildren(), isClean());

            this.secondItems = null;
        }
        return this.secondItemsBuilder;
    }

    /**
     * Copy-on-write for the third list, keyed on bit 0x4.
     */
    private void ensureThirdItemsMutable() {
        if ((this.builderBits & 0x4) != 4) {
            this.thirdItems = new ArrayList<Condition>(this.thirdItems);
            this.builderBits |= 4;
        }
    }

    /**
     * Read-only view of the Condition items in list form, or the builder's list.
     */
    public List<Condition> getThirdItemList() {
        if (this.thirdItemsBuilder == null) {
            return Collections.unmodifiableList(this.thirdItems);
        }
        return this.thirdItemsBuilder.getMessageList();
    }

    public int getThirdItemCount() {
        if (this.thirdItemsBuilder == null) {
            return this.thirdItems.size();
        }
        return this.thirdItemsBuilder.getCount();
    }

    public Condition getThirdItem(int index) {
        if (this.thirdItemsBuilder == null) {
            return this.thirdItems.get(index);
        }
        return (Condition) this.thirdItemsBuilder.getMessage(index);
    }

    /**
     * Replaces the Condition at an existing index. Null is rejected before any copy.
     */
    public ListMessageBuilder setThirdItem(int index, Condition value) {
        if (this.thirdItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThirdItemsMutable();
            this.thirdItems.set(index, value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.setMessage(index, value);

        return this;
    }

    public ListMessageBuilder setThirdItemFromBuilder(int index, EntryBuilder builderForValue) {
        if (this.thirdItemsBuilder == null) {
            ensureThirdItemsMutable();
            this.thirdItems.set(index, builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.setMessage(index, builderForValue.build());

        return this;
    }

    /**
     * Appends a Condition to the third field.
     */
    public ListMessageBuilder addThirdItem(Condition value) {
        if (this.thirdItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThirdItemsMutable();
            this.thirdItems.add(value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.addMessage(value);

        return this;
    }

    public ListMessageBuilder addThirdItemAt(int index, Condition value) {
        if (this.thirdItemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureThirdItemsMutable();
            this.thirdItems.add(index, value);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.addMessage(index, value);

        return this;
    }

    public ListMessageBuilder addThirdItemBuilder(EntryBuilder builderForValue) {
        if (this.thirdItemsBuilder == null) {
            ensureThirdItemsMutable();
            this.thirdItems.add(builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.addMessage(builderForValue.build());

        return this;
    }

    public ListMessageBuilder addThirdItemBuilderAt(int index, EntryBuilder builderForValue) {
        if (this.thirdItemsBuilder == null) {
            ensureThirdItemsMutable();
            this.thirdItems.add(index, builderForValue.build());

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.addMessage(index, builderForValue.build());

        return this;
    }

    /**
     * Appends all Conditions in iteration order.
     */
    public ListMessageBuilder addAllThirdItems(Iterable<? extends Condition> values) {
        if (this.thirdItemsBuilder == null) {
            ensureThirdItemsMutable();
            GeneratedMessage.Builder.addAll(values, this.thirdItems);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.addAllMessages(values);

        return this;
    }

    /**
     * Resets the third field to a fresh shared empty list and clears bit 0x4; builder form is
     * emptied in place instead.
     */
    public ListMessageBuilder clearThirdItems() {
        if (this.thirdItemsBuilder == null) {
            this.thirdItems = Collections.<Condition> emptyList();
            this.builderBits = (this.builderBits & (~4));

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.clear();

        return this;
    }

    /**
     * Removes the Condition at index after making sure the list is owned.
     */
    public ListMessageBuilder removeThirdItem(int index) {
        if (this.thirdItemsBuilder == null) {
            ensureThirdItemsMutable();
            this.thirdItems.remove(index);

            onChanged();

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return this;
            }
        }
        this.thirdItemsBuilder.remove(index);

        return this;
    }

    /**
     * Live EntryBuilder for the item at index; forces builder form for the third field.
     */
    public EntryBuilder getThirdItemBuilder(int index) {
        return (EntryBuilder) ensureThirdItemsBuilder().getBuilder(index);
    }

    public ConditionOrBuilder getThirdItemOrBuilder(int index) {
        if (this.thirdItemsBuilder == null) {
            return this.thirdItems.get(index);
        }
        return (ConditionOrBuilder) this.thirdItemsBuilder.getMessageOrBuilder(index);
    }

    public List<? extends ConditionOrBuilder> getThirdItemOrBuilderList() {
        if (this.thirdItemsBuilder != null) {
            return this.thirdItemsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.thirdItems);
    }

    /**
     * Appends a default Condition and returns its EntryBuilder for in-place editing.
     */
    public EntryBuilder addThirdItemBuilder() {
        return (EntryBuilder) ensureThirdItemsBuilder().addBuilder(Condition.getDefaultInstance());
    }

    public EntryBuilder addThirdItemBuilderAt(int index) {
        return (EntryBuilder) ensureThirdItemsBuilder().addBuilder(index, Condition.getDefaultInstance());
    }

    /**
     * Forces builder form and returns the EntryBuilders for every Condition item.
     */
    public List<EntryBuilder> getThirdItemBuilderList() {
        return ensureThirdItemsBuilder().getBuilderList();
    }

    /**
     * One-time switch of the third field to builder form. It passes ownership from bit 0x4 and
     * then nulls thirdItems.
     */
    private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> ensureThirdItemsBuilder() {
        if (this.thirdItemsBuilder == null) {
            this.thirdItemsBuilder = new RepeatedFieldBuilder(this.thirdItems, (this.builderBits & 0x4) == 4, getParentForChildren(), isClean());

            this.thirdItems = null;
        }
        return this.thirdItemsBuilder;
    }

    /**
     * Package-level entry point for an empty top-level builder with no parent.
     */
    static ListMessageBuilder newBuilder() {
        return create();
    }

    // The marker argument only distinguishes this constructor from the private one.
    ListMessageBuilder(Object parent, BuilderAccessMarker marker) {
        // Delegates to the parent-taking constructor, so the builder starts in the same empty
        // state as a top-level one.
        this(parent);
    }
}
