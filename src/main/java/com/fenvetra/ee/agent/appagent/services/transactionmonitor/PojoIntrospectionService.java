/*
 * Runs a POJO introspection operation on request. A start request opens a BCI registration batch,
 * adds one probe per method-match pattern of the configured POJO rule, registers a profiling
 * session and commits; a stop request ends the session, removes the probes and commits again.
 * While a session is active, matchesInvocation checks that an intercepted call came from this
 * operation's probes, tries the session's custom match point definition against it, and on a match
 * records a per-BT summary and, within an event budget, buffers an event describing the target and
 * its arguments. collectEvents returns the current buffered section plus a summary event whenever
 * new summaries were recorded.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.AMethodInterceptor;
import com.fenvetra.ee.agent.appagent.kernel.AgentSessionManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.BciEngineRegistrar;
import com.fenvetra.ee.agent.appagent.services.bciengine.InstrumentationException;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciProbeHandle;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassInterceptorSpec;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.ClassNameMatchRule;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InterceptorSpecWrapper;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.NestedRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.SwitchableRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.EntryPointContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootAgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoMatchPointListener;
import com.fenvetra.ee.agent.commonservices.EventsCallback;
import com.fenvetra.ee.agent.commonservices.OperationSession;
import com.fenvetra.ee.agent.commonservices.TransientOperationService;
import com.fenvetra.ee.agent.commonservices.TransientSession;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.agent.util.reflect.ReflectionTreeBuilder;
import com.fenvetra.ee.controller.api.constants.TransientOperationConstants;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.CustomMatchPointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MatchPointDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchRule;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.pojo.POJOMatchType;
import com.fenvetra.ee.controller.api.dto.transientoperations.ExplorationInterceptorResponse;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBTSummaryResult;
import com.fenvetra.ee.controller.api.dto.transientoperations.LiveModeBtSummaryInfo;
import com.fenvetra.ee.controller.api.dto.transientoperations.PojoIntrospectionOperationConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TransientBTDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transientoperations.TreeNameValuePair;
import com.fenvetra.ee.events.TransientEventData;
import com.fenvetra.ee.events.TransientOperationRequest;
import com.fenvetra.classpath.util.StringMatchMapper;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Session access (getActiveSession, registerSession, endActiveSession) and the emptyEvents and
 * debugEnabled members are inherited from TransientOperationService; the constructor passes this
 * service's operation constant and logger to it.
 */
public class PojoIntrospectionService extends TransientOperationService {

    private static final Logger logger;

    /**
     * Holds 13 entries, built once in the static block; all indices 0 to 12 are referenced by
     * fixed position in the methods below, so entries must not be reordered.
     */
    private static final String[] lookupStrings;

    static {
        // Every slot is filled by decode before the array is published through the final field.
        String[] lookupStrings0 = new String[13];
        for (int dest = 0; dest < lookupStrings0.length; dest++) {
            lookupStrings0[dest] = decode("");
        }
        lookupStrings = lookupStrings0;
        logger = Logger.getLogger(decode(""));
    }

    // XOR-decodes an obfuscated string with the repeating key 5, 1, 23, 78, 27
    private static String decode(String s) {
        char[] charz = s.toCharArray();
        // The key position cycles with i % 5, so index 7 uses 7 % 5 = 2 and is XORed with 23;
        // applying the same method twice restores the input, and intern makes equal results share
        // one instance.
        for (int i = 0; charz.length > i; i++) {
            char c = charz[i];
            switch (i % 5) {
                case 0: {
                    c = (char) (c ^ 5);
                    break;
                }
                case 1: {
                    c = (char) (c ^ 1);
                    break;
                }
                case 2: {
                    c = (char) (c ^ 23);
                    break;
                }
                case 3: {
                    c = (char) (c ^ 78);
                    break;
                }
                default: {
                    c = (char) (c ^ 27);
                    break;
                }
            }

            charz[i] = c;
        }
        return new String(charz).intern();
    }

    /**
     * Replaced by a new registrar on each start request; stopIntrospection removes probes through
     * whichever registrar was created last.
     */
    private BciEngineRegistrar instrumentationSession;

    public PojoIntrospectionService(TransientSession ts) {
        super(TransientOperationConstants.OPERATIONS.OPERATION_POJO_INTROSPECTION, ts, logger);
    }

    /**
     * Starts or stops an introspection session depending on the requested operation type.
     *
     * @param request
     * @param evCback
     */
    @Override
    public void onOperation(TransientOperationRequest request, EventsCallback evCback) {
        // Only the first parameter is read and it must be a PojoIntrospectionOperationConfig; only
        // InstrumentationException is caught below, so other failures propagate to the caller.
        ITransientOperationParameters[] params = request.getNvpList();
        if (null == params || params.length <= 0)
            return;
        try {
            PojoIntrospectionOperationConfig introspectionOperationConfig = (PojoIntrospectionOperationConfig) params[0];
            String inMode = introspectionOperationConfig.getOperationType();
            // The operation type must be non-null; a value matching neither the start entry nor
            // the stop entry does nothing.
            if (inMode.equals(lookupStrings[8])) {

                //Prepare for exploration
                InstrumentationContext i = AgentContext.getInstance().getRegistryHolder();

                // begin opens a batch on the agent's registry holder; the probes added by
                // registerInterceptors are activated by the commit further down.
                instrumentationSession = new BciEngineRegistrar(logger, i);
                instrumentationSession.begin();

                // Register the interceptors for this service
                registerInterceptors(introspectionOperationConfig, PojoInterceptor.class, request);

                // create a new transient session from the operation config
                createSession(getConfig().getSessionType(), introspectionOperationConfig.getCustomMatchPointDefinition(),
                              introspectionOperationConfig.getTransientSessionId(),
                              introspectionOperationConfig.getParentTransientSessionId(), request, evCback);

                // The session is created before commit so that any call intercepted right after
                // instrumentation is enabled already finds an active session; otherwise
                // matchesInvocation would return false for it.
                if (debugEnabled) {
                    logger.debug(lookupStrings[10]);
                }
                // enable instrumentation
                instrumentationSession.commit();
                // Returning here keeps a start request from also being compared against the stop
                // mode.
                return;
            }
            if (inMode.equals(lookupStrings[7])) {
                stopIntrospection();
            }
        } catch (InstrumentationException e) {
            // A failure in begin or commit during start, or in stop's own path, is logged at info
            // level rather than rethrown.
            logger.info(lookupStrings[9], e);
        }
    }

    /**
     * Ends the active session and removes the instrumentation.
     */
    @Override
    public void stopIntrospection() {
        // Without an active session this is a no-op, so a repeated stop request has no effect.
        if (getActiveSession() == null)
            return;
        // The session is ended before the probes are removed, so any call still reaching the
        // interceptor meanwhile sees no active session and matchesInvocation returns false.
        endActiveSession();
        // profile ends. disable instrumentation
        instrumentationSession.removeAll();

        try {
            // commit applies the removeAll; a failure is only logged, and the session stays ended.
            instrumentationSession.commit();
        } catch (InstrumentationException e) {
            logger.info(lookupStrings[12], e);
        }
        if (debugEnabled) {
            logger.debug(lookupStrings[11]);
        }
    }

    @Override
    public List<TransientEventData> collectEvents() {
        // The active session is assumed to be the ProfilingSession created by createSession; with
        // none, the shared empty list is returned.
        ProfilingSession session = (ProfilingSession) getActiveSession();
        if (session == null) {
            return emptyEvents;
        }
        List<TransientEventData> retList = new ArrayList<TransientEventData>();

        // Ask buffer to discard old data that was left over from prev threads
        session.getEventBuffer().discardStale();
        // Get current thread section...even if this is currently not active, it will return the last section
        TransientEventData tmp = session.getEventBuffer().getCurrentSection((TransientBTDiscoveryConfig) null);
        // getCurrentSection can yield null when nothing is buffered, in which case only a summary
        // event, if any, is returned.
        if (tmp != null) {
            retList.add(tmp);
        }
        // The dirty flag is set by recordBtSummary and cleared before the summary is built, so a
        // match recorded during building sets it again and is reported on the next collection.
        if (session.isDirty()) {
            session.setDirty(false);
            TransientEventData summaryEvent = buildSummaryEvent(session);
            if (null != summaryEvent) {
                retList.add(summaryEvent);
            }
        }
        return retList;
    }

    @Override
    public boolean isEntryPointEnabled(TransactionEntryPointType te) {
        // Only POJO entry points are handled, and only while the service is enabled.
        return isEnabled() && te == TransactionEntryPointType.POJO;
    }

    /**
     * Returns the user data of the first probe handle of the numbered rule; a missing rule or
     * empty handle array throws, which matchesInvocation catches and treats as no match.
     */
    private static BciPoint findRuleTarget(int ruleNumber) {
        return AgentContext.getInstance().getRegistryHolder().getRuleRegistry().getRule(ruleNumber)
                .getProbeHandles()[0].getUserData();
    }

    @Override
    public boolean matchesInvocation(Object... parameters) {
        // Parameters are positional: target object, argument array, entry point type, rule,
        // entry-point context, and the rule number boxed as Integer.
        Object pojo = parameters[0];
        Object[] methodParams = (Object[]) parameters[1];
        TransactionEntryPointType te = (TransactionEntryPointType) parameters[2];
        SwitchableRule rule = (SwitchableRule) parameters[3];
        EntryPointContext epc = (EntryPointContext) parameters[4];
        int ruleNum = (Integer) parameters[5];

        // is match point
        if (te != TransactionEntryPointType.POJO) {
            return false;
        }

        // if not tracing, bail
        ProfilingSession me = (ProfilingSession) getActiveSession();

        if (me == null) {
            return false;
        }
        try {
            // make sure it's from the same operation
            OperationSubscriber ios = (OperationSubscriber) findRuleTarget(ruleNum);
            if (ios.getOperationId() != ((OperationSession) me).getRequest().getOpId()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        // make sure pending match or currently in another BT
        NonBootAgentContext ac = (NonBootAgentContext) AgentContext.getInstance();
        InterceptionState ist = ac.getInterceptionState();
        // Once the thread's interception state reports a live-mode match, further calls on it are
        // not matched again.
        if (ist.isLiveModeMatched()) {
            return false;
        }
        //if match point, record and return true, otherwise do nothing
        String metricPath = null;
        CustomMatchPointDefinition cmpd = me.getCustomMatchPointDefinition();
        if (null == cmpd) {
            // Match point definition missing, fail
            return false;
        }
        // Prepare sandbox
        TransactionMatchPointConfig tmp = new TransactionMatchPointConfig();
        tmp.setDiscoveryConfig(new MatchPointDiscoveryConfig());
        tmp.addCustomMatchPointDefinition(cmpd);
        // Attempt live match
        MatchPointConfigWrapper amo = new MatchPointConfigWrapper(tmp);
        metricPath = epc.matchDiscovery(rule, ruleNum, amo, true);
        // matchDiscovery yields the metric path of the match, or null when the definition does not
        // match this call.
        if (null != metricPath) {
            reportMatch(me, pojo, methodParams, metricPath, te);
            return true;
        } else {
            return false;
        }
    }

    private static void reportMatch(ProfilingSession session, Object pojo, Object[] methodParams, String metricPath,
                                    TransactionEntryPointType te) {
        // Without an agent session nothing is recorded at all, neither the summary nor an event.
        AgentSessionManager agentSession = KernelManager.getAgentInstance();
        if (agentSession == null) {
            return;
        }
        NonBootAgentContext ac = (NonBootAgentContext) AgentContext.getInstance();

        InterceptionState ist = ac.getInterceptionState();
        // Marks the thread's interception state as introspected under the matched metric path
        // before anything is buffered.
        ist.setIntrospected(true);
        ist.setBtName(metricPath);

        String btExitPoint = null;

        // The current transaction name, when a context exists, is sent as a second name-value
        // pair.
        TransactionContext2 tc = ist.getContext();
        if (null != tc) {
            btExitPoint = tc.getTransactionName();
        }

        // The summary is recorded for every match; only the detailed event below is limited by the
        // budget.
        recordBtSummary(session, metricPath, te.name());

        // Budget check: with a poll interval of 10, an event is added while the count is at most
        // 10 and the event buffer still has room.
        if (session.getEventCount() <= agentSession.getPollInterval() && !session.getEventBuffer().isFull()) {
            session.incrementEventCount();

            // Array length is 2 when a transaction name exists and 1 otherwise, so nvp[1] is
            // written only in the first case.
            NameValuePair[] nvp =
                new NameValuePair[(btExitPoint != null) ? 2 : 1];
            nvp[0] = new NameValuePair(lookupStrings[0], metricPath);
            if (btExitPoint != null) {
                nvp[1] = new NameValuePair(lookupStrings[1], btExitPoint);
            }

            TreeNameValuePair[] paramMatched = buildNameValuePairs(pojo, methodParams);

            // describeArray walks the whole result, so it runs only when debug logging is on.
            if (logger.isDebugEnabled()) {
                logger.debug(lookupStrings[2] + StringUtils.describeArray(paramMatched));
            }

            ExplorationInterceptorResponse exploreResponse = new ExplorationInterceptorResponse();

            exploreResponse.setTreeNameValuePairs(paramMatched);
            exploreResponse.setNameValuePairs(nvp);

            // Create corresponding TransientEventData container
            TransientEventData inEvent =
                createEventData(((OperationSession) session).getRequest().getSessionType(),
                                ((OperationSession) session).getRequest().getSessionId(),
                                ((OperationSession) session).getRequest().getOpId());
            // this will go to the service that started the PI session
            inEvent.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_POJO_INTROSPECTION.name());
            inEvent.setNodeId(AgentContext.getNodeId());

            // Both transient BT identifiers come from the session and its request, linking the
            // event to the operation that started introspection.
            inEvent.setTransientBTSessionId(session.getTransientSessionId());
            inEvent.setTransientBTSessionOperationId(((OperationSession) session).getRequest().getOpId());
            inEvent.setData(new ExplorationInterceptorResponse[]{exploreResponse});
            // Each event is wrapped in a one-element Object array; collectEvents later returns it
            // through getCurrentSection.
            session.getEventBuffer().add(new Object[]{inEvent});
        }

    }

    /**
     * Counts matches per metric path and entry point type, attaching a BtSnapshot when context is
     * available.
     */
    private static void recordBtSummary(ProfilingSession session, String metricPath, String tetName) {
        BtSnapshot bss = null;

        NonBootAgentContext ac = (NonBootAgentContext) AgentContext.getInstance();
        InterceptionState ist = ac.getInterceptionState();

        // A session without a parent uses the thread's transaction context and is never exiting; a
        // session with a parent ignores the context and is exiting only when an origin header is
        // present.
        TransactionContext2 tc = session.getParentSessionId() != null ? null : ist.getContext();
        boolean exiting = session.getParentSessionId() == null ? false : ist.getOriginHeader() != null;
        if (tc != null || exiting) {
            // The originating metric path stays empty unless the exiting case applies.
            String originatingMetricPath = exiting ? ist.getOriginHeader() : "";
            if (tc != null) {
                TransactionContext tp = tc.getBusinessTransaction();
                // Only a business transaction with a nonzero id produces a snapshot; an id of 0
                // leaves bss null, so the match is only counted.
                if (tp != null && tp.getId() != 0L) {
                    long id = tp.getId();
                    String name = tp.getEntryPointType() != null ? tp.getEntryPointType().name() : "";
                    Object ranges = tc.getSnapshot();
                    // The snapshot is marked immediate only when snapshots are enabled and a
                    // snapshot object exists.
                    boolean immediate = tc.isSnapshotEnabled() && null != ranges;
                    bss = new BtSnapshot(id,
                                             name,
                                             immediate,
                                             exiting,
                                             originatingMetricPath);
                }
            } else if (exiting) {
                // In the exiting case, the snapshot carries id 0 and an empty name, keeping only
                // the origin header.
                bss = new BtSnapshot(0L, "", false, exiting, originatingMetricPath);
            }
        }

        BoundedCache buffer = session.getSummaries();
        // The key combines metric path and entry point type name, so the same path from two entry
        // point types is counted separately.
        BtKey lookupKey = new BtKey(metricPath, tetName);
        BtSummaryAccumulator seOnMap = (BtSummaryAccumulator) buffer.get(lookupKey);
        if (null == seOnMap) {
            BtSummaryAccumulator seNew = new BtSummaryAccumulator(metricPath, tetName, 0);
            // putIfAbsent returns the accumulator stored by another caller, if any, so that one is
            // used and no counts are split across two instances.
            seOnMap = (BtSummaryAccumulator) buffer.putIfAbsent(lookupKey, seNew);
            if (null == seOnMap) {
                seOnMap = seNew;
            }
        }
        // record takes the snapshot, while increment only counts the match.
        if (bss != null) {
            seOnMap.record(bss);
        } else {
            seOnMap.increment();
        }

        // Set dirty flag
        session.setDirty(true);
    }

    /**
     * Packages all accumulated summaries under the live-mode BT overview operation, unlike
     * per-match events which use the POJO introspection operation.
     */
    private static TransientEventData buildSummaryEvent(ProfilingSession session) {
        // First, build the event result object
        LiveModeBTSummaryResult result = buildSummaryResult(session);

        // Create corresponding TransientEventData container
        TransientEventData teData =
            createEventData(((OperationSession) session).getRequest().getSessionType(),
                            ((OperationSession) session).getRequest().getSessionId(),
                            ((OperationSession) session).getRequest().getOpId());
        teData.setOperation(TransientOperationConstants.OPERATIONS.OPERATION_LIVEMODE_BT_OVERVIEW.name());
        teData.setNodeId(AgentContext.getNodeId());

        teData.setTransientBTSessionId(session.getTransientSessionId());
        teData.setTransientBTSessionOperationId(((OperationSession) session).getRequest().getOpId());
        teData.setData(new ITransientOperationResult[]{result});

        return teData;
    }

    private static LiveModeBTSummaryResult buildSummaryResult(ProfilingSession session) {
        LiveModeBTSummaryResult result = new LiveModeBTSummaryResult();
        BoundedCache buffer = session.getSummaries();
        LiveModeBtSummaryInfo[] infoArray;
        // A missing or empty cache yields a result with no summary infos set.
        if (null == buffer || buffer.getEntryCount() <= 0) {
            return result;
        }

        infoArray = new LiveModeBtSummaryInfo[buffer.size()];
        int count = 0;
        // Each accumulator in the cache contributes one summary info, filled in iteration order.
        for (Iterator i = buffer.values().iterator(); i.hasNext(); ) {
            BtSummaryAccumulator se = (BtSummaryAccumulator) i.next();
            LiveModeBtSummaryInfo lmbsi = se.toSummaryInfo();
            infoArray[count++] = lmbsi;
        }
        result.setLiveModeBtSummaryInfos(infoArray);
        return result;
    }

    /**
     * Converts the target object and the method parameters into TreeNameValuePairs.
     * A null parameter array yields only the entry for the target object.
     *
     * @param pojo
     * @param methodParams
     * @return
     */
    private static TreeNameValuePair[] buildNameValuePairs(Object pojo, Object[] methodParams) {
        // With two arguments the array has length 3: slot 0 describes the target and slots 1 and 2
        // the arguments in order.
        TreeNameValuePair[] result = new TreeNameValuePair[(methodParams == null) ? 1 : methodParams.length + 1];
        // Target and arguments are all described with the same argument 3 to describe.
        result[0] = ReflectionTreeBuilder.toTreeNameValuePair(ReflectionTreeBuilder.describe(pojo, 3));
        result[0].setName(lookupStrings[6]);

        for (int i = 0; methodParams != null && i < methodParams.length; i++) {
            Object param = methodParams[i];

            result[i + 1] = ReflectionTreeBuilder.toTreeNameValuePair(ReflectionTreeBuilder.describe(param, 3));
            // Argument entries are named by a fixed prefix followed by the zero-based argument
            // index.
            result[i + 1].setName(lookupStrings[5] + i);

        }

        return result;
    }

    private void registerInterceptors(PojoIntrospectionOperationConfig introspectionConfig,
                                      Class<? extends AMethodInterceptor> interceptorType,
                                      TransientOperationRequest request) {
        CustomMatchPointDefinition cmpd = introspectionConfig.getCustomMatchPointDefinition();

        // Without a definition no probe is registered, yet onOperation still creates the session
        // and commits.
        if (cmpd == null) {
            return;
        }

        POJOMatchRule pmpd = (POJOMatchRule) cmpd.getMatchPointRule();
        // A missing or disabled POJO rule is logged and registers nothing.
        if (pmpd == null || !pmpd.isEnabled()) {
            logger.info(lookupStrings[3] + pmpd);
            return;
        }
        POJOMatchType mtType = pmpd.getMatchClassType();

        if (logger.isDebugEnabled()) {
            logger.debug(lookupStrings[4] + mtType + "");
        }

        // register a probe for every method match
        for (StringMatch m : pmpd.getMethodMatch()) {
            ClassMatchRule cmr;

            // PojoMatchTypeMap.ordinals maps the match type's ordinal to cases 1 to 4; any other
            // value leaves cmr null and skips the probe.
            switch (PojoMatchTypeMap.ordinals[mtType.ordinal()]) {

                case 1: {
                    cmr = new ClassNameMatchRule(StringMatchMapper.toBootMatch(pmpd.getClassMatch()));
                    break;
                }
                case 2: {
                    cmr = new ClassInterceptorSpec(StringMatchMapper.toBootMatch(pmpd.getClassMatch()));
                    break;
                }
                case 3: {
                    cmr = new InterceptorSpecWrapper(StringMatchMapper.toBootMatch(pmpd.getClassMatch()));
                    break;
                }
                case 4: {
                    cmr = new NestedRule(StringMatchMapper.toBootMatch(pmpd.getClassMatch()));
                    break;
                }
                default: {
                    cmr = null;
                    break;
                }
            }

            if (cmr != null) {
                // The method pattern is set on the class rule so that the probe applies only to
                // matching methods of matching classes.
                cmr.setMethodMatch(PojoMatchPointListener.toPattern(StringMatchMapper.toBootMatch(m)));
                // The handle binds the rule to the given interceptor class; its user data carries
                // the operation id that matchesInvocation compares.
                BciProbeHandle rh = new BciProbeHandle(cmr, (Class) interceptorType);
                // the operation id is stored in the probe's user data
                rh.setPoint(new OperationSubscriber(this, request.getOpId()));
                // register rule
                instrumentationSession.addProbe(rh);
            }
        }
    }

    private ProfilingSession createSession(
        TransientOperationConstants.SESSION_TYPE eventType,
        CustomMatchPointDefinition cmpd, String id, String parentId,
        TransientOperationRequest request, EventsCallback evCback) {

        // The session keeps the definition, ids, request and callback; matchesInvocation reads the
        // definition and reportMatch reads the request's ids.
        ProfilingSession ts = new ProfilingSession(eventType, cmpd, id, parentId, request, evCback);
        // Registration through the inherited registerSession makes the session visible to
        // getActiveSession, which matchesInvocation and collectEvents depend on.
        registerSession((OperationSession) ts);

        return ts;
    }

}
