/*
 * Builds an ItemList2 message holding a repeated field of ServiceEndpointDefinition2 entries, on
 * the protobuf GeneratedMessage builder base. The entries live either in a plain list or, once a
 * nested builder is requested, in a RepeatedFieldBuilder, and each accessor and mutator first
 * checks which of the two is active. The plain list is copy-on-write: a list adopted from another
 * message or frozen by buildPartial is shared until ensureItemsIsMutable copies it, and bit 0 of
 * bits records that the current list is a private copy. Merging from another message, from a
 * stream or through clone all funnel into mergeFromItems.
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

public final class ItemListBuilder extends
		GeneratedMessage.Builder<ItemListBuilder> implements
		ItemListOrBuilder {
	/**
	 * Bit 0 set means items is a mutable ArrayList owned by this builder; when it is clear the
	 * list may be shared with a built message or be the immutable empty list, so it must be copied
	 * before any write. Masking with -2 clears just that bit.
	 */
	private int bits;
	/**
	 * Active storage while itemsBuilder is null; set to null once getItemsFieldBuilder hands its
	 * contents to the field builder.
	 */
	private List<ServiceEndpointDefinition2> items;
	/**
	 * Created lazily by getItemsFieldBuilder; once non-null it owns the entries and items is no
	 * longer read.
	 */
	private RepeatedFieldBuilder<ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ItemOrBuilder> itemsBuilder;

	public static final Descriptors.Descriptor getDescriptor() {
		return ProtoDescriptors.getItemListDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors.getItemListAccessorTable()
				.ensureFieldAccessorsInitialized(ItemList2.class,
						ItemListBuilder.class);
	}

	private ItemListBuilder() {
		this.items = Collections.emptyList();
		// Switches to the field builder at construction only when ItemList2.forceFieldBuilders()
		// returns true; otherwise the plain list stays in use.
		maybeForceBuilderInitialization();
	}

	private ItemListBuilder(Object parent) {
		// The parent is wrapped so that changes in this nested builder can be reported to the
		// enclosing builder.
		super(BuilderParents.of(parent));
		this.items = Collections.emptyList();
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (ItemList2.forceFieldBuilders())
			getItemsFieldBuilder();
	}

	private static ItemListBuilder create() {
		return new ItemListBuilder();
	}

	@Override
	public ItemListBuilder clear() {
		super.clear();
		// Resets whichever storage is active; on the list path with flowFlag zero it returns
		// without touching the field builder.
		if (this.itemsBuilder == null) {
			this.items = Collections.emptyList();
			this.bits &= -2;
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.clear();
		return this;
	}

	@Override
	public ItemListBuilder clone() {
		// Snapshots the current state with buildPartial and merges it into a fresh builder; the
		// frozen list is adopted by the merge without copying.
		return create().mergeFromItems(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return ProtoDescriptors.getItemListDescriptor();
	}

	@Override
	public ItemList2 getDefaultInstanceForType() {
		return ItemList2.getDefaultInstance();
	}

	@Override
	public ItemList2 build() {
		ItemList2 result = buildPartial();
		if (!(result.isInitialized())) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public ItemList2 buildPartial() {
		ItemList2 result = new ItemList2(this, null);
		int from_bitField0_ = this.bits;
		if (this.itemsBuilder == null) {
			// A privately owned list is frozen and the ownership bit cleared, so the message and
			// this builder share one list and the next builder mutation copies it first.
			if ((this.bits & 0x1) == 1) {
				this.items = Collections.unmodifiableList(this.items);
				this.bits &= -2;
			}
			ItemList2.setItems(result, this.items);
			if (DynamicRulesManager_Factory.flowFlag != 0)
				ItemList2.setItems(result, this.itemsBuilder.build());
		} else {
			ItemList2.setItems(result, this.itemsBuilder.build());
		}

		onBuilt();
		return result;
	}

	@Override
	public ItemListBuilder mergeFrom(Message other)
    {
        // A matching message type takes the typed merge; any other message falls back to the
        // reflective merge of the base class.
        if (other instanceof ItemList2)
            return mergeFromItems((ItemList2) other);
        super.mergeFrom(other);
        return this;
    }

	public ItemListBuilder mergeFromItems(ItemList2 other) {
		int flag = DynamicRulesManager_Factory.flowFlag;

		// Merging the default instance adds nothing, so it is skipped entirely.
		if (other == ItemList2.getDefaultInstance())
			return this;
		if (this.itemsBuilder == null) {
			// No entries to add: only the unknown fields of other are carried over.
			if (ItemList2.getItems(other).isEmpty()) {
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			// While this list is still empty, the other list is adopted as is
			if (this.items.isEmpty()) {
				// Example: this builder empty and other holding 3 entries, so items now refers to
				// other's list with bit 0 clear, and a later addItem copies those 3 into an
				// ArrayList before appending.
				this.items = ItemList2.getItems(other);
				this.bits &= -2;
				if (flag != 0) {
					ensureItemsIsMutable();
					this.items.addAll(ItemList2.getItems(other));
				}
			} else {
				// Otherwise the current list is made private and other's entries are appended
				// after the existing ones, keeping their order.
				ensureItemsIsMutable();
				this.items.addAll(ItemList2.getItems(other));
			}
			onChanged();
			if (flag == 0) {
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
		}

		if (!(ItemList2.getItems(other).isEmpty())) {
			// An empty field builder is discarded and other's list adopted directly; a new field
			// builder is made over it only when useFieldBuildersOnMerge() returns true, otherwise
			// the plain-list path resumes.
			if (this.itemsBuilder.isEmpty()) {
				this.itemsBuilder.dispose();
				this.itemsBuilder = null;
				this.items = ItemList2.getItems(other);
				this.bits &= -2;
				this.itemsBuilder = ItemList2.useFieldBuildersOnMerge() ? getItemsFieldBuilder()
						: null;
				if (flag != 0)
					this.itemsBuilder.addAllMessages(ItemList2.getItems(other));
			} else {
				this.itemsBuilder.addAllMessages(ItemList2.getItems(other));
			}
		}
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		// No field of this message is checked for presence, so the builder always reports itself
		// complete.
		return true;
	}

	@Override
	public ItemListBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException
    {
        ItemList2 items = null;
        try
        {
            // Parses a whole ItemList2 from the stream first and merges it afterwards, rather than
            // merging field by field.
            items = (ItemList2) ItemList2.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException exc)
        {
            // On a parse error the partly read message is kept, so the finally block merges what
            // was decoded before the exception propagates.
            items = (ItemList2) exc.getUnfinishedMessage();
            throw exc;
        }
        finally
        {
            if (items != null)
                mergeFromItems(items);
        }
        return this;
    }

	private void ensureItemsIsMutable() {
		// Copies at most once per ownership period: while bit 0 is set, later calls do nothing.
		if ((this.bits & 0x1) != 1) {
			this.items = new ArrayList<>(this.items);
			this.bits |= 1;
		}
	}

	public List<ServiceEndpointDefinition2> getItemList() {
		if (this.itemsBuilder == null) {
			// Wrapped read-only so callers cannot change the builder's list behind its back.
			return Collections.unmodifiableList(this.items);
		}
		return this.itemsBuilder.getMessageList();
	}

	public int getItemCount() {
		if (this.itemsBuilder == null) {
			return this.items.size();
		}
		return this.itemsBuilder.getCount();
	}

	public ServiceEndpointDefinition2 getItem(int index) {
		if (this.itemsBuilder == null) {
			return this.items.get(index);
		}
		return ((ServiceEndpointDefinition2) this.itemsBuilder.getMessage(index));
	}

	public ItemListBuilder setItem(int index,
			ServiceEndpointDefinition2 value) {
		if (this.itemsBuilder == null) {
			// Null entries are rejected on this path before the list is touched.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			this.items.set(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.setMessage(index, value);
		return this;
	}

	public ItemListBuilder setItem(int index,
			ServiceEndpointDefinitionBuilder builderForValue) {
		if (this.itemsBuilder == null) {
			ensureItemsIsMutable();
			// The nested builder is built at once, so later changes to it do not reach this list.
			this.items.set(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.setMessage(index, builderForValue.build());
		return this;
	}

	public ItemListBuilder addItem(ServiceEndpointDefinition2 value) {
		if (this.itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			this.items.add(value);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(value);
		return this;
	}

	public ItemListBuilder addItem(int index,
			ServiceEndpointDefinition2 value) {
		if (this.itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			this.items.add(index, value);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(index, value);
		return this;
	}

	public ItemListBuilder addItem(
			ServiceEndpointDefinitionBuilder builderForValue) {
		if (this.itemsBuilder == null) {
			ensureItemsIsMutable();
			this.items.add(builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(builderForValue.build());
		return this;
	}

	public ItemListBuilder addItem(
			int index,
			ServiceEndpointDefinitionBuilder builderForValue) {
		if (this.itemsBuilder == null) {
			ensureItemsIsMutable();
			this.items.add(index, builderForValue.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.addMessage(index, builderForValue.build());
		return this;
	}

	public ItemListBuilder addAllItems(
			Iterable<? extends ServiceEndpointDefinition2> values) {
		if (this.itemsBuilder == null) {
			ensureItemsIsMutable();
			GeneratedMessage.Builder.addAll(values, this.items);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.addAllMessages(values);
		return this;
	}

	public ItemListBuilder clearItems() {
		if (this.itemsBuilder == null) {
			// Replacing the reference instead of clearing in place avoids mutating a list that may
			// be shared with a built message.
			this.items = Collections.emptyList();
			this.bits &= -2;
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.clear();
		return this;
	}

	public ItemListBuilder removeItem(int index) {
		if (this.itemsBuilder == null) {
			ensureItemsIsMutable();
			this.items.remove(index);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.remove(index);
		return this;
	}

	public ServiceEndpointDefinitionBuilder getItemBuilder(
			int index) {
		// Requesting a nested builder forces the switch to the field builder; the plain list comes
		// back only through mergeFromItems on an empty field builder.
		return ((ServiceEndpointDefinitionBuilder) getItemsFieldBuilder()
				.getBuilder(index));
	}

	public ItemOrBuilder getItemOrBuilder(int index) {
		if (this.itemsBuilder == null) {
			// On the list path the stored message itself serves as its read view.
			return this.items.get(index);
		}
		return ((ItemOrBuilder) this.itemsBuilder.getMessageOrBuilder(index));
	}

	public List<? extends ItemOrBuilder> getItemOrBuilderList() {
		if (this.itemsBuilder != null) {
			return this.itemsBuilder.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.items);
	}

	public ServiceEndpointDefinitionBuilder addItemBuilder() {
		// Appends a default entry and returns its builder, so edits made through it show up in
		// this list.
		return ((ServiceEndpointDefinitionBuilder) getItemsFieldBuilder()
				.addBuilder(ServiceEndpointDefinition2.getDefaultInstance()));
	}

	public ServiceEndpointDefinitionBuilder addItemBuilder(
			int index) {
		return ((ServiceEndpointDefinitionBuilder) getItemsFieldBuilder()
				.addBuilder(index, ServiceEndpointDefinition2.getDefaultInstance()));
	}

	public List<ServiceEndpointDefinitionBuilder> getItemBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}

	private RepeatedFieldBuilder<ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ItemOrBuilder> getItemsFieldBuilder() {
		if (this.itemsBuilder == null) {
			// Hands the current list to the field builder together with whether it is privately
			// owned, so the field builder knows if it may change that list in place; items is then
			// nulled so only one storage stays live.
			this.itemsBuilder = new RepeatedFieldBuilder(this.items,
					(this.bits & 0x1) == 1, getParentForChildren(),
					isClean());

			this.items = null;
		}
		return this.itemsBuilder;
	}

	static ItemListBuilder newBuilder() {
		return create();
	}

	/**
	 * The marker only selects this constructor; construction goes through the parent path.
	 */
	ItemListBuilder(Object parent, AccessMarker marker) {
		this(parent);
	}
}
