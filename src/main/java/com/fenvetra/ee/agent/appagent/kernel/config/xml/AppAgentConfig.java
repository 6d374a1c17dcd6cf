/*
 * Holds one agent's controller address, identity and runtime flags, and carries out its
 * registration with the controller. The constructor copies connection parameters, reads the
 * startup disable flag and refresh interval from AgentProperties, and subscribes this object to
 * property changes that arrive later through accept. A ConfigSessionContext built around this
 * instance tracks the session state. performRegistration sends a registration payload and copies
 * the identifiers from a successful reply into volatile fields that the getters expose. The
 * agent's disabled state is recomputed from three flags and pushed to the interceptor boot class
 * and the event sink, and the package-level static accessors near the end give other classes in
 * this package access to private state.
 */
package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.BaseMethodInterceptorDelegatorBoot;
import com.fenvetra.ee.agent.appagent.kernel.JavaAgent;
import com.fenvetra.ee.agent.appagent.kernel.AgentContext;
import com.fenvetra.ee.agent.appagent.kernel.AgentRuntimeMode;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentControllerConnection;
import com.fenvetra.ee.agent.appagent.kernel.AppAgentContext;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.ShutdownTask;
import com.fenvetra.ee.agent.appagent.kernel.config.AgentProperties;
import com.fenvetra.ee.agent.appagent.kernel.config.ConfigAudit;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentSession;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.ConfigDataChangeListener;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.kernel.spi.RegistrationCompleteListener;
import com.fenvetra.ee.agent.commonservices.EventSink;
import com.fenvetra.ee.agent.commonservices.KeyValueCallback;
import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityEvent;
import com.fenvetra.ee.agent.commonservices.config.ConnectivityListener;
import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.agent.debug.AgentDebugEventSender;
import com.fenvetra.ee.agent.debug.events.AgentDebugAgentEvent;
import com.fenvetra.ee.agent.debug.events.ConfigurationNotificationPayload;
import com.fenvetra.ee.agent.debug.nonboot.events.AgentDebugConfigEvent;
import com.fenvetra.ee.agent.resolver.ConnectionSettings;
import com.fenvetra.ee.agent.resolver.SecurityInfo;
import com.fenvetra.ee.agent.util.CollectionUtil;
import com.fenvetra.ee.agent.util.LogWrapper;
import com.fenvetra.ee.agent.util.SystemDataSource;
import com.fenvetra.ee.agent.util.scrub.DataScrubber;
import com.fenvetra.ee.agent.util.scrub.SensitiveDataConfig;
import com.fenvetra.ee.controller.api.PairEncoder;
import com.fenvetra.ee.controller.api.constants.AgentType;
import com.fenvetra.ee.controller.api.constants.EventType;
import com.fenvetra.ee.controller.api.constants.NotificationSeverity;
import com.fenvetra.ee.controller.api.dto.AccountProfile;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.rest.RestClientException;
import com.fenvetra.ee.rest.controller.request.MachinesIPPortConfig;
import com.fenvetra.ee.rest.controller.request.RegistrationPayload;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.classpath.util.ReregisterTicketMapper;
import com.fenvetra.classpath.util.RuntimeUtils;
import com.fenvetra.classpath.util.SystemProperties;
import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.javaspecific.LongHolder;
import com.fenvetra.ee.util.javaspecific.ToggleGateImpl;
import com.fenvetra.ee.util.logging.AgentLogger;
import com.fenvetra.ee.util.spi.AgentTimeUnit;
import com.fenvetra.ee.util.spi.CallResult;
import com.fenvetra.ee.util.spi.LongCounter;
import com.fenvetra.ee.util.spi.ToggleGate;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.ee.util.version.ControllerVersion;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AppAgentConfig implements KeyValueCallback, IConfigurationChannel {
    private static final int maxRegistrationAttempts = 5;
    /**
     * Shared by every instance; created in the static initializer, and auditLogger wraps this same
     * logger.
     */
    static final Logger logger;
    private static final String auxiliaryText;
    private static final String auxiliaryKey;
    private static final AgentLogger auditLogger;
    private static final String[] stringTable;
    /**
     * Identity reported to the controller; performRegistration uses it unless a reregister ticket
     * supplies another identity, and its node name can be changed later.
     */
    private final SecurityInfo agentIdentity;
    /**
     * Keyed by property name; addListener replaces any earlier listener for the same name, and
     * listenersOf hands out this map itself.
     */
    private final Map<String, InterceptorSpi> listeners;
    private final String controllerHost;
    private final int controllerPort;
    private final String uniqueHostInformation;
    String defaultNodeName;
    String serverName;
    /**
     * One connection object serves as the scheduled clock-skew task started in
     * startBackgroundServices and as the TimeOffsetSource returned by getSkewHandler.
     */
    private final AppAgentControllerConnection skewHandler;
    private final String[] extraKeys;
    private final AppAgentContext agentKernel;
    private final ConfigSessionContext configurationContext;
    private final AccountKeyStore accountKeyStore;
    private final String instanceName;
    /**
     * Every access is synchronized on this set, because registration can complete on a different
     * thread from the ones that add or remove listeners.
     */
    private final Set<RegistrationCompleteListener> registrationListeners;
    private final Set<ConnectivityListener> eventListeners;
    /**
     * Numeric twin of nodeId; performRegistration sets both from the same reply value, so the
     * string and the number stay in step.
     */
    private final LongCounter nodeIdHolder;
    private final ToggleGate continuingTranGate;
    /**
     * Starts at 3, may be replaced from AgentProperties in the constructor, and can change later
     * through accept.
     */
    private int configRefreshInterval;
    private int failedRegistrationAttempts;
    private boolean testMode;
    private boolean reportingPaused;
    private volatile boolean agentDisabled;
    private volatile boolean stopReportingData;
    /**
     * Grows through incrementFullConfigRequests and stops at Integer.MAX_VALUE instead of wrapping
     * to a negative value.
     */
    private volatile int fullConfigRequestsCount;
    private int requestCounter;
    private ControllerVersion controllerVersion;
    volatile String machineId;
    volatile String nodeId;
    private volatile String componentId;
    volatile String applicationId;
    /**
     * Numeric twin of componentId, filled by parsing that string during registration.
     */
    final LongCounter componentIdHolder;

    private volatile String accountKeyJava;
    private volatile String controllerGuid;
    private volatile String accountGuid;
    private volatile boolean maintenanceMode;
    private volatile boolean disabledByConfig;
    private volatile String serverVersion;
    private volatile String vendorId;
    private volatile String serverId;
    /**
     * Static, so one profile is shared by every instance in the JVM; it is set only through
     * setAccountProfile.
     */
    private static volatile AccountProfile accountProfile;
    private volatile boolean supportsCrossAppCorrelation;
    /**
     * Read once from a system property in the static initializer; when it is non-null it replaces
     * the controller GUID from every registration reply.
     */
    private static String fallbackControllerGuid;
    /**
     * Field defaults are set first, so configRefreshInterval already holds 3 when config.getInt
     * uses it as the fallback. The testMode argument is passed to ConfigSessionContext, while the
     * testMode field keeps its default until setTestMode is called.
     */
    public AppAgentConfig(ConfigContext connectionParams, AgentProperties config, AppAgentContext context,
                          boolean testMode) {
        fullConfigRequestsCount = 0;
        supportsCrossAppCorrelation = true;
        continuingTranGate = new ToggleGateImpl(false);
        registrationListeners = new HashSet<RegistrationCompleteListener>();
        requestCounter = 0;
        componentIdHolder = new LongHolder();
        nodeIdHolder = new LongHolder();
        failedRegistrationAttempts = 0;
        configRefreshInterval = 3;
        listeners = new HashMap<String, InterceptorSpi>();
        eventListeners = new HashSet<ConnectivityListener>();
        controllerHost = connectionParams.getControllerHost();
        controllerPort = connectionParams.getControllerPort();
        uniqueHostInformation = connectionParams.getUniqueHostInformation();
        extraKeys = connectionParams.getExtraKeys();
        defaultNodeName = connectionParams.getDefaultNodeName();
        serverName = connectionParams.getServerName();
        instanceName = connectionParams.getInstanceName();
        agentIdentity = connectionParams.getAgentIdentity();
        // Startup disable flag, false when the property is absent; it is pushed to the interceptor
        // boot class right away so interception follows it before any later recomputation.
        agentDisabled = AgentProperties.getInstance().getBoolean(AppAgentConfig.stringTable[10], false);
        BaseMethodInterceptorDelegatorBoot.setAgentDisabled(agentDisabled);
        skewHandler = new AppAgentControllerConnection();
        configRefreshInterval = config.getInt(AppAgentConfig.stringTable[8], configRefreshInterval);
        // This object is registered as the KeyValueCallback for two keys; later changes reach
        // accept, which acts on two keys and ignores every other key.
        config.register(AppAgentConfig.stringTable[7], this);
        config.register(AppAgentConfig.stringTable[9], this);
        agentKernel = context;
        // The session context receives this instance, so both objects reference each other from
        // construction onward.
        configurationContext = new ConfigSessionContext(this, context, testMode);
        accountKeyStore = new AccountKeyStore(this);
    }

    @Override
    public ConfigChannel getConfigurationContext() {
        return configurationContext;
    }

    @Override
    public String getControllerHost() {
        return controllerHost;
    }

    @Override
    public int getControllerPort() {
        return controllerPort;
    }

    @Override
    public String getComponentName() {
        return agentIdentity.getComponentName();
    }

    @Override
    public String getComponentNodeName() {
        return agentIdentity.getNodeName();
    }

    @Override
    public String getMachineID() {
        return machineId;
    }

    @Override
    public String getNodeIDString() {
        return nodeId;
    }

    @Override
    public String getComponentIDString() {
        return componentId;
    }

    @Override
    public long getComponentID() {
        return componentIdHolder.get();
    }

    @Override
    public long getNodeID() {
        return nodeIdHolder.get();
    }

    @Override
    public String getApplicationID() {
        return applicationId;
    }

    @Override
    public String getVendorID() {
        return vendorId;
    }

    @Override
    public String getServerID() {
        return serverId;
    }

    @Override
    public ControllerVersion getControllerVersion() {
        return controllerVersion;
    }

    @Override
    public String getAccountKeyJava() {
        return accountKeyJava;
    }

    @Override
    public String getAccountGUID() {
        return accountGuid;
    }

    @Override
    public String getControllerGUID() {
        return controllerGuid;
    }

    @Override
    public void setServerVersion(final String newValue) {
        serverVersion = newValue;
    }

    public void addListener(final String propertyName, final InterceptorSpi listener) {
        listeners.put(propertyName, (InterceptorSpi) listener);
    }

    @Override
    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(final boolean testMode) {
        this.testMode = testMode;
    }

    public void setReportingPaused(final boolean reportingPaused) {
        this.reportingPaused = reportingPaused;
    }

    public boolean isReportingPaused() {
        return reportingPaused;
    }

    @Override
    public boolean isAgentEnabled() {
        return !agentDisabled;
    }

    /**
     * Reports the session context's waiting flag; isInitialized below decides by the type of the
     * current state instead.
     */
    @Override
    public boolean isRegistered() {
        return configurationContext.isWaiting();
    }

    @Override
    public String getApplicationName() {
        return agentIdentity.getApplicationName();
    }

    public void setAccountKey(final String accountKey) {
        accountKeyStore.store(accountKey);
    }

    public String getAccountKey() {
        return accountKeyStore.load();
    }

    @Override
    public boolean isStopReportingData() {
        return stopReportingData;
    }

    @Override
    public boolean isInitializedAndAgentEnabled() {
        return !agentDisabled && isInitialized();
    }

    /**
     * True only while the session context's current state is a ReconnectConfigState.
     */
    @Override
    public boolean isInitialized() {
        return configurationContext.getState() instanceof ReconnectConfigState;
    }

    @Override
    public TimeOffsetSource getSkewHandler() {
        return skewHandler;
    }

    /**
     * Saturating increment: once the count reaches Integer.MAX_VALUE, further calls leave it
     * unchanged.
     */
    public void incrementFullConfigRequests() {
        if (fullConfigRequestsCount < Integer.MAX_VALUE) {
            ++fullConfigRequestsCount;
        }
    }

    @Override
    public int getFullConfigRequestsCount() {
        return fullConfigRequestsCount;
    }

    @Override
    public void addEventListener(final ConnectivityListener listener) {
        eventListeners.add(listener);
    }

    /**
     * The skew handler is given this configuration before being scheduled; it first runs after
     * 300000 ms (five minutes) and then repeats every five minutes. A shutdown hook is added only
     * when at least one of the two flags is true, and both flags are passed to ShutdownTask.
     */
    public void startBackgroundServices() {
        skewHandler.setConfiguration(this);
        LogConfigFacade.getReporter().schedule(skewHandler, 300000L, 300000L, AgentTimeUnit.MILLISECONDS);
        AppAgentConfig.logger.debug(AppAgentConfig.stringTable[3]);
        final boolean restartLogWatcher = StringUtils.isAlphabetic(AppAgentConfig.stringTable[4]);
        final boolean restartResourceRedirect = StringUtils.isAlphabetic(AppAgentConfig.stringTable[5]);
        if (restartLogWatcher || restartResourceRedirect) {
            RuntimeUtils
                    .addShutdownHook2(new ShutdownTask(this, restartLogWatcher, restartResourceRedirect));
            AppAgentConfig.logger.info(AppAgentConfig.stringTable[6]);
        }
    }

    /**
     * Sends a single request with an empty path to the configured host and port; a failed or
     * rejected result is logged as an error, and any other result is logged at info level, each
     * with the result's description.
     */
    public void checkControllerConnection() {
        final CallResult result = this.agentKernel.createRequest(this.controllerHost,
                this.controllerPort, "", new LogWrapper(
                        AppAgentConfig.logger)).send();
        if (result.isFailed() || result.isRejected()) {
            AppAgentConfig.logger.error(AppAgentConfig.stringTable[11] + result.getDescription());
        } else {
            AppAgentConfig.logger.info(AppAgentConfig.stringTable[12] + result.getDescription());
        }
    }

    /**
     * Only marks the session context as configured; this method contacts nothing.
     */
    public void refreshConfiguration() {
        configurationContext.markConfigured();
    }

    /**
     * The session must be stored before enter runs, because enter receives the context that now
     * holds it.
     */
    public void initializeConfiguration(final AgentSession session) {
        configurationContext.setAgentState(session);
        configurationContext.getState().enter(configurationContext);
    }

    /**
     * The payload is built only when config-channel listeners are registered, so the notification
     * costs nothing while no one is listening.
     */
    private static void publishConfigNotification(final String message) {
        if (AgentDebugEventSender.hasConfigChannelListeners) {
            final ConfigurationNotificationPayload payload = new ConfigurationNotificationPayload(message);
            final AgentDebugConfigEvent debugEvent = new AgentDebugConfigEvent(AppAgentConfig.stringTable[0], payload);
            AgentDebugEventSender.getInstance().onEvent(debugEvent);
        }
    }

    private static void publishAgentEvent(final String name, final String description) {
        if (AgentDebugEventSender.hasAgentListeners) {
            final AgentDebugAgentEvent debugEvent = new AgentDebugAgentEvent(name, description);
            AgentDebugEventSender.getInstance().onEvent(debugEvent);
        }
    }

    /**
     * Returns true only when the controller's reply is marked successful and the identifiers in it
     * have been stored. Every failure, including a thrown exception, is logged and ends in false.
     * Reaching the send sets no state; the reply decides what changes.
     */
    private boolean performRegistration(final ConfigChannel channel) {
        final RegistrationPayload req = this.agentKernel.createRequest(this.controllerHost, this.controllerPort, "",
                AppAgentConfig.auditLogger);
        CallResult callResult = null;
        boolean success = false;
        try {
            String agentTopName = null;
            String agentTopComponent = null;
            String agentTopNode = null;
            // A ticket from the channel can point registration at a different application,
            // component and node.
            final ReregisterNodeTicket ticket = ReregisterTicketMapper
                    .toReregisterNodeTicket(channel.getTicket());
            SecurityInfo topAgentInfo = null;
            SecurityInfo identityToUse = null;
            String nodeUniqueLocalId = null;
            if (ticket != null) {
                agentTopName = ticket.getNewApplicationName();
                agentTopComponent = ticket.getNewComponentName();
                agentTopNode = ticket.getNewNodeName();
                topAgentInfo = new SecurityInfo(agentTopName, agentTopComponent, agentTopNode, false);
                // The ticket's identity is used either for a node move or when this agent's own
                // identity is not an app agent but the ticket's identity is; otherwise the ticket
                // is ignored and not attached to the request.
                if (ticket.isMoveNode() || (!this.agentIdentity.hasAgentType(AgentType.APP_AGENT)
                        && topAgentInfo.hasAgentType(AgentType.APP_AGENT))) {
                    identityToUse = topAgentInfo;
                    nodeUniqueLocalId = ticket.getNodeUniqueLocalId();
                    req.attachTicket(ticket);
                }
            }
            if (identityToUse == null) {
                identityToUse = this.agentIdentity;
            }
            // Valid connection settings on the chosen identity stop the process early with false
            // when they report not connected; when they report connected, the node is removed from
            // JavaAgent and the settings are cleared before registration goes on.
            final ConnectionSettings connectionSettings = identityToUse.getConnectionSettings();
            if (connectionSettings != null && connectionSettings.isValid()) {
                if (!connectionSettings.isConnected()) {
                    return false;
                }
                JavaAgent.getInstance().removeNode(identityToUse.getNodeName());
                identityToUse.setConnectionSettings((ConnectionSettings) null);
            }
            final String appName = identityToUse.getApplicationName();
            final String component = identityToUse.getComponentName();
            final String fullNodeName = identityToUse.getNodeName();
            final String uniqueHostId = this.getUniqueHostInformation();
            // Precedence is the ticket's local id, then the identity's node name, then the default
            // node name. With no ticket and a null node name, for example, the default node name
            // is sent.
            final String nodeCreationName = (nodeUniqueLocalId == null)
                    ? ((fullNodeName == null) ? this.defaultNodeName : fullNodeName) : nodeUniqueLocalId;
            // When events are retained, the component sent is overridden by a system property, or
            // by the kernel's component name if that property is empty.
            if (this.configurationContext.isRetainEvents()) {
                String serverComponent = SystemProperties.getProperty(AppAgentConfig.stringTable[38]);
                if (StringUtils.isEmpty(serverComponent)) {
                    serverComponent = this.configurationContext.getKernel().getComponentName();
                }
                AppAgentConfig.logger.info(AppAgentConfig.stringTable[44] + serverComponent + "");
                req.setComponentOverride(serverComponent);
            }
            req.setHostInfo(uniqueHostId, nodeCreationName);
            req.setDefaultNodeName(this.defaultNodeName);
            req.setTierName(identityToUse.getTierName());
            if (identityToUse.isNewInstance()) {
                req.setNewInstance(true);
            }
            if (appName != null) {
                req.setApplicationName(appName);
            }
            if (component != null) {
                req.setComponentName(component);
            }
            if (fullNodeName != null) {
                req.setNodeName(fullNodeName);
            }
            if (this.instanceName != null) {
                req.setInstanceName(this.instanceName);
            }
            // System data goes out only when the channel asks for it: system properties and
            // environment variables are scrubbed first, and extra name-value pairs are built from
            // one string that each helper extends in turn.
            if (channel.isIncludeSystemData()) {
                req.enableScrubbing();
                this.addScrubbedSystemData(req);
                String requestString = this.appendHostSuffix(SystemProperties.getProperty(AppAgentConfig.stringTable[52]));
                // Extra keys are joined and appended only when at least one is present.
                if (this.extraKeys != null && this.extraKeys.length > 0) {
                    final String keyList = StringUtils.join(this.extraKeys);
                    requestString = concatWithSeparator(requestString,
                            AppAgentConfig.stringTable[56] + keyList);
                }
                requestString = this.appendDebugSuffix(requestString);
                requestString = this.appendCrossAppSuffix(requestString);
                final NameValuePair[] params = PairEncoder.INSTANCE.parsePairs(requestString);
                // Pairs are attached only when parsing produced at least one.
                if (params != null && params.length > 0) {
                    AppAgentConfig.logger.info(AppAgentConfig.stringTable[39] + CollectionUtils.describe(params));
                    req.setExtraPairs(params);
                }
            }
            AppAgentConfig.logger.info(AppAgentConfig.stringTable[47] + appName + AppAgentConfig.stringTable[69] + component + AppAgentConfig.stringTable[70] + fullNodeName + AppAgentConfig.stringTable[74] + uniqueHostId
                    + AppAgentConfig.stringTable[76] + nodeCreationName + AppAgentConfig.stringTable[53] + this.instanceName + "");
            // The request is copied to the debug channel only when someone is listening for it.
            if (AgentDebugEventSender.hasConfigChannelListeners) {
                RegistrationDebugger.sendDebugEvent(req, AppAgentConfig.stringTable[46]);
            }
            callResult = req.send();
            // Failed or rejected calls are logged and fall through to return false; the
            // failed-attempt counter does not change on this path.
            if (callResult == null || callResult.isFailed() || callResult.isRejected()) {
                AppAgentConfig.logger.warn(AppAgentConfig.stringTable[54] + this.controllerHost + AppAgentConfig.stringTable[62] + this.controllerPort + AppAgentConfig.stringTable[64]
                        + callResult.getStatusCode() + "");
                AppAgentConfig.logger.error(
                        AppAgentConfig.stringTable[66] + ((callResult.getCause() == null) ? AppAgentConfig.stringTable[34] : callResult.getCause().getMessage()),
                        callResult.getCause());
            } else {
                try {
                    final RegistrationPayload response = this.agentKernel.parseResponse(
                            callResult,
                            AppAgentConfig.auditLogger);
                    if (AgentDebugEventSender.hasConfigChannelListeners) {
                        RegistrationDebugger.sendDebugEvent(response, AppAgentConfig.stringTable[58]);
                    }
                    // Any non-null reply resets the failed-attempt count and clears the channel's
                    // pending flag, even when the reply is not marked successful.
                    if (response != null) {
                        this.failedRegistrationAttempts = 0;
                        if (response.isAuditRequired()) {
                            ConfigAudit.logAudit(AppAgentConfig.stringTable[75], req, response);
                        }
                        channel.setRequestPending(false);
                        // The log wording depends on whether the identity used is an app agent;
                        // only that branch also logs whether the reply was successful.
                        if (identityToUse.hasAgentType(AgentType.APP_AGENT)) {
                            AppAgentConfig.logger.info(AppAgentConfig.stringTable[61] + appName + AppAgentConfig.stringTable[67] + component + AppAgentConfig.stringTable[49] + fullNodeName + "");
                            if (response.isSuccessful()) {
                                AppAgentConfig.logger.info(AppAgentConfig.stringTable[40]);
                            } else {
                                AppAgentConfig.logger.warn(AppAgentConfig.stringTable[68]);
                            }
                        } else {
                            AppAgentConfig.logger.info(AppAgentConfig.stringTable[73] + appName + AppAgentConfig.stringTable[42] + component + AppAgentConfig.stringTable[50] + fullNodeName + "");
                        }
                        // The identifiers are stored only on success. Long.parseLong throws
                        // NumberFormatException for non-numeric component id text; the outer catch
                        // logs it, and false is returned after the node id fields have already
                        // been updated.
                        if (response.isSuccessful()) {
                            this.nodeIdHolder.set(response.getNodeIdValue());
                            this.nodeId = String.valueOf(response.getNodeIdValue());
                            this.componentId = response.getComponentIdText();
                            this.componentIdHolder.set(Long.parseLong(this.componentId));
                            this.machineId = response.getMachineId();
                            this.applicationId = response.getApplicationIdValue();
                            this.serverId = response.getServerIdValue();
                            this.accountKeyJava = response.getAccountKeyJava();
                            this.accountGuid = response.getAccountGuidValue();
                            // A fallback GUID from the system property wins over the reply; with
                            // no fallback set, the reply's GUID is used.
                            this.controllerGuid = ((AppAgentConfig.fallbackControllerGuid == null)
                                    ? response.getControllerGuidValue() : AppAgentConfig.fallbackControllerGuid);
                            this.supportsCrossAppCorrelation = response.isCrossAppCorrelationSupported();
                            if (!StringUtils.isEmpty(this.serverId)) {
                                AppAgentConfig.logger.info(
                                        AppAgentConfig.stringTable[71] + this.serverId + "");
                            }
                            this.vendorId = response.getVendorIdValue();
                            if (!StringUtils.isEmpty(this.vendorId)) {
                                AppAgentConfig.logger.info(AppAgentConfig.stringTable[35] + this.vendorId + "");
                            }
                            AppAgentConfig.logger.info(AppAgentConfig.stringTable[55] + this.nodeId + AppAgentConfig.stringTable[51]
                                    + this.componentId + AppAgentConfig.stringTable[48] + this.applicationId + "");
                            // The assigned identifiers are also written to standard output,
                            // outside the logging system.
                            System.out.println(AppAgentConfig.stringTable[57] + this.nodeId + AppAgentConfig.stringTable[63]
                                    + this.componentId + AppAgentConfig.stringTable[37] + this.applicationId + "");
                            AppAgentConfig.logger.info(
                                    String.format(AppAgentConfig.stringTable[65], (this.controllerGuid != null) ? this.controllerGuid : AppAgentConfig.stringTable[72], (this.accountGuid != null) ? this.accountGuid : AppAgentConfig.stringTable[59]));
                            // When the identity had no node name, one is computed: from the
                            // reply's machines configuration when events are retained, otherwise
                            // from the system default. The name is stored only when the result is
                            // non-null.
                            if (fullNodeName == null) {
                                String computedNodeName = null;
                                if (this.configurationContext.isRetainEvents()) {
                                    final MachinesIPPortConfig machinesConfig = response.getMachinesConfig();
                                    if (machinesConfig != null) {
                                        computedNodeName = machinesConfig.getNodeName();
                                        AppAgentConfig.logger.info(
                                                AppAgentConfig.stringTable[45] + computedNodeName);
                                    } else {
                                        AppAgentConfig.logger.warn(AppAgentConfig.stringTable[60]);
                                    }
                                } else {
                                    computedNodeName = SystemProperties.getDefaultNodeName();
                                }
                                if (computedNodeName != null) {
                                    this.agentIdentity.setNodeNameFallback(computedNodeName);
                                    AccountKeyStore.setNodeName(computedNodeName);
                                }
                            }
                            success = true;
                        }
                        // Listeners are told registration completed for every non-null reply,
                        // successful or not; the return value tells the caller whether it
                        // succeeded.
                        this.notifyRegistrationComplete();
                        return success;
                    }
                    // Reached only for a null reply. The count increments after the comparison, so
                    // the warning is logged for the first five null replies in a row and then
                    // stops until a reply resets the count.
                    if (this.failedRegistrationAttempts++ < 5) {
                        AppAgentConfig.logger.warn(AppAgentConfig.stringTable[43]);
                    }
                } catch (RestClientException e2) {
                    AppAgentConfig.logger.error(AppAgentConfig.stringTable[36] + e2);
                }
            }
        } catch (Exception e3) {
            AppAgentConfig.logger.error(AppAgentConfig.stringTable[41], e3);
        }
        return success;
    }

    /**
     * Listeners are called in HashSet iteration order, one after another on the caller's thread.
     */
    private void notifyConnectivityListeners(final ConnectivityEvent event) {
        for (final ConnectivityListener listener : eventListeners) {
            listener.onConnectivityChanged(event);
        }
    }

    /**
     * One scrubber, built from the configured sensitive keys, filters the property names, the
     * property values and a fresh copy of the environment variables before each is added to the
     * request.
     */
    private void addScrubbedSystemData(final RegistrationPayload req) {
        final Set<String> allowedTypes = AgentProperties.getInstance().getSensitiveKeys();
        final DataScrubber scrubber = new DataScrubber(allowedTypes, AppAgentConfig.auditLogger);
        final String[] propertyNames = SystemDataSource.getSystemPropertyNames();
        scrubber.scrub(propertyNames, SensitiveDataConfig.Type.SYSTEM_PROPERTIES, AppAgentConfig.stringTable[32]);
        req.addSystemPropertyNames(propertyNames);
        final Map<String, String> systemProperties = SystemDataSource.getSystemProperties();
        scrubber.scrub(systemProperties, SensitiveDataConfig.Type.SYSTEM_PROPERTIES);
        req.addSystemProperties(NameValuePair.convertMap(systemProperties));
        // Scrubbing a new map leaves the map returned by SystemDataSource untouched.
        final Map<String, String> reported = new HashMap<String, String>();
        reported.putAll(SystemDataSource.getEnvironmentVariables());
        scrubber.scrub(reported, SensitiveDataConfig.Type.ENVIRONMENT_VARIABLES);
        req.addEnvironmentVariables(NameValuePair.convertMap(reported));
    }

    /**
     * A null or empty base returns toAdd alone; otherwise toAdd is appended after base.
     */
    private static String concatWithSeparator(final String base, final String toAdd) {
        if (StringUtils.isEmpty(base)) {
            return toAdd;
        }
        return base + "" + toAdd;
    }

    /**
     * A fixed suffix is added when debug mode or clustering is on; when both are off, the string
     * is returned unchanged.
     */
    private String appendDebugSuffix(String requestString) {
        final boolean debugModeEnabled = AgentRuntimeMode.getInstance().isDebugMode();
        final boolean clusteringEnabled = AgentRuntimeMode.getInstance().isClustered();
        if (debugModeEnabled || clusteringEnabled) {
            requestString = concatWithSeparator(requestString, AppAgentConfig.stringTable[77]);
        }
        return requestString;
    }

    /**
     * The suffix is added only when both checks pass.
     */
    private String appendCrossAppSuffix(String requestString) {
        final boolean runningASAP = StringUtils.isAlphabetic(AppAgentConfig.stringTable[24]);
        final boolean crossApp = StringUtils.isAlphabetic(AppAgentConfig.stringTable[25]);
        if (runningASAP && crossApp) {
            requestString = concatWithSeparator(requestString, AppAgentConfig.stringTable[26]);
        }
        return requestString;
    }

    /**
     * Clustered agents never get the host suffix; otherwise it is added only when SystemProperties
     * returns a non-empty suffix.
     */
    private String appendHostSuffix(String requestString) {
        if (!AgentRuntimeMode.getInstance().isClustered()) {
            final String hostSuffix = SystemProperties.getHostSuffix(AppAgentConfig.auditLogger);
            if (!StringUtils.isEmpty(hostSuffix)) {
                requestString = concatWithSeparator(requestString, AppAgentConfig.stringTable[1] + hostSuffix);
            }
        }
        return requestString;
    }

    @Override
    public String getUniqueHostInformation() {
        return uniqueHostInformation;
    }

    @Override
    public boolean isSelfService() {
        return agentIdentity.isSelfService();
    }

    /**
     * The first key sets the config-driven disable flag; Boolean.parseBoolean treats any value
     * other than a case-insensitive "true" as false. The state is recomputed only if the flag
     * actually changed. The second key sets the refresh interval, where Integer.parseInt throws
     * NumberFormatException back to the caller on a non-numeric value.
     */
    @Override
    public void accept(final String key, final String value) {
        if (key.equals(AppAgentConfig.stringTable[27])) {
            final boolean localDisabledByConfig = Boolean.parseBoolean(value);
            if (localDisabledByConfig != disabledByConfig) {
                AppAgentConfig.logger.info(
                        AppAgentConfig.stringTable[31] + localDisabledByConfig);
                disabledByConfig = localDisabledByConfig;
                this.updateAgentDisabledState(AppAgentConfig.stringTable[29]);
            }
            return;
        }
        if (key.equals(AppAgentConfig.stringTable[28])) {
            configRefreshInterval = Integer.parseInt(value);
            AppAgentConfig.logger.info(
                    AppAgentConfig.stringTable[30] + configRefreshInterval);
        }
    }

    /**
     * Maintenance mode is one of the three inputs to the disabled state, so it is recomputed on
     * every call.
     */
    public void setMaintenanceMode(final boolean newValue) {
        maintenanceMode = newValue;
        this.updateAgentDisabledState(AppAgentConfig.stringTable[33]);
    }

    /**
     * The agent is disabled when any of the three flags is set. With only maintenanceMode true,
     * for example, newDisabledState is true. The startup value may disagree, so the first call
     * with all three flags false re-enables an agent that started disabled. Nothing beyond the
     * debug log happens unless the value changes.
     */
    private void updateAgentDisabledState(final String info) {
        final boolean newDisabledState = stopReportingData || disabledByConfig || maintenanceMode;
        if (AppAgentConfig.logger.isDebugEnabled()) {
            AppAgentConfig.logger.debug(AppAgentConfig.stringTable[13] + stopReportingData
                    + AppAgentConfig.stringTable[19] + disabledByConfig
                    + AppAgentConfig.stringTable[18] + info);
        }
        if (agentDisabled != newDisabledState) {
            agentDisabled = newDisabledState;
            BaseMethodInterceptorDelegatorBoot.setAgentDisabled(agentDisabled);
            final String newState = agentDisabled ? AppAgentConfig.stringTable[14] : AppAgentConfig.stringTable[15];
            final AgentEventData agentEventData = new AgentEventData(Clock.now(),
                    NotificationSeverity.INFO, EventType.AGENT_STATUS, CollectionUtil.emptyMap(), AppAgentConfig.stringTable[17] + newState);
            // The status event is queued urgently only when a session with an event sink exists;
            // before a session is stored, the change is applied without an event.
            final AgentSession session = configurationContext.getAgentState();
            final EventSink eventSink = (session == null) ? null : session.getRuntimeState().getEventSink();
            if (eventSink != null) {
                eventSink.addEventUrgent(agentEventData);
            }
            AppAgentConfig.logger.info(AppAgentConfig.stringTable[16] + agentDisabled);
            // Disabling turns reporting off at once; enabling hands the current session state back
            // to AgentContext to restore.
            if (agentDisabled) {
                AgentContext.getInstance().disableReporting();
            } else {
                AgentContext.getInstance().updateState(this.configurationContext.getState(), AppAgentConfig.logger);
            }
        }
    }

    @Override
    public void registerRegistrationCompleteListener(final RegistrationCompleteListener listener) {
        synchronized (registrationListeners) {
            registrationListeners.add(listener);
        }
    }

    public void deregisterRegistrationCompleteListener(final RegistrationCompleteListener listener) {
        synchronized (registrationListeners) {
            registrationListeners.remove(listener);
        }
    }

    /**
     * Listeners run while the set's lock is held, so other threads that register or deregister
     * wait until every callback has returned.
     */
    private void notifyRegistrationComplete() {
        synchronized (registrationListeners) {
            for (final RegistrationCompleteListener listener : registrationListeners) {
                listener.onRegistrationComplete(this);
            }
        }
    }

    /**
     * The node is renamed only when the gate was not already open and passesGate agrees, and the
     * identity's node name is replaced by a prefixed form of itself. The session context is then
     * flagged to reconnect and a diagnostics event records the change.
     */
    @Override
    public void receivedContinuingTranFromSameComponent(final String tierName) {
        boolean alreadyOpened = continuingTranGate.isOpen();
        if (!alreadyOpened) {
            final String newTierName = buildNodeIdentifier(agentIdentity);
            if (newTierName != null && continuingTranGate.passesGate(alreadyOpened, true)) {
                final String oldTierName = agentIdentity.getComponentName();
                agentIdentity.setNodeName(newTierName);
                configurationContext.setReconnecting(true);
                AppAgentConfig.logger.info(
                        String.format(AppAgentConfig.stringTable[78], newTierName));
                this.sendInternalDiagnosticsEvent(oldTierName, newTierName, agentIdentity.getNodeName());
            }
        }
    }

    /**
     * The event is queued on the session context, not sent directly.
     */
    private void sendInternalDiagnosticsEvent(final String oldTierName, final String newTierName,
                                              final String nodeName) {
        final Map<String, String> properties = new HashMap<String, String>();
        properties.put(AppAgentConfig.stringTable[20], nodeName);
        properties.put(AppAgentConfig.stringTable[22], oldTierName);
        properties.put(AppAgentConfig.stringTable[21], newTierName);
        final AgentEventData data = new AgentEventData(Clock.now(), NotificationSeverity.INFO,
                EventType.APPDYNAMICS_INTERNAL_DIAGNOSTICS, properties, AppAgentConfig.stringTable[23]);
        configurationContext.enqueueEvent(data);
    }

    /**
     * Prepends a fixed table prefix to the identity's current node name; a null node name is
     * appended as the text "null".
     */
    private String buildNodeIdentifier(final SecurityInfo identity) {
        final StringBuilder builder = new StringBuilder();
        builder.append(AppAgentConfig.stringTable[2]).append(identity.getNodeName());
        return builder.toString();
    }

    /**
     * A missing identity counts as not generated.
     */
    @Override
    public boolean isComponentNameGenerated() {
        if (agentIdentity != null) {
            return agentIdentity.isNameGenerated();
        }
        return false;
    }

    @Override
    public boolean isSupportCrossAppCorrelation() {
        return supportsCrossAppCorrelation;
    }

    // Package-level accessors used by the companion classes of this package.

    static boolean performRegistration(final AppAgentConfig config, final ConfigChannel channel) {
        // Gives other classes in this package access to the private registration routine; it
        // returns that routine's success flag unchanged.
        return config.performRegistration(channel);
    }

    static LongCounter nodeIdHolderOf(final AppAgentConfig config) {
        return config.nodeIdHolder;
    }

    static void sendAgentDebugEvent(final String name, final String description) {
        publishAgentEvent(name, description);
    }

    static AppAgentControllerConnection skewHandlerOf(final AppAgentConfig config) {
        return config.skewHandler;
    }

    static ConfigSessionContext configurationContextOf(final AppAgentConfig config) {
        return config.configurationContext;
    }

    static void notifyConnectivity(final AppAgentConfig config, final ConnectivityEvent event) {
        config.notifyConnectivityListeners(event);
    }

    static String controllerHostOf(final AppAgentConfig config) {
        return config.controllerHost;
    }

    static int controllerPortOf(final AppAgentConfig config) {
        return config.controllerPort;
    }

    static AgentLogger getAuditLogger() {
        return AppAgentConfig.auditLogger;
    }

    static String serverVersionOf(final AppAgentConfig config) {
        return config.serverVersion;
    }

    /**
     * Returns the live map, so changes made by the caller are seen by this instance.
     */
    static Map listenersOf(final AppAgentConfig config) {
        return config.listeners;
    }

    static void sendConfigNotification(final String message) {
        publishConfigNotification(message);
    }

    /**
     * Post-increment: returns the value before adding one, so the first call returns 0 and leaves
     * the counter at 1.
     */
    static int incrementRequestCounter(final AppAgentConfig config) {
        return config.requestCounter++;
    }

    static int requestCounterOf(final AppAgentConfig config) {
        return config.requestCounter;
    }

    static int configRefreshIntervalOf(final AppAgentConfig config) {
        return config.configRefreshInterval;
    }

    /**
     * Each setter below returns the value it assigned, so it can be used inside an expression.
     */
    static int setRequestCounter(final AppAgentConfig config, final int requestCounter) {
        return config.requestCounter = requestCounter;
    }

    /**
     * Replaces the single profile shared by all instances.
     */
    static AccountProfile setAccountProfile(final AccountProfile accountProfile) {
        return AppAgentConfig.accountProfile = accountProfile;
    }

    static boolean stopReportingDataOf(final AppAgentConfig config) {
        return config.stopReportingData;
    }

    static boolean setStopReportingData(final AppAgentConfig config, final boolean stopReportingData) {
        return config.stopReportingData = stopReportingData;
    }

    static void applyAgentDisabledState(final AppAgentConfig config, final String info) {
        config.updateAgentDisabledState(info);
    }

    static ControllerVersion controllerVersionOf(final AppAgentConfig config) {
        return config.controllerVersion;
    }

    static ControllerVersion setControllerVersion(final AppAgentConfig config, final ControllerVersion controllerVersion) {
        return config.controllerVersion = controllerVersion;
    }

    static String instanceNameOf(final AppAgentConfig config) {
        return config.instanceName;
    }

    static String setServerId(final AppAgentConfig config, final String serverId) {
        return config.serverId = serverId;
    }

    static String serverIdOf(final AppAgentConfig config) {
        return config.serverId;
    }

    static String setVendorId(final AppAgentConfig config, final String vendorId) {
        return config.vendorId = vendorId;
    }

    static String vendorIdOf(final AppAgentConfig config) {
        return config.vendorId;
    }

    static String controllerGuidOf(final AppAgentConfig config) {
        return config.controllerGuid;
    }

    static String getFallbackControllerGuid() {
        return AppAgentConfig.fallbackControllerGuid;
    }

    static String setControllerGuid(final AppAgentConfig config, final String controllerGuid) {
        return config.controllerGuid = controllerGuid;
    }

    static String accountGuidOf(final AppAgentConfig config) {
        return config.accountGuid;
    }

    static String setAccountGuid(final AppAgentConfig config, final String accountGuid) {
        return config.accountGuid = accountGuid;
    }

    static boolean setSupportsCrossAppCorrelation(final AppAgentConfig config, final boolean supportsCrossAppCorrelation) {
        return config.supportsCrossAppCorrelation = supportsCrossAppCorrelation;
    }

    // Stored strings are XOR-masked with a rotating five-value key.
    private static String decode(final String encoded) {
        // Works on a copy of the characters; the key is picked by index modulo 5, so index 7 uses
        // the key for remainder 2. The result is interned, so equal decoded text shares one String
        // instance.
        final char[] processArray = encoded.toCharArray();
        for (int i = 0; processArray.length > i; ++i) {
            final char c = processArray[i];
            int key;
            switch (i % 5) {
                case 0: {
                    key = 60;
                    break;
                }
                case 1: {
                    key = 90;
                    break;
                }
                case 2: {
                    key = 7;
                    break;
                }
                case 3: {
                    key = 70;
                    break;
                }
                default: {
                    key = 64;
                    break;
                }
            }
            processArray[i] = (char) (c ^ key);
        }
        return new String(processArray).intern();
    }

    static {
        // The table is filled from the encoded entries in order before the logger is created; the
        // logger name and the fallback controller GUID property name go through the same decode
        // routine.
        auxiliaryKey = decode("");
        auxiliaryText = decode("");
        final String[] encodedTable = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", ""
        };
        final String[] table = new String[79];
        for (int index = 0; index < encodedTable.length; index++) {
            table[index] = decode(encodedTable[index]);
        }
        stringTable = table;
        logger = Logger.getLogger(decode(""));
        // The audit logger wraps the class logger, so both write to the same destination.
        auditLogger = new LogWrapper(logger);
        accountProfile = null;
        // Read once when the class loads, so changing the property later has no effect on
        // registrations.
        fallbackControllerGuid = SystemProperties.getProperty(decode(""));
    }
}
