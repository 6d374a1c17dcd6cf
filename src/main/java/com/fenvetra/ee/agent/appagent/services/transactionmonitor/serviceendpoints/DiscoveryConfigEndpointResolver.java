/*
 * Names a service endpoint through discovery configuration. It walks the match configs in order
 * and skips each one that is disabled, or all of them when discovery is off in the metrics
 * context. For each remaining config it asks the entry point context for a name and returns an
 * endpoint for the first config that yields one. Names are capped in length and typed from the
 * config's entry point type. It returns null when no config yields a name.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class DiscoveryConfigEndpointResolver implements ServiceEndpointResolverSpi {
    private static final Logger logger;
    /**
     * Names longer than this are shortened; createInterceptor shows the exact cut.
     */
    private static final int MAX_NAME_LENGTH = 100;
    private static final String debugPrefix;

    // Reverses the XOR obfuscation applied to string literals
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 24;
                    break;
                case 1:
                    key = 49;
                    break;
                case 2:
                    key = 86;
                    break;
                case 3:
                    key = 43;
                    break;
                default:
                    key = 72;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public ServiceEndpoint createInterceptor(ServiceEndpointRules endpointRules, SwitchableRule entryPointRule, MatchPointFilter matchPointFilter, NonBootMetricsContext metricsContext, EntryPointContext entryPointContext) {
        for (ServiceEndpointMatchConfig matchConfig : endpointRules.getMatchConfigs()) {
            // Both the config's own flag and the context-wide discovery switch must be on. The
            // switch is checked for every config, so turning it off skips all of them.
            if (!(matchConfig.isEnabled() && metricsContext.isEndpointDiscoveryEnabled())) continue;

            String endpointName = entryPointContext.nameFor(entryPointRule, matchConfig.getDiscoveryConfig(), metricsContext);
            if (logger.isDebugEnabled()) {
                // The name is logged before the null check, so a null name also appears in the
                // debug output.
                logger.debug(new StringBuilder().insert(0, (Object)"").append(debugPrefix).append(endpointName).toString());
            }
            // A null name means this config could not name the entry point, so the next config is
            // tried instead of giving up.
            if (null == endpointName) continue;

            // A name of 101 characters or more is cut to its first 99, so a 150-character name
            // ends up 99 characters long. A name of exactly 100 is kept as is.
            if (endpointName.length() > MAX_NAME_LENGTH) {
                endpointName = endpointName.substring(0, 99);
            }
            TransactionEntryPointType entryPointType = matchConfig.getEntryPointType();
            ServiceEndpointType endpointType = EnumUtils.valueOf(ServiceEndpointType.class, EnumUtils.nameOfPair(entryPointType, entryPointType));
            // The first config that yields a name wins, and later configs are never consulted.
            return new ServiceEndpoint(endpointName, endpointType);
        }

        return null;
    }

    static {
        debugPrefix = decode("");
        logger = Logger.getLogger(decode(""));
    }
}
