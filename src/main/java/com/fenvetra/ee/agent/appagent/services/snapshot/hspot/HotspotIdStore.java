package com.fenvetra.ee.agent.appagent.services.snapshot.hspot;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Simple, thread-safe tracker for Ids.
 */
class HotspotIdStore
{
	final private Set<Long> ids;
	private final ReadWriteLock	idsLock;
	private final Lock			rLock;
	private final Lock			wLock;
	private static final String logPrefix;
	static {
	    char[] cArr = ""
	            .toCharArray();
	    for (int i = 0; cArr.length > i; i++) {
	        int key;
	        switch (i % 5) {
	            case 0:
	                key = 80;
	                break;
	            case 1:
	                key = 7;
	                break;
	            case 2:
	                key = 96;
	                break;
	            case 3:
	                key = 24;
	                break;
	            default:
	                key = 43;
	                break;
	        }
	        cArr[i] = (char) (cArr[i] ^ key);
	    }
	   String str = new String(cArr).intern(); 

	    logPrefix = str;
	}

	/**
	 * Constructor instantiates tracked set and thread locks.
	 */
	HotspotIdStore()
	{
		ids = new HashSet<Long>();
		idsLock = new ReentrantReadWriteLock();
		rLock = idsLock.readLock();
		wLock = idsLock.writeLock();
	}
	
	/**
	 * Track an identifier.
	 * @param id The singular Id. 
	 */
	public void addId(Long id)
	{
		wLock.lock();
		try
		{
			if (containsId(id))
				return;

			ids.add(id);
			HotSpotTracker.logger.info(logPrefix + id + "");
			return;
		}
		finally
		{
			wLock.unlock();
		}
	}

	/**
	 * Bulk add to the tracked set.
	 * 
	 * @param ids
	 *            The Ids to add.
	 */
	public void addAll(Set<Long> ids)
	{
		for (Long id : ids)
		{
			addId(id);
            if (DynamicRulesManager_Factory.TransactionReporter != 0)
                return;
		}
	}

	/**
	 * Naive membership test.
	 * 
	 * @param id
	 *            Singular Id.
	 * @return boolean Whether or not the Id is an element.
	 */
	public boolean containsId(Long id)
	{
		rLock.lock();
		try
		{
			return ids.contains(id);
		}
		finally
		{
			rLock.unlock();
		}
	}

	/**
	 * Retrieve a lightweight snapshot of Ids.
	 * 
	 * @return Set Shallow copy of tracked Ids.
	 */
	public Set<Long> getIds()
	{
		rLock.lock();
		try
		{
			return new HashSet<Long>(ids);
		}
		finally
		{
			rLock.unlock();
		}
	}
}
