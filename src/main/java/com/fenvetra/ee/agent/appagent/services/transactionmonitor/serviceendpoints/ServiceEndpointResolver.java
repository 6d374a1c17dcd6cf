/*
 * Resolves a service endpoint for an entry point by running the rules' secondary match points
 * through the shared match-point resolver. When a definition matches, the endpoint's type is found
 * by looking up the entry-point type's name among the ServiceEndpointType values. For the four
 * service entry-point types the endpoint is named after the first resolved name. Any other type
 * takes the definition's own name. No match yields null.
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
import java.util.Set;

public class ServiceEndpointResolver implements ServiceEndpointResolverSpi {
    private static final Logger logger;
    private static final String logPrefix;

    @Override
    public ServiceEndpoint createInterceptor(final ServiceEndpointRules serviceEndpointConfig, final SwitchableRule switchableRule, final MatchPointFilter innerMatchPointRuleFilter, final NonBootMetricsContext ctxObject, final EntryPointContext matchContext) {
        // No outer filter is applied, and matched names go into a fresh set on each call, so
        // nothing carries over between resolutions.
        final Set outerMatchPointRuleFilter = null;
        final HashSet matchedNames = new HashSet();
        final MatchPointResult res = MatchPointResolver.resolveMatchPoints(serviceEndpointConfig.getSecondaryMatchPoints(), switchableRule, innerMatchPointRuleFilter, outerMatchPointRuleFilter, matchedNames, null);
        // emptyResult is compared by reference. Both it and null mean that no secondary match
        // point applied.
        if (null != res && MatchPointResolver.emptyResult != res) {
            if (ServiceEndpointResolver.logger.isDebugEnabled()) {
                ServiceEndpointResolver.logger.debug(ServiceEndpointResolver.logPrefix + res);
            }
            final CustomMatchPointDefinition bean = res.getDefinition();
            // SERVLET, ASP_DOTNET, POJO and POCO definitions take the endpoint name from the
            // resolved names rather than from the definition.
            if (this.isServiceEntryPoint(bean.getEntryPointType())) {
                final Set endpoints = res.getNames();
                // Without a resolved name no endpoint is created, even though a definition
                // matched.
                if (null == endpoints || endpoints.size() <= 0) {
                    return null;
                }
                final TransactionEntryPointType entryPointType = bean.getEntryPointType();
                final String entryPointName = EnumUtils.nameOfPair(entryPointType, entryPointType);
                final ServiceEndpointType type = EnumUtils.valueOf(ServiceEndpointType.class, entryPointName);
                // Only the first element of the name set is used, so with several names the choice
                // follows the set's iteration order. The endpoint is created non-custom.
                return new ServiceEndpoint((String) endpoints.iterator().next(), type);
            }
            final TransactionEntryPointType entryPointType = bean.getEntryPointType();
            final String entryPointName = EnumUtils.nameOfPair(entryPointType, entryPointType);
            final ServiceEndpointType type = EnumUtils.valueOf(ServiceEndpointType.class, entryPointName);
            // Other entry-point types are named after the matched definition itself, again as a
            // non-custom endpoint.
            return new ServiceEndpoint(bean.getName(), type);
        }
        return null;
    }

    /**
     * True for exactly four entry-point types. Every other type falls through to the
     * definition-name branch in createInterceptor.
     */
    private boolean isServiceEntryPoint(final TransactionEntryPointType type) {
        return type == TransactionEntryPointType.SERVLET || type == TransactionEntryPointType.ASP_DOTNET || type == TransactionEntryPointType.POJO || type == TransactionEntryPointType.POCO;
    }

    // Reverses the XOR encoding applied to the string constants
    private static String decode(final String in) {
        final char[] chars = in.toCharArray();
        for (int length = chars.length, i = 0; i < length; ++i) {
            final char c = chars[i];
            int i2 = 0;
            switch (i % 5) {
                case 0: {
                    i2 = 124;
                    break;
                }
                case 1: {
                    i2 = 22;
                    break;
                }
                case 2: {
                    i2 = 64;
                    break;
                }
                case 3: {
                    i2 = 19;
                    break;
                }
                default: {
                    i2 = 57;
                    break;
                }
            }
            chars[i] = (char)(c ^ i2);
        }
        return new String(chars).intern();
    }

    static {
        logPrefix = decode("");
        logger = Logger.getLogger(decode(""));
    }
}
