package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * The live mode session: while it runs, it records the entry point calls of the kinds it is enabled for.
 */
public interface LiveModeRecorder {

    boolean isEnabledFor(TransactionEntryPointType entryPointType);

    /**
     * Records one entry point call.
     *
     * @return true when the call was recorded
     */
    boolean record(Object targetObject, Object[] methodParams, TransactionEntryPointType entryPointType,
                   SwitchableRule entryContext, EntryPointContext processor, int classHashCode);
}
