/*
 * Orders exit calls slowest first by subtracting the first call's time from the second's, so a 50
 * ms call sorts before a 20 ms call.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot;

import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

import java.util.Comparator;

final class TimeComparator implements Comparator<SnapshotExitCall> {

    @Override
    public int compare(SnapshotExitCall exitCall, SnapshotExitCall exitCall1) {
        return exitCall1.getTimeTakenInMillis() - exitCall.getTimeTakenInMillis();
    }
}
