package com.appdynamics.ee.agent.proxy.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * The proxy start as ProxyControlEntryPoint.main joins it: AgentStarter starts the agent through
 * Proxy, which first looks up the agent directory under a system property whose name is a hidden
 * (empty) string, so the start stops there today.
 */
public class AgentStarterTest {

    @Test
    public void startFromAPathStopsAtTheEmptyAgentDirectoryPropertyName() {
        try {
            AgentStarter.initWithPath(System.getProperty("java.io.tmpdir"));
            fail("the agent directory property has a name today");
        } catch (IllegalArgumentException e) {
            assertEquals("key can't be empty", e.getMessage());
        }
    }
}
