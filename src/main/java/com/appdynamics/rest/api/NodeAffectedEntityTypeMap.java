package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

/**
 * Maps wire numbers to node entity types by delegating the lookup to valueOf.
 */
final class NodeAffectedEntityTypeMap implements Internal.EnumLiteMap<RestAPI$NodeAffectedEntities$NodeAffectedEntityType> {
    NodeAffectedEntityTypeMap() {
    }

    public RestAPI$NodeAffectedEntities$NodeAffectedEntityType findValueByNumber(int number) {
        return RestAPI$NodeAffectedEntities$NodeAffectedEntityType.valueOf(number);
    }
}
