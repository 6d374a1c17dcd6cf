/*
 * Runs as a periodic sweep over a TimedCache, removing entries whose key timestamp is older than
 * the cache's DEFAULT_COLLECTION_LIMIT. Each run reads the clock once, and when the shared
 * singleIteration flag is set it examines only the first key.
 */
package com.fenvetra.ee.util.collections;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Set;

class ExpiredEntryRemover implements PeriodicTask {
	final TimedCache cache;
	ExpiredEntryRemover(TimedCache cache){ this.cache = cache; }
	public void run() {
		boolean singleIteration = DynamicRulesManager_Factory.singleIteration;
		Set<TimestampedKey> keys = this.cache.entries.keySet();
		long time = System.currentTimeMillis();
		for (TimestampedKey key : keys) {
			// Every key's age is measured against the one time read before the loop; for example,
			// a limit of 1000, a timestamp of 5000 and a time of 6500 give an age of 1500, so that
			// entry is removed.
			if(time - key.timestamp > this.cache.DEFAULT_COLLECTION_LIMIT)this.cache.removeEntry(key.key);
			if(singleIteration)break;
    	}
	}
}
