/*
 * Holds the host name, primary settings and name/value context that a resolver derives from one
 * result string, and hands them out under one shared lock. Both subclasses here call applyResult
 * from run(); it gives the text to ResultParser and replaces all three values at once, logging
 * each one that is non-null. The getters and isActive read under the same lock, and isActive
 * reports true only when all three are set.
 */
package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.logging.Logger2;

public abstract class BaseResolver implements HostNameResolver, StatusResolver, ContextResolver {
    protected final Logger2 logger;
    /**
     * Guards path, settings and pair; every read and write of those fields in this class goes
     * through synchronized on this object.
     */
    private final Object lock = new Object();
    private String path;
    private Settings settings;
    private NameValuePair2 pair;

    private static final String[] labels;

    // Decodes the masked log message fragments.
    static {
        String[] encoded = {"", "", "", "", "", "", ""};
        labels = new String[encoded.length];
        // The mask cycles through five values by character position, so position 7 uses the same
        // mask as position 2.
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 5) {
                    case 0:
                        mask = 94;
                        break;
                    case 1:
                        mask = 105;
                        break;
                    case 2:
                        mask = 115;
                        break;
                    case 3:
                        mask = 119;
                        break;
                    default:
                        mask = 26;
                        break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            labels[index] = new String(chars).intern();
        }
    }

    protected BaseResolver(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public abstract String getName();

    @Override
    public abstract void cancel();

    @Override
    public abstract void markDone();

    @Override
    public abstract void run();

    @Override
    public boolean isAsync() {
        // Both subclasses here inherit this, so each is treated as asynchronous.
        return true;
    }

    @Override
    public boolean isActive() {
        boolean z;
        synchronized (this.lock) {
            // True only when the last applyResult left all three values non-null; a later result
            // missing any part turns this back to false.
            z = (this.path == null || this.settings == null || this.pair == null) ? false : true;
        }
        return z;
    }

    /**
     * Each field is overwritten with whatever the parser returns, including null, so a result
     * lacking a part clears the value kept from an earlier result.
     */
    protected void applyResult(String result) {
        ResultParser state = new ResultParser(result, this.logger);
        if (state.isValid()) {
            this.logger.info(getName() + labels[3] + result);
            // A valid result logs labels[3], plus labels[2] when flowGuard is non-zero; an invalid
            // result logs labels[2] only.
            if (DynamicRulesManager_Factory.flowGuard != 0) {
                this.logger.info(getName() + labels[2] + result);
            }
        } else {
            this.logger.info(getName() + labels[2] + result);
        }
        // All three assignments happen in one hold of the lock, so isActive, which reads all three
        // in one hold, never sees a mix of old and new values.
        synchronized (this.lock) {
            this.settings = state.getSettings();
            if (this.settings != null) {
                this.logger.info(getName() + labels[6] + this.settings.getHost());
                this.logger.info(getName() + labels[1] + this.settings.getPort());
            }
            this.path = state.getPath();
            if (this.path != null) {
                this.logger.info(getName() + labels[4] + this.path);
            }
            this.pair = state.getPair();
            if (this.pair != null) {
                this.logger.info(getName() + labels[5] + this.pair.getName());
                this.logger.info(getName() + labels[0] + this.pair.getValue());
            }
        }
    }

    @Override
    public String getHostName() {
        String str;
        synchronized (this.lock) {
            // Returns the path field, which is null before any result has been applied.
            str = this.path;
        }
        return str;
    }

    @Override
    public Settings getPrimary() {
        Settings settings;
        synchronized (this.lock) {
            settings = this.settings;
        }
        return settings;
    }

    @Override
    public abstract ControllerInfoResolver getSecondary();

    @Override
    public abstract boolean isReady();

    @Override
    public NameValuePair2 getContext() {
        NameValuePair2 nameValuePair2;
        synchronized (this.lock) {
            nameValuePair2 = this.pair;
        }
        return nameValuePair2;
    }
}
