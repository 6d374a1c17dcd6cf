/*
 * Handles the begin callback of a tracked call for the HandlerBase framework and links the call's
 * first argument to the thread's current transaction. onMethodBeginTracked drops calls that have
 * no arguments and passes the rest to the superclass. When a transaction is current, it resolves
 * the first argument with LogUtils.resolveTarget and records it through
 * ScalaSupport.putExitCallName. getRequestInfo gives the base class HTTP request data taken from
 * that same first argument. The overrides make instrumentation and enablement unconditional, turn
 * off begin and end tracking for every status code, and leave the exit hook empty.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HandlerBase;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.HttpRequestInfoExtractor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.util.org.apache.log4j.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AkkaHttpInterceptor extends HandlerBase {

    private static final String exitTraceName;

    private static final Logger logger;

    private static final String exitTraceMarker;

    /**
     * This is the ordinal of AkkaHttpExitInterceptor in FastInterceptorClassRegistry.Id, so
     * reordering that enum changes the id that getInterceptorId reports.
     */
    private static final int interceptorId;

    private static final String exitTraceTag;
    /**
     * Set once in the constructor from the dependencies' transaction monitor, and read on every
     * begin callback to find the thread's current transaction.
     */
    private final AgentContext transactionSpi;

    /**
     * Indexes in use: 6 is the name, 0 the description, 4 and 5 the debug messages for missing
     * arguments and a null request, and 1 to 3 the pieces of the trace message.
     */
    private static final String[] strings;

    static {

        exitTraceTag = decode("");
        exitTraceName = decode("");
        exitTraceMarker = decode("");

        strings = new String[7];
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        strings[3] = decode("");
        strings[4] = decode("");
        strings[5] = decode("");
        strings[6] = decode("");

        logger = Logger.getLogger(decode(""));
        interceptorId = FastInterceptorClassRegistry.Id.AkkaHttpExitInterceptor.ordinal();
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // Each char is XORed with the key char at index mod 5, so the key repeats every five
            // chars; the result is interned so equal constants share one instance.
            chars[index] = (char) (chars[index] ^ "5A#{i".charAt(index % 5));
        }
        return new String(chars).intern();
    }

    @Inject
    public AkkaHttpInterceptor(InterceptorDependencies interceptorDependencies) {

        transactionSpi = interceptorDependencies.getTransactionMonitor();

    }

    @Override
    public int getInterceptorId() {

        return interceptorId;

    }

    @Override
    public String getName() {

        return strings[6];

    }

    @Override
    public String getDescription() {

        return strings[0];

    }

    @Override
    public Object onMethodBeginTracked(Object object, String className, String methodName, Object[] params, int id) {

        // params[0] is read below, so a call with a null or empty array returns null at once and
        // never reaches the superclass.
        if (params == null || params.length == 0) {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[4]);
            }

            return null;
        }

        // The transaction is looked up before the superclass runs; when it is null, the argument
        // is not recorded and only the trace-log branch can run.
        TransactionContext2 txContext = transactionSpi.getCurrentTransaction();

        Object result = super.onMethodBeginTracked(object,
                className, methodName,
                params, id);

        // When branchGuard is 0, a call with a current transaction returns here and skips trace
        // logging; otherwise it falls through to the trace check.
        if (txContext != null) {
            Object firstParam = LogUtils.resolveTarget(logger, params[0]);
            if (firstParam != null) {
                ScalaSupport.putExitCallName(firstParam, txContext);
            }

            if (DynamicRulesManager_Factory.branchGuard == 0) {
                return result;
            }
        }

        // The new Exception is passed only so that the trace log carries the call stack that
        // reached this point.
        if (logger.isTraceEnabled()) {
            logger.trace(strings[3] + className +
                    strings[1] + methodName + strings[2],
                    new Exception());
        }

        return result;
    }

    @Override
    protected boolean shouldInstrument(ExitCallNode callNode) {
        // Instrumentation is accepted for any exit call node, whatever its contents.
        return true;
    }

    @Override
    protected boolean shouldTrackBegin(int statusCode) {
        // Begin tracking is off for every status code.
        return false;
    }

    @Override
    protected boolean shouldTrackEnd(int statusCode) {
        // End tracking is off for every status code.
        return false;
    }

    @Override
    protected boolean isEnabled() {
        return true;
    }

    @Override
    protected HttpRequestInfo getRequestInfo(Object caller, String className, String methodName, Object[] params) {

        // params[0] is indexed without a length check, so callers must pass a non-empty array; a
        // null first element is logged at debug level and gives null.
        Object req = params[0];
        if (req == null) {
            logger.debug(strings[5]);
            return null;
        }

        // Only the request is forwarded, in a new one-element array, so any further arguments are
        // not seen by the extractor.
        return HttpRequestInfoExtractor.extract(logger, caller, new Object[] { req });
    }

    /**
     * Nothing is done when the exit call completes.
     */
    @Override
    protected void onExitCallHook(Object object, String className, String methodName, Object[] params, Throwable error, Object returnVal, TransactionContext2 txContext, int interceptorId) {
    }

}
