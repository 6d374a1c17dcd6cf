/*
 * Read access to an optional entity-type enum, with a presence check, and to a repeated list of
 * 64-bit values by list, count and index.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface MatchSpecOrBuilder extends MessageOrBuilder {
    public boolean hasType();

    public RestAPI$TierAffectedEntities$TierAffectedEntityType getType();

    public List<Long> getValuesList();

    public int getValuesCount();

    public long getValues(int index);
}
