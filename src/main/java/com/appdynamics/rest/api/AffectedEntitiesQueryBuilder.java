/*
 * Builds AffectedEntitiesQuery messages. The builder holds a type enum, two repeated long id
 * lists, an operator enum and a name, and copies them into a new message in buildPartial. One int
 * bit field records which optional fields are set and whether each id list is a mutable copy the
 * builder owns. Setters, merges and stream parsing all write into these fields and call onChanged.
 * build rejects a result that has no type. The name is held as a String or a ByteString and
 * converted only when read the other way.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AffectedEntitiesQueryBuilder extends com.google.protobuf.GeneratedMessage.Builder<com.appdynamics.rest.api.AffectedEntitiesQueryBuilder> implements AffectedEntitiesQueryOrBuilder {
    /**
     * Bit 1 means type is set, 2 means entityIds is an ArrayList owned by this builder, 4 means
     * the same for excludedIds, 8 means operator is set and 16 means name is set.
     */
    private int bitField;
    private RestAPI$BTAffectedEntities$BTAffectedEntityType type = RestAPI$BTAffectedEntities$BTAffectedEntityType.ALL;
    /**
     * Starts as the shared immutable empty list. The first write replaces it with an ArrayList
     * through ensureEntityIdsIsMutable.
     */
    private java.util.List<Long> entityIds = java.util.Collections.emptyList();
    private java.util.List<Long> excludedIds = java.util.Collections.emptyList();
    private RestAPI$StringMatchOperator operator = RestAPI$StringMatchOperator.EQUALS;
    /**
     * Holds either a String or a ByteString. getName and getNameBytes each cache the form they
     * produce back into this field.
     */
    private Object name = "";

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor34();
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable34().ensureFieldAccessorsInitialized(AffectedEntitiesQuery.class, AffectedEntitiesQueryBuilder.class);
    }

    private AffectedEntitiesQueryBuilder() {
        maybeInitBuilders();
    }

    /**
     * Constructor for builders with a parent. p is passed through BuilderParents.of before it
     * reaches the base constructor.
     */
    private AffectedEntitiesQueryBuilder(Object p) {
        super(BuilderParents.of(p));
        maybeInitBuilders();
    }

    private void maybeInitBuilders() {
        if (AffectedEntitiesQuery.shouldAlwaysUseFieldBuilders()) {
        }
    }

    private static AffectedEntitiesQueryBuilder create() {
        return new AffectedEntitiesQueryBuilder();
    }

    @Override
    public AffectedEntitiesQueryBuilder clear() {
        super.clear();
        this.type = RestAPI$BTAffectedEntities$BTAffectedEntityType.ALL;
        // Each mask drops one bit: -2 clears 1, -3 clears 2, -5 clears 4, -9 clears 8 and -17
        // clears 16. Every field then matches its initial value.
        this.bitField = (this.bitField & -2);
        this.entityIds = java.util.Collections.emptyList();
        this.bitField = (this.bitField & -3);
        this.excludedIds = java.util.Collections.emptyList();
        this.bitField = (this.bitField & -5);
        this.operator = RestAPI$StringMatchOperator.EQUALS;
        this.bitField = (this.bitField & -9);
        this.name = "";
        this.bitField = (this.bitField & -17);
        return this;
    }

    @Override
    public AffectedEntitiesQueryBuilder clone() {
        // Snapshots this builder through buildPartial and merges the snapshot into a fresh
        // builder. buildPartial also freezes this builder's lists, so the next write on either
        // side copies them first.
        return AffectedEntitiesQueryBuilder.create().mergeFrom(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor34();
    }

    @Override
    public AffectedEntitiesQuery getDefaultInstanceForType() {
        return AffectedEntitiesQuery.getDefaultInstance();
    }

    @Override
    public AffectedEntitiesQuery build() {
        AffectedEntitiesQuery result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Reached only when type is unset, because isInitialized checks nothing else.
        throw AffectedEntitiesQueryBuilder.newUninitializedMessageException(result);
    }

    @Override
    public AffectedEntitiesQuery buildPartial() {
        AffectedEntitiesQuery result = new AffectedEntitiesQuery(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // The message uses its own bit layout. Type stays bit 1, operator moves from 8 to 2 and
        // name moves from 16 to 4, and the list bits are not carried over. For example, bitField
        // 25 (1+8+16) yields to_bitField 7.
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        AffectedEntitiesQuery.setType(result, this.type);
        // The list is wrapped read-only and bit 2 is dropped, so the message and this builder
        // share one list. A later add here makes ensureEntityIdsIsMutable copy it first instead of
        // changing the message's list.
        if ((this.bitField & 2) == 2) {
            this.entityIds = java.util.Collections.unmodifiableList(this.entityIds);
            this.bitField = (this.bitField & -3);
        }
        AffectedEntitiesQuery.setEntityIds(result, this.entityIds);
        if ((this.bitField & 4) == 4) {
            this.excludedIds = java.util.Collections.unmodifiableList(this.excludedIds);
            this.bitField = (this.bitField & -5);
        }
        AffectedEntitiesQuery.setExcludedIds(result, this.excludedIds);
        if ((from_bitField & 8) == 8) {
            to_bitField |= 2;
        }
        AffectedEntitiesQuery.setOperator(result, this.operator);
        if ((from_bitField & 16) == 16) {
            to_bitField |= 4;
        }
        AffectedEntitiesQuery.setName(result, this.name);
        // Stores the remapped presence bits, so the message's has-methods reflect only fields that
        // were explicitly set.
        AffectedEntitiesQuery.setBitField(result, to_bitField);
        onBuilt();
        return result;
    }

    @Override
    public AffectedEntitiesQueryBuilder mergeFrom(Message other) {
        if (other instanceof AffectedEntitiesQuery) {
            return mergeFrom((AffectedEntitiesQuery) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AffectedEntitiesQueryBuilder mergeFrom(AffectedEntitiesQuery other) {
        boolean flag = DynamicRulesManager_Factory.flag;
        if (other != AffectedEntitiesQuery.getDefaultInstance()) {
            if (other.hasType()) {
                setType(other.getType());
            }
            // Repeated fields append rather than replace. If this list is empty, the other
            // message's list is adopted as-is with bit 2 cleared, so it is treated as borrowed and
            // is copied on the next write. Otherwise the ids are appended; for example, [1,2]
            // merged with [3] gives [1,2,3].
            if (!AffectedEntitiesQuery.getEntityIds(other).isEmpty()) {
                if (this.entityIds.isEmpty()) {
                    this.entityIds = AffectedEntitiesQuery.getEntityIds(other);
                    this.bitField = (this.bitField & -3);
                    if (flag) {
                        ensureEntityIdsIsMutable();
                        this.entityIds.addAll(AffectedEntitiesQuery.getEntityIds(other));
                    }
                } else {
                    ensureEntityIdsIsMutable();
                    this.entityIds.addAll(AffectedEntitiesQuery.getEntityIds(other));
                }
                onChanged();
            }
            if (!AffectedEntitiesQuery.getExcludedIds(other).isEmpty()) {
                if (this.excludedIds.isEmpty()) {
                    this.excludedIds = AffectedEntitiesQuery.getExcludedIds(other);
                    this.bitField = (this.bitField & -5);
                    if (flag) {
                        ensureExcludedIdsIsMutable();
                        this.excludedIds.addAll(AffectedEntitiesQuery.getExcludedIds(other));
                    }
                } else {
                    ensureExcludedIdsIsMutable();
                    this.excludedIds.addAll(AffectedEntitiesQuery.getExcludedIds(other));
                }
                onChanged();
            }
            // Scalar fields are taken only when the other message has them, so unset fields there
            // keep this builder's values.
            if (other.hasOperator()) {
                setOperator(other.getOperator());
            }
            if (other.hasName()) {
                // Copies the stored String or ByteString unconverted, without the null check that
                // setName performs.
                this.bitField |= 16;
                this.name = AffectedEntitiesQuery.getName(other);
                onChanged();
            }
            // Unknown fields from the other message are merged too, so the next build carries them
            // forward.
            mergeUnknownFields(other.getUnknownFields());
        }
        return this;
    }

    public final boolean isInitialized() {
        // type is the only field build requires. A builder with ids, operator and name but no type
        // fails build.
        if (hasType()) {
            return true;
        }
        return false;
    }

    @Override
    public AffectedEntitiesQueryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AffectedEntitiesQuery parsedMessage = null;
        try {
            parsedMessage = (AffectedEntitiesQuery) AffectedEntitiesQuery.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (AffectedEntitiesQuery) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasType() {
        return (this.bitField & 1) == 1;
    }

    public RestAPI$BTAffectedEntities$BTAffectedEntityType getType() {
        // Returns ALL when the type was never set or was cleared; use hasType to tell the two
        // cases apart.
        return this.type;
    }

    public AffectedEntitiesQueryBuilder setType(RestAPI$BTAffectedEntities$BTAffectedEntityType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField = (this.bitField | 1);
        this.type = value;
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder clearType() {
        this.bitField = (this.bitField & -2);
        // Resets the value to the same default the field starts with, so a cleared builder matches
        // a new one.
        this.type = RestAPI$BTAffectedEntities$BTAffectedEntityType.ALL;
        onChanged();
        return this;
    }

    private void ensureEntityIdsIsMutable() {
        // Copy-on-write guard. Without bit 2 the list may be the empty singleton or a list shared
        // with a built or merged message, so it is copied before any change.
        if ((this.bitField & 2) != 2) {
            this.entityIds = new java.util.ArrayList(this.entityIds);
            this.bitField = (this.bitField | 2);
        }
    }

    public java.util.List<Long> getEntityIdsList() {
        // A read-only view of the current list object; callers cannot mutate through it.
        return java.util.Collections.unmodifiableList(this.entityIds);
    }

    public int getEntityIdsCount() {
        return this.entityIds.size();
    }

    public long getEntityIds(int index) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
        return this.entityIds.get(index).longValue();
    }

    public AffectedEntitiesQueryBuilder setEntityIds(int index, long value) {
        ensureEntityIdsIsMutable();
        this.entityIds.set(index, Long.valueOf(value));
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder addEntityIds(long value) {
        ensureEntityIdsIsMutable();
        this.entityIds.add(Long.valueOf(value));
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder addAllEntityIds(Iterable<? extends Long> values) {
        ensureEntityIdsIsMutable();
        // Appends the values in iteration order after the existing ids.
        GeneratedMessage.Builder.addAll(values, this.entityIds);
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder clearEntityIds() {
        // Returns to the shared empty list and drops ownership, so the next add allocates a fresh
        // ArrayList.
        this.entityIds = java.util.Collections.emptyList();
        this.bitField = (this.bitField & -3);
        onChanged();
        return this;
    }

    private void ensureExcludedIdsIsMutable() {
        // Same copy-on-write rule as the entity ids, using bit 4.
        if ((this.bitField & 4) != 4) {
            this.excludedIds = new java.util.ArrayList(this.excludedIds);
            this.bitField = (this.bitField | 4);
        }
    }

    public java.util.List<Long> getExcludedIdsList() {
        return java.util.Collections.unmodifiableList(this.excludedIds);
    }

    public int getExcludedIdsCount() {
        return this.excludedIds.size();
    }

    public long getExcludedIds(int index) {
        return this.excludedIds.get(index).longValue();
    }

    public AffectedEntitiesQueryBuilder setExcludedIds(int index, long value) {
        ensureExcludedIdsIsMutable();
        this.excludedIds.set(index, Long.valueOf(value));
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder addExcludedIds(long value) {
        ensureExcludedIdsIsMutable();
        this.excludedIds.add(Long.valueOf(value));
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder addAllExcludedIds(Iterable<? extends Long> values) {
        ensureExcludedIdsIsMutable();
        GeneratedMessage.Builder.addAll(values, this.excludedIds);
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder clearExcludedIds() {
        this.excludedIds = java.util.Collections.emptyList();
        this.bitField = (this.bitField & -5);
        onChanged();
        return this;
    }

    public boolean hasOperator() {
        return (this.bitField & 8) == 8;
    }

    public RestAPI$StringMatchOperator getOperator() {
        return this.operator;
    }

    public AffectedEntitiesQueryBuilder setOperator(RestAPI$StringMatchOperator value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField = (this.bitField | 8);
        this.operator = value;
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder clearOperator() {
        this.bitField = (this.bitField & -9);
        this.operator = RestAPI$StringMatchOperator.EQUALS;
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (this.bitField & 16) == 16;
    }

    public String getName() {
        // On first access a ByteString is decoded as UTF-8 and the String is cached, so later
        // calls return it directly.
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        this.name = s;
        return s;
    }

    public ByteString getNameBytes() {
        // The reverse of getName: it encodes the String once and caches the ByteString.
        Object ref = this.name;
        if (!(ref instanceof String)) {
            return (ByteString) ref;
        }
        ByteString b = ByteString.copyFromUtf8((String) ref);
        this.name = b;
        return b;
    }

    public AffectedEntitiesQueryBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField = (this.bitField | 16);
        this.name = value;
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder clearName() {
        this.bitField = (this.bitField & -17);
        // Takes the default from the default message instance rather than a literal.
        this.name = AffectedEntitiesQuery.getDefaultInstance().getName();
        onChanged();
        return this;
    }

    public AffectedEntitiesQueryBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField = (this.bitField | 16);
        // The bytes are stored as given and are decoded only when getName is called.
        this.name = value;
        onChanged();
        return this;
    }

    // Package-level access to the private factory.
    static AffectedEntitiesQueryBuilder newBuilderInstance() {
        return create();
    }

    // The marker parameter only distinguishes this constructor from the private one.
    AffectedEntitiesQueryBuilder(Object p, AccessMarker marker) {
        this(p);
    }
}
