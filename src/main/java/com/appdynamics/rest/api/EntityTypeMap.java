/*
 * Protobuf enum lookup that turns a wire number into an entity type through the enum's valueOf.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

final class EntityTypeMap implements Internal.EnumLiteMap<RestAPI$EntityTypeEnum$EntityType> {
	public RestAPI$EntityTypeEnum$EntityType findValueByNumber(int paramInt) {
		return RestAPI$EntityTypeEnum$EntityType.valueOf(paramInt);
	}
}
