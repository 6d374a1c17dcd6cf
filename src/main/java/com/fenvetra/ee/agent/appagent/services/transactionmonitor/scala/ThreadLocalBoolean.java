/*
 * A Boolean flag for each thread, which reads FALSE until that thread sets it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

final class ThreadLocalBoolean extends ThreadLocal<Boolean> {

    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }

}
