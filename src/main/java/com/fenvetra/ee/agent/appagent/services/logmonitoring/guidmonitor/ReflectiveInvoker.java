/*
 * Calls a public static method of a class named by an InvocationSpec, found through the current
 * thread's context class loader. invoke and invokeWithArg load the class and look up the method,
 * keep each result in small weak-reference caches indexed per spec, and then call the method with
 * the spec's argument (plus one extra String in the with-argument form). tryInvoke and
 * tryInvokeWithArg wrap those calls, turning every failure into a log entry and a false result. A
 * counter shared through DynamicRulesManager_Factory picks which method cache is used and whether
 * a fresh lookup is returned.
 */
package com.fenvetra.ee.agent.appagent.services.logmonitoring.guidmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveInvoker {
    private static final Logger logger;
    /**
     * Seventeen message fragments filled by the static initializer; the try methods build log text
     * from them, and the lookup helpers build exception messages from them.
     */
    private static final String[] labels = new String[17];
    /**
     * All caches are indexed by InvocationSpec.getCacheIndex() and hold weak references, so they
     * do not keep a target class or its loader reachable; a cleared reference just causes a fresh
     * lookup.
     */
    private static WeakReference<Class<?>>[] classCache = null;
    /**
     * methodCache holds with-argument methods found while invokerState is zero;
     * fallbackMethodCache holds every other lookup, including all made by invoke.
     */
    private static WeakReference<Method>[] methodCache = null;
    private static WeakReference<Method>[] fallbackMethodCache = null;

    /**
     * Returns true only if invokeWithArg completes. Each failure is logged with the class or
     * method name and the context class loader: a missing class at trace, access denial at warn,
     * and a missing method at info.
     */
    public static boolean tryInvokeWithArg(InvocationSpec spec, String argument) {
        try {
            invokeWithArg(spec, argument);
            return true;
        } catch (ClassNotFoundException e) {
            logger.trace(labels[11] + spec.getClassName() + labels[14]
                    + Thread.currentThread().getContextClassLoader(), e);
        } catch (IllegalAccessException e) {
            logger.warn(labels[10] + spec.getMethodWithArgName() + labels[9]
                    + Thread.currentThread().getContextClassLoader(), e);
        } catch (NoSuchMethodException e) {
            logger.info(labels[15] + spec.getClassName() + "" + spec.getMethodWithArgName()
                    + labels[12] + Thread.currentThread().getContextClassLoader(), e);
        } catch (Throwable e) {
            // Any other failure is logged at trace and also printed to standard error. This
            // includes an InvocationTargetException wrapping an error from the target, and an
            // index outside the two-slot caches.
            logger.trace(labels[13], e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Handles failures the same way as tryInvokeWithArg, for the single-argument call.
     */
    public static boolean tryInvoke(InvocationSpec spec) {
        try {
            invoke(spec);
            return true;
        } catch (ClassNotFoundException e) {
            logger.trace(labels[7] + spec.getClassName() + labels[5]
                    + Thread.currentThread().getContextClassLoader(), e);
        } catch (IllegalAccessException e) {
            logger.warn(labels[8] + spec.getMethodWithArgName() + labels[4]
                    + Thread.currentThread().getContextClassLoader(), e);
        } catch (NoSuchMethodException e) {
            logger.info(labels[6] + spec.getClassName() + "" + spec.getMethodWithArgName()
                    + labels[2] + Thread.currentThread().getContextClassLoader(), e);
        } catch (Throwable e) {
            logger.trace(labels[3], e);
            e.printStackTrace();
        }
        return false;
    }

    public static void invoke(InvocationSpec spec)
            throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> targetClass = loadClass(spec.getClassName(), spec.getCacheIndex());
        Method method = findMethod(targetClass, spec.getMethodName(), spec.getParameterTypes(), spec.getCacheIndex(), false);

        // Passing null as the receiver means the resolved method must be static; the spec's
        // argument is its only parameter.
        method.invoke(null, spec.getArgument());
    }

    public static void invokeWithArg(InvocationSpec spec, String argument) throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // The counter is read before the call. When tracking is on, it is written back one higher
        // only after a successful invoke, so any exception leaves it unchanged.
        int state = DynamicRulesManager_Factory.invokerState;
        Class<?> targetClass = loadClass(spec.getClassName(), spec.getCacheIndex());
        Method method = findMethod(targetClass, spec.getMethodWithArgName(), spec.getMethodWithArgParameterTypes(), spec.getCacheIndex(), true);

        // The per-call String follows the spec's own argument, matching the two-type signature
        // from getMethodWithArgParameterTypes.
        method.invoke(null, spec.getArgument(), argument);

        if (DynamicRulesManager_Factory.trackState) {
            state++;
            DynamicRulesManager_Factory.invokerState = state;
        }
    }

    /**
     * The slot is chosen by index alone, not by name, so a cached class is returned for any
     * className at that index; all specs sharing an index must name the same class.
     */
    private static Class<?> loadClass(String className, int index) throws ClassNotFoundException {
        if (classCache[index] != null) {
            Class<?> cachedClass = classCache[index].get();
            if (cachedClass != null) {
                return cachedClass;
            }
        }
        // Loads the class without initialising it; a null result falls through to the exception
        // below.
        Class<?> loadedClass = ReflectionUtil.loadClass(className, false, Thread.currentThread().getContextClassLoader());
        if (loadedClass != null) {
            classCache[index] = new WeakReference<>(loadedClass);
            // A fresh load is returned only while invokerState is zero. Otherwise the class is
            // still cached and ClassNotFoundException is thrown, so the next call at that index
            // returns it from the cache.
            if (DynamicRulesManager_Factory.invokerState == 0)
                return loadedClass;
        }
        throw new ClassNotFoundException(labels[16]);
    }

    private static Method findMethod(Class<?> type, String methodName, Class<?>[] parameterTypes, int index, boolean withArgument)
            throws NoSuchMethodException {
        // Example: with invokerState at 0, invokeWithArg uses methodCache and invoke uses
        // fallbackMethodCache. At any other value both share fallbackMethodCache, so a slot filled
        // by one form can be returned to the other.
        int state = DynamicRulesManager_Factory.invokerState;
        WeakReference<Method>[] cache;
        if (withArgument)
            if (state == 0) {
                cache = methodCache;
            } else
                cache = fallbackMethodCache;
        else {
            cache = fallbackMethodCache;
        }

        if (cache[index] != null) {
            Method cachedMethod = cache[index].get();
            if (cachedMethod != null) {
                return cachedMethod;
            }
        }
        // Class.getMethod finds only public methods, inherited ones included, and itself throws
        // NoSuchMethodException when none matches.
        Method method = type.getMethod(methodName, parameterTypes);
        if (method != null) {
            cache[index] = new WeakReference<>(method);
            // As in loadClass, a fresh lookup is returned only while the state read at entry is
            // zero; otherwise it is cached and the exception below is thrown.
            if (state == 0)
                return method;
        }
        throw new NoSuchMethodException(labels[0] + methodName + labels[1] + type.getName());
    }

    static {
        // The field initialisers above run before this block, so the assignments made here are the
        // ones that stay. Every cache gets two slots, which makes 0 and 1 the only valid cache
        // indices.
        String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
        for (int index = 0; index < encoded.length; index++) {
            labels[index] = decode(encoded[index]);
        }
        logger = Logger.getLogger(decode(""));

        classCache = new WeakReference[2];
        methodCache = new WeakReference[2];
        fallbackMethodCache = new WeakReference[2];
    }

    // Reverses the XOR masking of the string constants
    private static String decode(String encoded) {
        // Each character is XORed with one of five masks chosen by its position modulo 5, and the
        // result is interned so equal labels share one instance.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 66;
                    break;
                case 1:
                    mask = 29;
                    break;
                case 2:
                    mask = 60;
                    break;
                case 3:
                    mask = 122;
                    break;
                default:
                    mask = 52;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }
}
