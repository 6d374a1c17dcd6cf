package com.fenvetra.ee;

/**
 * Marker type for the package-private Item4Builder constructor that Item4 calls; callers pass null.
 */
final class BuilderConstructorMarker {
}
