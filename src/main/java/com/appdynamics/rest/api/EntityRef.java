package com.appdynamics.rest.api;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Parser;

/**
 * The name AffectedEntity gives its entity reference: a nested message whose fields are not read
 * anywhere here (see Entity); every instance is a Condition.
 */
public abstract class EntityRef extends EntityGroup implements EntityRefOrBuilder {
    public static Parser<EntityRef> PARSER = new EntityRefParser();

    EntityRef() {
    }

    EntityRef(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    public static EntityRef getDefaultInstance() {
        return Condition.getDefaultInstance();
    }

    public static EntityRefBuilder newBuilderFrom(EntityRef prototype) {
        return (EntityRefBuilder) Condition.newBuilder().mergeFrom(prototype);
    }

    public EntityRefBuilder builderFromThis() {
        return newBuilderFrom(this);
    }
}
