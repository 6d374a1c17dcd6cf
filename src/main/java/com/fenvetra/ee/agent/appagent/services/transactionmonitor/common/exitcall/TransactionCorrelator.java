/*
 * Builds the correlation header text an exit call sends downstream, and parses such a header at an
 * entry point into a new transaction context. The public buildHeader overloads all lead to
 * buildCorrelationHeader, which either extends a header saved on the context's MethodMatchRule or
 * builds one from scratch: application, account and node ids, transaction identity, the
 * caller-chain lists and the current exit. entryHeader and transactionHeader build matching
 * headers for an entry and for a TransactionRecord; any CorrelationException becomes the empty
 * header through reportFailure. parseEntryPoint reads the fields back, rejects unusable headers,
 * then creates and registers a context through the agent's TransactionMonitor. Shared state is the
 * static self-service status, resolved lazily, and the rule stored on each context, which the
 * first build creates and later builds reuse.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.JavaSpecificList;
import com.fenvetra.ee.util.string.DelimitedStrings;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.EndToEndTransactionTimer;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionDiscovery;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BTStringConverter$ConversionType;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BusinessTransactionStrings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.CorrelationBuilder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitIdMappings;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodMatchRule;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ExitPointUtils;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionMonitor;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.BusinessTransactionType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and parses correlation header strings.
 */
@Deprecated
public class TransactionCorrelator {

    /**
     * Set in the static initializer after the strings table is filled, from a name passed through
     * decode; every log statement in the class, including the failure report in detectSelfService,
     * writes through it.
     */
    private static final Logger logger;

    /**
     * Allowance added to the hop count of a call chain before it is compared with the call limit.
     */
    public static final int DEFAULT_COLLECTION_LIMIT = 51;
    /**
     * State of whether this is self-service or not.
     */
    private static TransactionCorrelator$SelfServiceStatus selfServiceStatus;

    /**
     * Holds every header field key and log message, read by fixed index; it is filled once at
     * class load, so changing an index changes the key or message used at that point.
     */
    private static final String[] strings;

    static {
        // One source value per table index; the position in this array is the index the
        // strings[...] lookups below use.
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", ""
        };
        String[] decoded = new String[encoded.length];
        // Each entry passes through decode once here, so later lookups are plain array reads with
        // no per-call work.
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = decode(encoded[i]);
        }
        strings = decoded;
        // The logger is created only once the table is ready.
        logger = Logger.getLogger(decode(""));
        // Starting at UNDETERMINED makes the first appendNodeId call ask the configuration.
        selfServiceStatus = TransactionCorrelator$SelfServiceStatus.UNDETERMINED;
    }

    /**
     * Strings are stored XOR-masked with a five-value key.
     */
    private static String decode(String masked) {
        // toCharArray returns a new array, so the argument string is left untouched.
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key depends only on the position modulo 5: position 7 gives 7 % 5 = 2 and so key
            // 114, position 10 gives 0 and key 17. XOR with the same key twice gives back the
            // first character, so one routine works in both directions.
            switch (i % 5) {
                case 0:
                    key = 17;
                    break;
                case 1:
                    key = 3;
                    break;
                case 2:
                    key = 114;
                    break;
                case 3:
                    key = 35;
                    break;
                default:
                    key = 75;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        // Interning makes equal results share a single instance.
        return new String(chars).intern();
    }

    /**
     * Attempts to detect whether this controller is a self-service controller.
     *
     * @return TransactionCorrelator$SelfServiceStatus.UNDETERMINED if the status cannot be determined,
     * otherwise TransactionCorrelator$SelfServiceStatus.ENABLED or TransactionCorrelator$SelfServiceStatus.DISABLED.
     */
    private final static TransactionCorrelator$SelfServiceStatus detectSelfService() {
        TransactionCorrelator$SelfServiceStatus status = TransactionCorrelator$SelfServiceStatus.UNDETERMINED;
        try {
            // Walks the agent singleton, its services, the config manager and its channel. Any
            // Throwable on the way, including a null link in that chain, is logged and leaves the
            // result UNDETERMINED, which appendNodeId treats as a cue to ask again on its next
            // call.
            status = JavaAgent.getInstance().getServices().getConfigManager().getIConfigChannel().isSelfService()
                    ? TransactionCorrelator$SelfServiceStatus.ENABLED
                    : TransactionCorrelator$SelfServiceStatus.DISABLED;
        } catch (Throwable t) {
            logger.error(String.format(strings[39], t), t);
        }

        return status;
    }

    /**
     * Build a string to be transmitted with an exit point call to identify
     * the business transaction.
     *
     * @param context The calling context.
     * @param method The ExitCallNode representing the exit point.
     * @return str A correlation header string
     * @see #transactionHeader(com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionRecord)
     */
    public static String buildHeaderForExitCall(
            TransactionContext2 context,
            ExitCallNode method) {
        // The node's exit type, resolved name and isExternal value become the exit type,
        // descriptor and campfire flag of the overload chain below.
        return TransactionCorrelator.buildHeaderForExitPoint(context, method.getExitPointType(), method.resolveName(), method.isExternal());
    }

    /**
     * Same as buildHeaderAtDepth, with the depth read from the context itself.
     */
    public static String buildHeaderForExitPoint(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            boolean campfireFlag) {
        return TransactionCorrelator.buildHeaderAtDepth(context, exitType, exitDescriptor, context.getDepth(), campfireFlag);
    }

    /**
     * Fixes remote to false.
     */
    public static String buildHeaderAtDepth(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            int depth,
            boolean campfireFlag) {
        return TransactionCorrelator.buildHeaderAtDepthWithFlag(context, exitType, exitDescriptor, depth, false, campfireFlag);
    }

    /**
     * Fixes internalEntryPoint to false and continues through buildHeaderAtDepthDefault, which
     * takes the channel and component id from the agent monitor.
     */
    public static String buildHeaderAtDepthWithFlag(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            int depth,
            boolean remote,
            boolean campfireFlag) {
        return TransactionCorrelator.buildHeaderAtDepthDefault(context, exitType, exitDescriptor, depth, remote, false, campfireFlag);
    }

    /**
     * Overload for callers that supply a destination; internalEntryPoint is fixed to false.
     */
    public static String buildHeaderNamed(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            String destination,
            int depth,
            boolean remote,
            boolean campfireFlag) {
        return TransactionCorrelator.buildHeaderNamedWithFlags(context, exitType, exitDescriptor, destination, depth, remote, false, campfireFlag);
    }

    /**
     * Fixes asyncHttp to false.
     */
    public static String buildHeaderNamedWithFlags(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            String destination,
            int depth,
            boolean remote,
            boolean internalEntryPoint,
            boolean campfireFlag) {
        return TransactionCorrelator.buildHeaderNamedFull(context, exitType, exitDescriptor, destination, depth, remote, internalEntryPoint, campfireFlag, false);
    }

    /**
     * Fully parameterised entry point. The channel comes from AgentContext, and the component id,
     * which ends up as the last element of the timers list, is AgentContext.getUnknownValue(). A
     * CorrelationException does not propagate: fallbackHeaderForContext logs it and returns the
     * empty header.
     */
    public static String buildHeaderNamedFull(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            String destination,
            int depth,
            boolean remote,
            boolean internalEntryPoint,
            boolean campfireFlag,
            boolean asyncHttp) {
        String result;
        try {
            result = buildCorrelationHeader(context, exitType, exitDescriptor, destination, depth, remote,
                    internalEntryPoint, campfireFlag,
                    AgentContext.getInstance().getConfigChannel(),
                    AgentContext.getUnknownValue(), asyncHttp);
        } catch (CorrelationException e) {
            result = fallbackHeaderForContext(e, context);
        }
        return result;
    }

    /**
     * Resolves the agent monitor once and passes it on, so callers that already hold one can call
     * buildHeaderWithAgent directly.
     */
    public static String buildHeaderAtDepthDefault(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            int depth,
            boolean remote,
            boolean internalEntryPoint,
            boolean campfireFlag) {
        TransactionMonitor agentContext = AgentContext.getInstance();
        return buildHeaderWithAgent(context, exitType, exitDescriptor, depth, remote, internalEntryPoint, campfireFlag, agentContext);
    }

    public static String buildHeaderWithAgent(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            int depth,
            boolean remote,
            boolean internalEntryPoint,
            boolean campfireFlag,
            TransactionMonitor agentContext) {
        String result;
        try {
            // The arguments shift here: the name of exitType becomes the exit descriptor, and the
            // caller's exitDescriptor becomes the destination, which goes into the header's names
            // list. The component id comes from the monitor's channel, and asyncHttp is always
            // false on this path.
            result = buildCorrelationHeader(context, exitType,
                    EnumUtils.nameOfPair(exitType, exitType),
                    exitDescriptor,
                    depth, remote, internalEntryPoint, campfireFlag,
                    agentContext.getConfigChannel(),
                    agentContext.getConfigChannel().getComponentIDString(), false);

        } catch (CorrelationException e) {
            result = fallbackHeaderForContext(e, context);
        }
        return result;
    }

    /**
     * Variant that takes the configuration channel and component id explicitly.
     */
    protected static String buildHeaderWithChannel(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            String destination,
            int depth,
            boolean remote,
            boolean internalEntryPoint,
            boolean campfireFlag,
            IConfigurationChannel channel,
            String componentId) throws CorrelationException
    {
        // Unlike the public overloads, this variant lets CorrelationException reach the caller;
        // asyncHttp is fixed to false.
        return buildCorrelationHeader(context, exitType, exitDescriptor, destination, depth, remote,
                internalEntryPoint, campfireFlag, channel, componentId, false);
    }

    /**
     * Takes one of two paths. If the context already holds a MethodMatchRule, the header saved on
     * it is extended with only the per-call fields. Otherwise a header is built from scratch, and
     * for a transaction with an id a new rule is stored on the context, holding the base header
     * and the caller-chain lists, so later exit calls take the first path. The builder calls may
     * throw CorrelationException, which the public overloads catch.
     */
    protected static String buildCorrelationHeader(
            TransactionContext2 context,
            TransactionExitPointType exitType,
            String exitDescriptor,
            String destination,
            int depth,
            boolean remote,
            boolean internalEntryPoint,
            boolean campfireFlag,
            IConfigurationChannel channel,
            String componentId,
            boolean asyncHttp) throws CorrelationException {
        // Read once, so every branch of this call sees the same value.
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        boolean correlationRequested = context.isCorrelationRequested();
        // A suppressed current exit call gets the empty header before any rule is created or any
        // field is written.
        if (context.getCurrentExitCall() != null && context.getCurrentExitCall().isSuppressed()) {
            return emptyHeader();
        }

        if (campfireFlag && !destination.startsWith("")) {
            destination = "" + destination;
        }

        // An existing extra means the header is continued from a previous one.
        MethodMatchRule extra = context.getMatchRule();
        // Continuation path: the caller chain is not walked again; the exit lists
        // appendExitPointCalls saved on the rule are reused for the current exit.
        if (extra != null) {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[119] + extra.toString());
            }

            StringBuilder hdr = new StringBuilder(128);
            hdr.append(extra.getHeader());
            CorrelationBuilder uh = new CorrelationBuilder(hdr);
            if (remote) {
                uh.append(strings[99], strings[116]);
            }

            // The node id carries this call's depth, so two exit calls from one context differ
            // here even though they share the saved base header.
            uh.append(strings[114], nodeIdWithDepth(context, depth));
            uh.append(strings[128], waitTimeOf(context));

            // The saved base header already has a pin field when the rule was marked pinned. The
            // field is added here only when the context became pinned itself since then, not by
            // inheritance.
            if (!extra.isPinned() && context.isPinned() && !context.isPinningInherited()) {
                uh.append(strings[115],
                        Boolean.TRUE.toString());
            }

            if (context.isTracked()) {
                uh.append(strings[103],
                        Boolean.TRUE.toString());
            }

            if (correlationRequested) {
                uh.append(strings[108],
                        Boolean.TRUE.toString());
            }

            // Also passes the rule's stored edge reference, which addExitPointCall writes only
            // when it is non-empty.
            addExitPointCall(exitType, exitDescriptor, destination,
                    extra.getExitTimers(), extra.getTimersList(),
                    extra.getKindsList(), extra.getSubKindsList(), extra.getNamesList(),
                    uh, internalEntryPoint, extra.getMevEdgeReference());

            if (logger.isDebugEnabled()) {
                logger.debug(strings[120] + uh.build() + "");
            }

            appendExitFlags(context, uh, asyncHttp);

            return uh.build();
        }

        if (logger.isDebugEnabled()) {
            logger.debug(strings[102]);
        }


        // First determine the application and controller.
        CorrelationBuilder uh = new CorrelationBuilder();
        // Fresh path: the application id comes first, then the controller and account GUIDs and,
        // in self-service mode, the node id.
        String appId = channel.getApplicationID();
        uh.append(strings[121], appId);
        appendAccountIds(uh);
        appendNodeId(uh);

        // The exit call id is sent only when it is present and not suppressed on the context.
        if (!context.isExitCallIdSuppressed() && context.getExitCallId() != null) {
            if (logger.isDebugEnabled()) {
                logger.debug(strings[117] + context.getExitCallId());
            }

            uh.append(strings[101],
                    String.valueOf(context.getExitCallId()));
        }

        TransactionContext exitPoint = context.getTransactionContext();
        headerBody:
        {
            // A transaction with a registered id is sent by id alone. The new rule is stored on
            // the context at once, so any later header for this context continues from it.
            if (exitPoint != null && exitPoint.hasId()) {
                extra = new MethodMatchRule();
                context.setMatchRule(extra);

                String registeredTxName = BusinessTransactionStrings.convert(
                        exitPoint, BTStringConverter$ConversionType.ID);

                uh.append(strings[106],
                        registeredTxName);

                delegation:
                {
                    // For a delegate entry the delegate field is written. When
                    // DynamicRulesManager_Factory.controlFlag is zero, the break then skips the
                    // pin check below, so neither the pin field nor markPinned happens.
                    if (context.isDelegateEntry()) {
                        if (logger.isDebugEnabled()) {
                            logger.debug(strings[118] + context.toString());
                        }

                        uh.append(strings[100],
                                Boolean.TRUE.toString());
                        if (!dynamicRulesManager) {
                            break delegation;
                        }
                    }

                    if (context.isPinned()) {
                        uh.append(strings[110],
                                Boolean.TRUE.toString());
                        extra.markPinned();
                    }
                }

                if (context.isTracked()) {
                    uh.append(strings[124],
                            Boolean.TRUE.toString());
                }

                if (context.isCandidate()) {
                    uh.append(strings[111],
                            Boolean.TRUE.toString());
                }

                // The instance id is the last field of the saved base header; everything appended
                // after the snapshot below is per call.
                uh.append(strings[109], context.getInstanceId());

                // The header built so far is remembered on the extra.
                extra.setHeader(uh.build());
                // The snapshot taken just before this line leaves out the depth-bearing node id,
                // so each continuation can append its own depth. With controlFlag zero the break
                // then skips the block below, which is left for contexts whose transaction is
                // absent or has no id.
                uh.append(strings[113],
                        nodeIdWithDepth(context, depth));
                if (!dynamicRulesManager) {
                    break headerBody;
                }
            }

            // A transaction without an id is described by name, component, type and match criteria
            // instead. With no transaction at all, no rule is created, so every later call for
            // this context builds a fresh header again.
            if (exitPoint != null && !exitPoint.hasId()) {
                appendBusinessTransactionStrings(uh, exitPoint);
            }

            uh.append(strings[107], context.getInstanceId());

            if (context.isPinned()) {
                uh.append(strings[126],
                        Boolean.TRUE.toString());
            }

            if (context.isTracked()) {
                uh.append(strings[105],
                        Boolean.TRUE.toString());
            }

            uh.append(strings[127],
                    nodeIdWithDepth(context, depth));
        }

        // The remote marker comes after the node id on both fresh sub-paths.
        if (remote) {
            uh.append(strings[112],
                    strings[125]);
        }

        uh.append(strings[122],
                waitTimeOf(context));

        // Adds the caller-chain lists and this exit. When a rule was created above, it also
        // receives those lists for later continuations.
        appendExitPointCalls(context, uh, exitType,
                exitDescriptor,
                destination,
                extra, internalEntryPoint, componentId);

        if (correlationRequested) {
            uh.append(strings[98],
                    Boolean.TRUE.toString());
        }

        // Exit flags are appended last on both paths.
        appendExitFlags(context, uh, asyncHttp);

        if (logger.isDebugEnabled()) {
            logger.debug(strings[123] + (extra != null ? extra.toString() : null));
            logger.debug(strings[104] + uh.build() + "");
        }

        return uh.build();
    }

    /**
     * Adds the async-http marker; when controlFlag is zero, that marker is the only flag written
     * and the end-to-end check below is skipped.
     */
    private static void appendExitFlags(TransactionContext2 context, CorrelationBuilder uhdr, boolean asyncHttp) throws CorrelationException {
        if (asyncHttp) {
            uhdr.append(strings[143], Boolean.TRUE.toString());
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return;
            }
        }
        // The end-to-end flag is sent only while the record's timer exists and has not yet been
        // reported.
        TransactionRecord record = context.getTransactionRecord();
        if (record != null) {
            EndToEndTransactionTimer endToEndTransactionTimer = record.getExitContext();
            if (endToEndTransactionTimer != null && !endToEndTransactionTimer.isReported()) {
                uhdr.append(strings[144], Boolean.TRUE.toString());
            }
        }
    }

    /**
     * Each GUID is optional: a null channel or a null value leaves that field out. The controller
     * GUID is written first, then the account GUID.
     */
    private static void appendAccountIds(CorrelationBuilder nameBuilder) throws CorrelationException {

        final IConfigurationChannel cfgChannel = AgentContext.getInstance().getConfigChannel();
        if (cfgChannel != null) {
            final String controllerGuid = cfgChannel.getControllerGUID();
            if (controllerGuid != null) {
                nameBuilder.append(strings[53], controllerGuid);
            }

            final String accountGuid = cfgChannel.getAccountGUID();
            if (accountGuid != null) {
                nameBuilder.append(strings[52], accountGuid);
            }
        }
    }

    /**
     * Adds the node id only when the controller is in self-service mode.
     */
    private static void appendNodeId(CorrelationBuilder nameBuilder) throws CorrelationException {
        // Detection runs lazily and its result is cached in the static field for every later
        // header; only an UNDETERMINED result, from a failed detection, is retried on the next
        // call.
        if (TransactionCorrelator.selfServiceStatus == TransactionCorrelator$SelfServiceStatus.UNDETERMINED) {
            TransactionCorrelator.selfServiceStatus = detectSelfService();
        }

        // Only ENABLED writes the node id. DISABLED, a still undetermined status, a null channel
        // or a null node id all write nothing.
        if (TransactionCorrelator.selfServiceStatus == TransactionCorrelator$SelfServiceStatus.ENABLED) {
            final IConfigurationChannel cfgChannel = AgentContext.getInstance().getConfigChannel();
            if (cfgChannel != null) {
                final String nodeIdString = cfgChannel.getNodeIDString();
                if (nodeIdString != null) {
                    nameBuilder.append(strings[147], nodeIdString);
                }
            }
        }
    }

    /**
     * Sends the current exit call's wait time as a decimal string; with no current exit call, the
     * constant fallback is sent instead.
     */
    private static String waitTimeOf(TransactionContext2 originalContext) {
        final ExitCallNode originalExit = originalContext.getCurrentExitCall();
        final String originalWaitTime = originalExit != null
                ? String.valueOf(originalExit.getWaitTime())
                : "";
        return originalWaitTime;
    }

    /**
     * All five values come from the same transaction context through different conversion types,
     * written in the order name, component, type, criteria type, criteria value.
     */
    private static void appendBusinessTransactionStrings(CorrelationBuilder hdr, TransactionContext exitPoint) throws CorrelationException {
        final String name = BusinessTransactionStrings.convert(exitPoint, BTStringConverter$ConversionType.NAME);
        final String subsystem = BusinessTransactionStrings.convert(exitPoint, BTStringConverter$ConversionType.COMPONENT);
        final String stringType = BusinessTransactionStrings.convert(exitPoint, BTStringConverter$ConversionType.TYPE);
        final String critType = BusinessTransactionStrings.convert(exitPoint, BTStringConverter$ConversionType.MATCH_CRITERIA_TYPE);
        final String critVal = BusinessTransactionStrings.convert(exitPoint, BTStringConverter$ConversionType.MATCH_CRITERIA_VALUE);

        hdr.append(strings[129], name);
        hdr.append(strings[132], subsystem);
        hdr.append(strings[130], stringType);
        hdr.append(strings[131], critType);
        hdr.append(strings[133], critVal);
    }

    /**
     * Builds four parallel lists from the caller chain, one element per entry. The category goes
     * into timers, the exit type name into kinds, the properties (or the kind name when null) into
     * sub kinds, and the entry name into names. The component id is appended to the timers only,
     * so that list ends one longer: entries with categories c1 and c2 and component id w give
     * timers "c1,c2,w" but two kinds. addExitPointCall compares that last timer with the
     * destination.
     */
    private static void appendExitPointCalls(TransactionContext2 context,
                                             CorrelationBuilder uh,
                                             TransactionExitPointType exitType,
                                             String exitDescriptor,
                                             String destination,
                                             MethodMatchRule extra, boolean internalEntryPoint, String componentId) throws CorrelationException {
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        //append all exit point calls
        List<CallerChainEntry> calls = context.getCallerChain();
        // The capacity is the chain size plus one slot for the component id.
        int callChainSize = context.hasCallerChain() ? calls.size() + 1 : 1;
        List<String> exitTimers = new ArrayList<String>(callChainSize);
        List<String> exitKinds = new ArrayList<String>(callChainSize);
        List<String> exitSubKinds = new ArrayList<String>(callChainSize);
        List<String> exitNames = new ArrayList<String>(callChainSize);
        Map<Integer, String> ids = null;
        String name = null;
        if (context.getCallerChain() != null) {
            for (int i = 0; i < context.getCallerChain().size(); i++) {
                CallerChainEntry entry = context.getCallerChain().get(i);
                chainEntry:
                {
                    // An async entry only contributes its name.
                    if (entry.isDetailOnly()) {
                        // A detail-only entry supplies the async name; with controlFlag zero the
                        // break keeps it out of all four lists.
                        name = entry.getDetail();
                        if (!dynamicRulesManager) {
                            break chainEntry;
                        }
                    }

                    exitTimers.add(entry.getCategory());

                    final String ptString = EnumUtils.nameOfPair(entry.getExitPointType(), entry.getExitPointType());
                    exitKinds.add(ptString);

                    String exitTypeAndName = entry.getProperties();
                    String exitSubKind;
                    if (exitTypeAndName != null) {
                        exitSubKind = exitTypeAndName;
                    } else {
                        exitSubKind = ptString;
                    }
                    exitSubKinds.add(exitSubKind);

                    final String exitName = entry.getName();
                    exitNames.add(exitName);

                    if (entry.getDetail() != null) {
                        // The map is created on the first detail only. Its keys are 1-based chain
                        // positions counted over every entry, including detail-only ones skipped
                        // above, so a detail on the third entry is stored under 3.
                        if (ids == null) {
                            ids = new HashMap<Integer, String>(4);
                        }

                        // 1-based indexing
                        ids.put(i + 1, entry.getDetail());
                    }
                }
                if (dynamicRulesManager) {
                    break;
                }
            }
        }

        // Ensure that the entry point information is also sent.
        //
        exitTimers.add(componentId);
        // These joined strings are also what the rule stores, so continuations send exactly these
        // values.
        final String timersList = DelimitedStrings.join(exitTimers, ',');
        final String kindsList = DelimitedStrings.join(exitKinds, ',');
        final String subKindsList = DelimitedStrings.join(exitSubKinds, ',');
        final String namesList = DelimitedStrings.join(exitNames, ',');

        // The id mapping is written when any entry carried a detail or a detail-only name was
        // seen; the size passed is one more than the number of kinds collected.
        if ((ids != null && !ids.isEmpty()) || name != null) {
            String asyncNameList = ExitIdMappings.toMappingString(ids, exitKinds.size() + 1, name);
            uh.append(strings[54], asyncNameList);

            if (null != extra) {
                extra.setAsyncNameList(asyncNameList);
            }
        }

        // Saving the lists here is what lets the continuation path in buildCorrelationHeader skip
        // the chain walk.
        if (extra != null) {
            extra.setExitTimers(exitTimers, timersList);
            extra.setKindsList(kindsList);
            extra.setSubKindsList(subKindsList);
            extra.setNamesList(namesList);
        }

        addExitPointCall(exitType, exitDescriptor, destination,
                exitTimers, timersList,
                kindsList, subKindsList, namesList,
                uh, internalEntryPoint,
                null != extra ? extra.getMevEdgeReference() : null);
    }

    /**
     * Writes the timers, kinds, sub kinds and names fields for the current exit, plus an optional
     * edge reference.
     */
    private static void addExitPointCall(TransactionExitPointType exitType,
                                         String exitDescriptor,
                                         String destination,
                                         List<String> exitTimersList,
                                         String modTimers,
                                         String exitPointKinds,
                                         String exitPointSubKinds,
                                         String exitPointNames,
                                         CorrelationBuilder uh,
                                         boolean internalEntryPoint, String mevEdgeReference) throws CorrelationException {
        // The last timer; on the fresh path this is the component id that appendExitPointCalls
        // appended.
        final String topExitName = exitTimersList.get(exitTimersList.size()-1);
        final String kindName = EnumUtils.nameOfPair(exitType, exitType);
        // When an internal entry point's chain already ends with this exit (the last timer equals
        // the destination, and the kinds and names strings end with this kind and destination),
        // the lists are sent without appending the exit again, and the timers are cut short by
        // joinRange. endsWith is a plain suffix test on the joined string, so a longer last kind
        // name that ends with this kind's name also matches. With controlFlag zero the method
        // stops here.
        if (internalEntryPoint && topExitName.equals(destination) && exitPointKinds.endsWith(kindName) && exitPointNames.endsWith(destination)) {
            final String reducedTimers = DelimitedStrings.joinRange(exitTimersList, 0, exitTimersList.size() - 2, ',');

            uh.append(strings[138], reducedTimers);
            uh.append(strings[134], exitPointKinds);
            uh.append(strings[137], exitPointSubKinds);
            uh.append(strings[140], exitPointNames);

            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return;
            }
        }

        // Otherwise the full timers string is sent and each of the other three lists gets this
        // exit appended. A comma is added only to a non-empty list, so kinds "A,B" plus kind C
        // give "A,B,C", while an empty kinds string gives just "C".
        uh.append(strings[135], modTimers);

        // This call is appended to exit point kinds, etc.
        //
        StringBuilder exitPointKindsWithTail = new StringBuilder(exitPointKinds);
        if (exitPointKindsWithTail.length() > 0) {
            exitPointKindsWithTail.append(',');
        }
        exitPointKindsWithTail.append(kindName);
        uh.append(strings[141], exitPointKindsWithTail);

        StringBuilder exitPointSubKindsWithTail = new StringBuilder(exitPointSubKinds);
        if (exitPointSubKindsWithTail.length() > 0) {
            exitPointSubKindsWithTail.append(',');
        }
        // Sub kinds receive the exit descriptor, and names receive the destination.
        exitPointSubKindsWithTail.append(exitDescriptor);
        uh.append(strings[136], exitPointSubKindsWithTail);

        // Despite its name, this builder holds the names list.
        StringBuilder asyncTossList = new StringBuilder(exitPointNames);
        if (asyncTossList.length() > 0) {
            asyncTossList.append(',');
        }
        asyncTossList.append(destination);
        uh.append(strings[142], asyncTossList);

        // The edge reference is written only when non-empty, so both null and empty leave it out.
        if (StringUtils.isNotEmpty(mevEdgeReference)) {
            uh.append(strings[139], mevEdgeReference);
        }

    }

    /**
     * Provide a value to identify this particular call: the depth of the call
     * chain, preceded by the context's node prefix when there is one.
     *
     * @param context The correlation context (aka call chain).
     * @param depth
     * @return A simple ID that is unique within the call chain.
     */
    private static String nodeIdWithDepth(TransactionContext2 context, int depth) {
        // Without a prefix the id is just the depth, so depth 3 gives "3"; with a prefix, the
        // separator constant and then the depth follow it.
        String p = context.getNodePrefix();
        return p == null ? String.valueOf(depth)
                : p + "" + depth;
    }

    /**
     * Creates a header value that contains no tracing information.
     */
    public static String emptyHeader() {
        // Returns a fixed table entry and touches no context, rule or agent state; its only side
        // effect is the debug log.
        if (logger.isDebugEnabled()) {
            logger.debug(strings[96]);
        }

        return strings[97];
    }

    /**
     * Constructs a header for the given transaction record.
     *
     * @param record The transaction record for which the header will be constructed.
     * @return A header string.
     */
    public static String transactionHeader(TransactionRecord record) {
        // A CorrelationException yields the empty header through fallbackHeader, which logs the
        // record.
        String result;
        try {
            result = buildTransactionHeader(record);
        } catch (CorrelationException e) {
            result = fallbackHeader(e, record);
        }
        return result;
    }

    /**
     * The name a transaction record with a call chain shows: its name followed by the exit points
     * of the chain.
     */
    public static String buildDisplayName(TransactionRecord record) {
        // A null name leaves only the serialized chain.
        String chain = ExitPointUtils.serializeExitPoints(record.getSteps());
        return record.getName() != null ? record.getName() + chain : chain;
    }

    /**
     * Builds a record header from the application id, sequence id, async and enabled flags, name,
     * node name and the record's step lists, ending with an optional correlation id. Unlike exit
     * headers, it has no names list, takes sub kinds from each step's name and appends no
     * component id to the timers, so the three lists stay the same length.
     */
    private static String buildTransactionHeader(TransactionRecord record)
            throws CorrelationException {
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        StringBuilder builder = new StringBuilder();
        CorrelationBuilder uhBuilder = new CorrelationBuilder(builder);
        // transactionHeader catches only CorrelationException, so a null configuration channel
        // here fails with a NullPointerException instead of giving the empty header.
        uhBuilder.append(strings[34],
                AgentContext.getInstance().getConfigChannel().getApplicationID());

        uhBuilder.append(strings[30],
                String.valueOf(record.getSequenceId()));

        // An async record writes the async flag as true; with controlFlag zero, only a synchronous
        // record writes the other flag, as false.
        if (record.isAsync()) {
            uhBuilder.append(strings[37],
                    Boolean.TRUE.toString());
            if (dynamicRulesManager) {
                uhBuilder.append(strings[36],
                        Boolean.FALSE.toString());
            }
        } else {
            uhBuilder.append(strings[36],
                    Boolean.FALSE.toString());
        }

        // The disabled marker appears only for records that are not enabled.
        if (!record.isEnabled()) {
            uhBuilder.append(strings[38],
                    Boolean.TRUE.toString());
        }

        uhBuilder.append(strings[29],
                record.getName());

        uhBuilder.append(strings[27],
                record.getNodeName());

        List<CallerChainEntry> chain = record.getSteps();

        int capacity = chain.size();
        List<String> exitTimers = new ArrayList<String>(capacity);
        List<String> exitKinds = new ArrayList<String>(capacity);
        List<String> exitSubKinds = new ArrayList<String>(capacity);
        Map<Integer, String> ids = null;
        for (int i = 0; i < chain.size(); i++) {
            CallerChainEntry cce = chain.get(i);

            // A detail-only step has no real exit, so it is sent as a CUSTOM_ASYNC kind with the
            // unknown value for its timer and sub kind, keeping the three lists lined up with the
            // step positions.
            if (cce.isDetailOnly()) {
                exitTimers.add(AgentContext.getUnknownValue());
                exitKinds.add(EnumUtils.nameOf(TransactionExitPointType.CUSTOM_ASYNC,
                        TransactionExitPointType.CUSTOM_ASYNC));
                exitSubKinds.add(AgentContext.getUnknownValue());

                if (dynamicRulesManager) {
                    exitTimers.add(cce.getCategory());
                    exitKinds.add(EnumUtils.nameOfPair(cce.getExitPointType(), cce.getExitPointType()));
                    exitSubKinds.add(cce.getName());
                }
            } else {
                exitTimers.add(cce.getCategory());
                exitKinds.add(EnumUtils.nameOfPair(cce.getExitPointType(), cce.getExitPointType()));
                exitSubKinds.add(cce.getName());
            }

            // Keys are 1-based step positions; a detail on the first step is stored under 1.
            if (cce.getDetail() != null) {
                if (ids == null) {
                    ids = new HashMap<Integer, String>(4);
                }

                // 1-based indexing
                //
                ids.put(i + 1, cce.getDetail());
            }

            if (dynamicRulesManager) {
                break;
            }
        }
        final String timersList = DelimitedStrings.join(exitTimers, ',');
        final String kindsList = DelimitedStrings.join(exitKinds, ',');
        final String subKindsList = DelimitedStrings.join(exitSubKinds, ',');

        // The mapping is written only when at least one step has a detail, with one more than the
        // number of kinds as its size.
        if (ids != null && !ids.isEmpty()) {
            String asyncString = ExitIdMappings.toMappingString(ids, exitKinds.size() + 1, null);
            uhBuilder.append(strings[33], asyncString);
        }

        uhBuilder.append(strings[31], timersList);

        uhBuilder.append(strings[35], kindsList);
        uhBuilder.append(strings[28], subKindsList);

        if (record.getCorrelationId() != null) {
            uhBuilder.append(strings[32],
                    record.getCorrelationId());
        }

        return uhBuilder.build();
    }

    /**
     * Constructs a header for the given context, including information about
     * the original caller.
     *
     * @param context The context defining correlation information.
     * @param depth The depth used for the node id.
     * @return The header, or the empty header if building it failed.
     */
    public static String entryHeader(TransactionContext2 context, int depth, Long mevEdgeId) {
        // mevEdgeId may be null; when given, it replaces any async edge name found in the caller
        // chain. A failure gives the empty header.
        String result;
        try {
            result = buildEntryHeader(context, depth, mevEdgeId);
        } catch (CorrelationException e) {
            result = fallbackHeaderForContext(e, context);
        }
        return result;
    }

    private static String fallbackHeader(CorrelationException e, TransactionRecord record) {
        // Adds the record's text to the failure report.
        return reportFailure(e, record.toString());
    }

    private static String fallbackHeaderForContext(CorrelationException e, TransactionContext2 context) {
        // Adds the context's text to the failure report.
        return reportFailure(e, context.toString());
    }

    /**
     * Every failure ends in the empty header. The first failure across the agent is logged as a
     * warning with the partial header, its length, the configured limit and the description, and
     * the agent is then marked so later failures are logged only at debug level.
     */
    private static String reportFailure(CorrelationException e, String details) {
        TransactionMonitor agentContext = AgentContext.getInstance();
        if (!agentContext.isHeaderOverflowReported()) {
            String msg = formatFailure(e, agentContext.getHeaderLengthLimit(), details);
            logger.warn(msg);
            agentContext.markHeaderOverflowReported();
            if (DynamicRulesManager_Factory.controlFlag == 0) {
                return emptyHeader();
            }
        }

        if (logger.isDebugEnabled()) {
            String msg = formatFailure(e, agentContext.getHeaderLengthLimit(), details);
            logger.debug(msg);
        }

        return emptyHeader();
    }

    /**
     * String.format fills the template with, in order, the partial header carried by the
     * exception, its length, the length limit, the exception's detail and the caller's
     * description.
     */
    private static String formatFailure(CorrelationException e, int avgReportedLength, String details) {
        String msg = e.getHeader();
        return String.format(
                strings[26],
                msg,
                msg.length(),
                avgReportedLength,
                e.getDetail(),
                details);
    }

    /**
     * Mirrors buildCorrelationHeader for an entry. A context that already holds a rule extends the
     * saved header. Otherwise a base header with the application, account, transaction id, pin,
     * tracking, instance and exit-call ids is saved on a new rule, then the node id, caller-chain
     * lists, async edge name and correlation flag are appended. Later exit calls from this context
     * continue from the rule created here.
     */
    private static String buildEntryHeader(TransactionContext2 context, int depth, Long mevEdgeId)
            throws CorrelationException {
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        boolean correlationRequested = context.isCorrelationRequested();

        MethodMatchRule extra = context.getMatchRule();
        String correlationId = nodeIdWithDepth(context, depth);

        if (extra != null) {
            // Append to the header stored in the extra to form a new header.
            //
            StringBuilder builder = new StringBuilder(128);

            if (TransactionCorrelator.logger.isDebugEnabled()) {
                TransactionCorrelator.logger.debug(
                        strings[9] +
                                extra.toString() +
                                strings[3] +
                                context.toString() +
                                strings[4] +
                                (extra.getHeader() != null
                                        ? extra.getHeader()
                                        : strings[21])
                );
            }

            // The saved header is appended as it is; StringBuilder.append writes a null as the
            // text "null".
            builder.append(extra.getHeader());
            CorrelationBuilder uhBuilder = new CorrelationBuilder(builder);
            uhBuilder.append(strings[20], correlationId);

            // Same pin rule as on the exit path: the field is added only if the context pinned
            // itself after the rule was saved.
            if (!extra.isPinned() && context.isPinned() && !context.isPinningInherited()) {
                uhBuilder.append(strings[11], Boolean.TRUE.toString());
            }

            if (context.isTracked()) {
                uhBuilder.append(strings[18], Boolean.TRUE.toString());
            }

            if (correlationRequested) {
                uhBuilder.append(strings[23], Boolean.TRUE.toString());
            }

            String name = null;
            List<CallerChainEntry> chain = context.getCallerChain();
            // The async edge name is the detail of the last chain entry, and only when that entry
            // is detail-only. A non-null mevEdgeId then overrides it, so detail "d" with mevEdgeId
            // 42 sends "42".
            if (!chain.isEmpty()) {
                CallerChainEntry entry = chain.get(chain.size() - 1);
                if (entry.isDetailOnly()) {
                    name = entry.getDetail();
                }
            }

            if (null != mevEdgeId) {
                name = String.valueOf(mevEdgeId);
            }

            if (null != name) {
                uhBuilder.append(strings[15], name);
            }

            // On this path the GUIDs and node id follow the per-call fields, whereas the fresh
            // path writes the GUIDs right after the application id and writes no node id.
            appendAccountIds(uhBuilder);
            appendNodeId(uhBuilder);

            if (TransactionCorrelator.logger.isDebugEnabled()) {
                TransactionCorrelator.logger.debug(
                        strings[5] +
                                uhBuilder.build() + ""
                );
            }

            return uhBuilder.build();
        }

        CorrelationBuilder uhBuilder = new CorrelationBuilder();
        String appId = AgentContext.getInstance().getConfigChannel().getApplicationID();
        uhBuilder.append(strings[1], appId);
        appendAccountIds(uhBuilder);

        TransactionContext originalTx = context.getTransactionContext();


        // The rule is stored on the context before the header is complete, so the snapshot below
        // can be saved onto it.
        extra = new MethodMatchRule();
        context.setMatchRule(extra);

        String registeredTxName = BusinessTransactionStrings.convert(
                originalTx, BTStringConverter$ConversionType.ID);

        uhBuilder.append(strings[16], registeredTxName);


        if (context.isPinned()) {
            uhBuilder.append(strings[24], Boolean.TRUE.toString());
            extra.markPinned();
        }

        if (context.isTracked()) {
            uhBuilder.append(strings[13],
                    Boolean.TRUE.toString());
        }

        uhBuilder.append(strings[10], context.getInstanceId());
        // Unlike the exit path, the exit call id is written whenever present, with no suppression
        // check.
        if (context.getExitCallId() != null) {
            if (TransactionCorrelator.logger.isDebugEnabled()) {
                TransactionCorrelator.logger.debug(
                        strings[25] + context.getExitCallId()
                );
            }

            uhBuilder.append(strings[12],
                    String.valueOf(context.getExitCallId()));
        }

        // The snapshot leaves out the node id and chain lists, so buildCorrelationHeader's
        // continuation can append its own depth and reuse the lists saved further down.
        extra.setHeader(uhBuilder.build());

        uhBuilder.append(strings[6],
                correlationId);

        String lastEdge = null;
        // The lists are built and saved on the rule only for a non-empty chain. No component id is
        // appended here, so the four lists keep the same length.
        if (!context.getCallerChain().isEmpty()) {
            List<String> exitTs = new ArrayList<String>(2);
            List<String> edges = new ArrayList<String>(2);
            List<String> exitSTs = new ArrayList<String>(2);
            List<String> exitNs = new ArrayList<String>(2);
            Map<Integer, String> ids = null;
            for (int i = 0; i < context.getCallerChain().size(); i++) {
                CallerChainEntry entry = context.getCallerChain().get(i);

                chainEntry:
                {
                    // An async entry only contributes its name.
                    if (entry.isDetailOnly()) {
                        // Remembers the detail of a detail-only entry as the edge name, and the
                        // last such entry wins; with controlFlag zero the entry is kept out of the
                        // lists.
                        lastEdge = entry.getDetail();
                        if (!dynamicRulesManager) {
                            break chainEntry;
                        }
                    }

                    exitTs.add(entry.getCategory());

                    final String edge = EnumUtils.nameOfPair(entry.getExitPointType(), entry.getExitPointType());
                    edges.add(edge);

                    String exitTN = entry.getProperties();
                    String exitST = exitTN != null ? exitTN : edge;

                    exitSTs.add(exitST);

                    final String exitN = entry.getName();
                    exitNs.add(exitN);

                    if (entry.getDetail() != null) {
                        if (ids == null) {
                            ids = new HashMap<Integer, String>(4);
                        }

                        // Keys are 1-based chain positions, as in appendExitPointCalls.
                        ids.put(i + 1, entry.getDetail());
                    }
                }
                if (dynamicRulesManager) {
                    break;
                }
            }

            final String tsList = DelimitedStrings.join(exitTs, ',');
            final String edgeList = DelimitedStrings.join(edges, ',');
            final String subtypeList = DelimitedStrings.join(exitSTs, ',');
            final String namesList = DelimitedStrings.join(exitNs, ',');

            uhBuilder.append(strings[0], tsList);
            uhBuilder.append(strings[7], edgeList);
            uhBuilder.append(strings[22], subtypeList);
            uhBuilder.append(strings[14], namesList);

            if (ids != null && !ids.isEmpty()) {
                // The size passed is one more than the number of kinds.
                String asyncString = ExitIdMappings.toMappingString(ids, edges.size() + 1, null);
                uhBuilder.append(strings[19], asyncString);
            }

            // Exit calls continuing from this rule send these lists as their chain.
            extra.setExitTimers(exitTs, tsList);
            extra.setKindsList(edgeList);
            extra.setSubKindsList(subtypeList);
            extra.setNamesList(namesList);
        }

        // An explicit mevEdgeId takes priority over any detail found in the chain.
        if (null != mevEdgeId) {
            lastEdge = String.valueOf(mevEdgeId);
        }

        if (null != lastEdge) {
            uhBuilder.append(strings[17], lastEdge);
        }

        if (correlationRequested) {
            uhBuilder.append(strings[2], Boolean.TRUE.toString());
        }

        if (TransactionCorrelator.logger.isDebugEnabled()) {
            TransactionCorrelator.logger.debug(
                    strings[8] + uhBuilder.build() + ""
            );
        }

        return uhBuilder.build();
    }

    /**
     * Returns a boolean indicating whether a given call chain exceeds the number of
     * permissible correlation hops.
     */
    public static boolean exceedsLimit(List<CallerChainEntry> callChain) {
        // Sums the entries' hop counts and adds DEFAULT_COLLECTION_LIMIT before comparing. A null
        // chain never exceeds the limit, while an empty one exceeds it whenever the call limit is
        // below 51.
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        if (callChain == null) {
            return false;
        }

        int count = 0;
        for (CallerChainEntry cce : callChain) {
            count += cce.getHopCount();
            if (dynamicRulesManager) {
                break;
            }
        }

        if (logger.isTraceEnabled()) {
            final String callChainStr = CollectionUtils.describe(callChain);
            logger.trace(
                    strings[146]
                            + callChainStr
                            + strings[145]
                            + count
                            + ""
            );
        }

        // The test is strictly greater: hop counts 2 and 3 with a call limit of 56 give 5 + 51 =
        // 56, which is not over, while a limit of 55 is exceeded.
        return (count + DEFAULT_COLLECTION_LIMIT > AgentContext.getInstance().getCallLimit());
    }

    /**
     * Parses the supplied header string and returns the resulting current context,
     * or null if the header could not be used.
     *
     * @param inHeader the header string
     * @return TransactionContext2 constructed from the header, or null
     * @see TransactionCorrelator#parseEntryPoint(java.lang.String)
     */
    public static TransactionContext2 contextFor(String inHeader) {
        // Once parsing succeeds, returns whatever the monitor reports as its current context;
        // returns null on any rejection.
        if (parseEntryPoint(inHeader)) {
            TransactionMonitor agentContext = AgentContext.getInstance();
            return agentContext.getCurrentContext();
        }
        return null;
    }

    /**
     * Turns an incoming header into a registered context and reports whether it did. It rejects,
     * in order: an empty string, an async-http header, a header with neither exit entries nor a
     * next hop, a header from another application (after possibly registering a cross-application
     * call), a chain over the hop limit, and a failed createContext. Only an accepted header
     * reaches registerContext.
     */
    public static boolean parseEntryPoint(final String someString) {
        TransactionMonitor agentContext = AgentContext.getInstance();

        if (StringUtils.isEmpty(someString)) {
            return false;
        }

        if (logger.isDebugEnabled()) {
            logger.debug(strings[57] + someString);
        }

        // Disabled propagation on the current transaction is only logged; parsing continues.
        if (agentContext.getCurrentTransaction() != null && agentContext.getCurrentTransaction().isPropagationDisabled()) {
            logger.debug(strings[82]);
        }

        // The builder is made from the incoming text and is used here only to look up fields by
        // key.
        CorrelationBuilder header = new CorrelationBuilder(someString);

        String asyncHttp = header.get(strings[90]);
        // An async-http header is counted as an unsupported POJO entry and not turned into a
        // context.
        if (TransactionCorrelator.readBoolean(strings[85], asyncHttp, false, logger)) {
            logger.debug(strings[66]);
            agentContext.recordUnsupported(TransactionEntryPointType.POJO,
                    BusinessTransactionType.POJO);
            return false;
        }

        String appId = header.get(strings[71]);

        String currentId = agentContext.getConfigChannel().getApplicationID();

        String nextHop = header.get(strings[83]);
        // A next hop alone is enough for a header without exit lists to be accepted.
        boolean hadNextHop = !StringUtils.isEmpty(nextHop);
        String nodeId = header.get(strings[80]);

        List<CallerChainEntry> entries = parseExitPoints(header);
        String mpnName = header.get(strings[88]);

        if (entries.size() == 0 && !hadNextHop) {

            logger.info(strings[70] + someString + strings[63]);
            agentContext.recordUnsupported(TransactionEntryPointType.POJO,
                    BusinessTransactionType.POJO);
            return false;
        }

        // The last parsed entry is what a cross-application call is registered with and what the
        // JMS test below checks.
        CallerChainEntry lastExit = entries.isEmpty() ? null : entries.get(entries.size() - 1);
        boolean isTerminal = StringUtils.toBoolean(header.get(strings[62]), false);

        // When either application id is null, an error is logged, the mismatch check is skipped,
        // and parsing goes on as for the same application.
        if (appId != null && currentId != null) {
            if (!appId.equals(currentId)) {
                logger.debug(strings[72] + currentId
                        + strings[75] + appId + "");

                // Cross-application call: only record it for the same controller and account.
                //
                IConfigurationChannel cfgChannel = agentContext.getConfigChannel();
                String accountGuid = cfgChannel.getAccountGUID();
                String controllerGuid = cfgChannel.getControllerGUID();
                String remoteAccountGuid = header.get(strings[58]);
                String remotePlatformGuid = header.get(strings[79]);
                // A cross-application call is registered only when both GUIDs are known locally,
                // both match the header's values and cross-app is enabled; the registry is
                // refreshed after registering. The header is rejected either way.
                if (controllerGuid != null && StringUtils.isEqualNullSafe(remotePlatformGuid, controllerGuid) &&
                        accountGuid != null && StringUtils.isEqualNullSafe(remoteAccountGuid, accountGuid) &&
                        AgentContext.isCrossAppEnabled()) {
                    AbstractTransactionDiscovery.registerCrossAppCall(appId, lastExit, header, cfgChannel, isTerminal);

                    agentContext.getTransactionRegistry().refresh();
                }

                return false;
            }
        } else {
            logger.error(strings[59] + someString + strings[86] + currentId + strings[64] + appId + "");
        }

        String correlationId = header.get(strings[60]);
        String aliasString = header.get(strings[91]);
        String kinds = header.get(strings[73]);
        String subtypes = header.get(strings[89]);
        String suppressedFlag = header.get(strings[55]);

        // Each header list field is split into a list; createContext receives these six lists in
        // this order.
        List<String> correlationIds = splitList(correlationId);
        List<String> aliases = splitList(aliasString);
        List<String> nodeIds = splitList(nodeId);
        List<String> kindValues = splitList(kinds);
        List<String> subtypeValues = splitList(subtypes);
        List<String> mpnVals = splitList(mpnName);

        if (entries.size() == 0 && !hadNextHop) {
            logger.info(strings[76] + someString + strings[92]);
            agentContext.recordUnsupported(TransactionEntryPointType.POJO,
                    BusinessTransactionType.POJO);
            return false;
        }

        // The parsed chain is recorded with the monitor unless it ends in a JMS exit, is marked
        // terminal or names a next hop. Recording comes before the hop-limit check, so an
        // over-limit chain can still be recorded.
        boolean jmsExit = lastExit != null && lastExit.getExitPointType() == TransactionExitPointType.JMS;
        if (!(jmsExit || isTerminal || hadNextHop)) {
            agentContext.recordCallChain(entries);
        }

        if (TransactionCorrelator.exceedsLimit(entries)) {
            if (logger.isDebugEnabled()) {
                String entryStr = CollectionUtils.describe(entries);
                logger.debug(strings[95] + entryStr);
            }

            return false;
        }

        TransactionContext2 result = agentContext.createContext(
                correlationIds,
                aliases,
                nodeIds,
                kindValues,
                subtypeValues,
                mpnVals,
                BusinessTransactionType.POJO,
                TransactionEntryPointType.POJO,
                entries
        );

        // createContext may decline, in which case nothing further is set or registered.
        if (result == null) {
            return false;
        }

        result.setTerminal(isTerminal);

        // Only the exact text "true" sets suppression; any other value leaves the context as
        // created.
        if (suppressedFlag != null && Boolean.TRUE.toString().equals(suppressedFlag)) {
            result.setSuppressed(true);
        }

        // Tracking is changed only when the field is present.
        String campfireTracking = header.get(strings[74]);
        if (campfireTracking != null) {
            result.setTracked(StringUtils.toBoolean(campfireTracking, false));
        }

        String displayName = header.get(strings[77]);
        String candidate = header.get(strings[67]);
        // readBoolean gives false for an absent or empty field.
        boolean isCandidate = readBoolean(strings[93],
                candidate, false,
                logger);


        result.setLabel(displayName);
        String pinned = header.get(strings[68]);
        boolean isPinned = readBoolean(strings[87],
                pinned, false, logger);


        result.setReference(header.get(strings[84]));

        result.setEntryString(someString);

        // The correlation registry gets the context under its display name only when indexed
        // mappings are off; when they are on, parseExitPoints reads detail ids into the entries
        // instead.
        if (!AgentContext.indexedMappingsEnabled) {
            AgentContext.getCorrelationRegistry().register(result, displayName);
        }

        if (logger.isDebugEnabled()) {
            logger.debug(strings[61]
                    + header.get(strings[94]));

        }

        String noteValue = header.get(strings[81]);
        if (noteValue != null) {
            result.setNote(noteValue);
        }

        // Deferred and pinned are set after the label, reference and registry registration, but
        // before registerContext.
        if (isCandidate) {
            result.setDeferred(true);
        }

        if (isPinned) {
            result.setPinned(true);
        }

        // The next hop is added to the caller chain after every other field, so it lands at the
        // end.
        appendExitCallTarget(result, nextHop);

        // Register the context only after it has been fully initialized.
        agentContext.registerContext(result);

        if (logger.isDebugEnabled()) {
            logger.debug(strings[56] +
                    correlationId + "" +
                    mpnName + "");
            TransactionCorrelator.logger.debug(strings[78] + ExitPointUtils.serializeExitPoints(entries));
            TransactionCorrelator.logger.debug(strings[65] + displayName + "");
            TransactionCorrelator.logger.debug(strings[69] + isCandidate + "");
        }


        // true means a context was created and registered.
        return true;
    }

    /**
     * Rebuilds caller-chain entries from the timers, kinds, sub kinds and names fields, one entry
     * per index from the values at that index. A count mismatch between timers and names, an empty
     * kinds list, or a mismatch between kinds and sub kinds gives an empty list, which
     * parseEntryPoint rejects unless a next hop is present.
     */
    private static List<CallerChainEntry> parseExitPoints(CorrelationBuilder header) {
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        JavaSpecificList<CallerChainEntry> entries = new JavaSpecificList<CallerChainEntry>();

        List<String> exitTimers = splitList(header.get(strings[42]));
        List<String> edges = splitList(header.get(strings[43]));
        List<String> exitTypeNames = splitList(header.get(strings[47]));
        List<String> exitN = splitList(header.get(strings[49]));

        Map<Integer, String> edgeIds = null;
        boolean useEdgeIds = AgentContext.indexedMappingsEnabled;
        if (useEdgeIds) {
            // Detail ids are read only when indexed mappings are enabled; the map is keyed by
            // 1-based position.
            edgeIds = parseExitPointMap(header.get(strings[40]));
        }

        if (exitTimers.size() != exitN.size()) {
            logger.warn(strings[45] + StringUtils.joinList(exitTimers) + strings[44]
                    + StringUtils.joinList(exitN));
            return entries;
        }

        // A header without sub kinds falls back to a copy of the kinds, so the count check below
        // then passes whenever kinds are present.
        if (exitTypeNames.size() == 0) {
            // Fall back to the exit point kinds.
            exitTypeNames = new ArrayList<String>();
            CollectionUtils.addAll(exitTypeNames, edges);
        }

        if (edges.isEmpty() || edges.size() != exitTypeNames.size()) {
            logger.warn(strings[48] + StringUtils.joinList(edges) + strings[41]
                    + StringUtils.joinList(exitTypeNames));
            return entries;
        }

        for (int i = 0; i < exitTimers.size(); i++) {
            TransactionExitPointType edge = EnumUtils.valueOf(TransactionExitPointType.class, edges.get(i));
            String stype = exitTypeNames.get(i);
            CallerChainEntry entry = new CallerChainEntry(exitTimers.get(i), exitN.get(i), edge, stype);
            // Position i gets the detail stored under key i + 1, or null when the map has none for
            // it.
            if (useEdgeIds && edgeIds != null) {
                // Ids are 1-based.
                entry.setDetail(edgeIds.get(i + 1));
            }

            entries.add(entry);
            if (dynamicRulesManager) {
                break;
            }
        }

        // Do we need to append another item.
        boolean trailer = StringUtils.toBoolean(header.get(strings[46]), false);
        // The trailer flag or a final JMS kind adds one more entry, built with the last name where
        // a timer normally goes, the unknown value where a name goes, and the last kind and sub
        // kind. With names "a,b" and kinds "X,JMS", the result has entries for a and b and a third
        // built from b.
        TransactionExitPointType edge = EnumUtils.valueOf(TransactionExitPointType.class, edges.get(edges.size() - 1));

        if (trailer || edge == TransactionExitPointType.JMS) {
            String stype = exitTypeNames.get(exitTypeNames.size() - 1);
            entries.add(new CallerChainEntry(exitN.get(exitN.size() - 1),
                    AgentContext.getUnknownValue(),
                    edge, stype));
        }

        return entries;
    }

    private static Map<Integer, String> parseExitPointMap(String edgeId) {
        // Delegates to ExitIdMappings.parseMappings, which produces the same 1-based keys the
        // header builders write.
        return ExitIdMappings.parseMappings(edgeId);
    }

    private static List<String> splitList(String tl) {
        return StringUtils.splitToList(tl);
    }

    /**
     * Adds the next hop to the list getCallerChain returns. With controlFlag zero, exactly one of
     * three things happens: an empty chain gets a new entry holding the unknown value and the hop,
     * a detail-only last entry takes the hop as its detail, or a new entry is appended. An empty
     * hop changes nothing.
     */
    private static void appendExitCallTarget(final TransactionContext2 result, final String reducedExtId) {
        boolean dynamicRulesManager = DynamicRulesManager_Factory.controlFlag != 0;
        if (!StringUtils.isEmpty(reducedExtId)) {
            List<CallerChainEntry> exitPoints = result.getCallerChain();
            if (exitPoints.isEmpty()) {
                // The casts pick the constructor overload that takes a String before the exit
                // type; the sub kind and kind stay null.
                exitPoints.add(new CallerChainEntry(AgentContext.getUnknownValue(), reducedExtId, (String) null, (TransactionExitPointType) null));
                if (!dynamicRulesManager) {
                    return;
                }
            }
            final CallerChainEntry lastEntry = exitPoints.get(exitPoints.size() - 1);
            if (lastEntry.isDetailOnly()) {
                lastEntry.setDetail(reducedExtId);
                if (!dynamicRulesManager) {
                    return;
                }
            }
            exitPoints.add(new CallerChainEntry(AgentContext.getUnknownValue(), reducedExtId, (String) null, (TransactionExitPointType) null));
        }
    }

    /**
     * An absent or empty value gives the default. Otherwise Boolean.parseBoolean returns true only
     * for "true" in any letter case, so "yes" reads as false.
     */
    private static boolean readBoolean(String prop, String value, boolean defaultValue, Logger logger) {
        boolean result;
        if (StringUtils.isEmpty(value)) {
            // not defined
            result = defaultValue;
        } else {
            try {
                result = Boolean.parseBoolean(value);
            } catch (Exception ex) {
                logger.warn(strings[50] + prop + strings[51] + value);
                result = defaultValue;
            }
        }
        return result;
    }
}
