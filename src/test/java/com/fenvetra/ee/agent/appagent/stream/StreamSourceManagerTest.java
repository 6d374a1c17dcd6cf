/*
 * Exercises a stream source manager against a real temporary log file. A source is added under its
 * configured name once and can be closed once. A config that points at a file in a directory that
 * does not exist is refused, and no source is left behind.
 */
package com.fenvetra.ee.agent.appagent.stream;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.stream.source.LogFileConfig;
import com.fenvetra.ee.agent.appagent.stream.source.StreamSourceConfig;
import com.fenvetra.ee.agent.appagent.stream.source.StreamSourceType;
import java.io.File;
import java.util.Collections;
import org.junit.Test;

/**
 * StreamSourceManager starts a tailing source per named log file stream and closes it by name.
 */
public class StreamSourceManagerTest {

    /**
     * The ten-second limit fails the test instead of letting it hang if starting or closing the
     * tailing source blocks.
     */
    @Test(timeout = 10000)
    public void addsAndClosesLogFileStream() throws Exception {
        File log = File.createTempFile("stream", ".log");
        log.deleteOnExit();
        StreamSourceManager manager = new StreamSourceManager();
        StreamSourceConfig config = new StreamSourceConfig("gc", StreamSourceType.TAILINGLOGFILE,
                new LogFileConfig(log.getPath()), Collections.<String, String>emptyMap());

        assertTrue(manager.addSource(config));
        assertTrue(manager.hasSource("gc"));
        // A second add under the same name "gc" is expected to return false while the first source
        // is still registered.
        assertFalse(manager.addSource(config));
        assertTrue(manager.closeSource("gc"));
        assertFalse(manager.hasSource("gc"));
        assertFalse(manager.closeSource("gc"));
    }

    @Test(timeout = 10000)
    public void missingLogFileIsNotAdded() {
        StreamSourceManager manager = new StreamSourceManager();
        StreamSourceConfig config = new StreamSourceConfig("gc", StreamSourceType.TAILROTATINGLOGFILE,
                new LogFileConfig(new File("no-such-dir", "gc.log").getPath()), null);

        // The add must fail here, so nothing named "gc" is left registered; this config also
        // passes null instead of an empty map as its last argument.
        assertFalse(manager.addSource(config));
        assertFalse(manager.hasSource("gc"));
    }
}
