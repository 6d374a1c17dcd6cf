package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotExitCall;

/**
 * The probe of a turbo exit point: it keeps the exit call node resolved at the first call and the
 * snapshot exit call built for it, so later calls are reported without resolving them again.
 */
public interface ExitCallState extends BciPoint {

    ExitCallNode getExitCallNode();

    void setExitCallNode(ExitCallNode exitCallNode);

    SnapshotExitCall getSnapshotExitCall();

    void setSnapshotExitCall(SnapshotExitCall snapshotExitCall);
}
