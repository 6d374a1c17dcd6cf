package com.fenvetra.ee.agent.appagent.services.snapshot;

/**
 * Maps a class seen in a call graph to the entity type (a call type name such as SPRING_BEAN or EJB)
 * its calls are shown as.
 */
public class EntityMapping {
    private final String className;
    private final String entityType;

    public EntityMapping(String className, String entityType) {
        this.className = className;
        this.entityType = entityType;
    }

    public String getClassName() {
        return this.className;
    }

    public String getEntityType() {
        return this.entityType;
    }
}
