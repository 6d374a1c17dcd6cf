/*
 * Routes configuration into a CallStackConfig from two sources: named service properties and
 * controller config responses. The constructor passes four initial property values through
 * servicePropertyChanged, the same path that later property changes take. Before each config
 * request, prepareRequest sends the last modification timestamp, or -1 on reset. processResponse
 * then stores the new timestamp and pushes the call-graph settings into the shared
 * CallStackConfig, with the hotspot flag going to AgentConfig instead. Property names and log text
 * come from a string table that the static initializer builds.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.ServicePropertyListener;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.CallGraphConfiguration;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class CallStackConfigurator implements InterceptorSpi, ServicePropertyListener {

    /**
     * The config instance that both paths update in place and that other code shares.
     */
    private final CallStackConfig settings;
    /**
     * Starts at 0 and is updated only from a non-null application configuration in
     * processResponse.
     */
    private long lastModification;


    public CallStackConfigurator(CallStackConfig csc, final String firstPropertyValue, final String secondPropertyValue, final String thirdPropertyValue, final String fourthPropertyValue) {
        super();
        // settings must be assigned before registerProperties, because each registered value is
        // applied to it at once.
        this.settings = csc;
        registerProperties(firstPropertyValue, secondPropertyValue, thirdPropertyValue, fourthPropertyValue);
    }

    private void registerProperties(final String firstPropertyValue, final String secondPropertyValue, final String thirdPropertyValue, final String fourthPropertyValue) {
        // Every value uses the service name in strings[0] and is applied in this fixed order. A
        // value whose property name matches no branch is only logged.
        final String spName = strings[0];
        servicePropertyChanged(spName, strings[4], firstPropertyValue);
        servicePropertyChanged(spName, strings[2], secondPropertyValue);
        servicePropertyChanged(spName, strings[3], thirdPropertyValue);
        servicePropertyChanged(spName, strings[1], fourthPropertyValue);
    }

    @Override
    public void prepareRequest(final ConfigRequest resource) {
        // A reset request sends -1 instead of the stored timestamp and leaves the stored timestamp
        // unchanged.
        if (resource.isReset()) {
            resource.setLastModificationTimestamp(-1L);
            return;
        }

        resource.setLastModificationTimestamp(lastModification);
    }


    @Override
    public void servicePropertyChanged(String serviceName, String propertyName, String value) {

        // Every call is logged, even one with an unrecognized property name.
        logger.info(strings[9] + propertyName + strings[10] + value);
        // At most one branch runs per call, since the names are compared in order with equals, and
        // an unmatched name changes nothing.
        if (propertyName.equals(strings[5])) {
            settings.setMinDurationJdbc(value);
        }
        else if (propertyName.equals(strings[8])) {
            settings.setExcludedPrefixes(value);
        }
        else if (propertyName.equals(strings[11])) {
            settings.setIncludedPrefixes(value, true);
        }
        else if (propertyName.equals(strings[7])){
            settings.setMaxFrameCount(value);
        }
        else if (propertyName.equals(strings[6])){
            // A value that does not convert to a boolean falls back to false.
            settings.setHotspotsEnabled(StringUtils.toBoolean(value, false));
        }
    }

    @Override
    public void processResponse(ConfigRequest config) {

		final ApplicationConfiguration appConfig = config.getApplicationConfiguration();

		// Without an application configuration, neither the timestamp nor any setting changes.
		if (appConfig == null) {
			return;
		}

		final CallGraphConfiguration callGraph = appConfig.getCallGraphConfiguration();

        // The timestamp is stored first, so the next prepareRequest sends it.
        this.lastModification = appConfig.getLastModificationTimestamp();
        settings.setJdbcMinDuration(callGraph.getMinDurationForJDBCCallsInMilliSeconds());
        settings.setSamplingRate(callGraph.getSamplingRateInMilliSeconds());
        settings.setRawSql(callGraph.isRawSQL());
        // The hotspot state receives the same JDBC minimum duration that is passed to
        // setJdbcMinDuration just above.
        settings.setHotspotState(callGraph.getMinDurationForJDBCCallsInMilliSeconds());

        settings.setExcludedPackages(callGraph.getExcludedPackages());
        settings.setIncludedPackages(callGraph.getIncludedPackages());
        // The hotspot flag goes to AgentConfig's static setting, not to this config's
        // hotspotsEnabled.
        AgentConfig.setHotspotsEnabled(callGraph.isHotspotsEnabled());
    }

    private final static String[] strings;

    private final static Logger logger;

	// decodes the string table and the logger name
	static {
		// Builds the same kind of table with 12 slots: state -1 fills index 0, and state 10 ends
		// the loop after index 11 is filled.
		String[] decoded = new String[12];
		int index = 0;
		String encoded = "";
		int state = -1;
		do {
			char[] chars = encoded.toCharArray();
			for (int n = 0; n < chars.length; ++n) {
				chars[n] = (char) (chars[n] ^ (n % 5 != 0 ? (n % 5 != 1 ? (n % 5 != 2 ? (n % 5 != 3 ? 45 : 110) : 99) : 1) : 73));
			}
			decoded[index] = new String(chars).intern();
			switch (state) {
				case 0: {
					index = 2;
					encoded = "";
					state = 1;
					continue;
				}
				case 1: {
					index = 3;
					encoded = "";
					state = 2;
					continue;
				}
				case 2: {
					index = 4;
					encoded = "";
					state = 3;
					continue;
				}
				case 3: {
					index = 5;
					encoded = "";
					state = 4;
					continue;
				}
				case 4: {
					index = 6;
					encoded = "";
					state = 5;
					continue;
				}
				case 5: {
					index = 7;
					encoded = "";
					state = 6;
					continue;
				}
				case 6: {
					index = 8;
					encoded = "";
					state = 7;
					continue;
				}
				case 7: {
					index = 9;
					encoded = "";
					state = 8;
					continue;
				}
				case 8: {
					index = 10;
					encoded = "";
					state = 9;
					continue;
				}
				case 9: {
					index = 11;
					encoded = "";
					state = 10;
					continue;
				}
				case 10: {
					break;
				}
				default: {
					index = 1;
					encoded = "";
					state = 0;
					continue;
				}
			}
			break;
		} while (true);
		strings = decoded;
		char[] loggerChars = "".toCharArray();
		for (int n = 0; n < loggerChars.length; ++n) {
			// The key cycles over five values by position modulo 5, and these values differ from
			// those in CallStackConfig.
			loggerChars[n] = (char) (loggerChars[n] ^ (n % 5 != 0 ? (n % 5 != 1 ? (n % 5 != 2 ? (n % 5 != 3 ? 45 : 110) : 99) : 1) : 73));
		}
		logger = Logger.getLogger(new String(loggerChars).intern());
	}
}
