/*
 * Builds RuleList messages, which hold one repeated field of EntryList items. The items sit either
 * in the plain items list or, once getItemFieldBuilder has run, in itemsBuilder, which takes the
 * list over and leaves items null, so each accessor checks itemsBuilder first. Bit 1 of bitField
 * marks items as a private mutable ArrayList. The list otherwise starts as the shared immutable
 * empty list or a list borrowed from another message, and ensureItemsMutable copies it before the
 * first write. buildPartial wraps the list as unmodifiable and clears the bit, so the built
 * message and this builder can share the list until the builder writes again.
 */
package com.fenvetra.protocol;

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

public final class RuleListBuilder extends GeneratedMessage.Builder<RuleListBuilder> implements RuleListOrBuilder {
    private int bitField;
    private List<EntryList> items;
    private RepeatedFieldBuilder<EntryList, EntryListBuilder, EntryListOrBuilder> itemsBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.getRuleListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigProto.getRuleListFieldAccessorTable().ensureFieldAccessorsInitialized(RuleList.class, RuleListBuilder.class);
    }

    private RuleListBuilder() {
        // Collections.emptyList is immutable and shared, so the mutable bit stays clear and the
        // first write makes a copy.
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private RuleListBuilder(Object builderparent) {
        super(BuilderParents.of(builderparent));
        this.items = Collections.emptyList();
        maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
        if (RuleList.alwaysUseFieldBuilders())
            getItemFieldBuilder();
    }

    private static RuleListBuilder create() {
        return new RuleListBuilder();
    }

    public RuleListBuilder clear() {
        super.clear();
        if (itemsBuilder == null) {
            // Goes back to the shared empty list and clears the mutable bit, instead of emptying
            // the old copy, which a built message may still hold.
            items = Collections.emptyList();
            bitField = bitField & -2;
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.clear();
        return this;
    }

    public RuleListBuilder clone() {
        return create().mergeFromOther(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return ConfigProto.getRuleListDescriptor();
    }

    public RuleList getDefaultInstanceForType() {
        return RuleList.getDefaultInstance();
    }

    public RuleList build() {
        RuleList ruleList = buildPartial();
        if (!ruleList.isInitialized())
            throw newUninitializedMessageException(ruleList);
        else
            return ruleList;
    }

    public RuleList buildPartial() {
        RuleList ruleList = new RuleList(this, (BuilderMarker) null);
        int bits = bitField;
        if (itemsBuilder == null) {
            if ((bitField & 1) == 1) {
                // After the list is handed to the message, the bit is cleared so the next edit
                // copies instead of altering the message. For example, add A and build, and the
                // message holds [A]; then add B, and the builder copies to [A, B] while the
                // message keeps [A].
                items = Collections.unmodifiableList(items);
                bitField = bitField & -2;
            }
            RuleList.setItems(ruleList, items);
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted != 0)
                RuleList.setItems(ruleList, itemsBuilder.build());
        } else {
            RuleList.setItems(ruleList, itemsBuilder.build());
        }
        onBuilt();
        return ruleList;
    }

    public RuleListBuilder mergeFrom(Message message) {
        if (message instanceof RuleList)
            return mergeFromOther((RuleList) message);
        else
            return super.mergeFrom(message);
    }

    public RuleListBuilder mergeFromOther(RuleList ruleList) {
        int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
        if (ruleList == RuleList.getDefaultInstance())
            return this;
        if (itemsBuilder == null) {
            // A source with no items contributes only its unknown fields.
            if (RuleList.itemsOf(ruleList).isEmpty()) {
                mergeUnknownFields(ruleList.getUnknownFields());
                return this;
            }
            if (items.isEmpty()) {
                // With no items of its own, the builder adopts the source's list without copying
                // and clears the mutable bit, so a later write copies it first.
                items = RuleList.itemsOf(ruleList);
                bitField = bitField & -2;
                if (isAgentStarted != 0) {
                    ensureItemsMutable();
                    items.addAll(RuleList.itemsOf(ruleList));
                }
            } else {
                // Otherwise the list is copied if needed and the source appended: builder [A] with
                // source [B, C] gives [A, B, C].
                ensureItemsMutable();
                items.addAll(RuleList.itemsOf(ruleList));
            }
            onChanged();
            if (isAgentStarted == 0) {
                mergeUnknownFields(ruleList.getUnknownFields());
                return this;
            }
        }
        if (!RuleList.itemsOf(ruleList).isEmpty())
            if (itemsBuilder.isEmpty()) {
                // An empty field builder is discarded and the source list adopted as the plain
                // list. A new field builder is made only when alwaysUseFieldBuildersOnMerge asks
                // for one.
                itemsBuilder.dispose();
                itemsBuilder = null;
                items = RuleList.itemsOf(ruleList);
                bitField = bitField & -2;
                itemsBuilder = RuleList.alwaysUseFieldBuildersOnMerge() ? getItemFieldBuilder() : null;
                if (isAgentStarted != 0)
                    itemsBuilder.addAllMessages(RuleList.itemsOf(ruleList));
            } else {
                // A non-empty field builder keeps its items and appends the source's items after
                // them.
                itemsBuilder.addAllMessages(RuleList.itemsOf(ruleList));
            }
        mergeUnknownFields(ruleList.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public RuleListBuilder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        RuleList ruleList = null;
        try {
            // Parses partially so that missing required fields are not an error at this step.
            ruleList = (RuleList) RuleList.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
        } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
            // The partly read message is merged in the finally block before the exception
            // propagates.
            ruleList = (RuleList) invalidprotocolbufferexception.getUnfinishedMessage();
            throw invalidprotocolbufferexception;
        } finally {
            if (ruleList != null)
                mergeFromOther(ruleList);
        }
        return this;
    }

    // Bit 1 of bitField marks the item list as a private, mutable copy.
    private void ensureItemsMutable() {
        // Copies at most once; while bit 1 stays set, later writes reuse the same ArrayList.
        if ((bitField & 1) != 1) {
            items = new ArrayList<EntryList>(items);
            bitField = bitField | 1;
        }
    }

    public List<EntryList> getItemList() {
        if (itemsBuilder == null)
            return Collections.unmodifiableList(items);
        else
            return itemsBuilder.getMessageList();
    }

    public int getItemCount() {
        if (itemsBuilder == null)
            return items.size();
        else
            return itemsBuilder.getCount();
    }

    public EntryList getItem(int i) {
        if (itemsBuilder == null)
            return items.get(i);
        else
            return (EntryList) itemsBuilder.getMessage(i);
    }

    public RuleListBuilder setItem(int i, EntryList entryList) {
        if (itemsBuilder == null) {
            // Null is rejected only on the plain-list path, before the list is copied.
            if (entryList == null)
                throw new NullPointerException();
            ensureItemsMutable();
            items.set(i, entryList);
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.setMessage(i, entryList);
        return this;
    }

    public RuleListBuilder setItem(int i, EntryListBuilder entryListBuilder) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            // The argument is built at once, so later edits to that builder are not reflected in
            // the list.
            items.set(i, entryListBuilder.build());
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.setMessage(i, entryListBuilder.build());
        return this;
    }

    public RuleListBuilder addItem(EntryList entryList) {
        if (itemsBuilder == null) {
            if (entryList == null)
                throw new NullPointerException();
            ensureItemsMutable();
            items.add(entryList);
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.addMessage(entryList);
        return this;
    }

    public RuleListBuilder addItem(int i, EntryList entryList) {
        if (itemsBuilder == null) {
            if (entryList == null)
                throw new NullPointerException();
            ensureItemsMutable();
            // The index follows List.add(int, E): it may run from 0 to size, and any other value
            // throws IndexOutOfBoundsException.
            items.add(i, entryList);
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.addMessage(i, entryList);
        return this;
    }

    public RuleListBuilder addItem(EntryListBuilder entryListBuilder) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            items.add(entryListBuilder.build());
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.addMessage(entryListBuilder.build());
        return this;
    }

    public RuleListBuilder addItem(int i, EntryListBuilder entryListBuilder) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            items.add(i, entryListBuilder.build());
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.addMessage(i, entryListBuilder.build());
        return this;
    }

    public RuleListBuilder addAllItems(Iterable<? extends EntryList> iterable) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            // Appends the iterable's elements in order to the now-private list.
            GeneratedMessage.Builder.addAll(iterable, items);
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.addAllMessages(iterable);
        return this;
    }

    public RuleListBuilder clearItems() {
        if (itemsBuilder == null) {
            // Returns to the shared empty list and clears the mutable bit, because the list is
            // immutable again.
            items = Collections.emptyList();
            bitField = bitField & -2;
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.clear();
        return this;
    }

    public RuleListBuilder removeItem(int i) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            // Later items shift down by one; an index outside 0 to size-1 throws
            // IndexOutOfBoundsException.
            items.remove(i);
            onChanged();
            int isAgentStarted = DynamicRulesManager_Factory.controlFlag;
            if (isAgentStarted == 0)
                return this;
        }
        itemsBuilder.remove(i);
        return this;
    }

    public EntryListBuilder getItemBuilder(int i) {
        // Switches the builder to field-builder mode for good; from then on every item accessor
        // goes through itemsBuilder.
        return (EntryListBuilder) getItemFieldBuilder().getBuilder(i);
    }

    public EntryListOrBuilder getItemOrBuilder(int i) {
        if (itemsBuilder == null)
            return items.get(i);
        else
            return (EntryListOrBuilder) itemsBuilder.getMessageOrBuilder(i);
    }

    public List<? extends EntryListOrBuilder> getItemOrBuilderList() {
        if (itemsBuilder != null)
            return itemsBuilder.getMessageOrBuilderList();
        else
            return Collections.unmodifiableList(items);
    }

    public EntryListBuilder addItemBuilder() {
        // Appends a builder for a default EntryList and returns it, so the new item is filled in
        // through that builder.
        return (EntryListBuilder) getItemFieldBuilder().addBuilder(EntryList.getDefaultInstance());
    }

    public EntryListBuilder addItemBuilder(int i) {
        return (EntryListBuilder) getItemFieldBuilder().addBuilder(i, EntryList.getDefaultInstance());
    }

    public List<EntryListBuilder> getItemBuilderList() {
        return getItemFieldBuilder().getBuilderList();
    }

    // Hands the plain item list over to a field builder on first use.
    private RepeatedFieldBuilder<EntryList, EntryListBuilder, EntryListOrBuilder> getItemFieldBuilder() {
        if (itemsBuilder == null) {
            // Passes whether items is already a private copy, so the field builder knows if it may
            // change the list in place or must copy it first.
            itemsBuilder = new RepeatedFieldBuilder<>(items, (bitField & 1) == 1, getParentForChildren(), isClean());
            // From here on itemsBuilder is the only holder of the items.
            items = null;
        }
        return itemsBuilder;
    }

    static RuleListBuilder newBuilder() {
        return create();
    }

    RuleListBuilder(Object builderparent, BuilderMarker buildermarker) {
        // The marker argument is not used; construction is the same as with the parent alone.
        this(builderparent);
    }
}
