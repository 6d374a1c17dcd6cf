/*
 * Declares an empty package-private class that defines no members of its own.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.websphere;

class WebSphereEmptyStub {
}
