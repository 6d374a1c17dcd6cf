/*
 * Static, deprecated entry points that forward every call to one shared `ConfigurationServices`
 * instance held as a `ConfigurationApi`. Setup methods pass their integers and logger straight to
 * the delegate. `setLogger` goes to `ProbeFactory` instead. The getters return handles or handle
 * sets from the delegate, and several different names map to the same delegate getter.
 */
package com.fenvetra.ee.agent.configuration;

import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.ServiceHandle;
import com.fenvetra.ee.util.spi.ServiceHandleSet;

@Deprecated
public class LogConfigFacade {
    /**
     * Created once at class initialisation, so all callers of this facade share the same delegate
     * and its state.
     */
    private final static ConfigurationApi delegate = new ConfigurationServices();

    public static ConfigurationApi getDelegate() {
        // Gives callers the shared instance directly, so changes made through it are seen by every
        // facade method.
        return delegate;
    }

    public static void configureRange(int first, int second, Logger2 logger) {
        delegate.setupReporters(first, second, logger);
    }

    public static void configure(int value, Logger2 logger) {
        delegate.setupReporter(value, logger);
    }

    public static void setLogger(Logger2 logger) {
        // Unlike the other setup methods, this bypasses the delegate and initialises
        // `ProbeFactory` with the logger.
        ProbeFactory.initialize(logger);
    }

    public static ConfigurationApi configureAndGet(Logger2 logger) {
        // Initialises the shared delegate before returning it, so the caller receives the instance
        // in its initialised state.
        delegate.initialize(logger);
        return delegate;
    }

    public static void reset(int value, Logger2 logger) {
        delegate.ensureHandle(value, logger);
    }

    public static void clear() {
        // Calls `shutdown` on the shared delegate; later getters still return handles from that
        // same instance.
        delegate.shutdown();
    }

    public static void register(ConfigurationListener listener) {
        delegate.addListener(listener);
    }

    public static ServiceHandle getHandler() {
        return delegate.getMonitor();
    }

    public static boolean isActive() {
        return delegate.isStarted();
    }

    public static ServiceHandleSet getReporter() {
        return delegate.getPrimary();
    }

    public static ServiceHandle getWriter() {
        return delegate.getPrimaryAlias();
    }

    public static ServiceHandle getFormatter() {
        return delegate.getPrimaryRef();
    }

    public static ServiceHandleSet getMetrics() {
        return delegate.getBounded();
    }

    public static ServiceHandleSet getTimer() {
        return delegate.getBoundedAux();
    }

    public static ServiceHandleSet getCounter() {
        return delegate.getHandle();
    }

    public static ServiceHandleSet getGauge() {
        return delegate.getBoundedBuffer();
    }

    public static ServiceHandle getCache() {
        // `getCache`, `getScheduler` and `policySettings` all return the same `getTimer()` handle.
        return delegate.getTimer();
    }

    /** The pool that runs the agent's periodic background tasks. */
    public static ServiceHandle getScheduler() {
        return delegate.getTimer();
    }

    public static ServiceHandle getPool() {
        // Same handle as `standardCaptureSettings`.
        return delegate.getSecondaryAlias();
    }

    public static ServiceHandle getQueue() {
        // Same handle as `deepCaptureSettings`.
        return delegate.getSecondary();
    }

    public static ServiceHandle getBuffer() {
        // Same handle as `reporterSettings`.
        return delegate.getReporter();
    }

    public static ServiceHandle getSink() {
        return delegate.getReporterPrimary();
    }

    public static ServiceHandle getSource() {
        return delegate.getReporterSecondary();
    }

    public static ServiceHandle getSupplier() {
        return delegate.getSingleReporter();
    }

    /** The pool that sends the snapshots (snapshot reporter). */
    public static ServiceHandle reporterSettings() {
        return delegate.getReporter();
    }

    /** The pool that runs the snapshot policies' periodic tasks. */
    public static ServiceHandle policySettings() {
        return delegate.getTimer();
    }

    /** The pool that samples the call stacks of deep snapshots. */
    public static ServiceHandle deepCaptureSettings() {
        return delegate.getSecondary();
    }

    /** The pool that samples the call stacks of standard snapshots. */
    public static ServiceHandle standardCaptureSettings() {
        return delegate.getSecondaryAlias();
    }

    /** The pool that ends snapshot collection at its limits. */
    public static ServiceHandle captureLimits() {
        // Same handle as `getHandler`.
        return delegate.getMonitor();
    }
}
