package com.appdynamics.agent.api;

/**
 * Marker type for the package-private message and builder constructors; callers pass null.
 */
final class BuilderTag
{
}
