package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.util.string.StringUtils;

import java.lang.reflect.Method;

/**
 * Reads the correlation header (key) of an incoming custom-correlation call (MethodDataGatherInterceptor) from the
 * object its data gatherer picked: the rule's {@link MethodSignature} names the method of that object that returns
 * the header, with up to two parameter types whose values are the signature's extra name and extra info (such as
 * the name of a message property); a signature without a method takes the object itself as the header.
 */
public class CorrelationHeaderResolver {

    private CorrelationHeaderResolver() {
    }

    /** Whether correlation is switched off in the agent, so incoming correlation headers are not read. */
    public static boolean isDisabled() {
        return !AgentContext2.getInstance().isCorrelationEnabled();
    }

    public static String resolveKey(Object carrier, MethodSignature signature) throws Exception {
        String methodName = signature == null ? null : signature.getMethodName();
        if (StringUtils.isEmpty(methodName)) {
            return carrier.toString();
        }
        Class type1 = signature.getParamType1Class();
        Class type2 = type1 == null ? null : signature.getParamType2Class();
        Class[] types;
        Object[] args;
        if (type1 == null) {
            types = new Class[0];
            args = new Object[0];
        } else if (type2 == null) {
            types = new Class[] { type1 };
            args = new Object[] { toArgument(type1, signature.getExtraName()) };
        } else {
            types = new Class[] { type1, type2 };
            args = new Object[] { toArgument(type1, signature.getExtraName()), toArgument(type2, signature.getExtraInfo()) };
        }
        Method method = carrier.getClass().getMethod(methodName, types);
        method.setAccessible(true);
        Object header = method.invoke(carrier, args);
        return header == null ? null : header.toString();
    }

    private static Object toArgument(Class type, String value) {
        if (type == Integer.class) {
            return Integer.valueOf(value);
        }
        if (type == String[].class) {
            return new String[] { value };
        }
        return value;
    }
}
