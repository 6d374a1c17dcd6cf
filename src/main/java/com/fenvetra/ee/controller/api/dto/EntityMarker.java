package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.EntityType;

/**
 * Identifies an entity of the controller's model by its type and id.
 */
public interface EntityMarker {

    EntityType getEntityType();

    long getEntityId();
}
