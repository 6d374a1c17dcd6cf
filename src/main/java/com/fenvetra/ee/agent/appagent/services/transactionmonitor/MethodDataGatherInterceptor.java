/*
 * Correlates an instrumented method call with a transaction, using a key pulled out of the call's
 * own data. On entry it reads the rule's gatherer config, extracts an object from the target and
 * parameters, and resolves a correlation key. For match-all signatures it passes that key to a
 * processor; otherwise it tries to correlate the current transaction. The marker it returns steers
 * the exit handler: null means do nothing, a Byte means run the base end logic first, and
 * nullMarker means skip straight to extraction. At exit, when the gatherer type equals
 * strings[11], the return value is also used. It can continue the current context, correlate the
 * key and schedule a 30000 ms timeout. All of this is skipped while CorrelationHeaderResolver
 * reports itself disabled.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.callstack.CallStackMode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.util.string.StringUtils;

public class MethodDataGatherInterceptor extends AbstractPojoInterceptor {
    private static final long timeoutMillis = 30000L;
    /**
     * This shared sentinel is neither null nor a Byte, so onMethodEndTracked skips both early
     * returns and the base end call and goes directly to exit-time extraction.
     */
    private static final Object nullMarker = new Object();

    private static final String typeName = decode("");
    private static final String kindName = decode("");
    private static final String[] strings = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode("") };
    /**
     * The id is the ordinal of CustomCorrelationIncomingInterceptor in the registry enum.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.CustomCorrelationIncomingInterceptor.ordinal();

    // Decodes an obfuscated string constant with a five-character XOR key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 100;
                    break;
                case 1:
                    key = 34;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 18;
                    break;
                default:
                    key = 42;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public Object onMethodBeginTracked(Object object, String className, String methodName, Object[] params, int rule) {
        // Returning null here also makes onMethodEndTracked return at once for this call.
        if (CorrelationHeaderResolver.isDisabled()) {
            return null;
        }
        // The marker stays null unless correlation succeeds, and a null marker tells the exit
        // handler to do nothing.
        Byte marker = null;
        // The holder is used without a null check, so the rule index must resolve to a registered
        // holder.
        TransactionRuleHolder methodInfo = GathererConfigRegistry.getRule(rule);
        MethodInvocationDataGathererConfig config = methodInfo.getDataGathererConfig();
        // For this gatherer type, entry does no extraction and returns the sentinel, so all the
        // work happens at exit. A null config falls through and ends with a null marker.
        if (config != null && config.getGathererType().equals(strings[3])) {
            return nullMarker;
        }
        if (logger.isDebugEnabled()) {
            logger.debug(strings[5] + MethodExecutionEnvironment.toString(object, className, methodName, params));
            logger.debug(strings[1] + config);
        }
        if (config != null) {
            // An empty owner class name is turned into null before it reaches the extractor.
            String dto = methodInfo.getMethodSignature().getOwnerClassName();
            if (StringUtils.isEmpty(dto)) {
                dto = null;
            }
            // The return-value argument is null because the method has not run yet.
            Object extractedObj = MethodDataExtractor.extractTypedObject(object, className, methodName, params, null, config, dto);
            if (logger.isDebugEnabled()) {
                logger.debug(strings[6] + extractedObj);
            }
            if (extractedObj != null) {
                // Any Throwable from key resolution or correlation is caught and logged as a
                // warning, so it does not propagate into the instrumented method.
                try {
                    String key = CorrelationHeaderResolver.resolveKey(extractedObj, methodInfo.getMethodSignature());
                    if (logger.isDebugEnabled()) {
                        logger.debug(strings[2] + key + "");
                    }
                    if (!StringUtils.isEmpty(key)) {
                        // For match-all signatures the key goes to the processor. When flowState
                        // is 0 the method returns the still-null marker, and direct correlation is
                        // skipped.
                        if (methodInfo.getMethodSignature().isMatchAll()) {
                            if (logger.isDebugEnabled()) {
                                logger.debug(strings[7]);
                            }
                            resolveProcessor().process(key);
                            if (DynamicRulesManager_Factory.flowState == 0) {
                                return marker;
                            }
                        }
                        // A successful correlation turns the marker into the byte flag 1, which
                        // later makes onMethodEndTracked call the base end handler.
                        if (AgentContext.getTransactionMonitor().tryCorrelate(key)) {
                            marker = toByteFlag((byte)1);
                        }
                        if (logger.isDebugEnabled()) {
                            logger.debug(strings[8]);
                        }
                    }
                }
                catch (Throwable throwable) {
                    logger.warn(strings[4] + MethodExecutionEnvironment.toString(object, className, methodName, params), throwable);
                }
            }
        }
        return marker;
    }

    @Override
    public void onMethodEndTracked(Object marker, Object object, String className, String methodName, Object[] params, Throwable exception, Object returnValue, int rule) {
        // flowState is read once, so every later check in this call uses the same value.
        int n = DynamicRulesManager_Factory.flowState;
        if (CorrelationHeaderResolver.isDisabled()) {
            return;
        }
        if (marker == null) {
            return;
        }
        // For a Byte marker the base end handler runs first. When n is 0 the method stops there;
        // otherwise it goes on into the extraction below.
        if (marker instanceof Byte) {
            super.onMethodEndTracked(marker, object, className, methodName, params, exception, returnValue, rule);
            if (n == 0) {
                return;
            }
        }
        try {
            TransactionRuleHolder methodInfo = GathererConfigRegistry.getRule(rule);
            MethodInvocationDataGathererConfig config = methodInfo.getDataGathererConfig();
            if (config.getGathererType().equals(strings[11])) {
                if (logger.isDebugEnabled()) {
                    logger.debug(strings[14] + MethodExecutionEnvironment.toString(object, className, methodName, params));
                    logger.debug(strings[18] + config);
                }
                String dto = methodInfo.getMethodSignature().getOwnerClassName();
                if (StringUtils.isEmpty(dto)) {
                    dto = null;
                }
                // Unlike at entry, the actual return value is passed, so the extractor can take
                // the correlation object from the method's result.
                Object outputMessage = MethodDataExtractor.extractTypedObject(object, className, methodName, params, returnValue, config, dto);
                if (logger.isDebugEnabled()) {
                    logger.debug(strings[15] + outputMessage);
                    if (outputMessage != null) {
                        logger.debug(outputMessage.getClass().getName());
                    }
                }
                if (outputMessage != null) {
                    String key = CorrelationHeaderResolver.resolveKey(outputMessage, methodInfo.getMethodSignature());
                    if (logger.isDebugEnabled()) {
                        logger.debug(strings[19] + key + "");
                    }
                    // The transaction monitor is fetched once and reused for continuation,
                    // correlation and reading interception state.
                    TransactionMonitor mgr = AgentContext.getTransactionMonitor();
                    if (!StringUtils.isEmpty(key)) {
                        if (methodInfo.getMethodSignature().isMatchAll()) {
                            if (logger.isDebugEnabled()) {
                                logger.debug(strings[16]);
                            }
                            resolveProcessor().process(key);
                            InterceptionState transactionState = mgr.getInterceptionState();
                            BusinessTransaction2 tx = transactionState.getBusinessTransaction();
                            TransactionContext2 ctx = transactionState.getTransactionContext();
                            // Without a transaction context no continuation is reported, but the
                            // flow still reaches the flowState check below.
                            if (ctx != null) {
                                if (logger.isDebugEnabled()) {
                                    logger.debug(strings[17] + ctx.getId());
                                }
                                // When a business transaction exists, the context is marked as
                                // continuing and receives that transaction's request attributes. A
                                // call stack is then reported in CONTINUATION mode.
                                if (!(tx == null)) {
                                    ctx.setContinuing(true);
                                    ctx.getBusinessData().putAll(tx.getRequestAttributes());
                                    mgr.reportCallStack(ctx, CallStackMode.CONTINUATION);
                                    if (n != 0) {
                                        logger.debug(strings[12]);
                                    }
                                } else {
                                    logger.debug(strings[12]);
                                }
                            }
                            // When n is 0, match-all handling ends here without the correlate and
                            // timeout steps.
                            if (n == 0) {
                                return;
                            }
                        }
                        // After correlating, the current business transaction gets a 30000 ms
                        // timeout tied to the same interception state.
                        mgr.correlate(key);
                        InterceptionState transactionState = mgr.getInterceptionState();
                        BusinessTransaction2 tx = transactionState.getBusinessTransaction();
                        tx.scheduleTimeout(30000L, transactionState);
                    }
                }
            }
        }
        catch (Throwable throwable) {
            // Failures anywhere in exit handling, including rule lookup, are logged with the call
            // description rather than rethrown.
            logger.warn(strings[13] + MethodExecutionEnvironment.toString(object, className, methodName, params), throwable);
        }
    }

    @Override
    public String getName() {
        return strings[9];
    }

    public String getDescription() {
        return strings[10];
    }

    @Override
    public int getPriority() {
        // This fixed priority value is handed to the framework, which decides how it ranks against
        // other interceptors.
        return 10000;
    }

    @Override
    public String getTransactionName() {
        return strings[0];
    }
}
