package com.fenvetra.protocol;

/**
 * Marker type for the package-private message and builder constructors; callers pass null.
 */
final class ConstructorTag
{
}
