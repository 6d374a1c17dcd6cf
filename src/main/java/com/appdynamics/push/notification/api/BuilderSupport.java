package com.appdynamics.push.notification.api;

/**
 * Constructor marker (always null) of PushNotificationMessage and its builders: it tells the
 * package-visible constructors apart from the private ones.
 */
final class BuilderSupport {
	private BuilderSupport() {
	}
}
