/*
 * Gives each thread its own reusable one-slot Class array, first holding null.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalParameterTypes extends ThreadLocal<Class<?>[]> {

    @Override
    protected Class<?>[] initialValue() {
        return new Class<?>[1];
    }

}
