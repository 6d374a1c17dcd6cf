/*
 * Extends PerformanceCounter with the exit point type, exit point name and backend of one exit
 * call. One constructor derives the backend name from the ExitCallInfo's display name; the other
 * takes a plain name and leaves the info null. The metric name, equals and hashCode use the
 * backend name, not the info, so counters built either way for the same backend match. The enabled
 * flag is carried along but plays no part in the name or in identity.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * Performance counter of an exit call: besides the counter type, id and caller chain it is kept
 * per exit point type and name and per backend (its resolved exit call info, or the backend name).
 */
public class ExitCallCounter extends PerformanceCounter {

    private final TransactionExitPointType exitPointType;
    private final String exitPointName;
    private final ExitCallInfo exitCallInfo;
    private final String backendName;
    /**
     * Read only through isEnabled; it does not affect equals, hashCode or the metric name.
     */
    private final boolean enabled;

    public ExitCallCounter(long id, BTPerformanceCounterType counterType, List<CallerChainEntry> callerChain,
            TransactionExitPointType exitPointType, String exitPointName, ExitCallInfo exitCallInfo, boolean enabled) {
        super(id, counterType, callerChain);
        this.exitPointType = exitPointType;
        this.exitPointName = exitPointName;
        this.exitCallInfo = exitCallInfo;
        // A null info gives a null backend name, which the metric name then prints as "null".
        this.backendName = exitCallInfo != null ? exitCallInfo.getDisplayName() : null;
        this.enabled = enabled;
    }

    public ExitCallCounter(long id, BTPerformanceCounterType counterType, List<CallerChainEntry> callerChain,
            TransactionExitPointType exitPointType, String exitPointName, String backendName, boolean enabled) {
        super(id, counterType, callerChain);
        this.exitPointType = exitPointType;
        this.exitPointName = exitPointName;
        // No info in this form, so getExitCallInfo returns null for counters built from a backend
        // name.
        this.exitCallInfo = null;
        this.backendName = backendName;
        this.enabled = enabled;
    }

    public long getComponentId() {
        // The component id is PerformanceCounter's id field.
        return this.id;
    }

    public TransactionExitPointType getExitPointType() {
        return this.exitPointType;
    }

    public String getExitPointName() {
        return this.exitPointName;
    }

    public ExitCallInfo getExitCallInfo() {
        return this.exitCallInfo;
    }

    public String getBackendName() {
        return this.backendName;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** The metric name: id, callers, exit point type, exit point name, backend and counter type. */
    @Override
    public String getMetricName() {
        // Example: id 7, caller chain [A, B], exit point type JDBC (appended by its toString),
        // exit point name "jdbc", backend "orders" and a counter type whose name() is X give
        // "7|A|B|JDBC|jdbc|orders|X".
        StringBuilder sb = new StringBuilder();
        sb.append(this.id);
        // A null caller chain adds no segments, so the exit point type follows the id directly.
        if (this.callerChain != null) {
            for (CallerChainEntry entry : this.callerChain) {
                sb.append('|').append(entry.getName());
            }
        }
        sb.append('|').append(this.exitPointType).append('|').append(this.exitPointName);
        sb.append('|').append(this.backendName).append('|').append(this.counterType.name());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Whatever PerformanceCounter compares must match before the exit call fields are checked.
        if (!super.equals(o)) {
            return false;
        }
        ExitCallCounter that = (ExitCallCounter) o;
        // exitCallInfo and enabled are not compared. For example, a counter built from an info
        // whose display name is "orders" equals one built from the string "orders" when everything
        // else matches.
        return this.exitPointType == that.exitPointType
                && (this.exitPointName == null ? that.exitPointName == null : this.exitPointName.equals(that.exitPointName))
                && (this.backendName == null ? that.backendName == null : this.backendName.equals(that.backendName));
    }

    @Override
    public int hashCode() {
        // Mixes in the same three fields that equals compares, so equal counters get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (this.exitPointType != null ? this.exitPointType.hashCode() : 0);
        result = 31 * result + (this.exitPointName != null ? this.exitPointName.hashCode() : 0);
        result = 31 * result + (this.backendName != null ? this.backendName.hashCode() : 0);
        return result;
    }
}
