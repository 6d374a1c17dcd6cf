/*
 * Locates a target class in the invoked object's class loader and uses it to read names from
 * application objects by reflection. loadTargetClass tries a fixed list of class names in order
 * and caches the first that loads behind a weak reference; once none load, it stops trying and
 * logs one error. resolveInvokedName calls a no-argument method on the invoked object when it is
 * an instance of that class, and otherwise builds a name from the object's simple class name plus
 * a fixed suffix. extractNameFromArgs and extractObjectName walk a three-step chain of reflective
 * calls starting from the first method argument. All state is static and shared by every caller.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo2;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AgentExecutionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationBuilder;
import com.fenvetra.ee.agent.util.reflect.ReflectionException2;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.ref.WeakReference;

public class InvokedObjectResolver {

    /**
     * The single parameter type, Object, for the last reflective call in extractObjectName.
     */
    private static final Class[] argTypes;

    //threads will read when setting and getting values
    private static volatile WeakReference<Class> cachedClass;

    /**
     * Limits the load-failure error to one log line.
     */
    private static volatile boolean errorLogged;

    static {
        // messages and classNames are assigned here, above their declarations, which Java allows
        // for plain assignments. Callers index messages by fixed position, so reordering the array
        // changes which text each call uses.
        messages = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};

        argTypes = new Class[]{Object.class};
        // Starts as an empty reference, so get returns null and the first loadTargetClass call
        // attempts a load.
        cachedClass = new WeakReference<Class>(null);

        classNames = new String[]{decode(""), decode("")};

        errorLogged = false;
    }

    /**
     * Tried in array order, and the first name that loads wins, so earlier entries take
     * precedence.
     */
    private static final String[] classNames;
    private static final String[] messages;

    // set when none of the class names could be loaded
    private static boolean classUnavailable;

    /**
     * Loads the target class through the invoked object's class loader and caches it.
     *
     * @param invokedObject
     * @param log
     * @return the loaded class, or null if none could be loaded
     */
    public static Class loadTargetClass(Object invokedObject, Logger log) {
        // One cached class serves all callers, whatever loader their objects use, which is why
        // callers check isAssignableFrom before using it.
        Class rv = cachedClass.get();


        // A cleared weak reference triggers a fresh load, but once classUnavailable is true, no
        // later call tries again.
        if (null == rv && !classUnavailable) {

            // The invoked object must be non-null here, and its own loader is the one searched.
            ClassLoader cl = invokedObject.getClass().getClassLoader();
            for (String name : classNames) {
                try {
                    rv = ReflectionUtil.loadClass(name, false, cl);

                    //weak, so the cached class can still be unloaded
                    cachedClass = new WeakReference<Class>(rv);

                    if (log.isDebugEnabled())
                        log.debug(messages[2] + name);

                    // Stops at the first name that loads.
                    break;
                } catch (ClassNotFoundException cnfe) {
                    // A failed name is only logged at debug level, and the loop moves on to the
                    // next.
                    if (log.isDebugEnabled())
                        log.debug(cnfe.toString() + messages[0], cnfe);
                }
            }

            // Example: with two names where the first throws and the second loads, rv is non-null
            // and classUnavailable stays false; if both throw, rv stays null and classUnavailable
            // becomes true for good.
            classUnavailable = null == rv;

            //only log the error once
            if (classUnavailable && !errorLogged) {
                errorLogged = true;
                log.error(messages[1]);
            }
        }

        return rv;
    }

    public static String extractNameFromArgs(Object[] methodArgs) throws ReflectionException2 {
        String rv = null;

        // Only the first argument is read; an empty array throws ArrayIndexOutOfBoundsException
        // and a null array throws NullPointerException.
        Object arg = methodArgs[0];
        rv = extractObjectName((arg));

        return rv;

    }

    /*
     * Reads a name from the argument through a chain of reflective calls.
     */
    public static String extractObjectName(Object arg) throws ReflectionException2 {
        String rv = null;

        // A null arg, or a null result at any step of the chain, ends the walk and the method
        // returns null.
        if (null != arg) {
            Object cb = (Object) ReflectionUtil.callMethod(arg, messages[9]);
            if (null != cb) {
                Object c = (Object) ReflectionUtil.invokeMethod(cb, messages[8]);
                if (null != c) {
                    // The final call passes CorrelationBuilder.defaultArgument() as its single
                    // Object argument; a non-String result throws ClassCastException.
                    rv = (String) ReflectionUtil.invokeWithArgs(c, messages[7], argTypes, CorrelationBuilder.defaultArgument());
                }
            }
        }

        return rv;
    }

    public static String resolveInvokedName(AgentExecutionContext matchedPredicate, Logger log) {
        Object invokedObject = matchedPredicate.getMethodExecutionEnvironment().getInvokedObject();
        // This default is kept when the target method returns null or when a reflection error is
        // logged.
        String name = messages[3];
        try {
            Class class1 = loadTargetClass(invokedObject, log);

            if (null != class1) {
                if (class1.isAssignableFrom(invokedObject.getClass())) {
                    String temp = (String) ReflectionUtil.invokeOnClass(class1, invokedObject, messages[5], ReflectionUtil.NO_PARAM_TYPES, ReflectionUtil.NO_ARGS);
                    if (null != temp) {
                        name = temp;
                    }
                } else {
                    // Example: an object whose class has the simple name OrderJob but is not a
                    // subtype of the target class is named OrderJob followed by the suffix.
                    name = invokedObject.getClass().getSimpleName() + messages[6];
                }
            } else {
                name = invokedObject.getClass().getSimpleName() + messages[6];
            }
        } catch (ReflectionException2 e2) {
            // Only ReflectionException2 is caught; a null invoked object or a non-String result
            // still propagates to the caller.
            log.error(messages[4], e2);
        }

        return name;
    }

    // XOR-decodes an obfuscated string literal
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        // Same five-position XOR cycle as the other helpers, but here positions 3 and 4 share one
        // key.
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 99;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 57;
                    break;
                case 3:
                    key = 5;
                    break;
                default:
                    key = 5;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
