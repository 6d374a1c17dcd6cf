/*
 * Counts calls per class name and per path for one reporting window tied to an
 * ActivityTraceConfig. Both tallies live in concurrent maps of AtomicInteger so several threads
 * can record at once. recordCount adds to the name tally but stops admitting new names once the
 * map reaches MonitorConstants.getLargePoolCount() entries, and then marks the counter overflowed;
 * recordPath has no such cap. getCountPairs and getPathCountPairs turn the maps into NameValuePair
 * arrays, and callers can read or reset the overflow flag.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.controller.api.dto.ActivityTraceConfig;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

public class CallCounter {
    /**
     * Keys are the class names passed to recordCount; getCountsByName hands out this same map, not
     * a copy.
     */
    private ConcurrentMap<String, AtomicInteger> countsByName;
    private ActivityTraceConfig report;
	private int maxEntries;
    private long windowStart;

    // flag set once the map of counts by name has reached its size limit
    private boolean overflowed = false;

    /**
     * Filled by recordPath and, unlike countsByName, never capped in size.
     */
    private ConcurrentMap<String, AtomicInteger> pathCounts;

    // log message text, kept XOR-encoded and decoded when the class is loaded
    private static final String[] messages = {decode(""), decode(""), decode(""), decode("")};

    /**
     * Each character is XORed with one of five fixed keys picked by its index modulo 5, so the key
     * pattern repeats every five characters; the result is interned.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 109;
                    break;
                case 2:
                    key = 92;
                    break;
                case 3:
                    key = 108;
                    break;
                default:
                    key = 113;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
	
	public CallCounter(ActivityTraceConfig report, int maxEntries, long windowStart) {
        countsByName = new ConcurrentHashMap<String, AtomicInteger>();
        pathCounts = new ConcurrentHashMap<String, AtomicInteger>();
		this.report = report;
		this.maxEntries = maxEntries;
        this.windowStart = windowStart;
    }

 	public ActivityTraceConfig getReport() {
 		return report;
 	}

 	public int getMaxEntries() {
 		return maxEntries;
 	}

 	public long getWindowStart() {
 	    return windowStart;
 	}

 	public Map<String, AtomicInteger> getCountsByName() {
 		return countsByName;
 	}

 	public Map<String, AtomicInteger> getPathCounts() {
        return pathCounts;
    }

    public NameValuePair[] getCountPairs(){
        // The size is only a capacity hint; names added while iterating may or may not appear,
        // since ConcurrentHashMap iteration is weakly consistent. An empty map yields an empty
        // array.
        List<NameValuePair> out = new ArrayList<NameValuePair>(countsByName.size());
        for(Map.Entry<String, AtomicInteger> entry : countsByName.entrySet()) {
            out.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        return out.toArray(new NameValuePair[0]);
    }
 	
    public NameValuePair[] getPathCountPairs() {
        List<NameValuePair> out = new ArrayList<NameValuePair>(pathCounts.size());
        for(Map.Entry<String, AtomicInteger> entry : pathCounts.entrySet()) {
            out.add(new NameValuePair(entry.getKey(), entry.getValue()));
        }
        return out.toArray(new NameValuePair[0]);
	}

    /**
     * Example with a limit of 3 and names A and B already present: a first call for C adds it with
     * count 1, then the check below sees 3 entries and sets overflowed; a later first call for D
     * sees size 3, records nothing, and overflowed is set again.
     */
    public void recordCount(String className, Logger2 logger) {
    	AtomicInteger count = countsByName.get(className);
    	if (null == count) {
            //have we reached max pool count
    		if(countsByName.size() < MonitorConstants.getLargePoolCount()) {
                //potential race condition making this stat not 100% accurate
                if (logger.isTraceEnabled()) {
                    logger.trace(messages[0] + className + messages[1] + report + "");
                }
                // putIfAbsent settles which counter is kept when two threads add the same name at
                // once; the thread that loses uses the stored one, so neither increment is lost.
                AtomicInteger existing = countsByName.putIfAbsent(className, new AtomicInteger(0));
                if(existing != null) {
                    count = existing;
                } else {
                    count = countsByName.get(className);
                }
                count.getAndIncrement();
    		}
    	} else {
    		count.getAndIncrement();
        }

        // check the limit again after the update
    	if (countsByName.size() >= MonitorConstants.getLargePoolCount()) {
            if (logger.isDebugEnabled()) {
                logger.debug(messages[3] + report + messages[2]);
            }
            // Stays true until setOverflowed(false) is called; recordCount never clears it.
            overflowed=true;
    	}
    }

    public void recordPath(String path) {
        AtomicInteger count = pathCounts.get(path);
        if( count==null ) {
            // Same putIfAbsent pattern as recordCount; the counter starts at 0, so the first call
            // for a path leaves it at 1.
            AtomicInteger existing = pathCounts.putIfAbsent(path, new AtomicInteger(0));
            if(existing!=null) {
                count = existing;
            } else {
                count = pathCounts.get(path);
            }
        }
        count.incrementAndGet();
    }

    public boolean isOverflowed() {
        return overflowed;
    }

    public void setOverflowed(boolean overflowed) {
        this.overflowed = overflowed;
    }

}
