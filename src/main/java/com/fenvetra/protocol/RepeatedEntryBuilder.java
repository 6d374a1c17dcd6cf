/*
 * Builds a message holding one repeated list of BackendInfo entries, following the protobuf
 * generated-builder pattern. Entries live either in the plain items list or, once
 * getItemFieldBuilder has run, in a RepeatedFieldBuilder that takes the list over and leaves items
 * null; most accessors check itemsBuilder against null to pick the current store. Bit 0x1 of
 * bitField tracks whether items is this builder's own mutable copy: ensureItemsMutable copies
 * before the first write, and buildPartial freezes the list and shares it with the message.
 * Messages come out of buildPartial or build, and data comes in by merging another message or by
 * parsing a CodedInputStream.
 */
package com.fenvetra.protocol;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class RepeatedEntryBuilder extends GeneratedMessage.Builder<RepeatedEntryBuilder> implements RepeatedEntryOrBuilder {

	/**
	 * Bit 0x1 set means items is this builder's own ArrayList; cleared means it may be shared (the
	 * empty list or another message's list) and must be copied before any write.
	 */
	private int bitField;
	/**
	 * Store used only while itemsBuilder is null; getItemFieldBuilder sets it to null when it
	 * takes the entries over.
	 */
	private java.util.List<BackendInfo> items = java.util.Collections.emptyList();
	/**
	 * Created lazily; once non-null it owns the entries and items is no longer read.
	 */
	private com.google.protobuf.RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> itemsBuilder;

	public static final Descriptors.Descriptor getDescriptor() {
		return ProtoDescriptors.getRepeatedEntryDescriptor();
	}

	protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds the descriptor's fields to the message and builder classes so reflection-based
		// field access works.
		return ProtoDescriptors.getRepeatedEntryFieldAccessorTable().ensureFieldAccessorsInitialized(RepeatedEntryMessage.class, RepeatedEntryBuilder.class);
	}

	private RepeatedEntryBuilder() {
		initFields();
	}

	private RepeatedEntryBuilder(Object parent) {
		// The base builder reports changes through the parent it receives here.
		super(BuilderParents.of(parent));
		initFields();
	}

	private void initFields() {
		// When field builders are always wanted, the RepeatedFieldBuilder is created at once, so
		// items is never used as the store.
		if (RepeatedEntryMessage.alwaysUseFieldBuilders()) {
			getItemFieldBuilder();
		}
	}

	private static RepeatedEntryBuilder newBuilder() {
		return new RepeatedEntryBuilder();
	}

	public RepeatedEntryBuilder clear() {
		super.clear();
		if (itemsBuilder == null)
        {
			// Going back to the shared empty list with bit 0x1 cleared means the next write makes
			// a fresh copy.
			items = java.util.Collections.emptyList();
			bitField = (bitField & ~0x00000001);
			if (DynamicRulesManager_Factory.flowFlag == 0)
				return this;
		}
		itemsBuilder.clear();
		return this;
	}

	public RepeatedEntryBuilder clone() {
		// The clone gets a partial message of the current state merged into a new builder; both
		// then hold the same frozen list and each copies it on its next write.
		return newBuilder().mergeFromList(buildPartial());
	}

	public Descriptors.Descriptor getDescriptorForType() {
		return ProtoDescriptors.getRepeatedEntryDescriptor();
	}

	public RepeatedEntryMessage getDefaultInstanceForType() {
		return RepeatedEntryMessage.getDefaultInstance();
	}

	public RepeatedEntryMessage build() {
		// buildPartial does no initialization check; build adds it and throws if the message is
		// not initialized.
		RepeatedEntryMessage message = buildPartial();
		if (!message.isInitialized()) {
			throw newUninitializedMessageException(message);
		}
		return message;
	}

	public RepeatedEntryMessage buildPartial() {
		RepeatedEntryMessage message = new RepeatedEntryMessage(this, null);
		@SuppressWarnings("unused")
		int bitField = this.bitField;
		if (itemsBuilder == null) {
			// Freezing the list and clearing bit 0x1 lets the message share it; a later write
			// through this builder copies it first instead of changing the built message.
			if (((this.bitField & 0x00000001) == 0x00000001)) {
				items = java.util.Collections.unmodifiableList(items);
				this.bitField = (this.bitField & ~0x00000001);
			}
			RepeatedEntryMessage.setItems(message, items);
            if (DynamicRulesManager_Factory.flowFlag != 0)
            {
                RepeatedEntryMessage.setItems(message, itemsBuilder.build());
            }
		} else {
			RepeatedEntryMessage.setItems(message, itemsBuilder.build());
		}
		// Marks the builder clean, so its next change is again reported to a parent builder.
		onBuilt();
		return message;
	}

	public RepeatedEntryBuilder mergeFrom(Message other) {
		// Same-type messages take the typed merge; anything else goes through the base builder's
		// descriptor-driven merge.
		if (other instanceof RepeatedEntryMessage)
        {
			return mergeFromList((RepeatedEntryMessage)other);
		}
        else
        {
			super.mergeFrom(other);
			return this;
		}
	}

	public RepeatedEntryBuilder mergeFromList(RepeatedEntryMessage other) {
		int flowFlag = DynamicRulesManager_Factory.flowFlag;

		// Merging the default instance would change nothing, so the identity check skips it.
		if (other == RepeatedEntryMessage.getDefaultInstance())
			return this;

		if (itemsBuilder == null)
        {
			if (!RepeatedEntryMessage.getItemList(other).isEmpty()) {
				// With no entries of its own, the builder adopts the other message's list without
				// copying. Example: an empty builder merging [a, b] shares that list; a later
				// addItem(c) copies it into a new ArrayList [a, b, c].
				if (items.isEmpty()) {
					items = RepeatedEntryMessage.getItemList(other);
					bitField = (bitField & ~0x00000001);

                    if ( flowFlag != 0 )
                    {
                        ensureItemsMutable();
                        items.addAll(RepeatedEntryMessage.getItemList(other));
                    }
				} else {
					// Otherwise the other entries are appended after the existing ones: [x] merged
					// with [a, b] gives [x, a, b].
					ensureItemsMutable();
					items.addAll(RepeatedEntryMessage.getItemList(other));
				}
				onChanged();

                if ( flowFlag == 0 )
                {
                    mergeUnknownFields(other.getUnknownFields());
                    return this;
                }
			}
		}
 
        if ( !RepeatedEntryMessage.getItemList(other).isEmpty() ) {
            // On the field-builder path an empty builder is disposed and rebuilt around the other
            // message's list; a non-empty one gets the other entries appended.
            if ( itemsBuilder.isEmpty() ) {
                itemsBuilder.dispose();
                itemsBuilder = null;
                items = RepeatedEntryMessage.getItemList(other);
                bitField = (bitField & ~0x00000001);
                itemsBuilder =  RepeatedEntryMessage.shouldUseFieldBuilders() ? getItemFieldBuilder() : null;

                if ( flowFlag != 0 )
                {
                    itemsBuilder.addAllMessages(RepeatedEntryMessage.getItemList(other));
                }
            } else {
                itemsBuilder.addAllMessages(RepeatedEntryMessage.getItemList(other));
            }
        }
 
		// Unknown fields of the other message are merged too.
		mergeUnknownFields(other.getUnknownFields());
 
		return this;
	}

	public final boolean isInitialized() {
		return true;
	}

	public RepeatedEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		RepeatedEntryMessage parsedMessage = null;
		try {
			// parsePartialFrom reads without an initialization check.
			parsedMessage = (RepeatedEntryMessage) RepeatedEntryMessage.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			// On a parse error the partially read message is merged in the finally block before
			// the exception goes on, so fields read before the error are kept.
			parsedMessage = (RepeatedEntryMessage) e.getUnfinishedMessage();
			throw e;
		} finally {
			if (parsedMessage != null) {
				mergeFromList(parsedMessage);
			}
		}
		return this;
	}

 
	/**
	 * Copy-on-write guard: only the first write after the list was shared or frozen pays for the
	 * copy.
	 */
	private void ensureItemsMutable() {	
		if (!((bitField & 0x00000001) == 0x00000001)) {
			items = new java.util.ArrayList<BackendInfo>(items);
			bitField |= 0x00000001;
		 }
	}

	public java.util.List<BackendInfo> getItemList() {
		if (itemsBuilder == null) {
			// Wrapped read-only so callers cannot change items and skip the copy rule of bit 0x1.
			return java.util.Collections.unmodifiableList(items);
		} else {
			return itemsBuilder.getMessageList();
		}
	}

	public int getItemCount() {
		if (itemsBuilder == null) {
			return items.size();
		} else {
			return itemsBuilder.getCount();
		}
	}

	public BackendInfo getItem(int index) {
		if (itemsBuilder == null) {
			// An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
			return items.get(index);
		} else {
			return itemsBuilder.getMessage(index);
		}
	}

	public RepeatedEntryBuilder setItem(int index, BackendInfo value) {
		if (itemsBuilder == null) {
			// Null is rejected before the list is touched, so a failed call leaves the builder
			// unchanged.
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.set(index, value);
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
        itemsBuilder.setMessage(index, value);
		return this;
	}

	public RepeatedEntryBuilder setItemBuilder(int index, ReportMessageBuilder builderForValue) {
		if (itemsBuilder == null) {
			ensureItemsMutable();
			// The entry is built from builderForValue at call time; later edits to that builder do
			// not reach the stored entry.
			items.set(index, builderForValue.build());
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.setMessage(index, builderForValue.build());
		return this;
	}

	public RepeatedEntryBuilder addItem(BackendInfo value) {
		if (itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.add(value);
			onChanged();

            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.addMessage(value);
		return this;
	}

	public RepeatedEntryBuilder addItemAt(int index, BackendInfo value) {
		if (itemsBuilder == null) {
			if (value == null) {
				throw new NullPointerException();
			}
			ensureItemsMutable();
			items.add(index, value);
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.addMessage(index, value);
		return this;
	}

	public RepeatedEntryBuilder addItemBuilder(ReportMessageBuilder builderForValue) {
		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.add(builderForValue.build());
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.addMessage(builderForValue.build());
		return this;
	}

	public RepeatedEntryBuilder addItemBuilderAt(int index, ReportMessageBuilder builderForValue) {
		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.add(index, builderForValue.build());
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.addMessage(index, builderForValue.build());
		return this;
	}

	public RepeatedEntryBuilder addAllItems(Iterable<? extends BackendInfo> values) {
		if (itemsBuilder == null) {
			ensureItemsMutable();
			// The inherited addAll appends every value in order to the now-mutable list.
			addAll(values, items);
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.addAllMessages(values);
		return this;
	}

	public RepeatedEntryBuilder clearItems() {
		if (itemsBuilder == null) {
			items = java.util.Collections.emptyList();
			bitField = (bitField & ~0x00000001);
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.clear();
		return this;
	}

	public RepeatedEntryBuilder removeItem(int index) {
		if (itemsBuilder == null) {
			ensureItemsMutable();
			items.remove(index);
			onChanged();
            if ( DynamicRulesManager_Factory.flowFlag == 0 )
                return this;
		}
		itemsBuilder.remove(index);
		return this;
	}

	public ReportMessageBuilder getItemBuilder(int index) {
		// Asking for an element builder switches the field to the RepeatedFieldBuilder for the
		// rest of this builder's life.
		return getItemFieldBuilder().getBuilder(index);
	}

	public BackendInfoOrBuilder getItemOrBuilder(int index) {
		if (itemsBuilder == null) {
			return items.get(index);
		} else {
			return itemsBuilder.getMessageOrBuilder(index);
		}
	}

	public java.util.List<? extends BackendInfoOrBuilder> getItemOrBuilderList() {
		if (itemsBuilder != null) {
			return itemsBuilder.getMessageOrBuilderList();
		} else {
			return java.util.Collections.unmodifiableList(items);
		}
	}

	public ReportMessageBuilder appendItemBuilder() {
		// Appends a default BackendInfo and returns its builder so the new entry can be edited in
		// place.
		return getItemFieldBuilder().addBuilder(BackendInfo.getDefaultInstance());
	}

	public ReportMessageBuilder insertItemBuilder(int index) {
		return getItemFieldBuilder().addBuilder(index, BackendInfo.getDefaultInstance());
	}

	public java.util.List<ReportMessageBuilder> getItemBuilderList() {
		return getItemFieldBuilder().getBuilderList();
	}

	private com.google.protobuf.RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder> getItemFieldBuilder() {
		if (itemsBuilder == null) { 
			// The field builder gets the current list plus whether it is already mutable (bit
			// 0x1), so it copies only if needed; isClean tells it whether changes must be reported
			// upward.
			itemsBuilder = new com.google.protobuf.RepeatedFieldBuilder<BackendInfo, ReportMessageBuilder, BackendInfoOrBuilder>(items, ((bitField & 0x00000001) == 0x00000001), getParentForChildren(), isClean());
			// Nulling items leaves the field builder as the one store.
			items = null;
		}
		return itemsBuilder;
	}
 

	static RepeatedEntryBuilder newBuilderInternal() {

		return newBuilder();
	}

	// Lets the message class create a child builder through the private constructor
	RepeatedEntryBuilder(Object parent, AccessMarker token) {
		this(parent);
	}

}
