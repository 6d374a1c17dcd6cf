package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.config.xml.AppAgentConfig;
import com.fenvetra.ee.util.javaspecific.Job;

/**
 * Shutdown hook of the configuration channel: when the JVM stops, pauses the reporting of data and/or
 * marks the agent disabled (which tells the controller the agent's new status), as it was asked to.
 */
public class ShutdownTask implements Job {
    private final AppAgentConfig config;
    private final boolean pauseReporting;
    private final boolean disableAgent;

    public ShutdownTask(AppAgentConfig config, boolean pauseReporting, boolean disableAgent) {
        this.config = config;
        this.pauseReporting = pauseReporting;
        this.disableAgent = disableAgent;
    }

    @Override
    public void run() {
        if (pauseReporting) {
            config.setReportingPaused(true);
        }
        if (disableAgent) {
            config.setMaintenanceMode(true);
        }
    }
}
