/*
 * Moves exit-call data between a HeapAllocationMetric store and the controller exchange.
 * writeExitCalls drains collected exit calls into an outgoing ExitCallRequest and keeps a snapshot
 * of the store's pending ids in a field. flushExitCalls later takes a DiscoveryResult, adds its
 * discovered entries to the store, resumes the resolver, removes pending ids taken from that
 * snapshot, and then ends the store's update. The snapshot field is the only state the two calls
 * share, so writeExitCalls must run first for any pending ids to be cleared.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.DiscoveryResult;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.NodeResolutionInfo;
import com.fenvetra.ee.rest.controller.request.ExitCallRequest;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ExitCallReporter implements ExitCallDiscoveryParticipant {
    private static final Logger logger;
    /**
     * Written only by writeExitCalls and read only by flushExitCalls, and it stays null until a
     * write finds pending ids.
     */
    private Long[] pendingIds;
    private final HeapAllocationMetric store;
    private final AgentAdapterContract resolver;
    private static final String[] messages;

    // Decodes the XOR-masked log messages and the logger name.
    static {
        // Slots fill in order: key starts at -1, so the default branch writes slot 0, and cases 0
        // to 3 then write slots 1 to 4. Case 3 publishes the array and builds the logger before
        // the loop breaks.
        String[] decoded = new String[5];
        int index = 0;
        String message = "";
        int key = -1;
        while (true) {
            char[] chars = message.toCharArray();
            for (int i = 0; chars.length > i; i++) {
                chars[i] = (char) (chars[i] ^ (int) (i % 5 != 0 ? (i % 5 != 1 ? (i % 5 != 2 ? (i % 5 != 3 ? 54 : 40) : 116) : 2) : 85));
            }
            String result = new String(chars).intern();
            switch (key) {
                case 0: {
                    decoded[index] = result;
                    index = 2;
                    message = "";
                    key = 1;
                    continue;
                }
                case 1: {
                    decoded[index] = result;
                    index = 3;
                    message = "";
                    key = 2;
                    continue;
                }
                case 2: {
                    decoded[index] = result;
                    index = 4;
                    message = "";
                    key = 3;
                    continue;
                }
                case 3: {
                    decoded[index] = result;
                    messages = decoded;
                    char[] chars2 = "".toCharArray();
                    for (int k = 0; chars2.length > k; k++) {
                        chars2[k] = (char) (chars2[k] ^ (int) (k % 5 != 0 ? (k % 5 != 1 ? (k % 5 != 2 ? (k % 5 != 3 ? 54 : 40) : 116) : 2) : 85));
                    }
                    String decoded2 = new String(chars2).intern();
                    logger = Logger.getLogger(decoded2);
                    break;
                }
                default: {
                    decoded[index] = result;
                    index = 1;
                    message = "";
                    key = 0;
                    continue;
                }
            }
            break;
        }
    }

    /**
     * Takes the adapter contract from AgentContext, while the two-argument form lets a caller pass
     * its own.
     */
    public ExitCallReporter(HeapAllocationMetric store) {
        this(store, AgentContext.getAdapterContract());
    }

    public ExitCallReporter(HeapAllocationMetric store, AgentAdapterContract resolver) {
        this.store = store;
        this.resolver = resolver;
    }

    public HeapAllocationMetric getStore() {
        return this.store;
    }

    public void reportNodeResolutions(Map<Long, NodeResolutionInfo> exitCalls) {
        this.store.updateNodeResolutions(exitCalls);
    }

    public void writeExitCalls(ExitCallRequest data) {
        // Exit calls are set on the request only when the store returns some, so an empty batch
        // leaves the request's exit-call field untouched.
        List exitCalls = this.store.collectExitCalls(true);
        if (exitCalls.size() > 0) {
            data.setExitCalls(exitCalls);
            if (logger.isDebugEnabled()) {
                logger.debug(messages[1] + CollectionUtils.join(exitCalls));
            }
        }
        if (this.store.getPendingIds().size() != 0) {
            Collection pending = this.store.getPendingIds();
            // flushExitCalls later removes the ids in this array copy, so ids that reach the store
            // after this point are not in the next flush. The request itself receives the live
            // collection.
            this.pendingIds = (Long[]) CollectionUtils.toArray(this.store.getPendingIds(), new Long[0]);
            if (logger.isDebugEnabled()) {
                logger.debug(messages[0] + CollectionUtils.join(pending));
            }
            data.setPendingIds(pending);
        }
    }

    public void flushExitCalls(DiscoveryResult flushData) {
        boolean accepted = DynamicRulesManager_Factory.controlFlag != 0;
        try {
            Long syncId;
            Collection adaptersToAdd = flushData.getDiscovered();
            // A null or empty discovery list skips both the store update and the resolver's
            // onResume call.
            if (adaptersToAdd != null && adaptersToAdd.size() > 0) {
                if (logger.isDebugEnabled()) {
                    logger.debug(messages[4] + adaptersToAdd);
                }
                this.store.addDiscovered(adaptersToAdd);
                this.resolver.onResume();
            }
            // Walks the snapshot taken by writeExitCalls and removes its ids from the store in
            // array order, logging each id first when debug is on.
            if (this.pendingIds != null && this.pendingIds.length > 0) {
                Long[] ids = this.pendingIds;
                int count = ids.length;
                int index = 0;
                do {
                    if (index >= count) {
                        return;
                    }
                    syncId = ids[index];
                    if (logger.isDebugEnabled()) {
                        logger.debug(messages[2] + syncId + messages[3]);
                    }
                    this.store.removePending(syncId);
                    ++index;
                } while (!accepted);
            }
        }
        finally {
            // Runs on every exit, including the early return inside the loop and any exception
            // from the store or the resolver, so each flush ends the store's update.
            this.store.endUpdate();
        }
    }
}
