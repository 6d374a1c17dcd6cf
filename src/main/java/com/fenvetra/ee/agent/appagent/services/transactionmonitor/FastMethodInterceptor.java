package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MonitorState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * The outgoing side of a custom correlation rule (the exit data gatherers TransactionDefinitionLoader and
 * webservices.WebServiceRuleRegistrar bind to it): the probe's rule ({@link GathererConfigRegistry}) says which
 * value of the call carries the correlation key; the thread's running transaction is kept under that key in
 * the monitor's correlations (TransactionMonitor.putCorrelation, as common.CorrelationInterceptor keeps a
 * custom activity's transaction), where the side that continues it takes it (takeCorrelation). A return value
 * gatherer reads the key when the method ends, any other when it begins.
 */
public class FastMethodInterceptor extends AbstractInterceptor {

    private static final Logger logger = Logger.getLogger(FastMethodInterceptor.class);

    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] parameters, int probeId) {
        MethodInvocationDataGathererConfig config = configOf(probeId);
        if (config == null || config.isReturnValueGatherer()) {
            return config;
        }
        correlate(invokedObject, className, methodName, parameters, null, config);
        return null;
    }

    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] parameters,
                                   Throwable thrown, Object returnValue, int probeId) {
        if (state instanceof MethodInvocationDataGathererConfig && thrown == null) {
            correlate(invokedObject, className, methodName, parameters, returnValue, (MethodInvocationDataGathererConfig) state);
        }
    }

    private static MethodInvocationDataGathererConfig configOf(int probeId) {
        TransactionRuleHolder rule = GathererConfigRegistry.getRule(probeId);
        return rule == null ? null : rule.getDataGathererConfig();
    }

    private static void correlate(Object invokedObject, String className, String methodName, Object[] parameters,
                                  Object returnValue, MethodInvocationDataGathererConfig config) {
        TransactionMonitor monitor = AgentContext.getTransactionMonitor();
        InterceptionState state = monitor == null ? null : monitor.getInterceptionState();
        TransactionContext2 ctx = state == null ? null : state.getTransactionContext();
        if (ctx == null) {
            return;
        }
        String key = MethodDataExtractor.extractString(invokedObject, className, methodName, parameters, returnValue, config);
        if (StringUtils.isEmpty(key)) {
            return;
        }
        MonitorState handOff = new MonitorState();
        handOff.setInterceptor(ctx);
        handOff.setListener(state.getBusinessTransaction());
        monitor.putCorrelation(key, handOff);
        if (logger.isDebugEnabled()) {
            logger.debug(className + "." + methodName + " correlation key " + key + " for " + ctx);
        }
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }
}
