/*
 * Starts a transaction when a custom activity yields a correlation value for an instrumented
 * method. Begin returns early on an async thread or when the instrumentation point validator
 * rejects the call. It then runs the activity, unwraps a DeferredResult and resolves the naming
 * rules to a query string. The query string is looked up in the async hand-off correlator, and a
 * found id leads to registering either a string query or a TransactionDescriptor before
 * applyBeginResult runs the call check and superclass begin. End clears the deferred flag, records
 * the transaction end from the descriptor saved at begin, and delegates to the superclass.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.bootimpl.FastInterceptorClassRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AccumulatorFactory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AsyncHandOffCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.MonitorContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.AbstractPojoInterceptor;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;

public class TransactionInterceptor2 extends AbstractPojoInterceptor {

    /**
     * Taken from the transaction monitor when the instance is built, so the monitor must already
     * exist by then.
     */
    private final AsyncHandOffCorrelator nameIdCache = AgentContext.getTransactionMonitor().getAsyncHandOffCorrelator();
    /**
     * One shared non-null marker, returned when a deferred result holds no value, which sets that
     * case apart from the null returned on other paths.
     */
    private static final Object sentinel = new Object();

    public int getInterceptorId() {
        return FastInterceptorClassRegistry.getTransactionInterceptor2Id();
    }

    @Override
    public String getName() {
        return strings[0];
    }

    public String getDescription() {
        return strings[1];
    }   

    @Override
    public Object onMethodBeginTracked(Object classObj, String className, String methodName, Object[] paramValues, int customActivityBtIndex) {
        // Read once per call. When false, a positive string or descriptor match makes begin return
        // null; when true, execution falls through past that match.
        final boolean throwOnStringOrDefinitionMatch = DynamicRulesManager_Factory.continueOnFailedMatch;
        boolean alreadyInterceptedByThread = CustomActivityHelper.isAsyncThread();

        if (alreadyInterceptedByThread) {
            return null;
        }
        boolean doTheDebug = logger.isDebugEnabled();
        final InterceptionContext interceptionContext = CustomActivityHelper.findCustomActivityAt(customActivityBtIndex);
        // A call the validator rejects starts nothing; the activity is not even invoked.
        if (!CustomActivityHelper.matchesActivity(interceptionContext.getInstrumentationPointValidatorConfig(), classObj, className, methodName, paramValues, null, null)) {
            if (doTheDebug) {
                logger.debug(strings[6]);
            }
            return null;
        }
        Object o3 = CustomActivityHelper.invokeCustomActivity(interceptionContext, classObj, className, methodName, paramValues, null, null, logger);
        // A DeferredResult is replaced by its wrapped value and marks the interception state
        // deferred, and end clears that flag again.
        if (o3 instanceof DeferredResult) {
            o3 = ((DeferredResult) o3).getValue();
            AgentContext.getTransactionMonitor().getInterceptionState().setDeferred(true);
            if (o3 == null) {
                return sentinel;
            }
        }
        if (logger.isTraceEnabled()) {
            logger.trace(strings[8] + o3);
        }

        if (null != o3) {
            String queryString = CustomActivityHelper.resolveNamingRule( classObj, className, methodName, paramValues, interceptionContext.getNamingRules());
            if (doTheDebug) {
                logger.debug(strings[5] + queryString);
            }
            // A null id skips both registration branches and goes straight to finishAndLog.
            Long id = nameIdCache.lookupId(queryString);
            TransactionMonitor txnMon = AgentContext.getTransactionMonitor();
            if (null != id) {
                // The result is treated as a query string only when its class name equals table
                // entry 7.
                if (ReflectionUtil.getClassName(o3).equals(strings[7])) {
                    String alternateQueryString = (String) o3;
                    // When handleStringMatch is false, the id and string are combined with
                    // buildQueryString and offered to the monitor before the transaction begins.
                    if (!CustomActivityHelper.handleStringMatch(alternateQueryString, logger)) {
                        txnMon.acceptsCorrelation(CustomActivityHelper.buildQueryString(id, alternateQueryString));
                        return applyBeginResult(classObj, className, methodName, paramValues, customActivityBtIndex, doTheDebug, interceptionContext);
                    }
                    if (!throwOnStringOrDefinitionMatch) {
                        return null;
                    }
                }
                // Any other result must be a TransactionDescriptor; it is stored in the
                // interception state, and end reads it back as a TransactionRecord.
                TransactionDescriptor td2 = (TransactionDescriptor) o3;
                if (!CustomActivityHelper.handleSpiMatch(td2, logger)) {
                    // The exit call is tagged with the looked-up id and this agent's component id.
                    CustomActivityHelper.appendExitCall(id, td2, com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext.getComponentId());
                    txnMon.getInterceptionState().setDescriptor(td2);
                    return applyBeginResult(classObj, className, methodName, paramValues, customActivityBtIndex, doTheDebug, interceptionContext);
                }
                if (!throwOnStringOrDefinitionMatch) {
                    return null;
                }
            }
            // Reached when no id was found, or when a match was handled and the flag let execution
            // continue; the message wraps the query string with entries 9 and 10.
            CustomActivityHelper.finishAndLog(strings[9] + queryString + strings[10], logger);
        }
        return null;
    }

    /**
     * The call check runs before the superclass begin, and its outcome sets bit 1 of the begin
     * result. For example, a super result of 2 becomes 2 | 1 = 3, and a null result becomes 0 | 1
     * = 1. Without an entry the super result, possibly null, is returned unchanged.
     */
    private Byte applyBeginResult(Object target, String className,
            String methodName, Object[] paramValues,
            int customActivityBtIndex, boolean doTheDebug,
            InterceptionContext interceptionContext) {
        boolean entry = CallChecker.check(true, interceptionContext, interceptionContext.getCallee(), AgentContext.getTransactionMonitor());
        Byte result = (Byte) super.onMethodBeginTracked(target, className, methodName, paramValues, customActivityBtIndex);

        if (doTheDebug) {
            TransactionContext2 ctx = AgentContext.getTransactionMonitor().getCurrentTransactionContext();
            if (ctx != null && ctx.isActive()) {
                logger.debug(strings[3] + ctx);
            }
        }

        if (entry) {
            result = toByteFlag((byte) (((result != null) ? result : (byte) 0) | 1));
        }
        return result;
    }

    @Override
    public void onMethodEndTracked(Object classObj, Object retValInstance, String className,
            String methodName, Object[] paramValues, Throwable thrownException, Object returnValue,
            int customActivityBtIndex) {
        final MonitorContext ctx =
                AgentContext.getTransactionMonitor();
        if (logger.isDebugEnabled()) {
            TransactionContext2 txCtx = ctx.getCurrentTransactionContext();
            if (txCtx != null && txCtx.isActive()) {
                logger.debug(strings[2] + txCtx);
            }
        }
        // The deferred flag is cleared only when a target object is present.
        if (classObj != null) {
            AgentContext.getTransactionMonitor().getInterceptionState().setDeferred(false);
        }

        // The descriptor stored at begin is cast to TransactionRecord and recorded before the
        // superclass end runs, while the current context and demarcator are still in place.
        TransactionRecord record = (TransactionRecord) ctx.getInterceptionState().getDescriptor();
        AccumulatorFactory.recordTransactionEnd(logger,record, ctx.getCurrentTransactionContext(), ctx.getDemarcator());
        super.onMethodEndTracked(classObj, retValInstance, className, methodName, paramValues, thrownException, returnValue, customActivityBtIndex);
    }

    @Override
    public int getPriority() {
        return 10000;
    }
    
    @Override
    public String getCategory() {
        return strings[4];
    }

    /**
     * Entries: 0 name, 1 description, 2 and 3 end and begin debug prefixes, 4 category, 5 query
     * string prefix, 6 no-match message, 7 string class name, 8 trace prefix, 9 and 10
     * finishAndLog text.
     */
    private static final String[] strings;

    static {
        // Fills the eleven-entry table and the two public constants through decode.
        String[] astring = new String['\013'];
        strA = decode("");
        strB = decode("");
        astring[0] = decode("");
        astring[1] = decode("");
        astring[2] = decode("");
        astring[3] = decode("");
        astring[4] = decode("");
        astring[5] = decode("");
        astring[6] = decode("");
        astring[7] = decode("");
        astring[8] = decode("");
        astring[9] = decode("");
        astring[10] = decode("");
        strings = astring;
    }

    /**
     * Same position mod 5 XOR scheme as the other interceptors, with its own key characters; the
     * result is interned.
     */
    private static String decode(String s) {
        char ac[] = s.toCharArray();
        for (int i1 = 0; i1 < ac.length; i1++) {
            char c1;
            switch (i1 % 5) {
                default:
                    c1 = '"';
                    break;

                case 0:
                    c1 = '\022';
                    break;

                case 1:
                    c1 = 'q';
                    break;

                case 2:
                    c1 = 'c';
                    break;

                case 3:
                    c1 = '4';
                    break;
            }
            ac[i1] = (char) (ac[i1] ^ c1);
        }
        return (new String(ac)).intern();
    }

    public static final String strA;
    public static final String strB;
}
