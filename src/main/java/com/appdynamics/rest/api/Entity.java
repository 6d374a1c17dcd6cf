package com.appdynamics.rest.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;

/**
 * A nested message whose fields are not known here (its descriptor is hidden). Callers name the
 * same message Entity, EntityGroup or Condition; every instance is a Condition, which keeps what it
 * parses as unknown fields.
 */
public abstract class Entity extends GeneratedMessage implements EntityOrBuilder {
    public static Parser<Entity> PARSER = new EntityParser();

    Entity() {
    }

    Entity(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static Entity getDefaultInstance() {
        return Condition.getDefaultInstance();
    }
}
