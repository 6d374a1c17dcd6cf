package com.appdynamics.controller.eventsvc.verifier;

/**
 * Constructor marker of EventDocument (always null): it tells the package-visible constructors the
 * parser and the builder use apart from the private ones.
 */
final class AccessMarker {
	private AccessMarker() {
	}
}
