/*
 * Holds an immutable protobuf message made of three repeated nested-message lists: entities (field
 * 1), filters (field 2) and groups (field 3). The stream constructor appends each record to its
 * list, then freezes each list it created as unmodifiable; a list that never appears keeps the
 * empty list set by initFields. isInitialized, getSerializedSize and writeTo walk the lists in
 * field order, and the first two cache their results. The trailing getItems*, getTags* and
 * getConditions* methods forward to the entities, filters and groups accessors respectively.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.List;

public final class EntityBundle extends
		GeneratedMessage implements
		EntityBundleOrBuilder {
	// Use EntityBundle.newBuilder() to construct.
	private EntityBundle(GeneratedMessage.Builder<?> builder) {
		super(builder);
		// Keeps the builder's unknown fields so they are written back out by writeTo.
		this.unknownFields = builder.getUnknownFields();
	}

	private EntityBundle(boolean noInit) {
		// Used only by the static block for the default instance; the lists stay null until
		// initFields runs there.
		this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
	}

	private static final EntityBundle defaultInstance;

	public static EntityBundle getDefaultInstance() {
		return defaultInstance;
	}

	public EntityBundle defaultInstanceForType() {
		return defaultInstance;
	}

	private final com.google.protobuf.UnknownFieldSet unknownFields;

	@Override
	public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tagged records until tag 0 or an end-group tag; 10, 18 and 26 are fields 1, 2 and 3 as
	 * length-delimited messages.
	 */
	private EntityBundle(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		// Each list starts as the immutable empty list, which is why the first record of a field
		// must swap in a new ArrayList.
		initFields();
		// Bit 1 means entities, 2 filters and 4 groups have been replaced by a growable ArrayList
		// during this parse.
		int mutable_bitField0_ = 0;
		com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
				.newBuilder();
		try {
			boolean done = false;
			do {
				if (done)
					break;
				int tag = input.readTag();
				// a case only runs on into the next one while controlFlag is set
				switch (tag) {
				case 0:
					done = true;
					if (!controlFlag)
						continue;
				default:
					// Stores unrecognised fields; a false result means an end-group tag and ends
					// the parse.
					if (parseUnknownField(input, unknownFields,
							extensionRegistry, tag))
						continue;
					done = true;
					if (!controlFlag)
						continue;
				case 10:
					// With two tag-10 records, the first one creates the list and sets bit 1, and
					// the second sees the bit and appends, giving a count of 2.
					if ((mutable_bitField0_ & 1) != 1) {
						entities = new java.util.ArrayList<RuleMessage>();
						mutable_bitField0_ |= 1;
					}
					entities.add(input.readMessage(RuleMessage.PARSER,
							extensionRegistry));
					if (!controlFlag)
						continue;
				case 18:
					if ((mutable_bitField0_ & 2) != 2) {
						filters = new java.util.ArrayList<TaggedStrings>();
						mutable_bitField0_ |= 2;
					}
					filters.add(input.readMessage(TaggedStrings.parser,
							extensionRegistry));
					if (!controlFlag)
						continue;
				case 26:
					if ((mutable_bitField0_ & 4) != 4) {
						groups = new java.util.ArrayList<Condition>();
						mutable_bitField0_ |= 4;
					}
					groups.add(input.readMessage(Condition.PARSER,
							extensionRegistry));
				}
			} while (!controlFlag);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			// Attaches the partly read message so a caller can see what came before the failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			throw new com.google.protobuf.InvalidProtocolBufferException(e
					.getMessage()).setUnfinishedMessage(this);
		} finally {
			// Wraps only the lists this parse created. Because this runs in finally, the partial
			// message attached to an exception also ends up with frozen lists.
			if (((mutable_bitField0_ & 1) == 1)) {
				entities = java.util.Collections.unmodifiableList(entities);
			}
			if (((mutable_bitField0_ & 2) == 2)) {
				filters = java.util.Collections.unmodifiableList(filters);
			}
			if (((mutable_bitField0_ & 4) == 4)) {
				groups = java.util.Collections.unmodifiableList(groups);
			}
			// Always assigned here, on success or failure, since the field is final.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return RestApiProtos.getDescriptor39();
	}

	/**
	 * Binds reflection over this message to ReportBuilder, the same type newBuilder returns.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return RestApiProtos.getAccessorTable39().ensureFieldAccessorsInitialized(
						EntityBundle.class, ReportBuilder.class);
	}

	/**
	 * Every static parse overload below delegates to this parser.
	 */
	public static com.google.protobuf.Parser<EntityBundle> PARSER = new EntityBundleParser();

	@Override
	public com.google.protobuf.Parser<EntityBundle> getParserForType() {
		return PARSER;
	}

	public static final int ENTITIES_FIELD_NUMBER = 1;
	private java.util.List<RuleMessage> entities;

	public java.util.List<RuleMessage> getEntitiesList() {
		return entities;
	}

	/**
	 * The same list as getEntitiesList, viewed through the wider read-only element type.
	 */
	public java.util.List<? extends EntityItemOrBuilder> getEntitiesOrBuilderList() {
		return entities;
	}

	public int getEntitiesCount() {
		return entities.size();
	}

	/**
	 * Index rules are those of List.get, so an index outside 0 to count - 1 throws.
	 */
	public RuleMessage getEntities(int index) {
		return entities.get(index);
	}

	public EntityItemOrBuilder getEntitiesOrBuilder(int index) {
		return entities.get(index);
	}

	public static final int FILTERS_FIELD_NUMBER = 2;
	private java.util.List<TaggedStrings> filters;

	public java.util.List<TaggedStrings> getFiltersList() {
		return filters;
	}

	public java.util.List<? extends EntryOrBuilder> getFiltersOrBuilderList() {
		return filters;
	}

	public int getFiltersCount() {
		return filters.size();
	}

	public TaggedStrings getFilters(int index) {
		return filters.get(index);
	}

	public EntryOrBuilder getFiltersOrBuilder(int index) {
		return filters.get(index);
	}

	public static final int GROUPS_FIELD_NUMBER = 3;
	private java.util.List<Condition> groups;

	public java.util.List<Condition> getGroupsList() {
		return groups;
	}

	public java.util.List<? extends ConditionOrBuilder> getGroupsOrBuilderList() {
		return groups;
	}

	public int getGroupsCount() {
		return groups.size();
	}

	public Condition getGroups(int index) {
		return groups.get(index);
	}

	public ConditionOrBuilder getGroupsOrBuilder(int index) {
		return groups.get(index);
	}

	private void initFields() {
		// Defaults every repeated field to an empty list, so the count getters return 0 instead of
		// failing on null.
		entities = java.util.Collections.emptyList();
		filters = java.util.Collections.emptyList();
		groups = java.util.Collections.emptyList();
	}

	/**
	 * Caches the check: -1 means not yet computed, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Empty lists pass. The first element that is not initialized makes the result false, and
		// that result is cached.
		for (int i = 0; i < getEntitiesCount(); i++) {
			if (!getEntities(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (controlFlag)
				break;
		}
		for (int i = 0; i < getFiltersCount(); i++) {
			if (!getFilters(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (controlFlag)
				break;
		}
		for (int i = 0; i < getGroupsCount(); i++) {
			if (!getGroups(i).isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (controlFlag)
				break;
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		// Computes and caches the sizes first, so nested length prefixes are ready before writing.
		getSerializedSize();
		for (int i = 0; i < entities.size(); i++) {
			// Each element is written as its own record under the same field number, in list
			// order, which is how a repeated field is encoded.
			output.writeMessage(1, entities.get(i));
			if (controlFlag)
				break;
		}
		for (int i = 0; i < filters.size(); i++) {
			output.writeMessage(2, filters.get(i));
			if (controlFlag)
				break;
		}
		for (int i = 0; i < groups.size(); i++) {
			output.writeMessage(3, groups.get(i));
			if (controlFlag)
				break;
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		size = 0;
		for (int i = 0; i < entities.size(); i++) {
			// Each element costs its tag, a varint length and the body; a 5-byte entity adds 1 + 1
			// + 5 = 7 bytes.
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(1, entities.get(i));
			if (controlFlag)
				break;
		}
		for (int i = 0; i < filters.size(); i++) {
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(2, filters.get(i));
			if (controlFlag)
				break;
		}
		for (int i = 0; i < groups.size(); i++) {
			size += com.google.protobuf.CodedOutputStream
					.computeMessageSize(3, groups.get(i));
			if (controlFlag)
				break;
		}
		// Unknown fields are counted so their bytes survive a round trip.
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	private static final long serialVersionUID = 0L;

	@Override
	protected java.lang.Object writeReplace()
			throws java.io.ObjectStreamException {
		// Uses GeneratedMessage's replacement object for Java serialization.
		return super.writeReplace();
	}

	public static EntityBundle parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static EntityBundle parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static EntityBundle parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static EntityBundle parseFrom(byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static EntityBundle parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static EntityBundle parseFrom(java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix, then one message of that length.
	 */
	public static EntityBundle parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static EntityBundle parseDelimitedFrom(
			java.io.InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static EntityBundle parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static EntityBundle parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static ReportBuilder newBuilder() {
		return ReportBuilder.newBuilder();
	}

	public ReportBuilder builderForType() {
		return newBuilder();
	}

	public static ReportBuilder newBuilder(
			EntityBundle prototype) {
		// A fresh builder with the prototype merged in starts out holding the prototype's list
		// elements.
		return newBuilder().mergeMessage(prototype);
	}

	public ReportBuilder builderFromThis() {
		return newBuilder(this);
	}

	protected ReportBuilder createBuilder(
			GeneratedMessage.BuilderParent parent) {
		// The parent builder is notified when this nested builder changes.
		return new ReportBuilder(parent);
	}

	@Override
	protected Message.Builder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		return createBuilder(parent);
	}

	@Override
	public Message.Builder toBuilder() {
		return builderFromThis();
	}

	@Override
	public Message.Builder newBuilderForType() {
		return builderForType();
	}

	@Override
	public Message getDefaultInstanceForType() {
		return defaultInstanceForType();
	}

	/**
	 * Package-visible constructors that forward to the private ones; the tag argument is not used.
	 */
	EntityBundle(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry,
			AccessTag tag)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	static boolean shouldForceFieldBuilders() {
		// Returns GeneratedMessage's alwaysUseFieldBuilders flag, as do the three use*FieldBuilder
		// methods below.
		return alwaysUseFieldBuilders;
	}

	EntityBundle(GeneratedMessage.Builder builder, AccessTag tag) {
		this(builder);
	}

	/**
	 * Replaces the list outright without wrapping it. Call these before the size or initialization
	 * check first caches a result, because neither cache is cleared here.
	 */
	static List setEntities(EntityBundle bundle, List value) {
		bundle.entities = value;
		return value;
	}

	static List setFilters(EntityBundle bundle, List value) {
		bundle.filters = value;
		return value;
	}

	static List setGroups(EntityBundle bundle, List value) {
		bundle.groups = value;
		return value;
	}

	/**
	 * Returns the field itself rather than a copy, so changes made through it show in this
	 * message.
	 */
	static List getEntitiesOf(EntityBundle bundle) {
		return bundle.entities;
	}

	static boolean useEntitiesFieldBuilder() {
		return alwaysUseFieldBuilders;
	}

	static List getFiltersOf(EntityBundle bundle) {
		return bundle.filters;
	}

	static boolean useFiltersFieldBuilder() {
		return alwaysUseFieldBuilders;
	}

	static List getGroupsOf(EntityBundle bundle) {
		return bundle.groups;
	}

	static boolean useGroupsFieldBuilder() {
		return alwaysUseFieldBuilders;
	}

	static {
		// Built without input, then given empty lists, so every count on it is 0.
		defaultInstance = new EntityBundle(true);
		defaultInstance.initFields();
	}

    // EntityBundleOrBuilder reads these fields under its own names
    public List<RuleMessage> getItemsList() {
        // Items are the entities list under another name.
        return getEntitiesList();
    }

    public RuleMessage getItems(int index) {
        return getEntities(index);
    }

    public int getItemsCount() {
        return getEntitiesCount();
    }

    public List<? extends EntityItemOrBuilder> getItemsOrBuilderList() {
        return getEntitiesOrBuilderList();
    }

    public EntityItemOrBuilder getItemsOrBuilder(int index) {
        return getEntitiesOrBuilder(index);
    }

    /**
     * Tags are the filters list under another name.
     */
    public List<TaggedStrings> getTagsList() {
        return getFiltersList();
    }

    public TaggedStrings getTags(int index) {
        return getFilters(index);
    }

    public int getTagsCount() {
        return getFiltersCount();
    }

    public List<? extends EntryOrBuilder> getTagsOrBuilderList() {
        return getFiltersOrBuilderList();
    }

    public EntryOrBuilder getTagsOrBuilder(int index) {
        return getFiltersOrBuilder(index);
    }

    /**
     * Conditions are the groups list under another name.
     */
    public List<Condition> getConditionsList() {
        return getGroupsList();
    }

    public Condition getConditions(int index) {
        return getGroups(index);
    }

    public int getConditionsCount() {
        return getGroupsCount();
    }

    public List<? extends ConditionOrBuilder> getConditionsOrBuilderList() {
        return getGroupsOrBuilderList();
    }

    public ConditionOrBuilder getConditionsOrBuilder(int index) {
        return getGroupsOrBuilder(index);
    }
}
