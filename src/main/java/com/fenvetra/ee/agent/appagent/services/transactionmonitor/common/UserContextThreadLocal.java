/*
 * Gives each thread its own UserContextStore, made on that thread's first get(), and holds the
 * EntryDispatchInterceptor passed in.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class UserContextThreadLocal extends ThreadLocal<UserContextStore> {
    final EntryDispatchInterceptor owner;

    UserContextThreadLocal(EntryDispatchInterceptor owner) {
        this.owner = owner;
    }

    @Override
    protected UserContextStore initialValue() {
        return new UserContextStore();
    }
}
