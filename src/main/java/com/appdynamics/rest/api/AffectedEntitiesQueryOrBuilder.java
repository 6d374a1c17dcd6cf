/*
 * Exposes the query's fields for reading only. Presence checks exist for type, operator and name,
 * while each id list offers the whole list, a count and indexed access.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by AffectedEntitiesQuery and AffectedEntitiesQueryBuilder: type (1), entity
 * ids (2), excluded ids (3), operator (4) and name (5).
 */
public interface AffectedEntitiesQueryOrBuilder extends MessageOrBuilder {
    public boolean hasType();

    public RestAPI$BTAffectedEntities$BTAffectedEntityType getType();

    public List<Long> getEntityIdsList();

    public int getEntityIdsCount();

    public long getEntityIds(int index);

    public List<Long> getExcludedIdsList();

    public int getExcludedIdsCount();

    public long getExcludedIds(int index);

    public boolean hasOperator();

    public RestAPI$StringMatchOperator getOperator();

    public boolean hasName();

    /**
     * getName and getNameBytes give the same value, once as text and once as encoded bytes.
     */
    public String getName();

    public ByteString getNameBytes();
}
