/*
 * A ContextHolder of Boolean whose initial value is Boolean.FALSE, so it reads false until set.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.util.ContextHolder;

class BooleanContextHolder extends ContextHolder<Boolean> {
    @Override
    protected Boolean initialValue() {
        return Boolean.FALSE;
    }
}
