/*
 * Tracks hot spot business transactions and the exit-call methods instrumented for them, and
 * drives the snapshot manager that collects them. The constructor sets up a rate-limit counter, an
 * id store and an exit-call registry, starts the polling refresher when SnapshotConfig allows it,
 * and observes SnapshotConfig so later changes start or cancel that refresher. enable schedules
 * the snapshotSession field that startSession sets, and both enable and startIfAllowed go through
 * runOnce, which the retryScheduled flag guards. Instrumentation callbacks fill exitRegistry by
 * index, and handleExitCall, buildCallGraph and the refresher read it back.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.HotspotInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.IHotspotInterceptor;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext2;
import com.fenvetra.ee.agent.appagent.kernel.AgentKernel;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.AFastMethodInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.BuilderMetric;
import com.fenvetra.ee.agent.appagent.services.snapshot.JmsPerformanceMetric;
import com.fenvetra.ee.agent.appagent.services.snapshot.ReportFlusher;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotManager;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.configuration.ConfigurationApi;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.HotspotCallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.util.org.apache.log4j.Logger;

import dagger.Lazy;

import java.io.File;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HotSpotTracker implements HotspotMethodListener, Observer
{
	/**
	 * Shared with HotspotIdStore and HotspotSnapshotRefresher, which log through
	 * HotSpotTracker.logger.
	 */
	static final Logger logger;
	
	/**
	 * Threshold the refresher passes to ResolvedHotspot.hasReached to choose which exit calls have
	 * their class queued.
	 */
	final static int DEFAULT_ENTRY_LIMIT = 80;
	/**
	 * enable uses 20000 ms as the first delay of the collection task and half of it, 10000 ms, as
	 * the delay between runs.
	 */
	final static int INITIAL_DELAY_MS = 20000;

	private final String baseDirectory;
	final private Lazy<HotspotSnapshotManager> lazyStore;
	private final InstrumentationContext bciContext;
	/**
	 * Ids marked by trackId; shouldCapture consults them only while tracking is active, and
	 * suspend empties them.
	 */
	private final Set<Long> trackedIds = CollectionUtils.newSet(new Long[0]);
	/**
	 * Value of AgentConfig.enabled saved by suspend and put back by resume.
	 */
	private boolean previousEnabled = false;
	/**
	 * Ids added through addIds and checked by containsId, kept apart from trackedIds.
	 */
	private final HotspotIdStore store;
	/**
	 * Exit calls keyed by their instrumentation index; package-visible so HotspotSnapshotRefresher
	 * can iterate it.
	 */
	final HotspotLookup exitRegistry;
	
	/**
	 * Rate limiter counter.
	 */
	final StandardDeviationProvider limiter;
	
	/**
	 * Set under the tracker's monitor by markPendingUpdate and read and cleared under the same
	 * monitor by the refresher.
	 */
	boolean pendingUpdate;
	TaskScheduler scheduler;
	/**
	 * pollTask and pollHandle are set and cleared together inside updatePollTask's synchronized
	 * block.
	 */
	HotspotSnapshotRefresher pollTask;
	ScheduledTask pollHandle;
	/**
	 * Volatile so a flag set by one thread's runOnce is seen by later callers on other threads.
	 */
	private volatile boolean retryScheduled;
	private final JmsPerformanceMetric snapshotStore;
	/**
	 * Null until startSession runs.
	 */
	private BuilderMetric snapshotSession;
	/**
	 * Non-null while the periodic collection task is scheduled; enable and disable both test it.
	 */
	private volatile ScheduledTask timerHandle;

	private static final IHotspotInterceptor interceptor;
	
    private static final String[] decodedStrings = new String[18];

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""
        };
        // Each entry of decodedStrings keeps its position from encoded, and later code refers to
        // the entries only by that index.
        for (int index = 0; index < encoded.length; index++) {
            decodedStrings[index] = decode(encoded[index]);
        }
        logger = Logger.getLogger(decode(""));
        // One interceptor is created at class load and shared by every tracker;
        // registerInterceptor binds this same instance.
        interceptor = new HotspotInterceptor();
    }

    // Reverses the XOR encoding of the stored string constants.
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; chars.length > i; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 17;
                    break;
                case 2:
                    key = 1;
                    break;
                case 3:
                    key = 95;
                    break;
                default:
                    key = 101;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    @Inject
	public HotSpotTracker(InstrumentationContext bciEngine, AgentKernel agent, ConfigurationApi configApi, Lazy<HotspotSnapshotManager> _lazyStore)
	{
		this.bciContext = bciEngine;
		this.limiter = new Stopwatch(0);
		this.store = new HotspotIdStore();
		this.exitRegistry = new HotspotLookup();
		
		this.baseDirectory = agent.getRuntimeDirectory();
        scheduler = configApi.getPrimary();
        this.lazyStore = _lazyStore;

        snapshotStore = new ReportFlusher();
		// Has to come after scheduler is assigned, since updatePollTask schedules on it; the
		// observer is added afterwards so later config changes re-run the same check.
		updatePollTask();
		SnapshotConfig.addObserver(this);
	}
	
    /**
     * Returns null while the configuration channel is missing or the agent is not enabled;
     * otherwise the runtime directory plus a fixed sub-path.
     */
    public java.lang.String getSnapshotDir()
	{
        IConfigurationChannel channel = AgentContext.getInstance().getConfigurationChannel();
        if (channel == null || !channel.isInitializedAndAgentEnabled())
            return null;
	    
	    return baseDirectory + File.separator + decodedStrings[12];
	}
	
    /**
     * A null from getComponentPath passes straight through, so the node name is appended only when
     * the channel was usable.
     */
    public java.lang.String getComponentNodePath()
	{
	    String prefix = this.getComponentPath();
	    IConfigurationChannel channel = AgentContext.getInstance().getConfigurationChannel();
	    if (prefix == null)
	        return null;
	    return prefix + channel.getComponentNodeName() + decodedStrings[0];
	}
	
	public java.lang.String getComponentPath()
	{
	    IConfigurationChannel channel = AgentContext.getInstance().getConfigurationChannel();
        if (channel == null || !channel.isInitializedAndAgentEnabled())
            return null;
        return decodedStrings[1] + channel.getComponentName() + "";
	}
	
	/**
	 * Runs the one-off enable task when hotspots are enabled or instrumentation has not started yet.
	 */
	public void startIfAllowed()
	{
	    // Runs when hotspots are enabled, or else when instrumentation is not in its starting
	    // phase.
	    if (AgentConfig.enabled || !bciContext.isStarting())
	        runOnce();
	}

    /**
     * Creates the snapshot session and binds the hotspot interceptors.
     * 
     * @param manager
     *            the snapshot manager the session works with.
     */
	public void startSession(SnapshotManager manager)
	{
		snapshotSession = new BuilderMetric(manager, this, snapshotStore);

		registerInterceptor();

		// Forces the Lazy manager to be created now; the result is not kept, since later get()
		// calls return the same instance.
		lazyStore.get();
	}

    /**
     * Enables hotspot tracking and schedules the collection task.
     */
    public void enable()
	{
	    // Per-thread interceptor data is cleared before the manager is prepared.
	    AHotspotInterceptor.resetAllThreadData();
	    
		lazyStore.get().prepare();
		
        // Periodic collection task
        if (timerHandle == null && !AgentContext2.getInstance().isRestricted())
            timerHandle = scheduler.scheduleWithFixedDelay(snapshotSession, INITIAL_DELAY_MS, INITIAL_DELAY_MS / 2, AgentTimeUnit.MILLISECONDS);
		
		runOnce();
		
		logger.info(decodedStrings[17]);
	}
	
    /**
     * Run the retry task (but only once).
     * <p>
     * Called from {@link #enable()} and {@link #startIfAllowed()}.
     */
	private void runOnce()
	{
		if (retryScheduled)
			return;
		
		// The first attempt runs synchronously on the caller's thread; the task reschedules itself
		// if its check fails.
		SnapshotRetryTask task = new SnapshotRetryTask(this);
		task.run();
		retryScheduled = true;
	}

    public void disable()
	{
		// The manager is refreshed before it is stopped.
		lazyStore.get().refresh(true);
		
		lazyStore.get().stop();
		
        // Cancels only when a task is scheduled and the agent is not restricted; otherwise the
        // handle and the store are left as they are.
        if (timerHandle != null && ! AgentContext2.getInstance().isRestricted())
        {
            timerHandle.cancel(false);
            timerHandle = null;
            
            scheduler.cancel(snapshotSession);
            snapshotStore.clear();
        }
		logger.info(decodedStrings[2]);
	}
	
    public boolean isActive()
	{
		return AgentConfig.enabled;
	}
	
    public Set<Long> getTrackedIds()
	{
		return store.getIds();
	}
	
    public void addIds(Set<Long> ids)
	{
		store.addAll(ids);
	}

	public boolean containsId(long id)
	{
	    // While inactive every id reports false, whatever the store holds.
	    if (! isActive())
	        return false;
		return store.containsId(id);
	}

	/** Whether the business transaction is one the hot spot tracker collects (= containsId). */
	public boolean isHotSpot(long id)
	{
		return containsId(id);
	}

	@Override
    public void onInstrumentedMethod(String clazz, String methodName, int index)
	{
	    // A negative index cannot be stored, so it is logged and ignored.
	    if (index < 0)
	    {
            logger.warn(decodedStrings[7] + clazz + "" + methodName + decodedStrings[4] + index);
	        return;
	    }
	    
	    // Converts internal names to dotted form, e.g. "a/b/C" becomes "a.b.C", so later name
	    // lookups match.
	    clazz = clazz.replace('/', '.');
	    boolean exists = exitRegistry.register(index, clazz, methodName);
	    if (logger.isDebugEnabled())
	    {
            if (exists)
            {
                logger.debug(decodedStrings[5] + clazz + "" + methodName + decodedStrings[8] + index + decodedStrings[9]);
                if (DynamicRulesManager_Factory.TransactionReporter == 0)
                    return;
            }
	        logger.debug(decodedStrings[3] + clazz + "" + methodName + decodedStrings[6]);
	    }
	}
	
	@Override
    public void onMethodExit(String clazz, String methodName, int index)
	{
	}
	
	/**
	 * Transform the Hotspot's call-graph information to Controller schema.
	 * @param recorder The {@link HotspotRecorder} holding the raw Hotspot call-graph data.
	 * @param calls The exit calls of the snapshot.
	 * @return The call-graph wrapped for transmission, or null if there is none.
	 */
	public CallGraph buildCallGraph(HotspotRecorder recorder, SnapshotExitCall[] calls)
	{
		// A null from the recorder means there is no graph, and null is passed on.
		final HotspotCallGraph hotspotGraph = recorder.buildCallGraph(exitRegistry, calls);
		if (hotspotGraph == null)
			return null;
		
    	final CallGraph graph = new CallGraph();
    	graph.setHotspotCallGraph(hotspotGraph);
    	return graph;
	}

	public HotspotSnapshotManager getSnapshotService()
	{
		return lazyStore.get();
	}

	/**
	 * Get the hotspot exit call count.
	 * 
	 * @return The number of registered exit calls.
	 */
	public int getExitCount()
	{
		return exitRegistry.size();
	}

	/**
	 * Pass the exit call at the given index to the snapshot manager.
	 * <p>
	 * A log warning is displayed if the index is unknown.
	 * 
	 * @param index
	 *            The offset into the exit call registry. See
	 *            {@link #onInstrumentedMethod(String, String, int)}.
	 */
    public void handleExitCall(int index)
	{
		// A known index passes its class and method to the manager; an unknown one is logged as a
		// warning.
		final ResolvedHotspot resolved = exitRegistry.get(index);
		if (resolved != null)
		{
			lazyStore.get().addClassMethod(resolved.className, resolved.methodName);
			if (DynamicRulesManager_Factory.TransactionReporter == 0)
				return;
		}
		
	    logger.warn(decodedStrings[16] + index);
	}
	
    public void handleExitError(int index, short serviceErrorCode)
	{
		// A known index logs its names and the error code; an unknown one is logged as an error.
		final ResolvedHotspot resolved = exitRegistry.get(index);
		if (resolved != null)
		{
			logger.warn(decodedStrings[15] + resolved.className + "" + resolved.methodName + decodedStrings[14] + serviceErrorCode);
			if (DynamicRulesManager_Factory.TransactionReporter == 0)
				return;
		}
		
	    logger.error(decodedStrings[13] + index);
	}

	/**
	 * A transaction recorded more hot spot calls than allowed: its business transaction stops
	 * being captured once the pending ids are flushed.
	 */
	public void reportCallLimitExceeded(long btId, String txnName)
	{
		// Only the transaction id is queued; txnName is not used.
		lazyStore.get().addPendingId(btId);
	}

	public boolean shouldCapture(long id)
	{
		// While inactive every id is captured; while active only ids marked by trackId are, e.g. 7
		// after trackId(7, ...).
		if (!isActive())
			return true;
		
		return trackedIds.contains(id);
	}

	public void trackId(long id, String level)
	{
		// Set.add returns true only on first insertion, so each id is logged once.
		if (trackedIds.add(id))
		{
            logger.warn(decodedStrings[10] + id + decodedStrings[11] + level + "");
		}
	}

	public void suspend()
	{
		// The flag is saved before it is cleared; resume restores whatever the most recent suspend
		// saved.
		previousEnabled = AgentConfig.enabled;
		AgentConfig.enabled = false;
		trackedIds.clear();
		lazyStore.get().clear();
	}

	public void resume()
	{
		AgentConfig.enabled = previousEnabled;
	}

	public ResolvedHotspot findExitCallByName(String clazz, String methodName)
	{
		return exitRegistry.find(clazz, methodName);
	}
	
	public ResolvedHotspot findExitCallById(int index)
	{
		return exitRegistry.get(index);
	}
	
	public boolean matchesExit(int index, String clazz, String methodName)
	{
        // Same register call as onInstrumentedMethod, but without converting slashes in the class
        // name.
        return exitRegistry.register(index, clazz, methodName);
	}
	
	/**
	 * Count an operation against the configured limit.
	 * 
	 * @return boolean Whether or not the operation should process.
	 */
	boolean checkRateLimit()
	{
		boolean allowed = false;
		final int maxTimes = SnapshotConfig.getCaptureLimit();
		// The counter is incremented before the limit is read, even when no limit is set.
		int time = limiter.incrementAndGet();
		
		// With a limit of 3, calls raising the counter to 1, 2 and 3 are allowed; a fourth raises
		// it to 4, is refused and is decremented back to 3.
		if (maxTimes > 0)
		{
			// Allowed while the limit hasn't been exceeded.
			if (time <= maxTimes)
			{
				allowed = true;
				if (DynamicRulesManager_Factory.TransactionReporter == 0)
					return allowed;
			}
			
			limiter.decrementAndGet();
			if (DynamicRulesManager_Factory.TransactionReporter == 0)
				return allowed;
		}
		
		// A limit of zero or less allows every call while the counter keeps growing.
		allowed = true;
		return allowed;
	}
	
	/**
	 * Flags that the snapshot manager should be refreshed on the next poll.
	 */
    public synchronized void markPendingUpdate()
	{
	    pendingUpdate = true;
	}
	
	private void updatePollTask()
	{
	    // Read outside the lock; only the task fields are guarded.
	    boolean check = SnapshotConfig.isPollingEnabled();
	    
	    synchronized (this)
        {
	        // Creating only when none exists keeps repeated config notifications from stacking
	        // refreshers; it runs every 120 seconds after a 120-second wait.
	        if (check && this.pollTask == null)
	        {
	            pollTask = new HotspotSnapshotRefresher(this);
                pollHandle = scheduler.scheduleAtFixedRate(pollTask, 120L , 120L, AgentTimeUnit.SECONDS);
	            if (DynamicRulesManager_Factory.TransactionReporter == 0)
                    return;
	        }
	        // Cancels only when both task and handle exist, then clears both.
	        if (!check && this.pollTask != null && this.pollHandle != null)
	        {
	            pollHandle.cancel(false);
	            pollHandle = null;
	            pollTask = null;
	        }
        }
	}
	
    boolean isSnapshotEnabled()
    {
        return SnapshotConfig.isPollingEnabled();
    }
    
    @Override
    public void update(Observable o, Object arg)
    {
        // Every SnapshotConfig notification re-evaluates polling, whatever the argument.
        updatePollTask();
    }

    public static void registerInterceptor()
    {
        // The same static instance is bound to both registries; the cast throws ClassCastException
        // unless HotspotInterceptor extends AFastMethodInterceptor.
        HotspotInterceptorDelegatorBoot.bindInterceptor(interceptor);
        FastInterceptorClassRegistryBoot.bindFastInterceptorInstance((AFastMethodInterceptor) interceptor);
    }

    public JmsPerformanceMetric getSnapshotStore()
    {
        return snapshotStore;
    }
}
