/*
 * Turns calls to a user-defined logging method into error events, using the custom logger rules
 * registered for the intercepted strategy. For each rule it checks the rule's definition against
 * the invoked object, method and arguments, then reads the argument at the rule's configured
 * exception index. A Throwable there becomes a throwable error through ThrowableErrorFactory. Any
 * other non-null value becomes a message error through the shared message handler when its display
 * string is non-empty. The global shortCircuit flag from DynamicRulesManager_Factory changes both
 * the disabled-rule check and how far the loop runs.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.logger;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptionRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorEvent;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDataExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ErrorTrackingState;
import com.fenvetra.ee.controller.api.dto.CustomLoggerDefinition;
import com.fenvetra.ee.util.collections.CollectionUtil;
import com.fenvetra.ee.util.string.StringUtil;

public class CustomLoggerInterceptor extends LoggerInterceptor {

    private static final String label = decode("");

    private static final String key = decode("");

    private static final String prefix = decode("");

    private static final String[] texts;

    /**
     * Ordinal of this interceptor's registry enum constant, fixed at class load; reordering that
     * enum changes the id returned by getInterceptorId.
     */
    private static final int interceptorId = FastInterceptorClassRegistry.Id.CustomLoggerInterceptor.ordinal();

    /**
     * One handler instance is shared by every call on every thread.
     */
    private static final CustomLoggerMessageHandler messageHandler = new CustomLoggerMessageHandler();
    
    static {
    	String[] temp = new String[4];
    	int idx = 0;

    	temp[idx++] = decode("");
    	temp[idx++] = decode("");
    	temp[idx++] = decode("");
    	temp[idx++] = decode("");

    	texts = temp;
    }

    @Override
    protected ErrorEvent interceptLogCall(ErrorTrackingState config, String arg0strategyClassName, Object invokedObject, String arg0strategyMethodName, String arg0strategyMethodSignature, Object[] args, int strategyId) {
    	// Copied into a local once per call, so the rest of this call sees one value of the flag.
    	boolean shortCircuit = DynamicRulesManager_Factory.shortCircuit;
        // Rules are looked up by the strategy id the instrumentation passed in; each entry's
        // payload is cast to CustomLoggerRule, so a payload of another type fails with
        // ClassCastException.
        InterceptionRule definitions[] = TransactionMonitor.getInstance().getInstrumentationContext().getRuleRegistry().getRule(strategyId).getRules();
        for (int i = 0; i < definitions.length; i++) {
            CustomLoggerRule definition = (CustomLoggerRule) definitions[i].getPayload();
            // A rule with no payload is treated as an error rather than skipped.
            if (definition == null) {
                throw new IllegalStateException(texts[2]);
            }
            CustomLoggerDefinition cls = definition.getLoggerDefinition();
            // Disabled definitions are skipped only when shortCircuit is off; with it on they are
            // evaluated like enabled ones.
            if (cls.isDisable() && !shortCircuit) {
                continue;
            }
            // A non-matching definition continues before reaching the shortCircuit break, so the
            // loop keeps looking past it even in that mode.
            if (!MethodDataExtractor.matchesDefinition(cls.getDefinition(), invokedObject,
                    arg0strategyMethodName, arg0strategyMethodSignature, args, null, null)) {
                continue;
            }
            // The configured index must lie within args, otherwise an
            // ArrayIndexOutOfBoundsException escapes.
            Object disabled = args[cls.getMethodParamExceptionIndex()];
            if (disabled != null) {
                if (disabled instanceof Throwable) {
                    // The first matching rule that yields an event ends the search and returns
                    // that event.
                    return ThrowableErrorFactory.createFromThrowable(config, arg0strategyClassName, (Throwable) disabled, null);
                } else {
                    // A null argument, or one whose display string is empty, produces nothing and
                    // falls through to the shortCircuit check.
                    String message = CollectionUtil.toDisplayString(disabled);
                    if (StringUtil.isNotEmpty(message)) {
                        return messageHandler.createFromMessage(config, message, arg0strategyClassName, invokedObject,
                                arg0strategyMethodName, arg0strategyMethodSignature, args, strategyId);
                    }
                }
            }
            // With shortCircuit on, the search stops at the first matching definition that
            // produced no event; for rules A (no match), B (match, null argument) and C, A is
            // passed over, B ends the loop, and C is never tried.
            if (shortCircuit) {
        		break;
        	}
        }
        // No rule produced an event, which includes an empty rule array.
        return null;
    }

    @Override
    protected String getLoggerName2(Object invokedObject, Object args[]) {
    	return texts[1];
    }

    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return texts[3];
    }

    public String getDescription() {
        return texts[0];
    }

    // Strings are stored XOR-masked with a repeating five-value key.
    private static String decode(String s) {
        // Runs during class initialisation for each constant; applying it twice returns the input,
        // because XOR with the same mask undoes itself.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 33;
                    break;
                case 1:
                    mask = 6;
                    break;
                case 2:
                    mask = 22;
                    break;
                case 3:
                    mask = 118;
                    break;
                default:
                    mask = 52;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning makes equal decoded constants share one String instance.
        return new String(chars).intern();
    }

}
