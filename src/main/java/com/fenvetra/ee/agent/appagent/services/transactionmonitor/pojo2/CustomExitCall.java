/*
 * Reports calls at custom exit points through one shared interceptor instance. On each
 * interception it reads a name by reflection from the invoked object, using the class found by
 * InvokedObjectResolver. It stores that name on the call node and reports the exit call under it,
 * and any exception is logged as a warning and not rethrown. The stored name then feeds the
 * identifying properties, while the extra properties come from a fixed one-entry map built in the
 * constructor. Cache keys and runtime values are always null here.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo2;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionEvent;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Exit call interceptor for custom exit points.
 */
public class CustomExitCall extends AbstractExitCallInterceptor {

    private static final Logger log;

    private static final CustomExitCall instance;

    private static final String[] emptyArray;

    /**
     * Filled once in the constructor with a single entry and returned as-is by
     * generateExtraProperties, so every report gets the same map instance.
     */
    private final Map<String, String> customProperties = new HashMap<String, String>(1);

    private final LogWrapper helper;

    static {
        // log is assigned before instance because the constructor wraps log; with the order
        // swapped, the wrapper would receive null.
        log = Logger.getLogger(decode(""));
        instance = new CustomExitCall();
        // One zero-length array shared by all createValueSlots calls; it has no elements for a
        // caller to change.
        emptyArray = new String[0];
    }

    private CustomExitCall() {

        // The value comes from EnumUtils.nameOfPair applied to CUSTOM for both arguments.
        customProperties.put(decode(""), EnumUtils.nameOfPair(TransactionExitPointType.CUSTOM, TransactionExitPointType.CUSTOM));
        helper = new LogWrapper(log);

    }

    public static CustomExitCall getInstance() {

        return instance;
    }

    @Override
    public String[] createValueSlots() {
        // Custom exit calls request no value slots.
        return emptyArray;
    }

    @Override
    public String getOldFashionedCacheKey(ExitCallNode node, Object invokedObject) {

        return null;
    }

    @Override
    protected String generateDisplayName(Object invokedObject, String methodName, String methodDesc, Object[] methodArgs, Throwable t, Object returnValue, ExitCallNode data, Map<String, String> displayProperties, Map<String, String> identifyingProperties) {
        // Returns whatever display property is stored under the fixed key, or null when none is
        // present.
        String rv = displayProperties.get(decode(""));

        return rv;
    }

    @Override
    protected TransactionExitPointType getExitPointType() {

        return TransactionExitPointType.CUSTOM;
    }

    @Override
    protected Map<String, String> generateExtraProperties(Object invokedObject, String methodName, String methodDesc, Object[] args, Throwable t, Object returnValue, ExitCallNode data) throws Exception {

        return customProperties;
    }


    @Override
    public void onInterception(Object invokedObject, String methodName, String methodDesc, Object[] args, Throwable t, Object returnValue, InterceptionEvent interceptionData, ExitCallNode data) {
        // Reflection or class-loading errors from reading the name, and a ClassCastException when
        // data is not a LabeledCallData, all end in the catch below.
        try {
            String customName = readCustomName(invokedObject);

            ((LabeledCallData) data).setLabel2(customName);

            // The label is set first, so resolveName on this node, which
            // generateIdentifyingProperties reads, already returns the new name while the call is
            // being reported.
            super.reportExitCall(invokedObject, methodName, methodDesc, args, t, returnValue, data, customName);
        } catch (Exception ex) {

            // Every exception stops here, so none propagates out of onInterception.
            log.warn(decode(""), ex);
        }
    }

    private String readCustomName(Object invokedObject) throws ReflectionException2, ClassNotFoundException {
        // Starts from a fixed default and keeps it unless the reflective call below returns a
        // non-null String.
        String name = decode("");

        Class class1 = InvokedObjectResolver.loadTargetClass(invokedObject, log);

        // The cached class may come from a different loader than this object's, so the instance
        // check guards the reflective call; a null invokedObject ends in a NullPointerException
        // that onInterception logs.
        if (null != class1 && class1.isAssignableFrom(invokedObject.getClass())) {
            // Invokes a no-argument method with a fixed name on the target class; a non-String
            // result throws ClassCastException.
            String temp = (String) ReflectionUtil.invokeOnClass(class1, invokedObject, decode(""), ReflectionUtil.NO_PARAM_TYPES, ReflectionUtil.NO_ARGS);
            if (null != temp) {
                name = temp;
            }
        }

        return name;
    }


    @Override
    protected Map<String, String> generateIdentifyingProperties(Object invokedObject, String methodName, String methodDesc, Object[] methodArgs, Throwable t, Object returnValue, ExitCallNode data) throws Exception {

        Map<String, String> rv = new HashMap<String, String>(1);

        // For a LabeledCallData node this is the label set in onInterception, and it is null if no
        // label was ever set.
        String myName = data.resolveName();
        rv.put(decode(""), myName);

        return rv;
    }


    @Override
    public String getRuntimeValue(ExecutionContext context, ExitCallNode data, Object invokedObject) {

        // Custom exit calls supply no runtime value.
        return null;
    }

    // XOR-decodes an obfuscated string literal
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        // Same five-key XOR cycle as this package's other helpers, with its own keys; the results
        // are interned.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 66;
                    break;
                case 1:
                    key = 120;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 54;
                    break;
                default:
                    key = 107;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
