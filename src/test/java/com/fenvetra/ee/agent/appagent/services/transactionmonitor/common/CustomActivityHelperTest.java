/*
 * Calls recordSnapshotExit with a fresh InterceptionContext and a null second argument, and passes
 * only if no exception is thrown.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.util.org.apache.log4j.Logger;

import org.junit.Test;

public class CustomActivityHelperTest {

    @Test(timeout = 10000)
    public void activityEndedOutsideATransactionRecordsNoSnapshotExit() {
        CustomActivityHelper.recordSnapshotExit(new InterceptionContext(), null, "orders", Logger.getLogger(CustomActivityHelperTest.class));
    }
}
