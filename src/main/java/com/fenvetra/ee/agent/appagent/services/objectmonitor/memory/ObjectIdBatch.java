/*
 * Pairs a batch id with the object ids it holds. The set is stored as passed, without a copy, so
 * later changes to it show through.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory;

import java.util.Set;

public class ObjectIdBatch {

    private long batchId;
    private Set<Long> objectIds;

    public ObjectIdBatch(long batchId, Set<Long> objectIds) {
        this.batchId = batchId;
        this.objectIds = objectIds;
    }

    public long getBatchId() {
        return batchId;
    }

    public Set<Long> getObjectIds() {
        return objectIds;
    }
}
