/*
 * Declares what the non-boot transaction monitor needs from a business transaction object. It is
 * both an InterceptionEvent and a BusinessTransaction, so one object can be passed where either is
 * expected. It adds accessors for the entry point and business transaction types, the matched
 * rules and names, the request and its parameters, the owning interceptor, and completion, skip
 * and servlet state. The two default methods forward to other members of this interface, so
 * implementations only need to write the abstract ones.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.IMatchPointRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;

import java.util.List;
import java.util.Map;

public interface BusinessTransaction2 extends InterceptionEvent, BusinessTransaction {

    TransactionEntryPointType getEntryPointType();

    BusinessTransactionType getBusinessTransactionType();

    void setMatchPoint(IMatchPointRule point, String matchKey);

    StackTraceElement[] getStackTrace();

    void setStackTrace(StackTraceElement[] stack);

    List<IMatchPointRule> getMatchPoints();

    List<String> getMatchNames();

    @Override
    long getTimestamp();

    void setStartTime(long startTimeUnixMs);

    com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor getInterceptor();

    void setInterceptor(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor interceptor);

    boolean isRegistered();

    void setDeferred(boolean deferred);

    boolean isEligible();

    Object getPayload();

    void setPayload(Object payload);

    HttpRequestContext getRequestContext();

    void setRequestContext(HttpRequestContext requestContextWrapper);

    /** The application's request and response objects the business transaction handles. */
    void setRequest(Object request);

    void setResponse(Object response);

    /** Marks the business transaction (its transactions are reported as marked). */
    void setMarked(boolean marked);

    Map<String, String[]> getParameters();

    void setParameters(Map<String, String[]> params);

    Object getTarget();

    void setTarget(Object target);

    InterceptionEvent getEvent();

    void setArgumentData(Object target);

    Object getArgumentData();

    void setEntry(long txnId, InterceptionState state);

    /** Ends the transaction of the state after the timeout unless this business transaction has completed by then. */
    void scheduleTimeout(long timeoutMillis, InterceptionState state);

    boolean isCompleted();

    void setCompleted(boolean completed);

    int getDepth();

    boolean isSkipped();

    void setSkipped(boolean skipped);

    void setServletRule(ServletMatchRule rule);

    ServletMatchRule getServletRule();

    boolean isServlet();

    void setServlet(boolean servlet);

    long getStartTime();

    boolean isPending();

    void setOwner(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitorInterceptor owner);

    void setSnapshotEnabled(boolean enabled);

    /**
     * Returns whatever isCompleted returns, so both names read the same completion state. An
     * implementation that overrides this default as well as isCompleted has to keep the two in
     * step.
     */
    default boolean isComplete() {
        return isCompleted();
    }

    void setCallRecords(List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector> records);

    List<com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode> getExitCalls();

    Object getAffinity();

    boolean isNameGenerated();

    boolean isAsync();

    /**
     * Passes through the result of getRequestContext unchanged, including null. Callers may use
     * either name.
     */
    default HttpRequestContext getHttpRequestContext() {
        return getRequestContext();
    }

    Object getRequest();

    Object getRequestState();

    Map<String, String> getRequestAttributes();

    java.util.Properties getProperties();

    TransactionContext getContext();

    TransactionDescriptor getDescriptor();
}
