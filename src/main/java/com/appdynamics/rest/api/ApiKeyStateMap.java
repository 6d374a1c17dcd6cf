/*
 * Protobuf enum lookup that maps a wire number to an API key state through the enum's valueOf.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Internal;

final class ApiKeyStateMap implements Internal.EnumLiteMap<RestAPI$ApiKey$State> {
	public RestAPI$ApiKey$State findValueByNumber(int paramInt) {
		return RestAPI$ApiKey$State.valueOf(paramInt);
	}
}
