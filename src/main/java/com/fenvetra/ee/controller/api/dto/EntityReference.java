/*
 * Points at a persistent entity by name and id, and can also hold the entity object itself.
 */
package com.fenvetra.ee.controller.api.dto;

/**
 * 
 * EntityReference 
 * References a persistent entity by name and id.
 */
public class EntityReference {
    private String name;
    private APersistentObject entity;
    /**
     * Nothing keeps this id, the name and the held entity consistent with one another; the id
     * defaults to 0.
     */
    private long id;

    public EntityReference(){
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public APersistentObject getEntity() {
        return entity;
    }

    public void setEntity(APersistentObject entity) {
        this.entity = entity;
    }
}
