/*
 * Runs the controller's URL-introspection operation on the agent, which watches HTTP servlet
 * requests while a live-mode session is open. processOperation opens or ends a LiveModeSession
 * based on the operation type of the first request parameter. While the session exists, servlet
 * HTTP entry points reach introspectRequest, which runs the session's custom match-point
 * definition through discovery, or onEntryPoint, which already has a BT name. sendIntrospection
 * then updates that BT's summary through recordUrl and queues a detail event built from the
 * request. drainEvents later empties the session's event queue and adds a summary event when
 * recordUrl has marked the summaries as changed.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.commonservices.AbstractTransientOperationHandler;
import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.TransactionSessionBase;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.OPERATIONS;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants.SESSION_TYPE;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBTSummaryResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBtSummaryInfo;
import com.fenvetra.ee.controller.api.dto.transientoperations.NameAndValuePair;
import com.fenvetra.ee.controller.api.dto.transientoperations.ServletIntrospectionOperationConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTURLDataItem;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientOperationURLIntrospectionDataItem;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds a single LiveModeSession through the base class's getSession/setSession; every public hook
 * does nothing and returns false or empty when that session is null.
 */
public class IntrospectionOperationHandler extends AbstractTransientOperationHandler {
    private static final Logger logger;
    private static final String[] strings;
    
    static {
        // Fills the string table once at class load, before the logger is created, so every later
        // strings[...] lookup reads an already decoded value.
        final String[] t = new String[6];
        t[0] = decode("");
        t[1] = decode("");
        t[2] = decode("");
        t[3] = decode("");
        t[4] = decode("");
        t[5] = decode("");
        strings = t;
        logger = Logger.getLogger(decode(""));
    }

    // XOR-decodes an encoded string constant with a repeating five-value key
    private static String decode(final String encoded) {
        // Works on a copy of the input's characters, so the encoded argument itself is never
        // changed; the key for each character depends only on its position modulo 5, so positions
        // 0, 5 and 10 share case 0.
        final char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0: {
                    key = 59;
                    break;
                }
                case 1: {
                    key = 56;
                    break;
                }
                case 2: {
                    key = 25;
                    break;
                }
                case 3: {
                    key = 23;
                    break;
                }
                default: {
                    key = 63;
                    break;
                }
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        // Interning makes equal decoded constants share one String instance.
        return new String(chars).intern();
    }
    
    public IntrospectionOperationHandler(final TransientSession transientSession) {
        // Registers this handler under OPERATION_URL_INTROSPECTION and hands the class logger to
        // the base class.
        super(OPERATIONS.OPERATION_URL_INTROSPECTION, transientSession, IntrospectionOperationHandler.logger);
    }
    
    @Override
    public void processOperation(final TransientOperationRequest transientOperationRequest, final EventsCallback eventsCallback) {
        // Only the first parameter is read, and it is cast to ServletIntrospectionOperationConfig,
        // so any other parameter type there throws ClassCastException; a null or empty list does
        // nothing.
        final ITransientOperationParameters[] nvpList = transientOperationRequest.getNvpList();
        if (null != nvpList && nvpList.length > 0) {
            final ServletIntrospectionOperationConfig servletIntrospectionOperationConfig = (ServletIntrospectionOperationConfig)nvpList[0];
            // The operation type equal to strings[2] opens a session built from the config's
            // custom match-point definition and session ids, together with the original request
            // and callback, which are used later when events are built.
            if (servletIntrospectionOperationConfig.getOperationType().equals(IntrospectionOperationHandler.strings[2])) {
                this.createSession(getOperationConfig().getSessionType(), servletIntrospectionOperationConfig.getCustomMatchPointDefinition(), servletIntrospectionOperationConfig.getTransientSessionId(), servletIntrospectionOperationConfig.getParentTransientSessionId(), transientOperationRequest, eventsCallback);
                // After opening a session the method returns, unless debug is on and
                // DynamicRulesManager_Factory.controlFlowFlag is set; in that case it falls
                // through to the check for ending the session.
                if (!debugEnabled) {
                    return;
                }
                IntrospectionOperationHandler.logger.debug(IntrospectionOperationHandler.strings[3]);
                if (!DynamicRulesManager_Factory.controlFlowFlag) {
                    return;
                }
            }
            // The operation type equal to strings[1] ends the current session.
            if (servletIntrospectionOperationConfig.getOperationType().equals(IntrospectionOperationHandler.strings[1])) {
                this.clearSession();
            }
        }
    }
    
    @Override
    public synchronized void clearSession() {
        if (this.getSession() == null) {
            return;
        }
        this.endSession();
        if (debugEnabled) {
            IntrospectionOperationHandler.logger.debug(IntrospectionOperationHandler.strings[5]);
        }
    }
    
    @Override
    public List<TransientEventData> drainEvents() {
        // The flag is read once per call, so a change while the queue is being drained does not
        // affect this pass.
        final int controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        final LiveModeSession liveModeSession = (LiveModeSession)this.getSession();
        if (liveModeSession == null) {
            // Returns the shared emptyEvents instance rather than a new list when no session is
            // open.
            return emptyEvents;
        }
        final List<TransientEventData> events = new ArrayList<>();
        final ConcurrentLinkedQueue queue = liveModeSession.getEventQueue();
        // Moves every queued detail event into the result, oldest first; when the flag is set,
        // only one event is taken per call.
        while (!queue.isEmpty()) {
            events.add((TransientEventData)queue.poll());
            if (controlFlowFlag != 0) {
                break;
            }
        }
        // The changed flag is cleared before the summary is built, so a recordUrl call that runs
        // at the same time sets it again and its update appears in the next drain.
        if (liveModeSession.isSummaryChanged()) {
            liveModeSession.setSummaryChanged(false);
            final TransientEventData summaryEvent = buildSummaryEvent(liveModeSession);
            if (null != summaryEvent) {
                events.add(summaryEvent);
            }
        }
        return events;
    }
    
    @Override
    public void onEntryPoint(final Object... array) {
        // The arguments are read by position: entry point type, the request rule, then the already
        // resolved BT name.
        final TransactionEntryPointType transactionEntryPointType = (TransactionEntryPointType)array[0];
        final SwitchableRule switchableRule = (SwitchableRule)array[1];
        final String btName = (String)array[2];
        if (switchableRule instanceof HttpRequestContext && transactionEntryPointType == TransactionEntryPointType.SERVLET) {
            final LiveModeSession liveModeSession = (LiveModeSession)this.getSession();
            if (liveModeSession == null) {
                return;
            }
            // Skips the request when live mode has already matched on this thread's interception
            // state, so one request is not introspected twice.
            if (((AgentContext)AgentLocator.getAgentContext()).getInterceptionState().isLiveModeMatched()) {
                return;
            }
            if (IntrospectionOperationHandler.logger.isDebugEnabled()) {
                IntrospectionOperationHandler.logger.debug(IntrospectionOperationHandler.strings[4] + btName);
            }
            // With no BT name nothing is recorded, and only the debug line above is written.
            if (null != btName) {
                sendIntrospection(liveModeSession, btName, transactionEntryPointType, switchableRule);
            }
        }
    }
    
    @Override
    public boolean introspectRequest(final Object... array) {
        // Positions 2 to 5 hold the entry point type, the request rule, the entry point context
        // and a boxed int passed through to discovery; positions 0 and 1 are not read here.
        final TransactionEntryPointType transactionEntryPointType = (TransactionEntryPointType)array[2];
        final SwitchableRule switchableRule = (SwitchableRule)array[3];
        final EntryPointContext entryPointContext = (EntryPointContext)array[4];
        final int intValue = (Integer)array[5];
        final boolean isHttpRequest = switchableRule instanceof HttpRequestContext;
        if (isHttpRequest && transactionEntryPointType == TransactionEntryPointType.SERVLET) {
            // The request is marked as captured before the session checks, so it is flagged even
            // when no session is open or no definition is set.
            if (isHttpRequest) {
                ((HttpRequestContext)switchableRule).setLiveModeCaptured(true);
            }
            final LiveModeSession liveModeSession = (LiveModeSession)this.getSession();
            if (liveModeSession == null) {
                return false;
            }
            if (((AgentContext)AgentLocator.getAgentContext()).getInterceptionState().isLiveModeMatched()) {
                return false;
            }
            final CustomMatchPointDefinition definition = liveModeSession.getMatchPointDefinition();
            if (definition == null) {
                return false;
            }
            // A fresh match-point config with a default discovery config and only the session's
            // definition, so discovery here can only produce a name from that one definition and
            // ignores the agent's regular rules.
            final MatchPointDiscoveryConfig matchPointDiscoveryConfig = new MatchPointDiscoveryConfig();
            final TransactionMatchPointConfig transactionMatchPointConfig = new TransactionMatchPointConfig();
            transactionMatchPointConfig.setDiscoveryConfig(matchPointDiscoveryConfig);
            transactionMatchPointConfig.addCustomMatchPointDefinition(definition);
            final String btName = entryPointContext.matchDiscovery(switchableRule, intValue, new MatchPointConfigWrapper(transactionMatchPointConfig), true);
            if (IntrospectionOperationHandler.logger.isDebugEnabled()) {
                IntrospectionOperationHandler.logger.debug(IntrospectionOperationHandler.strings[0] + btName);
            }
            if (null != btName) {
                // Returns the result of sendIntrospection, which is false only when no agent
                // instance exists or the session has no request.
                return sendIntrospection(liveModeSession, btName, transactionEntryPointType, switchableRule);
            }
        }
        return false;
    }
    
    /**
     * Records the BT in the session summaries and, while under the event cap, queues one URL
     * introspection event; returns true whenever the BT was recorded, whether or not an event was
     * queued.
     */
    private static boolean sendIntrospection(final LiveModeSession liveModeSession, final String btName, final TransactionEntryPointType ep, final SwitchableRule switchableRule) {
        final AgentSessionManager agentInstance = KernelManager.getAgentInstance();
        if (agentInstance == null) {
            return false;
        }
        if (liveModeSession.getRequest() == null) {
            return false;
        }
        final InterceptionState interceptionState = ((AgentContext)AgentLocator.getAgentContext()).getInterceptionState();
        // Marks this thread's interception state as introspected under btName; isLiveModeMatched
        // is what later calls on this thread check before introspecting again.
        interceptionState.setIntrospected(true);
        interceptionState.setBtName(btName);
        // The cast assumes callers have already checked that the rule is an HttpRequestContext, as
        // both public hooks do.
        final HttpRequestContext httpRequestContext = (HttpRequestContext)switchableRule;
        // The summary is updated before the cap check, so BT counts keep growing after detail
        // events stop.
        recordUrl(liveModeSession, btName, ep.name());
        // Caps detail events by the agent's poll interval; the count is read before it is
        // incremented, so with a poll interval of 10 the counts 0 to 10 pass and eleven events are
        // queued before later calls only update summaries.
        if (liveModeSession.getEventCount() > agentInstance.getPollInterval()) {
            return true;
        }
        liveModeSession.incrementEventCount();
        final long timestamp = Clock.currentTimeMillis();
        final TransientBTURLDataItem url = new TransientBTURLDataItem();
        url.setNodeId(AgentLocator.getNodeId());
        url.setUrl(httpRequestContext.getRequestUrl());
        url.setTimestamp(timestamp);
        final HashMap parameters = new HashMap();
        // Request parameters go into their own map, with null passed for the second map argument.
        RequestParameterCollector.collectRequestParameters((Map)parameters, (Map)null, httpRequestContext, IntrospectionOperationHandler.logger);
        final NameAndValuePair[] pairs = toPairs(parameters);
        final HashMap cookies = new HashMap();
        // The map filled by collectAllParameterNames is the one sent as the cookie pairs below.
        RequestParameterCollector.collectAllParameterNames(cookies, httpRequestContext, IntrospectionOperationHandler.logger);
        final NameAndValuePair[] pairs2 = toPairs(cookies);
        final HashMap headers = new HashMap();
        // Collects keys with an empty prefix, and that map is sent as the header pairs.
        RequestParameterCollector.collectKeysWithPrefix(headers, httpRequestContext, "", IntrospectionOperationHandler.logger);
        final NameAndValuePair[] pairs3 = toPairs(headers);
        final TransientOperationURLIntrospectionDataItem[] array = { new TransientOperationURLIntrospectionDataItem() };
        // A random UUID gives each queued item its own identifier, even for repeated hits on the
        // same URL.
        array[0].setUniqueIdentifier(UUID.randomUUID().toString());
        array[0].setUrlDataItem(url);
        array[0].setHeadersNameValuePairs(pairs3);
        array[0].setCookiesNameValuePairs(pairs2);
        array[0].setParametersNameValuePairs(pairs);
        // Events take their session type, session id and operation id from the request that opened
        // the session, so that request must not be null, which the check above ensures.
        final TransientEventData eventData = createEventData(liveModeSession.getRequest().getSessionType(), liveModeSession.getRequest().getSessionId(), liveModeSession.getRequest().getOpId());
        eventData.setOperation(OPERATIONS.OPERATION_URL_INTROSPECTION.name());
        eventData.setNodeId(AgentLocator.getNodeId());
        eventData.setTransientBTSessionId(((TransactionSessionBase)liveModeSession).getSessionId());
        eventData.setTransientBTSessionOperationId(liveModeSession.getRequest().getOpId());
        eventData.setData(array);
        // The event is only queued here; it reaches the controller when drainEvents is called.
        liveModeSession.getEventQueue().offer(eventData);
        return true;
    }
    
    /**
     * Turns a map into an array of name and value pairs in the map's iteration order; a null or
     * empty map gives an empty array.
     */
    private static NameAndValuePair[] toPairs(final Map<String, String> map) {
        final int controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        if (map == null || map.size() == 0) {
            final NameAndValuePair[] array = new NameAndValuePair[0];
            if (controlFlowFlag == 0) {
                return array;
            }
        }
        // The array is sized to the map before copying; when the flag is set, only the first entry
        // is filled and the other slots stay null.
        final NameAndValuePair[] array2 = new NameAndValuePair[map.size()];
        int n = 0;
        for (final Map.Entry entry : map.entrySet()) {
            array2[n++] = new NameAndValuePair((String)entry.getKey(), (String)entry.getValue());
            if (controlFlowFlag != 0) {
                break;
            }
        }
        return array2;
    }
    
    private static void recordUrl(final LiveModeSession liveModeSession, final String btName, final String entryPointName) {
        BtSnapshot btSnapshot = null;
        final InterceptionState interceptionState = ((AgentContext)AgentLocator.getAgentContext()).getInterceptionState();
        // A root session, one with no parent id, takes its snapshot data from this thread's
        // transaction context; a child session uses only the origin header kept in the
        // interception state.
        final TransactionContext2 transactionHolder = liveModeSession.getParentSessionId() != null ? null : interceptionState.getContext();
        final boolean hasMarker = liveModeSession.getParentSessionId() == null ? false : interceptionState.getOriginHeader() != null;
        if (transactionHolder != null || hasMarker) {
            final String marker = hasMarker ? interceptionState.getOriginHeader() : "";
            if (transactionHolder != null) {
                final TransactionContext transactionContext = transactionHolder.getBusinessTransaction();
                // A business transaction with id 0 gives no snapshot, so such a hit only
                // increments the count.
                if (transactionContext != null && transactionContext.getId() != 0L) {
                    final long btId = transactionContext.getId();
                    final String name = (transactionContext.getEntryPointType() != null) ? transactionContext.getEntryPointType().name() : "";
                    final Object snapshotTriggers = transactionHolder.getSnapshot();
                    // The snapshot flag is true only when snapshots are enabled on the holder and
                    // a snapshot object is present.
                    btSnapshot = new BtSnapshot(btId, name, transactionHolder.isSnapshotEnabled() && snapshotTriggers != null, hasMarker, marker);
                }
            }
            else if (hasMarker) {
                // A child session with an origin header records a snapshot with BT id 0 and no
                // entry point name, carrying only the marker.
                btSnapshot = new BtSnapshot(0L, "", false, hasMarker, marker);
            }
        }
        final BoundedCache summaries = liveModeSession.getBtSummaries();
        // Summaries are keyed by the BT name and entry point name together, so one name under two
        // entry point types is counted twice.
        final BtKey btKey = new BtKey(btName, entryPointName);
        BtSummaryAccumulator btSummaryAccumulator = (BtSummaryAccumulator)summaries.get(btKey);
        if (null == btSummaryAccumulator) {
            btSummaryAccumulator = new BtSummaryAccumulator(btName, entryPointName, 0);
            // putIfAbsent handles two threads creating the same key at once: the losing thread
            // adopts the stored accumulator, so all hits land in one entry.
            final BtSummaryAccumulator existing = (BtSummaryAccumulator)summaries.putIfAbsent(btKey, btSummaryAccumulator);
            if (null != existing) {
                btSummaryAccumulator = existing;
            }
        }
        // A hit with a snapshot is passed to record and is not incremented here unless the flag is
        // set; a hit without one only increments the count.
        if (btSnapshot != null) {
            btSummaryAccumulator.record(btSnapshot);
            if (DynamicRulesManager_Factory.controlFlowFlag) {
                btSummaryAccumulator.increment();
            }
        }
        else {
            btSummaryAccumulator.increment();
        }
        // Set after every recorded hit, so the next drainEvents call sends a fresh summary.
        liveModeSession.setSummaryChanged(true);
    }
    
    /**
     * Wraps the current summaries in a BT overview event that carries the same session ids as the
     * detail events.
     */
    private static TransientEventData buildSummaryEvent(final LiveModeSession liveModeSession) {
        final LiveModeBTSummaryResult summaryResult = buildSummaryResult(liveModeSession);
        final TransientEventData transientEventData = createEventData(liveModeSession.getRequest().getSessionType(), liveModeSession.getRequest().getSessionId(), liveModeSession.getRequest().getOpId());
        transientEventData.setOperation(OPERATIONS.OPERATION_LIVEMODE_BT_OVERVIEW.name());
        transientEventData.setNodeId(AgentLocator.getNodeId());
        transientEventData.setTransientBTSessionId(((TransactionSessionBase)liveModeSession).getSessionId());
        transientEventData.setTransientBTSessionOperationId(liveModeSession.getRequest().getOpId());
        transientEventData.setData(new ITransientOperationResult[] { summaryResult });
        return transientEventData;
    }
    
    private static LiveModeBTSummaryResult buildSummaryResult(final LiveModeSession liveModeSession) {
        final int controlFlowFlag = DynamicRulesManager_Factory.controlFlowFlag ? 1 : 0;
        final LiveModeBTSummaryResult liveModeBTSummaryResult = new LiveModeBTSummaryResult();
        final BoundedCache summaries = liveModeSession.getBtSummaries();
        // An empty or missing cache returns a result with no summary infos set.
        if (null != summaries && summaries.entryCount() > 0) {
            final LiveModeBtSummaryInfo[] array = new LiveModeBtSummaryInfo[summaries.size()];
            int n = 0;
            // Each accumulator is converted at the moment of the drain, so the result reflects
            // counts at that instant; when the flag is set, only the first entry is filled.
            for (final BtSummaryAccumulator btSummaryAccumulator : (Collection<BtSummaryAccumulator>)(Collection)summaries.values()) {
                final LiveModeBtSummaryInfo info = btSummaryAccumulator.toSummaryInfo();
                array[n++] = info;
                if (controlFlowFlag != 0) {
                    break;
                }
            }
            liveModeBTSummaryResult.setLiveModeBtSummaryInfos(array);
            return liveModeBTSummaryResult;
        }
        return liveModeBTSummaryResult;
    }
    
    @Override
    public boolean isEnabledFor(final TransactionEntryPointType transactionEntryPointType) {
        // Only servlet entry points are handled, and only while the base class reports this
        // operation active.
        return isActive() && transactionEntryPointType == TransactionEntryPointType.SERVLET;
    }
    
    private LiveModeSession createSession(final SESSION_TYPE sessionType, final CustomMatchPointDefinition customMatchPointDefinition, final String sessionId, final String parentSessionId, final TransientOperationRequest transientOperationRequest, final EventsCallback eventsCallback) {
        // Replaces whatever session the base class held; the new session starts with an empty
        // queue only as far as LiveModeSession's constructor sets one up.
        final LiveModeSession liveModeSession = new LiveModeSession(sessionType, customMatchPointDefinition, sessionId, parentSessionId, transientOperationRequest, eventsCallback);
        this.setSession((TransactionSessionBase)liveModeSession);
        return liveModeSession;
    }
}
