/*
 * Carries one event's data as a persistent transfer object: its type, time, severity, text,
 * affected and triggering entities, correlation keys and typed properties, plus read, resolved and
 * archived flags. Besides plain accessors, three lookup methods scan the stored arrays in order:
 * one finds the first affected entity of a given type, and two filter correlation keys by type.
 * Arrays are stored and returned by reference, so a caller that changes an array's elements
 * changes this object's state.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.constants.EventCorrelationType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This is transfer object for an event.
 */
public class EventSummary extends APersistentObject {

    private static final long serialVersionUID = 1L;

    private EventType eventType;
    private Date eventTime;
    /**
     * Unlike eventTime, this is a primitive long, so it reads 0 until it is set.
     */
    private long endTime;
    private NotificationSeverity severity;
    private String eventSummary;
    private String guid;
    private String subType;
    private EntityDefinition[] affectedEntities;
    private EventCorrelationKey[] correlationKeys;
    private TypedNameValuePair[] properties;
    private boolean markedAsRead;
    private boolean markedAsResolved;
    private EntityDefinition triggeredEntity;
    private boolean archived;

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    /**
     * This will iterate through all affected entities and attempt to find an entity with the specified type.
     * If there are multiple entities with the same type, the first is always returned.
     */
    public EntityDefinition getAffectedEntityByEntityType(EntityType t) {
        // A null entity array means no match and returns null; the first entity in array order
        // whose type equals t wins.
        if (getAffectedEntities() != null) {
            for (EntityDefinition d : getAffectedEntities()) {
                // equals is called on the element's own type, so an entity with a null type throws
                // NullPointerException, while a null t simply matches nothing.
                if (d.getEntityType().equals(t)) {
                    return d;
                }
            }
        }
        return null;
    }

    /**
     * Get all keys of the given type.
     */
    public EventCorrelationKey[] getCorrelationKeysByType(EventCorrelationType t) {
        // Returns an empty array, never null, when no keys are set or none match; matches keep
        // their order from the stored array.
        List<EventCorrelationKey> keys = new ArrayList<EventCorrelationKey>();
        if (getCorrelationKeys() != null) {
            for (EventCorrelationKey k : getCorrelationKeys()) {
                // A stored key with a null type throws NullPointerException here, because equals
                // is invoked on that key's type rather than on t.
                if (k.getCorrelationType().equals(t)) {
                    keys.add(k);
                }
            }
        }
        return keys.toArray(new EventCorrelationKey[keys.size()]);
    }


    /**
     * This will return the first occurrence of this key.  If there are multiple, only the first is returned.
     */
    public String getCorrelationKeyValueByType(EventCorrelationType t) {
        // Returns null both when no key matches and when the first matching key holds a null
        // value, so a caller can't tell these cases apart.
        if (getCorrelationKeys() != null) {
            for (EventCorrelationKey k : getCorrelationKeys()) {
                if (k.getCorrelationType().equals(t)) {
                    return k.getCorrelationValue();
                }
            }
        }
        return null;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public Date getEventTime() {
        return eventTime;
    }

    public void setEventTime(Date eventTime) {
        this.eventTime = eventTime;
    }

    public NotificationSeverity getSeverity() {
        return severity;
    }

    public void setSeverity(NotificationSeverity severity) {
        this.severity = severity;
    }

    public String getEventSummary() {
        return eventSummary;
    }

    public void setEventSummary(String eventSummary) {
        this.eventSummary = eventSummary;
    }

    public EntityDefinition[] getAffectedEntities() {
        return affectedEntities;
    }

    public void setAffectedEntities(EntityDefinition[] affectedEntities) {
        this.affectedEntities = affectedEntities;
    }

    public EventCorrelationKey[] getCorrelationKeys() {
        return correlationKeys;
    }

    public void setCorrelationKeys(EventCorrelationKey[] correlationKeys) {
        this.correlationKeys = correlationKeys;
    }

    public boolean isMarkedAsRead() {
        return markedAsRead;
    }

    public void setMarkedAsRead(boolean markedAsRead) {
        this.markedAsRead = markedAsRead;
    }

    public boolean isMarkedAsResolved() {
        return markedAsResolved;
    }

    public void setMarkedAsResolved(boolean markedAsResolved) {
        this.markedAsResolved = markedAsResolved;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public EntityDefinition getTriggeredEntity() {
        return triggeredEntity;
    }

    public void setTriggeredEntity(EntityDefinition triggeredEntity) {
        this.triggeredEntity = triggeredEntity;
    }

    public TypedNameValuePair[] getProperties() {
        return properties;
    }

    public void setProperties(TypedNameValuePair[] properties) {
        this.properties = properties;
    }
}
