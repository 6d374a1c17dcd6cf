/*
 * Holds the description of one exit call metric in final fields set once, as taken by
 * ExitCallMetricsAggregator.aggregationFor. Both public constructors delegate to the private one
 * and differ only in where the display name comes from. properties keeps the list reference passed
 * in, so later changes by the caller show through getProperties.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

import java.util.List;

/**
 * Describes one exit call metric of a component: the counter, the exit point type and the backend
 * it is reported for (by its resolved exit call info, or by name and display name), the properties
 * it is reported with, whether the backend is resolved and whether the value is inherited.
 */
public class MetricSpec {

    private final String componentName;
    private final BTPerformanceCounterType counterType;
    private final List properties;
    private final TransactionExitPointType exitPointType;
    private final ExitCallInfo exitCallInfo;
    private final String backendName;
    private final boolean resolved;
    private final String displayName;
    private final boolean inherited;

    public MetricSpec(String componentName, BTPerformanceCounterType counterType, List properties,
            TransactionExitPointType exitPointType, String backendName, boolean resolved, String displayName,
            boolean inherited) {
        // Takes the display name as given and leaves exitCallInfo null.
        this(componentName, counterType, properties, exitPointType, null, backendName, resolved, displayName, inherited);
    }

    public MetricSpec(String componentName, BTPerformanceCounterType counterType, List properties,
            TransactionExitPointType exitPointType, ExitCallInfo exitCallInfo, String backendName, boolean resolved,
            boolean inherited) {
        // The display name is the exit call info's display name, or the backend name when
        // exitCallInfo is null. For example, info null and backend db1 give display name db1.
        this(componentName, counterType, properties, exitPointType, exitCallInfo, backendName, resolved,
                exitCallInfo != null ? exitCallInfo.getDisplayName() : backendName, inherited);
    }

    private MetricSpec(String componentName, BTPerformanceCounterType counterType, List properties,
            TransactionExitPointType exitPointType, ExitCallInfo exitCallInfo, String backendName, boolean resolved,
            String displayName, boolean inherited) {
        this.componentName = componentName;
        this.counterType = counterType;
        this.properties = properties;
        this.exitPointType = exitPointType;
        this.exitCallInfo = exitCallInfo;
        this.backendName = backendName;
        this.resolved = resolved;
        this.displayName = displayName;
        this.inherited = inherited;
    }

    public String getComponentName() {
        return this.componentName;
    }

    public BTPerformanceCounterType getCounterType() {
        return this.counterType;
    }

    public List getProperties() {
        return this.properties;
    }

    public TransactionExitPointType getExitPointType() {
        return this.exitPointType;
    }

    public ExitCallInfo getExitCallInfo() {
        return this.exitCallInfo;
    }

    public String getBackendName() {
        return this.backendName;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    /**
     * Can differ from getBackendName when an explicit display name was passed or the exit call
     * info supplies its own.
     */
    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String toString() {
        // Uses the backend name, not the display name. Null fields print as null, for example
        // comp|null|db1|<counter> when the exit point type is null.
        return this.componentName + '|' + this.exitPointType + '|' + this.backendName + '|' + this.counterType;
    }
}
