/*
 * Builds, hands out and shuts down the agent's named executor pools, each made through
 * ProbeFactory with the shared listener list and with this object registered as its measurer
 * provider. initialize creates the core pools (primary and secondary with two threads; monitor,
 * timer and reporter with one) and points the alias fields at the same objects. The setup methods
 * and ensureHandle add optional pools on demand, and setupBounded and setupBoundedBuffer also
 * start theirs. Getters throw IllegalStateException while their field is null, so the matching
 * setup must run first. shutdown clears most pools, rethrows a failure and otherwise reaches the
 * listeners.
 */
package com.fenvetra.ee.agent.configuration;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.collections.bounded.BoundsHandler;
import com.fenvetra.ee.util.collections.bounded.BoundsPolicy;
import com.fenvetra.ee.util.javaspecific.scheduler.IAgentRunnableMeasurer;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.AgentExecutor;
import com.fenvetra.ee.util.spi.ManagedAgentExecutor;

import java.util.List;

/**
 * Each executor field stays null until the method that creates it runs, and that null is exactly
 * what the getters and isStarted test; the measurer-holder methods are implemented here through
 * the volatile measurer field.
 */
public class ConfigurationServices extends ConfigurationBase implements ConfigurationApi
{
    /**
     * Two-thread pool from initialize; whether it is non-null is all that isStarted reports.
     */
    private ManagedAgentExecutor primary;
    private ManagedAgentExecutor primaryAlias;
    private ManagedAgentExecutor secondary;
    private ManagedAgentExecutor secondaryAlias;
    private ManagedAgentExecutor primaryRef;
    /**
     * Created and started by setupBounded with a capacity, BoundsPolicy and BoundsHandler;
     * boundedAux is its one-thread companion from the same call.
     */
    private ManagedAgentExecutor bounded;
    private ManagedAgentExecutor boundedAux;
    /**
     * Bounded pool from setupBoundedBuffer, independent of bounded and shut down in its own step.
     */
    private ManagedAgentExecutor boundedBuffer;
    /**
     * One-thread pool from initialize; shutdown leaves this field set, so getTimer keeps returning
     * it afterwards.
     */
    private ManagedAgentExecutor timer;
    /**
     * One-thread pool from initialize, unlike reporterPrimary and reporterSecondary, which need
     * setupReporters.
     */
    private ManagedAgentExecutor reporter;
    private ManagedAgentExecutor reporterPrimary;
    private ManagedAgentExecutor reporterSecondary;
    /**
     * Written only under this object's lock in ensureHandle and releaseHandle, so it can be
     * stopped and recreated by pairing those two calls.
     */
    private ManagedAgentExecutor handle;
    /**
     * Pool from setupReporter; shutdown does not touch this field.
     */
    private ManagedAgentExecutor singleReporter;
    private ManagedAgentExecutor monitor;
    /**
     * Read back through getMeasurer by whatever holds this object as provider; volatile so a
     * measurer written on one thread is seen by readers on other threads without locking.
     */
    private volatile IAgentRunnableMeasurer measurer;
    /**
     * Created once in the constructor and handed to ProbeFactory for every pool; addListener
     * appends to it and shutdown walks it in list order.
     */
    private final List<ConfigurationListener> listeners;
    /**
     * Thread count for primary and secondary; monitor, timer and reporter get a literal 1 instead.
     */
    private static final int DEFAULT_LIMIT = 2;
    /**
     * Holds 38 entries filled by the static initializer: names passed to createProbe and
     * createBoundedProbe, and messages for the IllegalStateException and RuntimeException
     * instances thrown below.
     */
    private static final String[] strings;

    /**
     * Only the listener list is set up here; every executor field waits for initialize or a setup
     * call.
     */
    public ConfigurationServices() {
        this.listeners = CollectionUtils.createList();
    }

    /**
     * Creates two separately sized pools in one call: the first int is the thread count for
     * reporterPrimary and the second for reporterSecondary, so (3, 1) gives three threads and one
     * thread. Neither pool is started here, and calling again replaces both fields.
     */
    @Override
    public void setupReporters(final int primary, final int primaryCapacity, final Logger2 logger) {
        this.reporterPrimary = this.createProbe(primary, ConfigurationServices.strings[10], logger);
        this.reporterSecondary = this.createProbe(primaryCapacity, ConfigurationServices.strings[9], logger);
    }

    /**
     * Creates singleReporter with the given thread count; a repeat call replaces the field.
     */
    @Override
    public void setupReporter(final int primary, final Logger2 logger) {
        this.singleReporter = this.createProbe(primary, ConfigurationServices.strings[26], logger);
    }

    /**
     * Has to run before the core getters return anything and before isStarted turns true.
     * ProbeFactory.initialize receives the logger before any pool is created, and the five pools
     * are then created in a fixed order, primary first.
     */
    @Override
    public void initialize(final Logger2 logger) {
        final int flag = DynamicRulesManager_Factory.controlFlag;
        ProbeFactory.initialize(logger);
        // The alias fields share the executor created just before them
        this.primary = this.createProbe(ConfigurationServices.DEFAULT_LIMIT, ConfigurationServices.strings[36], logger);
        this.primaryAlias = this.primary;
        this.primaryRef = this.primary;
        // secondary also gets DEFAULT_LIMIT, so a fresh set asks createProbe for 2 + 2 + 1 + 1 + 1
        // = 7 threads across five distinct pools.
        this.secondary = this.createProbe(ConfigurationServices.DEFAULT_LIMIT, ConfigurationServices.strings[34], logger);
        this.secondaryAlias = this.secondary;
        // monitor, timer and reporter are one-thread pools; none of the pools made in initialize
        // is started here, unlike those from setupBounded and setupBoundedBuffer.
        this.monitor = this.createProbe(1, ConfigurationServices.strings[37], logger);
        this.timer = this.createProbe(1, ConfigurationServices.strings[35], logger);
        this.reporter = this.createProbe(1, ConfigurationServices.strings[33], logger);
        if (flag != 0) {
            DynamicRulesManager_Factory.toggleFlag = !DynamicRulesManager_Factory.toggleFlag;
        }
    }

    /**
     * Both pools are started as soon as they are built, so work can be submitted right after the
     * call returns; primary and primaryCapacity go straight to createBoundedProbe as its first two
     * arguments, while boundedAux is a one-thread pool whatever the arguments are.
     */
    @Override
    public void setupBounded(final int primary, final int primaryCapacity, final BoundsPolicy boundsPolicy, final BoundsHandler boundsHandler, final Logger2 logger) {
        (this.bounded = this.createBoundedProbe(primary, primaryCapacity, boundsPolicy, boundsHandler, ConfigurationServices.strings[0], logger)).start();
        (this.boundedAux = this.createProbe(1, ConfigurationServices.strings[1], logger)).start();
    }

    /**
     * Same pattern as setupBounded for a single started pool, named by a different strings entry
     * and with no companion pool.
     */
    @Override
    public void setupBoundedBuffer(final int primary, final int primaryCapacity, final BoundsPolicy boundsPolicy, final BoundsHandler boundsHandler, final Logger2 logger) {
        (this.boundedBuffer = this.createBoundedProbe(primary, primaryCapacity, boundsPolicy, boundsHandler, ConfigurationServices.strings[6], logger)).start();
    }

    /**
     * Idempotent under the object lock: only the first call after construction or after
     * releaseHandle creates a pool, and the thread count of later calls is ignored, so
     * ensureHandle(4) then ensureHandle(8) leaves a four-thread pool.
     */
    @Override
    public synchronized void ensureHandle(final int primary, final Logger2 logger) {
        if (this.handle == null) {
            this.handle = this.createProbe(primary, ConfigurationServices.strings[31], logger);
        }
    }

    /**
     * Uses stop rather than the shutdown used for the other pools, then clears the field under the
     * same lock; a second call in a row does nothing.
     */
    @Override
    public synchronized void releaseHandle() {
        if (this.handle != null) {
            this.handle.stop();
            // Clearing the field makes getHandle throw and lets the next ensureHandle build a
            // fresh pool.
            this.handle = null;
        }
    }

    /**
     * Shuts down primary, primaryAlias, secondary, secondaryAlias, primaryRef, bounded,
     * boundedBuffer, monitor, reporter, reporterPrimary and reporterSecondary in that order and
     * nulls each one; timer, boundedAux, handle and singleReporter keep their values. Each step
     * catches any Throwable, Errors included, so one failing pool does not stop the rest from
     * being processed.
     */
    @Override
    public void shutdown() {
        final int flag = DynamicRulesManager_Factory.controlFlag;
        // Holds the wrapped failure; each later failure overwrites it, so if primary and reporter
        // both fail, only the reporter cause is thrown.
        RuntimeException ex = null;
        if (this.primary != null) {
            try {
                this.primary.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[19], t);
            }
            // Nulled whether or not shutdown threw, which also turns isStarted false.
            this.primary = null;
        }
        // After initialize this references primary's executor, so shutdown is invoked on that same
        // object a second time; the primaryRef step below makes a third call.
        if (this.primaryAlias != null) {
            try {
                this.primaryAlias.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[17], t);
            }
            this.primaryAlias = null;
        }
        if (this.secondary != null) {
            try {
                this.secondary.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[14], t);
            }
            this.secondary = null;
        }
        // Same executor as secondary when set by initialize, so this is the second shutdown call
        // on it.
        if (this.secondaryAlias != null) {
            try {
                this.secondaryAlias.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[20], t);
            }
            this.secondaryAlias = null;
        }
        if (this.primaryRef != null) {
            try {
                this.primaryRef.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[24], t);
            }
            this.primaryRef = null;
        }
        // bounded is shut down here, but boundedAux from the same setupBounded call is not, and
        // getBoundedAux still returns it afterwards.
        if (this.bounded != null) {
            try {
                this.bounded.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[15], t);
            }
            this.bounded = null;
        }
        if (this.boundedBuffer != null) {
            try {
                this.boundedBuffer.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[21], t);
            }
            this.boundedBuffer = null;
        }
        if (null != this.monitor) {
            try {
                this.monitor.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[23], t);
            }
            this.monitor = null;
        }
        if (null != this.reporter) {
            try {
                this.reporter.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[22], t);
            }
            this.reporter = null;
        }
        if (null != this.reporterPrimary) {
            try {
                this.reporterPrimary.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[16], t);
            }
            this.reporterPrimary = null;
        }
        if (null != this.reporterSecondary) {
            try {
                this.reporterSecondary.shutdown();
            }
            catch (Throwable t) {
                ex = new RuntimeException(ConfigurationServices.strings[18], t);
            }
            this.reporterSecondary = null;
        }
        // Thrown only after every field above has been processed and nulled; it also skips the
        // listener loop, so onShutdown runs only when all the shutdown calls succeeded.
        if (ex != null) {
            throw ex;
        }
        // Listeners run in list order on the calling thread after the pools are cleared; an
        // exception from onShutdown propagates and ends the loop.
        for (final ConfigurationListener configurationListener : this.listeners) {
            configurationListener.onShutdown();
            if (flag != 0) {
                break;
            }
        }
    }

    /**
     * Appends without a duplicate check, so a listener added twice appears twice in the list that
     * every pool also received.
     */
    @Override
    public void addListener(final ConfigurationListener configurationListener) {
        this.listeners.add(configurationListener);
    }

    /**
     * Common path for every unbounded pool: ProbeFactory builds it from the thread count, name and
     * listener list, then this object is registered as its measurer provider before it is
     * returned, so every pool made here has a provider.
     */
    private ManagedAgentExecutor createProbe(final int threads, final String name, final Logger2 logger) {
        final ManagedAgentExecutor executor = ProbeFactory.create(threads, name, this.listeners, logger);
        // Passing this rather than the current measurer means the pool's provider returns whatever
        // setMeasurer stored last, even if that happens after creation.
        executor.setMeasurerProvider(this);
        return executor;
    }

    /**
     * Bounded counterpart of createProbe; capacity, BoundsPolicy and BoundsHandler are passed to
     * ProbeFactory.createBounded unchanged, and the provider is registered the same way.
     */
    private ManagedAgentExecutor createBoundedProbe(final int primary, final int capacity, final BoundsPolicy boundsPolicy, final BoundsHandler boundsHandler, final String name, final Logger2 logger) {
        final ManagedAgentExecutor executor = ProbeFactory.createBounded(primary, capacity, boundsPolicy, boundsHandler, name, this.listeners, logger);
        executor.setMeasurerProvider(this);
        return executor;
    }

    /**
     * Throws with strings[4] until initialize has run, and again after shutdown clears the field.
     */
    @Override
    public AgentExecutor getMonitor() {
        if (null == this.monitor) {
            throw new IllegalStateException(ConfigurationServices.strings[4]);
        }
        return this.monitor;
    }

    /**
     * Keyed on primary alone: true between initialize and shutdown, whatever state the optional
     * pools are in.
     */
    @Override
    public boolean isStarted() {
        return this.primary != null;
    }

    /**
     * Returns the managed type so callers can reach lifecycle methods; throws before initialize
     * and after shutdown.
     */
    @Override
    public ManagedAgentExecutor getPrimary() {
        if (this.primary == null) {
            throw new IllegalStateException(ConfigurationServices.strings[8]);
        }
        return this.primary;
    }

    /**
     * Returns the same object as getPrimary after initialize, typed as AgentExecutor.
     */
    @Override
    public AgentExecutor getPrimaryAlias() {
        if (this.primaryAlias == null) {
            throw new IllegalStateException(ConfigurationServices.strings[11]);
        }
        return this.primaryAlias;
    }

    /**
     * Third view of primary's executor, typed as AgentExecutor; it throws before initialize and
     * after shutdown.
     */
    @Override
    public AgentExecutor getPrimaryRef() {
        if (this.primaryRef == null) {
            throw new IllegalStateException(ConfigurationServices.strings[5]);
        }
        return this.primaryRef;
    }

    /**
     * Throws until setupBounded has run and after shutdown clears the field.
     */
    @Override
    public ManagedAgentExecutor getBounded() {
        if (this.bounded == null) {
            throw new IllegalStateException(ConfigurationServices.strings[13]);
        }
        return this.bounded;
    }

    /**
     * Unlike getBounded, it keeps returning the pool after shutdown because that field is never
     * cleared.
     */
    @Override
    public ManagedAgentExecutor getBoundedAux() {
        if (this.boundedAux == null) {
            throw new IllegalStateException(ConfigurationServices.strings[25]);
        }
        return this.boundedAux;
    }

    /**
     * Throws from construction or releaseHandle until the next ensureHandle; unlike the two
     * methods that write the field, it is not synchronized.
     */
    @Override
    public ManagedAgentExecutor getHandle() {
        if (this.handle == null) {
            throw new IllegalStateException(ConfigurationServices.strings[30]);
        }
        return this.handle;
    }

    /**
     * Throws until setupBoundedBuffer has run and after shutdown.
     */
    @Override
    public ManagedAgentExecutor getBoundedBuffer() {
        if (this.boundedBuffer == null) {
            throw new IllegalStateException(ConfigurationServices.strings[7]);
        }
        return this.boundedBuffer;
    }

    /**
     * Available from initialize onward; shutdown does not clear timer, so this keeps returning the
     * pool.
     */
    @Override
    public AgentExecutor getTimer() {
        if (this.timer == null) {
            throw new IllegalStateException(ConfigurationServices.strings[32]);
        }
        return this.timer;
    }

    /**
     * Returns the same executor as getSecondary after initialize.
     */
    @Override
    public AgentExecutor getSecondaryAlias() {
        if (this.secondaryAlias == null) {
            throw new IllegalStateException(ConfigurationServices.strings[12]);
        }
        return this.secondaryAlias;
    }

    /**
     * Throws before initialize and after shutdown.
     */
    @Override
    public AgentExecutor getSecondary() {
        if (this.secondary == null) {
            throw new IllegalStateException(ConfigurationServices.strings[28]);
        }
        return this.secondary;
    }

    /**
     * The one-thread reporter from initialize, separate from the pools built by setupReporters and
     * setupReporter.
     */
    @Override
    public AgentExecutor getReporter() {
        if (this.reporter == null) {
            throw new IllegalStateException(ConfigurationServices.strings[2]);
        }
        return this.reporter;
    }

    /**
     * Throws until setupReporters has run and after shutdown.
     */
    @Override
    public AgentExecutor getReporterPrimary() {
        if (this.reporterPrimary == null) {
            throw new IllegalStateException(ConfigurationServices.strings[29]);
        }
        return this.reporterPrimary;
    }

    /**
     * Throws until setupReporters has run and after shutdown, exactly like getReporterPrimary.
     */
    @Override
    public AgentExecutor getReporterSecondary() {
        if (this.reporterSecondary == null) {
            throw new IllegalStateException(ConfigurationServices.strings[27]);
        }
        return this.reporterSecondary;
    }

    /**
     * Throws until setupReporter has run; shutdown leaves this field set.
     */
    @Override
    public AgentExecutor getSingleReporter() {
        if (this.singleReporter == null) {
            throw new IllegalStateException(ConfigurationServices.strings[3]);
        }
        return this.singleReporter;
    }

    /**
     * Plain volatile write with no null check; a null is stored as is, and getMeasurer then
     * returns null.
     */
    @Override
    public void setMeasurer(final IAgentRunnableMeasurer measurer) {
        this.measurer = measurer;
    }

    /**
     * Returns the last value written by setMeasurer, or null if none has been set.
     */
    @Override
    public IAgentRunnableMeasurer getMeasurer() {
        return this.measurer;
    }

    // Decodes the message table; each entry is XORed with a repeating five-value key.
    static {
        // Sized for indices 0 to 37; every slot is assigned below while the class initializes, so
        // instance methods never see an unset entry.
        strings = new String[38];

        {
            // toCharArray returns a fresh array, so the loop below rewrites that copy and leaves
            // the literal untouched.
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            // One pass per character; XOR with the same key twice restores the input, so this step
            // is its own inverse.
            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                // Key is picked by position mod 5: index 0 uses 68, 1 uses 99, 2 uses 93, 3 uses
                // 108, 4 uses 52, and index 7 wraps to 7 % 5 = 2 and uses 93 again.
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                // Every key is below 128, so only the low seven bits of a character change and any
                // higher bits pass through as they are.
                chars[i] = (char)(c ^ key);
            }

            // intern returns the pooled canonical instance; this entry is the name given to the
            // bounded pool in setupBounded.
            strings[0] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of the one-thread boundedAux pool that setupBounded creates and starts right
            // after bounded.
            strings[1] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message of getReporter's IllegalStateException, thrown before initialize or after
            // shutdown.
            strings[2] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message getSingleReporter throws until setupReporter has run; since shutdown never
            // clears that field, it is not reached once the pool exists.
            strings[3] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getMonitor's IllegalStateException, seen before initialize and after
            // shutdown.
            strings[4] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getPrimaryRef when the third reference to primary's executor is null.
            strings[5] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name passed to createBoundedProbe for the started pool that setupBoundedBuffer
            // builds.
            strings[6] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getBoundedBuffer when setupBoundedBuffer has not run or shutdown has
            // cleared the field.
            strings[7] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getPrimary's IllegalStateException, thrown in exactly the states where
            // isStarted returns false.
            strings[8] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of reporterSecondary, the pool sized by the second int of setupReporters.
            strings[9] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of reporterPrimary, sized by the first int of setupReporters and created before
            // the index 9 pool in the same call.
            strings[10] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getPrimaryAlias when primaryAlias is null.
            strings[11] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getSecondaryAlias when secondaryAlias is null.
            strings[12] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getBounded until setupBounded runs and after shutdown.
            strings[13] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message of the RuntimeException wrapping a Throwable from secondary.shutdown; it
            // survives only if no later step in shutdown also fails.
            strings[14] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from bounded.shutdown, under the same last-failure-wins rule in
            // shutdown.
            strings[15] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from reporterPrimary.shutdown; only the reporterSecondary step,
            // which comes last, can replace it.
            strings[16] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from the primaryAlias shutdown call, which after initialize targets
            // the same executor as primary.
            strings[17] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from reporterSecondary.shutdown; as the last step in shutdown, this
            // message is the one thrown whenever that pool fails.
            strings[18] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from primary.shutdown, the first step, so any later failure replaces
            // it.
            strings[19] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from the secondaryAlias shutdown call.
            strings[20] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from boundedBuffer.shutdown.
            strings[21] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from reporter.shutdown.
            strings[22] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from monitor.shutdown.
            strings[23] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Wraps a failure from the primaryRef shutdown call, the third one aimed at primary's
            // executor after initialize.
            strings[24] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getBoundedAux, reachable only before setupBounded because shutdown
            // leaves boundedAux set.
            strings[25] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of the pool that setupReporter creates and stores in singleReporter.
            strings[26] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getReporterSecondary before setupReporters and after shutdown.
            strings[27] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getSecondary before initialize and after shutdown.
            strings[28] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getReporterPrimary before setupReporters and after shutdown.
            strings[29] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getHandle from construction or releaseHandle until the next
            // ensureHandle.
            strings[30] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name that ensureHandle passes each time it builds the handle pool, so every rebuilt
            // pool carries the same name.
            strings[31] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Message for getTimer, reachable only before initialize because shutdown keeps timer.
            strings[32] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of the one-thread reporter pool from initialize.
            strings[33] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of secondary, the second two-thread pool that initialize creates.
            strings[34] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of the one-thread timer pool from initialize.
            strings[35] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of primary, the first pool initialize creates, which primaryAlias and
            // primaryRef then share.
            strings[36] = new String(chars).intern();
        }
        {
            final char[] chars = "".toCharArray();
            final int length = chars.length;

            for (int i = 0; i < length; i++) {
                final char c = chars[i];
                final int key;
                switch (i % 5) {
                    case 0: {
                        key = 68;
                        break;
                    }
                    case 1: {
                        key = 99;
                        break;
                    }
                    case 2: {
                        key = 93;
                        break;
                    }
                    case 3: {
                        key = 108;
                        break;
                    }
                    default: {
                        key = 52;
                        break;
                    }
                }
                chars[i] = (char)(c ^ key);
            }

            // Name of the one-thread monitor pool; this fills index 37, the last slot of the
            // 38-entry array.
            strings[37] = new String(chars).intern();
        }
    }
}
