/*
 * Turns a detected JVM crash into an urgent agent event and gives the crash collector the
 * controller connection details. onCrash builds an ERROR APPLICATION_CRASH event that carries the
 * environment map and attaches the collected file URLs as correlation ids. It then pushes the
 * event to the event sink of the agent's current runtime state. The getters read values from the
 * outer controller's configuration channel on each call, so they follow configuration changes.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.spi.RuntimeState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.crashdetect.CrashCollector;
import com.fenvetra.ee.agent.crashdetect.CrashReport;
import com.fenvetra.ee.controller.api.constants.EventCorrelationType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.EventMessage;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.spi.TaskScheduler;

import java.util.Map;

class CrashEventListener implements CrashReport {
    final JvmPersistenceController outer;

    CrashEventListener(JvmPersistenceController outer) {
        this.outer = outer;
    }

    @Override
    public void onCrash(CrashCollector crashCollector, Map<String, String> env, Map<String, String> fileToFileName, String uniqueId, long timeInMillis) {
        // Read once per crash. When it is nonzero, the loop below stops after the first URL, so
        // only one correlation id is attached.
        int flag = DynamicRulesManager_Factory.branchFlag;
        // report the crash as an agent event
        AgentEventData data = new AgentEventData(Clock.now(), NotificationSeverity.ERROR,
                EventType.APPLICATION_CRASH, env, EventMessage.JVM_CRASHED);
        data.setSubType(messages[0]);

        // add correlation ids
        for(String url : fileToFileName.values()) {
            // Only the map values are used, and each becomes a FILE_DOWNLOAD_URL correlation id;
            // an empty map gives an event with none.
            data.addCorrelationID(url, EventCorrelationType.FILE_DOWNLOAD_URL);
            if(JvmPersistenceController.getLog(outer).isDebugEnabled()) JvmPersistenceController.getLog(outer).
                    debug(String.format(messages[1], url));
            if(flag != 0) {
                break;
            }
        }

        // If the lifecycle has no runtime state yet, or the state has no event sink, the event is
        // dropped without logging.
        RuntimeState state = outer.agent.getKernel().getLifeCycleManager().getRuntimeState();
        if(state != null) {
            EventSink store = state.getEventSink();
            if(store != null) {
                store.addEventUrgent(data);
            }
        }
    }

    @Override
    public String getControllerHost() {
        return outer.kernel.getConfigManager().getIConfigChannel().getControllerHost();
    }

    @Override
    public int getControllerPort() {
        return outer.kernel.getConfigManager().getIConfigChannel().getControllerPort();
    }

    @Override
    public String getMachineId() {
        return outer.kernel.getConfigManager().getIConfigChannel().getMachineID();
    }

    @Override
    public String getAccountKey() {
        return outer.kernel.getConfigManager().getIConfigChannel().getAccountKeyJava();
    }

    @Override
    public String getAgentLabel() {
        return outer.agent.getAgentLabel();
    }

    @Override
    public TaskScheduler getScheduler() {
        // The scheduler comes from LogConfigFacade, not from the kernel.
        return LogConfigFacade.getReporter();
    }

    @Override
    public String getUniqueHostInformation() {
        return outer.kernel.getConfigManager().getIConfigChannel().getUniqueHostInformation();
    }

    private static final String []messages;
    static {
        // Builds two messages. Each character is XORed with one of five keys chosen by its
        // position modulo 5, and the result is interned.
        String[] s = new String[2];
        for (int i = 0; i < s.length; i++) {
            char[] chrs = "".toCharArray();

            // process string
            for(int r = 0, len = chrs.length; r < len; r++) {
                switch(r % 5) {
                    case 0: { chrs[r] = (char) (chrs[r] ^ 89); break; }
                    case 1: { chrs[r] = (char) (chrs[r] ^ 82); break; }
                    case 2: { chrs[r] = (char) (chrs[r] ^ 7); break; }
                    case 3: { chrs[r] = (char) (chrs[r] ^ 108); break; }
                    default: chrs[r] = (char) (chrs[r] ^ 16);
                }
            }
            s[i] = new String(chrs).intern();
        }
        messages = s;
    }
}
