/*
 * Identifies one item in a transaction flow in one of two ways: as an application component id, or
 * as an unresolved backend call id. componentIdentifier chooses which id counts, and an optional
 * EntityDefinition takes precedence over both. hashCode, equals and toString use the definition
 * alone when it is present; otherwise they fall back to the flag and the chosen id.
 * getEntityDefinition always gives callers a definition, building one from the flag and id when
 * none is stored. The ProtoField numbers fix each field's position in the TransactionMonitor.proto
 * message.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.APersistentObject;
import com.fenvetra.ee.controller.api.dto.EntityDefinition;
import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;

@ProtoFile(value = "TransactionMonitor.proto")
public class TransactionFlowItemIdentifier implements SingularitySerializable {

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    @ProtoField(1)
    private long componentId;

    @ProtoField(2)
    private long unresolvedBackendCallId;

    /**
     * true selects componentId and false selects unresolvedBackendCallId. When no definition is
     * stored, the id that is not selected plays no part in equals, hashCode or toString.
     */
    @ProtoField(3)
    private boolean componentIdentifier;

    @ProtoField(4)
    private EntityDefinition entityDefinition;

    /**
     * Sets the component id only; entityDefinition stays null.
     */
    public TransactionFlowItemIdentifier(long id) {
        componentId = id;
        componentIdentifier = true;
    }

    /**
     * @param forApplicationComponent True if the identifier is for an application component,
     * false if the identifier is for an unresolved backend call
     */
    public TransactionFlowItemIdentifier(long backendId, boolean forApplicationComponent) {
        // Only the id chosen by the flag is set; the other id stays zero.
        if (forApplicationComponent) {
            componentId = backendId;
            componentIdentifier = true;
        } else {
            unresolvedBackendCallId = backendId;
            componentIdentifier = false;
        }
    }

    public TransactionFlowItemIdentifier(EntityDefinition entity) {
        entityDefinition = entity;
        // entity must not be null. An entity type other than these two leaves both ids at zero and
        // the flag false, so only the stored definition tells such identifiers apart.
        if (entity.getEntityType() == EntityType.APPLICATION_COMPONENT) {
            componentId = entity.getEntityId();
            componentIdentifier = true;
        } else if (entity.getEntityType() == EntityType.BACKEND) {
            unresolvedBackendCallId = entity.getEntityId();
            componentIdentifier = false;
        }
    }

    public TransactionFlowItemIdentifier(TransactionFlowItemIdentifier toCopy) {
        this.componentId = toCopy.componentId;
        this.componentIdentifier = toCopy.componentIdentifier;
        this.unresolvedBackendCallId = toCopy.unresolvedBackendCallId;
        // Builds a new EntityDefinition from the source's type and id instead of reusing the
        // source's instance, so later changes to one identifier's definition do not reach the
        // other.
        if (toCopy.entityDefinition != null) {
            this.entityDefinition
                    = new EntityDefinition(toCopy.entityDefinition.getEntityType(), toCopy.entityDefinition.getEntityId());
        }
    }

    public TransactionFlowItemIdentifier copy() {
        return new TransactionFlowItemIdentifier(this);
    }

    public TransactionFlowItemIdentifier() {
    }

    public long getComponentId() {
        return this.componentId;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public long getUnresolvedBackendCallId() {
        return this.unresolvedBackendCallId;
    }

    public void setUnresolvedBackendCallId(long unresolvedBackendCallId) {
        this.unresolvedBackendCallId = unresolvedBackendCallId;
    }

    public boolean isComponentIdentifier() {
        return this.componentIdentifier;
    }

    public void setComponentIdentifier(boolean componentIdentifier) {
        this.componentIdentifier = componentIdentifier;
    }

    @Override
    public int hashCode() {
        // Mirrors equals. When a definition is present it alone decides the hash, and the flag and
        // ids are ignored.
        if (entityDefinition != null) {
            return APersistentObject.calculateHashCode(entityDefinition);
        }
        if (componentIdentifier) {
            return APersistentObject.calculateHashCode(componentIdentifier, componentId);
        } else {
            return APersistentObject.calculateHashCode(componentIdentifier, unresolvedBackendCallId);
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean retVal = true;
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof TransactionFlowItemIdentifier)) {
            return false;
        }
        TransactionFlowItemIdentifier otherIdentifier = (TransactionFlowItemIdentifier) obj;
        if (entityDefinition != null) {
            // With a definition present, the result is the definition's own equals applied to the
            // other side's definition, which may be null.
            retVal = entityDefinition.equals(otherIdentifier.entityDefinition);
        } else {
            // Two identifiers with different flags are never equal, even if their stored ids
            // match.
            if (componentIdentifier != otherIdentifier.componentIdentifier) {
                return false;
            }
            if (componentIdentifier) {
                retVal = componentId == otherIdentifier.componentId;
            } else {
                retVal = unresolvedBackendCallId == otherIdentifier.unresolvedBackendCallId;
            }
        }
        return retVal;
    }

    @Override
    public String toString() {
        if (entityDefinition != null) {
            return toStringFromEntityDefinition();
        }
        return toStringLegacy();
    }

    private String toStringFromEntityDefinition() {
        EntityType entityType = entityDefinition.getEntityType();
        long entityId = entityDefinition.getEntityId();
        // A component prints as its bare id, for example id 42 gives "42". Any other type prints
        // as the type's string form, a colon, and then the id.
        if (entityType == EntityType.APPLICATION_COMPONENT) {
            return String.valueOf(entityId);
        }
        return entityType + ":" + entityId;
    }

    private String toStringLegacy() {
        if (componentIdentifier) {
            return String.valueOf(componentId);
        }
        // The text for an unresolved backend call comes from UnresolvedBackendCallInfo, built from
        // the stored call id.
        UnresolvedBackendCallInfo bi = new UnresolvedBackendCallInfo(unresolvedBackendCallId);
        return bi.toUnresolvedString();
    }

    /**
     * Output the most specific entity definition given the available information.
     */
    public EntityDefinition getEntityDefinition() {
        // A stored definition is returned as the same object, so changes made through it affect
        // this identifier. A definition built from the flag and id is new on each call, and
        // changing it has no effect here.
        if (entityDefinition != null) {
            return entityDefinition;
        } else if (isComponentIdentifier()) {
            return new EntityDefinition(EntityType.APPLICATION_COMPONENT, getComponentId());
        } else {
            return new EntityDefinition(EntityType.BACKEND, getUnresolvedBackendCallId());
        }
    }

    /**
     * Set the most specific entity definition for this identifier.
     *
     * @param entityDef The new entity definition.
     */
    public void setEntityDefinition(EntityDefinition entityDef) {
        entityDefinition = entityDef;
    }

    /**
     * Returns whether this identifier actually identifies an unresolved backend, or is not initialized.
     */
    public boolean isUnresolvedBackendIdentifier() {
        // Also true for a default-constructed identifier, because the flag is false and the
        // definition is null.
        return !isComponentIdentifier() && entityDefinition == null;
    }

    public EntityType getEntityType() {
        // Looks only at a stored definition. Unlike getEntityDefinition, it returns null even when
        // the flag and ids are set.
        EntityType type = null;
        if (entityDefinition != null) {
            type = entityDefinition.getEntityType();
        }
        return type;
    }

    public long getEntityId() {
        // -1 means no definition is stored, whatever the flag and ids hold.
        long id = -1;
        if (entityDefinition != null) {
            id = entityDefinition.getEntityId();
        }
        return id;
    }
}
