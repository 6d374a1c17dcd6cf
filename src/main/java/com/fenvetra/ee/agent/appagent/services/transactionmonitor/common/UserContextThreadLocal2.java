package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

class UserContextThreadLocal2 extends ThreadLocal<UserContextStore> {
    final UserContextOwner owner;

    UserContextThreadLocal2(UserContextOwner owner) {
        this.owner = owner;
    }

    @Override
    protected UserContextStore initialValue() {
        return new UserContextStore();
    }
}
