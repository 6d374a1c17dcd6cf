/*
 * Gives each thread its own UserContextStore, made on that thread's first get(), and holds the
 * ExitCallInterceptor passed in.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class UserContextThreadLocal2 extends ThreadLocal<UserContextStore> {
    final ExitCallInterceptor owner;

    UserContextThreadLocal2(ExitCallInterceptor owner) {
        this.owner = owner;
    }

    @Override
    protected UserContextStore initialValue() {
        return new UserContextStore();
    }
}
