package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

/**
 * Shared Scala support types.
 */
public final class ScalaUtils {

    private ScalaUtils() {
    }

    /** The Akka generation found on a class loader; UNSET until it was looked for. */
    public enum AKKA_VERSION {
        UNSET,
        ATMOST_21X,
        ATLEAST_22X,
        ATLEAST_24X,
        UNIDENTIFIED
    }
}
