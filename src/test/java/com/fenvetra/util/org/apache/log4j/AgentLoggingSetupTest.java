/*
 * Sets up logging the way a proxy start does and checks the outcome. The test points FileAppender
 * at a temporary log directory and installs AgentRepositorySelector before loading the shipped
 * conf/log4j.xml through DOMConfigurator. It then logs at INFO, DEBUG and WARN and reads proxy.log
 * to see which lines were written.
 */
package com.fenvetra.util.org.apache.log4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.util.AgentRepositorySelector;
import com.fenvetra.util.org.apache.log4j.xml.DOMConfigurator;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.log4j.spi.DefaultRepositorySelector;
import org.apache.log4j.spi.LoggerRepository;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The logging set-up of the proxy start (ProxyControlEntryPoint's static block): log directory,
 * the agent's own logger repository, and the shipped conf/log4j.xml.
 */
public class AgentLoggingSetupTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * This is captured when the test instance is built, before the test swaps the selector, so
     * restoreRepository can put the earlier repository back.
     */
    private final LoggerRepository previous = org.apache.log4j.LogManager.getLoggerRepository();

    @After
    public void restoreRepository() {
        // Reinstalling a default selector over the saved repository keeps the agent selector from
        // carrying over into later tests.
        org.apache.log4j.LogManager.setRepositorySelector(new DefaultRepositorySelector(previous), null);
    }

    @Test
    public void agentLoggersWriteToTheLogFileInTheAgentLogDirAtTheConfiguredLevel() throws Exception {
        Logger logger = Logger.getLogger("proxy.start");
        File logDir = tmp.newFolder("logs");

        FileAppender.setAgentLogDir(logDir.getPath());
        LogManager.setRepositorySelector(new AgentRepositorySelector(), null);
        DOMConfigurator.configure(new File("src/main/resources/conf/log4j.xml").getPath());

        logger.info("node started");
        // This line should be dropped, because the configuration gives this logger INFO, as the
        // effective-level assertion confirms.
        logger.debug("not written");
        logger.log(Level.WARN, "warned");

        assertEquals(Level.INFO, logger.getEffectiveLevel());
        assertTrue(Level.DEBUG.isGreaterOrEqual(Level.TRACE));
        assertFalse(logger.isEnabledFor(Priority.DEBUG));
        // Reading proxy.log from the temporary folder shows the appender wrote under the directory
        // given to setAgentLogDir.
        String log = new String(Files.readAllBytes(new File(logDir, "proxy.log").toPath()), StandardCharsets.UTF_8);
        // The expected text implies a layout with the level padded to five characters, then the
        // thread in brackets, the logger name and the message.
        assertTrue(log, log.contains("INFO  [main] proxy.start - node started"));
        assertTrue(log, log.contains("WARN  [main] proxy.start - warned"));
        assertFalse(log, log.contains("not written"));
    }
}
