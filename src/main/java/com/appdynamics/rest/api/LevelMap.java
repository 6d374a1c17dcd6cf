/*
 * Resolves a wire number to its RestAPI$LevelEnum$Level constant for protobuf enum decoding, by
 * forwarding to that enum's valueOf.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

final class LevelMap implements Internal.EnumLiteMap<RestAPI$LevelEnum$Level> {
    LevelMap() {
    }

    public RestAPI$LevelEnum$Level findValueByNumber(int number) {
        return RestAPI$LevelEnum$Level.valueOf(number);
    }
}
