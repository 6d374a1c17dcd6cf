package com.appdynamics.rest.api;

/**
 * Marker type for the package-private message and builder constructors; callers pass null.
 */
final class BuilderMarker {
}
