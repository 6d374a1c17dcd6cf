/*
 * Sends transient operation requests to JmxOperationHandler against the platform MBean server. A
 * GET_MBEANSERVER_DOMAINS request must list the java.lang domain. An EXECUTE_OPERATION request
 * that invokes gc on java.lang:type=Memory must succeed with an empty message. The same operation
 * on an ObjectName with no registered bean must come back as a result flagged as an error, not as
 * a thrown exception.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.AgentEnvironment;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.ServerRegistry;
import com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common.MBeanAttributeCollector;
import com.fenvetra.ee.agent.configuration.ConfigurationServices;
import com.fenvetra.ee.controller.api.dto.jmx.Domains;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanExecuteOperation;
import com.fenvetra.ee.controller.api.dto.jmx.MBeanOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.lang.management.ManagementFactory;
import java.util.Arrays;

import org.junit.Test;

public class JmxOperationHandlerTest {

    private static JmxOperationHandler handler() {
        // Getting the platform MBean server first registers the platform MXBeans, including
        // java.lang:type=Memory, before the handler is built.
        ManagementFactory.getPlatformMBeanServer();
        ConfigurationServices configuration = new ConfigurationServices();
        // The configuration services are initialized with a logger that writes to a print stream
        // under the name jmx-test.
        configuration.initialize(new PrintStreamLogger("jmx-test"));
        return new JmxOperationHandler(configuration, new MBeanAttributeCollector(),
                new ServerRegistry(new AgentEnvironment()));
    }

    /**
     * Called with no parameters, the varargs array is empty, so the domains request carries an
     * empty parameter list.
     */
    private static TransientOperationRequest request(String operation, ITransientOperationParameters... params) {
        TransientOperationRequest request = new TransientOperationRequest();
        request.setOperation(operation);
        request.setNvpList(params);
        return request;
    }

    @Test
    public void listsPlatformDomainsAndRunsOperationOnRequest() {
        JmxOperationHandler handler = handler();

        TransientEventData domains = handler.fetchEvent(request("GET_MBEANSERVER_DOMAINS"));
        // The domain list is read from the first data item of the returned event.
        assertTrue(Arrays.asList(((Domains) domains.getData()[0]).getDomains()).contains("java.lang"));

        MBeanExecuteOperation op = new MBeanExecuteOperation();
        op.setObjectName("java.lang:type=Memory");
        // gc takes no parameters, so the operation sets no arguments or signature.
        op.setOperationName("gc");
        MBeanOperationResult result = (MBeanOperationResult) handler
                .fetchEvent(request("EXECUTE_OPERATION", op)).getData()[0];
        assertFalse(result.isError());
        // Memory's gc returns void, and the test expects an empty message in that case.
        assertEquals("", result.getMessage());
    }

    @Test
    public void operationOnUnknownBeanReportsError() {
        MBeanExecuteOperation op = new MBeanExecuteOperation();
        op.setObjectName("java.lang:type=NoSuchBean");
        op.setOperationName("gc");
        MBeanOperationResult result = (MBeanOperationResult) handler()
                .fetchEvent(request("EXECUTE_OPERATION", op)).getData()[0];
        // The handler reports a missing bean through the result's error flag instead of throwing.
        assertTrue(result.isError());
    }
}
