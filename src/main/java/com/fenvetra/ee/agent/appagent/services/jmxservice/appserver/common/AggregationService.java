/*
 * Reads the value of every readable attribute of every MBean on the given servers into one list,
 * in server, MBean and attribute order. For each MBean the attribute metadata is fetched once, and
 * then each readable attribute's value is fetched on its own. Each non-null value goes to the
 * shared collector, which is given the output list. Read failures are logged only at debug level.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.controller.api.dto.jmx.MBeanAttribute;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

/**
 * A sweep over a set of MBean servers (MBeanServerSweepTask): every registered MBean's readable attributes,
 * flattened into MBean attributes by the MBeanAttributeCollector. An MBean or attribute that cannot be read is
 * skipped; a failing server connection ends the sweep with its IOException.
 */
public class AggregationService {
    private static final Logger log = Logger.getLogger(AggregationService.class);

    private final Set<MBeanServer> servers;
    /**
     * Created once per service and reused for every attribute in every collect call.
     */
    private final MBeanAttributeCollector attributeCollector = new MBeanAttributeCollector();

    public AggregationService(Set<MBeanServer> servers) {
        this.servers = servers;
    }

    /**
     * Each call builds a new list, so results from one call never carry into the next.
     */
    public List<MBeanAttribute> collect() throws IOException {
        List<MBeanAttribute> collected = new ArrayList<MBeanAttribute>();
        for (MBeanServerConnection server : servers) {
            // A null pattern and a null query together match every MBean registered on the server.
            for (ObjectName name : server.queryNames(null, null)) {
                MBeanAttributeInfo[] attributes;
                try {
                    attributes = server.getMBeanInfo(name).getAttributes();
                } catch (JMException e) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.valueOf(name), e);
                    }
                    continue;
                }
                for (MBeanAttributeInfo attribute : attributes) {
                    // Write-only attributes are skipped without calling getAttribute.
                    if (!attribute.isReadable()) {
                        continue;
                    }
                    try {
                        Object value = server.getAttribute(name, attribute.getName());
                        // A null value adds nothing to the list; the collector only ever receives
                        // non-null values.
                        if (value != null) {
                            attributeCollector.collectAttribute(attribute.getName(), value, collected, attribute);
                        }
                    } catch (JMException | RuntimeException e) {
                        if (log.isDebugEnabled()) {
                            log.debug(name + "." + attribute.getName(), e);
                        }
                    }
                }
            }
        }
        return collected;
    }
}
