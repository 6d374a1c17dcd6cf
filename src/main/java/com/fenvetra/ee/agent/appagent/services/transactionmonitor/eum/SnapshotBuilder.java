package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseWriter;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;

/**
 * Builds the end-user-monitoring data of a request, as the agent context hands it out
 * ({@link EndUserMonitoringRecord} is the record of the current thread). The interceptors use the
 * context names (init/clear context, header and footer injection, summary build), which are the
 * record's request, entry point and metadata steps.
 */
public interface SnapshotBuilder {

    void recordRequest(Object request, Object response, RequestAccessor accessor, ResponseWriter writer);

    void onContextInit(EUMConstants.ContextInitType contextInitType);

    void onRequestEnd();

    void onEntryPoint(TransactionEntryPointType entryPoint);

    void onEntryPointDuration(int duration);

    void endCurrentEntryPoint();

    void recordEntryPointErrors();

    void recordSnapshotType(String snapshotType, boolean late);

    void flushSnapshotType();

    void discardCurrentEntryPoint();

    String getName();

    StringBuilder appendMetadata(StringBuilder sb);

    /** The guid of the transaction the data belong to. */
    String getGuid();

    boolean isTraced();

    void markTransaction();

    boolean isTransaction();

    void markError();

    boolean isError();

    boolean isInFilterRequest();

    /** Whether an end-user-monitoring context was started on this thread's request. */
    default boolean hasContext() {
        return isInFilterRequest();
    }

    /** Starts the context of the request an entry of the given kind begins. */
    default void initContext(EUMConstants.ContextInitType contextInitType) {
        onContextInit(contextInitType);
    }

    /** Hands the request and response (and the accessors that read and write them) to the context. */
    default void setRequestResponse(Object request, Object response, RequestAccessor accessor, ResponseWriter writer) {
        recordRequest(request, response, accessor, writer);
    }

    /** Ends the context when its request ends. */
    default void clearContext() {
        onRequestEnd();
    }

    /** The text injected into the page header. */
    default String getHeaderContent() {
        return getName();
    }

    default void onHeaderInjected() {
        markTransaction();
    }

    /** Prepares the footer data before it is appended. */
    default void prepareFooter() {
        endCurrentEntryPoint();
    }

    /** Appends the footer text to the given builder. */
    default void appendFooter(StringBuilder footer) {
        appendMetadata(footer);
    }

    default void onFooterInjected() {
        markError();
    }

    /** Prepares the transaction summary before it is built. */
    default void prepare() {
        endCurrentEntryPoint();
    }

    /** Appends the transaction summary to the given builder (a new one if null) and returns it. */
    default StringBuilder build(StringBuilder sb) {
        return appendMetadata(sb == null ? new StringBuilder() : sb);
    }
}
