/*
 * Tracks a bounded set of activity traces keyed by their config. It starts instrumentation for
 * each new target through an ActivityTraceManager, and when instrumented code reports a hit it
 * records the caller's stack and transaction id into that trace's CallCounter. Three concurrent
 * maps share the state: activeTraces holds the counter for each running config, targetsById maps a
 * target id back to its config for annotateTrace, and completedStatuses collects per-trace
 * outcomes until drainCompletedStatuses hands them over. The constructor schedules two 60-second
 * periodic tasks, one for expiry and one that zeroes the stack-capture counter, and both reach
 * private state through the static accessors at the end.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.jmxservice.MemoryPoolMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.CacheMethodMonitor;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.instancecount.InstanceCounter;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.controller.api.constants.AppAgentOperationStatus;
import com.fenvetra.ee.controller.api.dto.ActivityTraceConfig;
import com.fenvetra.ee.controller.api.dto.ActivityTraceTargetType;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.TaskScheduler;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
* Maintains activity traces.
*/
public class ActivityTraceManager2 {

	private static final String[] strings;

	/**
	 * Fills strings once at class load, before any instance field initializer runs, so the logger
	 * name at strings[0] and every message index already hold their final values.
	 */
	static
	{
		String[] encoded = { "", "", "", "", "", "", "", "", "", "", "", "", "", "", "" };
		strings = new String[encoded.length];
		for (int i = 0; i < encoded.length; i++)
		{
			strings[i] = decode(encoded[i]);
		}
	}

	/**
	 * Decodes an entry of the obfuscated string table.
	 */
	private static String decode(String value)
	{
		// Each character is XORed with one of five keys chosen by its position modulo 5, so
		// positions 0, 5 and 10 share a key; the result is interned, so equal entries share one
		// instance.
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int mask;
			switch (i % 5)
			{
				case 0:
					mask = 107;
					break;
				case 1:
					mask = 23;
					break;
				case 2:
					mask = 15;
					break;
				case 3:
					mask = 98;
					break;
				default:
					mask = 34;
					break;
			}
			chars[i] = (char) (chars[i] ^ mask);
		}
		return new String(chars).intern();
	}

	private final Logger log = Logger.getLogger(strings[0]);

	/**
	 * Active traces.
	 */
	private Map<ActivityTraceConfig, CallCounter> activeTraces = new ConcurrentHashMap<ActivityTraceConfig, CallCounter>();

	/**
	 * Target id -> traceconfig.
	 */
	private Map<Long, ActivityTraceConfig> targetsById = new ConcurrentHashMap<Long, ActivityTraceConfig>();

	/**
	 * Completed trace id -> OperationStatus
	 */
	private Map<Long, AppAgentOperationStatus> completedStatuses = new ConcurrentHashMap<Long, AppAgentOperationStatus>();

	private final long defaultTraceId = 1;

	private final long defaultSpanId = 1;

	private com.fenvetra.ee.util.spi.ScheduledTask cleanupTask;

	private EventSink agentServices;

	private com.fenvetra.ee.events.EventServiceLocator eventService = com.fenvetra.ee.events.EventServiceLocator.getInstance();

	/**
	 * Volatile so that scheduled tasks reading it through isSuspended see changes made by
	 * suspendAll and resume without locking; only resume sets it back to false.
	 */
	private volatile boolean suspended = false;

	private ActivityTraceManager traceWriter;

	/**
	 * Counts stack captures in the current period; annotateTrace stops capturing at
	 * MAX_LOOKUPS_PER_MINUTE and ResetCounterTask sets it back to zero every 60 seconds.
	 */
	private AtomicInteger lookupCount = new AtomicInteger(0);
	
	private static final int MAX_LOOKUPS_PER_MINUTE = 50;

	private com.fenvetra.ee.util.spi.ScheduledTask counterResetTask;

	private LogWrapper logWrapper;

	public ActivityTraceManager2(TaskScheduler taskScheduler, EventSink eventSink,
	                             InstanceCounter instanceCounter, MemoryMonitor2 memoryMonitor,
	                             CacheMethodMonitor cacheMethodMonitor, InstrumentationContext instrumentationContext)
	{
		logWrapper = new LogWrapper(log);
		// Both tasks first run 60 seconds after construction and then every 60 seconds; the expiry
		// task receives this manager so it can use the static accessors.
		cleanupTask = taskScheduler.schedule(new ActivityTraceExpiryTask(this, null), 60L, 60L, AgentTimeUnit.SECONDS);

		agentServices = eventSink;
		traceWriter = new ActivityTraceManager(instrumentationContext, cacheMethodMonitor);
		counterResetTask = taskScheduler.schedule(new ResetCounterTask(this), 60L, 60L, AgentTimeUnit.SECONDS);
	}



	/**
	 * Start tracing the given targets.
	 * <P>
	 * If the agent is already running the maximum number of traces, the new targets are cancelled.
	 *
	 * @param targets target -> maximum count
	 */
	public void addTraces(Map<ActivityTraceConfig, Integer> targets)
	{
		// Returns before starting any trace when the memory pool monitor does not report its
		// threshold as exceeded; the message is both logged and posted as an event.
		MemoryPoolMonitor threshold = MemoryPoolMonitor.getInstance();
		if (!threshold.isThresholdExceeded())
		{
			String message = threshold.getTrackerSetting(strings[13]);
			log.warn(message);
			threshold.postEvent(message);
			return;
		}

		/*
		 * Now start tracing the call-graphs.
		 */

		if (isTooManyTraces())
		{
			// The whole batch is rejected once the active count reaches the small pool count; for
			// example, with a count of 5 and 5 traces running, every target with a real id is
			// marked CANCELLED and none is started.
			log.warn(strings[12] + MonitorConstants.getSmallPoolCount() + strings[3]);
			for (ActivityTraceConfig config : targets.keySet())
			{
				// An id of -1 marks a cancellation request, which gets no status entry.
				if (config.getId() == -1L)
				{
					//Its a cancellation event. Ignore.
					continue;
				}
				completedStatuses.put(config.getId(), AppAgentOperationStatus.CANCELLED);
				log.warn(strings[14] + config + strings[8]);
			}
			return;
		}
		for (ActivityTraceConfig config : targets.keySet())
		{
			if (log.isDebugEnabled())
			{
				log.debug(strings[11] + config.getClassName() + strings[10] + config + "");
			}

			// A target already in targetsById is not traced twice; a request with a real id is
			// answered FAILED, which the controller sees through drainCompletedStatuses.
			if (targetsById.containsKey(config.getTargetId()))
			{
				/*
				 * already tracing the call-graph. ignore things.
				 */
				if (config.getId() != -1L)
				{
					completedStatuses.put(config.getId(), AppAgentOperationStatus.FAILED);
				}

				// For a target id other than -1 the duplicate is only logged at debug; for -1 the
				// config already stored under -1 is named in a warning.
				if (config.getTargetId() != -1L)
				{
					log.debug(strings[9] + config + "");
					continue;
				} else
				{
					ActivityTraceConfig oldConfig = targetsById.get(config.getTargetId());
					if (oldConfig != null)
					{
						log.warn(strings[2] + oldConfig.getClassName() + "" + oldConfig.getMethodName() + strings[4]);
					}
					continue;
				}

			}

			String className = config.getClassName();
			// The map value is the maximum count for this target and is auto-unboxed, then handed
			// to the new CallCounter with the current wall-clock time.
			int maxLength = targets.get(config); 

			CallCounter newRule = new CallCounter(config, maxLength, System.currentTimeMillis());

			// Instrumentation starts before the config enters the maps, so a hit arriving in
			// between finds no entry in targetsById and annotateTrace ignores it.
			traceWriter.startTracing(className, config.getMethodName(), config.getTargetType(), config.getTargetId());
			FastInterceptorClassRegistryBoot.incrementActivityTracesThatAreRunning(1);

			activeTraces.put(config, newRule);
			// Stored under its target id because annotateTrace receives only that id and must find
			// the config, then its counter.
			targetsById.put(config.getTargetId(), config);

			log.info(strings[6] + config + strings[7] + Integer.toString(maxLength) + strings[5]);

		}
	}

	/**
	 * Returns the collected operation statuses and clears them.
	 */
	public Map<Long, AppAgentOperationStatus> drainCompletedStatuses()
	{
		// Copies, then clears, so the caller owns the returned HashMap and the next call returns
		// only statuses added afterwards.
		Map<Long, AppAgentOperationStatus> temp = new HashMap<Long, AppAgentOperationStatus>();
		temp.putAll(completedStatuses);
		completedStatuses.clear();
		return temp;
	}

	/**
	 * cancel all traces related to accessors.
	 */
	public void cancelAccessorTraces()
	{
		// Removing entries while iterating a ConcurrentHashMap key set is allowed; its iterator
		// does not throw ConcurrentModificationException.
		for (ActivityTraceConfig config : activeTraces.keySet())
		{
			// Map-put and collection-add accessor targets are cancelled together, and the writer's
			// class rules are cleared afterwards even when no config matched.
			if ((config.getTargetType() == ActivityTraceTargetType.MAP_PUT_ACCESSOR) ||
			    (config.getTargetType() == ActivityTraceTargetType.COLLECTION_ADD_ACCESSOR))
			{
				completedStatuses.put(config.getId(), AppAgentOperationStatus.CANCELLED);
				activeTraces.remove(config);
				targetsById.remove(config.getTargetId());
			}
		}
		traceWriter.clearClassRules();
	}

	/**
	 * cancel all traces related to constructors.
	 */
	public void cancelConstructorTraces()
	{
		for (ActivityTraceConfig config : activeTraces.keySet())
		{
			if ((config.getTargetType() == ActivityTraceTargetType.CONSTRUCTOR_ACCESSOR))
			{
				completedStatuses.put(config.getId(), AppAgentOperationStatus.CANCELLED);
				activeTraces.remove(config);
				targetsById.remove(config.getTargetId());
			}
		}
		// Instance-count rules are cleared after the loop whether or not any constructor trace was
		// running.
		traceWriter.clearInstanceCountRules();
	}

	/**
	 * cancel all traces related to caches.
	 */
	public void cancelCacheTraces()
	{
		// Collects the target ids of removed cache traces so the writer drops memory tracking for
		// exactly those targets in one call.
		Set<Long> classesToRemove = new HashSet<Long>();
		for (ActivityTraceConfig config : activeTraces.keySet())
		{
			if (config.getTargetType() == ActivityTraceTargetType.CACHE_ACCESSOR)
			{
				completedStatuses.put(config.getId(), AppAgentOperationStatus.CANCELLED);
				activeTraces.remove(config);
				targetsById.remove(config.getTargetId());
				classesToRemove.add(config.getTargetId());
			}
		}
		traceWriter.removeMemoryTracking(classesToRemove);
	}

	/**
	 * Records the caller stack for the trace of the given target, within the per-minute limit.
	 *
	 * @param customRuleId
	 */
	public void annotateTrace( long customRuleId)
	{
		// With no running traces, the method returns before any map lookup.
		if( activeTraces.size() == 0 )
		{
			return;
		}
		// The config is null when the id belongs to no running trace, for example after a cancel
		// or suspendAll; it is still logged at trace level.
		ActivityTraceConfig config = targetsById.get(customRuleId);
		if (log.isTraceEnabled())
		{
			log.trace(strings[1] + config + "");
		}

		if (config != null)
		{
			CallCounter rules = activeTraces.get(config);
			if( rules != null )
			{
				// Limits stack captures per reset period; for example, after the 50th capture
				// within a minute, later hits record nothing, not even the transaction id, until
				// ResetCounterTask zeroes the counter.
				if ( lookupCount.get() < MAX_LOOKUPS_PER_MINUTE )
				{

					String message = com.fenvetra.ee.agent.util.ThreadDumps.captureCallerStack( MonitorConstants.defaultPoolSize);
					// The counter grows even when the captured stack is empty, so empty captures
					// also use up the budget.
					lookupCount.incrementAndGet();
					if (!StringUtils.isEmpty(message))
					{
						rules.recordCount(message, logWrapper);
					}
					attachTransactionId(rules);
				}
			}
		}
	}


	/**
	 * Records the id of the current thread's transaction on the given counter; nothing is recorded
	 * when the thread has no transaction context, or its context is null or has no id.
	 */
	public void attachTransactionId(CallCounter callCounter)
	{
		AgentContext agentContext = AgentContext.getInstance();
		TransactionContext2 t = agentContext.getCurrentTransactionContext();
		if( null == t )
		{
			return;
		}
		TransactionContext tc = t.getTransactionContext();

		if (tc != null && tc.hasId())
		{
			callCounter.recordPath(String.valueOf(tc.getId()));
		}
	}

	private boolean isTooManyTraces()
	{
		return (activeTraces.size() >= MonitorConstants.getSmallPoolCount());
	}

	/**
	 * Cancels all running traces and stops accepting their results.
	 */
	public void suspendAll()
	{
		suspended = true;

		// The writer gets the active configs before the maps are cleared below, while the key set
		// still holds every running trace.
		traceWriter.applyTargets(activeTraces.keySet());

		for (ActivityTraceConfig config : activeTraces.keySet())
		{

			// Each running trace is reported CANCELLED before the maps are emptied, so
			// drainCompletedStatuses still accounts for it.
			completedStatuses.put(config.getId(), AppAgentOperationStatus.CANCELLED);
		}

		activeTraces.clear();
		targetsById.clear();
	}

	public void resume()
	{
		suspended = false;
	}

	/*
	 * Accessors used by the scheduled tasks.
	 */

	static AtomicInteger getLookupCount(ActivityTraceManager2 manager)
	{
		// The static accessors return the manager's live fields rather than copies, so a task
		// changing them changes the manager's state.
		return manager.lookupCount;
	}

	static Logger getLog(ActivityTraceManager2 manager)
	{
		return manager.log;
	}

	static com.fenvetra.ee.events.EventServiceLocator getEventService(ActivityTraceManager2 manager)
	{
		return manager.eventService;
	}

	static EventSink getAgentServices(ActivityTraceManager2 manager)
	{
		return manager.agentServices;
	}

	static boolean isSuspended(ActivityTraceManager2 manager)
	{
		return manager.suspended;
	}

	static Map<ActivityTraceConfig, CallCounter> getActiveTraces(ActivityTraceManager2 manager)
	{
		return manager.activeTraces;
	}

	static Map<Long, ActivityTraceConfig> getTargetsById(ActivityTraceManager2 manager)
	{
		return manager.targetsById;
	}

	static ActivityTraceManager getTraceWriter(ActivityTraceManager2 manager)
	{
		return manager.traceWriter;
	}

	static Map<Long, AppAgentOperationStatus> getCompletedStatuses(ActivityTraceManager2 manager)
	{
		return manager.completedStatuses;
	}

}
