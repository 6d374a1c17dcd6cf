/*
 * Keeps the per-request state of one transaction in the agent proxy: ids, sampling, failure and
 * duration values, the snapshot policy and the last built BT info response. recordSnapshot turns
 * that state into a snapshot session when the policy matches. It fills the session with the call
 * graph, time spent, segment collector and metadata, then marks the state as reported.
 * TransactionStateRegistry reads the sampled, reported and deferred flags through the static
 * accessors to drive the snapshot manager. The static initializer fills the messages table used
 * for metadata keys and log text and reads the assertion setting.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.PHPAgentProtobufs$BTInfoResponse;
import appdynamics.pb.PHPAgentProtobufs$BTInfoResponse$Builder;
import appdynamics.pb.PHPAgentProtobufs$ProcessCallGraphRequest;

import com.appdynamics.ee.agent.proxy.kernel.AgentProxyHooks;
import com.fenvetra.ee.agent.appagent.services.snapshot.ExitCallHolder;
import com.fenvetra.ee.agent.appagent.services.snapshot.SerialMeta;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotSession;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.RequestSegmentCollector;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.CallGraph;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.SnapshotPolicy;
import com.fenvetra.classpath.util.EnumUtils;

public class TransactionState
{
    private long transactionId;
    private long requestId;
    /**
     * Set only at the end of recordSnapshot after a session was created; reportState stops setting
     * deep collection once it is true.
     */
    private boolean reported;
    private boolean sampled;
    private boolean enabled;
    /**
     * Starts as SerialMeta.NONE rather than null; createSnapshotEntry logs null as an error, and
     * only a matched policy produces a session.
     */
    private SerialMeta snapshotPolicy = SerialMeta.NONE;
    /**
     * Passed to the snapshot manager as the deep-collection setting when the registry reports a
     * sampled, unreported state.
     */
    private boolean deferred;
    private boolean failed;
    private long duration;
    /**
     * Cached result of buildBtInfoResponse; its request and message ids appear in the error logged
     * when the policy is null.
     */
    private PHPAgentProtobufs$BTInfoResponse btInfoResponse;

    // Assertion status is taken from TransactionStateRegistry
    static final boolean assertionsDisabled;

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public long getRequestId()
    {
        return requestId;
    }

    public void setRequestId(long requestId)    {
        this.requestId = requestId;
    }

    public PHPAgentProtobufs$BTInfoResponse getBtInfoResponse()
    {
        return btInfoResponse;
    }

    public PHPAgentProtobufs$BTInfoResponse buildBtInfoResponse(PHPAgentProtobufs$BTInfoResponse$Builder btInfoResponseBuilder)
    {
        // The call graph request is optional: when the hooks return null the response is built
        // without it.
        PHPAgentProtobufs$ProcessCallGraphRequest processCallGraphRequest = AgentProxyHooks.getInstance().createCallGraphRequest();
        if(processCallGraphRequest!=null){
            btInfoResponseBuilder.setProcessCallGraphReq(processCallGraphRequest);
        }
        // The built response is kept so getBtInfoResponse and later log messages use this same
        // object.
        this.btInfoResponse = btInfoResponseBuilder.build();
        return btInfoResponse;
    }


    /**
     * Sets the id and the deferred flag together; the flag later becomes the snapshot manager's
     * deep-collection setting.
     */
    public void setTransactionInfo(long tid, boolean deferred){
        this.transactionId = tid;
        this.deferred = deferred;
    }

    public long getTransactionId(){
        return transactionId;
    }

    public boolean isFailed()
    {
        return failed;
    }

    public void setFailed(boolean failed)
    {
        this.failed = failed;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public void setSnapshotPolicy(SerialMeta policy){
        snapshotPolicy = policy;
    }


    public void setSampled(boolean sampled)
    {
        this.sampled = sampled;
    }
    public void recordSnapshot(TransactionContext2 context,
                               CallGraph callgraph,
                               ExitCallHolder exitCallsTracker, 
                               String mainValue,
                               String firstOptionalValue,
                               String secondOptionalValue,
                               RequestSegmentCollector segCollector,
                               int collectionStartTime)
    {
        SnapshotSession entry = createSnapshotEntry(context, exitCallsTracker);
        // No session means the policy was null or unmatched; returning here leaves reported false.
        if(entry == null){
            return;
        }

        CallGraph graph = callgraph;
        entry.setCallGraph(graph);

        // Time spent falls back to collectionStartTime and is replaced by the root node's time
        // when the graph has a root: 120 stays 120 with no graph, but becomes 85 if the root
        // reports 85.
        int timeToReport = collectionStartTime;
        if(graph!=null){
            if (graph.getRoot() != null) {
                timeToReport = graph.getRoot().getTimeSpentInMilliSec();
            }
        }
        entry.setTimeSpent(timeToReport);

        // The context is registered before the segment collector and metadata are added and ended
        // only after them, bracketing these updates.
        AgentContext.getInstance().registerContext(context);
        entry.getRequestRecord().getSegmentCollectors().add(segCollector);

        // The main value is always added; each optional value is added only when non-null, under
        // its own key from the messages table.
        entry.addMetaData(messages[2], mainValue);
        if(firstOptionalValue!=null){
            // With assertions enabled, an empty optional value throws AssertionError instead of
            // being stored.
            if (!assertionsDisabled && firstOptionalValue.isEmpty()) {
                throw new AssertionError();
            }
            entry.addMetaData(messages[0], firstOptionalValue);
        }
        if(secondOptionalValue!=null){
            if (!assertionsDisabled && secondOptionalValue.isEmpty()) {
                throw new AssertionError();
            }
            entry.addMetaData(messages[1], secondOptionalValue);
        }

        AgentContext.getInstance().endContext(context);
        // Marked only after the session is filled, so reportState no longer sets deep collection
        // for this state.
        this.reported = true;
    }

    private SnapshotSession createSnapshotEntry(TransactionContext2 context
                                         , ExitCallHolder exitCallsTracker)
    {
        // A null policy is logged as an error with the cached response's request and message ids,
        // and no session is created.
        if(snapshotPolicy == null){
            TransactionStateRegistry.logger.error(messages[4]
                    + btInfoResponse.getRequestID() + messages[3] + btInfoResponse.getMessageID());
            return null;
        }

        // Only a matched policy yields a session, created with the policy name, its parent session
        // and the registry's snapshot manager, then linked to the exit-call tracker and the
        // context.
        if(snapshotPolicy.isMatched()){
            SnapshotSession entry = context.createSnapshotSession(buildPolicyName(snapshotPolicy), snapshotPolicy.getParentSession(), TransactionStateRegistry.getSnapshotManager());
            entry.setExitCallTracker(exitCallsTracker);
            context.setSnapshotSession(entry);

            entry.applySessionOption(snapshotPolicy.getSessionOption());
            entry.applySessionSetting(snapshotPolicy.getSessionSetting());
            return entry;
        }else{
            // An unmatched policy is only logged at debug level and yields null.
            if(TransactionStateRegistry.logger.isDebugEnabled()){
                TransactionStateRegistry.logger.debug(messages[5]);
            }
        }

        return null;
    }

    private static String buildPolicyName(SerialMeta snapshotPolicy)
    {
        // The name is built from the policy paired with itself; CONTINUING is matched by identity
        // against the enum constant.
        if(snapshotPolicy.getPolicy() == SnapshotPolicy.CONTINUING){
            return EnumUtils.nameOfPair(SnapshotPolicy.CONTINUING, SnapshotPolicy.CONTINUING);
        }
        return EnumUtils.nameOfPair(snapshotPolicy.getPolicy(), snapshotPolicy.getPolicy());
    }

    /**
     * These static accessors give the registry read access to the private flags.
     */
    static boolean isSampled(TransactionState state)
    {
        return state.sampled;
    }

    static boolean isReported(TransactionState state)
    {
        return state.reported;
    }

    static boolean isDeferred(TransactionState state)
    {
        return state.deferred;
    }


    /**
     * Filled once by the static initializer; indexes 0 to 2 are metadata keys in recordSnapshot
     * and 3 to 5 are log text in createSnapshotEntry.
     */
    private static final String messages[];

    static
    {
        String[] decoded = new String[6];
        int index = 0;
        String encoded = "";
        int step = -1;
        // Each pass transforms the current string, stores it at index, then sets the next index
        // and step: step -1 writes index 0, steps 0 to 3 write indexes 1 to 4, and step 4 writes
        // index 5 and ends the loop.
        while (true) {
            int current = step;
            char[] chars = encoded.toCharArray();
            for (int pos = 0; chars.length > pos; pos++) {
                int key;
                // Each character is XORed with one of five keys chosen by position mod 5; position
                // 7 uses 7 % 5 = 2, the third key.
                switch (pos % 5) {
                    case 0:
                        key = 101;
                        break;
                    case 1:
                        key = 33;
                        break;
                    case 2:
                        key = 36;
                        break;
                    case 3:
                        key = 121;
                        break;
                    default:
                        key = 48;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String value = new String(chars).intern();
            switch (current) {
                case 0:
                    decoded[index] = value;
                    index = 2;
                    encoded = "";
                    step = 1;
                    continue;
                case 1:
                    decoded[index] = value;
                    index = 3;
                    encoded = "";
                    step = 2;
                    continue;
                case 2:
                    decoded[index] = value;
                    index = 4;
                    encoded = "";
                    step = 3;
                    continue;
                case 3:
                    decoded[index] = value;
                    index = 5;
                    encoded = "";
                    step = 4;
                    continue;
                case 4:
                    decoded[index] = value;
                    messages = decoded;
                    // Set in the final pass, once the array is complete and published.
                    assertionsDisabled = !TransactionStateRegistry.class.desiredAssertionStatus();
                    break;
                default:
                    decoded[index] = value;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
            }
            break;
        }
    }
}
