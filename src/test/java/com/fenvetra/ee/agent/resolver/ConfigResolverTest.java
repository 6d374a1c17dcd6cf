/*
 * Checks a config resolver fed one resolution context holding stub steps. An active sync settings
 * step and a sync name step let it finish with the exact settings object and the step's host name
 * as token. An inactive settings step leaves it unresolved. A context refuses a step whose async
 * mode differs from the one already added.
 */
package com.fenvetra.ee.agent.resolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.util.logging.PrintStreamLogger;

import org.junit.Test;

public class ConfigResolverTest {

    /** A step that resolves the controller settings at once, on the caller's thread. */
    static class SettingsStep implements StatusResolver {
        /**
         * Returned as is from getPrimary, so the first test can check identity with assertSame.
         */
        final Settings settings;
        final boolean active;

        SettingsStep(Settings settings, boolean active) {
            this.settings = settings;
            this.active = active;
        }

        public Settings getPrimary() { return settings; }
        public ControllerInfoResolver getSecondary() { return null; }
        public boolean isReady() { return false; }
        public String getName() { return "settings"; }
        public boolean isAsync() { return false; }
        public void cancel() { }
        /**
         * The only switch between the first two tests; isReady stays false in both.
         */
        public boolean isActive() { return active; }
        public void markDone() { }
        public void run() { }
    }

    static class NameStep implements HostNameResolver {
        final boolean async;

        NameStep(boolean async) {
            this.async = async;
        }

        /**
         * Fixed name that the first test expects back from getToken.
         */
        public String getHostName() { return "node-1"; }
        public String getName() { return "name"; }
        public boolean isAsync() { return async; }
        public void cancel() { }
        public boolean isActive() { return true; }
        public void markDone() { }
        public void run() { }
    }

    @Test
    public void resolvesSettingsAndNameFromItsSteps() throws Exception {
        Settings settings = new Settings("localhost", 8090, false);
        ResolutionContext ctx = new ResolutionContext(new PrintStreamLogger("test"));
        ctx.addTask(new SettingsStep(settings, true));
        ctx.addTask(new NameStep(false));
        ConfigResolver resolver = new ConfigResolver();
        resolver.addRule(ctx);

        assertTrue(resolver.waitForState(1000L, 10L));
        assertSame(settings, resolver.getSettings());
        assertEquals("node-1", resolver.getToken());
    }

    @Test
    public void inactiveStepLeavesSettingsUnresolved() throws Exception {
        ResolutionContext ctx = new ResolutionContext(new PrintStreamLogger("test"));
        ctx.addTask(new SettingsStep(new Settings("localhost", 8090, false), false));
        ConfigResolver resolver = new ConfigResolver();
        resolver.addRule(ctx);

        // With the only step inactive, waitForState is expected to return false and no settings to
        // be held.
        assertFalse(resolver.waitForState(50L, 10L));
        assertFalse(resolver.hasSettings());
    }

    @Test(expected = IllegalStateException.class)
    public void stepsOfOneContextShareTheirAsyncMode() {
        ResolutionContext ctx = new ResolutionContext(new PrintStreamLogger("test"));
        ctx.addTask(new NameStep(false));
        // Adding an async step after a sync one to the same context is expected to throw
        // IllegalStateException.
        ctx.addTask(new NameStep(true));
    }
}
