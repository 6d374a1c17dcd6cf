/*
 * Collects three repeated message fields (RuleMessage items, TaggedStrings tags and Condition
 * entries) and turns them into an EntityBundle. Each field is held either as a plain list or, once
 * a nested builder is requested, inside a RepeatedFieldBuilder that takes over that list, so every
 * accessor first checks which form is active. Bits in bitField record which plain lists are
 * private ArrayLists the builder may edit in place; any other list is copied before the first
 * write. buildPartial hands the lists to the new message and marks them unmodifiable, mergeMessage
 * appends another bundle's lists, and the getters at the end serve EntityBundleOrBuilder by
 * delegating to the per-field accessors.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage.Builder;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReportBuilder extends Builder<ReportBuilder> implements EntityBundleOrBuilder {
	/**
	 * Bit 0x1 covers items, 0x2 tags and 0x4 entries. A set bit means the matching plain list is
	 * an ArrayList this builder created and may mutate. A clear bit means the list may be shared:
	 * the empty list, a list adopted from another message, or one already handed to a built
	 * message.
	 */
	private int                                                                              bitField;
	/**
	 * Used only while itemsBuilder is null; getItemsFieldBuilder moves the list into the field
	 * builder and sets this to null, so only one of the pair holds the items at a time.
	 */
	private List<RuleMessage>                                                                items    = Collections.<RuleMessage> emptyList();
	private RepeatedFieldBuilder<RuleMessage, RuleSetBuilder, EntityItemOrBuilder>           itemsBuilder;
	/**
	 * Tags follow the same plain-list or field-builder rule as items, with ownership tracked by
	 * bit 0x2.
	 */
	private List<TaggedStrings>                                                              tags     = Collections.<TaggedStrings> emptyList();
	private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder>                 tagsBuilder;
	/**
	 * Entries follow the same rule, with ownership tracked by bit 0x4.
	 */
	private List<Condition>                                                                  entries  = Collections.<Condition> emptyList();
	private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>                entriesBuilder;
	public static final Descriptor getDescriptor() {
		return RestApiProtos.getDescriptor39();
	}
	@Override
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		// ensureFieldAccessorsInitialized binds the reflective accessors for EntityBundle and this
		// builder class to the shared table on first use.
		return RestApiProtos.getAccessorTable39().ensureFieldAccessorsInitialized(EntityBundle.class, ReportBuilder.class);
	}
	
	private ReportBuilder() {
		maybeForceBuilderInitialization();
	}
	
	ReportBuilder(Object parent) {
		// BuilderParents.of adapts the given parent so that changes made here can be reported to
		// the enclosing builder.
		super(BuilderParents.of(parent));
		maybeForceBuilderInitialization();
	}
	
	private void maybeForceBuilderInitialization() {
		// When this returns true, all three fields start in field-builder mode; otherwise each
		// stays a plain list until a nested builder is first requested.
		if (EntityBundle.shouldForceFieldBuilders()) {
			getItemsFieldBuilder();
			getTagsFieldBuilder();
			getEntriesFieldBuilder();
		}
	}
	
	private static ReportBuilder create() {
		return new ReportBuilder();
	}
	
	@Override
	public ReportBuilder clear() {
		boolean bol = DynamicRulesManager_Factory.B;
		// super.clear resets the inherited state, such as unknown fields. Each field is then reset
		// in its current mode: a plain list becomes the empty list with its ownership bit cleared,
		// while an existing field builder is cleared and kept.
		super.clear();
		if (itemsBuilder == null) {
			items = Collections.emptyList();
			bitField = (bitField & ~0x00000001);
			if (bol) {itemsBuilder.clear();}
		} else {
			itemsBuilder.clear();
		}
		if (tagsBuilder == null) {
			tags = Collections.emptyList();
			bitField = (bitField & ~0x00000002);
			if (bol) {tagsBuilder.clear();}
		} else {
			tagsBuilder.clear();
		}
		if (entriesBuilder == null) {
			entries = Collections.emptyList();
			bitField = (bitField & ~0x00000004);
			if (!bol) {return this;}
		}
		entriesBuilder.clear();
		return this;
	}
	
	@Override
	public ReportBuilder clone() {
		// Snapshots the current state with buildPartial and merges it into a fresh builder. The
		// plain lists then end up unmodifiable with their bits cleared in both builders, so either
		// one copies before its next write.
		return create().mergeMessage(buildPartial());
	}
	
	@Override
	public Descriptor getDescriptorForType() {
		return RestApiProtos.getDescriptor39();
	}
	
	@Override
	public EntityBundle getDefaultInstanceForType() {
		return EntityBundle.getDefaultInstance();
	}
	
	@Override
	public EntityBundle build() {
		// Same as buildPartial, but rejects the result with an UninitializedMessageException when
		// isInitialized on it is false.
		EntityBundle entityBundle = buildPartial();
		if (!entityBundle.isInitialized()) {
			throw newUninitializedMessageException(entityBundle);
		}
		return entityBundle;
	}
	
	@Override
	public EntityBundle buildPartial() {
		boolean bol = DynamicRulesManager_Factory.B;
		EntityBundle response = new EntityBundle(this, (AccessTag) null);
		int from_bitField = bitField;
		if (itemsBuilder == null) {
			// The owned list is wrapped as unmodifiable and its bit cleared instead of being
			// copied. The next write on this builder therefore goes through ensureItemsIsMutable,
			// which copies it, and the built message never sees later edits.
			if ((bitField & 0x00000001) == 0x00000001) {
				items = Collections.unmodifiableList(items);
				bitField = (bitField & ~0x00000001);
			}
			EntityBundle.setEntities(response,items);if (bol) {EntityBundle.setEntities(response,itemsBuilder.build());}
		} else {
			// In field-builder mode, the field builder produces the list for the message.
			EntityBundle.setEntities(response,itemsBuilder.build());
		}
		if (tagsBuilder == null) {
			// Same hand-over as for items, using bit 0x2.
			if ((bitField & 0x00000002) == 0x00000002) {
				tags = Collections.unmodifiableList(tags);
				bitField = (bitField & ~0x00000002);
			}
			EntityBundle.setFilters(response,tags);if (bol) {EntityBundle.setFilters(response,tagsBuilder.build());}
		} else {
			EntityBundle.setFilters(response,tagsBuilder.build());
		}
		if (entriesBuilder == null) {
			// Same hand-over as for items, using bit 0x4.
			if ((bitField & 0x00000004) == 0x00000004) {
				entries = Collections.unmodifiableList(entries);
				bitField = (bitField & ~0x00000004);
			}
			EntityBundle.setGroups(response,entries);if (bol) {EntityBundle.setGroups(response,entriesBuilder.build());}
		} else {
			EntityBundle.setGroups(response,entriesBuilder.build());
		}
		// Library hook that marks this builder as built, so the next change is reported to a
		// parent builder again.
		onBuilt();
		return response;
	}
	
	@Override
	public ReportBuilder mergeFrom(Message message) {
		// A bundle takes the typed merge below. Any other message falls back to the reflective
		// field-by-field merge in the superclass.
		if (message instanceof EntityBundle) {
			return mergeMessage((EntityBundle) message);
		}
		super.mergeFrom(message);
		return this;
	}
	
	public ReportBuilder mergeMessage(EntityBundle entityBundle) {
		boolean bol = DynamicRulesManager_Factory.B;
		// Merging the default instance adds nothing, so an identity check returns early.
		if (entityBundle == EntityBundle.getDefaultInstance()) {
			return this;
		}
		// In list mode, an empty own list simply adopts the other bundle's list, with its bit
		// cleared so that it is copied before any write. Otherwise the own list is made mutable
		// and the other list is appended. Example: own items [a], incoming [b, c]:
		// ensureItemsIsMutable copies [a] into a new ArrayList and sets bit 0x1, and addAll gives
		// [a, b, c].
		l1: {
			if (itemsBuilder == null) {
				if (EntityBundle.getEntitiesOf(entityBundle).isEmpty()) {
					break l1;
				}
				if (items.isEmpty()) {
					items = EntityBundle.getEntitiesOf(entityBundle);
					bitField = (bitField & ~0x00000001);
					if (bol) {ensureItemsIsMutable();items.addAll(EntityBundle.getEntitiesOf(entityBundle));}
				} else {
					ensureItemsIsMutable();
					items.addAll(EntityBundle.getEntitiesOf(entityBundle));
				}
				onChanged();
				if (!bol) {break l1;}
			}
			// In field-builder mode, incoming items are appended to the existing builder unless
			// that builder holds nothing.
			if (!EntityBundle.getEntitiesOf(entityBundle).isEmpty()) {
				if (itemsBuilder.isEmpty()) {
					// An empty field builder is detached from this parent before being dropped.
					// The incoming list is then adopted, and a new field builder over it is
					// created only when EntityBundle.useEntitiesFieldBuilder() returns true.
					itemsBuilder.dispose();
					itemsBuilder = null;
					items = EntityBundle.getEntitiesOf(entityBundle);
					bitField = (bitField & ~0x00000001);
					itemsBuilder = EntityBundle.useEntitiesFieldBuilder() ? getItemsFieldBuilder() : null;if (bol) {itemsBuilder.addAllMessages(EntityBundle.getEntitiesOf(entityBundle));}
				} else {
					itemsBuilder.addAllMessages(EntityBundle.getEntitiesOf(entityBundle));
				}
			}
		}
		// Tags merge exactly as items do, with bit 0x2 and useFiltersFieldBuilder deciding whether
		// a field builder is recreated.
		l2: {
			if (tagsBuilder == null) {
				if (EntityBundle.getFiltersOf(entityBundle).isEmpty()) {
					break l2;
				}
				if (tags.isEmpty()) {
					tags = EntityBundle.getFiltersOf(entityBundle);
					bitField = (bitField & ~0x00000002);
					if (bol) {ensureTagsIsMutable();tags.addAll(EntityBundle.getFiltersOf(entityBundle));}
				} else {
					ensureTagsIsMutable();
					tags.addAll(EntityBundle.getFiltersOf(entityBundle));
				}
				onChanged();
				if (!bol) {break l2;}
			}
			if (!EntityBundle.getFiltersOf(entityBundle).isEmpty()) {
				if (tagsBuilder.isEmpty()) {
					tagsBuilder.dispose();
					tagsBuilder = null;
					tags = EntityBundle.getFiltersOf(entityBundle);
					bitField = (bitField & ~0x00000002);
					tagsBuilder = EntityBundle.useFiltersFieldBuilder() ? getTagsFieldBuilder() : null;if (bol) {tagsBuilder.addAllMessages(EntityBundle.getFiltersOf(entityBundle));}
				} else {
					tagsBuilder.addAllMessages(EntityBundle.getFiltersOf(entityBundle));
				}
			}
		}
		// Entries merge the same way, but as the last field, so each exit from this part also
		// merges the other bundle's unknown fields before returning.
		if (entriesBuilder == null) {
			if (EntityBundle.getGroupsOf(entityBundle).isEmpty()) {
				// Even when the incoming bundle has no entries, its unknown fields still have to
				// be merged before the early return.
				this.mergeUnknownFields(entityBundle.getUnknownFields());
				return this;
			}
			if (entries.isEmpty()) {
				entries = EntityBundle.getGroupsOf(entityBundle);
				bitField = (bitField & ~0x00000004);
				if (bol) {ensureEntriesIsMutable();entries.addAll(EntityBundle.getGroupsOf(entityBundle));}
			} else {
				ensureEntriesIsMutable();
				entries.addAll(EntityBundle.getGroupsOf(entityBundle));
			}
			onChanged();
			if (!bol) {this.mergeUnknownFields(entityBundle.getUnknownFields());return this;}
		}
		if (!EntityBundle.getGroupsOf(entityBundle).isEmpty()) {
			if (entriesBuilder.isEmpty()) {
				entriesBuilder.dispose();
				entriesBuilder = null;
				entries = EntityBundle.getGroupsOf(entityBundle);
				bitField = (bitField & ~0x00000004);
				entriesBuilder = EntityBundle.useGroupsFieldBuilder() ? getEntriesFieldBuilder() : null;if (bol) {entriesBuilder.addAllMessages(EntityBundle.getGroupsOf(entityBundle));}
			} else {
				entriesBuilder.addAllMessages(EntityBundle.getGroupsOf(entityBundle));
			}
		}
		// Unknown fields are merged after the three repeated fields.
		this.mergeUnknownFields(entityBundle.getUnknownFields());
		return this;
	}
	@Override
	public final boolean isInitialized() {
		boolean bol = DynamicRulesManager_Factory.B;
		// Returns false at the first nested item, tag or entry that reports itself uninitialized.
		// With all three lists empty, the result is true.
		for (int i=0; i<getItemCount(); i++) {
			if (!getItem(i).isInitialized()) {
				return false;
			}
			if (bol) break;
		}
		for (int i=0; i<getTagCount(); i++) {
			if (!getTag(i).isInitialized()) {
				return false;
			}
			if (bol) break;
		}
		for (int i=0; i<getEntryCount(); i++) {
			if (!getEntry(i).isInitialized()) {
				return false;
			}
			if (bol) break;
		}
		return true;
	}
	
	@Override
	public ReportBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
		EntityBundle entityBundle = null;
		try {
			entityBundle = (EntityBundle)EntityBundle.PARSER.parsePartialFrom(codedInputStream,extensionRegistryLite);
		} catch (InvalidProtocolBufferException invalidProtocolBufferException) {
			entityBundle = (EntityBundle)invalidProtocolBufferException.getUnfinishedMessage();
			throw invalidProtocolBufferException;
		} finally {
			if (entityBundle != null) {
				this.mergeMessage(entityBundle);
			}
		}
		return this;
	}
	private void ensureItemsIsMutable() {
		// Copy-on-write: the first write after adopting or handing over a list copies it into a
		// new ArrayList and sets bit 0x1, and later writes skip the copy.
		if ((bitField & 0x00000001) != 0x00000001) {
			items = new ArrayList<RuleMessage>(items);
			bitField = (bitField | 0x00000001);
		}
	}
	
	/**
	 * In list mode this returns a read-only view, so callers cannot modify the list behind the
	 * ownership bit.
	 */
	public List<RuleMessage> getItemList() {
		if (itemsBuilder == null) {
			return Collections.unmodifiableList(items);
		}
		else {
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
	
	/**
	 * An index outside 0 to count minus 1 fails with the list's IndexOutOfBoundsException.
	 */
	public RuleMessage getItem(int index) {
		if (itemsBuilder == null) {
			return items.get(index);
		} else {
			return itemsBuilder.getMessage(index);
		}
	}
	
	public ReportBuilder setItem(int index,RuleMessage emessage) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			// The explicit check is needed because an ArrayList would otherwise store the null
			// silently.
			if (emessage == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items.set(index,emessage);
			// onChanged reports the edit to a parent builder, if there is one.
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.setMessage(index,emessage);
		return this;
	}
	
	public ReportBuilder setItem(int index,RuleSetBuilder rsbuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			ensureItemsIsMutable();
			// The builder is built at call time and the snapshot is stored, so later changes to
			// rsbuilder do not reach this list.
			items.set(index,rsbuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.setMessage(index,rsbuilder.build());
		return this;
	}
	
	public ReportBuilder addItem(RuleMessage emessage) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			if (emessage == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items.add(emessage);
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.addMessage(emessage);
		return this;
	}
	
	/**
	 * The index may equal the current count, which appends; a larger index fails with
	 * IndexOutOfBoundsException from the list.
	 */
	public ReportBuilder addItem(int index,RuleMessage emessage) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			if (emessage == null) {
				throw new NullPointerException();
			}
			ensureItemsIsMutable();
			items.add(index,emessage);
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.addMessage(index,emessage);
		return this;
	}
	
	public ReportBuilder addItem(RuleSetBuilder rsbuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			ensureItemsIsMutable();
			items.add(rsbuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.addMessage(rsbuilder.build());
		return this;
	}
	
	public ReportBuilder addItem(int index,RuleSetBuilder rsbuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			ensureItemsIsMutable();
			items.add(index,rsbuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.addMessage(index,rsbuilder.build());
		return this;
	}
	
	public ReportBuilder addAllItems(Iterable<? extends RuleMessage> values) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			// The list is made mutable before the inherited addAll helper appends the values to
			// it.
			ensureItemsIsMutable();addAll(values,items);
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.addAllMessages(values);
		return this;
	}
	
	public ReportBuilder clearItems() {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			// Rather than clearing in place, this swaps in the empty list, because the current
			// list may be shared with a built message.
			items = Collections.emptyList();
			bitField = (bitField & ~0x00000001);
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.clear();
		return this;
	}
	
	public ReportBuilder removeItem(int index) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (itemsBuilder == null) {
			ensureItemsIsMutable();
			items.remove(index);
			onChanged();if
			(!bol) {return this;}
		}
		itemsBuilder.remove(index);
		return this;
	}
	
	/**
	 * Asking for any nested builder switches items permanently into field-builder mode; from then
	 * on every item accessor goes through itemsBuilder.
	 */
	public RuleSetBuilder getItemBuilder(int index) {
		return getItemsFieldBuilder().getBuilder(index);
	}
	
	public EntityItemOrBuilder getItemOrBuilder(int index) {
		if (itemsBuilder == null) {
			// In list mode the stored message is returned, since a message also serves as its own
			// read-only view.
			return items.get(index);
		}
		else {
			return itemsBuilder.getMessageOrBuilder(index);
		}
	}
	
	public List<? extends EntityItemOrBuilder> getItemOrBuilderList() {
		if (itemsBuilder != null) {
			return itemsBuilder.getMessageOrBuilderList();
		}
		else {
			return Collections.unmodifiableList(items);
		}
	}
	
	public RuleSetBuilder addItemBuilder() {
		// Appends a default RuleMessage and returns its builder; later edits to that builder show
		// up in the next build.
		return getItemsFieldBuilder().addBuilder(RuleMessage.getDefaultInstance());
	}
	
	public RuleSetBuilder addItemBuilder(int index) {
		return getItemsFieldBuilder().addBuilder(index,RuleMessage.getDefaultInstance());
	}
	
	public List<RuleSetBuilder> getItemBuilderList() {
		return getItemsFieldBuilder().getBuilderList();
	}
	
	private RepeatedFieldBuilder<RuleMessage, RuleSetBuilder, EntityItemOrBuilder> getItemsFieldBuilder() {
		if (itemsBuilder == null) {
			// The list and its ownership bit are handed over so the field builder knows whether it
			// may edit that list or must copy it first. isClean tells it whether changes should be
			// reported to the parent. Setting items to null afterwards leaves only the field
			// builder holding the items.
			itemsBuilder = new RepeatedFieldBuilder<RuleMessage, RuleSetBuilder, EntityItemOrBuilder>(items,(bitField & 0x00000001) == 0x00000001,getParentForChildren(),isClean());
			items = null;
		}
		return itemsBuilder;
	}
	private void ensureTagsIsMutable() {
		// Copy-on-write for tags, keyed on bit 0x2, in the same way as ensureItemsIsMutable.
		if ((bitField & 0x00000002) != 0x00000002) {
			tags = new ArrayList<TaggedStrings>(tags);
			bitField = (bitField | 0x00000002);
		}
	}
	
	public List<TaggedStrings> getTagList() {
		if (tagsBuilder == null) {
			return Collections.unmodifiableList(tags);
		}
		else {
			return tagsBuilder.getMessageList();
		}
	}
	
	public int getTagCount() {
		if (tagsBuilder == null) {
			return tags.size();
		} else {
			return tagsBuilder.getCount();
		}
	}
	
	public TaggedStrings getTag(int index) {
		if (tagsBuilder == null) {
			return tags.get(index);
		} else {
			return tagsBuilder.getMessage(index);
		}
	}
	
	public ReportBuilder setTag(int index,TaggedStrings tagStrings) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			// As with items, nulls are rejected before they reach the ArrayList.
			if (tagStrings == null) {
				throw new NullPointerException();
			}
			ensureTagsIsMutable();
			tags.set(index,tagStrings);
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.setMessage(index,tagStrings);
		return this;
	}
	
	public ReportBuilder setTag(int index,RuleBuilder rulesBuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			ensureTagsIsMutable();
			// The RuleBuilder is built now, so later edits to it do not reach this list.
			tags.set(index,rulesBuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.setMessage(index,rulesBuilder.build());
		return this;
	}
	
	public ReportBuilder addTag(TaggedStrings tagStrings) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			if (tagStrings == null) {
				throw new NullPointerException();
			}
			ensureTagsIsMutable();
			tags.add(tagStrings);
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.addMessage(tagStrings);
		return this;
	}
	
	public ReportBuilder addTag(int index,TaggedStrings tagStrings) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			if (tagStrings == null) {
				throw new NullPointerException();
			}
			ensureTagsIsMutable();
			tags.add(index,tagStrings);
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.addMessage(index,tagStrings);
		return this;
	}
	
	public ReportBuilder addTag(RuleBuilder rulesBuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			ensureTagsIsMutable();
			tags.add(rulesBuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.addMessage(rulesBuilder.build());
		return this;
	}
	
	public ReportBuilder addTag(int index,RuleBuilder rulesBuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			ensureTagsIsMutable();
			tags.add(index,rulesBuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.addMessage(index,rulesBuilder.build());
		return this;
	}
	
	public ReportBuilder addAllTags(Iterable<? extends TaggedStrings> values) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			// The list is made mutable before the inherited helper appends the values to it.
			ensureTagsIsMutable();addAll(values,tags);
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.addAllMessages(values);
		return this;
	}
	
	public ReportBuilder clearTags() {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			// As with clearItems, the empty list replaces a list that may be shared.
			tags = Collections.emptyList();
			bitField = (bitField & ~0x00000002);
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.clear();
		return this;
	}
	
	public ReportBuilder removeTag(int index) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (tagsBuilder == null) {
			ensureTagsIsMutable();
			tags.remove(index);
			onChanged();if
			(!bol) {return this;}
		}
		tagsBuilder.remove(index);
		return this;
	}
	
	/**
	 * This call moves tags permanently into field-builder mode.
	 */
	public RuleBuilder getTagBuilder(int index) {
		return getTagsFieldBuilder().getBuilder(index);
	}
	
	public EntryOrBuilder getTagOrBuilder(int index) {
		if (tagsBuilder == null) {
			return tags.get(index);
		}
		else {
			return tagsBuilder.getMessageOrBuilder(index);
		}
	}
	
	public List<? extends EntryOrBuilder> getTagOrBuilderList() {
		if (tagsBuilder != null) {
			return tagsBuilder.getMessageOrBuilderList();
		}
		else {
			return Collections.unmodifiableList(tags);
		}
	}
	
	public RuleBuilder addTagBuilder() {
		// Appends a default TaggedStrings and returns its live builder.
		return getTagsFieldBuilder().addBuilder(TaggedStrings.getDefaultInstance());
	}
	
	public RuleBuilder addTagBuilder(int index) {
		return getTagsFieldBuilder().addBuilder(index,TaggedStrings.getDefaultInstance());
	}
	
	public List<RuleBuilder> getTagBuilderList() {
		return getTagsFieldBuilder().getBuilderList();
	}
	
	private RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder> getTagsFieldBuilder() {
		if (tagsBuilder == null) {
			// The tag list and bit 0x2 are handed to the new field builder, and tags is then set
			// to null.
			tagsBuilder = new RepeatedFieldBuilder<TaggedStrings, RuleBuilder, EntryOrBuilder>(tags,(bitField & 0x00000002) == 0x00000002,getParentForChildren(),isClean());
			tags = null;
		}
		return tagsBuilder;
	}
	private void ensureEntriesIsMutable() {
		// Copy-on-write for entries, keyed on bit 0x4.
		if ((bitField & 0x00000004) != 0x00000004) {
			entries = new ArrayList<Condition>(entries);
			bitField = (bitField | 0x00000004);
		}
	}
	public List<Condition> getEntryList() {
		if (entriesBuilder == null) {
			return Collections.unmodifiableList(entries);
		}
		else {
			return entriesBuilder.getMessageList();
		}
	}
	
	public int getEntryCount() {
		if (entriesBuilder == null) {
			return entries.size();
		} else {
			return entriesBuilder.getCount();
		}
	}
	
	public Condition getEntry(int index) {
		if (entriesBuilder == null) {
			return entries.get(index);
		} else {
			return entriesBuilder.getMessage(index);
		}
	}
	
	public ReportBuilder setEntry(int index,Condition conditionGroup) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			// Rejects null before it reaches the ArrayList in list mode.
			if (conditionGroup == null) {
				throw new NullPointerException();
			}
			ensureEntriesIsMutable();
			entries.set(index,conditionGroup);
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.setMessage(index,conditionGroup);
		return this;
	}
	
	public ReportBuilder setEntry(int index,EntryBuilder entrybuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			ensureEntriesIsMutable();
			// The EntryBuilder is built now, so later edits to it do not reach this list.
			entries.set(index,entrybuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.setMessage(index,entrybuilder.build());
		return this;
	}
	
	public ReportBuilder addEntry(Condition conditionGroup) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			if (conditionGroup == null) {
				throw new NullPointerException();
			}
			ensureEntriesIsMutable();
			entries.add(conditionGroup);
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.addMessage(conditionGroup);
		return this;
	}
	
	public ReportBuilder addEntry(int index,Condition conditionGroup) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			if (conditionGroup == null) {
				throw new NullPointerException();
			}
			ensureEntriesIsMutable();
			entries.add(index,conditionGroup);
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.addMessage(index,conditionGroup);
		return this;
	}
	
	public ReportBuilder addEntry(EntryBuilder entrybuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			ensureEntriesIsMutable();
			entries.add(entrybuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.addMessage(entrybuilder.build());
		return this;
	}
	
	public ReportBuilder addEntry(int index,EntryBuilder entrybuilder) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			ensureEntriesIsMutable();
			entries.add(index,entrybuilder.build());
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.addMessage(index,entrybuilder.build());
		return this;
	}
	
	public ReportBuilder addAllEntries(Iterable<? extends Condition> values) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			// The list is made mutable before the inherited helper appends the values to it.
			ensureEntriesIsMutable();addAll(values,entries);
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.addAllMessages(values);
		return this;
	}
	
	public ReportBuilder clearEntries() {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			// The empty list replaces a list that may be shared with a built message.
			entries = Collections.emptyList();
			bitField = (bitField & ~0x00000004);
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.clear();
		return this;
	}
	
	public ReportBuilder removeEntry(int index) {
		boolean bol = DynamicRulesManager_Factory.B;
		if (entriesBuilder == null) {
			ensureEntriesIsMutable();
			entries.remove(index);
			onChanged();if
			(!bol) {return this;}
		}
		entriesBuilder.remove(index);
		return this;
	}
	
	/**
	 * This call moves entries permanently into field-builder mode.
	 */
	public EntryBuilder getEntryBuilder(int index) {
		return getEntriesFieldBuilder().getBuilder(index);
	}
	
	public ConditionOrBuilder getEntryOrBuilder(int index) {
		if (entriesBuilder == null) {
			return entries.get(index);
		}
		else {
			return entriesBuilder.getMessageOrBuilder(index);
		}
	}
	
	public List<? extends ConditionOrBuilder> getEntryOrBuilderList() {
		if (entriesBuilder != null) {
			return entriesBuilder.getMessageOrBuilderList();
		}
		else {
			return Collections.unmodifiableList(entries);
		}
	}
	
	public EntryBuilder addEntryBuilder() {
		// Appends a default Condition and returns its live builder.
		return getEntriesFieldBuilder().addBuilder(Condition.getDefaultInstance());
	}
	
	public EntryBuilder addEntryBuilder(int index) {
		return getEntriesFieldBuilder().addBuilder(index,Condition.getDefaultInstance());
	}
	
	public List<EntryBuilder> getEntryBuilderList() {
		return getEntriesFieldBuilder().getBuilderList();
	}
	
	private RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder> getEntriesFieldBuilder() {
		if (entriesBuilder == null) {
			// The entry list and bit 0x4 are handed to the new field builder, and entries is then
			// set to null.
			entriesBuilder = new RepeatedFieldBuilder<Condition, EntryBuilder, ConditionOrBuilder>(entries,(bitField & 0x00000004) == 0x00000004,getParentForChildren(),isClean());
			entries = null;
		}
		return entriesBuilder;
	}
	
	/**
	 * This package-level factory is the only way callers outside the class reach the private
	 * no-argument constructor.
	 */
	static ReportBuilder newBuilder() {
		return create();
	}

    // EntityBundleOrBuilder reads these fields under its own names
    public List<RuleMessage> getItemsList() {
        return getItemList();
    }

    public RuleMessage getItems(int index) {
        return getItem(index);
    }

    public int getItemsCount() {
        return getItemCount();
    }

    public List<? extends EntityItemOrBuilder> getItemsOrBuilderList() {
        return getItemOrBuilderList();
    }

    public EntityItemOrBuilder getItemsOrBuilder(int index) {
        return getItemOrBuilder(index);
    }

    /**
     * The tags accessors for the interface follow the same delegation as the items accessors
     * above.
     */
    public List<TaggedStrings> getTagsList() {
        return getTagList();
    }

    public TaggedStrings getTags(int index) {
        return getTag(index);
    }

    public int getTagsCount() {
        return getTagCount();
    }

    public List<? extends EntryOrBuilder> getTagsOrBuilderList() {
        return getTagOrBuilderList();
    }

    public EntryOrBuilder getTagsOrBuilder(int index) {
        return getTagOrBuilder(index);
    }

    /**
     * The interface's conditions accessors map onto the entry accessors, so they follow the same
     * plain-list or field-builder mode.
     */
    public List<Condition> getConditionsList() {
        return getEntryList();
    }

    public Condition getConditions(int index) {
        return getEntry(index);
    }

    public int getConditionsCount() {
        return getEntryCount();
    }

    public List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        return getEntryOrBuilderList();
    }

    /**
     * Like getEntryOrBuilder, this returns the stored message in list mode and the field builder's
     * view otherwise.
     */
    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        return getEntryOrBuilder(index);
    }
}
