/*
 * Holds one immutable protobuf message with five optional fields: an enum entity type (field 1)
 * and four nested messages for the entity reference, scope, match and limit (fields 2 to 5). The
 * stream constructor reads tagged records into the fields and sets one bit of bitField0_ for each
 * field it sees. The has* methods, isInitialized, getSerializedSize and writeTo all test those
 * bits to decide which fields count as present. The size and the initialization check are computed
 * once and cached, which holds only while the package-level static setters are not used after the
 * first such call.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AffectedEntity extends GeneratedMessage implements AffectedEntityOrBuilder {
	// Use AffectedEntity.newBuilder() to construct.
	private AffectedEntity(GeneratedMessage.Builder<?> builder) {
		// Keeps the builder's unknown fields so records it did not recognise are written back out
		// by writeTo.
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	/**
	 * Called only from the static block to make the default instance; the fields stay null until
	 * initFields runs there.
	 */
	private AffectedEntity(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	/**
	 * Its bitField0_ is zero, so every has* method reports false on it.
	 */
	private static final AffectedEntity defaultInstance;

	public static AffectedEntity getDefaultInstance() {
		return defaultInstance;
	}

	public AffectedEntity defaultInstanceForType() {
		return defaultInstance;
	}

	private final UnknownFieldSet unknownFields;

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	/**
	 * Reads tagged records until tag 0 or an end-group tag. A tag is (field number << 3) | wire
	 * type, so 8 is field 1 as a varint, and 18, 26, 34 and 42 are fields 2 to 5 as
	 * length-delimited messages.
	 */
	private AffectedEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		boolean controlFlag = DynamicRulesManager_Factory.controlFlag != 0;
		// Runs before any record is read, so a field that never appears holds its default rather
		// than null.
		initFields();
		int mutable_bitField0_ = 0;
		UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			do {
				if (done)
					break;
				// readTag returns 0 once the input is used up, which the case 0 branch turns into
				// the end of the loop.
				int tag = input.readTag();
				// a case only runs on into the next one while controlFlag is set
				switch (tag) {
				case 0:
					done = true;
					if (!controlFlag)
						continue;
				default:
					// Stores any field this class does not know in the unknown-field builder; a
					// false result means an end-group tag, which stops the parse.
					if (parseUnknownField(input, unknownFields,
							extensionRegistry, tag))
						continue;
					done = true;
					if (!controlFlag)
						continue;
				case 8: {
					int rawValue = input.readEnum();
					// valueOf gives null for a number this enum lacks. With controlFlag zero, such
					// a number is kept as an unknown varint under field 1, and the type and its
					// bit stay as they were.
					RestAPI$AffectedEntityType value = RestAPI$AffectedEntityType.valueOf(rawValue);
					if (value == null) {
						unknownFields.mergeVarintField(1, rawValue);
						if (!controlFlag)
							continue;
					}
					bitField0_ |= 0x00000001;
					entityType = value;
					if (!controlFlag)
						continue;
				}
				case 18: {
					EntityRefBuilder subBuilder = null;
					// If field 2 was already read, the new occurrence is merged into the earlier
					// value instead of replacing it, as protobuf requires for a singular message
					// field seen twice; the other message fields below do the same with their own
					// bits.
					if (((bitField0_ & 0x00000002) == 0x00000002)) {
						subBuilder = entityRef.builderFromThis();
					}
					entityRef = input.readMessage(
							EntityRef.PARSER,
							extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(entityRef);
						entityRef = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000002;
					if (!controlFlag)
						continue;
				}
				case 26: {
					AffectedEntitiesQueryBuilder subBuilder = null;
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						subBuilder = scope.toBuilder();
					}
					scope = input.readMessage(
							AffectedEntitiesQuery.PARSER,
							extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFrom(scope);
						scope = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000004;
					if (!controlFlag)
						continue;
				}
				case 34: {
					TierAffectedEntitiesBuilder subBuilder = null;
					if (((bitField0_ & 0x00000008) == 0x00000008)) {
						subBuilder = match.toBuilder();
					}
					match = input.readMessage(
							MatchSpec.PARSER,
							extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeMessage(match);
						match = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000008;
					if (!controlFlag)
						continue;
				}
				case 42: {
					NodeFilterBuilder subBuilder = null;
					if (((bitField0_ & 0x00000010) == 0x00000010)) {
						subBuilder = limit.toBuilderCopy();
					}
					limit = input.readMessage(NodeFilter.PARSER,
							extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeFilter(limit);
						limit = subBuilder.buildPartial();
					}
					bitField0_ |= 0x00000010;
				}
				}
			} while (!controlFlag);
		} catch (InvalidProtocolBufferException e) {
			// Attaches this partly filled message so a caller can see what was read before the
			// failure.
			throw e.setUnfinishedMessage(this);
		} catch (java.io.IOException e) {
			// Any other I/O failure is rethrown as a protocol error carrying the same partial
			// message.
			throw new InvalidProtocolBufferException(e.getMessage())
					.setUnfinishedMessage(this);
		} finally {
			// Runs on success and on failure, so the final unknownFields field is always assigned
			// before the constructor exits.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	public static final Descriptors.Descriptor getDescriptor() {
		return RestApiProtos.getDescriptor37();
	}

	/**
	 * Binds reflection over this message to AffectedEntityBuilder as its builder type.
	 */
	protected FieldAccessorTable internalGetFieldAccessorTable() {
		return RestApiProtos.getAccessorTable37().ensureFieldAccessorsInitialized(
						AffectedEntity.class, AffectedEntityBuilder.class);
	}

	/**
	 * Every static parseFrom and parseDelimitedFrom overload below delegates to this parser.
	 */
	public static com.google.protobuf.Parser<AffectedEntity> PARSER = new AffectedEntityParser();

	@Override
	public com.google.protobuf.Parser<AffectedEntity> getParserForType() {
		return PARSER;
	}

	/**
	 * Bit 0x1 marks entityType, 0x2 entityRef, 0x4 scope, 0x8 match and 0x10 limit; a getter whose
	 * bit is clear returns the default set by initFields.
	 */
	private int bitField0_;
	public static final int ENTITY_TYPE_FIELD_NUMBER = 1;
	private RestAPI$AffectedEntityType entityType;

	public boolean hasEntityType() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public RestAPI$AffectedEntityType getEntityType() {
		return entityType;
	}

	public static final int ENTITY_REF_FIELD_NUMBER = 2;
	private EntityRef entityRef;

	public boolean hasEntityRef() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public EntityRef getEntityRef() {
		return entityRef;
	}

	/**
	 * Returns the same object as getEntityRef, typed as the read-only view.
	 */
	public EntityRefOrBuilder getEntityRefOrBuilder() {
		return entityRef;
	}

	public static final int SCOPE_FIELD_NUMBER = 3;
	private AffectedEntitiesQuery scope;

	public boolean hasScope() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public AffectedEntitiesQuery getScope() {
		return scope;
	}

	public AffectedEntitiesQueryOrBuilder getScopeOrBuilder() {
		return scope;
	}

	public static final int MATCH_FIELD_NUMBER = 4;
	private MatchSpec match;

	public boolean hasMatch() {
		return ((bitField0_ & 0x00000008) == 0x00000008);
	}

	public MatchSpec getMatch() {
		return match;
	}

	public MatchSpecOrBuilder getMatchOrBuilder() {
		return match;
	}

	public static final int LIMIT_FIELD_NUMBER = 5;
	private NodeFilter limit;

	public boolean hasLimit() {
		return ((bitField0_ & 0x00000010) == 0x00000010);
	}

	public NodeFilter getLimit() {
		return limit;
	}

	public NodeFilterOrBuilder getLimitOrBuilder() {
		return limit;
	}

	/**
	 * Gives each field its default (APP for the type, default instances for the messages) without
	 * setting any presence bit.
	 */
	private void initFields() {
		entityType = RestAPI$AffectedEntityType.APP;
		entityRef = EntityRef.getDefaultInstance();
		scope = AffectedEntitiesQuery.getDefaultInstance();
		match = MatchSpec.getDefaultInstance();
		limit = NodeFilter.getDefaultInstance();
	}

	/**
	 * Caches the check: -1 means not yet computed, 0 false, 1 true.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized() {
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1)
			return isInitialized == 1;

		// Only entityType is required; each nested message is checked only when its bit is set.
		// For example, a message with just entityType set returns true.
		if (!hasEntityType()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasEntityRef()) {
			if (!getEntityRef().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasScope()) {
			if (!getScope().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasMatch()) {
			if (!getMatch().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		if (hasLimit()) {
			if (!getLimit().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Computes and caches the sizes first, so length prefixes of nested messages are known
		// before any byte is written.
		getSerializedSize();

		// Writes the present fields in ascending field number, then the unknown fields.
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.writeEnum(1, entityType.getNumber());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.writeMessage(2, entityRef);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.writeMessage(3, scope);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.writeMessage(4, match);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.writeMessage(5, limit);
		}
		getUnknownFields().writeTo(output);
	}

	/**
	 * -1 means the size has not been computed yet.
	 */
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			// The tag byte plus the varint of the number; an enum number of 2 adds 1 + 1 = 2
			// bytes.
			size += CodedOutputStream.computeEnumSize(1, entityType.getNumber());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			// A message field costs its tag, a varint length and the body; a 5-byte body adds 1 +
			// 1 + 5 = 7 bytes.
			size += CodedOutputStream.computeMessageSize(2, entityRef);
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.computeMessageSize(3, scope);
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.computeMessageSize(4, match);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.computeMessageSize(5, limit);
		}
		// Unknown fields are counted so that a round trip keeps their bytes.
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

	public static AffectedEntity parseFrom(
			ByteString data) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static AffectedEntity parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static AffectedEntity parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data);
	}

	public static AffectedEntity parseFrom(byte[] data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static AffectedEntity parseFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static AffectedEntity parseFrom(java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix first, then exactly that many bytes as one message.
	 */
	public static AffectedEntity parseDelimitedFrom(java.io.InputStream input)
			throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input);
	}

	public static AffectedEntity parseDelimitedFrom(
			java.io.InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseDelimitedFrom(input, extensionRegistry);
	}

	public static AffectedEntity parseFrom(
			CodedInputStream input)
			throws java.io.IOException {
		return PARSER.parseFrom(input);
	}

	public static AffectedEntity parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws java.io.IOException {
		return PARSER.parseFrom(input, extensionRegistry);
	}

	public static AffectedEntityBuilder newBuilder() {
		return AffectedEntityBuilder.newBuilder();
	}

	public AffectedEntityBuilder builderForType() {
		return newBuilder();
	}

	public static AffectedEntityBuilder newBuilder(
			AffectedEntity prototype) {
		// A fresh builder with the prototype merged in starts out with every field the prototype
		// has set.
		return newBuilder().mergeEntity(prototype);
	}

	public AffectedEntityBuilder builderFromThis() {
		return newBuilder(this);
	}

	protected AffectedEntityBuilder createBuilder(
			GeneratedMessage.BuilderParent parent) {
		// The parent builder is notified when this nested builder changes.
		return new AffectedEntityBuilder(parent, null);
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
	 * Package-visible constructors that only forward to the private ones; the tag argument is not
	 * used.
	 */
	AffectedEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessTag tag)
			throws InvalidProtocolBufferException {
		this(input, extensionRegistry);
	}

	/**
	 * Returns GeneratedMessage's alwaysUseFieldBuilders flag unchanged.
	 */
	static boolean shouldForceFieldBuilders() {
		return alwaysUseFieldBuilders;
	}

	AffectedEntity(GeneratedMessage.Builder builder, AccessTag tag) {
		this(builder);
	}
	
	/**
	 * These setters assign a field directly and leave bitField0_ alone, so callers must also set
	 * the matching bit through setBitField for has* to agree. They must run before
	 * getSerializedSize or isInitialized first caches a result.
	 */
	static RestAPI$AffectedEntityType setEntityType(AffectedEntity _entity, RestAPI$AffectedEntityType value){
		_entity.entityType = value;
		return value;	
	}
	
	static EntityRef setEntityRef(AffectedEntity _entity, EntityRef value){
		_entity.entityRef = value;
		return value;	
	}
	
	static AffectedEntitiesQuery setScope(AffectedEntity _entity, AffectedEntitiesQuery value){
		_entity.scope = value;
		return value;	
	}
	
	static MatchSpec setMatch(AffectedEntity _entity, MatchSpec value){
		_entity.match = value;
		return value;	
	}
	
	static NodeFilter setLimit(AffectedEntity _entity, NodeFilter value){
		_entity.limit = value;
		return value;	
	}
	
	/**
	 * Replaces the whole presence word; for example, 0x3 marks entityType and entityRef present
	 * and clears the other three.
	 */
	static int setBitField(AffectedEntity _entity, int value){
		_entity.bitField0_ = value;
		return value;	
	}

	static {
		// Built with the no-init constructor, then given defaults, so it needs no input stream or
		// builder.
		defaultInstance = new AffectedEntity(true);
		defaultInstance.initFields();
	}
}
