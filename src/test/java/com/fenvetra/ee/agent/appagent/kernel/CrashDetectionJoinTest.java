package com.fenvetra.ee.agent.appagent.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.RegistrationCompleteListener;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.EntityFilter;
import com.fenvetra.ee.controller.api.constants.AgentType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Crash detection as the kernel joins it: the configuration manager handed to the agent's kernel context
 * gets the agent's persistence controller as its channel's registration listener, and the controller
 * starts once the node has registered (the channel knows the machine id), not before.
 */
public class CrashDetectionJoinTest {

    private final List<RegistrationCompleteListener> listeners = new ArrayList<RegistrationCompleteListener>();
    private String machineId;

    @Test(timeout = 10000)
    public void persistenceControllerStartsOnRegistrationComplete() {
        JavaAgent agent = new JavaAgent();
        agent.initialize(System.getProperty("java.io.tmpdir"), null, new EntityFilter(), AgentType.APP_AGENT);
        final IConfigurationChannel channel = (IConfigurationChannel) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {IConfigurationChannel.class}, (p, m, a) -> {
                    if (m.getName().equals("registerRegistrationCompleteListener")) {
                        listeners.add((RegistrationCompleteListener) a[0]);
                    }
                    return m.getName().equals("getMachineID") ? machineId : null;
                });
        IConfigManager manager = (IConfigManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IConfigManager.class}, (p, m, a) -> m.getName().equals("getIConfigChannel") ? channel : null);

        agent.getKernelContext().setConfigManager(manager);

        assertEquals(1, listeners.size());
        JvmPersistenceController controller = (JvmPersistenceController) listeners.get(0);
        listeners.get(0).onRegistrationComplete(channel);
        assertFalse(controller.initialize());
        machineId = "machine-1";
        listeners.get(0).onRegistrationComplete(channel);
        machineId = null; // initialize() now answers only whether the listener call started it
        assertTrue(controller.initialize());
    }
}
