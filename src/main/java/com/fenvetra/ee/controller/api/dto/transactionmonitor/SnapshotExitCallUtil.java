/*
 * Static helpers: forwards hasNestedAsyncCalls for a SnapshotExitCall and returns
 * Integer.MAX_VALUE and Integer.MIN_VALUE.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor;

public class SnapshotExitCallUtil {

    public static boolean hasNestedAsync(SnapshotExitCall sec) {
        return sec.hasNestedAsyncCalls();
    }
    
    public static int maxInt() {
        return Integer.MAX_VALUE;
    }

    public static int minInt() {
        return Integer.MIN_VALUE;
    }

}
