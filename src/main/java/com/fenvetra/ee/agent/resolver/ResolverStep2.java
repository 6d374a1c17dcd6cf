package com.fenvetra.ee.agent.resolver;

import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.logging.Logger2;

/**
 * The last step of the remote resolver chain: where no step names the node, the node takes a
 * generated name, the host's (marked as generated, so that a configured name replaces it).
 */
public class ResolverStep2 implements SettingsResolver {

    private final Logger2 logger;
    private volatile SecurityInfo names;

    public ResolverStep2(Logger2 logger) {
        this.logger = logger;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void run() {
        String node = SystemProperties.getDefaultNodeName();
        names = new SecurityInfo(null, null, node, true);
        if (logger.isDebugEnabled()) {
            logger.debug(getName() + " " + node);
        }
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    public void cancel() {
        names = null;
    }

    @Override
    public boolean isActive() {
        return names != null;
    }

    @Override
    public void markDone() {
    }

    @Override
    public SecurityInfo getSettings() {
        return names;
    }
}
