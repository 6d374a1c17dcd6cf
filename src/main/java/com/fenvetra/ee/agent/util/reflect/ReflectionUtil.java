/*
 * Method lookups start at a class, walk up through its superclasses by exact parameter types, and
 * make each found member accessible; if that fails they fall back to the class's public methods.
 * Field lookups walk the hierarchy the same way. Calls unwrap InvocationTargetException, so the
 * cause carried along is the target's own exception. Every failure raised here is a
 * ReflectionException2, whose cause tells a missing member apart from a failed call. Getter
 * chains, call expressions of the form name(arg) and typed argument lists are all built on these
 * lookups, and many public methods are plain aliases of others.
 */
package com.fenvetra.ee.agent.util.reflect;

import com.fenvetra.ee.util.dtobootimpl.StringMatchSpec;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Reflective access to objects of the monitored application: method calls, getters, fields and
 * class hierarchy tests. Failures are reported as {@link ReflectionException2}.
 */
public final class ReflectionUtil {

    /**
     * Used in place of a null types array in findMethod, and paired with NO_ARGS for calls that
     * take no arguments.
     */
    public static final Class<?>[] NO_PARAM_TYPES = new Class<?>[0];

    public static final Object[] NO_ARGS = new Object[0];

    private ReflectionUtil() {
    }

    // ---- class names ----

    public static String getClassName(Class<?> clazz) {
        return clazz == null ? null : clazz.getName();
    }

    public static String getClassName(Object object) {
        if (object == null) {
            return null;
        }
        // A Class passed as the object is named by its own name, not as "java.lang.Class".
        return object instanceof Class ? ((Class<?>) object).getName() : object.getClass().getName();
    }

    public static String nameOf(Class<?> clazz) {
        return getClassName(clazz);
    }

    public static String classNameOf(Class<?> clazz) {
        return getClassName(clazz);
    }

    public static String getSimpleClassName(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        String name = clazz.getName();
        // lastIndexOf gives -1 for a class in the default package, so the whole name is kept.
        // Nested classes keep their '$' part, so "a.b.Outer$Inner" becomes "Outer$Inner".
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String getDisplayName(Class<?> clazz) {
        if (clazz == null) {
            return null;
        }
        String name = clazz.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes, so the binary name is
        // used for those.
        return name != null ? name : clazz.getName();
    }

    public static String describeClass(Class<?> clazz) {
        if (clazz == null) {
            return "null";
        }
        ClassLoader loader = clazz.getClassLoader();
        // The bootstrap loader is reported as null. Other loaders are shown by class name plus
        // identity hash, which tells apart two loaders of the same type.
        return clazz.getName() + '@' + (loader == null ? "bootstrap" : loader.getClass().getName() + '@'
                + Integer.toHexString(System.identityHashCode(loader)));
    }

    public static String describeObject(Object object) {
        if (object == null) {
            return "null";
        }
        // System.identityHashCode is used so that none of the object's own hashCode or toString
        // code runs.
        return object.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(object));
    }

    // ---- class loading and instances ----

    public static Class<?> loadClass(String name, boolean initialize, ClassLoader loader) throws ClassNotFoundException {
        return Class.forName(name, initialize, loader);
    }

    public static Object newInstance(Class<?> clazz) {
        return newInstance(clazz, NO_PARAM_TYPES, NO_ARGS);
    }

    public static Object newInstance(Class<?> clazz, Class<?>[] types, Object[] args) {
        try {
            // Finds only constructors declared by clazz itself, whatever their visibility;
            // setAccessible lets private ones be called.
            Constructor<?> c = clazz.getDeclaredConstructor(types);
            c.setAccessible(true);
            return c.newInstance(args);
        } catch (InvocationTargetException e) {
            // The constructor's own exception becomes the cause. A missing constructor ends up
            // below with NoSuchMethodException as the cause, which isIgnorable treats as expected.
            throw new ReflectionException2("Constructor of " + clazz.getName() + " failed", e.getCause());
        } catch (Exception e) {
            throw new ReflectionException2("Cannot create " + clazz.getName(), e);
        }
    }

    // ---- class hierarchy ----

    public static boolean isSubtypeOf(Class<?> clazz, Class<?> type) {
        // type.isAssignableFrom counts the class itself and any interface it implements, and a
        // null on either side gives false.
        return clazz != null && type != null && type.isAssignableFrom(clazz);
    }

    public static boolean isAssignable(Class<?> clazz, Class<?> type) {
        return isSubtypeOf(clazz, type);
    }

    public static boolean isSubclassOf(Class<?> clazz, Class<?> type) {
        return isSubtypeOf(clazz, type);
    }

    public static boolean isInstance(Class<?> clazz, Object object) {
        return clazz != null && clazz.isInstance(object);
    }

    /** A superclass of the class (not the class itself) has the given name. */
    public static boolean isSubclassOf(Class<?> clazz, String superclassName) {
        if (clazz == null || superclassName == null) {
            return false;
        }
        // The walk starts at the superclass. For ArrayList.class, "java.util.ArrayList" gives
        // false and "java.util.AbstractList" gives true.
        for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(superclassName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean inheritsFrom(Class<?> clazz, String superclassName) {
        return isSubclassOf(clazz, superclassName);
    }

    public static boolean inheritsFromClass(Class<?> clazz, StringMatchSpec match) {
        if (clazz == null || match == null) {
            return false;
        }
        for (Class<?> c = clazz.getSuperclass(); c != null; c = c.getSuperclass()) {
            if (match.matchString(c.getName())) {
                return true;
            }
        }
        return false;
    }

    /** The class or one of its superclasses implements an interface (or sub-interface) of that name. */
    public static boolean implementsInterface(Class<?> clazz, String interfaceName) {
        if (clazz == null || interfaceName == null) {
            return false;
        }
        // The list includes interfaces declared by superclasses and every superinterface of those,
        // as collected by allInterfaces.
        for (Class<?> c : allInterfaces(clazz)) {
            if (c.getName().equals(interfaceName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean implementsInterface(Class<?> clazz, StringMatchSpec match) {
        if (clazz == null || match == null) {
            return false;
        }
        for (Class<?> c : allInterfaces(clazz)) {
            if (match.matchString(c.getName())) {
                return true;
            }
        }
        return false;
    }

    private static List<Class<?>> allInterfaces(Class<?> clazz) {
        List<Class<?>> result = new ArrayList<Class<?>>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            addInterfaces(c, result);
        }
        return result;
    }

    private static void addInterfaces(Class<?> c, List<Class<?>> result) {
        for (Class<?> i : c.getInterfaces()) {
            // The contains check keeps an interface reached along several paths from being added
            // or descended into twice.
            if (!result.contains(i)) {
                result.add(i);
                addInterfaces(i, result);
            }
        }
    }

    /** The object's class or one of its superclasses has that name. */
    public static boolean matchesClass(String className, Object object) {
        if (className == null || object == null) {
            return false;
        }
        // Unlike isSubclassOf, this walk starts with the object's own class. Interfaces are not
        // checked.
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAnnotation(Class<?> clazz, String annotationName) {
        if (clazz == null || annotationName == null) {
            return false;
        }
        // getAnnotations also returns annotations inherited from superclasses when their type is
        // marked @Inherited.
        for (Annotation a : clazz.getAnnotations()) {
            if (a.annotationType().getName().equals(annotationName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasClassAnnotation(Class<?> clazz, String annotationName) {
        return hasAnnotation(clazz, annotationName);
    }

    public static boolean hasClassAnnotation(Class<?> clazz, StringMatchSpec match) {
        if (clazz == null || match == null) {
            return false;
        }
        for (Annotation a : clazz.getAnnotations()) {
            if (match.matchString(a.annotationType().getName())) {
                return true;
            }
        }
        return false;
    }

    // ---- methods ----

    /**
     * Finds a method by name and parameter types on the class or its superclasses (any
     * visibility), then among the public methods (interfaces included).
     */
    public static Method findMethod(Class<?> clazz, String name, Class<?>[] types) {
        Class<?>[] t = types == null ? NO_PARAM_TYPES : types;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                // getDeclaredMethod needs the exact parameter types, with no widening or boxing. A
                // lookup with {Object.class} does not find foo(String), and one with {int.class}
                // does not find foo(Integer).
                Method m = c.getDeclaredMethod(name, t);
                // This is what lets private or protected methods of a superclass be called through
                // call().
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                // try the superclass
            } catch (RuntimeException e) {
                // A runtime failure such as a SecurityException, or a module not open to
                // setAccessible, ends the walk and leaves only the public lookup below.
                break;
            }
        }
        try {
            // getMethod searches public methods, including those inherited from interfaces. Its
            // NoSuchMethodException is kept as the cause, so isMethodNotFound and isIgnorable
            // report true.
            return clazz.getMethod(name, t);
        } catch (NoSuchMethodException e) {
            throw new ReflectionException2("No method " + name + " in " + clazz.getName(), e);
        }
    }

    public static Method findMethod(String name, Object target, Class<?>[] types) {
        if (target == null) {
            throw new ReflectionException2("No target for method " + name);
        }
        return findMethod(target.getClass(), name, types);
    }

    /**
     * The method of the named class (loaded with the target's class loader) or, if that class
     * cannot be loaded, of the target's class.
     */
    public static Method getMethod(String className, String name, Object target, Class<?>[] types) {
        Class<?> clazz;
        try {
            // A null target gives a null loader, which Class.forName treats as the bootstrap
            // loader.
            ClassLoader loader = target == null ? null : target.getClass().getClassLoader();
            // initialize is false, so the lookup does not run the class's static initializers.
            clazz = Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            if (target == null) {
                throw new ReflectionException2("Cannot load " + className, e);
            }
            // When the class cannot be loaded, the method is looked up from the target's runtime
            // class instead.
            clazz = target.getClass();
        }
        return findMethod(clazz, name, types);
    }

    private static Object call(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping makes the cause the exception the called method itself threw.
            // IllegalAccessException and IllegalArgumentException, for example for wrong argument
            // types, are caught below.
            throw new ReflectionException2("Call of " + method.getName() + " failed", e.getCause());
        } catch (Exception e) {
            throw new ReflectionException2("Cannot call " + method.getName(), e);
        }
    }

    public static Object invokeMethod(Object target, String name) {
        return invokeMethod(target, name, NO_PARAM_TYPES, NO_ARGS);
    }

    public static Object invokeMethod(Object target, String name, Class<?>[] types, Object[] args) {
        if (target == null) {
            throw new ReflectionException2("No target for method " + name);
        }
        // The lookup starts at the target's runtime class, so a method redeclared in a subclass is
        // found before the superclass version.
        return call(findMethod(target.getClass(), name, types), target, args);
    }

    /** Calls the method declared by {@code owner} (e.g. a superclass) on the target. */
    public static Object invokeMethod(Class<?> owner, Object target, String name, Class<?>[] types, Object[] args) {
        // The owner only decides where the lookup starts, which lets it reach a private method of
        // that class. Method.invoke still dispatches a non-private method to the target's
        // override.
        return call(findMethod(owner, name, types), target, args);
    }

    public static Object invokeOnClass(Class<?> owner, Object target, String name, Class<?>[] types, Object[] args) {
        return invokeMethod(owner, target, name, types, args);
    }

    public static Object invokeWithArgs(Object target, String name, Class<?>[] types, Object[] args) {
        return invokeMethod(target, name, types, args);
    }

    /**
     * This method and invokeNoArg, invokeSimple and callMethod below all call the no-argument
     * invokeMethod(target, name).
     */
    public static Object invoke(Object target, String name) {
        return invokeMethod(target, name);
    }

    public static Object invokeNoArg(Object target, String name) {
        return invokeMethod(target, name);
    }

    public static Object invokeSimple(Object target, String name) {
        return invokeMethod(target, name);
    }

    public static Object callMethod(Object target, String name) {
        return invokeMethod(target, name);
    }

    public static Object invokeMethodTraced(Object target, String name, ReflectionTrace trace) {
        try {
            Object result = invokeMethod(target, name);
            if (trace != null) {
                trace.addTrace(name + "()");
            }
            return result;
        } catch (ReflectionException2 e) {
            if (trace != null) {
                trace.setSuccess(false);
                trace.addTrace(name + "() failed: " + e.getMessage());
            }
            throw e;
        }
    }

    /** Calls the getter: the name as given, else with a "get" or "is" prefix. */
    public static Object invokeGetter(Object target, String name) {
        if (target == null) {
            throw new ReflectionException2("No target for getter " + name);
        }
        try {
            return invokeMethod(target, name);
        } catch (ReflectionException2 first) {
            // Only a missing method moves on to the next name. A getter that exists but throws has
            // its failure rethrown.
            if (!(first.getCause() instanceof NoSuchMethodException)) {
                throw first;
            }
            // For example, "name" is tried as name(), then getName(), then isName(). An empty name
            // is tried as "", then "get", then "is".
            String suffix = name.length() == 0 ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
            try {
                return invokeMethod(target, "get" + suffix);
            } catch (ReflectionException2 second) {
                if (!(second.getCause() instanceof NoSuchMethodException)) {
                    throw second;
                }
                // Any failure of this third attempt reaches the caller as it is.
                return invokeMethod(target, "is" + suffix);
            }
        }
    }

    public static Object getProperty(Object target, String name) {
        return invokeGetter(target, name);
    }

    /** Calls the getters one after the other, each on the result of the one before. */
    public static Object invokeGetters(Object target, String[] getters) {
        Object value = target;
        if (getters == null) {
            return value;
        }
        for (String getter : getters) {
            // A null intermediate result ends the chain with null instead of an exception. For
            // {"getRequest","getURI"}, a null request gives null. Each name is called exactly as
            // given, with no get or is prefix added.
            if (value == null) {
                return null;
            }
            value = invokeMethod(value, getter);
        }
        return value;
    }

    /** Getter chain written as names separated by '.', e.g. {@code getRequest.getURI}. */
    public static Object invokeGetterChain(Object target, String chain) {
        if (chain == null || chain.length() == 0) {
            return target;
        }
        // The dot is escaped because split takes a regular expression. "getRequest.getURI" becomes
        // two calls.
        return invokeGetters(target, chain.split("\\."));
    }

    public static Object getStateValue(Object target, String[] getters) {
        return invokeGetters(target, getters);
    }

    public static Object getStateValue(Object target, String[] getters, ReflectionTrace trace) {
        Object value = target;
        if (getters == null) {
            return value;
        }
        for (String getter : getters) {
            if (value == null) {
                return null;
            }
            // Same walk as invokeGetters, but each step is recorded in the trace, and a failed
            // step is both marked in the trace and thrown.
            value = invokeMethodTraced(value, getter, trace);
        }
        return value;
    }

    /**
     * Runs an expression of the form {@code method(argument)} on the target, the argument taken as
     * a string; without parentheses the method is called without arguments.
     */
    public static Object evaluateExpression(Object target, String expression) {
        int open = expression.indexOf('(');
        // Without a '(' or a closing ')' at the end, the whole trimmed text is the method name.
        if (open < 0 || !expression.endsWith(")")) {
            return invokeMethod(target, expression.trim());
        }
        String name = expression.substring(0, open).trim();
        // Everything between the first '(' and the last character is passed untrimmed as one
        // String. For example, "getAttribute(user)" passes "user", and "f(a(b))" passes "a(b)".
        // The method must take exactly one String parameter.
        String arg = expression.substring(open + 1, expression.length() - 1);
        return invokeMethod(target, name, new Class<?>[] { String.class }, new Object[] { arg });
    }

    /**
     * Parses the parameter types of an operation written as {@code name(type:value,...)}; an
     * argument without a type is a String. Types: int, long, boolean, double, String.
     */
    public static Class<?>[] parseParameterTypes(String expression, int braceIndex) {
        // braceIndex is the position of the '(' after the operation name. For "op(int:5,name)",
        // the result is {int.class, String.class}.
        String[] args = argumentsOf(expression, braceIndex);
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) {
            types[i] = typeOf(typeName(args[i]));
        }
        return types;
    }

    public static Object[] parseArgumentValues(String expression, int braceIndex) {
        String[] args = argumentsOf(expression, braceIndex);
        Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            int colon = arg.indexOf(':');
            // Only the text after the first ':' is used as the value. String values are not
            // trimmed, so "op(a, b)" gives "a" and " b".
            String text = colon < 0 ? arg : arg.substring(colon + 1);
            Class<?> type = typeOf(typeName(arg));
            if (type == int.class) {
                // Numeric and boolean texts are trimmed before parsing. A NumberFormatException
                // from bad input reaches the caller without being wrapped.
                values[i] = Integer.valueOf(text.trim());
            } else if (type == long.class) {
                values[i] = Long.valueOf(text.trim());
            } else if (type == boolean.class) {
                values[i] = Boolean.valueOf(text.trim());
            } else if (type == double.class) {
                values[i] = Double.valueOf(text.trim());
            } else {
                // A type not recognised by typeOf, such as "float:1.5", is treated as String, so
                // the value here is the text "1.5".
                values[i] = text;
            }
        }
        return values;
    }

    private static String[] argumentsOf(String expression, int braceIndex) {
        // If there is no ')' after the brace, the arguments run to the end of the text, so "op(a"
        // gives "a".
        int close = expression.lastIndexOf(')');
        if (close < braceIndex) {
            close = expression.length();
        }
        String inner = expression.substring(braceIndex + 1, close).trim();
        if (inner.length() == 0) {
            return new String[0];
        }
        // Every comma splits, and there is no quoting, so a value that contains a comma becomes
        // two arguments.
        return inner.split(",");
    }

    private static String typeName(String arg) {
        int colon = arg.indexOf(':');
        return colon < 0 ? "String" : arg.substring(0, colon).trim();
    }

    private static Class<?> typeOf(String name) {
        if (name.equals("int")) {
            return int.class;
        }
        if (name.equals("long")) {
            return long.class;
        }
        if (name.equals("boolean")) {
            return boolean.class;
        }
        if (name.equals("double")) {
            return double.class;
        }
        return String.class;
    }

    // ---- fields ----

    private static Field findField(Class<?> clazz, String name) {
        // The first declaration found wins, so a field in a subclass hides a same-named field in a
        // superclass.
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // try the superclass
            } catch (RuntimeException e) {
                // A runtime failure stops the walk, and the exception below is then thrown as if
                // the field did not exist.
                break;
            }
        }
        // No cause is attached, so isIgnorable reports this as a lookup that found nothing.
        throw new ReflectionException2("No field " + name + " in " + clazz.getName());
    }

    /**
     * Value of the named field of the target (declared in its class or a superclass). A
     * {@link Field} given as target with no name is read as a static field.
     */
    public static Object getFieldValue(Object target, String name) {
        // Used to read a static field the caller already holds. If the Field is an instance field,
        // get(null) fails and is wrapped below.
        if (target instanceof Field && name == null) {
            Field field = (Field) target;
            try {
                field.setAccessible(true);
                return field.get(null);
            } catch (Exception e) {
                throw new ReflectionException2("Cannot read static field " + field.getName(), e);
            }
        }
        if (target == null) {
            throw new ReflectionException2("No target for field " + name);
        }
        try {
            // findField has already made the field accessible. An IllegalArgumentException from
            // get is not caught here.
            return findField(target.getClass(), name).get(target);
        } catch (IllegalAccessException e) {
            throw new ReflectionException2("Cannot read field " + name, e);
        }
    }

    /**
     * Value of the named field; with {@code orGetter} a getter of that name is tried when the
     * class has no such field.
     */
    public static Object getFieldValue(Object target, String name, boolean orGetter) {
        try {
            return getFieldValue(target, name);
        } catch (ReflectionException2 e) {
            // Any ReflectionException2 from the field read leads to the getter attempt, not only a
            // missing field.
            if (!orGetter || target == null) {
                throw e;
            }
            // The getter is tried as name, then getName, then isName, following invokeGetter.
            return invokeGetter(target, name);
        }
    }

    /** Value of the named field, or null (logged at debug level) when it cannot be read. */
    public static Object getFieldValue(Logger logger, Object target, String name) {
        try {
            return getFieldValue(target, name);
        } catch (ReflectionException2 e) {
            // The debug check avoids building the message when debug logging is off.
            if (logger != null && logger.isDebugEnabled()) {
                logger.debug("Cannot read field " + name + " of " + describeObject(target), e);
            }
            // Callers cannot tell a field that holds null from one that could not be read.
            return null;
        }
    }

    public static Object readField(Object target, String name) {
        return getFieldValue(target, name);
    }

    public static Object getValue(Object target, String name) {
        return getFieldValue(target, name);
    }

    /** Field value, or the value of the getter of that name when there is no such field. */
    public static Object getMember(Object target, String name) {
        return getFieldValue(target, name, true);
    }

    public static Object resolveMember(Object target, String name) {
        return getMember(target, name);
    }

    public static void writeField(Object target, String name, Object value, boolean force) {
        if (target == null) {
            throw new ReflectionException2("No target for field " + name);
        }
        Field field = findField(target.getClass(), name);
        try {
            if (force) {
                field.setAccessible(true);
            }
            // An IllegalArgumentException for a value of the wrong type is not caught and reaches
            // the caller as it is.
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new ReflectionException2("Cannot write field " + name, e);
        }
    }
}
