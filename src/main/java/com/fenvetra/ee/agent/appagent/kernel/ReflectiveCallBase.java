package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the reflective calls made on behalf of instrumentation SDK plugins: resolves the argument
 * types a call names through the plugin's class loader and finds the method to call.
 */
public abstract class ReflectiveCallBase {
    private static final Map<String, Class> PRIMITIVES = new HashMap<String, Class>();

    static {
        PRIMITIVES.put(boolean.class.getName(), boolean.class);
        PRIMITIVES.put(byte.class.getName(), byte.class);
        PRIMITIVES.put(char.class.getName(), char.class);
        PRIMITIVES.put(short.class.getName(), short.class);
        PRIMITIVES.put(int.class.getName(), int.class);
        PRIMITIVES.put(long.class.getName(), long.class);
        PRIMITIVES.put(float.class.getName(), float.class);
        PRIMITIVES.put(double.class.getName(), double.class);
    }

    public abstract Object invoke(ClassLoader cl, Object target, Object... args) throws ReflectorException;

    /** Loads each named type through the class loader; primitive type names stand for the primitive types. */
    protected Class[] resolveTypes(ClassLoader cl, String[] typeNames) throws ReflectorException {
        Class[] types = new Class[typeNames.length];
        for (int index = 0; index < typeNames.length; index++) {
            Class primitive = PRIMITIVES.get(typeNames[index]);
            if (primitive != null) {
                types[index] = primitive;
                continue;
            }
            try {
                types[index] = Class.forName(typeNames[index], false, cl);
            } catch (ClassNotFoundException e) {
                throw new ReflectorException(e);
            }
        }
        return types;
    }

    /**
     * Finds the method of the given name and argument types on the class or, failing that, on its
     * superclasses and public interfaces; a static call takes only a static method and an instance
     * call only an instance method.
     */
    protected Method findMethod(Class cls, String name, Class[] argTypes, boolean isStatic, String signature)
            throws ReflectorException {
        for (Class type = cls; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(name, argTypes);
                if (Modifier.isStatic(method.getModifiers()) == isStatic) {
                    return method;
                }
            } catch (NoSuchMethodException e) {
                // look further up
            }
        }
        try {
            Method method = cls.getMethod(name, argTypes);
            if (Modifier.isStatic(method.getModifiers()) == isStatic) {
                return method;
            }
        } catch (NoSuchMethodException e) {
            // reported below
        }
        throw new ReflectorException(new NoSuchMethodException(cls.getName() + '.' + signature));
    }
}
