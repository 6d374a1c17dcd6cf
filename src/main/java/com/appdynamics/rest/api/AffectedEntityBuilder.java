/*
 * Collects the fields of an AffectedEntity message and turns them into one through buildPartial or
 * build. The fields are an entity type enum plus four nested messages: EntityRef,
 * AffectedEntitiesQuery, MatchSpec and NodeFilter. Presence is tracked in bitField, one bit per
 * field in declaration order, and buildPartial copies those bits into the message. Each nested
 * message sits either in its plain field or, once its builder has been requested, in a
 * SingleFieldBuilder that takes the value over. Merging from another message or from a wire stream
 * goes through mergeEntity(AffectedEntity), which overwrites the enum and merges each nested
 * message that is present.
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
import com.google.protobuf.SingleFieldBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.io.IOException;

public final class AffectedEntityBuilder extends GeneratedMessage.Builder<AffectedEntityBuilder> implements AffectedEntityOrBuilder {
    /**
     * Presence bits are 1 entityType, 2 entity, 4 tier, 8 component and 16 detail. Clearing uses
     * the complement, so &= -5 is &= ~4 and drops only the tier bit while the other four stay as
     * they were.
     */
    private int bitField;
    /**
     * Holds APP even when no type was chosen. hasEntityType, not this value, tells whether one was
     * set, and build rejects a builder whose bit 1 is clear.
     */
    private RestAPI$AffectedEntityType entityType = RestAPI$AffectedEntityType.APP;
    private EntityRef entity = EntityRef.getDefaultInstance();
    /**
     * Null until getEntityFieldBuilder runs. From then on it owns the value and entity is set to
     * null, so every accessor checks this field first. The same pairing holds for
     * tier/tierBuilder, component/componentBuilder and detail/detailBuilder.
     */
    private SingleFieldBuilder<EntityRef, EntityRefBuilder, EntityRefOrBuilder> entityBuilder;
    private AffectedEntitiesQuery tier = AffectedEntitiesQuery.getDefaultInstance();
    private SingleFieldBuilder<AffectedEntitiesQuery, AffectedEntitiesQueryBuilder, AffectedEntitiesQueryOrBuilder> tierBuilder;
    private MatchSpec component = MatchSpec.getDefaultInstance();
    private SingleFieldBuilder<MatchSpec, TierAffectedEntitiesBuilder, MatchSpecOrBuilder> componentBuilder;
    private NodeFilter detail = NodeFilter.getDefaultInstance();
    private SingleFieldBuilder<NodeFilter, NodeFilterBuilder, NodeFilterOrBuilder> detailBuilder;

    public static final Descriptors.Descriptor getDescriptor() {
        return RestApiProtos.getDescriptor37();
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return RestApiProtos.getAccessorTable37().ensureFieldAccessorsInitialized(AffectedEntity.class, AffectedEntityBuilder.class);
    }

    private AffectedEntityBuilder() {
        maybeForceBuilderInitialization();
    }

    private AffectedEntityBuilder(Object parent) {
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Creates all four nested field builders up front only when
     * AffectedEntity.shouldForceFieldBuilders says so. Otherwise they stay null until a
     * get...Builder call creates them one at a time.
     */
    private void maybeForceBuilderInitialization() {
        if (AffectedEntity.shouldForceFieldBuilders()) {
            getEntityFieldBuilder();
            getTierFieldBuilder();
            getComponentFieldBuilder();
            getDetailFieldBuilder();
        }
    }

    private static AffectedEntityBuilder create() {
        return new AffectedEntityBuilder();
    }

    @Override
    public AffectedEntityBuilder clear() {
        // The flag is read once so every branch of this reset sees the same value.
        boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        // The base builder resets its own state, such as unknown fields, before this class resets
        // its five fields.
        super.clear();
        this.entityType = RestAPI$AffectedEntityType.APP;
        this.bitField &= -2;
        // With no nested builder, the plain field goes back to the default instance. With one,
        // that builder is cleared instead, because it and not entity holds the value.
        if (this.entityBuilder == null) {
            this.entity = EntityRef.getDefaultInstance();
            if (alwaysUseFieldBuilders) {
                this.entityBuilder.clear();
            }
        } else {
            this.entityBuilder.clear();
        }
        this.bitField &= -3;
        if (this.tierBuilder == null) {
            this.tier = AffectedEntitiesQuery.getDefaultInstance();
            if (alwaysUseFieldBuilders) {
                this.tierBuilder.clear();
            }
        } else {
            this.tierBuilder.clear();
        }
        this.bitField &= -5;
        if (this.componentBuilder == null) {
            this.component = MatchSpec.getDefaultInstance();
            if (alwaysUseFieldBuilders) {
                this.componentBuilder.clear();
            }
        } else {
            this.componentBuilder.clear();
        }
        this.bitField &= -9;
        if (this.detailBuilder == null) {
            this.detail = NodeFilter.getDefaultInstance();
            if (alwaysUseFieldBuilders) {
                this.detailBuilder.clear();
            }
        } else {
            this.detailBuilder.clear();
        }
        this.bitField &= -17;
        return this;
    }

    @Override
    public AffectedEntityBuilder clone() {
        // Copies by building a partial message from the current state and merging it into a fresh
        // builder. Incomplete state can be cloned, because buildPartial does not run the
        // isInitialized check.
        return create().mergeEntity(buildPartial());
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RestApiProtos.getDescriptor37();
    }

    @Override
    public AffectedEntity getDefaultInstanceForType() {
        return AffectedEntity.getDefaultInstance();
    }

    @Override
    public AffectedEntity build() {
        // Unlike buildPartial, this refuses a message that fails isInitialized. For example, a
        // builder on which setEntityType was never called throws here.
        AffectedEntity result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public AffectedEntity buildPartial() {
        boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        AffectedEntity result = new AffectedEntity(this, null);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        // Values are copied whether or not their bit is set, and only to_bitField decides what the
        // message reports as present. For example, bitField 5 (entityType and tier) gives
        // to_bitField 5, so the result has a type and a scope but no entity, match or limit.
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        AffectedEntity.setEntityType(result, this.entityType);
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        // Each nested value is read from whichever holder owns it at the moment: the plain field,
        // or the SingleFieldBuilder once it has been created.
        if (this.entityBuilder == null) {
            AffectedEntity.setEntityRef(result, this.entity);
            if (alwaysUseFieldBuilders) {
                AffectedEntity.setEntityRef(result, (EntityRef) this.entityBuilder.build());
            }
        } else {
            AffectedEntity.setEntityRef(result, (EntityRef) this.entityBuilder.build());
        }
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        if (this.tierBuilder == null) {
            AffectedEntity.setScope(result, this.tier);
            if (alwaysUseFieldBuilders) {
                AffectedEntity.setScope(result, (AffectedEntitiesQuery) this.tierBuilder.build());
            }
        } else {
            AffectedEntity.setScope(result, (AffectedEntitiesQuery) this.tierBuilder.build());
        }
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        if (this.componentBuilder == null) {
            AffectedEntity.setMatch(result, this.component);
            if (alwaysUseFieldBuilders) {
                AffectedEntity.setMatch(result, (MatchSpec) this.componentBuilder.build());
            }
        } else {
            AffectedEntity.setMatch(result, (MatchSpec) this.componentBuilder.build());
        }
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        if (this.detailBuilder == null) {
            AffectedEntity.setLimit(result, this.detail);
            if (alwaysUseFieldBuilders) {
                AffectedEntity.setLimit(result, (NodeFilter) this.detailBuilder.build());
            }
        } else {
            AffectedEntity.setLimit(result, (NodeFilter) this.detailBuilder.build());
        }
        AffectedEntity.setBitField(result, to_bitField);
        // Tells the base builder that a message was produced from the current state, before the
        // result is returned.
        onBuilt();
        return result;
    }

    @Override
    public AffectedEntityBuilder mergeFrom(Message other) {
        // A message of the same type takes the typed path. Any other message falls back to the
        // base class's descriptor-driven merge.
        if (other instanceof AffectedEntity) {
            return mergeEntity((AffectedEntity) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public AffectedEntityBuilder mergeEntity(AffectedEntity other) {
        // This is a reference comparison. The shared default instance carries no set fields, so
        // merging it changes nothing.
        if (other == AffectedEntity.getDefaultInstance()) {
            return this;
        }
        // The enum is overwritten. The nested messages below are merged field by field through the
        // overloads taking EntityRef, AffectedEntitiesQuery, MatchSpec and NodeFilter.
        if (other.hasEntityType()) {
            setEntityType(other.getEntityType());
        }
        if (other.hasEntityRef()) {
            // This resolves to the EntityRef overload of mergeEntity, chosen by argument type, not
            // to this method.
            mergeEntity(other.getEntityRef());
        }
        if (other.hasScope()) {
            mergeTier(other.getScope());
        }
        if (other.hasMatch()) {
            mergeComponent(other.getMatch());
        }
        if (other.hasLimit()) {
            mergeDetail(other.getLimit());
        }
        // Fields that the descriptor does not know are kept alongside the known ones.
        mergeUnknownFields(other.getUnknownFields());
        return this;
    }

    public final boolean isInitialized() {
        // entityType is the only field whose absence alone makes the builder incomplete. Each
        // nested message is checked only when its presence bit is set.
        if (!hasEntityType()) {
            return false;
        }
        if (hasEntity() && !getEntity().isInitialized()) {
            return false;
        }
        if (hasTier() && !getTier().isInitialized()) {
            return false;
        }
        if (hasComponent() && !getComponent().isInitialized()) {
            return false;
        }
        // The last test is inverted: it passes when detail is unset, or when it is set and itself
        // complete.
        if (!hasDetail() || getDetail().isInitialized()) {
            return true;
        }
        return false;
    }

    @Override
    public AffectedEntityBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        AffectedEntity parsedMessage = null;
        try {
            // parsePartialFrom does not reject a message for missing required fields, so an
            // incomplete message can still be merged here.
            parsedMessage = (AffectedEntity) AffectedEntity.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream, the partly read message is taken from the exception. The
            // finally block merges it before the exception propagates, so fields read before the
            // error stay in this builder.
            parsedMessage = (AffectedEntity) e.getUnfinishedMessage();
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeEntity(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasEntityType() {
        return (this.bitField & 1) == 1;
    }

    public RestAPI$AffectedEntityType getEntityType() {
        return this.entityType;
    }

    public AffectedEntityBuilder setEntityType(RestAPI$AffectedEntityType value) {
        // Null is rejected before the bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        this.bitField |= 1;
        this.entityType = value;
        onChanged();
        return this;
    }

    public AffectedEntityBuilder clearEntityType() {
        // Drops bit 1 and restores APP, which matches the state of a fresh builder.
        this.bitField &= -2;
        this.entityType = RestAPI$AffectedEntityType.APP;
        onChanged();
        return this;
    }

    public boolean hasEntity() {
        return (this.bitField & 2) == 2;
    }

    public EntityRef getEntity() {
        if (this.entityBuilder == null) {
            return this.entity;
        }
        return (EntityRef) this.entityBuilder.getMessage();
    }

    /**
     * The null check is made only on the plain-field path. When a field builder exists, the value
     * goes to setMessage.
     */
    public AffectedEntityBuilder setEntity(EntityRef value) {
        if (this.entityBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.entity = value;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.entityBuilder.setMessage(value);
            }
        } else {
            this.entityBuilder.setMessage(value);
        }
        // Bit 2 is set on either path, so hasEntity returns true after this call.
        this.bitField |= 2;
        return this;
    }

    /**
     * The given builder is built at call time, so later changes to builderForValue do not reach
     * this field.
     */
    public AffectedEntityBuilder setEntity(EntityRefBuilder builderForValue) {
        if (this.entityBuilder == null) {
            this.entity = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.entityBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.entityBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 2;
        return this;
    }

    public AffectedEntityBuilder mergeEntity(EntityRef value) {
        boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (this.entityBuilder == null) {
            // A real merge happens only when entity is already present and is not the shared
            // default. Otherwise the incoming message replaces it. For example, on a fresh builder
            // bit 2 is clear, so entity simply becomes value.
            if ((this.bitField & 2) == 2 && this.entity != EntityRef.getDefaultInstance()) {
                // Merges by copying the current value into a new EntityRef builder and applying
                // value over it. buildPartial then lets the merged result be incomplete.
                this.entity = EntityRef.newBuilderFrom(this.entity).mergeFrom(value).buildPartial();
                if (alwaysUseFieldBuilders) {
                    this.entity = value;
                }
            } else {
                this.entity = value;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                this.entityBuilder.mergeFrom(value);
            }
        } else {
            this.entityBuilder.mergeFrom(value);
        }
        this.bitField |= 2;
        return this;
    }

    /**
     * Resets the value in whichever holder owns it, then clears bit 2 with ~2.
     */
    public AffectedEntityBuilder clearEntity() {
        if (this.entityBuilder == null) {
            this.entity = EntityRef.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.entityBuilder.clear();
            }
        } else {
            this.entityBuilder.clear();
        }
        this.bitField &= -3;
        return this;
    }

    public EntityRefBuilder getEntityBuilder() {
        // Requesting the nested builder marks entity as present even if nothing is then set on it.
        // It also moves ownership to entityBuilder for the rest of this builder's life.
        this.bitField |= 2;
        onChanged();
        return (EntityRefBuilder) getEntityFieldBuilder().getBuilder();
    }

    public EntityRefOrBuilder getEntityOrBuilder() {
        // When a nested builder exists, its live view is returned without building a message.
        // Otherwise the stored message is returned.
        if (this.entityBuilder != null) {
            return (EntityRefOrBuilder) this.entityBuilder.getMessageOrBuilder();
        }
        return this.entity;
    }

    private SingleFieldBuilder<EntityRef, EntityRefBuilder, EntityRefOrBuilder> getEntityFieldBuilder() {
        if (this.entityBuilder == null) {
            // Moves the current value into a new SingleFieldBuilder with this builder as parent,
            // then nulls entity so only one holder carries the value.
            this.entityBuilder = new SingleFieldBuilder(this.entity, getParentForChildren(), isClean());
            this.entity = null;
        }
        return this.entityBuilder;
    }

    public boolean hasTier() {
        return (this.bitField & 4) == 4;
    }

    public AffectedEntitiesQuery getTier() {
        if (this.tierBuilder == null) {
            return this.tier;
        }
        return (AffectedEntitiesQuery) this.tierBuilder.getMessage();
    }

    /**
     * Same pattern as setEntity, using presence bit 4.
     */
    public AffectedEntityBuilder setTier(AffectedEntitiesQuery value) {
        if (this.tierBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.tier = value;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.tierBuilder.setMessage(value);
            }
        } else {
            this.tierBuilder.setMessage(value);
        }
        this.bitField |= 4;
        return this;
    }

    public AffectedEntityBuilder setTier(AffectedEntitiesQueryBuilder builderForValue) {
        if (this.tierBuilder == null) {
            this.tier = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.tierBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.tierBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 4;
        return this;
    }

    public AffectedEntityBuilder mergeTier(AffectedEntitiesQuery value) {
        boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (this.tierBuilder == null) {
            // Same rule as mergeEntity(EntityRef): an existing tier that is not the default is
            // merged, and anything else is replaced by value.
            if ((this.bitField & 4) == 4 && this.tier != AffectedEntitiesQuery.getDefaultInstance()) {
                this.tier = AffectedEntitiesQuery.newBuilder(this.tier).mergeFrom(value).buildPartial();
                if (alwaysUseFieldBuilders) {
                    this.tier = value;
                }
            } else {
                this.tier = value;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                this.tierBuilder.mergeFrom(value);
            }
        } else {
            this.tierBuilder.mergeFrom(value);
        }
        this.bitField |= 4;
        return this;
    }

    public AffectedEntityBuilder clearTier() {
        if (this.tierBuilder == null) {
            this.tier = AffectedEntitiesQuery.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.tierBuilder.clear();
            }
        } else {
            this.tierBuilder.clear();
        }
        // -5 is ~4, so only the tier bit is cleared.
        this.bitField &= -5;
        return this;
    }

    public AffectedEntitiesQueryBuilder getTierBuilder() {
        // Marks tier as present and hands ownership to tierBuilder, as getEntityBuilder does for
        // entity.
        this.bitField |= 4;
        onChanged();
        return (AffectedEntitiesQueryBuilder) getTierFieldBuilder().getBuilder();
    }

    public AffectedEntitiesQueryOrBuilder getTierOrBuilder() {
        if (this.tierBuilder != null) {
            return (AffectedEntitiesQueryOrBuilder) this.tierBuilder.getMessageOrBuilder();
        }
        return this.tier;
    }

    private SingleFieldBuilder<AffectedEntitiesQuery, AffectedEntitiesQueryBuilder, AffectedEntitiesQueryOrBuilder> getTierFieldBuilder() {
        if (this.tierBuilder == null) {
            // Moves tier into the new SingleFieldBuilder and nulls the plain field, so getTier
            // reads from the builder from now on.
            this.tierBuilder = new SingleFieldBuilder(this.tier, getParentForChildren(), isClean());
            this.tier = null;
        }
        return this.tierBuilder;
    }

    public boolean hasComponent() {
        return (this.bitField & 8) == 8;
    }

    public MatchSpec getComponent() {
        if (this.componentBuilder == null) {
            return this.component;
        }
        return (MatchSpec) this.componentBuilder.getMessage();
    }

    public AffectedEntityBuilder setComponent(MatchSpec value) {
        if (this.componentBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.component = value;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.componentBuilder.setMessage(value);
            }
        } else {
            this.componentBuilder.setMessage(value);
        }
        this.bitField |= 8;
        return this;
    }

    /**
     * Takes a TierAffectedEntitiesBuilder, the builder type declared for componentBuilder, and
     * stores the MatchSpec it builds.
     */
    public AffectedEntityBuilder setComponent(TierAffectedEntitiesBuilder builderForValue) {
        if (this.componentBuilder == null) {
            this.component = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.componentBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.componentBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 8;
        return this;
    }

    public AffectedEntityBuilder mergeComponent(MatchSpec value) {
        boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (this.componentBuilder == null) {
            // Merges only into a present component that is not the default. Otherwise value
            // replaces it, and bit 8 is set either way.
            if ((this.bitField & 8) == 8 && this.component != MatchSpec.getDefaultInstance()) {
                this.component = MatchSpec.newBuilder(this.component).mergeFrom(value).buildPartial();
                if (alwaysUseFieldBuilders) {
                    this.component = value;
                }
            } else {
                this.component = value;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                this.componentBuilder.mergeFrom(value);
            }
        } else {
            this.componentBuilder.mergeFrom(value);
        }
        this.bitField |= 8;
        return this;
    }

    public AffectedEntityBuilder clearComponent() {
        if (this.componentBuilder == null) {
            this.component = MatchSpec.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.componentBuilder.clear();
            }
        } else {
            this.componentBuilder.clear();
        }
        // -9 is ~8, so only the component bit is cleared.
        this.bitField &= -9;
        return this;
    }

    public TierAffectedEntitiesBuilder getComponentBuilder() {
        // Marks component as present and hands ownership to componentBuilder.
        this.bitField |= 8;
        onChanged();
        return (TierAffectedEntitiesBuilder) getComponentFieldBuilder().getBuilder();
    }

    public MatchSpecOrBuilder getComponentOrBuilder() {
        if (this.componentBuilder != null) {
            return (MatchSpecOrBuilder) this.componentBuilder.getMessageOrBuilder();
        }
        return this.component;
    }

    private SingleFieldBuilder<MatchSpec, TierAffectedEntitiesBuilder, MatchSpecOrBuilder> getComponentFieldBuilder() {
        if (this.componentBuilder == null) {
            // Moves component into the new SingleFieldBuilder and nulls the plain field.
            this.componentBuilder = new SingleFieldBuilder(this.component, getParentForChildren(), isClean());
            this.component = null;
        }
        return this.componentBuilder;
    }

    public boolean hasDetail() {
        return (this.bitField & 16) == 16;
    }

    public NodeFilter getDetail() {
        if (this.detailBuilder == null) {
            return this.detail;
        }
        return (NodeFilter) this.detailBuilder.getMessage();
    }

    public AffectedEntityBuilder setDetail(NodeFilter value) {
        if (this.detailBuilder == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.detail = value;
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.detailBuilder.setMessage(value);
            }
        } else {
            this.detailBuilder.setMessage(value);
        }
        // Presence bit 16 marks detail as set on either path.
        this.bitField |= 16;
        return this;
    }

    public AffectedEntityBuilder setDetail(NodeFilterBuilder builderForValue) {
        if (this.detailBuilder == null) {
            this.detail = builderForValue.build();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.detailBuilder.setMessage(builderForValue.build());
            }
        } else {
            this.detailBuilder.setMessage(builderForValue.build());
        }
        this.bitField |= 16;
        return this;
    }

    public AffectedEntityBuilder mergeDetail(NodeFilter value) {
        boolean alwaysUseFieldBuilders = DynamicRulesManager_Factory.alwaysUseFieldBuilders;
        if (this.detailBuilder == null) {
            // Same merge-or-replace rule as the other nested fields, here keyed on bit 16.
            if ((this.bitField & 16) == 16 && this.detail != NodeFilter.getDefaultInstance()) {
                this.detail = NodeFilter.newBuilder(this.detail).mergeFrom(value).buildPartial();
                if (alwaysUseFieldBuilders) {
                    this.detail = value;
                }
            } else {
                this.detail = value;
            }
            onChanged();
            if (alwaysUseFieldBuilders) {
                this.detailBuilder.mergeFrom(value);
            }
        } else {
            this.detailBuilder.mergeFrom(value);
        }
        this.bitField |= 16;
        return this;
    }

    public AffectedEntityBuilder clearDetail() {
        if (this.detailBuilder == null) {
            this.detail = NodeFilter.getDefaultInstance();
            onChanged();
            if (DynamicRulesManager_Factory.alwaysUseFieldBuilders) {
                this.detailBuilder.clear();
            }
        } else {
            this.detailBuilder.clear();
        }
        // -17 is ~16, which clears only the detail bit.
        this.bitField &= -17;
        return this;
    }

    public NodeFilterBuilder getDetailBuilder() {
        // Marks detail as present and hands ownership to detailBuilder.
        this.bitField |= 16;
        onChanged();
        return (NodeFilterBuilder) getDetailFieldBuilder().getBuilder();
    }

    public NodeFilterOrBuilder getDetailOrBuilder() {
        if (this.detailBuilder != null) {
            return (NodeFilterOrBuilder) this.detailBuilder.getMessageOrBuilder();
        }
        return this.detail;
    }

    private SingleFieldBuilder<NodeFilter, NodeFilterBuilder, NodeFilterOrBuilder> getDetailFieldBuilder() {
        if (this.detailBuilder == null) {
            // Moves detail into the new SingleFieldBuilder and nulls the plain field.
            this.detailBuilder = new SingleFieldBuilder(this.detail, getParentForChildren(), isClean());
            this.detail = null;
        }
        return this.detailBuilder;
    }

    /**
     * Package-level way to get an empty builder. It is the same as create.
     */
    static AffectedEntityBuilder newBuilder() {
        return create();
    }

    /**
     * Constructor for builders nested under a parent. The marker only selects this overload, and
     * the call is passed on to the parent-taking constructor.
     */
    AffectedEntityBuilder(Object parent, AccessMarker marker) {
        this(parent);
    }

    // AffectedEntityOrBuilder reads these fields under its own names
    public boolean hasEntityRef() {
        return hasEntity();
    }

    public EntityRef getEntityRef() {
        return getEntity();
    }

    public EntityRefOrBuilder getEntityRefOrBuilder() {
        return getEntityOrBuilder();
    }

    /**
     * scope, match and limit read the tier, component and detail fields, whose presence bits are
     * 4, 8 and 16.
     */
    public boolean hasScope() {
        return hasTier();
    }

    public AffectedEntitiesQuery getScope() {
        return getTier();
    }

    public AffectedEntitiesQueryOrBuilder getScopeOrBuilder() {
        return getTierOrBuilder();
    }

    public boolean hasMatch() {
        return hasComponent();
    }

    public MatchSpec getMatch() {
        return getComponent();
    }

    public MatchSpecOrBuilder getMatchOrBuilder() {
        return getComponentOrBuilder();
    }

    public boolean hasLimit() {
        return hasDetail();
    }

    public NodeFilter getLimit() {
        return getDetail();
    }

    public NodeFilterOrBuilder getLimitOrBuilder() {
        return getDetailOrBuilder();
    }
}
