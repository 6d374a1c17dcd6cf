/*
 * Traces methods configured as custom exit points and records the data those calls gather.
 * createExitCallNode scans the probe handles of the BCI context and builds a CustomExitCallContext
 * for the first custom point whose registered definition matches the call. The snapshot hook
 * stores the gathered values as properties plus a detail string, and onExitCallComplete turns each
 * configured metric into a long and reports it. Begin and end both stop early when the account
 * profile has custom exit points switched off. The exit-point suppressor is consulted both when a
 * context is created and before metrics are reported.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CallReporter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallHandler;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTPerformanceCounterType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.AccountProfile;
import com.fenvetra.ee.controller.api.dto.CustomExitPointDefinition;
import com.fenvetra.ee.controller.api.dto.InfoPointMetricDefinition;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractExitPointInterceptor extends AbstractExitCallInterceptor2
{
    private static final Logger logger;
    /**
     * Set once by the static initializer, together with CUSTOM_EXIT_POINT_ID, from the first two
     * decoding steps.
     */
    public static final String CUSTOM_EXIT_POINT_NAME;
    public static final String CUSTOM_EXIT_POINT_ID;
    
    @Override
    public Object onMethodBeginTracked(final Object invocationTarget, final String clsName, final String methodName, final Object[] params, final int bciContextId) {
        // A null profile does not block interception; only a profile whose custom-exit-point flag
        // is off returns null, and then no context is produced for the end callback.
        final AccountProfile accountProfile = AgentContext2.getInstance().getAccountProfile();
        if (accountProfile != null && !accountProfile.isCustomExitPointsEnabled()) {
            return null;
        }
        return super.onMethodBeginTracked(invocationTarget, clsName, methodName, params, bciContextId);
    }
    
    @Override
    public void onMethodEndTracked(final Object exitCallContext, final Object invocationTarget, final String clsName, final String methodName, final Object[] params, final Throwable thrown, final Object returnValue, final int bciContextId) {
        // Checked again at the end, so if the flag is switched off while a call is running, the
        // base end handling is skipped even though begin ran.
        final AccountProfile accountProfile = AgentContext2.getInstance().getAccountProfile();
        if (accountProfile != null && !accountProfile.isCustomExitPointsEnabled()) {
            return;
        }
        super.onMethodEndTracked(exitCallContext, invocationTarget, clsName, methodName, params, thrown, returnValue, bciContextId);
    }
    
    /**
     * Returns true on every call; the on/off gating for this interceptor is the account-profile
     * check in the two tracked callbacks.
     */
    @Override
    protected boolean isEnabled() {
        return true;
    }
    
    /**
     * Null and non-custom contexts are rejected. A definition is rejected if any of its exit-point
     * identifiers gathers the return value, because that value only exists at method end. A null
     * identifier list counts as interceptable: identifiers [parameter gatherer, return-value
     * gatherer] give false, and null gives true.
     */
    @Override
    protected boolean isInterceptable(final ExitCallNode exitCallContext) {
        if (exitCallContext == null || !(exitCallContext instanceof CustomExitCallContext)) {
            return false;
        }
        final CustomExitCallContext ctx = (CustomExitCallContext)exitCallContext;
        if (ctx.getDefinition().getExitPointIdentifiers() != null) {
            for (final MethodInvocationDataGathererConfig config : ctx.getDefinition().getExitPointIdentifiers()) {
                if (config.isReturnValueGatherer()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
    
    /**
     * For custom contexts this is the exact complement of isInterceptable, so a definition that
     * needs the return value is handled as a nested async call; null and non-custom contexts are
     * neither.
     */
    @Override
    protected boolean isNestedAsyncCall(final ExitCallNode exitCallContext) {
        if (exitCallContext == null || !(exitCallContext instanceof CustomExitCallContext)) {
            return false;
        }
        return !this.isInterceptable(exitCallContext);
    }
    
    /**
     * Every custom exit point shares the one handler instance, whatever the call arguments are.
     */
    @Override
    protected ExitCallHandler getExitCallHandler(final Object invocationTarget, final String clsname, final String methodName, final Object[] params, final Throwable thrown, final Object returnValue, final InterceptionEvent interceptionEvent, final ExitCallNode exitCallContext) {
        return CustomExitPointInterceptor.getInstance();
    }
    
    /**
     * Returns false for every BCI context id, the same as shouldTrackEnd below.
     */
    @Override
    protected boolean shouldTrackBegin(final int bciContextId) {
        return false;
    }
    
    @Override
    protected boolean shouldTrackEnd(final int bciContextId) {
        return false;
    }
    
    /**
     * Custom exit points do not use this hook; any call fails with UnsupportedOperationException.
     */
    @Override
    protected void onExitCallHook(final Object invocationTarget, final String clsname, final String methodName, final Object[] params, final Throwable thrown, final Object returnValue, final TransactionContext2 atc, final int bciContextId) 
    {
        throw new UnsupportedOperationException();
    }
    
    @Override
    protected void recordExitCallSnapshot(final ExitCallNode exitCall, final Object invocationTarget, final String clsname, final String methodName, final Object[] params, final Throwable thrown, final Object returnValue, final SnapshotExitCall snapshotRecord) {
        // A null node passes the cast and is stopped by the null check that follows.
        final CustomExitCallContext ctx = (CustomExitCallContext)exitCall;
        if (ctx == null || ctx.getDefinition() == null) {
            return;
        }
        // Gatherers come from the instrumentation point, not from the exit-point identifiers used
        // by isInterceptable; the instrumentation point must be non-null here.
        MethodInvocationDataGathererConfig[] dataGathererConfigurations = ctx.getDefinition().getInstrumentationPoint().getDataGathererConfigurations();
        if (dataGathererConfigurations == null) {
            return;
        }
        // An empty gatherer array leaves the map null, and that null is what convertMap then
        // receives.
        Map tmpExitIdMap = null;
        if (dataGathererConfigurations.length > 0) {
            // Capacity 2 with load factor 1.0 holds two gatherers before resizing. Keys are
            // gatherer names, so two gatherers sharing a name keep only the later value.
            tmpExitIdMap = new HashMap(2, 1.0f);
            for (final MethodInvocationDataGathererConfig config : dataGathererConfigurations) {
                tmpExitIdMap.put(config.getName(), MethodDataExtractor.extractString(invocationTarget, clsname, methodName, params, returnValue, config));
            }
        }
        if (AbstractExitPointInterceptor.logger.isTraceEnabled()) {
            // The map is built into the message only when trace is on, which skips its toString
            // cost otherwise.
            AbstractExitPointInterceptor.logger.trace(this.messages[2] + clsname + "" + methodName + this.messages[1] + tmpExitIdMap + "");
        }
        final NameValuePair[] pairs = NameValuePair.convertMap(tmpExitIdMap);
        // Properties and the detail string are both built from the same pairs, so the snapshot
        // shows identical values in both places.
        snapshotRecord.addProperties(pairs);
        final String detailString = buildDetailString(pairs);
        snapshotRecord.setDetailString(detailString);
    }
    
    /**
     * Null or empty input gives an empty string. Otherwise each pair's name and value are appended
     * in array order, with the separator written only between pairs and never after the last one.
     */
    private static String buildDetailString(final NameValuePair[] pairs) {
        if (pairs == null || pairs.length == 0) {
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < pairs.length; ++i) {
            builder.append(pairs[i].getName()).append("").append(pairs[i].getValue());
            if (i < pairs.length - 1) {
                builder.append("");
            }
        }
        return builder.toString();
    }
    
    @Override
    protected TransactionExitPointType getExitPointType() {
        return TransactionExitPointType.CUSTOM;
    }
    
    @Override
    protected long getCustomExitPointId(final ExitCallNode exitCallContext) {
        // Null, non-custom and definition-less contexts all yield -1.
        if (exitCallContext == null || !(exitCallContext instanceof CustomExitCallContext)) {
            return -1L;
        }
        final CustomExitCallContext ctx = (CustomExitCallContext)exitCallContext;
        return (ctx.getDefinition() != null) ? ctx.getDefinition().getId() : -1L;
    }
    
    @Override
    protected String getCustomExitPointName(final ExitCallNode exitCallContext) {
        // A non-null node is cast without a type check and must carry a definition; only a null
        // node yields null.
        if (exitCallContext != null) {
            return ((CustomExitCallContext)exitCallContext).getDefinition().getExitPointIdInString();
        }
        return null;
    }
    
    @Override
    public String getName() {
        // Name and description are slots of the decoded message table.
        return this.messages[5];
    }
    
    @Override
    public String getDescription() {
        return this.messages[4];
    }
    
    @Override
    protected void onExitCallComplete(final TransactionContext2 txc, final Object invocationTarget, final String clsname, final String methodName, final Object[] params, final Throwable thrown, final Object returnValue, final boolean asyncTransaction) 
    {
        final CustomExitCallContext exitCall = (CustomExitCallContext)txc.getExitCallNode();
        if (null == exitCall.getDefinition() || null == exitCall.getDefinition().getInstrumentationPoint() || txc.getTransactionContext() == null) {
            return;
        }
        if (exitCall.getDefinition().getInstrumentationPoint().getCustomMetricDefinitions() == null || exitCall.getDefinition().getInstrumentationPoint().getCustomMetricDefinitions().length == 0) {
            return;
        }
        final AgentContext ctx = AgentLocator.getAgentContext();
        final CallReporter sm = ctx.getTransactionCollector();
        // The suppression lookup runs only after the cheaper checks on definitions have passed.
        if (ctx.getExitPointSuppressor().isSuppressed(exitCall.getExitPointId())) {
            return;
        }
        final String transactionName = txc.getTransactionName();
        final List exitCalls = txc.getExitCalls();
        final InfoPointMetricDefinition[] metricDefinitions = exitCall.getDefinition().getInstrumentationPoint().getCustomMetricDefinitions();
        if (metricDefinitions != null) {
            InfoPointMetricDefinition[] array;
            for (int length = (array = metricDefinitions).length, i = 0; i < length; ++i) {
                final InfoPointMetricDefinition metricDef = array[i];
                final TransactionContext atc = txc.getTransactionContext();
                if (atc != null) {
                    // A null extracted value skips that metric without logging anything.
                    final String value = MethodDataExtractor.extractString(invocationTarget, clsname, methodName, params, returnValue, metricDef.getMethodDataGathererConfig(), true);
                    if (value != null) {
                        try {
                            // The value must parse as a decimal long: "42" reports 42, while
                            // "12.5" or "abc" throws. The catch below logs a warning and skips
                            // only that metric.
                            final long data = Long.parseLong(value);
                            // A transaction name takes precedence over the alternate name.
                            if (transactionName != null) {
                                // An AVERAGE rollup maps to CUSTOM_AVERAGE; any other rollup,
                                // including null, maps to CUSTOM_SUM.
                                if (metricDef.getMetricTimeRollupType() == MetricTimeRollupType.AVERAGE) {
                                    sm.reportCustomMetric(atc, this.getExitPointType(), exitCalls, transactionName, metricDef.getName(), BTPerformanceCounterType.CUSTOM_AVERAGE, data, exitCall.getDefinition().getId(), asyncTransaction);
                                }
                                else {
                                    sm.reportCustomMetric(atc, this.getExitPointType(), exitCalls, transactionName, metricDef.getName(), BTPerformanceCounterType.CUSTOM_SUM, data, exitCall.getDefinition().getId(), asyncTransaction);
                                }
                                continue;
                            }
                            // With neither a transaction name nor a request name, the metric is
                            // dropped silently.
                            if (txc.getRequestName() == null) {
                                continue;
                            }
                            if (metricDef.getMetricTimeRollupType() == MetricTimeRollupType.AVERAGE) {
                                sm.reportCustomMetric(atc, this.getExitPointType(), exitCalls, txc.getRequestName(), metricDef.getName(), BTPerformanceCounterType.CUSTOM_AVERAGE, data, exitCall.getDefinition().getId(), asyncTransaction);
                            }
                            else {
                                sm.reportCustomMetric(atc, this.getExitPointType(), exitCalls, txc.getRequestName(), metricDef.getName(), BTPerformanceCounterType.CUSTOM_SUM, data, exitCall.getDefinition().getId(), asyncTransaction);
                            }
                        }
                        catch (NumberFormatException invalidData) {
                            AbstractExitPointInterceptor.logger.warn(this.messages[3] + value + "");
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public int getPriority() {
        return 6002;
    }
    
    @Override
    protected ExitCallNode createExitCallNode(final InterceptionState interceptorState, final AbstractExitCallInterceptor2 interceptor, final Object invocationTarget, final String clsname, final String methodName, final Object[] params, final int bciContextId) 
    {
        ExitCallNode exitPoint = null;
        BciProbeHandle[] array;
        // The registry must hold a BCI context for this id.
        for (int length = (array = CustomExitPointRegistry.getBciContext(bciContextId).getProbeHandles()).length, i = 0; i < length; ++i) {
            final BciProbeHandle probe = array[i];
            final BciPoint bciPoint = probe.getBciPoint();
            if (bciPoint instanceof CustomExitPointBciPoint) {
                final CustomExitPointBciPoint cep = (CustomExitPointBciPoint)bciPoint;
                final CustomExitPointDefinition customExitPointDefinition = CustomExitPointRegistry.getDefinition(cep.getDefinitionId());
                // The BCI point's exit point name is what createExitPoint receives as the id and
                // uses for suppression and naming.
                final String exitPointName = cep.getExitPointName();
                if (customExitPointDefinition == null) {
                    break;
                }
                exitPoint = this.createExitPoint(interceptorState, interceptor, invocationTarget, clsname, methodName, params, bciContextId, customExitPointDefinition, exitPointName);
                if (exitPoint != null) {
                    break;
                }
                continue;
            }
        }
        return exitPoint;
    }
    
    protected ExitCallNode createExitPoint(final InterceptionState interceptorState, final AbstractExitCallInterceptor2 interceptor, final Object invocationTarget, final String clsname, final String methodName, final Object[] params, final int bciContextId, final CustomExitPointDefinition customExitPointDefinition, final String exitPointId) 
    {
        if (this.shouldSkipExitPoint(interceptorState, exitPointId)) {
            return null;
        }
        String idAsStr = exitPointId;
        if (idAsStr == null) {
            // A null id falls back to a name derived from TransactionExitPointType.CUSTOM.
            idAsStr = EnumUtils.nameOf(TransactionExitPointType.CUSTOM, TransactionExitPointType.CUSTOM);
        }
        // Thrown and return value are passed as null because neither exists when the node is
        // created at method begin.
        if (MethodDataExtractor.matchesDefinition(customExitPointDefinition.getInstrumentationPoint().getMethodDefinition(), invocationTarget, clsname, methodName, params, null, null)) {
            return new CustomExitCallContext(interceptor, customExitPointDefinition, idAsStr, bciContextId);
        }
        return null;
    }
    
    /**
     * A null id is never skipped, and an unsuppressed id is never skipped. A suppressed id is
     * skipped when there is no state, no transaction context or no tracked transaction. Inside a
     * tracked transaction it is skipped only if it is always suppressed.
     */
    private boolean shouldSkipExitPoint(final InterceptionState interceptorState, final String exitPointId) {
        if (exitPointId == null) {
            return false;
        }
        if (!AgentLocator.getAgentContext().getExitPointSuppressor().isSuppressed(exitPointId)) {
            return false;
        }
        if (interceptorState == null || interceptorState.getTransactionContext() == null || !interceptorState.getTransactionContext().isTracked()) {
            if (AbstractExitPointInterceptor.logger.isTraceEnabled()) {
                AbstractExitPointInterceptor.logger.trace(this.messages[0] + this.getExitPointType() + "");
            }
            return true;
        }
        return AgentLocator.getAgentContext().getExitPointSuppressor().isAlwaysSuppressed(exitPointId);
    }
    
    @Override
    public int getInterceptorId() {
        return FastInterceptorClassRegistry.getCustomExitPointInterceptorId();
    }
    /**
     * Six slots filled by the static initializer; log messages, getName and getDescription read
     * them by index.
     */
    private static final String[] messages;
    
    static {
        // Decodes the XOR-masked string constants: the first two fill the public names, the rest fill the message table.
        final String[] decoded = new String[6];
        String[] array = decoded;
        int x = 0;
        String tmp = "";
        int i = 5;
        String exitPointName = null;
        String exitPointId = null;
        String loggerName = null;
        // The loop is a state machine over i. Starting at 5, it visits 5, 6, the default branch (i
        // is -1), then 0 through 4, storing one string per pass. Case 4 breaks out, so exactly
        // eight passes run and all six message slots are filled.
        while (true) {
            final char[] buffer = tmp.toCharArray();
            for (int n = 0; n < buffer.length; ++n) {
                final int mask;
                // The key cycles through five values by character position, so character n uses
                // the value for n % 5.
                switch (n % 5) {
                    case 0:
                        mask = 45;
                        break;
                    case 1:
                        mask = 98;
                        break;
                    case 2:
                        mask = 49;
                        break;
                    case 3:
                        mask = 2;
                        break;
                    default:
                        mask = 38;
                        break;
                }
                buffer[n] = (char)(buffer[n] ^ mask);
            }
            final String string = new String(buffer).intern();
            switch (i) {
                default: {
                    array[x] = string;
                    array = decoded;
                    x = 1;
                    tmp = "";
                    i = 0;
                    continue;
                }
                case 0: {
                    array[x] = string;
                    array = decoded;
                    x = 2;
                    tmp = "";
                    i = 1;
                    continue;
                }
                case 1: {
                    array[x] = string;
                    array = decoded;
                    x = 3;
                    tmp = "";
                    i = 2;
                    continue;
                }
                case 2: {
                    array[x] = string;
                    array = decoded;
                    x = 4;
                    tmp = "";
                    i = 3;
                    continue;
                }
                case 3: {
                    array[x] = string;
                    array = decoded;
                    x = 5;
                    tmp = "";
                    i = 4;
                    continue;
                }
                case 4: {
                    array[x] = string;
                    // The last step also decodes a separate literal with the same five-value key
                    // to get the logger name.
                    final char[] nameBuffer = "".toCharArray();
                    for (int n = 0; n < nameBuffer.length; ++n) {
                        final int mask;
                        switch (n % 5) {
                            case 0:
                                mask = 45;
                                break;
                            case 1:
                                mask = 98;
                                break;
                            case 2:
                                mask = 49;
                                break;
                            case 3:
                                mask = 2;
                                break;
                            default:
                                mask = 38;
                                break;
                        }
                        nameBuffer[n] = (char)(nameBuffer[n] ^ mask);
                    }
                    loggerName = new String(nameBuffer).intern();
                    break;
                }
                case 5: {
                    exitPointName = string;
                    tmp = "";
                    i = 6;
                    continue;
                }
                case 6: {
                    exitPointId = string;
                    tmp = "";
                    i = -1;
                    continue;
                }
            }
            break;
        }
        // The finals are assigned only after the loop, since each must be set exactly once and the
        // loop builds them step by step.
        CUSTOM_EXIT_POINT_NAME = exitPointName;
        CUSTOM_EXIT_POINT_ID = exitPointId;
        messages = decoded;
        // The logger is created last because its name comes from the final decoding step.
        logger = Logger.getLogger(loggerName);
    }
}
