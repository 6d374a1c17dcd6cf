package com.fenvetra.ee.agent.configuration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.fenvetra.ee.util.logging.PrintStreamLogger;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

public class AgentConfigLoaderTest {

    /**
     * The loader builds its local resolver chain (environment, properties, system properties, file, XML,
     * config file, names) in one mode, so the resolution context accepts every step; where no source
     * names a controller, resolution ends unfinished after the given time instead of waiting on.
     */
    @Test(timeout = 10000)
    public void buildsTheLocalChainAndEndsUnresolvedWithoutAController() throws Exception {
        File config = File.createTempFile("agent-config", ".xml");
        config.deleteOnExit();
        FileWriter writer = new FileWriter(config);
        writer.write("<config/>");
        writer.close();

        ConfigLoadResult result = AgentConfigLoader.loadConfig(new PrintStreamLogger("config"), config.getPath());

        assertNotNull(result.getResolver());
        assertFalse(result.isWaitRequired());
        assertFalse(result.getResolver().waitForState(50L, 10L));
    }
}
