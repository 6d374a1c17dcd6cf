/*
 * Holds four two-level maps of SnapshotExitCall keyed by two strings: current, pending, cached and
 * retained exit calls. Only the current and cached maps are created on demand, by passing
 * create=true to their getters; the pending and retained maps are only ever assigned by setters.
 * For a pooled store, releaseAll returns all four through ExitCallMaps and nulls the fields; for a
 * non-pooled store it does nothing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.Map;

public class SnapshotExitCallStore {
    private Map<String, Map<String, SnapshotExitCall>> exitCalls;
    private Map<String, Map<String, SnapshotExitCall>> pendingExitCalls;
    private Map<String, Map<String, SnapshotExitCall>> cachedExitCalls;
    private Map<String, Map<String, SnapshotExitCall>> retainedExitCalls;
    /**
     * Set once in the constructor; it decides how the getters allocate and whether releaseAll has
     * any effect.
     */
    private final boolean pooled;

    public boolean isPooled() {
        return this.pooled;
    }

    public SnapshotExitCallStore(boolean pooled) {
        this.pooled = pooled;
    }

    /**
     * With create=false this never allocates and may return null; with create=true an existing map
     * is returned unchanged, so repeated calls share one map.
     */
    public Map<String, Map<String, SnapshotExitCall>> getExitCalls(boolean create) {
        if (create && null == this.exitCalls) {
            if (this.pooled) {
                this.exitCalls = ExitCallMaps.newExitCallMap();
                if (DynamicRulesManager_Factory.db) {
                    this.exitCalls = CollectionUtils.newMap(4);
                }
            } else {
                // Non-pooled stores get a plain map with initial size 4, which releaseAll leaves
                // alone.
                this.exitCalls = CollectionUtils.newMap(4);
            }
        }
        return this.exitCalls;
    }

    public void setExitCalls(Map<String, Map<String, SnapshotExitCall>> exitCalls) {
        this.exitCalls = exitCalls;
    }

    public Map<String, Map<String, SnapshotExitCall>> getPendingExitCalls() {
        return this.pendingExitCalls;
    }

    public void setPendingExitCalls(Map<String, Map<String, SnapshotExitCall>> pendingExitCalls) {
        this.pendingExitCalls = pendingExitCalls;
    }

    /**
     * Same lazy rule as getExitCalls, applied to the cached map.
     */
    public Map<String, Map<String, SnapshotExitCall>> getCachedExitCalls(boolean create) {
        if (create && this.cachedExitCalls == null) {
            if (this.pooled) {
                this.cachedExitCalls = ExitCallMaps.newExitCallMap();
                if (DynamicRulesManager_Factory.db) {
                    this.cachedExitCalls = CollectionUtils.newMap(4);
                }
            } else {
                this.cachedExitCalls = CollectionUtils.newMap(4);
            }
        }
        return this.cachedExitCalls;
    }

    public void setCachedExitCalls(Map<String, Map<String, SnapshotExitCall>> cachedExitCalls) {
        this.cachedExitCalls = cachedExitCalls;
    }

    public Map<String, Map<String, SnapshotExitCall>> getRetainedExitCalls() {
        return this.retainedExitCalls;
    }

    public void setRetainedExitCalls(Map<String, Map<String, SnapshotExitCall>> retainedExitCalls) {
        this.retainedExitCalls = retainedExitCalls;
    }

    /**
     * In a pooled store, maps assigned through setters are released here too, so they must be
     * PooledMaps. Nulling each field after release makes a later getter call with create=true
     * allocate a new map instead of returning a released one.
     */
    public void releaseAll() {
        if (this.pooled) {
            releaseMap(this.exitCalls);
            releaseMap(this.cachedExitCalls);
            releaseMap(this.pendingExitCalls);
            releaseMap(this.retainedExitCalls);
            this.exitCalls = null;
            this.cachedExitCalls = null;
            this.pendingExitCalls = null;
            this.retainedExitCalls = null;
        }
    }

    /**
     * Null fields are skipped, so maps that were never created or set need no special handling.
     */
    private void releaseMap(Map<String, Map<String, SnapshotExitCall>> map) {
        if (map != null) {
            ExitCallMaps.clearExitCallMap(map);
        }
    }
}
