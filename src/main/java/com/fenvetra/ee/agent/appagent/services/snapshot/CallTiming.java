/*
 * Running call count and summed time for one exit call, grown by addTime.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

class CallTiming {
    int count = 0;
    int totalTimeTaken = 0;

    void addTime(int timeTaken) {
        totalTimeTaken += timeTaken;
        count++;
    }
}
