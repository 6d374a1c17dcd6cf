package com.appdynamics.rest.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;

/**
 * Another name callers give the nested message (see Entity); every instance is a Condition.
 */
public abstract class EntityGroup extends Entity implements EntityGroupOrBuilder {
    public static Parser<EntityGroup> PARSER = new EntityGroupParser();

    EntityGroup() {
    }

    EntityGroup(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static EntityGroup getDefaultInstance() {
        return Condition.getDefaultInstance();
    }
}
