/*
 * Checks that sweeping a real in-memory MBean server and then aggregating it yields each readable
 * attribute as a flat value. A standard MBean with a read-only int, a read-write string and a
 * write-only string is registered on a fresh server. The sweep task runs once on the test thread
 * before an aggregation service over the same server collects the results. The results are then
 * looked up by attribute name.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;

import java.util.Collections;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.junit.Test;

public class MBeanServerSweepTest {

    /**
     * StandardMBean derives attributes from this interface: Count is read-only, Port has a getter
     * and a setter, and Secret has only a setter, so it cannot be read.
     */
    public interface SweepProbeMBean {
        int getCount();

        String getPort();

        void setPort(String port);

        void setSecret(String secret);
    }

    public static class SweepProbe implements SweepProbeMBean {
        /**
         * Holds a numeric string so the test can see it reported as a number.
         */
        private String port = "8080";

        public int getCount() {
            return 3;
        }

        public String getPort() {
            return port;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setSecret(String secret) {
        }
    }

    /**
     * Linear search that returns the first attribute with that name, or null when none matches.
     */
    private static MBeanAttribute find(List<MBeanAttribute> attributes, String name) {
        for (MBeanAttribute attribute : attributes) {
            if (name.equals(attribute.getName())) {
                return attribute;
            }
        }
        return null;
    }

    /** The sweep reads every readable attribute of the server's MBeans, flattened by the attribute collector. */
    @Test(timeout = 10000)
    public void sweepCollectsReadableAttributesAsScalars() throws Exception {
        // newMBeanServer keeps no reference to the new server in MBeanServerFactory, so only this
        // test reaches it.
        MBeanServer server = MBeanServerFactory.newMBeanServer();
        server.registerMBean(new StandardMBean(new SweepProbe(), SweepProbeMBean.class),
                new ObjectName("test.sweep:type=Probe"));
        // Calls run directly, so the sweep has finished before the aggregation service collects.
        new MBeanServerSweepTask(Collections.singleton(server)).run();

        List<MBeanAttribute> collected = new AggregationService(Collections.singleton(server)).collect();

        MBeanAttribute count = find(collected, "Count");
        assertNotNull(count);
        assertEquals(Long.valueOf(3L), count.getValue());
        // The type is the declared int, even though the value is reported as a Long.
        assertEquals("int", count.getType());
        assertFalse(count.isWritable());

        // a numeric string is reported as a long; the writable flag is kept
        MBeanAttribute port = find(collected, "Port");
        assertNotNull(port);
        assertEquals(Long.valueOf(8080L), port.getValue());
        assertEquals("long", port.getType());
        assertTrue(port.isWritable());

        // Secret has no getter, so it is not readable and is missing from the results.
        assertNull(find(collected, "Secret"));
    }
}
