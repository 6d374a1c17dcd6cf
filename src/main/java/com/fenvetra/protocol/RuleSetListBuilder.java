/*
 * Builds RuleSetList messages, which hold one repeated field of RuleSet4 items. Items live either
 * in a plain list or, after ensureItemsBuilder runs, in a RepeatedFieldBuilder whose children are
 * RuleSetBuilder2 instances. Bit 1 of bitField means the plain list is an ArrayList owned by this
 * builder. When the bit is clear, the list may be a shared empty list, another message's list or a
 * list already handed to a built message. ensureItemsMutable copies the list before the first
 * in-place change, and buildPartial clears the bit, so the next write copies again instead of
 * altering the list a built message holds.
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

public
final class RuleSetListBuilder extends GeneratedMessage.Builder<RuleSetListBuilder> implements RuleSetListOrBuilder
{
    public static final Descriptors.Descriptor getDescriptor()
    {
        return RulesProto.getRuleSetListDescriptor();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RulesProto.getRuleSetListFieldAccessorTable().ensureFieldAccessorsInitialized(RuleSetList.class, RuleSetListBuilder.class);
    }

    /**
     * Only bit 1 is used: set means items is a private ArrayList that this builder may change in
     * place.
     */
    private int bitField;
    /**
     * Starts as the shared immutable empty list with bit 1 clear, so the first write copies it.
     */
    private List<RuleSet4> items = Collections.emptyList();
    /**
     * Created by ensureItemsBuilder; while non-null it owns the items and the items field is null.
     */
    private RepeatedFieldBuilder<RuleSet4, RuleSetBuilder2, RuleSetOrBuilder2> itemsBuilder;

    private RuleSetListBuilder()
    {
        maybeForceBuilderInitialization();
    }

    private RuleSetListBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * When RuleSetList.alwaysUseFieldBuilders() is true, the repeated field builder is created at
     * construction.
     */
    private void maybeForceBuilderInitialization() {
        if (RuleSetList.alwaysUseFieldBuilders())
            ensureItemsBuilder();
    }

    private static RuleSetListBuilder newBuilderInstance()
    {
        return new RuleSetListBuilder();
    }

    @Override
    public RuleSetListBuilder clear() {
        super.clear();
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bitField &= -2;

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }

        this.itemsBuilder.clear();
        return this;
    }

    @Override
    public RuleSetListBuilder clone()
    {
        // Snapshots through buildPartial and merges into a fresh builder; because the snapshot's
        // list is frozen, the new builder copies it before its first write.
        return newBuilderInstance().mergeFromRuleSetList(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RulesProto.getRuleSetListDescriptor();
    }

    @Override
    public RuleSetList getDefaultInstanceForType() {
        return RuleSetList.getDefaultInstance();
    }

    @Override
    public RuleSetList build() {
        RuleSetList result = buildPartial();
        if (!(result.isInitialized())) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RuleSetList buildPartial() {
        RuleSetList result = new RuleSetList(this, null);
        int from_bitField = this.bitField;
        if (this.itemsBuilder == null) {
            if ((this.bitField & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            RuleSetList.setItems(result, this.items);

            if (DynamicRulesManager_Factory.guardFlag) {
                RuleSetList.setItems(result, this.itemsBuilder.build());
            }
        } else {
            RuleSetList.setItems(result, this.itemsBuilder.build());
        }

        onBuilt();
        return result;
    }

    @Override
    public RuleSetListBuilder mergeFrom(Message other) {
        if (other instanceof RuleSetList) {
            return mergeFromRuleSetList((RuleSetList)other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Appends other's items after the existing ones, then merges other's unknown fields. The
     * shared default instance is skipped by identity.
     */
    public RuleSetListBuilder mergeFromRuleSetList(RuleSetList other) {
        int guard = DynamicRulesManager_Factory.guardFlag ? 1 : 0;

        if (other == RuleSetList.getDefaultInstance()) {
            return this;
        }
        if (this.itemsBuilder == null) {
            // Nothing to append, so only unknown fields are merged.
            if (RuleSetList.getItems(other).isEmpty()) {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // An empty builder adopts other's list without copying and clears bit 1, so a later
            // write copies it first.
            if (this.items.isEmpty()) {
                this.items = RuleSetList.getItems(other);
                this.bitField &= -2;

                if (guard != 0) {
                    ensureItemsMutable();
                    this.items.addAll(RuleSetList.getItems(other));
                }
            } else {
                // Otherwise the builder takes ownership of its own list and appends other's items,
                // so a list of 2 merged with 3 yields 5.
                ensureItemsMutable();
                this.items.addAll(RuleSetList.getItems(other));
            }

            onChanged();

            if (guard == 0)
            {
                mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        // Builder mode: a non-empty incoming list is appended to the repeated field builder,
        // unless that builder is empty.
        if (!(RuleSetList.getItems(other).isEmpty())) {
            // An empty repeated field builder is disposed and other's list adopted directly. A new
            // builder is created only when RuleSetList.alwaysUseFieldBuildersOnMerge() is true;
            // otherwise the builder returns to plain mode.
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = RuleSetList.getItems(other);
                this.bitField &= -2;

                this.itemsBuilder = (RuleSetList.alwaysUseFieldBuildersOnMerge() ? ensureItemsBuilder() : null);

                if (guard != 0) {
                    this.itemsBuilder.addAllMessages(RuleSetList.getItems(other));
                }
            } else {
                this.itemsBuilder.addAllMessages(RuleSetList.getItems(other));
            }
        }

        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    /**
     * Returns true unconditionally; no required fields are checked here.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public RuleSetListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuleSetList parsedMessage = null;
        try {
            parsedMessage = (RuleSetList)RuleSetList.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RuleSetList)e.getUnfinishedMessage();
            throw e;
        }
        finally {
            if (parsedMessage != null)
                mergeFromRuleSetList(parsedMessage);
        }
        return this;
    }

    /**
     * Tests bit 1; when it is clear, the current list, whether empty, shared or frozen, is copied
     * into a new ArrayList and the bit is set, so any number of later writes touch only the copy.
     */
    private void ensureItemsMutable() {
        if ((this.bitField & 0x1) != 1) {
            this.items = new ArrayList(this.items);
            this.bitField |= 1;
        }
    }

    /**
     * In plain mode this returns an unmodifiable view of the live list, so callers cannot change
     * the builder through it, but the view reflects later in-place changes.
     */
    public List<RuleSet4> getItemsList() {
        if (this.itemsBuilder == null) {
            return Collections.unmodifiableList(this.items);
        }
        return this.itemsBuilder.getMessageList();
    }

    /**
     * Reads the size from whichever holder is live.
     */
    public int getItemsCount()
    {
        if (this.itemsBuilder == null) {
            return this.items.size();
        }
        return this.itemsBuilder.getCount();
    }

    /**
     * Reads from the live holder; on the plain path, an index outside 0 to count-1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public RuleSet4 getItems(int index)
    {
        if (this.itemsBuilder == null) {
            return (RuleSet4)this.items.get(index);
        }
        return (RuleSet4)this.itemsBuilder.getMessage(index);
    }

    /**
     * On the plain path a null value throws before anything changes; the index must refer to an
     * existing element, and the list is made private before the replacement.
     */
    public RuleSetListBuilder setItems(int index, RuleSet4 value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutable();
            this.items.set(index, value);
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }

        this.itemsBuilder.setMessage(index, value);
        return this;
    }

    /**
     * Replaces the element with a built snapshot of builderForValue; later changes to that builder
     * are not seen.
     */
    public RuleSetListBuilder setItemsBuilder(int index, RuleSetBuilder2 builderForValue) {
        if (this.itemsBuilder == null) {
            ensureItemsMutable();
            this.items.set(index, builderForValue.build());
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.setMessage(index, builderForValue.build());
        return this;
    }

    /**
     * On the plain path null is rejected first, then the value is appended to the owned list.
     */
    public RuleSetListBuilder addItems(RuleSet4 value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutable();
            this.items.add(value);
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.addMessage(value);
        return this;
    }

    /**
     * The index may range from 0 to count; elements from index onward shift one place toward the
     * end.
     */
    public RuleSetListBuilder insertItems(int index, RuleSet4 value) {
        if (this.itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutable();
            this.items.add(index, value);
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.addMessage(index, value);
        return this;
    }

    /**
     * Appends a built snapshot of builderForValue, not the builder itself.
     */
    public RuleSetListBuilder addItemsBuilder(RuleSetBuilder2 builderForValue) {
        if (this.itemsBuilder == null) {
            ensureItemsMutable();
            this.items.add(builderForValue.build());
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.addMessage(builderForValue.build());
        return this;
    }

    /**
     * Inserts a built snapshot at index, which may range from 0 to count.
     */
    public RuleSetListBuilder insertItemsBuilder(int index, RuleSetBuilder2 builderForValue) {
        if (this.itemsBuilder == null) {
            ensureItemsMutable();
            this.items.add(index, builderForValue.build());
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.addMessage(index, builderForValue.build());
        return this;
    }

    /**
     * Takes ownership of the list and then appends every element of values through the protobuf
     * builder helper.
     */
    public RuleSetListBuilder addAllItems(Iterable<? extends RuleSet4> values) {
        if (this.itemsBuilder == null) {
            ensureItemsMutable();

            GeneratedMessage.Builder.addAll(values, this.items);
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.addAllMessages(values);
        return this;
    }

    /**
     * Drops back to the shared empty list and clears bit 1 instead of clearing in place, because
     * the current list may be shared with a built message.
     */
    public RuleSetListBuilder clearItems() {
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bitField &= -2;
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.clear();
        return this;
    }

    /**
     * Takes ownership before removing, so a list shared with a built message is left unchanged.
     */
    public RuleSetListBuilder removeItems(int index) {
        if (this.itemsBuilder == null) {
            ensureItemsMutable();
            this.items.remove(index);
            onChanged();

            if (!DynamicRulesManager_Factory.guardFlag) {
                return this;
            }
        }
        this.itemsBuilder.remove(index);
        return this;
    }

    /**
     * Switches the field into builder mode for good and returns the nested builder at index, whose
     * edits appear in later builds.
     */
    public RuleSetBuilder2 getItemsBuilder(int index) {
        return (RuleSetBuilder2)ensureItemsBuilder().getBuilder(index);
    }

    /**
     * Returns a read-only view of the item at index without forcing builder mode.
     */
    public RuleSetOrBuilder2 getItemsOrBuilder(int index) {
        if (this.itemsBuilder == null) {
            return (RuleSetOrBuilder2)this.items.get(index);
        }
        return (RuleSetOrBuilder2)this.itemsBuilder.getMessageOrBuilder(index);
    }

    /**
     * In plain mode this returns an unmodifiable view; in builder mode the list comes from the
     * repeated field builder.
     */
    public List<? extends RuleSetOrBuilder2> getItemsOrBuilderList()
    {
        if (this.itemsBuilder != null) {
            return this.itemsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(this.items);
    }

    /**
     * Switches to builder mode, appends a default RuleSet4 and returns its nested builder for
     * editing in place.
     */
    public RuleSetBuilder2 addItemsBuilder() {
        return (RuleSetBuilder2)ensureItemsBuilder().addBuilder(RuleSet4.getDefaultInstance());
    }

    /**
     * Same as addItemsBuilder, but inserts the new default element at index.
     */
    public RuleSetBuilder2 addItemsBuilder(int index) {
        return (RuleSetBuilder2)ensureItemsBuilder().addBuilder(index, RuleSet4.getDefaultInstance());
    }

    /**
     * Switches to builder mode and returns the nested builders in item order.
     */
    public List<RuleSetBuilder2> getItemsBuilderList() {
        return ensureItemsBuilder().getBuilderList();
    }

    /**
     * Hands the current list to a new RepeatedFieldBuilder together with the ownership flag from
     * bit 1, so it knows whether it may change that list or must copy it. The builder is also
     * given this builder's parent-for-children and clean state, and items is then nulled so only
     * one holder stays live.
     */
    private RepeatedFieldBuilder<RuleSet4, RuleSetBuilder2, RuleSetOrBuilder2> ensureItemsBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder =
                    new RepeatedFieldBuilder(this.items, (this.bitField & 0x1) == 1, getParentForChildren(), isClean());

            this.items = null;
        }
        return this.itemsBuilder;
    }

    /**
     * Package-level factory; the constructors are private.
     */
    static RuleSetListBuilder create() {
        return newBuilderInstance();
    }

    /**
     * Package-private entry to the parent-linked constructor; the marker argument is not used.
     */
    RuleSetListBuilder(Object parent, BuilderAccessMarker marker) {
        this(parent);
    }
}
