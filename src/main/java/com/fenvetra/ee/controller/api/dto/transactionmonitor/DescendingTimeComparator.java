/*
 * Orders exit calls longest time first.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

import java.util.Comparator;

public class DescendingTimeComparator implements Comparator<SnapshotExitCall> {
    @Override
    public int compare(SnapshotExitCall lhs, SnapshotExitCall rhs) {
        int result = lhs.getTimeTakenInMillis() - rhs.getTimeTakenInMillis();
        // Lhs took less time, so it sorts after rhs: 10 versus 30 gives -20, returning 1.
        if (result < 0) {
            return 1;
        } else {
            return -1;
        }
    }
}
