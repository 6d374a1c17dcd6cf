/*
 * Resolves a service endpoint from the custom match points in the endpoint rules. It asks
 * MatchPointResolver for a match against the entry point rule and filter, and on a match builds an
 * endpoint named after the matched definition, typed from that definition's entry point type. A
 * null result, or the shared empty result, gives null, so ServiceEndpointDetector moves on to its
 * next resolver.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashSet;

public class CustomMatchPointEndpointResolver implements ServiceEndpointResolverSpi {
    private static final Logger logger;
    private static final String debugPrefix;

    // Reverses the XOR obfuscation applied to string literals
    private static String decode(String encoded) {
        // Each char is XORed with one of five keys chosen by its index mod 5, so indexes 0, 5 and
        // 10 share a key. The result is interned so that equal texts share one instance.
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 28;
                    break;
                case 1:
                    key = 71;
                    break;
                case 2:
                    key = 10;
                    break;
                case 3:
                    key = 111;
                    break;
                default:
                    key = 99;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Override
    public ServiceEndpoint createInterceptor(ServiceEndpointRules endpointRules, SwitchableRule entryPointRule, MatchPointFilter matchPointFilter, NonBootMetricsContext metricsContext, EntryPointContext entryPointContext) {
        // This set is handed to the resolver as scratch space, and its contents are not read again
        // in this method.
        HashSet set = new HashSet();
        MatchPointResult result = MatchPointResolver.resolveMatchPoints(endpointRules.getPrimaryMatchPoints(), entryPointRule, matchPointFilter, null, set, null);
        // emptyResult is compared by identity, so only that shared instance counts as no match;
        // any other non-null result is used.
        if (null != result && MatchPointResolver.emptyResult != result) {
            if (logger.isDebugEnabled()) {
                logger.debug(new StringBuilder().insert(0, (Object)"").append(debugPrefix).append(result).toString());
            }
            CustomMatchPointDefinition matchPoint = result.getMatchPointDefinition();
            TransactionEntryPointType entryPointType = matchPoint.getEntryPointType();
            // The endpoint type is looked up by the enum name that EnumUtils builds from the entry
            // point type, passed here as both arguments.
            ServiceEndpointType endpointType = EnumUtils.valueOf(ServiceEndpointType.class, EnumUtils.nameOfPair(entryPointType, entryPointType));
            // Unlike the discovery resolver, this one passes true as a third constructor argument
            // for the endpoint it returns.
            return new ServiceEndpoint(matchPoint.getName(), endpointType, true);
        }
        return null;
    }

    static {
        debugPrefix = decode("");
        logger = Logger.getLogger(decode(""));
    }
}
