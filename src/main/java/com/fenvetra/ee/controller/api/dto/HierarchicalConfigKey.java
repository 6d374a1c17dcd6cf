/*
 * Pairs an entity definition with an agent type so the pair can serve as a lookup key for tiered
 * configuration, with hashCode and equals built from both fields. equals requires exactly the same
 * runtime class, so a subclass instance never equals a base instance.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.util.collections.HashCodes;

/**
 * Used to make a key for a tiered configuration.
 */
public class HierarchicalConfigKey {

    private EntityDefinition attachedEntity;
    private AgentType agentType;

    public HierarchicalConfigKey() {
    }

    public HierarchicalConfigKey(EntityDefinition entity, AgentType agentType) {
        this.setAttachedEntity(entity);
        this.setAgentType(agentType);
    }

    public EntityDefinition getAttachedEntity() {
        return attachedEntity;
    }

    public void setAttachedEntity(EntityDefinition attachedEntity) {
        this.attachedEntity = attachedEntity;
    }

    public AgentType getAgentType() {
        return agentType;
    }

    public void setAgentType(AgentType agentType) {
        this.agentType = agentType;
    }

    @Override
    public int hashCode() {
        return HashCodes.hash(new Object[]{attachedEntity, agentType});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HierarchicalConfigKey cmpObj = (HierarchicalConfigKey) o;
        // agentType is compared by reference, which is exact for enum values; equals is called on
        // this key's entity, so a key built with the no-argument constructor and no entity throws
        // NullPointerException when compared with a different key.
        return this.agentType == cmpObj.agentType
            && this.attachedEntity.equals(cmpObj.attachedEntity);
    }
}
