/*
 * Protobuf enum lookup that turns a wire number into an affected-entity type by delegating to the
 * enum's valueOf.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

final class AffectedEntityTypeMap implements Internal.EnumLiteMap<RestAPI$AffectedEntityType> {
	public RestAPI$AffectedEntityType findValueByNumber(int paramInt) {
		return RestAPI$AffectedEntityType.valueOf(paramInt);
	}
}
