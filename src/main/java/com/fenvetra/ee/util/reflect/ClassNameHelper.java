/*
 * Gives class names in several forms (full, without package, simple, source style) and adds small
 * reflective helpers: a forced class load, a choice of class loader, a call to a no-argument
 * static method and an interface proxy that does nothing. Every method is static and keeps no
 * state. Most return null for a null class, but describe returns the text "null". verify,
 * contextFor and invokeStaticMethod throw NullPointerException on null.
 */
package com.fenvetra.ee.util.reflect;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Class names for log and display purposes, and small reflective helpers.
 */
public final class ClassNameHelper {

    private ClassNameHelper() {
    }

    /** Fully qualified name; null for a null class. */
    public static String getClassName(Class<?> clazz) {
        return clazz == null ? null : clazz.getName();
    }

    /**
     * getName, getFullyQualifiedName and nameOf only delegate to getClassName, so they give the
     * same result, null included.
     */
    public static String getName(Class<?> clazz) {
        return getClassName(clazz);
    }

    public static String getFullyQualifiedName(Class<?> clazz) {
        return getClassName(clazz);
    }

    public static String nameOf(Class<?> clazz) {
        return getClassName(clazz);
    }

    /** Name without the package. */
    public static String getShortName(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        String name = clazz.getName();
        // The name is cut after its last '.', so java.util.Map$Entry gives Map$Entry. A class in
        // the default package has no '.', lastIndexOf gives -1, and the whole name is kept.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String shortName(Class<?> clazz) {
        return getShortName(clazz);
    }

    public static String getSimpleClassName(Class<?> clazz) {
        return clazz == null ? null : clazz.getSimpleName();
    }

    /** Source style name: nested classes with '.', arrays with "[]". */
    public static String format(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        // The canonical name is null for anonymous and local classes and for arrays of them, and
        // those fall back to the binary name such as Outer$1. For String[] this gives
        // java.lang.String[] rather than [Ljava.lang.String;.
        String name = clazz.getCanonicalName();
        return name != null ? name : clazz.getName();
    }

    public static String describe(Class<?> clazz) {
        if (clazz == null) {
            return "null";
        }
        ClassLoader loader = clazz.getClassLoader();
        // getClassLoader reports the bootstrap loader as null, which is why that case needs its
        // own label.
        return clazz.getName() + " (loader " + (loader == null ? "bootstrap" : loader.toString()) + ")";
    }

    public static boolean isNested(Class<?> clazz) {
        return clazz != null && clazz.getEnclosingClass() != null;
    }

    public static boolean isArray(Class<?> clazz) {
        return clazz != null && clazz.isArray();
    }

    /** Class name of the target if it has one, else the name given. */
    public static String resolveClassName(Object target, String className) {
        return target != null ? target.getClass().getName() : className;
    }

    /** Loads and links the class, so that a missing dependency shows now. */
    public static void verify(Class<?> clazz) throws ClassNotFoundException {
        // Passing true also runs the class's static initializers if they have not run yet. A
        // failure there shows as an Error such as ExceptionInInitializerError, not as
        // ClassNotFoundException.
        Class.forName(clazz.getName(), true, clazz.getClassLoader());
    }

    public static ClassLoader contextFor(Object classOrObject) {
        Class<?> c = classOrObject instanceof Class ? (Class<?>) classOrObject : classOrObject.getClass();
        ClassLoader loader = c.getClassLoader();
        // Classes loaded by the bootstrap loader have a null loader, so the system class loader
        // stands in and callers get a non-null loader.
        return loader != null ? loader : ClassLoader.getSystemClassLoader();
    }

    public static Object invokeStaticMethod(Class<?> clazz, String methodName) throws Exception {
        // getMethod finds only public methods that take no arguments, inherited ones included.
        // Invoking with a null target works only for a static method; an instance method throws
        // NullPointerException.
        Method m = clazz.getMethod(methodName);
        return m.invoke(null);
    }

    /**
     * A stand-in implementing the interface that does nothing: void methods return, others
     * return null, false or zero.
     */
    public static Object createProxy(ClassLoader loader, Class<?> iface) {
        return Proxy.newProxyInstance(loader, new Class<?>[] { iface }, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                Class<?> rt = method.getReturnType();
                // The proxy also routes Object's toString, hashCode and equals to this handler.
                // They are answered first, so equality and hash codes go by identity instead of
                // falling to the zero defaults below.
                if (method.getName().equals("toString") && method.getParameterCount() == 0) {
                    return iface.getName() + " (inactive)";
                }
                if (method.getName().equals("hashCode") && method.getParameterCount() == 0) {
                    return System.identityHashCode(proxy);
                }
                if (method.getName().equals("equals") && method.getParameterCount() == 1) {
                    return proxy == args[0];
                }
                // boolean is itself a primitive type, so it must be handled before the numeric
                // branch.
                if (rt == boolean.class) {
                    return Boolean.FALSE;
                }
                // A proxy must return the exact wrapper of a primitive return type, or the call
                // fails with ClassCastException, so each type gets its own zero; int is the type
                // left over. void falls through to null, which the proxy ignores.
                if (rt.isPrimitive() && rt != void.class) {
                    if (rt == char.class) {
                        return (char) 0;
                    }
                    if (rt == long.class) {
                        return 0L;
                    }
                    if (rt == double.class) {
                        return 0d;
                    }
                    if (rt == float.class) {
                        return 0f;
                    }
                    if (rt == short.class) {
                        return (short) 0;
                    }
                    if (rt == byte.class) {
                        return (byte) 0;
                    }
                    return 0;
                }
                return null;
            }
        });
    }
}
