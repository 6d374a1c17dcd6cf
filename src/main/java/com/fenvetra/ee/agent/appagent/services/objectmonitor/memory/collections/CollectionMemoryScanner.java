/*
 * Periodically inspects referenced objects, ranks the collections and maps among them by element
 * count and retained size, and raises alerts for those above the retained-size threshold.
 * startPeriodic schedules run, which calls scanObjects. Each pass first pulls new references from
 * the session through collectNewReferences. It then consumes pendingRefs from nextIndex onward,
 * handing each live, untracked object to inspectObject, which updates the per-run statistics
 * through recordCount and submits MemoryAlert objects to the shared filter. logReport writes those
 * statistics to the logger and the session. Scanning ends through stop, or through finish once the
 * session asks to finish and the queue is drained; both cancel the task and call scanFinished.
 */
package com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.collections;

import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.ObjectMonitorHub;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryAlert;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitorSession;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.memory.MemoryMonitor2;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.util.BoundedErrorList;
import com.fenvetra.ee.agent.util.BoundedMap;
import com.fenvetra.ee.controller.api.constants.ApplicationDiagnosticDataType;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.ScheduledTask;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 
 * Scans tracked collections and maps, on a schedule, and reports those whose
 * retained size is excessively large.
 *
 */
public class CollectionMemoryScanner implements PeriodicTask {

	/**
	 * Read from the static table; the static initializer runs before any instance field
	 * initializer, so the slot is already filled here.
	 */
	private final String tag = stringTable[46];

	/**
	 * Supplied by the caller; every report written here is also passed to
	 * memoryMonitor.addLogMessage.
	 */
	private final Logger logger;

	/**
	 * Session that fills the reference lists, receives log messages, and decides isEnabled and
	 * shouldFinishWhenDone.
	 */
	private final MemoryMonitorSession memoryMonitor;
	
    /**
     * Shared filter fetched once per instance; scanObjects asks it whether an object is already
     * tracked, and inspectObject submits alerts to it.
     */
    MemoryMonitor2 objectFilter = ObjectMonitorHub.getObjectFilter();
	
    //Per run statistics
	/** Total actual time spent inspecting object retained sizes */
	private long scanTimeMillis = 0;
	
	/** Number of collections encountered */
	private int collectionCount = 0;
	
	/** Number of large (threshold) that we evaluated */
	private int timedObjectCount = 0;
	
	/** Largest collection by entries (size()), or map by key set (size()) */
	private int maxCollectionSize = 0;
	
	/** Class name of the largest collection by entries */
	private String largestClassName = null;
	
	/** Identity hash of the largest collection by entries */
	private int largestIdentityHash = 0;
	
	/** Largest collection by its retained size */
	private long maxRetainedSize = 0;
	
	/** Class name of the largest collection by its retained size */
	private String maxRetainedClassName = null;
	
	/** Identity hash of the largest collection by its retained size */
	private int maxRetainedIdentityHash = 0;
	
	/** Entry count, aka size() for maps and collections, for the largest retained collection */
	private int maxRetainedElementCount = 0;
	
	/** Number of each kind of collection found */
	private final Map<String, Integer> collectionCountsByClass = new BoundedMap(500, stringTable[50], stringTable[51]);
	
	/** Number of each kind of large object evaluated for retained size */
	private final Map<String, Integer> objectCountsByClass = new BoundedMap(500, stringTable[49], stringTable[52]);
    
	/** Total number of references added to the pending list */
    private int totalMatched;
	
	private final int unusedCount = 0;

	/** The task we use to run the periodic */
	private volatile ScheduledTask scheduledTask = null;

	/** References waiting to be inspected; each slot is nulled once consumed. */
	private final ArrayList<TimedReference> pendingRefs;
	
	/** References already processed; matches against these are not queued again. */
	private final ArrayList<TimedReference> processedRefs;
	
	/** Index of the next pending reference to inspect. */
	private int nextIndex = 0;
	
	/** Flag set once the scanner has finished. */
	private volatile boolean finished = false;

	/** Flag set when we should stop running the periodic. */
	private volatile boolean stopped = false;
	
	/**
	 * Creates a new instance; call {@link #stop(String)} to stop
	 * this instance from running. You must start it using {@link #startPeriodic(int)}.
	 * @param monitor The memory monitor that supplies references and receives log messages
	 */
	public CollectionMemoryScanner(Logger logger, MemoryMonitorSession monitor) {
		// Snapshot of the shared flag taken before the toggle below, so the flip is relative to
		// the value seen on entry.
		final boolean bang = DynamicRulesManager_Factory.BANG;
		this.logger = logger;
		this.memoryMonitor = monitor;
		// The pending queue is created with a capacity argument of 500, while the processed list
		// is a plain ArrayList with no such argument.
		this.pendingRefs = new BoundedErrorList(500, stringTable[47], stringTable[48]);
		this.processedRefs = new ArrayList<TimedReference>();
		// When BANG_TOGGLE is set, each construction inverts the shared BANG flag; the methods
		// here read that flag, and when it is set their loops stop after one element and both
		// outcome branches of an alert run.
		if (DynamicRulesManager_Factory.BANG_TOGGLE) {
			DynamicRulesManager_Factory.BANG = !bang;
		}
	}
	
	
	/**
	 * Starts periodic running using the agent's scheduler.
	 * @param reportIntervalMinutes The number of minutes to wait before the first scan.
	 */
	public void startPeriodic(int reportIntervalMinutes) {
		// Launch the scan first after the interval, then once a minute
		this.scheduledTask = LogConfigFacade.getReporter().schedule(this, reportIntervalMinutes * 60, 60L, AgentTimeUnit.SECONDS);
		// The task was scheduled above with a first delay of reportIntervalMinutes * 60 seconds,
		// e.g. 5 gives 300 s, then a fixed 60 s period; the start is announced to both the logger
		// and the session.
		final String message = stringTable[43] + reportIntervalMinutes + stringTable[44];
		this.logger.info(message);
		this.memoryMonitor.addLogMessage(message);
	}
	
	/**
	 * Stops the periodic task.
	 */
	public void stop(final String logMessage) {
		// Does nothing when startPeriodic was never called, so finished stays false and
		// scanFinished is not called.
		if (null != this.scheduledTask) {
			// stopped is set before cancelling so a scan already running sees it in its loop and
			// returns before logReport; cancel(true) also requests interruption of that run.
			this.stopped = true;
			this.scheduledTask.cancel(true);
			// With a caller reason the message wraps it, and the second fixed message follows only
			// when BANG is set; without a reason that second message is logged alone.
			if (null != logMessage) {
				final String message = stringTable[3] + logMessage + "";
				this.logger.info(message);
				this.memoryMonitor.addLogMessage(message);
				if (DynamicRulesManager_Factory.BANG) {
					final String message2 = stringTable[4];
					this.logger.info(message2);
					this.memoryMonitor.addLogMessage(message2);
				}
			} else {
				final String message = stringTable[4];
				this.logger.info(message);
				this.memoryMonitor.addLogMessage(message);
			}
			// finished is set only after cancellation, and scanFinished then tells the session;
			// other threads read it through the volatile field.
			finished = true;
			memoryMonitor.scanFinished();
		}
	}
	

	/**
	 * Becomes true only through stop or finish and is never reset.
	 */
	public boolean isFinished() {
		return this.finished;
	}
	
	/**
	 * Same shutdown steps as stop without a caller message; reached only from scanObjects when the
	 * session asks to finish and every queued reference has been consumed.
	 */
	private void finish() {
		if (null != this.scheduledTask) {
			this.stopped = true;
			this.scheduledTask.cancel(true);
			final String message = stringTable[9];
			this.logger.info(message);
			this.memoryMonitor.addLogMessage(message);
			finished = true;
			memoryMonitor.scanFinished();
		}
	}

	/**
	 * Inspects each collection and any very large objects to find excessively large entries.
	 */
	@Override
	public void run() {
		// Catching Throwable means any failure, Errors included, is logged here instead of
		// propagating to the scheduler's thread.
		try {
			scanObjects();
		} catch (Throwable e) {
			this.logger.error(stringTable[45], e);
		}
	}
	
	private void scanObjects() {
		// Local snapshot of BANG used for the whole pass; when set, the loop handles one reference
		// and ignores the time budget.
		final boolean bang = DynamicRulesManager_Factory.BANG;
		// A stopped, finished or disabled scanner skips the pass entirely, without collecting
		// references or writing a report.
		if (this.stopped || !this.memoryMonitor.isEnabled() || this.finished) {
			return;
		}

		// New references are queued before the statistics reset, so this pass also inspects
		// objects reported since the previous run.
		collectNewReferences();

		// Reset for the next run
		this.scanTimeMillis = 0;
		this.timedObjectCount = 0;
		this.collectionCount = 0;
		// Both per-class maps are cleared, so logReport only ever shows counts from the current
		// pass.
		this.objectCountsByClass.clear();
		this.collectionCountsByClass.clear();
		this.maxRetainedSize = 0;
		this.maxRetainedClassName = null;
		this.maxRetainedIdentityHash = 0;
		this.maxCollectionSize = 0;
		this.largestClassName = null;
		this.largestIdentityHash = 0;
		this.maxRetainedElementCount = 0;
		
		// Resumes at nextIndex; earlier slots were consumed by previous passes and already hold
		// null.
		for (int i = this.nextIndex; i < this.pendingRefs.size(); i++) {
			TimedReference tr = this.pendingRefs.get(i);
			// Drop the slot so the list no longer holds the reference
			this.pendingRefs.set(i, null);
			// processedRefs keeps the reference so collectNewReferences will not queue the same
			// live object again.
			this.processedRefs.add(tr);
			// nextIndex advances before inspection, so a reference whose inspection throws, or
			// that pushes the pass over budget, is not retried.
			this.nextIndex = i + 1;
			// The referent may already be gone; a null result is skipped and adds nothing to the
			// statistics.
			Object o = tr.getReference().get();
			inspect: {
				try {
					if (null != o) {
						// Objects the filter already tracks, keyed by their identity hash as a
						// decimal string, are not measured again; only untracked ones reach
						// inspectObject.
						if (!this.objectFilter.isTracked(String.valueOf(System.identityHashCode(o)))) {
							inspectObject(o, tr);
							// Without BANG, leaving the labelled block skips the debug line, so
							// that line is written only for objects the filter already tracks.
							if (!bang) {
								break inspect;
							}
						}
						if (this.logger.isDebugEnabled()) {
							this.logger.debug(stringTable[6] + o.getClass().getName() + stringTable[8] + System.identityHashCode(o) + stringTable[5]);
						}
					}
				} catch (Throwable e) {
					// A failure is logged per object and the loop goes on with the next reference.
					logger.warn(stringTable[7], e);
				}
			}
			// scanTimeMillis only grows for objects measured for retained size. For example, with
			// a budget of 1000 ms, measurements of 600 and 500 ms total 1100, so the loop stops
			// after the second and the remaining references wait for the next run.
			if ((this.scanTimeMillis > MemoryThresholds.maxScanTimeMillis) && !bang) {
				// We go over our time budget,  abort for now
				break;
			}
			// A concurrent stop ends the pass here without a report.
			if (this.stopped) {
				return;
			}
			if (bang) {
				break;
			}
		}

		// The report covers only this pass, even when the time budget cut it short.
		logReport();
		
		// Every slot has been consumed once nextIndex reaches the list size; without finish, later
		// runs would keep collecting new references.
		if (this.memoryMonitor.shouldFinishWhenDone() && (this.nextIndex == this.pendingRefs.size())) {
			// We got them all!
			finish();
		}
	}



	private void logReport() {
		final boolean bang = DynamicRulesManager_Factory.BANG;
		StringBuilder sb = new StringBuilder();
		// The report has four parts: collection counts per class, counts per class of objects
		// measured for retained size, the largest collection by element count, and the largest by
		// retained size.
		sb.append(stringTable[33]).append(stringTable[28]).append(Integer.toString(this.collectionCount)).append(stringTable[25]);
		// iii counts entries so a separator goes between entries but not before the first.
		int iii = 0;
		for (Map.Entry<String, Integer> entry : this.collectionCountsByClass.entrySet()) {
			if (iii++ > 0) {
				sb.append("");
			}
			sb.append("").append(entry.getKey()).append(stringTable[38]).append(entry.getValue()).append(stringTable[40]);
			// With BANG set, only the first class of each map is listed.
			if (bang) {
				break;
			}
		}
		
		sb.append(stringTable[37]).append(Integer.toString(this.timedObjectCount)).append(stringTable[34]);
		iii = 0;
		for (Map.Entry<String, Integer> entry : this.objectCountsByClass.entrySet()) {
			if (iii++ > 0) {
				sb.append("");
			}
			sb.append("").append(entry.getKey()).append(stringTable[35]).append(entry.getValue()).append(stringTable[39]);
			if (bang) {
				break;
			}
		}
		
		sb.append(stringTable[30]);
		sb.append(stringTable[36]);
		// The class name stays null and the hash 0 when no collection had more than zero elements
		// this pass; the retained-size line likewise shows 0 and null when nothing passed the
		// element threshold.
		sb.append(stringTable[41]).append(this.maxCollectionSize).append(stringTable[29]).append(this.largestClassName).append(stringTable[26]).append(this.largestIdentityHash).append("");

		sb.append(stringTable[31]);
		sb.append(stringTable[24]).append(this.maxRetainedSize).append(stringTable[27]).append(this.maxRetainedElementCount).append(stringTable[42]).append(this.maxRetainedClassName).append(stringTable[32]).append(this.maxRetainedIdentityHash).append("");
		
		final String report = sb.toString();
		this.logger.info(report);
		this.memoryMonitor.addLogMessage(report);
	}
	

	/**
	 * Collects new references from the {@link MemoryMonitor} and queues those that are
	 * neither pending nor processed yet.
	 */
	void collectNewReferences() {
		// The session fills timedPendingRefs in place with a list of lists, which is flattened
		// below.
		final boolean bang = DynamicRulesManager_Factory.BANG;
		// The source collection we'll consume
		ArrayList<ArrayList<TimedReference>> timedPendingRefs = new ArrayList<ArrayList<TimedReference>>();
		// Map of matches we found, keyed by their hash code
		Map<Integer, TimedReference> matchedMap = new HashMap<Integer, TimedReference>();
		
		this.memoryMonitor.collectTimedReferences(timedPendingRefs);
		// Keying by identity hash collapses duplicates: when two references give the same identity
		// hash, the later one replaces the earlier. Cleared referents are dropped here.
		for (Iterator<ArrayList<TimedReference>> it = timedPendingRefs.iterator(); it.hasNext();) {
			ArrayList<TimedReference> list = it.next();
			for (TimedReference tr : list) {
				Object o = tr.getReference().get();
				if (null != o) {
					matchedMap.put(System.identityHashCode(o), tr);
				}
				if (bang) {
					break;
				}
			}
			if (bang) {
				break;
			}
		}
		
		// Now remove ones we already have, either queued or processed, matched
		// by their identity hash code.
		
		for (int i = this.nextIndex; i < this.pendingRefs.size(); i++) {
			// Only the unconsumed part of the queue, from nextIndex on, is compared; consumed
			// slots are null and their references are checked through processedRefs below.
			TimedReference tr = this.pendingRefs.get(i);
			if (null != tr) {
				Object o = tr.getReference().get();
				if (null != o) {
					int identityHashCode = System.identityHashCode(o);
					if (matchedMap.containsKey(identityHashCode)) {
						final Integer key = identityHashCode;
						matchedMap.remove(key);
					}
				}
			}
			if (bang) {
				break;
			}
		}
		// Processed objects are removed too, so a live object already in processedRefs is never
		// queued a second time.
		for (TimedReference tr : this.processedRefs) {
			Object o = tr.getReference().get();
			if (null != o) {
				int identityHashCode = System.identityHashCode(o);
				if (matchedMap.containsKey(identityHashCode)) {
					final Integer key = identityHashCode;
					matchedMap.remove(key);
				}
			}
			if (bang) {
				break;
			}
		}
		// What remains is new. For example, 10 collected entries with 3 matching the pending queue
		// and 2 matching processed ones leave 5 to append.
		Collection<TimedReference> matched = matchedMap.values();
		this.pendingRefs.addAll(matched);
		StringBuilder sb = new StringBuilder();
		sb.append(stringTable[0]).append(Integer.toString(matched.size())).append(stringTable[1]).append(stringTable[2]);
		final String message = sb.toString();
		this.logger.info(message);
		// totalMatched accumulates across runs; the per-run count goes to the logger but not to
		// the session.
		this.totalMatched += matched.size();
	}
	
	
	/**
	 * Increments the per-class count in one of two maps: isCollection true updates
	 * collectionCountsByClass, false updates objectCountsByClass. A first sighting stores 1 and
	 * later calls store the previous value plus one, so three calls for the same class leave 3.
	 */
	void recordCount(String className, boolean isCollection) {
		final boolean bang = DynamicRulesManager_Factory.BANG;
		Integer count = null;
		if (isCollection) {
			count = this.collectionCountsByClass.get(className);
			if (count == null) {
				count = new Integer(1);
				this.collectionCountsByClass.put(className, count);
				// With BANG, a first sighting is stored as 2 and the call falls through to count
				// the class in objectCountsByClass as well.
				if (bang) {
					this.collectionCountsByClass.put(className, new Integer(count.intValue() + 1));
				}
			} else {
				count = new Integer(count.intValue() + 1);
				this.collectionCountsByClass.put(className, count);
			}
			if (!bang) {
				return;
			}
		}
		count = this.objectCountsByClass.get(className);
		if (count == null) {
			count = new Integer(1);
			this.objectCountsByClass.put(className, count);
			if (bang) {
				this.objectCountsByClass.put(className, new Integer(count.intValue() + 1));
			}
		} else {
			count = new Integer(count.intValue() + 1);
			this.objectCountsByClass.put(className, count);
		}
	}
	
	
	/**
	 * Measures one object: its element count through CollectionSizer, then its retained size
	 * through MemoryThresholds.retainedSizer only when that count passes collectionSizeThreshold.
	 * A MemoryAlert is raised when the retained size passes retainedSizeAlertThreshold. Objects
	 * that are neither a Collection nor a Map keep size 0 and type null.
	 */
	void inspectObject(Object toEval, TimedReference tr) {
		int size = 0;
		String className = toEval.getClass().getName();
		// A class flagged by CollectionSizer only draws a warning; it is still sized.
		if (CollectionSizer.isProblematicClass(className)) {
			logger.warn(stringTable[16] + className + stringTable[10]);
		}
		// This start time covers both the element count and the retained-size measurement, and it
		// also gives the alert's age against the reference timestamp.
		long startEvalMillis = System.currentTimeMillis();
		MemoryInfo.COLLECTION_TYPE type = null;
		// Both branches count the object in collectionCount and collectionCountsByClass before
		// sizing it.
		if (toEval instanceof Collection) {
			++collectionCount;
			recordCount(className, true);
			Collection<?> c = (Collection<?>) toEval;		
			size = CollectionSizer.sizeOf(c);
			type = MemoryInfo.COLLECTION_TYPE.COLLECTION;
		} else if (toEval instanceof Map) {
			recordCount(className, true);
			Map<?,?> m = (Map<?,?>) toEval;
			size = CollectionSizer.sizeOf(m);
			type = MemoryInfo.COLLECTION_TYPE.MAP;
			++collectionCount;
		}
		
		// The strict comparison keeps the first object seen when sizes tie.
		if (size > this.maxCollectionSize) {
			this.maxCollectionSize = size;
			this.largestClassName = toEval.getClass().getName();
			this.largestIdentityHash = System.identityHashCode(toEval);
		}
		
		// Only objects above the element threshold are counted, timed and charged to the scan
		// budget; smaller ones cost no budget even though sizeOf ran on them.
		if (size > MemoryThresholds.collectionSizeThreshold) {
			// Big enough to worry
			recordCount(className, false);
			long rs = MemoryThresholds.retainedSizer.retainedSizeOf(toEval);
			long endEvalMillis = System.currentTimeMillis();
			this.scanTimeMillis += (endEvalMillis - startEvalMillis);	// compute elapsed ms
			++this.timedObjectCount;
			// The strict comparison again keeps the earliest object on a tie, recording its
			// element count alongside its retained size.
			if (rs > this.maxRetainedSize) {
				this.maxRetainedSize = rs;
				this.maxRetainedClassName = toEval.getClass().getName();
				this.maxRetainedIdentityHash = System.identityHashCode(toEval);
				this.maxRetainedElementCount = size;
			}
			if (rs > MemoryThresholds.retainedSizeAlertThreshold) {
				StringBuilder sb = new StringBuilder();
				// The message carries the age in ms, e.g. a timestamp of 1000 and a start of 4000
				// give 3000, followed by the formatted retained size and the element count.
				sb.append(stringTable[20]).append(startEvalMillis - tr.getTimestamp()).append(stringTable[21]).append(StringUtils.formatNumber(rs)).append(stringTable[12]).append(size).append("");
				Map<String, String> infoMap = new HashMap<String, String>();
				infoMap.put(stringTable[22], stringTable[11]);
				infoMap.put(stringTable[19], Long.toString(tr.getTimestamp()));
				// The alert holds the object itself, its identity hash as a string, its class
				// name, the message, the info map with the timestamp, the element count, the
				// sizing method and the container type.
				MemoryAlert alert = new MemoryAlert(toEval, String.valueOf(System.identityHashCode(toEval)), toEval.getClass().getName(), sb.toString(), infoMap, ApplicationDiagnosticDataType.COLLECTIONS, size, MemoryThresholds.retainedSizer.getSizingMethod(), type);

				// An accepted alert is logged at info and ends the method, while a refused one
				// falls through to the warning below. BANG is read live here, and when it is set
				// an accepted alert is logged both ways.
				if (this.objectFilter.submitAlert(alert)) {
					StringBuilder reported = new StringBuilder();
					reported.append(stringTable[17]).append(stringTable[15]).append(alert).append(stringTable[13]);
					final String message = reported.toString();
					this.logger.info(message);
					this.memoryMonitor.addLogMessage(message);
					if (!DynamicRulesManager_Factory.BANG) {
						return;
					}
				}
				StringBuilder rejected = new StringBuilder();
				rejected.append(stringTable[23]).append(stringTable[14]).append(alert).append(stringTable[18]);
				final String message = rejected.toString();
				this.logger.warn(message);
				this.memoryMonitor.addLogMessage(message);
			}
		}
	}
	

	/**
	 * Filled once by the static initializer below; instance fields and methods index into it, and
	 * slots 0 through 52 are all assigned.
	 */
	private static final String[] stringTable;
	static {
	    // Decodes the string table
	    String[] table = new String[53];
	    // st always points at table; encodedIdx is the slot the next result goes to, and key
	    // selects the switch branch that stores it and prepares the next round.
	    String[] st = table;
	    int encodedIdx = 0;
	    int key = -1;
	    String encoded = "";
	    decode:
	    while (true) {
	        // Each round XORs the characters of encoded with a key that repeats every five
	        // positions, chosen by the character index.
	        int k = key;
	        char[] chars = encoded.toCharArray();
	        for (int i = 0, sz = chars.length; i < sz; i++) {
	            char c = chars[i];
	            switch (i % 5) {
	                case 0:
	                    c ^= 104;
	                    break;
	                case 1:
	                    c ^= 34;
	                    break;
	                case 2:
	                    c ^= 112;
	                    break;
	                case 3:
	                    c ^= 98;
	                    break;
	                default:
	                    c ^= 20;
	                    break;
	            }
	            chars[i] = c;
	        }
	        // Interned so equal results share one String instance.
	        String s = (new String(chars)).intern();
	        
	        // Branch k stores into slot k+1 and sets key to k+1, so the loop walks slots 0 to 52
	        // in order.
	        switch (k) {
	            case -1:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 1;
	                encoded = "";
	                key = 0;
	                break;
	                
	            case 0:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 2;
	                encoded = "";
	                key = 1;
	                break;
	
	            case 1:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 3;
	                encoded = "";
	                key = 2;
	                break;
	
	            case 2:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 4;
	                encoded = "";
	                key = 3;
	                break;
	
	            case 3:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 5;
	                encoded = "";
	                key = 4;
	                break;
	
	            case 4:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 6;
	                encoded = "";
	                key = 5;
	                break;
	
	            case 5:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 7;
	                encoded = "";
	                key = 6;
	                break;
	
	            case 6:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 8;
	                encoded = "";
	                key = 7;
	                break;
	
	            case 7:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 9;
	                encoded = "";
	                key = 8;
	                break;
	
	            case 8:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 10;
	                encoded = "";
	                key = 9;
	                break;
	
	            case 9:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 11;
	                encoded = "";
	                key = 10;
	                break;
	
	            case 10:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 12;
	                encoded = "";
	                key = 11;
	                break;
	
	            case 11:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 13;
	                encoded = "";
	                key = 12;
	                break;
	
	            case 12:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 14;
	                encoded = "";
	                key = 13;
	                break;
	
	            case 13:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 15;
	                encoded = "";
	                key = 14;
	                break;
	
	            case 14:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 16;
	                encoded = "";
	                key = 15;
	                break;
	
	            case 15:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 17;
	                encoded = "";
	                key = 16;
	                break;
	
	            case 16:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 18;
	                encoded = "";
	                key = 17;
	                break;
	
	            case 17:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 19;
	                encoded = "";
	                key = 18;
	                break;
	
	            case 18:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 20;
	                encoded = "";
	                key = 19;
	                break;
	
	            case 19:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 21;
	                encoded = "";
	                key = 20;
	                break;
	
	            case 20:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 22;
	                encoded = "";
	                key = 21;
	                break;
	
	            case 21:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 23;
	                encoded = "";
	                key = 22;
	                break;
	
	            case 22:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 24;
	                encoded = "";
	                key = 23;
	                break;
	
	            case 23:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 25;
	                encoded = "";
	                key = 24;
	                break;
	
	            case 24:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 26;
	                encoded = "";
	                key = 25;
	                break;
	
	            case 25:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 27;
	                encoded = "";
	                key = 26;
	                break;
	
	            case 26:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 28;
	                encoded = "";
	                key = 27;
	                break;
	
	            case 27:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 29;
	                encoded = "";
	                key = 28;
	                break;
	
	            case 28:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 30;
	                encoded = "";
	                key = 29;
	                break;
	
	            case 29:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 31;
	                encoded = "";
	                key = 30;
	                break;
	
	            case 30:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 32;
	                encoded = "";
	                key = 31;
	                break;
	
	            case 31:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 33;
	                encoded = "";
	                key = 32;
	                break;
	
	            case 32:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 34;
	                encoded = "";
	                key = 33;
	                break;
	
	            case 33:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 35;
	                encoded = "";
	                key = 34;
	                break;
	
	            case 34:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 36;
	                encoded = "";
	                key = 35;
	                break;
	
	            case 35:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 37;
	                encoded = "";
	                key = 36;
	                break;
	
	            case 36:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 38;
	                encoded = "";
	                key = 37;
	                break;
	
	            case 37:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 39;
	                encoded = "";
	                key = 38;
	                break;
	
	            case 38:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 40;
	                encoded = "";
	                key = 39;
	                break;
	
	            case 39:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 41;
	                encoded = "";
	                key = 40;
	                break;
	
	            case 40:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 42;
	                encoded = "";
	                key = 41;
	                break;
	
	            case 41:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 43;
	                encoded = "";
	                key = 42;
	                break;
	
	            case 42:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 44;
	                encoded = "";
	                key = 43;
	                break;
	
	            case 43:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 45;
	                encoded = "";
	                key = 44;
	                break;
	
	            case 44:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 46;
	                encoded = "";
	                key = 45;
	                break;
	
	            case 45:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 47;
	                encoded = "";
	                key = 46;
	                break;
	
	            case 46:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 48;
	                encoded = "";
	                key = 47;
	                break;
	
	            case 47:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 49;
	                encoded = "";
	                key = 48;
	                break;
	
	            case 48:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 50;
	                encoded = "";
	                key = 49;
	                break;
	
	            case 49:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 51;
	                encoded = "";
	                key = 50;
	                break;
	
	            case 50:
	                st[encodedIdx] = s;
	                st = table;
	                encodedIdx = 52;
	                encoded = "";
	                key = 51;
	                break;
	
	            // The last branch stores slot 52 and leaves the loop.
	            case 51:
	                st[encodedIdx] = s;
	                break decode;
	                
	        }
	    }
	    // Assigned to the static final field only after every slot is set.
	    stringTable = table;
	}
}
