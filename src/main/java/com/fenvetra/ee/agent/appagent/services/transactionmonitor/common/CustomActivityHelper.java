package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorRegistry;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotLimits;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.TransactionCorrelator;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionDescriptor;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionTrace;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.CustomActivityNamingRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.custom.activity.PointValidatorConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomActivityHelper {

    private static final Logger log;

    /**
     * Caches per thread whether the thread name marks it as an async thread.
     */
    private static final ThreadLocal<Boolean> asyncFlag;

    /**
     * Encoded string table, decoded once at class load.
     */
    private static final String[] strings;

    static {
        String[] table = new String[59];
        for (int i = 0; i < table.length; i++) {
            table[i] = decode("");
        }
        strings = table;
        log = Logger.getLogger(decode(""));
        asyncFlag = new ThreadLocal<Boolean>();
    }

    /**
     * Reverses the XOR encoding of the string table.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 6;
                    break;
                case 1:
                    key = 100;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 36;
                    break;
                default:
                    key = 62;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Complete a custom activity operation started earlier.
     */
    public static boolean handleStringMatch(String str, Logger log) {
        if (str.contains(strings[50])) {
            finishAndLog(strings[51], log);
            return true;
        } else {
            // move on
            AgentContext.instance().clearCall();

            return false;
        }
    }

    /**
     * Complete a custom activity operation started earlier.
     */
    public static boolean handleSpiMatch(TransactionDescriptor result, Logger log) {
        if (TransactionRecord.EMPTY == result) {
            finishAndLog(strings[58], log);
            return true;
        } else {
            AgentContext.instance().clearCall();

            return false;
        }
    }

    /**
     * End/close a current custom activity operation.
     *
     * @param msg
     */
    public static void finishAndLog(String msg, Logger log) {
        BusinessTransaction2 bTx = AgentContext.instance().currentTransaction();
        if (null != bTx) {
            AgentContext.instance().restoreTransaction(bTx.getContext(), bTx.getDescriptor());
            if (DynamicRulesManager_Factory.singlePass) {
                AgentContext.instance().resetCall();
            }
        } else {
            AgentContext.instance().resetCall();
        }

        if (log.isDebugEnabled()) {
            log.debug(msg);
        }
    }

    /**
     * Extracts the custom activity object and either builds a descriptor for it or, in callback mode,
     * reads the configured field or invokes the configured method on it.
     *
     * @param context
     * @param object
     * @param className
     * @param methodName
     * @param methodArguments
     * @param thrown
     * @param returnValue
     * @param log
     * @return The value of this custom activity
     */
    public static Object invokeCustomActivity(InterceptionContext context, Object object, String className,
                                              String methodName, Object[] methodArguments, Throwable thrown, Object returnValue, Logger log) {

        try {

            final boolean traceEnabled = log.isTraceEnabled();

            final Object extractedObject = MethodDataExtractor.extractObject(object, className, methodName, methodArguments, returnValue, context.getPayloadPointerConfig());

            if (traceEnabled) {
                log.trace(strings[14] + extractedObject);
                if (extractedObject != null) log.trace(strings[11] + ClassNameHelper.getClassName(extractedObject.getClass()));
            }

            // Can't do much if nothing came out of our rule
            if (null == extractedObject) return null;

            // Case 1: descriptor mode
            if ((context.getAccessType() == null)) {
                final TransactionDescriptor tDescriptor = AgentContext.getTransactionMonitor().getSegment(extractedObject, context.getDescriptorMode());

                if (traceEnabled) {
                    log.trace(strings[12] + tDescriptor);
                }

                // that's all we had to do for a TD type CustomActivity
                return tDescriptor;
            }

            // Callback below.

            // If we are in callback mode check the callback rules to see if this is a live call
            log.trace(strings[13]);

            // Run match validation
            if (!matchesActivity(context.getCorrelationPointValidatorConfig(), object, className, methodName, methodArguments, thrown, returnValue)) {
                if (traceEnabled) {
                    log.trace(strings[16]);
                }
                return null;
            }

            if (StringUtils.isEqual(strings[17], context.getAccessType())) {
                return ReflectionUtil.readField(extractedObject, context.getFieldName());
            } else if (StringUtils.isEqual(strings[15], context.getAccessType())) {
                // get the method to call on the resolved object.
                final Class[] methodTypes = context.getParamClasses();
                final String name = context.getAccessMethod();

                // If there are no types we can assume this is a simple getter method
                if (methodTypes == null) {
                    final ReflectionTrace mTrace = new ReflectionTrace();
                    final Object obj = ReflectionUtil.invokeMethodTraced(extractedObject, name, mTrace);

                    // We only want to trace on an error + debug case here.. As this would throw a lot of stuff into the logs.
                    if (log.isDebugEnabled()) {
                        // Check the output of the trace object. Did it get all the info we were expecting?
                        if (!mTrace.isResolved()) {
                            log.debug(strings[19] + mTrace + "");
                        }

                        log.debug(strings[20] + obj + "");
                    }

                    return obj;
                } else {
                    Object toPass = resolveCallArgument(context);

                    Object object_return_value = ReflectionUtil.invokeWithArgs(extractedObject, name, methodTypes, new Object[]{toPass});

                    return object_return_value;
                }
            } else {
                return null;
            }
        } catch (Exception re) {
            // Do not allow crashes
            log.error(strings[18], re);
        }

        // No value on error.
        return null;
    }

    public static Object unwrapCustomActivity(Object value) {
        if (value instanceof DeferredResult) {
            return ((DeferredResult) value).getValue();
        } else {
            return value;
        }
    }

    /**
     * Run the laundry list of config options on the thing that is to be tagged.
     *
     * @return The value of this custom activity
     */
    public static Object invokeWithConfig(final MethodInvocationDataGathererConfig config, final boolean isCallback, final boolean sieze, final PointValidatorConfig cbRules, final String methodType, final String fieldName, final Class[] paramTypes, final String targetMethod, final String customName,
                                          Object object, String className, String methodName, Object[] methodArguments, Throwable thrown, Object returnValue, Logger log) {
        try {

            final boolean traceEnabled = log.isTraceEnabled();

            final Object tagged = MethodDataExtractor.extractObject(object, className, methodName, methodArguments, returnValue, config);


            if (traceEnabled) {
                log.debug(strings[31] + tagged);
                if (tagged != null) log.debug(strings[32] + ClassNameHelper.getClassName(tagged.getClass()));
            }

            // Can't do much if we have nothing to tag
            if (null == tagged) return null;

            // Case 1
            // If we are not in callback mode go build the TD
            if (!isCallback) {
                final TransactionDescriptor tDescriptor = AgentContext.getTransactionMonitor().getSegment(tagged, sieze);

                if (traceEnabled) {
                    log.trace(strings[34] + tDescriptor);
                }

                // that's all we had to do for a TD type CustomActivity
                return tDescriptor;
            }

            // Case 2 check the callback rules to see if this is a live call
            log.trace(strings[29]);

            // Run match validation
            if (!matchesActivity(cbRules, object, className, methodName, methodArguments, thrown, returnValue)) {
                if (traceEnabled) {
                    log.trace(strings[35]);
                }
                return null;
            }

            if (StringUtils.isEqual(strings[36], methodType)) {
                return ReflectionUtil.readField(tagged, fieldName);
            } else if (StringUtils.isEqual(strings[30], methodType)) {
                // get the method to call on the tagged object.
                final Class[] methodTypes = paramTypes;
                final String name = targetMethod;

                // This is likely a simple getter method
                if (methodTypes == null) {
                    return ReflectionUtil.invokeSimple(tagged, name);
                } else {
                    Object toPass = resolveStringArgument(customName);

                    Object object_return_value = ReflectionUtil.invokeWithArgs(tagged, name, methodTypes, new Object[]{toPass});

                    return object_return_value;
                }
            } else {
                return null;
            }
        } catch (Exception re) {
            // Do not allow crashes
            log.error(strings[33], re);
        }

        // No value on error.
        return null;
    }

    // ======================================================================
    // Exit Custom Activity
    // ======================================================================


    /**
     * Append a correlated exit call to the {@link TransactionDescriptor#getCallerChain()} used for inwards and
     * outwards exit call linking.
     *
     * @param exitCallId
     * @param tDescriptor
     * @param name
     */
    public static void appendExitCall(final Long exitCallId, final TransactionDescriptor tDescriptor, String name) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        final List<CallerChainEntry> caller = tDescriptor.getCallerChain();

        // An empty chain means this is the first node in the chain.
        if (caller.isEmpty()) {
            final List<CallerChainEntry> freshEmpty = new ArrayList<CallerChainEntry>();
            // Create an open entry for this node.
            freshEmpty.add(new CallerChainEntry(name, String.valueOf(exitCallId)));
            // Now set the caller id chain
            tDescriptor.setCallerChain(freshEmpty);

            if (!singlePass) {
                return;
            }
        }

        // We have items in the caller chain. If the last was open then just close it and exit. The rest of the
        // chain should still exist in this case.
        final CallerChainEntry lastCall = caller.get(caller.size() - 1);
        if (lastCall.getDetail() == null) {
            lastCall.setDetail(String.valueOf(exitCallId));
            if (!singlePass) {
                return;
            }
        }

        // The last entry was not open, so stack a new open entry on top of the chain.
        caller.add(new CallerChainEntry(name, String.valueOf(exitCallId)));
    }

    /**
     * Return the correlation string with the exit call id updated.
     *
     * @param exitCallId
     * @param name
     */
    public static String buildQueryString(final Long exitCallId, String name) {
        // create our query string...
        final Map<String, String> params = new CorrelationBuilder(name).toMap();

        // this is the one thing that is updated...
        params.put(strings[40], String.valueOf(exitCallId));
        return joinMap(params);
    }

    /**
     * Join all the params together into a query string ready for the outside world to consume.
     * @param map
     */
    public static String joinMap(final Map<String, String> map) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        StringBuilder sb = new StringBuilder();
        for (String key : map.keySet() ) {
            final String value = map.get(key);
            if (sb.length() != 0) {
                sb.append("");
            }
            if (!StringUtils.isEmpty(value)) {
                sb.append(key).append("").append(value);
            }
            if (singlePass) {
                break;
            }
        }
        return sb.toString();
    }

    /**
     * Run the match validation against the intercepted call
     * @param validatorConfig
     * @param object
     * @param className
     * @param methodName
     * @param methodArguments
     * @param thrown
     * @param returnValue
     * @return true when matched
     */
    public static boolean matchesActivity(PointValidatorConfig validatorConfig, Object object, String className, String methodName, Object[] methodArguments, Throwable thrown, Object returnValue) {
        if (validatorConfig != null) {
            if ((null != validatorConfig.getMatchRules()) && !MethodDataExtractor.matchesActivities(validatorConfig.getMatchRules(), object, className, methodName, methodArguments, thrown, returnValue)) {
                return false;
            }
            // null match conditions means the rule match all the callback data rules.
            if ((null != validatorConfig.getMatchConditions()) && !MethodDataExtractor.matchesConditions(validatorConfig.getMatchConditions(), object, className, methodName, methodArguments, thrown, returnValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Match target object for passed class and interface name
     * @param pojoMatchRules
     * @param object - from call stack for interception
     * @return true/false if this object matches the interface or class rule
     */
    public static boolean matchesPojoRules(PointMatchRule[] pojoMatchRules, Object object) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        try {

            // the first rule with a known match type decides
            for (PointMatchRule matchRule : pojoMatchRules) {

                if (POJOMatchType.IMPLEMENTS_INTERFACE.equals(matchRule.getMatchType())) {
                    return ReflectionUtil.implementsInterface(object.getClass(), matchRule.getName());
                } else if (POJOMatchType.MATCHES_CLASS.equals(matchRule.getMatchType())) {
                    return ReflectionUtil.matchesClass(matchRule.getName(), object);
                } else if (POJOMatchType.INHERITS_FROM_CLASS.equals(matchRule.getMatchType())) {
                    return ReflectionUtil.inheritsFrom(object.getClass(), matchRule.getName());
                } else if (POJOMatchType.HAS_CLASS_ANNOTATION.equals(matchRule.getMatchType())) {
                    return ReflectionUtil.hasClassAnnotation(object.getClass(), matchRule.getName());
                }

                if (singlePass) {
                    break;
                }
            }
        } catch (Exception e) {
            log.error(strings[56], e);
        }
        return false;
    }

    /**
     * START EXIT POINT
     *
     * Run at the start of a method interception that is tagged as a custom activity.
     * Creates the span record and attaches it to the tagged object.
     *
     * @param validatorRules
     * @param txContext
     * @param context
     * @param object
     * @param className
     * @param methodName
     * @param methodArguments
     * @param thrown
     * @param returnValue
     * @param isCallback
     * @param txMonitor
     * @param log
     */
    public static TransactionRecord startActivity(PointValidatorConfig validatorRules, TransactionContext2 txContext, InterceptionContext context, Object object, String className, String methodName, Object[] methodArguments, Throwable thrown, Object returnValue, boolean isCallback, TransactionMonitor txMonitor, Logger log) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        final boolean debug = log.isDebugEnabled();

        final Object tagged = MethodDataExtractor.extractObject(object, className, methodName, methodArguments, returnValue, context.getPayloadPointerConfig());
        if (debug) {
            log.debug(strings[0] + tagged);
        }

        // No use trying to run without a valid thing to tag
        if (null == tagged) {
            return null;
        }

        // Run match validation
        if (!matchesActivity(validatorRules, object, className, methodName, methodArguments, thrown, returnValue)) {
            if (debug) {
                log.debug(strings[1]);
            }
            return null;
        }

        TransactionRecord txn = null;

        if (txContext == null) {
            if (!isCallback) {
                throw new IllegalStateException(strings[3]);
            }

            if (singlePass) {
                txn = createSpan(txContext);
                txn.setMarked(context.isMarked());
                recordSnapshotExit(context, txContext, txn.getPath(), log);
            }
        } else {
            // Create a new span on the current transaction.
            txn = createSpan(txContext);
            txn.setMarked(context.isMarked());
            // Stash the exit point on the new record for the snapshot.
            recordSnapshotExit(context, txContext, txn.getPath(), log);
        }

        if (debug) log.debug(strings[2] + txn);

        if (isCallback) {
            // Store the deferred result as we don't have the value (TX name) yet.
            txMonitor.putAttachment(tagged, new DeferredResult(txn));
            if (!singlePass) {
                return txn;
            }
        }

        txMonitor.putAttachment(tagged, txn);


        // Return the transaction we created.
        return txn;
    }

    /**
     * END EXIT POINT
     *
     * Run at the end of a method interception that is tagged as a custom activity.
     * Build the name and invoke the object
     *
     */
    public static void executeActivity(PointValidatorConfig validatorRules, TransactionContext2 txContext, ExitCallNode exitCall, Object object, String className, String methodName, Object[] methodArguments, Throwable thrown, Object returnValue, InterceptionContext context, Logger log)
            throws ReflectionException2, ClassNotFoundException {
        final boolean debug = log.isDebugEnabled();

        final Object tagged = MethodDataExtractor.extractObject(object, className, methodName, methodArguments, returnValue, context.getPayloadPointerConfig());
        if (debug) {
            log.debug(strings[49] + tagged);
        }

        // Can't do much if we have nothing to tag
        if (null == tagged) {
            return;
        }

        // Run match validation
        if (matchesActivity(validatorRules, object, className, methodName, methodArguments, thrown, returnValue)) {
            invokeTarget(tagged,  buildExitCallName(txContext, exitCall), context, log);
            if (!DynamicRulesManager_Factory.singlePass) {
                return;
            }
        }
        if (debug) {
            log.debug(strings[48]);
        }
    }

    /**
     * END EXIT POINT
     *
     * Run at the end of a method interception that is tagged as a custom activity.
     * Build the name and invoke the object
     */
    public static void executeActivityWithName(PointValidatorConfig validatorRules, TransactionContext2 txContext, Object object, String className, String methodName, Object[] methodArguments, Throwable thrown, Object returnValue, InterceptionContext context, Logger log) throws ReflectionException2 {
        final boolean debug = log.isDebugEnabled();

        final Object tagged = MethodDataExtractor.extractObject(object, className, methodName, methodArguments, returnValue, context.getPayloadPointerConfig());
        if (debug) {
            log.debug(strings[54] + tagged);
        }

        // Can't do much if we have nothing to tag
        if (tagged == null) {
            return;
        }

        // Run match validation
        if (matchesActivity(validatorRules, object, className, methodName, methodArguments, thrown, returnValue)) {
            final String name = buildExitName(txContext);

            invokeTarget(tagged, name, context, log);
            recordSnapshotExit(context, txContext, resolveName(name), log);
            if (!DynamicRulesManager_Factory.singlePass) {
                return;
            }
        }
        if (debug) {
            log.debug(strings[55]);
        }
    }

    /**
     * Read one value out of the correlation string.
     *
     * @param name
     * @return
     */
    private static String resolveName(String name) {
        final CorrelationBuilder correlationBuilder = new CorrelationBuilder(name);
        String sid = correlationBuilder.getValue(strings[4]);
        return sid;
    }

    /**
     * Stash a snapshot exit call on the current node, or on the context's exit call list.
     * @param context
     * @param txContext
     * @param name
     */
    static void recordSnapshotExit(InterceptionContext context, TransactionContext2 txContext, String name, Logger log) {
        if (txContext != null && txContext.isSnapshotEligible() && txContext.getSnapshotCount() < SnapshotLimits.DEFAULT_TRACKED_LIMIT) {
            SnapshotExitCall c = createSnapshotCall(context.getExitPointName(), name);

            // Add the call to the current node (if it has one)
            final ExitCallNode txCallNode = txContext.getCurrentNode();
            if (txCallNode != null) {
                txCallNode.addExitCall(c);
            }
            // Otherwise replace the context's exit call list.
            else {
                txContext.getExitCallList().clear();
                txContext.getExitCallList().addCall(c);
                if (log.isDebugEnabled())
                    log.debug(strings[53] + txContext);
            }
        }
    }

    private static SnapshotExitCall createSnapshotCall(String exitPointName, String name) {
        SnapshotExitCall c = new SnapshotExitCall();
        c.setBase(Clock.now());

        if (StringUtils.isNotEmpty(exitPointName)) {
            c.setExitPointName(exitPointName);
            if (DynamicRulesManager_Factory.singlePass) {
                c.setExitPointName(strings[44]);
            }
        } else {
            c.setExitPointName(strings[44]);
        }

        c.setDetailString(strings[45]);
        c.setToComponentId(AgentContext.getComponentId());
        c.setSnapshotSequenceCounter(name);
        // Mark it as a custom exit point.
        c.setCustomActivity(true);

        return c;
    }

    /**
     * Invoke the backend collector activity with the passed in exitPoint name.
     * @param tagged
     * @param name
     * @param context
     * @param log
     * @throws ReflectionException2
     */
    public static void invokeTarget(Object tagged, String name, InterceptionContext context, Logger log) throws ReflectionException2 {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        final boolean debug = log.isDebugEnabled();

        if (context.isMarked()) {
            name += strings[6];
        }

        // Do we set a field on the nested object?
        if (strings[8].equals(context.getAccessType())) {
            ReflectionUtil.writeField(tagged, context.getFieldName(), name, true);
            if (!debug) {
                return;
            }
            log.debug(strings[5] + name);
            if (!singlePass) {
                return;
            }
        }

        // Do we invoke a method on the nested object?
        if (strings[10].equals(context.getAccessType())) {
            // get the method to call on the tagged object.
            final Class[] methodTypes = context.getParamClasses();
            if (methodTypes != null) {
                if (methodTypes.length == 1) {
                    Object toPass = wrapStringArg(methodTypes[0], name);
                    ReflectionUtil.invokeWithArgs(tagged, context.getAccessMethod(), methodTypes, new Object[]{toPass});
                    if (debug) {
                        log.debug(strings[7] + name);
                    }
                    if (!singlePass) {
                        return;
                    }
                }
                if (methodTypes.length == 2) {
                    Object toPass2 = wrapStringArg(methodTypes[1], name);
                    ReflectionUtil.invokeWithArgs(tagged, context.getAccessMethod(), methodTypes, new Object[]{resolveCallArgument(context), toPass2});
                    if (debug) {
                        log.debug(strings[9] + name);
                    }
                }
            }
        }
    }


    /**
     * This builds out the final string that will be sent to the backend collector tier.
     *
     * @param txContext
     *            Transaction real or fake inbound.
     * @return The name built out for the exit call.
     */
    public static String buildExitCallName(TransactionContext2 txContext, ExitCallNode exitCall) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        String name;
        if (txContext == null || !txContext.getTransaction().hasId() || exitCall == null || exitCall.getName2() == null) {
            if (log.isDebugEnabled())
                log.debug(strings[23] + txContext + strings[24] + exitCall + strings[25] + (txContext == null ? null : txContext.getTransaction().hasId()));
            name = TransactionCorrelator.emptyHeader();
            if (!singlePass) {
                return name;
            }
        }
        name = TransactionCorrelator.buildHeaderForExitCall(txContext, exitCall);
        return name;
    }

    /**
     * This builds out the final string that will be sent to the backend collector tier.
     *
     * @param txContext
     *            Transaction real or fake inbound.
     * @return The name built out for the exit call.
     */
    private static String buildExitName(TransactionContext2 txContext) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;


        String name;
        if (txContext == null || !txContext.getTransaction().hasId()) {
            if (log.isDebugEnabled())
                log.debug(strings[47] + txContext + strings[46] + (txContext == null ? null : txContext.getTransaction().hasId()));
            name = TransactionCorrelator.emptyHeader();
            if (!singlePass)
                return name;
        }
        name = TransactionCorrelator.entryHeader(txContext, txContext.getDepth(), null);
        return name;
    }



    // ======================================================================
    // Entry Custom Activity
    // ======================================================================


    /**
     * We create a sub node (span) within a transaction context.
     *
     * @param txContext
     * @return The created transaction record.
     */
    static TransactionRecord createSpan(TransactionContext2 txContext) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        TransactionRecord txn;
        if (txContext == null || !txContext.getTransaction().hasId()) {
            if (log.isDebugEnabled()) {
                log.debug(strings[38] + txContext + strings[39] + (txContext == null ? null : txContext.getTransaction().hasId()));
            }

            txn = TransactionRecord.EMPTY;
            if (!singlePass) {
                return txn;
            }
        }

        txn = new TransactionRecord(txContext, txContext.getSequenceId(), true, txContext.getSequenceCounter());
        appendSpanId(txn, txContext.getDepth());

        return txn;
    }

    /**
     * Put the span ID on the new node
     *
     * @param subTxRecord
     * @param spanNum
     */
    private static void appendSpanId(TransactionRecord subTxRecord, int spanNum) {
        final StringBuilder spanId = new StringBuilder();

        // Add in the full parent path to the transaction start.
        final String parentTxRefId = subTxRecord.getPath();
        if (parentTxRefId != null) {
            spanId.append(parentTxRefId);
        }

        // Add in the span identifier.
        if (spanId.length() > 0) {
            spanId.append("");
        }

        spanId.append(spanNum);
        subTxRecord.setTier(spanId.toString());
    }

    // ======================================================================
    // Helper Methods
    // ======================================================================

    private static Object resolveCallArgument(InterceptionContext context) {
        String toPass = strings[37];
        if (StringUtils.isNotEmpty(context.getHeaderKey())) {
             toPass = context.getHeaderKey();
        }
        return toPass;
    }

    private static Object resolveStringArgument(String name) {
        Object toPass = strings[57];
        if (StringUtils.isNotEmpty(name)) {
            toPass = name;
        }
        return toPass;
    }

    private static Class classForName(String type) throws ClassNotFoundException {
        if (strings[52].equals(type)) {
            return Object.class;
        }

        // Every other type name is treated as a String.
        return String.class;
    }

    /**
     * Types look like...
     * {"int"}
     * {"java.lang.String"}
     * @param typeStringArray
     * @return
     */
    static Class[] toClassArray(String[] typeStringArray){

        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        Class[] retType = new Class[typeStringArray.length];
        try {
            int i = 0;
            for (String type : typeStringArray ) {
                retType[i++] = classForName(type);
                if (singlePass) {
                    break;
                }
            }
        } catch (Exception e) {
            log.error(e.getMessage());
        }
        return retType;
    }

    /**
     * Find the custom activity point registered for the interception point.
     *
     * @param interceptorRegistry
     * @param interceptionPointId
     * @return
     */
    public static InterceptionContext findCustomActivity(final InterceptorRegistry interceptorRegistry, final int interceptionPointId) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        final BciProbeHandle[] bciProbeHandles = interceptorRegistry.getEntry(interceptionPointId).getProbeHandles();
        for (BciProbeHandle probeHandle : bciProbeHandles) {
            final BciPoint point = probeHandle.getPoint();

            if (point instanceof InterceptionContext) {
                return (InterceptionContext) point;
            }
            if (singlePass) {
                break;
            }
        }
        return null;
    }


    public static InterceptionContext findCustomActivityAt(final int interceptionPointId) {
        return findCustomActivity(AgentContext.instance().getRegistryHolder().getInterceptorRegistry(), interceptionPointId);
    }

    /**
     * Resolve the naming rule of the object
     *
     * Falls back to the object's class name when no rule yields a name.
     * 
     * @param object
     * @param className
     * @param methodName
     * @param methodArguments
     * @param txNamingRules
     * @return
     */
    public static String resolveNamingRule(Object object, String className, String methodName, Object[] methodArguments, CustomActivityNamingRule[] txNamingRules) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        // Linear scan of all the rules.
        if (null != txNamingRules) {
            for (CustomActivityNamingRule namingRule : txNamingRules) {
                // by default all is good?
                boolean nameMatch = true;

                // A package exclude rule that did match class name
                final StringMatch[] excludePckgs = namingRule.getExcludePackagesConfig();
                if (null != excludePckgs) {
                    if (anyMatches(excludePckgs, className)) {
                        nameMatch = false;
                    }
                }

                // A package include overrides the exclude
                final StringMatch[] includePckgs = namingRule.getIncludePackagesConfig();
                if (!nameMatch && null != includePckgs) {
                    if (anyMatchesInclude(includePckgs, className)) {
                        nameMatch = true;
                    }
                }

                if (nameMatch) {
                    // Check to see if we have the name.
                    boolean validatedName = true;
                    String extractedObjectStr = null;
                    MethodInvocationDataGathererConfig extractConfig =  namingRule.getPayloadPointerConfig();
                    if (null != extractConfig) {
                        extractedObjectStr = MethodDataExtractor.extractString(object, className, methodName, methodArguments, null, extractConfig);
                    }

                    if (null != extractedObjectStr) {
                        // exclude with match
                        final StringMatch[] excludeTxRules = namingRule.getExcludeNames();
                        if (null != excludeTxRules) {
                            if (anyMatches(excludeTxRules, extractedObjectStr)) {
                                validatedName = false;
                            }
                        }

                        // Include with match
                        final StringMatch[] includeTxRules = namingRule.getIncludeNames();
                        if (!validatedName && null != includeTxRules) {
                            if (anyMatchesInclude(includeTxRules, extractedObjectStr)) {
                                validatedName = true;
                            }
                        }

                        if (singlePass) {
                            validatedName = false;
                        }
                    } else {
                        validatedName = false;
                    }

                    if (validatedName) {
                        return extractedObjectStr;
                    }
                } // nameMatch

                if (singlePass) {
                    break;
                }
            } // for rules
        }

        // Fall back to the object's class name.
        return describeObjectClass(object);
    }

    /**
     * Utility method to setup the dynamic naming rule
     *
     * @param paramNames
     * @return
     */
    public static MethodInvocationDataGathererConfig createArgsConfig(String[] paramNames, int index) {
        MethodInvocationDataGathererConfig config = new MethodInvocationDataGathererConfig();

        config.setGathererType(strings[28]);
        config.setPosition(index);

        ObjectDataTransformer toToStringT = new ObjectDataTransformer(strings[27], paramNames);
        config.setObjectDataTransformer(toToStringT);

        return config;
    }

    /**
     * Utility method to create the default config for a rule.
     *
     * @param paramNames
     * @return
     */
    public static MethodInvocationDataGathererConfig createDefaultConfig(String[] paramNames){
        MethodInvocationDataGathererConfig config = new MethodInvocationDataGathererConfig();

        config.setGathererType(strings[41]);

        ObjectDataTransformer transform = new ObjectDataTransformer(strings[43], paramNames);
        config.setObjectDataTransformer(transform);

        return config;
    }

    /**
     * Default class name extraction.
     *
     * @param object
     * @return
     */
    public static String describeObjectClass(Object object) {
        final StringBuilder name = new StringBuilder(ReflectionUtil.classNameOf(object.getClass()));
        if (name.length() == 0) {
            if (object.getClass().getPackage() == null) {
                return ReflectionUtil.describeObject(object);
            }
            String extractedFullyQualifiedClassName = ReflectionUtil.describeObject(object);
            final int lastDot = extractedFullyQualifiedClassName.lastIndexOf("");
            if (lastDot > 0 && lastDot + 1 < extractedFullyQualifiedClassName.length()) {
                return extractedFullyQualifiedClassName.substring(lastDot + 1);
            }
            if (DynamicRulesManager_Factory.singlePass) {
                return ReflectionUtil.describeObject(object);
            }
        }
        return name.toString();
    }

    /**
     * Match the string against the given rules
     *
     * @param rules
     * @param extractedObject
     * @return
     */
    private static boolean anyMatches(StringMatch[] rules, String extractedObject) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        // any of these can match
        for (int i = 0; i < rules.length; i++ ) {
            if (rules[i].matchString(extractedObject)) {
                return true;
            }
            if (singlePass) {
                break;
            }
        }
        return false;
    }

    /**
     * Match the string against the given rules
     *
     * @param rules
     * @param extractedObject
     * @return
     */
    private static boolean anyMatchesInclude(StringMatch[] rules, String extractedObject) {
        final boolean singlePass = DynamicRulesManager_Factory.singlePass;

        // any of these can match
        for (int i = 0; i < rules.length; i++) {
            if (rules[i].matchString(extractedObject)) {
                return true;
            }
            if (singlePass) {
                break;
            }
        }
        return false;
    }

    /**
     * Checks the current thread's name once and caches the result per thread.
     * @return
     */
    public static boolean isAsyncThread() {
        Boolean async = asyncFlag.get();
        if (async == null) {
            final String threadName = ThreadDumps.getThreadName(Thread.currentThread());
            async = (threadName.startsWith(strings[22]) || threadName.startsWith(strings[21]));
            asyncFlag.set(async);
        }
        return async;
    }

    /**
     * Wrap an arg to something readily passable to the reflective methods
     * @param methodType
     * @param name
     * @return
     */
    public static Object wrapStringArg(Class methodType, String name) {
        Object method_return_value = name;
        // A String[] parameter gets the name wrapped in an array.
        boolean checkIsArray = methodType != null && methodType.equals(String[].class);
        if (checkIsArray) {
            method_return_value = new String[]{name};
        }
        return method_return_value;
    }
}
