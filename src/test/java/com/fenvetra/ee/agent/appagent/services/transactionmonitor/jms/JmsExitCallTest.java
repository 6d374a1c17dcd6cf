package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.JMSExitCallConstants;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageDestinationType;

import org.junit.Test;

/**
 * A sent JMS message is an exit call to its destination: with the default JMS rule the kernel's JMS exit call
 * handler hands on, the backend is identified by destination name, type and vendor and named vendor + destination.
 */
public class JmsExitCallTest {

    @Test
    public void sentMessageIsAnExitNamedByVendorAndDestination() throws Exception {
        new JmsExitCallHandler().configure(
                () -> Collections.<ExitCallRule2>singletonList(ExitCallRegistry.getJmsQueueConfig()), true);
        JmsDestinationConfig destination = new JmsDestinationConfig(null, MessageDestinationType.QUEUE, "orders",
                "ActiveMQ");
        JmsExitCall call = new JmsExitCall(destination);

        Map<String, String> properties = call.collectProperties(destination);

        assertTrue(call.isEnabled());
        assertEquals("orders", properties.get(JMSExitCallConstants.DESTINATION_NAME.name()));
        assertEquals("QUEUE", properties.get(JMSExitCallConstants.DESTINATION_TYPE.name()));
        assertEquals("ActiveMQ", properties.get(JMSExitCallConstants.VENDOR.name()));
        assertEquals("ActiveMQorders", call.resolveName(properties, null));
    }
}
