package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.agentdiagnostics.safety.SafetyThrottle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ConfigChannel;
import com.fenvetra.ee.agent.util.LongBox;
import com.fenvetra.ee.controller.api.dto.ApplicationDiagnosticData;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.List;

/**
 * A periodic error task (AbstractErrorTask) that limits errors: its state is read under the monitor's names
 * (the error states it registers with the controller, the ids they got, the count of new ones), and it is a
 * component whose state is cleared when it starts and flushed when it ends.
 */
public abstract class ErrorLimitMonitorBase extends AbstractErrorTask {

    protected ErrorLimitMonitorBase() {
    }

    protected ErrorLimitMonitorBase(IConfigurationChannel channel, ErrorDispatcher errorReporter, TaskScheduler taskScheduler) {
        super(channel, errorReporter, taskScheduler);
    }

    protected abstract ConfigChannel getConfigChannel();

    protected abstract ConcurrentLongMap<String, LongBox> getStatsByName();

    protected abstract ConcurrentLongMap<String, ? extends SafetyThrottle> getErrorStates();

    protected abstract StandardDeviationProvider getSequenceCounter();

    protected abstract String getDiagnosticName();

    protected abstract List<ApplicationDiagnosticData> collectDiagnostics();

    public abstract void clearAll();

    public abstract void flushState();

    @Override
    protected ConfigChannel getQueryService() {
        return getConfigChannel();
    }

    @Override
    protected ConcurrentLongMap<String, LongBox> getLastSeen() {
        return getStatsByName();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected ConcurrentLongMap<String, SafetyThrottle> getSafetyChecks() {
        return (ConcurrentLongMap<String, SafetyThrottle>) getErrorStates();
    }

    @Override
    protected StandardDeviationProvider getCounter() {
        return getSequenceCounter();
    }

    @Override
    protected String getName() {
        return getDiagnosticName();
    }

    @Override
    protected List<ApplicationDiagnosticData> getDiagnosticData() {
        return collectDiagnostics();
    }

    public void onStart() {
        clearAll();
    }

    public void onEnd() {
        flushState();
    }
}
