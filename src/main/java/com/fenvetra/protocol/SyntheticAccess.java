package com.fenvetra.protocol;

/**
 * Marker type for the package-private constructors of Config7 and ConfigBuilder2; callers pass
 * null.
 */
final class SyntheticAccess
{
}
