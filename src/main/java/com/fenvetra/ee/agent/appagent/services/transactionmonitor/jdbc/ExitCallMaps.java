/*
 * Creates and releases the two-level exit-call maps through PooledMaps. newExitCallMap takes a
 * pooled outer map sized 4, and clearExitCallMap hands inner maps and then the outer map back. Any
 * map passed in must be a PooledMap, since each one is cast before release.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.PooledMaps;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.collections.PooledMap;

import java.util.Map;

public class ExitCallMaps {
    static void clearExitCallMap(Map<String, Map<String, SnapshotExitCall>> map) {
        boolean debug = DynamicRulesManager_Factory.db;
        for (Map calls : map.values()) {
            PooledMaps.release((PooledMap) calls);
            if (debug) {
                break;
            }
        }
        // The outer map is released last, after its inner maps were reached through it.
        PooledMaps.release((PooledMap) map);
    }

    static Map<String, Map<String, SnapshotExitCall>> newExitCallMap() {
        return PooledMaps.acquire(4);
    }
}
