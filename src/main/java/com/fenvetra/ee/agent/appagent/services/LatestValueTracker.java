package com.fenvetra.ee.agent.appagent.services;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Only updates that are newer (as dictated by the timestamp) than the last accepted one
 * are returned. All other updates are discarded.
 *
 */
public class LatestValueTracker<T> implements ValueSource<T> {

	private volatile long lastTimestamp = -1;
    private Lock lock = new ReentrantLock();

	
	@Override
	public List<Timestamped<T>> updateIfNewer(long t, T v) {
		List<Timestamped<T>> list = new ArrayList<Timestamped<T>>(1);
        try{
            lock.lock();
            if (t > lastTimestamp) {
                lastTimestamp = t;
                list.add(new Timestamped<T>(t, v));
            }
        }finally {
            lock.unlock();
        }
		return list;
	}

    public void reset(){
        lastTimestamp = -1;
    }

}
