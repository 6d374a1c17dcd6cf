/*
 * Groups a name, an entity definition and an array of triggered conditions for one trigger. The
 * setters keep the given references and the getters return them unchanged.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * Trigger Definition 
 */
public class TriggerDefinition {
    private EntityDefinition entityDefinition;
    private String name;
    /**
     * Stays null until setConditions is called; the array is shared with the caller, not copied.
     */
    private TriggeredCondition[] conditions;

    public TriggerDefinition(){}

    public EntityDefinition getEntityDefinition() {
        return entityDefinition;
    }

    public void setEntityDefinition(EntityDefinition entityDefinition) {
        this.entityDefinition = entityDefinition;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TriggeredCondition[] getConditions() {
        return conditions;
    }

    public void setConditions(TriggeredCondition[] conditions) {
        this.conditions = conditions;
    }
}
