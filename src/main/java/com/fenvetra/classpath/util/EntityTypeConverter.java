package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.constants.CallType;

/**
 * Converts the entity type name of an entity mapping into the call type its calls are shown as.
 */
public final class EntityTypeConverter {
    private EntityTypeConverter() {
    }

    /** The call type named by the entity type, or UNDEFINED for a name that is no call type. */
    public static CallType toCallType(String entityType) {
        if (entityType == null) {
            return CallType.UNDEFINED;
        }
        for (CallType type : CallType.values()) {
            if (type.name().equalsIgnoreCase(entityType.trim())) {
                return type;
            }
        }
        return CallType.UNDEFINED;
    }
}
