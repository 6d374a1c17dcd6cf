package com.fenvetra.ee;

/**
 * Marker type for the package-private ConfigBuilder constructor that Config calls; callers pass null.
 */
final class AccessMarker {
}
