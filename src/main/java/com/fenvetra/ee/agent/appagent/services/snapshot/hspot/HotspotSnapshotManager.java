/*
 * Collects hot spot methods, batches them and pushes them to the BCI engine as instrumentation
 * rules. registerMethod and registerGenericMethods add new methods to two HotspotRuleSet trackers
 * and count them in registeredCount. addClassMethod records methods per class; those methods then
 * count as registered and are removed from methodTracker. When the count reaches the collection
 * limit or the interval has passed, flushMethods emits both rule sets between begin and commit,
 * reports to the registry and schedules a HotspotFlushTask for pending ids. The manager is itself
 * the periodic task started by startScheduler; each run flushes and then retransforms the queued
 * classes.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.boot.hotspot.HotspotDirectory;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule2;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotspotSnapshotManager implements PeriodicTask
{
    private static final String[] messages;
    private final InstrumentationContext bciEngine;
    private final BciEngineRegistrar instrumenter;
    private final HotspotRegistry registry;
    private final HotSpotTracker hotspotConfig;
    /**
     * Ids that applyPendingMethods hands to the registry. After a flush they are copied into a
     * delayed HotspotFlushTask and cleared here; clear() also empties the set.
     */
    private final Set<Long> pendingIds;
    /**
     * Holds non-generic registrations from registerMethod, while genericMethodTracker (built with
     * true) holds those from registerGenericMethods. Both are emitted and reported together.
     */
    private final HotspotRuleSet methodTracker;
    private final HotspotRuleSet genericMethodTracker;
    /**
     * Per-class method sets filled by addClassMethod. A method found here counts as registered, so
     * registerMethod and registerGenericMethods skip it.
     */
    private final ConcurrentLongMap<String, Set<String>> classMethods;
    private ScheduledTask scheduledTask;
    /**
     * Guards scheduledTask, so startScheduler and stopScheduler never both create or cancel the
     * periodic task.
     */
    private final Object lock;
    /**
     * lastCheckTime and registeredCount drive shouldFlush, and flushMethods resets both when it
     * runs.
     */
    private long lastCheckTime;
    private int registeredCount;
    private boolean snapshotEnabled;
    private volatile boolean active;
    private final TaskScheduler scheduler;
    /**
     * Classes waiting for retransformation on the next run. Access synchronizes on the set itself,
     * not on lock.
     */
    private final Set<String> pendingClasses;
    /**
     * Deduplicates probe handles. The HashSet decides duplicates through BciProbeHandle's equals
     * and hashCode.
     */
    private final Set<BciProbeHandle> registeredInterceptors;
    private static final Logger logger;

    @Inject
    public HotspotSnapshotManager(InstrumentationContext bciEngine, HotSpotTracker hotspotConfig, ConfigurationApi configurationApi)
    {
        int flowKey = DynamicRulesManager_Factory.controlKey;
        this.pendingIds = CollectionUtils.newSet(new Long[0]);
        this.classMethods = new ConcurrentLongMap<String, Set<String>>();
        this.scheduledTask = null;
        this.lock = new Object();

        // Starts the interval at construction; startScheduler resets it again when scheduling
        // begins.
        this.lastCheckTime = Clock.now();
        this.registeredCount = 0;
        this.snapshotEnabled = false;
        this.active = false;
        this.pendingClasses = new HashSet<String>();
        this.registeredInterceptors = new HashSet<BciProbeHandle>();
        this.bciEngine = bciEngine;
        // Wraps the engine so that flushMethods can emit both rule sets between begin and commit.
        this.instrumenter = new BciEngineRegistrar(logger,
                bciEngine, false);
        this.registry = new HotspotRegistry(hotspotConfig);
        this.hotspotConfig = hotspotConfig;
        this.scheduler = configurationApi.getPrimary();
        this.genericMethodTracker = new HotspotRuleSet(true, hotspotConfig, null);
        this.methodTracker = new HotspotRuleSet(false, hotspotConfig, null);
        // Interceptor instances are bound while the manager is built, before any probe from
        // registerInterceptor is registered.
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new HotspotInterceptor());
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance(new SnapshotMethodInterceptor());
        if (flowKey != 0)
        {
            DynamicRulesManager_Factory.controlToggle = !DynamicRulesManager_Factory.controlToggle;
        }
    }

    /**
     * Returns true only when the method was absent from classMethods and was newly added to
     * methodTracker. The directory entry is written whenever the method is absent from
     * classMethods, even if the tracker already has it. A success raises registeredCount but never
     * flushes here; flushing happens on the scheduler or through addClassMethod.
     */
    public boolean registerMethod(String className, String methodName, boolean instance, String collectionType)
    {
        if (!isRegistered(className, methodName))
        {
            HotspotDirectory.registerHotspotMethod(className, methodName, instance, collectionType);
            if ((!this.methodTracker.contains(className, methodName)) && (this.methodTracker.add(className, methodName)))
            {
                logger.info(messages[17] + className + messages[19] + methodName + messages[14] + (instance ? messages[18] : messages[16]) + messages[15]);

                this.registeredCount += 1;
                return true;
            }
        }
        return false;
    }

    public void registerMethods(String className, List<String> methods, boolean instance, List<String> collectionTypes, List<String> signatures)
    {
        int flowKey = DynamicRulesManager_Factory.controlKey;
        // Types and signatures are matched to methods by position, and only when their list has
        // the same length as methods. For example, methods [a, b] with types [x] leave the type
        // null for both.
        Iterator typeIt = collectionTypes != null && collectionTypes.size() == methods.size() ? collectionTypes.iterator() : null;
        Iterator sigIt = (signatures != null) && (signatures.size() == methods.size()) ? signatures.iterator() : null;

        for (String method : methods)
        {
            String type = typeIt != null ? (String)typeIt.next() : null;
            String sig = sigIt != null ? (String)sigIt.next() : null;
            boolean registered = registerMethod(className, method, instance, type);
            // Signatures are defined even when registerMethod returned false, for example for a
            // method already registered.
            if (sig != null)
            {
                defineSignatures(className, method, sig);
            }
            if ((registered) && (logger.isDebugEnabled()))
            {
                logger.debug(messages[6] + className + "" + method + (instance ? messages[7] : messages[8]));
            }
            if (flowKey != 0)
                break;
        }
    }

    /**
     * Removes one leading and one trailing character when the text starts and ends with the
     * delimiter. It then splits the text into pairs and each pair into two values parsed as longs;
     * a pair with any other number of parts is skipped. A non-numeric value throws
     * NumberFormatException, which the catch logs, and the remaining pairs are not processed.
     */
    private void defineSignatures(String className, String methodName, String signatures)
    {
        int flowKey = DynamicRulesManager_Factory.controlKey;
        try
        {
            if ((signatures.startsWith("")) && (signatures.endsWith("")))
            {
                signatures = signatures.substring(1, signatures.length() - 1);
            }
            String[] pairs = signatures.split("");
            for (String pair : pairs)
            {
                String[] values = pair.split("");
                if (values.length == 2)
                    HotspotDirectory.defineMethodSignature(className, methodName, Long.parseLong(values[0]), Long.parseLong(values[1]));
                if (flowKey != 0)
                    break;
            }
        }
        catch (Throwable t)
        {
            logger.error(messages[13], t);
        }
    }

    /**
     * Skips methods already in classMethods or in genericMethodTracker. Unlike registerMethod it
     * returns nothing, and it raises registeredCount once for each method it adds.
     */
    public void registerGenericMethods(String className, List<String> methods, boolean isStatic, List<String> methodIds) {
        int i = DynamicRulesManager_Factory.controlKey;
        for (String method : methods)
        {
            if ((!isRegistered(className, method)) && (!this.genericMethodTracker.contains(className, method)))
            {
                HotspotDirectory.registerGenericClassHotspotMethod(className, method, isStatic);
                if ((!this.genericMethodTracker.contains(className, method)) && (this.genericMethodTracker.add(className, method))) {
                    logger.info(messages[4] + className + messages[1] + method + messages[5] + (isStatic ? messages[2] : messages[0]) + messages[3]);
                    this.registeredCount += 1;
                }
            }
            if (i != 0)
                break;
        }
    }

    public void addClassMethod(String className, String methods)
    {
        int i = DynamicRulesManager_Factory.controlKey;
        Set classRef = this.classMethods.get(className);
        if (classRef == null)
        {
            Set<String> emptyRef = CollectionUtils.newSet(new String[0]);
            // putIfAbsent returns the set of a caller that won the race, so concurrent callers for
            // the same class add into one shared set.
            classRef = this.classMethods.putIfAbsent(className, emptyRef);
            classRef = classRef == null ? emptyRef : classRef;
        }
        // The methods argument holds several names in one string, which StringUtils.split
        // separates.
        String[] arrayOfString = StringUtils.split(methods);
        int j = arrayOfString.length;

        for (int i1 = 0; i1 < j; ++i1)
        {
            String element = arrayOfString[i1];

            // The name is recorded before the tracker check, so later registerMethod calls for it
            // are skipped.
            classRef.add(element);
            // Removing a tracked method counts as a change. It raises registeredCount and may
            // flush at once when the limit or the interval is reached.
            if (this.methodTracker.remove(className, element))
            {
                logger.warn(messages[27] + className + "" + element);
                this.registeredCount += 1;
                if (shouldFlush())
                {
                    flush(true);
                }
            }

            if (i != 0)
                break;
        }
    }

    public void clearMethods()
    {
        this.classMethods.clear();
    }

    public boolean isBciReady()
    {
        return this.bciEngine.isReady();
    }

    @Override
    public void run()
    {
        // Passing true here only updates the registry; the flush itself still runs only when
        // shouldFlush allows, and it runs before the queued classes are retransformed.
        flush(true);
        sendQueuedClasses();
    }

    public void startScheduler()
    {
        synchronized (this.lock)
        {
            if (this.scheduledTask == null)
            {
                // Resetting the timestamp makes the first interval count from scheduler start. The
                // initial delay and the period are both intervalMillis.
                this.lastCheckTime = Clock.now();

                this.scheduledTask = this.scheduler.scheduleAtFixedRate(this, AgentConfig.intervalMillis, AgentConfig.intervalMillis, AgentTimeUnit.MILLISECONDS);
                if (logger.isDebugEnabled())
                    logger.debug(messages[28]);
            }
        }
    }

    public void stopScheduler()
    {
        synchronized (this.lock)
        {
            if (this.scheduledTask != null)
            {
                this.scheduledTask.cancel(false);
                this.scheduledTask = null;
                if (logger.isDebugEnabled())
                    logger.debug(messages[21]);
            }
        }
    }

    /** Hot spots are switched on: collection starts on the scheduler. */
    public void prepare()
    {
        setSnapshotEnabled(true);
        startScheduler();
    }

    /** Starts collecting and applies the hot spot methods registered so far. */
    public void start(boolean force, boolean updateRegistry)
    {
        setActive(true);
        startScheduler();
        flushMethods(updateRegistry, force);
    }

    /** Applies the registered hot spot methods now. */
    public void refresh(boolean updateRegistry)
    {
        flushMethods(updateRegistry, true);
    }

    /**
     * Stops the schedule before clearing the flags; methods registered but not yet flushed are
     * left unapplied.
     */
    public void stop()
    {
        stopScheduler();
        setActive(false);
        setSnapshotEnabled(false);
    }

    /** Forgets the collected hot spot methods and pending transaction ids. */
    public void clear()
    {
        clearMethods();
        this.pendingIds.clear();
    }

    /**
     * Synchronized on the instance, not on lock, so a scheduled run and a flush triggered by
     * addClassMethod never interleave.
     */
    synchronized void flush(boolean updateRegistry)
    {
        flushMethods(updateRegistry, false);
    }

    synchronized void flushMethods(boolean updateRegistry, boolean force)
    {
        if ((force) || (shouldFlush()))
        {
            // Counter and timestamp are reset first, so a new interval begins even if the
            // instrumentation below fails.
            this.registeredCount = 0;
            this.lastCheckTime = Clock.now();
            if (logger.isDebugEnabled())
            {
                logger.info(messages[22] + this.registeredCount + "");
                this.methodTracker.logRules(messages[24]);
                this.genericMethodTracker.logRules(messages[25]);
            }
            try
            {
                // Rules are emitted only when the agent has started or the engine is ready, but
                // applyPendingMethods runs in either case.
                if ((AgentContext2.getInstance().isStarted()) || (isBciReady()))
                {
                    this.instrumenter.begin();
                    this.methodTracker.emitRules(this.instrumenter);
                    this.genericMethodTracker.emitRules(this.instrumenter);
                    this.instrumenter.commit();
                }
                applyPendingMethods(updateRegistry);
                // Registry reporting has already seen these ids. Copying and clearing here means
                // ids added afterwards wait for the next flush, while this batch reaches the
                // tracker after 120 seconds.
                if ((this.pendingIds.size() > 0) && (isBciReady()))
                {
                    Set copy = new HashSet(this.pendingIds);
                    this.pendingIds.clear();
                    this.scheduler.schedule(new HotspotFlushTask(this, copy), 120L, AgentTimeUnit.SECONDS);
                }
            }
            catch (InstrumentationException e)
            {
                e.log(logger, getClass().getSimpleName() + messages[23]);
            }
        }
    }

    /**
     * Does nothing when updateRegistry is false. When the registry is not loaded, it logs an error
     * instead of reporting.
     */
    void applyPendingMethods(boolean updateRegistry)
    {
        int i = DynamicRulesManager_Factory.controlKey;
        if (updateRegistry)
        {
            if (this.registry.isLoaded())
            {
                this.methodTracker.reportRules(this.registry);
                this.genericMethodTracker.reportRules(this.registry);

                for (String className : this.classMethods.keySet())
                {
                    Set methodNames = this.classMethods.get(className);
                    if (methodNames.size() > 0)
                    {
                        // Classes with an empty method set are not sent to the registry.
                        this.registry.addMethods(className, (String[])methodNames.toArray(new String[methodNames.size()]));
                    }
                    if (i != 0)
                        break;
                }

                this.registry.addPendingIds(this.pendingIds);
                if (i == 0)
                    return;
            }
            logger.error(messages[26]);
        }
    }

    private boolean isRegistered(String className, String methodName)
    {
        return containsEntry(this.classMethods, className, methodName);
    }

    private boolean containsEntry(Map<String, Set<String>> map, String className, String methodName)
    {
        Set names = (Set)map.get(className);
        return (names != null) && (names.contains(methodName));
    }

    String getStatus()
    {
        // Returns seconds left in the interval and remaining capacity. For example, lastCheckTime
        // 10000, interval 60000 and now 40000 give (10000+60000-40000)/1000 = 30; limit 50 with 12
        // registered gives 38. The seconds go negative once the interval is overdue.
        return (this.lastCheckTime + AgentConfig.intervalMillis - Clock.now()) / 1000L + messages[10] + (AgentConfig.collectionLimit - this.registeredCount) + messages[9];
    }

    boolean shouldFlush()
    {
        // A zero count never flushes, however much time has passed. For example, with an interval
        // of 60000 ms from 0, five registrations at 30000 flush only if the limit is five or less,
        // and at 60001 they flush.
        if (this.registeredCount > 0)
        {
            return Clock.now() > this.lastCheckTime + AgentConfig.intervalMillis || this.registeredCount >= AgentConfig.collectionLimit;
        }
        return false;
    }

    public void addPendingId(Long id)
    {
        this.pendingIds.add(id);
    }

    public void setSnapshotEnabled(boolean enabled)
    {
        this.snapshotEnabled = enabled;
    }

    public boolean getActive()
    {
        return this.active;
    }

    public void setActive(boolean active)
    {
        this.active = active;
    }

    public boolean getSnapshotEnabled()
    {
        return this.snapshotEnabled;
    }

    public void registerInterceptor(String className, String method)
    {
        ClassMatchRule2 rule = new ClassMatchRule2(className, new String[] { method });
        BciProbeHandle handle = new BciProbeHandle(rule, SnapshotMethodInterceptor.class);
        // Each distinct handle is registered with the probe registry once.
        if (!this.registeredInterceptors.contains(handle))
        {
            this.registeredInterceptors.add(handle);
            this.bciEngine.getProbeRegistry().register(handle);
            if (logger.isDebugEnabled())
                logger.debug(messages[12] + className + messages[11] + method + "");
        }
    }

    public void queueClass(String className)
    {
        // While the engine is not ready, classes are dropped rather than kept for later.
        if (isBciReady())
            synchronized (this.pendingClasses) {
                this.pendingClasses.add(className);
            }
    }

    public void queueClasses(Collection<String> classNames)
    {
        if (isBciReady())
            synchronized (this.pendingClasses) {
                this.pendingClasses.addAll(classNames); } 
    }

    private void sendQueuedClasses() {
        List classNames = null;
        // The set is copied and emptied under its monitor, and retransformation runs outside it,
        // so queueClass is not blocked meanwhile. Classes whose retransform fails are logged but
        // not queued again.
        synchronized (this.pendingClasses)
        {
            classNames = new ArrayList<String>(this.pendingClasses.size());
            classNames.addAll(this.pendingClasses);
            this.pendingClasses.clear();
        }
        if (classNames.size() > 0)
        {
            String[] classNameArray = (String[])classNames.toArray(new String[classNames.size()]);
            try
            {
                this.bciEngine.retransform(classNameArray);
            }
            catch (InstrumentationException e)
            {
                e.log(logger, getClass().getSimpleName() + messages[20]);
            }
        }
    }

    static Logger getLogger()
    {
        return logger;
    }

    /**
     * Static accessor that HotspotFlushTask uses to reach the tracker.
     */
    static HotSpotTracker getConfiguration(HotspotSnapshotManager manager)
    {
        return manager.hotspotConfig;
    }

    // Strings are stored XOR-encoded with a five-value key.
    private static String decode(String value)
    {
        char[] chars = value.toCharArray();
        for (int index = 0; index < chars.length; index++)
        {
            int key;
            // The key cycles by position: indexes 0 and 5 use the first key, and indexes 4 and 9
            // fall to the default.
            switch (index % 5) {
                case 0:
                    key = 29;
                    break;
                case 1:
                    key = 108;
                    break;
                case 2:
                    key = 71;
                    break;
                case 3:
                    key = 67;
                    break;
                default:
                    key = 80;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    static
    {
        // The 29 message entries and the logger name are decoded once at class load. Every
        // messages index used above must stay below 29.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[29];
        for (int index = 0; index < decoded.length; index++)
        {
            decoded[index] = decode(encoded[index]);
        }
        messages = decoded;
        logger = Logger.getLogger(decode(""));
    }
}
