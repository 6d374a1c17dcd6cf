/*
 * Turns a numeric evaluation type and an extractor string into a text value taken from an
 * intercepted call: a parameter, the invoked object, a class or method name, or the current
 * thread's id or name. resolveValue chooses the source by type. It hands parameter and object
 * reads to extractParameter, which falls back to the supplied transaction name when the value is
 * missing or reading it fails. resolveSplitValue feeds resolveValue straight from a
 * MethodExecutionEnvironment, and the class keeps no mutable state.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.MethodExecutionEnvironment;
import com.fenvetra.ee.agent.util.ThreadDumps;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

public class EvaluationTypeMapping {

    private static final Logger logger = Logger.getLogger(decode(""));

    /**
     * Index 3 is the separator for the index-plus-getter extractor form, indexes 0 and 10 are
     * warning texts, and the others are parts of debug messages.
     */
    private static final String[] STRINGS = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode("")
    };

    // The texts are stored XOR-masked and unmasked when the class is loaded.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 80;
                    break;
                case 1:
                    mask = 25;
                    break;
                case 2:
                    mask = 21;
                    break;
                case 3:
                    mask = 45;
                    break;
                default:
                    mask = 99;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning makes equal unmasked texts share one String instance.
        return new String(chars).intern();
    }

    /**
     * Returns null for type 0, for any type outside 0 to 9, and whenever a case throws; the
     * exception is then logged as a warning. transactionName only serves as a fallback inside
     * parameter and object reads.
     */
    public static String resolveValue(Object target,
                                      String className,
                                      String methodName,
                                      Object[] params,
                                      int evaluationType,
                                      String extractorString,
                                      String transactionName) {
        if (logger.isDebugEnabled()) {
            logger.debug(STRINGS[1]
                    + evaluationType
                    + STRINGS[2]
                    + extractorString + "");
        }

        try {
            switch (evaluationType) {
                case 0:
                    return null;
                case 1:
                    if (StringUtils.isEmpty(extractorString)) {
                        return null;
                    }

                    // A plain number selects a whole parameter by position, so "2" returns
                    // params[2].toString(). Because -1 marks a non-number, the extractor "-1" also
                    // falls through to the getter form below.
                    int paramIndex = StringUtils.toIntOrDefault(extractorString, -1);

                    if (paramIndex != -1) {
                        return extractParameter(target, className, methodName, params, false, paramIndex, true, null, transactionName);
                    }

                    //POJO Param Value
                    String[] splt = StringSplitter.split(extractorString, STRINGS[3], 2);

                    if (splt.length >= 2) {
                        paramIndex = StringUtils.toIntOrDefault(splt[0], -1);

                        if (paramIndex != -1) {
                            return extractParameter(target, className, methodName, params, false, paramIndex, false, splt[1], transactionName);
                        }
                    }

                    return null;

                case 2:

                    // Type 2 reads the invoked object itself: its toString when no extractor is
                    // given, otherwise the result of the named getter.
                    if (StringUtils.isEmpty(extractorString))
                        return extractParameter(target, className, methodName, params, true, 0, true, null, transactionName);

                    return extractParameter(target, className, methodName, params, true, 0, false, extractorString, transactionName);

                case 3:
                    return ClassNameHelper.resolveClassName(target, className);

                case 4:
                    return describeTarget(target, className);

                case 5:
                    return String.valueOf(ThreadDumps.getThreadId(Thread.currentThread()));

                case 6:
                    return ThreadDumps.getThreadName(Thread.currentThread());

                case 7:
                    return methodName;

                case 8:
                    return describeTarget(target, className) + "" + methodName;

                case 9:
                    return className + "" + methodName;

            }
        } catch (Exception ex) {
            logger.warn(STRINGS[0], ex);
        }

        return null;
    }

    /**
     * Prefers the simple name of the target's runtime class; only a null target falls back to the
     * declared className.
     */
    private static String describeTarget(final Object target, final String className)
            throws ReflectionException2 {
        if (target != null) {
            Class callerClass = target.getClass();
            return ReflectionUtil.getSimpleClassName(callerClass);
        } else {
            return className.substring(className.lastIndexOf("") + 1);
        }
    }

    /**
     * fromMethod picks target over params[paramIndex], and toString picks toString over calling
     * the getter. A missing value gives transactionName, a getter returning null gives null, and
     * any Throwable is logged and gives transactionName. With three params and paramIndex 3 the
     * bounds check fails, a debug line is written and transactionName is returned.
     */
    private static String extractParameter(Object target, String className, String methodName, Object[] params, boolean fromMethod, int paramIndex, boolean toString, String getter, String transactionName) {

        if (logger.isDebugEnabled()) {
            logger.debug(STRINGS[6]
                    + MethodExecutionEnvironment.toString(target, className, methodName, params, null, null)
                    + STRINGS[12] + fromMethod + STRINGS[7] + paramIndex
                    + STRINGS[8] + toString + STRINGS[4] + getter + STRINGS[11] + transactionName
                    + "");
        }

        try {

            Object value_to_format = null;

            if (fromMethod) {
                value_to_format = target;
            } else {
                if (params.length > paramIndex)
                    value_to_format = params[paramIndex];
                else
                    logger.debug(STRINGS[5] + paramIndex + STRINGS[9] + params.length + "");
            }

            if (value_to_format == null) {
                return transactionName;
            }

            if (toString)
                return value_to_format.toString();

            Object value_obj = ReflectionUtil.invokeGetter(value_to_format, getter);
            if (value_obj == null)
                return null;
            else
                return value_obj.toString();
        } catch (Throwable t) {
            logger.warn(STRINGS[10], t);
            return transactionName;
        }
    }

    /**
     * True when value converts to a non-negative int through StringUtils.toInt.
     */
    public static boolean hasIndex(String value) {
        return StringUtils.toInt(value) >= 0;
    }

    /**
     * defaultValue becomes the transactionName fallback, so failed parameter or object reads
     * resolve to it.
     */
    public static String resolveSplitValue(MethodExecutionEnvironment env, int splitOperationType, String splitOperation, String defaultValue) {
        return EvaluationTypeMapping.resolveValue(env.getInvokedObject(),
                env.getClassName(),
                env.getMethodName(),
                env.getParamValues(),
                splitOperationType,
                splitOperation,
                defaultValue);
    }

}
