package com.appdynamics.rest.api;

import com.google.protobuf.GeneratedMessage;

/**
 * Another name callers give the nested message (see Entity); every instance is a Condition.
 */
public abstract class EntityGroup extends Entity implements EntityGroupOrBuilder {

    EntityGroup() {
    }

    EntityGroup(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static EntityGroup getDefaultInstance() {
        return Condition.getDefaultInstance();
    }
}
