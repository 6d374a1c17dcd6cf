/*
 * Gives each thread a two-slot Class array with int's primitive type first and the second slot
 * null, for reuse.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalIntParameterTypes extends ThreadLocal<Class<?>[]> {

    @Override
    protected Class<?>[] initialValue() {
        return new Class<?>[] { Integer.TYPE, null };
    }

}
