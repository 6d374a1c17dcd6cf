package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseWriter;

/**
 * Builds the end-user-monitoring data of a transaction snapshot, as the agent context hands it out.
 */
public interface SnapshotBuilder {

    /** Whether an end-user-monitoring context was started on this thread's request. */
    boolean hasContext();

    /** Starts the context of the request an entry of the given kind begins. */
    void initContext(EUMConstants.ContextInitType contextInitType);

    /** Hands the request and response (and the accessors that read and write them) to the context. */
    void setRequestResponse(Object request, Object response, RequestAccessor accessor, ResponseWriter writer);

    /** Ends the context when its request ends. */
    void clearContext();

    /** The text injected into the page header. */
    String getHeaderContent();

    void onHeaderInjected();

    /** Prepares the footer data before it is appended. */
    void prepareFooter();

    /** Appends the footer text to the given builder. */
    void appendFooter(StringBuilder footer);

    void onFooterInjected();

    /** The guid of the transaction the data belong to. */
    String getGuid();

    /** Prepares the transaction summary before it is built. */
    void prepare();

    /** Appends the transaction summary to the given builder (a new one if null) and returns it. */
    StringBuilder build(StringBuilder sb);
}
