/*
 * Resolves a wire number to its RestAPI$StringMatchOperator constant, as protobuf needs when
 * decoding that enum field, by forwarding to the enum's valueOf.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

final class StringMatchOperatorMap implements Internal.EnumLiteMap<RestAPI$StringMatchOperator> {
    StringMatchOperatorMap() {
    }

    public RestAPI$StringMatchOperator findValueByNumber(int number) {
        return RestAPI$StringMatchOperator.valueOf(number);
    }
}
