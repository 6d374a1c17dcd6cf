package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * A service's minimum agent version (the attribute of the service element; its name is hidden, so the
 * check is called on its own) holds the service back only when the running agent is older.
 */
public class XmlConfigManagerTest {

    @Test
    public void newerAgentIsNotBelowMinimumVersion() throws Exception {
        // the classes do not come from a versioned jar here: the agent counts as version 999
        assertEquals("999", AgentProperties.getVersion());
        Method isVersionBelow = XmlConfigManager.class.getDeclaredMethod("isVersionBelow", String.class);
        isVersionBelow.setAccessible(true);
        assertFalse((Boolean) isVersionBelow.invoke(null, "4.2.0.0"));
    }
}
