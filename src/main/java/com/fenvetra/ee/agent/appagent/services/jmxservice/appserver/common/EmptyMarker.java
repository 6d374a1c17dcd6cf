/*
 * Declares a package-private class that has no members and no behavior.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

class EmptyMarker {
}
