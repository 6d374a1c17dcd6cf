package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionIdentity;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;

import java.util.Map;

/**
 * The request an entry point is handling on a thread before (and while) a transaction runs for it:
 * the request/response objects, the match point rules that named it and its parameters.
 */
public interface IRequestContext extends BusinessTransaction2 {

    TransactionIdentity getIdentity();

    void addMatchPointRule(IMatchPointRule matchPointRule, String name);

    Object getRequest();

    void setRequest(Object request);

    void setResponse(Object response);

    void setParameters(Map<String, String[]> parameters);

    void setEntryPointProcessed(boolean entryPointProcessed);

    Thread getThread();

    void setThread(Thread thread);

    /** The thread that created this context; its thread data is cleared when the context leaks. */
    Thread getCreatingThread();

    void setOwnerToken(Object ownerToken);
}
