/*
 * Resolves a wire number to its RestAPI$TierAffectedEntities$TierAffectedEntityType constant for
 * protobuf enum decoding, by forwarding to that enum's valueOf.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

final class TierAffectedEntityTypeMap implements Internal.EnumLiteMap<RestAPI$TierAffectedEntities$TierAffectedEntityType> {
    TierAffectedEntityTypeMap() {
    }

    public RestAPI$TierAffectedEntities$TierAffectedEntityType findValueByNumber(int number) {
        return RestAPI$TierAffectedEntities$TierAffectedEntityType.valueOf(number);
    }
}
