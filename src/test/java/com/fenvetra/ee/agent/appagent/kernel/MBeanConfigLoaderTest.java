/*
 * Checks that the loader's private checkAttribute reports success for an attribute whose getter
 * returns null. The loader's private fields are filled by reflection with a fresh MBean server,
 * the MBean's name and a StringWriter, so no command file is read.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The MBean command file loader: a get command reads the attribute of the MBean the line names.
 */
public class MBeanConfigLoaderTest {

    public interface HolderMBean {
        String getValue();
    }

    public static class Holder implements HolderMBean {
        public String getValue() {
            return null;
        }
    }

    @Test
    public void getOfAnAttributeWhoseValueIsNullSucceeds() throws Exception {
        // A new server rather than the platform one, so the registration stays local to this test
        // and needs no unregister.
        MBeanServer server = MBeanServerFactory.newMBeanServer();
        ObjectName name = new ObjectName("kerneltest:type=Holder");
        server.registerMBean(new Holder(), name);
        MBeanConfigLoader loader = new MBeanConfigLoader(new ConfigModule());
        set(loader, "mbeanServer", server);
        set(loader, "objectName", name);
        set(loader, "writer", new StringWriter());

        // Private, so it is reached by reflection; a rename fails only when the test runs.
        Method checkAttribute = MBeanConfigLoader.class.getDeclaredMethod("checkAttribute", String.class);
        checkAttribute.setAccessible(true);

        assertTrue((Boolean) checkAttribute.invoke(loader, "Value"));
    }

    /**
     * Sets a private loader field by name; a renamed field surfaces as NoSuchFieldException.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        Field f = MBeanConfigLoader.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }
}
