package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.util.ArrayList;
import java.util.List;

/**
 * Reuses the {@link JdbcExitCall} objects of a {@link JdbcCallRegistry}: released calls are reset
 * and handed out again, up to the registry's capacity.
 */
class JdbcExitCallPool {
    private final List<JdbcExitCall> free = new ArrayList<JdbcExitCall>();

    JdbcExitCall acquire() {
        int last = free.size() - 1;
        return last >= 0 ? free.remove(last) : new JdbcExitCall();
    }

    void release(JdbcExitCall call) {
        call.reset();
        if (free.size() < JdbcCallRegistry.capacity) {
            free.add(call);
        }
    }
}
