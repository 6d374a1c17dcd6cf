/*
 * Mutable holder for a GC count and time together with the time from the previous update; the copy
 * constructor gives readers a stable copy.
 */
package com.fenvetra.ee.agent.appagent.services.gcvisibility;

public class GcSnapshot {

    public long count;
    public long time;
    public long previousTime;

    public GcSnapshot() {
    }

    public GcSnapshot(GcSnapshot src) {

        this.count = src.count;
        this.time = src.time;
        this.previousTime = src.previousTime;
    }

    public synchronized void update(long count, long time) {

        // Must run before time is overwritten: after updates with times 100 then 250, previousTime
        // is 100, time is 250 and getTimeDelta returns 150.
        this.previousTime = this.time;
        this.count = count;
        this.time = time;
    }

    public long getCountDelta() {
        return this.count - this.time;
    }

    public long getCountSincePrevious() {
        return this.count - this.previousTime;
    }

    public long getTimeDelta() {
        return this.time - this.previousTime;
    }
}
