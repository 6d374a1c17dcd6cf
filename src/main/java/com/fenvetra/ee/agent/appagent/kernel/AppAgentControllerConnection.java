/*
 * Adapts a clock-synchronisation task to the app agent's controller settings. The inherited task
 * asks for a component name, retry limit, URL and host name, and each override reads them from a
 * configuration injected through setConfiguration. Until that call, shouldSkipSync returns true
 * and getHostName returns null, while the other three getters throw IllegalStateException, so the
 * configuration must be set before those getters are used. Sync results go to
 * ConfigurationUpdateHandler, and each applied clock adjustment is reported to AgentContext.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.appagent.kernel.config.xml.AppAgentConfig;
import com.fenvetra.ee.agent.commonservices.ClockSyncTask;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.rest.controller.request.SocketIoMetrics;
import com.fenvetra.util.org.apache.log4j.Logger;

public class AppAgentControllerConnection extends ClockSyncTask {

	/**
	 * Volatile so that a configuration set on one thread is seen by the thread running the sync.
	 * It stays null until setConfiguration is called.
	 */
	private volatile AppAgentConfig configuration;
	private static final String[] strings2;

    public AppAgentControllerConnection() {
        // The logger name comes from the constants table, which the static initializer fills
        // before any constructor runs.
        super(new LogWrapper(Logger.getLogger(strings2[4])));
    }

    @Override
    protected String getComponentName() {
    	if (configuration == null) {
    		throw new IllegalStateException(strings2[2]);
    	}

        // The component name is the configured controller host.
        return configuration.getControllerHost();
    }

    @Override
    protected int getRetryLimit() {
    	if (configuration == null) {
    		throw new IllegalStateException(strings2[0]);
    	}

        // The retry limit returned here is the configured controller port.
        return configuration.getControllerPort();
    }

    @Override
    protected String getUrl() {
    	if (configuration == null) {
    		throw new IllegalStateException(strings2[3]);
    	}

        // The URL value is the configured machine ID.
        return configuration.getMachineID();
    }

    @Override
    protected boolean shouldSkipSync() {
    	if (configuration == null) {
    		return true;
    	}

		// A sync is also skipped when a configuration exists but the agent is not yet initialized
		// or is disabled.
		return !configuration.isInitializedAndAgentEnabled();
    }

    @Override 
    protected String getHostName() {
    	if (configuration == null) {
    		return null;
    	}

        return configuration.getNodeIDString();
    }

    public void setConfiguration(AppAgentConfig configuration) {
        this.configuration = configuration;
    }

	@Override
	public void onSyncResult(SocketIoMetrics oldIoMetrics, SocketIoMetrics newIoMetrics) {
		com.fenvetra.ee.agent.appagent.kernel.config.ConfigurationUpdateHandler.handle(strings2[1], oldIoMetrics, newIoMetrics);
	}

	@Override
	public void syncClock(long timeDifference) {
		super.syncClock(timeDifference);
        // This runs after the base class has applied the adjustment, so AgentContext observes the
        // clock that is already corrected.
        AgentContext.getInstance().onClockSync(this);
	}

	// Restores the XOR-masked string constants.
	private static String decode(String masked) {
		// Each char is XORed with a mask picked by its position mod 5, so the key repeats every
		// five chars. Empty input yields an empty string, and intern returns the pooled instance.
		char[] chars = masked.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 5) {
				case 0:
					mask = 3;
					break;
				case 1:
					mask = 125;
					break;
				case 2:
					mask = 117;
					break;
				case 3:
					mask = 28;
					break;
				default:
					mask = 61;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		return new String(chars).intern();
	}

	static {
        strings2 = new String[] {
                decode(""),
                decode(""),
                decode(""),
                decode(""),
                decode("")
        };
    }

}
