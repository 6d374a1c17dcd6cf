package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;

import java.util.ArrayList;

import org.junit.Test;

public class TransactionMonitorHelperTest {

    /** A correlation header with caller names but no exit point entries gives no caller to record. */
    @Test(timeout = 10000)
    public void recordsNothingWithoutCallers() {
        TransactionMonitorHelper.recordLastExitPoint(new ArrayList<CallerChainEntry>());
    }
}
