package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ExitCallRule2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendConfigManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendNotifier;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendIdentityOption;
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

    /** The controller's JMS backend configs, applied as the config handler applies them, reach JMS exit calls through the kernel's JMS handler. */
    @Test
    public void appliedBackendConfigsReachTheExitCallsThroughTheirHandler() throws Exception {
        ExitCallHandler[] handlers = new ExitCallHandler[TransactionExitPointType.values().length];
        handlers[TransactionExitPointType.JMS.ordinal()] = new JmsExitCallHandler(); // as the kernel's adapter (PojoKernel) puts it
        // the notifier as the kernel's context sets it (its constructor needs the running kernel)
        Field notifier = AgentContext.class.getDeclaredField("backendNotifier");
        notifier.setAccessible(true);
        notifier.set(null, (BackendNotifier) resolver -> BackendConfigManager.getInstance().configure(handlers));
        try {
            BackendConfigManager.getInstance().applyBackendConfigs(Arrays.asList(jms("Orders"), jms("Audit")), null,
                    AgentContext.getBackendNotifier());
            JmsExitCall call = new JmsExitCall(new JmsDestinationConfig(null, MessageDestinationType.QUEUE, "orders", "ActiveMQ"));
            // two controller rules: no longer the default rule, which names the call by vendor + destination
            assertEquals("ActiveMQ", call.resolveName(new HashMap<String, String>(), null));
        } finally {
            notifier.set(null, null);
            BackendConfigManager.getInstance().applyBackendConfigs(null, null, null);
            new JmsExitCallHandler().configure(() -> Collections.singletonList(ExitCallRegistry.getJmsQueueConfig()), true);
        }
    }

    private static BackendDiscoveryConfig jms(String name) {
        return new BackendDiscoveryConfig(name, TransactionExitPointType.JMS.name(), new BackendIdentityOption[0], true, true, false);
    }
}
