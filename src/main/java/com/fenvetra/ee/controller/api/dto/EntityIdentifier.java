/*
 * Contract for anything identified by a numeric id together with an entity type.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.EntityType;

public interface EntityIdentifier {

    public long getEntityId();

    public EntityType getEntityType();
}
