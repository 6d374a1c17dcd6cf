/*
 * Gives each thread its own reusable one-element Object array, created empty on first get.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalObjectArray extends ThreadLocal<Object []> {

    @Override
    protected Object[] initialValue() {
        return new Object[1];
    }

}
