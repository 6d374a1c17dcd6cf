/*
 * Builds NodeFilter messages from two enum selectors, two lists of long ids, a match operator with
 * a text pattern, and three Entity lists, copying them into a NodeFilter in buildPartial. A single
 * int, bitField, records which optional values were set and which lists this builder owns as its
 * own ArrayList. Lists handed to a built message, or adopted from a merged one, are therefore
 * copied only on the next write. Each Entity list lives either as a plain list or inside a
 * RepeatedFieldBuilder, and every accessor checks the builder form first. Data arrives through
 * setters, mergeFilter or stream parsing, and build rejects a result that reports itself
 * uninitialized.
 */
package com.appdynamics.rest.api;

import appdynamics.pb.BuilderParents;
import static com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory.AlwaysUseFieldBuilders;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NodeFilterBuilder extends GeneratedMessage.Builder<NodeFilterBuilder> implements NodeFilterOrBuilder
{
    /**
     * Presence and ownership flags. Bits 0x1, 0x2, 0x10 and 0x20 mark the affected entity type,
     * node type, match operator and pattern as set. Bits 0x4, 0x8, 0x40, 0x80 and 0x100 mean
     * nodeIds, entityIds, conditions, exclusions and nestedConditions are ArrayLists this builder
     * created and may change in place.
     */
    private int bitField;
    private RestAPI$NodeAffectedEntities$NodeAffectedEntityType affectedEntityType = RestAPI$NodeAffectedEntities$NodeAffectedEntityType.ALL;
    private RestAPI$NodeType nodeType = RestAPI$NodeType.ALL;
    private List<Long> nodeIds = Collections.emptyList();
    private List<Long> entityIds = Collections.emptyList();
    private RestAPI$StringMatchOperator matchOperator = RestAPI$StringMatchOperator.EQUALS;
    /**
     * Pattern text, stored as either a String or a ByteString; getPattern and getPatternBytes
     * convert on demand and cache the converted form back here.
     */
    private Object name = "";
    /**
     * Plain-list form of the first Entity list. It is set to null once conditionsBuilder is
     * created.
     */
    private List<Entity> conditions = Collections.emptyList();
    /**
     * While non-null, this replaces conditions as the holder of the entries. The exclusions and
     * nestedConditions pairs below follow the same rule with their own ownership bits.
     */
    private RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder> conditionsBuilder;
    private List<Entity> exclusions = Collections.emptyList();
    private RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder> exclusionsBuilder;
    private List<Entity> nestedConditions = Collections.emptyList();
    private RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder> nestedConditionsBuilder;

    /**
     * Schema descriptor for NodeFilter, the same one getDescriptorForType returns.
     */
    public static final Descriptors.Descriptor
    getDescriptor()
    {
        return RestApiProtos.getDescriptor36();
    }

    /**
     * Binds the reflective field accessors to NodeFilter and this builder class, initializing them
     * on first use.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RestApiProtos.getAccessorTable36().ensureFieldAccessorsInitialized(
                NodeFilter.class, NodeFilterBuilder.class);
    }

    private NodeFilterBuilder()
    {
        // Field builders are created here only when NodeFilter.isUsingListFieldBuilders() is true;
        // otherwise every Entity list starts in plain-list form.
        maybeForceBuilderInitialization();
    }

    private NodeFilterBuilder(
            Object parent)
    {
        // The parent passes through BuilderParents.of before it reaches the base builder.
        super(BuilderParents.of(parent));
        maybeForceBuilderInitialization();
    }

    /**
     * Creating all three field builders up front means conditions, exclusions and nestedConditions
     * are null from the start. Every accessor then takes its field-builder branch.
     */
    private void maybeForceBuilderInitialization()
    {
        if (NodeFilter.isUsingListFieldBuilders())
        {
            getConditionsFieldBuilder();
            getExclusionsFieldBuilder();
            getNestedConditionsFieldBuilder();
        }
    }

    private static NodeFilterBuilder create()
    {
        return new NodeFilterBuilder();
    }

    /**
     * Restores the defaults: ALL, ALL, EQUALS, an empty pattern and empty lists. It clears the
     * bits for the scalar and id fields. An Entity list held by a field builder is emptied through
     * that builder, which stays in place, so its list field stays null.
     */
    @Override
    public NodeFilterBuilder clear()
    {
        // The flag is read once into bl for the branches below.
        boolean bl = AlwaysUseFieldBuilders;
        super.clear();
        affectedEntityType = RestAPI$NodeAffectedEntities$NodeAffectedEntityType.ALL;
        bitField = (bitField & ~0x00000001);
        nodeType = RestAPI$NodeType.ALL;
        bitField = (bitField & ~0x00000002);
        nodeIds = Collections.emptyList();
        bitField = (bitField & ~0x00000004);
        entityIds = Collections.emptyList();
        bitField = (bitField & ~0x00000008);
        matchOperator = RestAPI$StringMatchOperator.EQUALS;
        bitField = (bitField & ~0x00000010);
        name = "";
        bitField = (bitField & ~0x00000020);
        // In plain-list form the list points back at the shared immutable empty list and loses its
        // ownership bit, so the next add starts a fresh ArrayList.
        if (conditionsBuilder == null)
        {
            conditions = Collections.emptyList();
            bitField = (bitField & ~0x00000040);
            if (bl)
            {
                conditionsBuilder.clear();
            }
        }
        else
        {
            conditionsBuilder.clear();
        }
        if (exclusionsBuilder == null)
        {
            exclusions = Collections.emptyList();
            bitField = (bitField & ~0x00000080);
            if (bl)
            {
                exclusionsBuilder.clear();
            }
        }
        else
        {
            exclusionsBuilder.clear();
        }
        if (nestedConditionsBuilder == null)
        {
            nestedConditions = Collections.emptyList();
            bitField = (bitField & ~0x00000100);
            if (!bl)
            {
                return this;
            }
        }
        nestedConditionsBuilder.clear();
        return this;
    }

    @Override
    public NodeFilterBuilder clone()
    {
        // Cloning builds a partial message and merges it into a fresh builder. buildPartial drops
        // this builder's ownership bits, and mergeFilter into an empty builder adopts those same
        // lists. Both builders then share the id lists and plain-form Entity lists until either
        // one writes and copies.
        NodeFilterBuilder localBuilder = this.create();
        localBuilder.mergeFilter(buildPartial());
        return localBuilder;
    }

    public Descriptors.Descriptor getDescriptorForType()
    {
        return RestApiProtos.getDescriptor36();
    }

    @Override
    public NodeFilter getDefaultInstanceForType()
    {
        return NodeFilter.getDefaultInstance();
    }

    @Override
    public NodeFilter build()
    {
        // Fails with the base class's uninitialized-message exception when the built message
        // reports itself uninitialized; buildPartial itself never checks.
        NodeFilter localNodeFilter = buildPartial();
        if (!localNodeFilter.isInitialized())
        {
            throw newUninitializedMessageException(localNodeFilter);
        }
        return localNodeFilter;
    }

    @Override
    public NodeFilter buildPartial()
    {
        boolean bl = AlwaysUseFieldBuilders;
        // Copies every field into a new NodeFilter, whether or not the required enums were set.
        NodeFilter localNodeFilter = new NodeFilter(this, null);
        // k is a snapshot of the flags. Scalar presence is read from it, while the list steps
        // below clear their own bits in bitField itself.
        int k = bitField;
        // i collects the message's presence bits, which are packed differently: builder bits 0x1,
        // 0x2, 0x10 and 0x20 become 0x1, 0x2, 0x4 and 0x8. For example, bitField 0x33 (both enums,
        // operator and pattern set) yields i = 0xF.
        int i = 0;
        if ((k & 0x00000001) == 1)
        {
            i |= 0x1;
        }
        // Enum values are copied even when unset; the message's presence bits, not the value, tell
        // a default from an explicit choice.
        NodeFilter.setAffectedEntityType(localNodeFilter, affectedEntityType);
        if ((k & 0x00000002) == 2)
        {
            i |= 0x2;
        }
        NodeFilter.setNodeType(localNodeFilter, nodeType);
        // An owned list is wrapped with unmodifiableList and its ownership bit is cleared. The
        // message and the builder then share one list, and the next builder write copies it first
        // through ensureNodeIdsMutable.
        if ((bitField & 0x00000004) == 4)
        {
            this.nodeIds = Collections.unmodifiableList(this.nodeIds);
            bitField = (bitField & ~0x00000004);
        }
        NodeFilter.setNodeIds(localNodeFilter, this.nodeIds);
        if ((bitField & 0x00000008) == 8)
        {
            this.entityIds = Collections.unmodifiableList(this.entityIds);
            bitField = (bitField & ~0x00000008);
        }
        NodeFilter.setEntityIds(localNodeFilter, this.entityIds);
        if ((k & 0x00000010) == 16)
        {
            i |= 0x4;
        }
        NodeFilter.setMatchOperator(localNodeFilter, this.matchOperator);
        if ((k & 0x00000020) == 32)
        {
            i |= 0x8;
        }
        // Passes the raw pattern object, String or ByteString, with no conversion.
        NodeFilter.setPattern(localNodeFilter, this.name);
        // Each Entity list goes over in whichever form holds it: the frozen plain list, or the
        // list built by the field builder.
        if (conditionsBuilder == null)
        {
            if ((bitField & 0x00000040) == 64)
            {
                this.conditions = Collections.unmodifiableList(this.conditions);
                bitField = (bitField & ~0x00000040);
            }
            NodeFilter.setFilters(localNodeFilter, this.conditions);
            if (bl)
            {
                NodeFilter.setFilters(localNodeFilter, conditionsBuilder.build());
            }
        }
        else
        {
            NodeFilter.setFilters(localNodeFilter, conditionsBuilder.build());
        }
        if (exclusionsBuilder == null)
        {
            if ((bitField & 0x00000080) == 128)
            {
                this.exclusions = Collections.unmodifiableList(this.exclusions);
                bitField = (bitField & ~0x00000080);
            }
            NodeFilter.setSecondaryFilters(localNodeFilter, this.exclusions);
            if (bl)
            {
                NodeFilter.setSecondaryFilters(localNodeFilter, exclusionsBuilder.build());
            }
        }
        else
        {
            NodeFilter.setSecondaryFilters(localNodeFilter, exclusionsBuilder
                    .build());
        }
        if (nestedConditionsBuilder == null)
        {
            if ((bitField & 0x00000100) == 256)
            {
                nestedConditions = Collections.unmodifiableList(nestedConditions);
                bitField = (bitField & ~0x00000100);
            }
            NodeFilter.setTertiaryFilters(localNodeFilter, nestedConditions);
            if (bl)
            {
                NodeFilter.setTertiaryFilters(localNodeFilter, nestedConditionsBuilder
                        .build());
            }
        }
        else
        {
            NodeFilter.setTertiaryFilters(localNodeFilter, nestedConditionsBuilder
                    .build());
        }
        // Stores the repacked presence bits computed above in the message.
        NodeFilter.setBitField(localNodeFilter, i);
        // Signals the base builder that a message was produced, as the base class expects after
        // each build.
        onBuilt();
        return localNodeFilter;
    }

    @Override
    public NodeFilterBuilder mergeFrom(Message message)
    {
        // A NodeFilter takes the typed merge; any other message goes to the base class's
        // descriptor-driven merge.
        if ((message instanceof NodeFilter))
        {
            return mergeFilter((NodeFilter) message);
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Values present in the other message replace this builder's enum, operator and pattern, and
     * its lists are added to this builder's. Merging the default instance is an identity check
     * that returns at once, since it carries nothing.
     */
    public NodeFilterBuilder mergeFilter(NodeFilter paramNodeFilter)
    {
        boolean bl = AlwaysUseFieldBuilders;
        if (paramNodeFilter == NodeFilter.getDefaultInstance())
        {
            return this;
        }
        if (paramNodeFilter.hasAffectedEntityType())
        {
            setAffectedEntityType(paramNodeFilter.getAffectedEntityType());
        }
        if (paramNodeFilter.hasNodeType())
        {
            setNodeType(paramNodeFilter.getNodeType());
        }
        // An empty builder list simply adopts the message's list and marks it unowned, which
        // avoids a copy. Otherwise the list is copied into an owned ArrayList and appended. For
        // example, builder ids [1, 2] merged with message ids [3] give [1, 2, 3].
        if (!NodeFilter.getNodeIds(paramNodeFilter).isEmpty())
        {
            if (nodeIds.isEmpty())
            {
                nodeIds = NodeFilter.getNodeIds(paramNodeFilter);
                bitField = (bitField & ~0x00000004);
                if (bl)
                {
                    ensureNodeIdsMutable();
                    nodeIds.addAll(NodeFilter.getNodeIds(paramNodeFilter));
                }
            }
            else
            {
                ensureNodeIdsMutable();
                nodeIds.addAll(NodeFilter.getNodeIds(paramNodeFilter));
            }
            onChanged();
        }
        // Entity ids follow the same adopt-or-append rule, with ownership bit 0x8.
        if (!NodeFilter.getEntityIds(paramNodeFilter).isEmpty())
        {
            if (entityIds.isEmpty())
            {
                entityIds = NodeFilter.getEntityIds(paramNodeFilter);
                bitField = (bitField & ~0x00000008);
                if (bl)
                {
                    ensureEntityIdsMutable();
                    entityIds.addAll(NodeFilter.getEntityIds(paramNodeFilter));
                }
            }
            else
            {
                ensureEntityIdsMutable();
                entityIds.addAll(NodeFilter.getEntityIds(paramNodeFilter));
            }
            onChanged();
        }
        if (paramNodeFilter.hasMatchOperator())
        {
            setMatchOperator(paramNodeFilter.getMatchOperator());
        }
        // Copies the stored pattern reference as is, String or ByteString, and sets bit 0x20
        // directly instead of going through setPattern.
        if (paramNodeFilter.hasPattern())
        {
            bitField |= 0x00000020;
            name = NodeFilter.getPatternRef(paramNodeFilter);
            onChanged();
        }
        Object localObject2;
        Object localObject1;
        // Plain-list form of conditions; the same adopt-or-append rule as for the id lists
        // applies.
        if (conditionsBuilder == null)
        {
            if (!NodeFilter.getFilters(paramNodeFilter).isEmpty())
            {
                if (conditions.isEmpty())
                {
                    conditions = NodeFilter.getFilters(paramNodeFilter);
                    bitField = (bitField & ~0x00000040);
                    if (bl)
                    {
                        ensureConditionsMutable();
                        conditions.addAll(NodeFilter.getFilters(paramNodeFilter));
                    }
                }
                else
                {
                    ensureConditionsMutable();
                    conditions.addAll(NodeFilter.getFilters(paramNodeFilter));
                }
                onChanged();
            }
        }
        // In field-builder form, an empty builder is disposed of and replaced by the message's
        // list. A new field builder is made from that list only when
        // NodeFilter.isUsingListFieldBuilders() is true. A non-empty builder appends the message's
        // entries instead.
        if ((conditionsBuilder != null || bl) && !NodeFilter.getFilters(paramNodeFilter).isEmpty())
        {
            if (conditionsBuilder.isEmpty())
            {
                conditionsBuilder.dispose();
                conditionsBuilder = null;
                conditions = NodeFilter.getFilters(paramNodeFilter);
                bitField = (bitField & ~0x00000040);
                localObject1 = NodeFilter.isUsingListFieldBuilders() ? getConditionsFieldBuilder() : null;
                conditionsBuilder = ((RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder>) localObject1);
                if (bl)
                {
                    conditionsBuilder.addAllMessages(NodeFilter.getFilters(paramNodeFilter));
                }
            }
            else
            {
                conditionsBuilder.addAllMessages(NodeFilter.getFilters(paramNodeFilter));
            }
        }
        // Exclusions repeat the conditions steps with ownership bit 0x80.
        if (exclusionsBuilder == null)
        {
            if (!NodeFilter.getSecondaryFilters(paramNodeFilter).isEmpty())
            {
                if (exclusions.isEmpty())
                {
                    exclusions = NodeFilter.getSecondaryFilters(paramNodeFilter);
                    bitField = (bitField & ~0x00000080);
                    if (bl)
                    {
                        ensureExclusionsMutable();
                        exclusions.addAll(NodeFilter.getSecondaryFilters(paramNodeFilter));
                    }
                }
                else
                {
                    ensureExclusionsMutable();
                    exclusions.addAll(NodeFilter.getSecondaryFilters(paramNodeFilter));
                }
                onChanged();
            }
        }
        if ((exclusionsBuilder != null || bl) && !NodeFilter.getSecondaryFilters(paramNodeFilter).isEmpty())
        {
            if (exclusionsBuilder.isEmpty())
            {
                exclusionsBuilder.dispose();
                exclusionsBuilder = null;
                exclusions = NodeFilter.getSecondaryFilters(paramNodeFilter);
                bitField = (bitField & ~0x00000080);
                // Unlike conditions, the field builder is recreated here only when
                // NodeFilter.isUsingFilterFieldBuilders() is true.
                localObject2 = NodeFilter.isUsingFilterFieldBuilders() ? getExclusionsFieldBuilder() : null;
                exclusionsBuilder = ((RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder>) localObject2);
                if (bl)
                {
                    exclusionsBuilder.addAllMessages(NodeFilter.getSecondaryFilters(paramNodeFilter));
                }
            }
            else
            {
                exclusionsBuilder.addAllMessages(NodeFilter.getSecondaryFilters(paramNodeFilter));
            }
        }
        // Nested conditions repeat the same steps with ownership bit 0x100.
        if (nestedConditionsBuilder == null)
        {
            if (!NodeFilter.getTertiaryFilters(paramNodeFilter).isEmpty())
            {
                if (nestedConditions.isEmpty())
                {
                    nestedConditions = NodeFilter.getTertiaryFilters(paramNodeFilter);
                    bitField = (bitField & ~0x00000100);
                    if (bl)
                    {
                        ensureNestedConditionsMutable();
                        nestedConditions.addAll(NodeFilter
                                .getTertiaryFilters(paramNodeFilter));
                    }
                }
                else
                {
                    ensureNestedConditionsMutable();
                    nestedConditions.addAll(NodeFilter
                            .getTertiaryFilters(paramNodeFilter));
                }
                onChanged();
            }
        }
        if ((nestedConditionsBuilder != null || bl) && !NodeFilter.getTertiaryFilters(paramNodeFilter).isEmpty())
        {
            if (nestedConditionsBuilder.isEmpty())
            {
                nestedConditionsBuilder.dispose();
                nestedConditionsBuilder = null;
                nestedConditions = NodeFilter.getTertiaryFilters(paramNodeFilter);
                bitField = (bitField & ~0x00000100);
                // Here recreation depends on NodeFilter.isUsingSecondaryFilterFieldBuilders().
                localObject1 = NodeFilter.isUsingSecondaryFilterFieldBuilders() ? getNestedConditionsFieldBuilder() : null;
                nestedConditionsBuilder = ((RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder>) localObject1);
                if (bl)
                {
                    nestedConditionsBuilder
                            .addAllMessages(NodeFilter
                                    .getTertiaryFilters(paramNodeFilter));
                }
            }
            else
            {
                nestedConditionsBuilder
                        .addAllMessages(NodeFilter
                                .getTertiaryFilters(paramNodeFilter));
            }
        }
        // Unknown fields from the message are merged last, after every known field.
        mergeUnknownFields(paramNodeFilter.getUnknownFields());
        return this;
    }

    /**
     * Returns false when either enum was never set, or when an Entity in the lists reports itself
     * uninitialized. The lists are checked in the order conditions, exclusions, nestedConditions,
     * and the first failure ends the check. Match operator and pattern are not required.
     */
    public final boolean isInitialized()
    {
        boolean bl = AlwaysUseFieldBuilders;
        if (!hasAffectedEntityType())
        {
            return false;
        }
        if (!hasNodeType())
        {
            return false;
        }
        for (int i = 0; i < getConditionsCount(); ++i)
        {
            if (!getConditions(i).isInitialized())
            {
                return false;
            }
            if (bl)
            {
                break;
            }
        }
        for (int j = 0; j < getExclusionsCount(); ++j)
        {
            if (!getExclusions(j).isInitialized())
            {
                return false;
            }
            if (bl)
            {
                break;
            }
        }
        for (int k = 0; k < getNestedConditionsCount(); ++k)
        {
            if (!getNestedConditions(k).isInitialized())
            {
                return false;
            }
            if (bl)
            {
                break;
            }
        }
        return true;
    }

    /**
     * Parses a whole NodeFilter from the stream and merges it. On InvalidProtocolBufferException,
     * the partly parsed message is taken from the exception, merged in the finally block, and the
     * exception is still thrown. The builder thus keeps whatever was read before the error.
     */
    @Override
    public NodeFilterBuilder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite)
            throws IOException
    {
        NodeFilter localNodeFilter = null;
        try
        {
            localNodeFilter = (NodeFilter) NodeFilter.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException)
        {
            localNodeFilter = (NodeFilter) localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException;
        }
        finally
        {
            // Runs on success and on a protocol error. For any other IOException, localNodeFilter
            // stays null and nothing is merged.
            if (localNodeFilter != null)
            {
                mergeFilter(localNodeFilter);
            }
        }
        return this;
    }

    public boolean hasAffectedEntityType()
    {
        // Presence comes from bit 0x1; when it is unset, getAffectedEntityType still returns ALL.
        return (bitField & 0x00000001) == 1;
    }

    public RestAPI$NodeAffectedEntities$NodeAffectedEntityType getAffectedEntityType()
    {
        return affectedEntityType;
    }

    /**
     * Null is rejected with NullPointerException before any state changes; otherwise the value is
     * stored, bit 0x1 is set and onChanged runs.
     */
    public NodeFilterBuilder setAffectedEntityType(
            RestAPI$NodeAffectedEntities$NodeAffectedEntityType paramNodeAffectedEntityType)
    {
        if (paramNodeAffectedEntityType == null)
        {
            throw new NullPointerException();
        }
        bitField |= 0x00000001;
        affectedEntityType = paramNodeAffectedEntityType;
        onChanged();
        return this;
    }

    /**
     * Resets to ALL and clears bit 0x1, so isInitialized fails until a type is set again.
     */
    public NodeFilterBuilder clearAffectedEntityType()
    {
        bitField = (bitField & ~0x00000001);
        affectedEntityType = RestAPI$NodeAffectedEntities$NodeAffectedEntityType.ALL;
        onChanged();
        return this;
    }

    public boolean hasNodeType()
    {
        // Presence comes from bit 0x2; unset reads return ALL.
        return (bitField & 0x00000002) == 2;
    }

    public RestAPI$NodeType getNodeType()
    {
        return nodeType;
    }

    public NodeFilterBuilder setNodeType(RestAPI$NodeType paramNodeType)
    {
        if (paramNodeType == null)
        {
            throw new NullPointerException();
        }
        bitField |= 0x00000002;
        nodeType = paramNodeType;
        onChanged();
        return this;
    }

    /**
     * Clearing bit 0x2 makes isInitialized return false again.
     */
    public NodeFilterBuilder clearNodeType()
    {
        bitField = (bitField & ~0x00000002);
        nodeType = RestAPI$NodeType.ALL;
        onChanged();
        return this;
    }

    /**
     * Copies the list on the first write after it was adopted or shared. For example, after
     * mergeFilter adopts a message's three ids, addNodeIds(7) copies them into a new ArrayList,
     * sets bit 0x4 and appends. The builder then has four ids and the message's list is untouched.
     */
    private void ensureNodeIdsMutable()
    {
        if ((bitField & 0x00000004) != 4)
        {
            nodeIds = new ArrayList(nodeIds);
            bitField |= 0x00000004;
        }
    }

    /**
     * Wraps the current list object; after ensureNodeIdsMutable swaps in a copy, an earlier view
     * no longer shows new entries.
     */
    public List<Long> getNodeIdsList()
    {
        return Collections.unmodifiableList(nodeIds);
    }

    public int getNodeIdsCount()
    {
        return nodeIds.size();
    }

    /**
     * Unboxes the Long at the index; an index outside 0 to count minus 1 throws
     * IndexOutOfBoundsException from the list.
     */
    public long getNodeIds(int paramInt)
    {
        return ((Long) nodeIds.get(paramInt)).longValue();
    }

    /**
     * Replaces an existing entry and cannot grow the list, so the index must be below
     * getNodeIdsCount().
     */
    public NodeFilterBuilder setNodeIds(int paramInt, long paramLong)
    {
        ensureNodeIdsMutable();
        nodeIds.set(paramInt, Long.valueOf(paramLong));
        onChanged();
        return this;
    }

    public NodeFilterBuilder addNodeIds(long paramLong)
    {
        ensureNodeIdsMutable();
        nodeIds.add(Long.valueOf(paramLong));
        onChanged();
        return this;
    }

    public NodeFilterBuilder addAllNodeIds(Iterable<? extends Long> paramIterable)
    {
        // The list is made owned first, then the base class's addAll helper appends the given
        // values to it.
        ensureNodeIdsMutable();
        addAll(paramIterable, nodeIds);
        onChanged();
        return this;
    }

    /**
     * Points back at the shared empty list and drops ownership, so the next add starts a new
     * ArrayList.
     */
    public NodeFilterBuilder clearNodeIds()
    {
        nodeIds = Collections.emptyList();
        bitField = (bitField & ~0x00000004);
        onChanged();
        return this;
    }

    /**
     * Same copy-on-first-write rule as for nodeIds, tracked by bit 0x8.
     */
    private void ensureEntityIdsMutable()
    {
        if ((bitField & 0x00000008) != 8)
        {
            entityIds = new ArrayList(entityIds);
            bitField |= 0x00000008;
        }
    }

    public List<Long> getEntityIdsList()
    {
        return Collections.unmodifiableList(entityIds);
    }

    public int getEntityIdsCount()
    {
        return entityIds.size();
    }

    public long getEntityIds(int paramInt)
    {
        return ((Long) entityIds.get(paramInt)).longValue();
    }

    /**
     * Replaces an existing entry only; the index must be below getEntityIdsCount().
     */
    public NodeFilterBuilder setEntityIds(int paramInt, long paramLong)
    {
        ensureEntityIdsMutable();
        entityIds.set(paramInt, Long.valueOf(paramLong));
        onChanged();
        return this;
    }

    public NodeFilterBuilder addEntityIds(long paramLong)
    {
        ensureEntityIdsMutable();
        entityIds.add(Long.valueOf(paramLong));
        onChanged();
        return this;
    }

    public NodeFilterBuilder addAllEntityIds(Iterable<? extends Long> paramIterable)
    {
        ensureEntityIdsMutable();
        addAll(paramIterable, entityIds);
        onChanged();
        return this;
    }

    /**
     * Drops ownership so a later add allocates a fresh list instead of writing into a shared one.
     */
    public NodeFilterBuilder clearEntityIds()
    {
        entityIds = Collections.emptyList();
        bitField = (bitField & ~0x00000008);
        onChanged();
        return this;
    }

    public boolean hasMatchOperator()
    {
        // Presence comes from bit 0x10; unset reads return EQUALS.
        return (bitField & 0x00000010) == 16;
    }

    public RestAPI$StringMatchOperator getMatchOperator()
    {
        return matchOperator;
    }

    public NodeFilterBuilder setMatchOperator(RestAPI$StringMatchOperator paramStringMatchOperator)
    {
        if (paramStringMatchOperator == null)
        {
            throw new NullPointerException();
        }
        bitField |= 0x00000010;
        matchOperator = paramStringMatchOperator;
        onChanged();
        return this;
    }

    public NodeFilterBuilder clearMatchOperator()
    {
        bitField = (bitField & ~0x00000010);
        matchOperator = RestAPI$StringMatchOperator.EQUALS;
        onChanged();
        return this;
    }

    public boolean hasPattern()
    {
        // Presence comes from bit 0x20, independent of whether the stored text is empty.
        return (bitField & 0x00000020) == 32;
    }

    /**
     * If the stored form is a ByteString, decodes it as UTF-8 and caches the String, so later
     * calls skip the decoding.
     */
    public String getPattern()
    {
        Object localObject = name;
        if (!(localObject instanceof String))
        {
            String str = ((ByteString) localObject).toStringUtf8();
            name = str;
            return str;
        }
        return (String) localObject;
    }

    /**
     * If the stored form is a String, encodes it as UTF-8 and caches the bytes for later calls.
     */
    public ByteString getPatternBytes()
    {
        Object localObject = name;
        if ((localObject instanceof String))
        {
            ByteString localByteString = ByteString.copyFromUtf8((String) localObject);
            name = localByteString;
            return localByteString;
        }
        return (ByteString) localObject;
    }

    public NodeFilterBuilder setPattern(String paramString)
    {
        if (paramString == null)
        {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        name = paramString;
        onChanged();
        return this;
    }

    /**
     * The reset value comes from the default instance's pattern rather than a literal.
     */
    public NodeFilterBuilder clearPattern()
    {
        bitField = (bitField & ~0x00000020);
        name = NodeFilter.getDefaultInstance().getPattern();
        onChanged();
        return this;
    }

    /**
     * Stores the bytes as given; they are decoded only when getPattern is called.
     */
    public NodeFilterBuilder setPatternBytes(ByteString paramByteString)
    {
        if (paramByteString == null)
        {
            throw new NullPointerException();
        }
        bitField |= 0x00000020;
        name = paramByteString;
        onChanged();
        return this;
    }

    /**
     * Used only in plain-list form; bit 0x40 marks conditions as an owned ArrayList.
     */
    private void ensureConditionsMutable()
    {
        if ((bitField & 0x00000040) != 64)
        {
            conditions = new ArrayList(conditions);
            bitField |= 0x00000040;
        }
    }

    /**
     * Reads from whichever form is active; in plain-list form the result is a read-only view of
     * the current list.
     */
    public List<Entity> getConditionsList()
    {
        if (conditionsBuilder == null)
        {
            return Collections.unmodifiableList(conditions);
        }
        return conditionsBuilder.getMessageList();
    }

    public int getConditionsCount()
    {
        if (conditionsBuilder == null)
        {
            return conditions.size();
        }
        return conditionsBuilder.getCount();
    }

    public Entity getConditions(int paramInt)
    {
        if (conditionsBuilder == null)
        {
            return (Entity) conditions.get(paramInt);
        }
        return (Entity) conditionsBuilder.getMessage(paramInt);
    }

    /**
     * In plain-list form, null is rejected, the list is copied if not owned and the entry is
     * replaced. While conditionsBuilder exists, the change goes through it instead.
     */
    public NodeFilterBuilder setConditions(int paramInt,
            Entity paramEntity)
    {
        if (conditionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureConditionsMutable();
            conditions.set(paramInt, paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.setMessage(paramInt, paramEntity);
        return this;
    }

    /**
     * paramBuilder is built at call time, and the resulting Entity is stored rather than the
     * builder.
     */
    public NodeFilterBuilder setConditions(int paramInt,
            EntityBuilder paramBuilder)
    {
        if (conditionsBuilder == null)
        {
            ensureConditionsMutable();
            conditions.set(paramInt, paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.setMessage(paramInt, paramBuilder.build());
        return this;
    }

    public NodeFilterBuilder addConditions(Entity paramEntity)
    {
        if (conditionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureConditionsMutable();
            conditions.add(paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.addMessage(paramEntity);
        return this;
    }

    /**
     * Inserts at the index and shifts later entries right; an index equal to the count appends.
     */
    public NodeFilterBuilder addConditions(int paramInt,
            Entity paramEntity)
    {
        if (conditionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureConditionsMutable();
            conditions.add(paramInt, paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.addMessage(paramInt, paramEntity);
        return this;
    }

    public NodeFilterBuilder addConditions(EntityBuilder paramBuilder)
    {
        if (conditionsBuilder == null)
        {
            ensureConditionsMutable();
            conditions.add(paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.addMessage(paramBuilder.build());
        return this;
    }

    public NodeFilterBuilder addConditions(int paramInt,
            EntityBuilder paramBuilder)
    {
        if (conditionsBuilder == null)
        {
            ensureConditionsMutable();
            conditions.add(paramInt, paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.addMessage(paramInt, paramBuilder.build());
        return this;
    }

    /**
     * The whole iterable goes into the owned list through the base class's addAll helper, and
     * onChanged runs once for the batch.
     */
    public NodeFilterBuilder addAllConditions(Iterable<? extends Entity> paramIterable)
    {
        if (conditionsBuilder == null)
        {
            ensureConditionsMutable();
            addAll(paramIterable, conditions);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.addAllMessages(paramIterable);
        return this;
    }

    /**
     * In field-builder form the builder is emptied but kept, so conditions stays null.
     */
    public NodeFilterBuilder clearConditions()
    {
        if (conditionsBuilder == null)
        {
            conditions = Collections.emptyList();
            bitField = (bitField & ~0x00000040);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.clear();
        return this;
    }

    /**
     * Removes the entry at the index and shifts later entries left; an out-of-range index throws
     * from the list.
     */
    public NodeFilterBuilder removeConditions(int paramInt)
    {
        if (conditionsBuilder == null)
        {
            ensureConditionsMutable();
            conditions.remove(paramInt);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        conditionsBuilder.remove(paramInt);
        return this;
    }

    /**
     * Switches conditions to field-builder form if it is not already, and returns the editable
     * builder of one entry. Edits to it show up in the next build.
     */
    public EntityBuilder getConditionsBuilder(int paramInt)
    {
        return (EntityBuilder) getConditionsFieldBuilder().getBuilder(paramInt);
    }

    /**
     * Without a field builder, the stored Entity itself serves as the read view.
     */
    public EntityOrBuilder getConditionsOrBuilder(int paramInt)
    {
        if (conditionsBuilder == null)
        {
            return (EntityOrBuilder) conditions.get(paramInt);
        }
        return (EntityOrBuilder) conditionsBuilder.getMessageOrBuilder(paramInt);
    }

    /**
     * The field builder's view can include entries still being edited through their builders.
     */
    public List<? extends EntityOrBuilder> getConditionsOrBuilderList()
    {
        if (conditionsBuilder != null)
        {
            return conditionsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(conditions);
    }

    /**
     * Appends a default Entity and returns its builder, switching to field-builder form first if
     * needed.
     */
    public EntityBuilder addConditionsBuilder()
    {
        return (EntityBuilder) getConditionsFieldBuilder().addBuilder(Entity.getDefaultInstance());
    }

    public EntityBuilder addConditionsBuilder(int paramInt)
    {
        return (EntityBuilder) getConditionsFieldBuilder().addBuilder(paramInt, Entity.getDefaultInstance());
    }

    public List<EntityBuilder> getConditionsBuilderList()
    {
        return getConditionsFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list to a new RepeatedFieldBuilder, together with its ownership bit, the
     * parent link and the clean state. It then nulls conditions, so the field builder is the only
     * holder of the entries.
     */
    private RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder> getConditionsFieldBuilder()
    {
        if (conditionsBuilder == null)
        {
            conditionsBuilder = new RepeatedFieldBuilder(conditions, (bitField & 0x00000040) == 64, getParentForChildren(), isClean());
            conditions = null;
        }
        return conditionsBuilder;
    }

    /**
     * Exclusions repeat the conditions pattern, using ownership bit 0x80 and exclusionsBuilder.
     */
    private void ensureExclusionsMutable()
    {
        if ((bitField & 0x00000080) != 128)
        {
            exclusions = new ArrayList(exclusions);
            bitField |= 0x00000080;
        }
    }

    public List<Entity> getExclusionsList()
    {
        if (exclusionsBuilder == null)
        {
            return Collections.unmodifiableList(exclusions);
        }
        return exclusionsBuilder.getMessageList();
    }

    public int getExclusionsCount()
    {
        if (exclusionsBuilder == null)
        {
            return exclusions.size();
        }
        return exclusionsBuilder.getCount();
    }

    public Entity getExclusions(int paramInt)
    {
        if (exclusionsBuilder == null)
        {
            return (Entity) exclusions.get(paramInt);
        }
        return (Entity) exclusionsBuilder.getMessage(paramInt);
    }

    /**
     * Null is checked only in plain-list form; in field-builder form the value goes straight to
     * exclusionsBuilder.
     */
    public NodeFilterBuilder setExclusions(int paramInt,
            Entity paramEntity)
    {
        if (exclusionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureExclusionsMutable();
            exclusions.set(paramInt, paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.setMessage(paramInt, paramEntity);
        return this;
    }

    public NodeFilterBuilder setExclusions(int paramInt,
            EntityBuilder paramBuilder)
    {
        if (exclusionsBuilder == null)
        {
            ensureExclusionsMutable();
            exclusions.set(paramInt, paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.setMessage(paramInt, paramBuilder.build());
        return this;
    }

    public NodeFilterBuilder addExclusions(Entity paramEntity)
    {
        if (exclusionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureExclusionsMutable();
            exclusions.add(paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.addMessage(paramEntity);
        return this;
    }

    public NodeFilterBuilder addExclusions(int paramInt,
            Entity paramEntity)
    {
        if (exclusionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureExclusionsMutable();
            exclusions.add(paramInt, paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.addMessage(paramInt, paramEntity);
        return this;
    }

    public NodeFilterBuilder addExclusions(EntityBuilder paramBuilder)
    {
        if (exclusionsBuilder == null)
        {
            ensureExclusionsMutable();
            exclusions.add(paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.addMessage(paramBuilder.build());
        return this;
    }

    public NodeFilterBuilder addExclusions(int paramInt,
            EntityBuilder paramBuilder)
    {
        if (exclusionsBuilder == null)
        {
            ensureExclusionsMutable();
            exclusions.add(paramInt, paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.addMessage(paramInt, paramBuilder.build());
        return this;
    }

    /**
     * Appends the whole iterable in one step to whichever form is active.
     */
    public NodeFilterBuilder addAllExclusions(Iterable<? extends Entity> paramIterable)
    {
        if (exclusionsBuilder == null)
        {
            ensureExclusionsMutable();
            addAll(paramIterable, exclusions);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.addAllMessages(paramIterable);
        return this;
    }

    /**
     * Empties the list; a field builder, if present, is emptied but kept.
     */
    public NodeFilterBuilder clearExclusions()
    {
        if (exclusionsBuilder == null)
        {
            exclusions = Collections.emptyList();
            bitField = (bitField & ~0x00000080);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.clear();
        return this;
    }

    public NodeFilterBuilder removeExclusions(int paramInt)
    {
        if (exclusionsBuilder == null)
        {
            ensureExclusionsMutable();
            exclusions.remove(paramInt);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        exclusionsBuilder.remove(paramInt);
        return this;
    }

    /**
     * Converts exclusions to field-builder form if it is not already, then returns the entry's
     * editable builder.
     */
    public EntityBuilder getExclusionsBuilder(int paramInt)
    {
        return (EntityBuilder) getExclusionsFieldBuilder().getBuilder(paramInt);
    }

    public EntityOrBuilder getExclusionsOrBuilder(int paramInt)
    {
        if (exclusionsBuilder == null)
        {
            return (EntityOrBuilder) exclusions.get(paramInt);
        }
        return (EntityOrBuilder) exclusionsBuilder.getMessageOrBuilder(paramInt);
    }

    public List<? extends EntityOrBuilder> getExclusionsOrBuilderList()
    {
        if (exclusionsBuilder != null)
        {
            return exclusionsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(exclusions);
    }

    public EntityBuilder addExclusionsBuilder()
    {
        return (EntityBuilder) getExclusionsFieldBuilder().addBuilder(Entity.getDefaultInstance());
    }

    public EntityBuilder addExclusionsBuilder(int paramInt)
    {
        return (EntityBuilder) getExclusionsFieldBuilder().addBuilder(paramInt, Entity.getDefaultInstance());
    }

    public List<EntityBuilder> getExclusionsBuilderList()
    {
        return getExclusionsFieldBuilder().getBuilderList();
    }

    /**
     * Passes the ownership state so the field builder knows whether it may change the given list
     * in place, then nulls exclusions.
     */
    private RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder> getExclusionsFieldBuilder()
    {
        if (exclusionsBuilder == null)
        {
            exclusionsBuilder = new RepeatedFieldBuilder(exclusions, (bitField & 0x00000080) == 128, getParentForChildren(), isClean());
            exclusions = null;
        }
        return exclusionsBuilder;
    }

    /**
     * Nested conditions repeat the pattern a third time, with ownership bit 0x100 and
     * nestedConditionsBuilder.
     */
    private void ensureNestedConditionsMutable()
    {
        if ((bitField & 0x00000100) != 256)
        {
            nestedConditions = new ArrayList(nestedConditions);
            bitField |= 0x00000100;
        }
    }

    public List<Entity> getNestedConditionsList()
    {
        if (nestedConditionsBuilder == null)
        {
            return Collections.unmodifiableList(nestedConditions);
        }
        return nestedConditionsBuilder.getMessageList();
    }

    public int getNestedConditionsCount()
    {
        if (nestedConditionsBuilder == null)
        {
            return nestedConditions.size();
        }
        return nestedConditionsBuilder.getCount();
    }

    public Entity getNestedConditions(int paramInt)
    {
        if (nestedConditionsBuilder == null)
        {
            return (Entity) nestedConditions.get(paramInt);
        }
        return (Entity) nestedConditionsBuilder.getMessage(paramInt);
    }

    /**
     * Replaces an existing entry; in plain-list form null is rejected before the list is copied.
     */
    public NodeFilterBuilder setNestedConditions(int paramInt,
            Entity paramEntity)
    {
        if (nestedConditionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureNestedConditionsMutable();
            nestedConditions.set(paramInt, paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.setMessage(paramInt, paramEntity);
        return this;
    }

    public NodeFilterBuilder setNestedConditions(int paramInt,
            EntityBuilder paramBuilder)
    {
        if (nestedConditionsBuilder == null)
        {
            ensureNestedConditionsMutable();
            nestedConditions.set(paramInt, paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.setMessage(paramInt, paramBuilder.build());
        return this;
    }

    public NodeFilterBuilder addNestedConditions(Entity paramEntity)
    {
        if (nestedConditionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureNestedConditionsMutable();
            nestedConditions.add(paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.addMessage(paramEntity);
        return this;
    }

    public NodeFilterBuilder addNestedConditions(int paramInt,
            Entity paramEntity)
    {
        if (nestedConditionsBuilder == null)
        {
            if (paramEntity == null)
            {
                throw new NullPointerException();
            }
            ensureNestedConditionsMutable();
            nestedConditions.add(paramInt, paramEntity);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.addMessage(paramInt, paramEntity);
        return this;
    }

    public NodeFilterBuilder addNestedConditions(EntityBuilder paramBuilder)
    {
        if (nestedConditionsBuilder == null)
        {
            ensureNestedConditionsMutable();
            nestedConditions.add(paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.addMessage(paramBuilder.build());
        return this;
    }

    public NodeFilterBuilder addNestedConditions(int paramInt,
            EntityBuilder paramBuilder)
    {
        if (nestedConditionsBuilder == null)
        {
            ensureNestedConditionsMutable();
            nestedConditions.add(paramInt, paramBuilder.build());
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.addMessage(paramInt, paramBuilder.build());
        return this;
    }

    /**
     * Appends the whole iterable to whichever form is active, calling onChanged once in plain-list
     * form.
     */
    public NodeFilterBuilder addAllNestedConditions(Iterable<? extends Entity> paramIterable)
    {
        if (nestedConditionsBuilder == null)
        {
            ensureNestedConditionsMutable();
            addAll(paramIterable, nestedConditions);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.addAllMessages(paramIterable);
        return this;
    }

    /**
     * In plain-list form the list returns to the shared empty list and bit 0x100 is cleared.
     */
    public NodeFilterBuilder clearNestedConditions()
    {
        if (nestedConditionsBuilder == null)
        {
            nestedConditions = Collections.emptyList();
            bitField = (bitField & ~0x00000100);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.clear();
        return this;
    }

    public NodeFilterBuilder removeNestedConditions(int paramInt)
    {
        if (nestedConditionsBuilder == null)
        {
            ensureNestedConditionsMutable();
            nestedConditions.remove(paramInt);
            onChanged();
            if (!AlwaysUseFieldBuilders)
            {
                return this;
            }
        }
        nestedConditionsBuilder.remove(paramInt);
        return this;
    }

    /**
     * Converts nestedConditions to field-builder form if it is not already and returns one entry's
     * builder.
     */
    public EntityBuilder getNestedConditionsBuilder(int paramInt)
    {
        return (EntityBuilder) getNestedConditionsFieldBuilder().getBuilder(paramInt);
    }

    public EntityOrBuilder getNestedConditionsOrBuilder(int paramInt)
    {
        if (nestedConditionsBuilder == null)
        {
            return (EntityOrBuilder) nestedConditions.get(paramInt);
        }
        return (EntityOrBuilder) nestedConditionsBuilder.getMessageOrBuilder(paramInt);
    }

    public List<? extends EntityOrBuilder> getNestedConditionsOrBuilderList()
    {
        if (nestedConditionsBuilder != null)
        {
            return nestedConditionsBuilder.getMessageOrBuilderList();
        }
        return Collections.unmodifiableList(nestedConditions);
    }

    public EntityBuilder addNestedConditionsBuilder()
    {
        return (EntityBuilder) getNestedConditionsFieldBuilder().addBuilder(Entity.getDefaultInstance());
    }

    public EntityBuilder addNestedConditionsBuilder(int paramInt)
    {
        return (EntityBuilder) getNestedConditionsFieldBuilder().addBuilder(paramInt, Entity.getDefaultInstance());
    }

    public List<EntityBuilder> getNestedConditionsBuilderList()
    {
        return getNestedConditionsFieldBuilder().getBuilderList();
    }

    /**
     * After this call nestedConditions is null, and every accessor reads through
     * nestedConditionsBuilder.
     */
    private RepeatedFieldBuilder<Entity, EntityBuilder, EntityOrBuilder> getNestedConditionsFieldBuilder()
    {
        if (nestedConditionsBuilder == null)
        {
            nestedConditionsBuilder = new RepeatedFieldBuilder(nestedConditions, (bitField & 0x00000100) == 256, getParentForChildren(), isClean());
            nestedConditions = null;
        }
        return nestedConditionsBuilder;
    }

    /**
     * Package-level entry point to a fresh builder with default values.
     */
    static NodeFilterBuilder createBuilder()
    {
        return create();
    }

    /**
     * The marker argument only selects this overload; construction goes to the parent-taking
     * constructor.
     */
    NodeFilterBuilder(Object parent, BuilderConstructorMarker marker)
    {
        this(parent);
    }
}
