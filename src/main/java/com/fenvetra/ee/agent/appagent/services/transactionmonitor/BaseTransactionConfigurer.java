/*
 * Gives exit-call handlers a shared base whose init, configure, start, shutdown and applyRules
 * callbacks do nothing, so subclasses override only the steps they use. Its one piece of state is
 * an active flag that starts true. setActive changes the flag and logs the change with the
 * subclass's name from getName, and isActive reads it back. The logger name and log text are
 * decoded once, at class load, by the private decode helper.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.TransactionConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitCallHandler;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Base class for handlers with no-op lifecycle callbacks and an enabled flag.
 */
public abstract class BaseTransactionConfigurer implements ExitCallHandler {
    private static final Logger log = Logger.getLogger(decode(""));

    /**
     * Volatile so a change made through setActive on one thread is seen by isActive callers on
     * other threads without locking.
     */
    private volatile boolean enabled = true;

    private static final String[] messages = {decode(""), decode("")};

    public BaseTransactionConfigurer() {
    }

    @Override
    public void init(ConfigData config, IConfigManager configManager) {
    }

    @Override
    public void configure(TransactionConfig config, boolean active) {
    }

    @Override
    public void start(InstrumentationContext instrumentationContext, SnapshotConfig2 snapshotConfig) {
    }

    @Override
    public void shutdown() {
    }

    /**
     * Not part of the handler interface; subclasses may override it, and the base version does
     * nothing.
     */
    public void applyRules() {
    }

    @Override
    public void setActive(boolean enabled) {
        this.enabled = enabled;
        // getName is abstract, so the message names whichever subclass is being toggled.
        log.info(messages[1] + getName() + messages[0] + this.enabled);
    }

    @Override
    public boolean isActive() {
        return this.enabled;
    }

    protected abstract String getName();

    // strings are stored XOR-masked with a five-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles by index modulo 5, so characters 0 and 5 are unmasked with the same
            // value.
            switch (index % 5) {
                case 0:
                    key = 65;
                    break;
                case 1:
                    key = 121;
                    break;
                case 2:
                    key = 113;
                    break;
                case 3:
                    key = 72;
                    break;
                default:
                    key = 26;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning makes equal decoded strings share one instance.
        return new String(chars).intern();
    }
}
