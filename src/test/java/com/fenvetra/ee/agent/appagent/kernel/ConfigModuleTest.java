/*
 * Checks ConfigModule against the JVM's platform MBean server: register returns the name and the
 * MBean is handed that name through setObjectName, findServer returns the server holding it, and
 * after unregister the name is gone and findServer returns null. The platform server lives for the
 * whole JVM, so the test unregisters its name at the end; a leftover name would make a second
 * registration in the same JVM fail.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.fenvetra.ee.agent.appagent.kernel.spi.IDynamicMBeanBase;
import com.fenvetra.ee.agent.appagent.kernel.spi.MBeanRegistrant;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The kernel's MBean manager (the dynamic service manager's ConfigModule): an MBean it registers is
 * told its registered name through the proxy that calls it over its MBean server, and can be found
 * and unregistered again.
 */
public class ConfigModuleTest {

    public interface ProbeMBean extends IDynamicMBeanBase {
        ObjectName getObjectName();
    }

    public static class Probe implements ProbeMBean {
        /**
         * Holds the name the module sets on registration, read back by the assertion.
         */
        private volatile ObjectName objectName;

        public void setObjectName(ObjectName objectName) {
            this.objectName = objectName;
        }

        public ObjectName getObjectName() {
            return objectName;
        }
    }

    @Test
    public void registersFindsAndUnregistersAnMBean() throws Exception {
        MBeanServer platform = ManagementFactory.getPlatformMBeanServer();
        ConfigModule module = new ConfigModule();
        Probe probe = new Probe();
        ObjectName name = new ObjectName("kerneltest:type=Probe");

        // An anonymous registrant with an empty body compiles only because MBeanRegistrant has no
        // abstract methods.
        ObjectName registered = module.register(probe, name, new MBeanRegistrant() {
        });

        assertEquals(name, registered);
        assertEquals(name, probe.getObjectName());
        // Same instance as the platform server, showing the module registered there.
        assertSame(platform, module.findServer(name));
        assertNotNull(module.getDefaultDomains());

        module.unregister(name);
        assertFalse(platform.isRegistered(name));
        // Null once unregistered: no server holds the name any more.
        assertNull(module.findServer(name));
    }
}
