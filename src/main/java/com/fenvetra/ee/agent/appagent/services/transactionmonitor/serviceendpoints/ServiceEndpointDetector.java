/*
 * Finds the service endpoint for an intercepted call and ties it to the running transaction. For
 * entry points, detectEndpoint tries three resolvers in a fixed order (custom match points, the
 * general resolver, then discovery naming) and keeps the first non-null result. For async work,
 * beginTracking builds an endpoint from the correlation id or from the invoked object's class.
 * Both paths then go through attachToTransaction, which looks up a call id, stores it on the
 * endpoint, installs endpoint metrics on the interception state and copies the id to the
 * transaction and its snapshot session. setEnabled later reports a boolean to those metrics.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentLocator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ThreadTransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CustomActivityHelper;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MatchPointFilter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Detects the service endpoint of an entry point and attaches it to the current transaction.
 */
public class ServiceEndpointDetector implements ServiceEndpointInterceptorFactory {
    private static final String RECORD_CALL_ERROR_MESSAGE = decode("");
    private static final String SNAPSHOT_DEBUG_FORMAT = decode("");
    private static final String RULES_DEBUG_SEPARATOR = decode("");
    private static final String ENDPOINT_DEBUG_PREFIX = decode("");
    private static final Logger logger = Logger.getLogger(decode(""));
    private static final int STRATEGY_COUNT = 3;
    private static final int CUSTOM_MATCH_STRATEGY_INDEX = 0;
    private static final int DEFAULT_STRATEGY_INDEX = 1;
    private static final int DISCOVERY_STRATEGY_INDEX = 2;
    /**
     * Built once at class load. The array order is the priority order used by detectEndpoint, so
     * index 0 is tried first.
     */
    private static final ServiceEndpointResolverSpi[] strategies = createStrategies();

    // Reverses the XOR obfuscation applied to string literals
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 70;
                    break;
                case 1:
                    key = 60;
                    break;
                case 2:
                    key = 73;
                    break;
                case 3:
                    key = 29;
                    break;
                default:
                    key = 71;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private static ServiceEndpointResolverSpi[] createStrategies() {
        ServiceEndpointResolverSpi[] strategies = new ServiceEndpointResolverSpi[3];
        strategies[0] = new CustomMatchPointEndpointResolver();
        strategies[1] = new ServiceEndpointResolver();
        strategies[2] = new DiscoveryConfigEndpointResolver();
        return strategies;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes detection for every
     * detector.
     */
    public static ServiceEndpointResolverSpi[] getStrategies() {
        return strategies;
    }

    public void attachToTransaction(InterceptionState state, TransactionContext2 ctx, AgentContext agentContext, ServiceEndpointTracker tracker, ServiceEndpoint endpoint) {
        Long callId;
        // Nothing is attached when there is no endpoint, when the endpoint reports itself custom,
        // or when the tracker has no call id for it. In those cases the state, the context and the
        // session stay unchanged.
        if (null == endpoint || endpoint.isCustom() || null == (callId = tracker.findCallState(endpoint))) return;

        // The call id goes onto the endpoint before the endpoint is handed to
        // ServiceEndpointMetrics.
        endpoint.setValue(callId);
        MetricRegistry metricRegistry = agentContext.getAgentKernel().getRegistry();
        state.setEndpointMetrics(new ServiceEndpointMetrics(endpoint, metricRegistry));
        // Metrics are installed even without a transaction context; only copying the id to the
        // transaction and its session needs one.
        if (null != ctx) {
            ctx.setServiceEndpointId(callId.longValue());

            SnapshotSession session = ctx.getSnapshotSession();
            if (null != session) {
                if (logger.isDebugEnabled()) {
                    logger.debug(String.format(SNAPSHOT_DEBUG_FORMAT, callId, session.getSessionId()));
                }

                // After this, the session holds the same endpoint id as the transaction context.
                session.setServiceEndpointId(callId.longValue());
            }
        }
    }

    protected ServiceEndpoint detectEndpoint(ServiceEndpointRules endpointRules, SwitchableRule entryPointRule, MatchPointFilter matchPointFilter, NonBootMetricsContext metricsContext, EntryPointContext entryPointContext) {
        if (null == endpointRules) {
            return null;
        }

        ServiceEndpoint endpoint = null;
        ServiceEndpointResolverSpi[] decorators = getStrategies();
        for (ServiceEndpointResolverSpi decorator : decorators) {
            // Null slots are skipped. The first resolver that returns non-null stops the loop,
            // whether or not debug logging is on.
            if (null != decorator && null != (endpoint = decorator.createInterceptor(endpointRules, entryPointRule, matchPointFilter, metricsContext, entryPointContext))) {
                if (!(logger.isDebugEnabled())) break;
                logger.debug(new StringBuilder().insert(0, "").append(ENDPOINT_DEBUG_PREFIX).append(endpoint).append(RULES_DEBUG_SEPARATOR).append(endpointRules).toString());

                break;
            }
        }
        return endpoint;
    }

    @Override
    public ServiceEndpoint beginEntryPointTracking(InterceptionState state, TransactionContext2 txContext, Object invokedObject, String className, String methodName, Object[] paramValues, int operationId, AgentContext agentContext, NonBootMetricsContext metricsContext, EntryPointContext entryPointContext, MatchPointFilter matchPointFilter, SwitchableRule matchPointRule) {
        ServiceEndpointTracker tracker = agentContext.getServiceEndpointRegistry();
        // When the tracker answers true for this state, detection is skipped and null is returned.
        if (tracker.shouldTrack(state)) {
            return null;
        }

        ServiceEndpoint endpoint = null;
        ServiceEndpointRules endpointRules = metricsContext.getServiceEndpointRules();
        // Detection needs rules with at least one enabled rule and a non-null match point rule.
        // Otherwise null is returned and nothing is attached.
        if (null != endpointRules && endpointRules.hasEnabledRules() && null != matchPointRule) {
            endpoint = this.detectEndpoint(metricsContext.getServiceEndpointRules(), matchPointRule, matchPointFilter, metricsContext, entryPointContext);
            this.attachToTransaction(state, txContext, agentContext, tracker, endpoint);
        }

        return endpoint;
    }

    @Override
    public ServiceEndpoint beginTracking(Object invokedObject, String className, String methodName, Object[] paramValues, int operationId, TransactionRecord txnRecord, ThreadTransactionContext threadTransactionContext, AgentContext agentContext) {
        ServiceEndpointTracker tracker = agentContext.getServiceEndpointRegistry();
        // Async tracking does nothing while the tracker is inactive.
        if (!tracker.isActive()) {
            return null;
        }

        ServiceEndpoint endpoint = null;
        String endpointName = txnRecord.getCorrelationId();
        // The correlation id is preferred; only when it is null does the description of the
        // invoked object's class name the endpoint.
        if (null == endpointName) {
            endpointName = CustomActivityHelper.describeObjectClass(invokedObject);
        }
        // An empty name, like a null one, yields no endpoint, and the caller gets null.
        if (null != endpointName && endpointName.length() > 0) {
            endpoint = new ServiceEndpoint(endpointName, ServiceEndpointType.ASYNC);
            // If find returns null, attachToTransaction still installs metrics but sets no ids on
            // a context or session.
            TransactionContext2 txContext = threadTransactionContext.getTransactionConfig().find(txnRecord);
            this.attachToTransaction(agentContext.getInterceptionState(), txContext, agentContext, agentContext.getServiceEndpointRegistry(), endpoint);
        }

        return endpoint;
    }

    @Override
    public void setEnabled(boolean state) {
        try {
            InterceptionState interceptionState = AgentLocator.getAgentContext().getInterceptionState();
            if (!(interceptionState.getEndpointMetrics() != null)) return;

            ServiceEndpointMetrics metrics = interceptionState.getEndpointMetrics();
            if (null != metrics) {
                metrics.recordCall(state);
            }
        }
        catch (Throwable t) {
            // Any Throwable is logged and swallowed here, so a failure while reporting does not
            // escape into the intercepted call.
            logger.error(RECORD_CALL_ERROR_MESSAGE, t);
        }
    }
}
