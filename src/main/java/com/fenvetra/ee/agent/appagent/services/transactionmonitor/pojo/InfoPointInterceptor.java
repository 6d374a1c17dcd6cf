/*
 * Times instrumented method calls for information points and turns matching calls into invocation
 * counts and custom metric values. onMethodBeginTracked returns the start time as a token, which
 * comes back as startTimeMillis to onMethodEndTracked. The end method computes elapsed
 * milliseconds, picks the current transaction (or the request context when information-point
 * snapshots are on) and hands everything to PojoEventDispatcher. reportInfoPoints checks the
 * point's method definition, reports the invocation, records timing on the transaction, and
 * reports each metric definition's gathered value as an average or a sum. The account profile can
 * switch the flow off at either end.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.TrackedMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSettings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.AccountProfile;
import com.fenvetra.ee.controller.api.dto.InfoPointMetricDefinition;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class InfoPointInterceptor extends TrackedMethodInterceptor
{
    private static final String defaultKey;
    private static final String configKey;
    private static final Logger log;
    private static final String ruleKey;
    /**
     * Indexed table of log texts, the name and the description, filled in slots 0 to 9 by the
     * static initializer.
     */
    private static final String[] messages;
    
    /**
     * Returns the start time as a boxed long, or null when information points are switched off.
     * The null tells onMethodEndTracked to skip the call.
     */
    public Object onMethodBeginTracked(Object objectInstrumented, String className, String methodName, Object[] params, int ruleId)
    {
        AccountProfile profile = AgentKernel.getInstance().getAccountProfile();
        // A null profile does not block timing; only a profile that exists and reports information
        // points disabled does.
        if (profile != null && !profile.isInformationPointsEnabled()) {
            return null;
        }
        return Clock.currentTimeMillis();
    }
    
    /**
     * Finishes the timing started by onMethodBeginTracked and forwards the call data, elapsed time
     * and the transaction context to the dispatcher.
     */
    public void onMethodEndTracked(Object startTimeMillis, Object objectInstrumented, String className, String methodName, Object[] params, Throwable throwableIfCaught, Object returnValue, int ruleId)
    {
        AccountProfile profile = AgentKernel.getInstance().getAccountProfile();
        if (log.isTraceEnabled()) {
            log.trace(InfoPointInterceptor.messages[5] + className + "" + methodName);
        }
        // Checked again at the end, so a call that began while information points were enabled is
        // dropped if the profile reports them disabled when it ends.
        if (profile != null && !profile.isInformationPointsEnabled()) {
            if (log.isTraceEnabled()) {
                log.trace(InfoPointInterceptor.messages[7] + profile);
            }
            return;
        }
        // A null token means onMethodBeginTracked found information points disabled, so there is
        // no start time to measure from.
        if (startTimeMillis == null) {
            log.trace(InfoPointInterceptor.messages[6]);
            return;
        }
        // The token must be the Long produced by onMethodBeginTracked; any other type fails this
        // cast.
        long startTime = (long)startTimeMillis;
        // Example: start 1000 and now 1250 give elapsed 250. The later cast to int wraps for
        // durations above Integer.MAX_VALUE milliseconds.
        long elapsed = Clock.currentTimeMillis() - startTime;
        TransactionMonitor tms = TransactionMonitorHolder.getMonitor();
        InterceptionEvent record = tms.getCurrentTransaction();
        // The request context is used only when no transaction is current and information-point
        // snapshots are enabled; otherwise record may stay null and is passed on as null.
        if (record == null && SnapshotSettings.snapshotInfoPointsEnabled) {
            record = tms.getRequestContext();
        }
        PojoEventDispatcher.dispatch(ruleId, objectInstrumented, className, methodName, params, throwableIfCaught, returnValue, (int)elapsed, record, InfoPointInterceptor.log);
    }
    
    /**
     * Reports one information point for one call: an invocation count (flagged as an error when a
     * throwable was caught), an optional timing on the transaction, then one value per metric
     * definition. b is true when DynamicRulesManager_Factory.controlFlag is nonzero.
     */
    static void reportInfoPoints(MethodTracePoint infoPoint, Object objectInstrumented, String sourceClass, String method, Object[] params, Throwable throwable, Object returnObj, int ruleId, final InterceptionEvent transaction) {
        final boolean b = DynamicRulesManager_Factory.controlFlag != 0;
        // A missing point is logged at trace level and nothing is reported.
        if (infoPoint == null) {
            if (InfoPointInterceptor.log.isTraceEnabled()) {
                InfoPointInterceptor.log.trace(InfoPointInterceptor.messages[0]);
            }
            return;
        }
        // When b is false, a call that does not match the point's method definition is never
        // reported; with debug enabled the point name is logged first.
        if (!MethodDataExtractor.matchesDefinition(infoPoint.getMethodDefinition(), objectInstrumented, sourceClass, method, params, throwable, returnObj)) {
            if (!InfoPointInterceptor.log.isDebugEnabled()) {
                return;
            }
            InfoPointInterceptor.log.debug(InfoPointInterceptor.messages[4] + infoPoint.getPointName() + "");
            if (!b) {
                return;
            }
        }
        if (InfoPointInterceptor.log.isDebugEnabled()) {
            InfoPointInterceptor.log.debug(InfoPointInterceptor.messages[2] + infoPoint.getPointName() + "");
        }
        // Counted even when the method threw: the throwable only sets the error flag passed with
        // the count.
        TransactionMonitorHolder.getMonitor().getBaseMetricsReporter().reportInvocation(ruleId, throwable != null, infoPoint.getPointName(), infoPoint);
        // Timing goes onto the transaction only when snapshots of information points are enabled
        // and a transaction or request context was supplied.
        if (SnapshotSettings.snapshotInfoPointsEnabled && transaction != null) {
            transaction.recordTiming(infoPoint.getMatchName(), ruleId);
        }
        // Each metric definition names its own data gatherer, so one call can feed several
        // metrics.
        for (final InfoPointMetricDefinition def : infoPoint.getMetricDefinitions()) {
            String sampledObjectValueAsString = MethodDataExtractor.extractString(objectInstrumented, sourceClass, method, params, returnObj, def.getMethodDataGathererConfig(), true);
            // Values that the emptiness check rejects are skipped without a warning.
            if (StringUtils.isNotEmpty(sampledObjectValueAsString)) {
                try {
                    // Parsed as a double and then truncated toward zero: "12.9" becomes 12, "-3.7"
                    // becomes -3 and "1e3" becomes 1000. NaN becomes 0, and out-of-range values
                    // clamp to the long limits.
                    long value = (long)Double.parseDouble(sampledObjectValueAsString);
                    // AVERAGE rollups go to reportAverage and every other rollup type goes to
                    // reportSum. When b is true, an average is also sent to reportSum.
                    if (def.getMetricTimeRollupType() == MetricTimeRollupType.AVERAGE) {
                        TransactionMonitorHolder.getMonitor().getBaseMetricsReporter().reportAverage(def.getName(), value, infoPoint.getPointName(), infoPoint);
                        if (b) {
                            TransactionMonitorHolder.getMonitor().getBaseMetricsReporter().reportSum(def.getName(), value, infoPoint.getPointName(), infoPoint);
                        }
                    }
                    else {
                        TransactionMonitorHolder.getMonitor().getBaseMetricsReporter().reportSum(def.getName(), value, infoPoint.getPointName(), infoPoint);
                    }
                }
                catch (NumberFormatException ex) {
                    // The reporter's flag limits the warning to the first unparsable value it
                    // sees. When b is false, the failure that logs the warning skips the debug
                    // line, and later failures are only logged at debug.
                    if (!TransactionMonitorHolder.getMonitor().getBaseMetricsReporter().isParseWarningLogged()) {
                        InfoPointInterceptor.log.warn(String.format(InfoPointInterceptor.messages[3], def.getMetricId(), sampledObjectValueAsString));
                        TransactionMonitorHolder.getMonitor().getBaseMetricsReporter().setParseWarningLogged();
                        if (!b) {
                            continue;
                        }
                    }
                    if (InfoPointInterceptor.log.isDebugEnabled()) {
                        InfoPointInterceptor.log.debug(String.format(InfoPointInterceptor.messages[1], def.getMetricId(), sampledObjectValueAsString));
                    }
                }
            }
            // When b is true, only the first metric definition is processed.
            if (b) {
                break;
            }
        }
    }
    
    /**
     * The id comes from the fast registry rather than being held here, so both sides share one
     * source for it.
     */
    public int getInterceptorId() {
        return FastInterceptorClassRegistry.getInfoPointInterceptorId();
    }
    
    /**
     * All three flags are true: the end callback, parameters and return value are needed because
     * reportInfoPoints extracts metric data from params and returnObj.
     */
    public boolean shouldCallOnMethodEnd() {
        return true;
    }
    
    public boolean shouldPassParamsToOnMethodBegin() {
        return true;
    }
    
    public boolean shouldPassReturnValueToOnMethodEnd() {
        return true;
    }
    
    @Override
    public String getName() {
        // Name and description are slots 8 and 9 of the message table.
        return InfoPointInterceptor.messages[8];
    }
    
    public String getDescription() {
        return InfoPointInterceptor.messages[9];
    }
    
    // Decodes the XOR-obfuscated keys, message table and logger name.
    static {
        // Runs once when the class loads and must finish before any method uses messages or log.
        String[] temp = new String[10];
        int index = 0;
        String encoded = "";
        // Starting at state 9 reads the three key strings first (states 9, 10, 11). State -1 then
        // falls to default, which fills slot 0. States 0 to 7 fill slots 1 to 8, and state 8 fills
        // slot 9 and creates the logger.
        int state = 9;
        String decodedDefault = null;
        String decodedConfig = null;
        String decodedRule = null;
        Logger logger = null;
        while (true) {
            int current = state;
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                // Each character is combined with one of five keys chosen by its position modulo
                // 5, so the key cycle restarts every five characters.
                switch (pos % 5) {
                    case 0:
                        key = 93;
                        break;
                    case 1:
                        key = 14;
                        break;
                    case 2:
                        key = 45;
                        break;
                    case 3:
                        key = 58;
                        break;
                    default:
                        key = 16;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            // Interned so equal strings share one instance across the JVM.
            String decoded = new String(chars).intern();
            switch (current) {
                case 0: {
                    temp[index] = decoded;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                }
                case 1: {
                    temp[index] = decoded;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                }
                case 2: {
                    temp[index] = decoded;
                    index = 4;
                    encoded = "";
                    state = 3;
                    continue;
                }
                case 3: {
                    temp[index] = decoded;
                    index = 5;
                    encoded = "";
                    state = 4;
                    continue;
                }
                case 4: {
                    temp[index] = decoded;
                    index = 6;
                    encoded = "";
                    state = 5;
                    continue;
                }
                case 5: {
                    temp[index] = decoded;
                    index = 7;
                    encoded = "";
                    state = 6;
                    continue;
                }
                case 6: {
                    temp[index] = decoded;
                    index = 8;
                    encoded = "";
                    state = 7;
                    continue;
                }
                case 7: {
                    temp[index] = decoded;
                    index = 9;
                    encoded = "";
                    state = 8;
                    continue;
                }
                case 8: {
                    temp[index] = decoded;
                    char[] loggerChars = "".toCharArray();
                    for (int pos = 0; pos < loggerChars.length; pos++) {
                        int key;
                        switch (pos % 5) {
                            case 0:
                                key = 93;
                                break;
                            case 1:
                                key = 14;
                                break;
                            case 2:
                                key = 45;
                                break;
                            case 3:
                                key = 58;
                                break;
                            default:
                                key = 16;
                                break;
                        }
                        loggerChars[pos] = (char) (loggerChars[pos] ^ key);
                    }
                    logger = Logger.getLogger(new String(loggerChars).intern());
                    // Only state 8 leaves the switch without continue, so this break and the one
                    // after the switch are the only exit from the loop.
                    break;
                }
                case 9: {
                    decodedDefault = decoded;
                    encoded = "";
                    state = 10;
                    continue;
                }
                case 10: {
                    decodedConfig = decoded;
                    encoded = "";
                    state = 11;
                    continue;
                }
                case 11: {
                    decodedRule = decoded;
                    encoded = "";
                    state = -1;
                    continue;
                }
                default: {
                    temp[index] = decoded;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
                }
            }
            break;
        }
        // Static finals are assigned once here, after the loop, because the compiler cannot prove
        // a single assignment inside it.
        defaultKey = decodedDefault;
        configKey = decodedConfig;
        ruleKey = decodedRule;
        messages = temp;
        log = logger;
    }
}
