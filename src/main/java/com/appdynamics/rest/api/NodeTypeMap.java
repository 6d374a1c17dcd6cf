package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

/**
 * Maps wire numbers to node types by delegating the lookup to valueOf.
 */
final class NodeTypeMap implements Internal.EnumLiteMap<RestAPI$NodeType> {
    NodeTypeMap() {
    }

    public RestAPI$NodeType findValueByNumber(int number) {
        return RestAPI$NodeType.valueOf(number);
    }
}
