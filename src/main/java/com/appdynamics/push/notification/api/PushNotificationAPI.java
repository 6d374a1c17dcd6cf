package com.appdynamics.push.notification.api;

import com.google.protobuf.Internal;

/**
 * Enums of the push notification api file (its messages stand in their own files, its descriptor
 * in PushNotificationAPIProto). The descriptor is hidden (empty), so PushNotificationMessageType
 * holds only the constant its users name: REGISTRATION_MESSAGE, the type a message defaults to.
 */
public final class PushNotificationAPI {
	private PushNotificationAPI() {
	}

	public enum PushNotificationMessageType implements Internal.EnumLite {
		REGISTRATION_MESSAGE(0, 1);

		public static final int REGISTRATION_MESSAGE_VALUE = 1;

		private final int index;
		private final int value;

		private PushNotificationMessageType(int index, int value) {
			this.index = index;
			this.value = value;
		}

		public final int getNumber() {
			return value;
		}

		public static PushNotificationMessageType valueOf(int value) {
			switch (value) {
				case 1:
					return REGISTRATION_MESSAGE;
				default:
					return null;
			}
		}
	}
}
