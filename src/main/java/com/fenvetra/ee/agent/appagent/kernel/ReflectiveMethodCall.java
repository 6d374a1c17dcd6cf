/*
 * Calls a named method reflectively, resolving the argument type names and the target class anew
 * on each invoke. Subclasses decide whether the target is a Class object or an instance. The
 * constructor and invoke also read and update the shared switchCounter and switchState fields of
 * DynamicRulesManager_Factory.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.lang.reflect.Method;

/**
 * Reflectivity wrapper around a call to a method on an instance object or on an
 * instance's class object.
 */
public abstract class ReflectiveMethodCall  extends ReflectiveCallBase {
    private final String name;
    private final String[] argTypes;
    private final String signature;
    private final boolean isStatic;

    public ReflectiveMethodCall(String name, boolean isStatic, String... argTypes) {
        // shared control-flow state kept in DynamicRulesManager_Factory
        int counter = DynamicRulesManager_Factory.switchCounter;
        this.name = name;
        this.argTypes = argTypes;
        this.isStatic = isStatic;


        // The lookup signature is the method name followed by the joined argument type names.
        this.signature = name + "" + SignatureUtil.joinTypes(argTypes) + "";
        // Only when switchState is set is the counter read on entry incremented and written back.
        if (DynamicRulesManager_Factory.switchState) {
            counter++;
            DynamicRulesManager_Factory.switchCounter = counter;
        }
    }

    /**
     * This may be a method on an instance object or a method on the object's class object.
     */
    public abstract Class resolveClass(Object target);

    @Override
    public Object invoke(ClassLoader cl, Object target, Object... args) throws ReflectorException {
        int counter = DynamicRulesManager_Factory.switchCounter;
        Object result;
        try {
            // Argument types are loaded through the given class loader on each call, so one call
            // object can serve different loaders.
            final Class []argTypesAsClasses = resolveTypes(cl, argTypes);
            final Class cls = resolveClass(target);
            Method m = findMethod(cls, this.name, argTypesAsClasses, isStatic, signature);
            // setAccessible lets non-public methods be called.
            m.setAccessible(true);
            result = m.invoke(target, args);
        } catch(ReflectorException re) {
            throw re;
        } catch(Exception e) {
            throw new ReflectorException(e);
        }
        // After a successful call, a nonzero counter read on entry flips switchState.
        if (counter != 0) {
            DynamicRulesManager_Factory.switchState = !DynamicRulesManager_Factory.switchState;
        }
        return result;
    }

    @Override
    public String toString() {
        return SREF + name  + '\'' + "}";
    }

    private static final String SREF;
    static {
        char []enc = "".toCharArray();
        for (int idx = 0; idx < enc.length; idx++) {
            switch (idx % 5) {
                case 0: enc[idx] ^= 35; break;
                case 1: enc[idx] ^= 55; break;
                case 2: enc[idx] ^= 62; break;
                case 3: enc[idx] ^= 120; break;
                default: enc[idx] ^= 100; break;
            }
        }
        SREF = new String(enc).intern();
    }
}
