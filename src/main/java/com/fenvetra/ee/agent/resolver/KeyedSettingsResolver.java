package com.fenvetra.ee.agent.resolver;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.string.StringUtils;

/**
 * A synchronous resolution step that reads the controller settings and the node's names from one
 * source of named values (environment, system properties, property or XML files). The names it
 * asks for are the {@link ResolverConstants}: controller host (A), port (B), SSL flag (C),
 * application (D), tier (E) and node (F). A source that holds the whole controller address or the
 * node's names is active (the resolution context takes its settings and names as they are); one
 * that holds only part of the address is ready, and the context merges that part with the other
 * sources' parts.
 */
abstract class KeyedSettingsResolver implements StatusResolver, SettingsResolver {

    protected final Logger2 logger;
    private volatile ControllerInfoResolver partial;
    private volatile SecurityInfo names;

    protected KeyedSettingsResolver(Logger2 logger) {
        this.logger = logger;
    }

    /** The value of the given name in this step's source, or null. */
    protected abstract String lookup(String key);

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void run() {
        String host = value(ResolverConstants.CONST_A);
        String port = value(ResolverConstants.CONST_B);
        String ssl = value(ResolverConstants.CONST_C);
        partial = host != null || port != null || ssl != null ? new ControllerInfoResolver(host, port, ssl) : null;
        String application = value(ResolverConstants.CONST_D);
        String tier = value(ResolverConstants.CONST_E);
        String node = value(ResolverConstants.CONST_F);
        names = application != null || tier != null || node != null ? createNames(application, tier, node) : null;
        if (logger.isDebugEnabled()) {
            logger.debug(getName() + " " + (partial != null) + " " + (names != null));
        }
    }

    /** The names of the node; the XML step also hands its connection settings on. */
    protected SecurityInfo createNames(String application, String tier, String node) {
        return new SecurityInfo(application, tier, node, false);
    }

    private String value(String key) {
        if (StringUtils.isEmpty(key)) {
            return null;
        }
        String value = lookup(key);
        return StringUtils.isEmpty(value) ? null : value.trim();
    }

    @Override
    public boolean isAsync() {
        return false;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void markDone() {
    }

    @Override
    public boolean isActive() {
        return getPrimary() != null || names != null;
    }

    @Override
    public Settings getPrimary() {
        ControllerInfoResolver found = partial;
        return found != null && found.allFieldsValid() ? found.getValidConfig() : null;
    }

    @Override
    public ControllerInfoResolver getSecondary() {
        return partial;
    }

    @Override
    public boolean isReady() {
        return partial != null;
    }

    @Override
    public SecurityInfo getSettings() {
        return names;
    }
}
