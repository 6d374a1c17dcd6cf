package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.appdynamics.instrumentation.sdk.toolbox.reflection.ReflectorException;

import org.junit.Test;

/**
 * The reflective calls made for instrumentation SDK plugins: a method named with its argument type
 * names is found on the target's class (or on the class given) and called; a missing method is
 * reported as a ReflectorException.
 */
public class ReflectiveMethodCallTest {

    private final ClassLoader loader = getClass().getClassLoader();

    @Test
    public void callsInstanceAndStaticMethodsByName() throws Exception {
        assertEquals("ern", new InstanceMethodCall("substring", false, "int", "int").invoke(loader, "kernel", 1, 4));
        assertEquals(42, new ClassMethodCall("valueOf", true, "java.lang.String").invoke(loader, Integer.class, "42"));
    }

    @Test
    public void reportsAMissingOrWronglyStaticMethod() {
        try {
            new InstanceMethodCall("valueOf", false, "java.lang.String").invoke(loader, 1, "2");
            fail("valueOf is static");
        } catch (ReflectorException e) {
            assertTrue(e.getCause() instanceof NoSuchMethodException);
        }
    }
}
