package com.appdynamics.controller.eventsvc.verifier;

/**
 * Constructor marker of the verifier builders (always null): it tells the package-visible
 * constructor a parent message uses apart from the private one.
 */
final class ConstructorMarker {
	private ConstructorMarker() {
	}
}
