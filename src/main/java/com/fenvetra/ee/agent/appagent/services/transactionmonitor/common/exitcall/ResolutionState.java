/*
 * Gathers what one matcher resolved in three mutable containers. The getters hand out the fields
 * themselves, so callers fill and read the same list and maps. The list keeps the exit calls in
 * order, one map pairs each call with its new key, and the other holds the links keyed by a boxed
 * long.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey2;
import com.fenvetra.ee.agent.util.LongBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What a matcher resolved from one controller answer: the exit calls, their new keys and the backend links. */
public class ResolutionState {
    private final List<ExitCallInfo> exitCalls = new ArrayList<ExitCallInfo>();

    /**
     * A plain HashMap, not synchronized, so filling it from several threads needs outside locking.
     */
    private final Map<ExitCallInfo, TransactionKey2> exitCallKeys = new HashMap<ExitCallInfo, TransactionKey2>();

    private final Map<LongBox, BackendLink> links = new HashMap<LongBox, BackendLink>();

    public List<ExitCallInfo> getExitCalls() {
        return this.exitCalls;
    }

    public Map<ExitCallInfo, TransactionKey2> getExitCallKeys() {
        return this.exitCallKeys;
    }

    public Map<LongBox, BackendLink> getLinks() {
        return this.links;
    }

    public String toString() {
        // Prints only the number of exit calls, but prints the links in full.
        return "ResolutionState[calls=" + this.exitCalls.size() + ", links=" + this.links + "]";
    }
}
