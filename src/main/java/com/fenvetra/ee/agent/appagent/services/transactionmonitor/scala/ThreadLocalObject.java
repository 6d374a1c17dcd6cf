/*
 * An Object slot for each thread, which reads null until that thread sets it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalObject extends ThreadLocal<Object> {

    @Override
    protected Object initialValue() {
        return null;
    }

}
