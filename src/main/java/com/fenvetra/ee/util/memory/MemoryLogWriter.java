package com.fenvetra.ee.util.memory;

import com.fenvetra.ee.agent.util.LogWrapper;

/**
 * Writes the results of the memory measurements to the memory log (the agent's logs directory is
 * where that log lives).
 */
public class MemoryLogWriter {
    private final LogWrapper logger;

    public MemoryLogWriter(LogWrapper logger, String logsDirectory) {
        this.logger = logger;
    }

    /** One measurement: what was measured and how many bytes and objects it came to. */
    public void write(String reference, long configId, long bytes, int objects) {
        logger.info(reference + "[" + configId + "] " + bytes + " / " + objects);
    }
}
