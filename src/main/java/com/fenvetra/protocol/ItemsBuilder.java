/*
 * Assembles an immutable ItemsMessage that carries a repeated list of ServiceCall entries, using
 * the protobuf generated-builder pattern. The list is held in one of two forms. One is a plain
 * java List in items, where bit 0x1 of bits records whether it is a private mutable copy. The
 * other is a RepeatedFieldBuilder in itemsBuilder, created lazily; once it exists, items is set to
 * null and every accessor goes through it. Mutators copy on write through ensureItemsMutable and
 * call onChanged so a parent builder hears of edits, while buildPartial freezes the list so the
 * next edit makes a fresh copy.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

/**
 * Each list accessor below first checks whether itemsBuilder is null, because exactly one of items
 * and itemsBuilder holds the data at any time.
 */
public final class ItemsBuilder
        extends GeneratedMessage.Builder<ItemsBuilder>
        implements ItemsOrBuilder
{
    
    /**
     * Builder with no parent; maybeInitBuilders may switch it to the field-builder form straight
     * away.
     */
    private ItemsBuilder() {
        maybeInitBuilders();
    }
    
    private ItemsBuilder(Object parent) {
        // The parent is converted by BuilderParents.of and handed to the base builder, so changes
        // made here can be reported upward through onChanged.
        super(BuilderParents.of(parent));
        maybeInitBuilders();
    }
    
    /**
     * The marker only selects this overload; construction is the same as the parent-only
     * constructor.
     */
    ItemsBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }
    
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoDescriptors.getItemsMessageDescriptor();
    }
    
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors for the message and
        // builder classes on first use, and later calls reuse the same table.
        return ProtoDescriptors.getItemsMessageAccessorTable().ensureFieldAccessorsInitialized(
                ItemsMessage.class, ItemsBuilder.class);
    }
    
    private void maybeInitBuilders() {
        // When field builders are enabled, the RepeatedFieldBuilder is created at construction, so
        // items is null from the start.
        if (ItemsMessage.useFieldBuilders()) {
            getItemsFieldBuilder();
        }
    }
    
    private static ItemsBuilder create() {
        return new ItemsBuilder();
    }
    
    static ItemsBuilder newInstance() {
        return create();
    }
    
    /**
     * In list form the list is replaced with the shared empty list rather than emptied, since it
     * may be the same list a built message holds; clearing bit 0x1 makes the next mutation copy
     * it.
     */
    public ItemsBuilder clear() {
        super.clear();
        if (itemsBuilder == null) {
            items = java.util.Collections.emptyList();
            bits = (bits & ~0x00000001);
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.clear();
        return this;
    }
    
    public ItemsBuilder clone() {
        // Copies through a built snapshot, so the clone and this builder never share a mutable
        // list.
        return create().mergeRecord(buildPartial());
    }
    
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDescriptors.getItemsMessageDescriptor();
    }
    
    public ItemsMessage getDefaultInstanceForType() {
        return ItemsMessage.getDefaultInstance();
    }
    
    public ItemsMessage build() {
        ItemsMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }
    
    public ItemsMessage buildPartial() {
        // The new message reads nothing back from this builder here; the list is attached below
        // through ItemsMessage.setItems.
        ItemsMessage result = new ItemsMessage(this, null);
        int from_bitField0_ = bits;
        if (itemsBuilder == null) {
            // A privately owned ArrayList is wrapped read-only and its bit is cleared, so the
            // message and the builder share one frozen list. Example: after two addItems calls
            // bits is 0x1; buildPartial wraps the list and bits becomes 0; a third addItems copies
            // the two entries into a new ArrayList, and the message keeps its two.
            if (((bits & 0x00000001) == 0x00000001)) {
                items = java.util.Collections.unmodifiableList(items);
                bits = (bits & ~0x00000001);
            }
            ItemsMessage.setItems(result, items);
            if (DynamicRulesManager_Factory.controlFlag != 0) {
                ItemsMessage.setItems(result, itemsBuilder.build());
            }
        } else {
            ItemsMessage.setItems(result, itemsBuilder.build());
        }
        // onBuilt marks the builder clean, so the next change notifies the parent again.
        onBuilt();
        return result;
    }
    
    public ItemsBuilder mergeFrom(com.google.protobuf.Message other) {
        // Same-type messages take the direct merge below; any other message type goes through the
        // superclass's descriptor-based merge.
        if (other instanceof ItemsMessage) {
            return mergeRecord((ItemsMessage) other);
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
    
    public ItemsBuilder mergeRecord(ItemsMessage other) {
        int controlFlag = DynamicRulesManager_Factory.controlFlag;
        // Merging the default instance is a no-op; the test is by identity.
        if (other == ItemsMessage.getDefaultInstance()) return this;
        if (itemsBuilder == null) {
            // If other has no items, only its unknown fields are merged.
            if (ItemsMessage.itemsOf(other).isEmpty()) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
            // An empty local list adopts other's list without copying, and bit 0x1 is cleared so a
            // later edit copies it first. Otherwise the list is copied if needed and appended to.
            // Example: local [a] and other [b, c] give a private ArrayList [a, b, c] with the bit
            // set.
            if (items.isEmpty()) {
                items = ItemsMessage.itemsOf(other);
                bits = (bits & ~0x00000001);
                if (controlFlag != 0) {
                    ensureItemsMutable();
                    items.addAll(ItemsMessage.itemsOf(other));
                }
            } else {
                ensureItemsMutable();
                items.addAll(ItemsMessage.itemsOf(other));
            }
            onChanged();
            if (controlFlag == 0) {
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }
        }
        if (!ItemsMessage.itemsOf(other).isEmpty()) {
            // An empty field builder is disposed and the list form takes other's items. A new
            // field builder wraps that list only if useFieldBuildersForMerge() is true; otherwise
            // itemsBuilder stays null.
            if (itemsBuilder.isEmpty()) {
                itemsBuilder.dispose();
                itemsBuilder = null;
                items = ItemsMessage.itemsOf(other);
                bits = (bits & ~0x00000001);
                itemsBuilder =
                        ItemsMessage.useFieldBuildersForMerge() ?
                                getItemsFieldBuilder() : null;
                if (controlFlag != 0) {
                    itemsBuilder.addAllMessages(ItemsMessage.itemsOf(other));
                }
            } else {
                // A field builder that already holds entries has other's items appended after
                // them, keeping order.
                itemsBuilder.addAllMessages(ItemsMessage.itemsOf(other));
            }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
    }
    
    /**
     * Returns true without checking any field.
     */
    public final boolean isInitialized() {
        return true;
    }
    
    public ItemsBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        ItemsMessage parsedMessage = null;
        try {
            // parsePartialFrom does not reject a message whose required fields are missing; only
            // malformed input throws.
            parsedMessage = (ItemsMessage) ItemsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On malformed input the partly read message is kept, and the finally block merges
            // whatever was parsed before the exception is rethrown. getUnfinishedMessage can yield
            // null, which the null check in finally covers.
            parsedMessage = (ItemsMessage) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeRecord(parsedMessage);
            }
        }
        return this;
    }
    
    /**
     * Bit 0x1 set means items is an ArrayList owned by this builder that may be changed in place.
     */
    private int bits;
    
    /**
     * Starts as the shared immutable empty list and becomes null once itemsBuilder is created.
     */
    private java.util.List<ServiceCall> items =
            java.util.Collections.emptyList();
    private void ensureItemsMutable() {
        // Copies only when the bit is clear, so a run of edits makes at most one copy until
        // buildPartial or clear clears the bit again.
        if (!((bits & 0x00000001) == 0x00000001)) {
            items = new java.util.ArrayList<ServiceCall>(items);
            bits |= 0x00000001;
        }
    }
    
    /**
     * Created lazily by getItemsFieldBuilder; while non-null it is the only holder of the entries.
     */
    private com.google.protobuf.RepeatedFieldBuilder<
            ServiceCall, ServiceCallBuilder, ServiceCallOrBuilder> itemsBuilder;
    
    public java.util.List<ServiceCall> getItemsList() {
        if (itemsBuilder == null) {
            // A read-only view, so callers cannot change the list without going through
            // ensureItemsMutable and onChanged.
            return java.util.Collections.unmodifiableList(items);
        } else {
            return itemsBuilder.getMessageList();
        }
    }
    
    public int getItemsCount() {
        if (itemsBuilder == null) {
            return items.size();
        } else {
            return itemsBuilder.getCount();
        }
    }
    
    public ServiceCall getItems(int index) {
        if (itemsBuilder == null) {
            return items.get(index);
        } else {
            return (ServiceCall) itemsBuilder.getMessage(index);
        }
    }
    
    public ItemsBuilder setItems(
            int index, ServiceCall value) {
        if (itemsBuilder == null) {
            // Null is rejected before the copy, so a failed call leaves the list and its ownership
            // bit unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutable();
            // An index outside 0..size-1 makes List.set throw IndexOutOfBoundsException, after the
            // copy has already been made.
            items.set(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.setMessage(index, value);
        return this;
    }
    
    public ItemsBuilder setItems(
            int index, ServiceCallBuilder builderForValue) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            // The element is a snapshot built now; later edits to builderForValue do not reach the
            // stored entry.
            items.set(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.setMessage(index, builderForValue.build());
        
        return this;
    }
    
    public ItemsBuilder addItems(ServiceCall value) {
        if (itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutable();
            items.add(value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.addMessage(value);
        return this;
    }
    
    public ItemsBuilder addItems(
            int index, ServiceCall value) {
        if (itemsBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemsMutable();
            // index may equal the current size to append; a larger one throws
            // IndexOutOfBoundsException.
            items.add(index, value);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.addMessage(index, value);
        return this;
    }
    
    public ItemsBuilder addItems(
            ServiceCallBuilder builderForValue) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            items.add(builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.addMessage(builderForValue.build());
        return this;
    }
    
    public ItemsBuilder addItems(
            int index, ServiceCallBuilder builderForValue) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            items.add(index, builderForValue.build());
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.addMessage(index, builderForValue.build());
        return this;
    }
    
    public ItemsBuilder addAllItems(
            Iterable<? extends ServiceCall> values) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            // Hands the values and the copied list to the base builder's addAll helper, which
            // appends them in iteration order.
            super.addAll(values, items);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.addAllMessages(values);
        return this;
    }
    
    public ItemsBuilder clearItems() {
        if (itemsBuilder == null) {
            // Like clear, this swaps in the shared empty list instead of emptying a list a built
            // message may hold.
            items = java.util.Collections.emptyList();
            bits = (bits & ~0x00000001);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.clear();
        return this;
    }
    
    public ItemsBuilder removeItems(int index) {
        if (itemsBuilder == null) {
            ensureItemsMutable();
            items.remove(index);
            onChanged();
            if (DynamicRulesManager_Factory.controlFlag == 0) return this;
        }
        itemsBuilder.remove(index);
        return this;
    }
    
    public ServiceCallBuilder getItemsBuilder(
            int index) {
        // Forces the field-builder form for good; edits made through the returned builder appear
        // in later builds.
        return (ServiceCallBuilder) getItemsFieldBuilder().getBuilder(index);
    }
    
    public ServiceCallOrBuilder getItemsOrBuilder(
            int index) {
        if (itemsBuilder == null) {
            // In list form the stored ServiceCall itself serves as the read view.
            return items.get(index);
        } else {
            return itemsBuilder.getMessageOrBuilder(index);
        }
    }
    
    public java.util.List<? extends ServiceCallOrBuilder>
    getItemsOrBuilderList() {
        if (itemsBuilder != null) {
            return itemsBuilder.getMessageOrBuilderList();
        } else {
            return java.util.Collections.unmodifiableList(items);
        }
    }
    
    public ServiceCallBuilder addItemsBuilder() {
        // Appends a default ServiceCall and returns its builder so the caller fills it in place.
        return (ServiceCallBuilder) getItemsFieldBuilder().addBuilder(
                ServiceCall.getDefaultInstance());
    }
    
    public ServiceCallBuilder addItemsBuilder(
            int index) {
        return (ServiceCallBuilder) getItemsFieldBuilder().addBuilder(
                index, ServiceCall.getDefaultInstance());
    }
    
    public java.util.List<ServiceCallBuilder>
    getItemsBuilderList() {
        return getItemsFieldBuilder().getBuilderList();
    }
    
    private com.google.protobuf.RepeatedFieldBuilder<
            ServiceCall, ServiceCallBuilder, ServiceCallOrBuilder>
    getItemsFieldBuilder() {
        if (itemsBuilder == null) {
            // The current list is passed with its ownership bit, so the field builder knows
            // whether it may change that list or must copy it first; isClean tells it whether the
            // parent must be told of changes.
            itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder<
                    ServiceCall, ServiceCallBuilder, ServiceCallOrBuilder>(
                    items,
                    ((bits & 0x00000001) == 0x00000001),
                    getParentForChildren(),
                    isClean());
            // Nulling items ensures every later access takes the itemsBuilder branch.
            items = null;
        }
        return itemsBuilder;
    }
}
