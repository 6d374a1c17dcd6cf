/*
 * Builds a VersionedItemList, a repeated ServiceEndpointDefinition2 field plus an optional long
 * version, on the protobuf GeneratedMessage builder base. Entries are kept in a copy-on-write
 * plain list until a nested builder is requested, after which a RepeatedFieldBuilder holds them;
 * each item method branches on which storage is active. The bits field tracks two facts: bit 0
 * that items is a private copy, bit 1 that a version has been set. clone, both mergeFrom overloads
 * and stream parsing all pass through mergeFromItems, and buildPartial maps the builder's version
 * presence bit onto the message's own bit field.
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

public final class VersionedItemListBuilder extends
		GeneratedMessage.Builder<VersionedItemListBuilder> implements
		VersionedItemListOrBuilder {
	/**
	 * Bit 0 (mask 1) means items is a privately owned ArrayList; bit 1 (mask 2) means version was
	 * set. Masking with -2 clears bit 0 and with -3 clears bit 1, leaving the other bit intact.
	 */
	private int bits;
	private List<ServiceEndpointDefinition2> items;
	private RepeatedFieldBuilder<ServiceEndpointDefinition2, ServiceEndpointDefinitionBuilder, ItemOrBuilder> itemsBuilder;
	/**
	 * Counts as present only while bit 1 is set; reset to 0 whenever that bit is cleared.
	 */
	private long version;

	public static final Descriptors.Descriptor getDescriptor() {
		return ProtoDescriptors.getVersionedItemListDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProtoDescriptors.getVersionedItemListAccessorTable()
				.ensureFieldAccessorsInitialized(VersionedItemList.class,
						VersionedItemListBuilder.class);
	}

	private VersionedItemListBuilder() {
		this.items = Collections.emptyList();
		// Switches to the field builder at construction only when
		// VersionedItemList.forceFieldBuilders() returns true.
		maybeForceBuilderInitialization();
	}

	private VersionedItemListBuilder(Object parent) {
		super(BuilderParents.of(parent));
		this.items = Collections.emptyList();
		maybeForceBuilderInitialization();
	}

	private void maybeForceBuilderInitialization() {
		if (VersionedItemList.forceFieldBuilders())
			getItemsFieldBuilder();
	}

	private static VersionedItemListBuilder create() {
		return new VersionedItemListBuilder();
	}

	@Override
	public VersionedItemListBuilder clear() {
		super.clear();
		// Entries are reset through whichever storage is active, then the version and its presence
		// bit, so a cleared builder reports hasVersion false.
		if (this.itemsBuilder == null) {
			this.items = Collections.emptyList();
			this.bits &= -2;
			if (DynamicRulesManager_Factory.flowFlag != 0)
				this.itemsBuilder.clear();
		} else {
			this.itemsBuilder.clear();
		}
		this.version = 0L;
		this.bits &= -3;
		return this;
	}

	@Override
	public VersionedItemListBuilder clone() {
		// Snapshots the state with buildPartial and merges it into a fresh builder, which copies
		// both the entries and a present version.
		return create().mergeFromItems(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return ProtoDescriptors.getVersionedItemListDescriptor();
	}

	@Override
	public VersionedItemList getDefaultInstanceForType() {
		return VersionedItemList.getDefaultInstance();
	}

	@Override
	public VersionedItemList build() {
		VersionedItemList result = buildPartial();
		if (!(result.isInitialized())) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public VersionedItemList buildPartial() {
		VersionedItemList result = new VersionedItemList(this, null);
		int from_bitField0_ = this.bits;
		int to_bitField0_ = 0;
		if (this.itemsBuilder == null) {
			// A private list is frozen and bit 0 cleared, so the built message and this builder
			// share it until the next mutation copies it.
			if ((this.bits & 0x1) == 1) {
				this.items = Collections.unmodifiableList(this.items);
				this.bits &= -2;
			}
			VersionedItemList.setItems(result, this.items);
			if (DynamicRulesManager_Factory.flowFlag != 0)
				VersionedItemList.setItems(result, this.itemsBuilder.build());
		} else {
			VersionedItemList.setItems(result, this.itemsBuilder.build());
		}
		// Builder bit 1 becomes message bit 0. Example: bits = 3 (private list, version set) gives
		// from_bitField0_ & 2 == 2, so to_bitField0_ becomes 1 and the message reports the version
		// present; bits = 1 gives 0 and the version is absent.
		if ((from_bitField0_ & 0x2) == 2) {
			to_bitField0_ |= 1;
		}
		// The value is copied regardless of presence; a version never set is 0.
		VersionedItemList.setVersion(result, this.version);
		VersionedItemList.setBitField(result, to_bitField0_);
		onBuilt();
		return result;
	}

	@Override
	public VersionedItemListBuilder mergeFrom(Message other)
    {
        if (other instanceof VersionedItemList)
            return this.mergeFromItems((VersionedItemList) other);
        super.mergeFrom(other);
        return this;
    }

	public VersionedItemListBuilder mergeFromItems(VersionedItemList other) {
		int flag = DynamicRulesManager_Factory.flowFlag;

		if (other == VersionedItemList.getDefaultInstance())
			return this;
		// The labelled block lets the entry merge end early while still reaching the version and
		// unknown-field merge after it.
		mergeItems: {
			if (this.itemsBuilder == null) {
				if (VersionedItemList.getItems(other).isEmpty())
					break mergeItems;
				// While this list is still empty, the other list is adopted as is
				if (this.items.isEmpty()) {
					// Example: this list empty and other holding 2 entries, so items refers to
					// other's list with bit 0 clear, and the first later mutation copies both
					// entries into an ArrayList.
					this.items = VersionedItemList.getItems(other);
					this.bits &= -2;
					if (flag != 0) {
						ensureItemsIsMutable();
						this.items.addAll(VersionedItemList.getItems(other));
					}
				} else {
					// Otherwise the current list is made private and other's entries appended
					// after the existing ones in order.
					ensureItemsIsMutable();
					this.items.addAll(VersionedItemList.getItems(other));
				}
				onChanged();
				if (flag == 0)
					break mergeItems;
			}

			if (!(VersionedItemList.getItems(other).isEmpty())) {
				// An empty field builder is disposed and other's list adopted directly; a new
				// field builder wraps it only when useFieldBuildersOnMerge() returns true,
				// otherwise the plain-list path resumes.
				if (this.itemsBuilder.isEmpty()) {
					this.itemsBuilder.dispose();
					this.itemsBuilder = null;
					this.items = VersionedItemList.getItems(other);
					this.bits &= -2;
					this.itemsBuilder = VersionedItemList.useFieldBuildersOnMerge() ? getItemsFieldBuilder()
							: null;
					if (flag != 0)
						this.itemsBuilder.addAllMessages(VersionedItemList
								.getItems(other));
				} else {
					this.itemsBuilder.addAllMessages(VersionedItemList.getItems(other));
				}
			}
		}
		// A version present in other replaces this one and setVersion marks it present; an absent
		// version leaves the current value and bit alone.
		if (other.hasVersion()) {
			setVersion(other.getVersion());
		}
		// Unknown fields from other are merged last, after entries and version.
		mergeUnknownFields(other.getUnknownFields());
		return this;
	}

	public final boolean isInitialized() {
		// No field of this message is checked for presence, so the builder always reports itself
		// complete.
		return true;
	}

	@Override
	public VersionedItemListBuilder mergeFrom(CodedInputStream input,
			ExtensionRegistryLite extensionRegistry) throws IOException
    {
        VersionedItemList vList = null;
        try
        {
            // Parses a full VersionedItemList from the stream before merging it into this builder.
            vList = (VersionedItemList) VersionedItemList.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException exc)
        {
            // On a parse error the partly decoded message is kept, so the finally block still
            // merges it before the exception reaches the caller.
            vList = (VersionedItemList) exc.getUnfinishedMessage();
            throw exc;
        }
        finally
        {
            if (vList != null)
            {
                mergeFromItems(vList);
            }
        }
        return this;
    }

	private void ensureItemsIsMutable() {
		// Copies at most once per ownership period; while bit 0 is set later calls do nothing.
		if ((this.bits & 0x1) != 1) {
			this.items = new ArrayList<>(this.items);
			this.bits |= 1;
		}
	}

	public List<ServiceEndpointDefinition2> getItemList() {
		if (this.itemsBuilder == null) {
			// Wrapped read-only so callers cannot change the builder's list directly.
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

	public VersionedItemListBuilder setItem(int index,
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

	public VersionedItemListBuilder setItem(
			int index,
			ServiceEndpointDefinitionBuilder builderForValue)
    {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            // The nested builder is built immediately, so later edits to it do not reach this
            // list.
            this.items.set(index, builderForValue.build());
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) {
                return this;
            }
        }
        this.itemsBuilder.setMessage(index, builderForValue.build());
        return this;
    }

	public VersionedItemListBuilder addItem(ServiceEndpointDefinition2 value) {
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

	public VersionedItemListBuilder addItem(int index,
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

	public VersionedItemListBuilder addItem(
			ServiceEndpointDefinitionBuilder builderForValue)
    {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.add(builderForValue.build());
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) {
                return this;
            }
        }
        this.itemsBuilder.addMessage(builderForValue.build());
        return this;
    }

	public VersionedItemListBuilder addItem(
			int index,
			ServiceEndpointDefinitionBuilder builderForValue)
    {
        if (this.itemsBuilder == null) {
            this.ensureItemsIsMutable();
            this.items.add(index, builderForValue.build());
            this.onChanged();
            if (DynamicRulesManager_Factory.flowFlag == 0) {
                return this;
            }
        }
        this.itemsBuilder.addMessage(index, builderForValue.build());
        return this;
    }

	public VersionedItemListBuilder addAllItems(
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

	public VersionedItemListBuilder clearItems() {
		if (this.itemsBuilder == null) {
			// Swapping in the empty list instead of clearing in place leaves any list shared with
			// a built message untouched.
			this.items = Collections.emptyList();
			this.bits &= -2;
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		this.itemsBuilder.clear();
		return this;
	}

	public VersionedItemListBuilder removeItem(int index) {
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
		// Requesting a nested builder moves storage to the field builder; the plain list comes
		// back only through mergeFromItems on an empty field builder.
		return ((ServiceEndpointDefinitionBuilder) getItemsFieldBuilder()
				.getBuilder(index));
	}

	public ItemOrBuilder getItemOrBuilder(int index) {
		if (this.itemsBuilder == null) {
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
		// Appends a default entry and returns its builder, so edits through it appear in this
		// list.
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
			// Hands the list to the field builder with whether it is privately owned, so it knows
			// if it may change that list in place; items is nulled so only one storage stays live.
			this.itemsBuilder = new RepeatedFieldBuilder(this.items,
					(this.bits & 0x1) == 1, getParentForChildren(),
					isClean());

			this.items = null;
		}
		return this.itemsBuilder;
	}

	public boolean hasVersion() {
		// Presence comes from bit 1, not from the value, so a version explicitly set to 0 still
		// counts as present.
		return ((this.bits & 0x2) == 2);
	}

	public long getVersion() {
		return this.version;
	}

	public VersionedItemListBuilder setVersion(long value) {
		// Sets the presence bit with the value and notifies the parent builder through onChanged.
		this.bits |= 2;
		this.version = value;
		onChanged();
		return this;
	}

	public VersionedItemListBuilder clearVersion() {
		// Resets both the presence bit and the value, matching what clear() does for the version.
		this.bits &= -3;
		this.version = 0L;
		onChanged();
		return this;
	}

	static VersionedItemListBuilder newBuilder() {
		return create();
	}

	/**
	 * The marker only selects this constructor; construction goes through the parent path.
	 */
	VersionedItemListBuilder(Object parent, AccessMarker marker) {
		this(parent);
	}
}
