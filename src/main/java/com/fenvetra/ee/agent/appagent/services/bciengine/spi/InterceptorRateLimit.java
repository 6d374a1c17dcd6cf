package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Lets an interceptor act at most maxCount times in each sample interval (milliseconds).
 */
public class InterceptorRateLimit {
    private volatile int maxCount;
    private volatile int sampleInterval;
    private long windowStart;
    private int count;

    public InterceptorRateLimit(int maxCount, int sampleInterval) {
        this.maxCount = maxCount;
        this.sampleInterval = sampleInterval;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setSampleInterval(int sampleInterval) {
        this.sampleInterval = sampleInterval;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getSampleInterval() {
        return sampleInterval;
    }

    /** @return true if one more invocation is allowed in the current interval */
    public synchronized boolean tryAcquire() {
        long now = System.currentTimeMillis();
        if (now - windowStart >= sampleInterval) {
            windowStart = now;
            count = 0;
        }
        if (count >= maxCount) {
            return false;
        }
        count++;
        return true;
    }
}
