/*
 * Builder for the EntityList2 message, whose single repeated field holds RecordMessage entries.
 * Entries live in one of two stores: a plain list until a caller asks for nested builders, then a
 * RepeatedFieldBuilder that getItemsFieldBuilder fills while nulling the list. For that reason
 * each accessor first checks which store is live. The plain list starts as a shared immutable list
 * and is copied only when a write needs it, and bit 0 of flags records that the copy is owned.
 * buildPartial hands the list to the message and freezes it, and the parse path merges whatever
 * was read, even on failure.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntityListBuilder2 extends GeneratedMessage.Builder<EntityListBuilder2> implements ItemListOrBuilder2 {
	// Bit 0 is set while items holds a private mutable copy
	private int flags;
	/**
	 * Plain store for entries. It is null once itemsBuilder takes over, so it must not be read
	 * after getItemsFieldBuilder has run.
	 */
	private List<RecordMessage> items;
	/**
	 * Nested-builder store. It stays null until first needed and is the only source of entries
	 * once set.
	 */
	private RepeatedFieldBuilder<RecordMessage, ExtendedRecordBuilder, ConfigMessageOrBuilder2> itemsBuilder;

	public static final Descriptors.Descriptor getDescriptor() {
		return RestApiProtos.getDescriptor29();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return RestApiProtos.getAccessorTable29()
				.ensureFieldAccessorsInitialized(EntityList2.class, EntityListBuilder2.class);
	}

	/**
	 * Starts from the shared empty list, so nothing is allocated until the first write.
	 */
	private EntityListBuilder2() {
		this.items = Collections.emptyList();
		maybeForceBuilders();
	}

	/**
	 * Wraps the given parent through BuilderParents so that changes made here can be reported to
	 * the enclosing builder.
	 */
	private EntityListBuilder2(Object paramBuilderParent) {
		super(BuilderParents.of(paramBuilderParent));
		this.items = Collections.emptyList();
		maybeForceBuilders();
	}

	/**
	 * When EntityList2 asks for field builders up front, the repeated field switches to its
	 * builder store as soon as the builder is constructed.
	 */
	private void maybeForceBuilders() {
		if (EntityList2.useFieldBuilders()) {
			getItemsFieldBuilder();
		}
	}

	private static EntityListBuilder2 create() {
		return new EntityListBuilder2();
	}

	/**
	 * Drops every entry. With the plain store it swaps in the shared empty list and clears the
	 * ownership bit instead of emptying the list in place, since that list may be held by a
	 * message already built.
	 */
	@Override
	public EntityListBuilder2 clear() {
		super.clear();
		if (this.itemsBuilder == null) {
			this.items = Collections.emptyList();
			this.flags &= -2;
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.clear();
		return this;
	}

	/**
	 * Copies by building a partial message and merging it into a fresh builder. Afterwards both
	 * builders share only an immutable list, and each one copies it on its next write.
	 */
	@Override
	public EntityListBuilder2 clone() {
		return create().mergeFromMessage(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return RestApiProtos.getDescriptor29();
	}

	@Override
	public EntityList2 getDefaultInstanceForType() {
		return EntityList2.getDefaultInstance();
	}

	/**
	 * Throws an uninitialized-message exception when isInitialized finds an incomplete entry;
	 * buildPartial alone skips that check.
	 */
	@Override
	public EntityList2 build() {
		EntityList2 localEntityList2 = buildPartial();
		if (!localEntityList2.isInitialized()) {
			throw newUninitializedMessageException(localEntityList2);
		}
		return localEntityList2;
	}

	/**
	 * With the plain store, an owned list is wrapped unmodifiable and its ownership bit cleared
	 * before the message takes it, so later writes here copy instead of changing the built
	 * message. Example: after addItem, flags is 1; buildPartial wraps the list and sets flags to
	 * 0, and the next addItem makes a new ArrayList.
	 */
	@Override
	public EntityList2 buildPartial() {
		EntityList2 localEntityList2 = new EntityList2(this, null);
		int i = this.flags;
		if (this.itemsBuilder == null) {
			if ((this.flags & 0x1) == 1) {
				this.items = Collections.unmodifiableList(this.items);
				this.flags &= -2;
			}
			EntityList2.setEntities(localEntityList2, this.items);
			if (DynamicRulesManager_Factory.flowFlag != 0) {
				EntityList2.setEntities(localEntityList2, this.itemsBuilder.build());
			}
		} else {
			EntityList2.setEntities(localEntityList2, this.itemsBuilder.build());
		}
		onBuilt();
		return localEntityList2;
	}

	/**
	 * Uses the typed merge for EntityList2 and otherwise falls back to the generic reflective
	 * merge of the base builder.
	 */
	@Override
	public EntityListBuilder2 mergeFrom(Message paramMessage) {
		if (paramMessage instanceof EntityList2) {
			return mergeFromMessage((EntityList2) paramMessage);
		}
		super.mergeFrom(paramMessage);
		return this;
	}

	/**
	 * Appends the other message's entries after this builder's own. Merging the default instance
	 * does nothing.
	 */
	public EntityListBuilder2 mergeFromMessage(EntityList2 paramEntityList2) {
		boolean bool = DynamicRulesManager_Factory.flowFlag != 0;
		if (paramEntityList2 == EntityList2.getDefaultInstance()) {
			return this;
		}
		if (this.itemsBuilder == null) {
			// An empty builder adopts the other message's immutable list directly, with the
			// ownership bit cleared, so no copy is made until a later write.
			if (!EntityList2.entitiesOf(paramEntityList2).isEmpty()) {
				if (this.items.isEmpty()) {
					this.items = EntityList2.entitiesOf(paramEntityList2);
					this.flags &= -2;
					if (bool) {
						ensureItemsMutable();
						this.items.addAll(EntityList2.entitiesOf(paramEntityList2));
					}
				} else {
					// Otherwise it takes an owned copy and appends to it; for example, 2 entries
					// here merged with 3 there gives 5, in that order.
					ensureItemsMutable();
					this.items.addAll(EntityList2.entitiesOf(paramEntityList2));
				}
				onChanged();
				if (!bool) {
					mergeUnknownFields(paramEntityList2.getUnknownFields());
					return this;
				}
			}
		}
		// With the builder store, an empty builder is disposed and replaced by the other message's
		// list. A new field builder is made only when useEntityFieldBuilders says so; otherwise
		// the plain store becomes live again.
		if (!EntityList2.entitiesOf(paramEntityList2).isEmpty()) {
			if (this.itemsBuilder.isEmpty()) {
				this.itemsBuilder.dispose();
				this.itemsBuilder = null;
				this.items = EntityList2.entitiesOf(paramEntityList2);
				this.flags &= -2;
				this.itemsBuilder = (EntityList2.useEntityFieldBuilders() ? getItemsFieldBuilder() : null);
				if (bool) {
					this.itemsBuilder.addAllMessages(EntityList2.entitiesOf(paramEntityList2));
				}
			} else {
				this.itemsBuilder.addAllMessages(EntityList2.entitiesOf(paramEntityList2));
			}
		}
		// Unknown fields of the other message are merged too, so fields this builder does not
		// model are kept.
		mergeUnknownFields(paramEntityList2.getUnknownFields());
		return this;
	}

	/**
	 * Checks the entries in order and returns false at the first one that is not initialized; an
	 * empty list counts as initialized.
	 */
	public final boolean isInitialized() {
		boolean bool = DynamicRulesManager_Factory.flowFlag != 0;
		int i = 0;
		while (i < getGroupsCount()) {
			if (!getGroups(i).isInitialized()) {
				return false;
			}
			i += 1;
			if (bool) {
				break;
			}
		}
		return true;
	}

	/**
	 * Parses a partial message from the stream and merges it into this builder. On a parse error,
	 * the partly read message is still merged in the finally block before the exception
	 * propagates, so entries read before the error are kept.
	 */
	@Override
	public EntityListBuilder2 mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
			throws IOException {
		EntityList2 localEntityList2 = null;
		try {
			localEntityList2 = (EntityList2) EntityList2.PARSER.parsePartialFrom(paramCodedInputStream,
					paramExtensionRegistryLite);
		} catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
			localEntityList2 = (EntityList2) localInvalidProtocolBufferException.getUnfinishedMessage();
			throw localInvalidProtocolBufferException;
		} finally {
			if (localEntityList2 != null) {
				mergeFromMessage(localEntityList2);
			}
		}
		return this;
	}

	/**
	 * Copies the list into an owned ArrayList once; while bit 0 is set, further calls do nothing.
	 * Every write to the plain store calls this first, because the list may be the shared empty
	 * list or one held by a built message.
	 */
	private void ensureItemsMutable() {
		if ((this.flags & 0x1) != 1) {
			this.items = new ArrayList(this.items);
			this.flags |= 1;
		}
	}

	/**
	 * Returns a read-only view of the plain store, so callers cannot change entries without going
	 * through the ownership checks.
	 */
	public List<RecordMessage> getGroupsList() {
		if (this.itemsBuilder == null) {
			return Collections.unmodifiableList(this.items);
		}
		return this.itemsBuilder.getMessageList();
	}

	public int getGroupsCount() {
		if (this.itemsBuilder == null) {
			return this.items.size();
		}
		return this.itemsBuilder.getCount();
	}

	public RecordMessage getGroups(int paramInt) {
		if (this.itemsBuilder == null) {
			return this.items.get(paramInt);
		}
		return (RecordMessage) this.itemsBuilder.getMessage(paramInt);
	}

	/**
	 * Replaces the entry at an index that must already exist. A null message is rejected with
	 * NullPointerException before the list is copied.
	 */
	public EntityListBuilder2 setItem(int paramInt, RecordMessage paramRecordMessage) {
		if (this.itemsBuilder == null) {
			if (paramRecordMessage == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			this.items.set(paramInt, paramRecordMessage);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.setMessage(paramInt, paramRecordMessage);
		return this;
	}

	/**
	 * Builds the given builder first and stores the result, so later edits to that builder do not
	 * reach this list.
	 */
	public EntityListBuilder2 setItem(int paramInt, ExtendedRecordBuilder paramExtendedRecordBuilder) {
		if (this.itemsBuilder == null) {
			ensureItemsMutable();
			this.items.set(paramInt, paramExtendedRecordBuilder.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.setMessage(paramInt, paramExtendedRecordBuilder.build());
		return this;
	}

	/**
	 * Appends to the end. A null message is rejected before any copy is made.
	 */
	public EntityListBuilder2 addItem(RecordMessage paramRecordMessage) {
		if (this.itemsBuilder == null) {
			if (paramRecordMessage == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			this.items.add(paramRecordMessage);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.addMessage(paramRecordMessage);
		return this;
	}

	/**
	 * Inserts at the index and shifts later entries right; an index equal to the count appends.
	 */
	public EntityListBuilder2 addItem(int paramInt, RecordMessage paramRecordMessage) {
		if (this.itemsBuilder == null) {
			if (paramRecordMessage == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			this.items.add(paramInt, paramRecordMessage);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.addMessage(paramInt, paramRecordMessage);
		return this;
	}

	public EntityListBuilder2 addItem(ExtendedRecordBuilder paramExtendedRecordBuilder) {
		if (this.itemsBuilder == null) {
			ensureItemsMutable();
			this.items.add(paramExtendedRecordBuilder.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.addMessage(paramExtendedRecordBuilder.build());
		return this;
	}

	public EntityListBuilder2 addItem(int paramInt, ExtendedRecordBuilder paramExtendedRecordBuilder) {
		if (this.itemsBuilder == null) {
			ensureItemsMutable();
			this.items.add(paramInt, paramExtendedRecordBuilder.build());
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.addMessage(paramInt, paramExtendedRecordBuilder.build());
		return this;
	}

	/**
	 * Appends the given entries in iteration order through the base builder's addAll helper, after
	 * taking an owned copy.
	 */
	public EntityListBuilder2 addAllItems(Iterable<? extends RecordMessage> paramIterable) {
		if (this.itemsBuilder == null) {
			ensureItemsMutable();
			GeneratedMessage.Builder.addAll(paramIterable, this.items);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.addAllMessages(paramIterable);
		return this;
	}

	/**
	 * Resets to the shared empty list rather than clearing in place, for the same reason as clear,
	 * and reports the change.
	 */
	public EntityListBuilder2 clearItems() {
		if (this.itemsBuilder == null) {
			this.items = Collections.emptyList();
			this.flags &= -2;
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.clear();
		return this;
	}

	/**
	 * Removes the entry at the index and shifts later ones left; an index outside 0 to count minus
	 * 1 fails in the list.
	 */
	public EntityListBuilder2 removeItem(int paramInt) {
		if (this.itemsBuilder == null) {
			ensureItemsMutable();
			this.items.remove(paramInt);
			onChanged();
			if (DynamicRulesManager_Factory.flowFlag == 0) {
				return this;
			}
		}
		this.itemsBuilder.remove(paramInt);
		return this;
	}

	/**
	 * Forces the switch to the builder store, so after this call items is null and every accessor
	 * goes through itemsBuilder.
	 */
	public ExtendedRecordBuilder getItemBuilder(int paramInt) {
		return (ExtendedRecordBuilder) getItemsFieldBuilder().getBuilder(paramInt);
	}

	/**
	 * Uses the stored message as its own OrBuilder view when no field builder exists.
	 */
	public ConfigMessageOrBuilder2 getGroupsOrBuilder(int paramInt) {
		if (this.itemsBuilder == null) {
			return this.items.get(paramInt);
		}
		return (ConfigMessageOrBuilder2) this.itemsBuilder.getMessageOrBuilder(paramInt);
	}

	public List<? extends ConfigMessageOrBuilder2> getGroupsOrBuilderList() {
		if (this.itemsBuilder != null) {
			return this.itemsBuilder.getMessageOrBuilderList();
		}
		return Collections.unmodifiableList(this.items);
	}

	/**
	 * Appends a default RecordMessage entry and returns its builder; edits made through that
	 * builder show up in this list.
	 */
	public ExtendedRecordBuilder addItemBuilder() {
		return (ExtendedRecordBuilder) getItemsFieldBuilder().addBuilder(RecordMessage.getDefaultInstance());
	}

	public ExtendedRecordBuilder addItemBuilder(int paramInt) {
		return (ExtendedRecordBuilder) getItemsFieldBuilder().addBuilder(paramInt,
				RecordMessage.getDefaultInstance());
	}

	public List<ExtendedRecordBuilder> getItemBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}

	// Moves the plain item list into a field builder on first use
	private RepeatedFieldBuilder<RecordMessage, ExtendedRecordBuilder, ConfigMessageOrBuilder2> getItemsFieldBuilder() {
		// The field builder receives the list along with a flag saying whether it is owned, so it
		// copies a shared list before changing it. items is then nulled so only one store is live.
		if (this.itemsBuilder == null) {
			this.itemsBuilder = new RepeatedFieldBuilder(this.items, (this.flags & 0x1) == 1, getParentForChildren(),
					isClean());

			this.items = null;
		}
		return this.itemsBuilder;
	}

	static EntityListBuilder2 newBuilder() {
		return create();
	}

	/**
	 * Package-level constructor that only forwards the parent; the marker argument is not used.
	 */
	EntityListBuilder2(Object paramBuilderParent, AccessMarker paramAccessMarker) {
		this(paramBuilderParent);
	}
}
