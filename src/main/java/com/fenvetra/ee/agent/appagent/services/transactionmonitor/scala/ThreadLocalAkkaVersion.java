/*
 * Holds a ScalaUtils.AKKA_VERSION for each thread, starting as UNSET the first time a thread reads
 * it, so callers can tell whether the version was set on that thread.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalAkkaVersion extends ThreadLocal<ScalaUtils.AKKA_VERSION> {

    @Override
    protected ScalaUtils.AKKA_VERSION initialValue() {
        return ScalaUtils.AKKA_VERSION.UNSET;
    }

}
