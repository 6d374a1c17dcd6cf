/*
 * Caches controller-supplied agent configuration as protobuf sections inside one static,
 * atomically replaced snapshot, and serializes the sections a PHP agent is missing when it polls.
 * The writers are applyConfigRequest, the refresh methods, the identity, version and agent-state
 * updates, reset and disable. Each reads the current ConfigState, builds a changed copy through a
 * ConfigStateUpdater, and installs it with compareAndSet, retrying if another writer got in first.
 * buildConfigResponse is the reader. It takes one snapshot per poll and compares the agent's last
 * version with each section's version to decide what to include. The helper converters at the end
 * turn controller match-rule objects into the protobuf HTTP match rules used by the EUM and
 * service endpoint sections.
 */
package com.appdynamics.ee.agent.proxy;

import appdynamics.pb.BackendCfg;
import appdynamics.pb.Common;
import appdynamics.pb.EPType;
import appdynamics.pb.Instrumentation;
import appdynamics.pb.PHPAgentProtobufs;
import appdynamics.pb.TransactionMatchPointConfig;
import appdynamics.pb.BackendCfg$BackendConfig;
import appdynamics.pb.Common$NameValuePair;
import appdynamics.pb.Common$NameValuePair$Builder;
import appdynamics.pb.Common$StringMatchCondition;
import appdynamics.pb.Common$StringMatchCondition$Builder;
import appdynamics.pb.Common$StringMatchCondition$Type;
import appdynamics.pb.EPType$EntryPointType;
import appdynamics.pb.Instrumentation$InformationPoint;
import appdynamics.pb.Instrumentation$InformationPoint$Builder;
import appdynamics.pb.Instrumentation$MethodDataGathererConfig;
import appdynamics.pb.PHPAgentProtobufs$AgentIdentity;
import appdynamics.pb.PHPAgentProtobufs$AgentIdentity$Builder;
import appdynamics.pb.PHPAgentProtobufs$AnalyticsConfig;
import appdynamics.pb.PHPAgentProtobufs$AnalyticsConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$BackendInfo;
import appdynamics.pb.PHPAgentProtobufs$BackendInfo$Builder;
import appdynamics.pb.PHPAgentProtobufs$CallgraphConfig;
import appdynamics.pb.PHPAgentProtobufs$ConfigRequest;
import appdynamics.pb.PHPAgentProtobufs$ConfigResponse;
import appdynamics.pb.PHPAgentProtobufs$ConfigResponse$AgentState;
import appdynamics.pb.PHPAgentProtobufs$ConfigResponse$Builder;
import appdynamics.pb.PHPAgentProtobufs$ConfigResponse$Command;
import appdynamics.pb.PHPAgentProtobufs$DataGathererBTConfig;
import appdynamics.pb.PHPAgentProtobufs$EUMConfig;
import appdynamics.pb.PHPAgentProtobufs$EUMConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$ErrorConfig;
import appdynamics.pb.PHPAgentProtobufs$InformationPointConfig;
import appdynamics.pb.PHPAgentProtobufs$InformationPointConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$InstanceTrackingConfig;
import appdynamics.pb.PHPAgentProtobufs$InstanceTrackingConfig$Builder;
import appdynamics.pb.PHPAgentProtobufs$ProcessCallGraphRequest;
import appdynamics.pb.PHPAgentProtobufs$TransactionConfig;
import appdynamics.pb.PHPAgentProtobufs$TransactionInfo;
import appdynamics.pb.PHPAgentProtobufs$TransactionInfo$Builder;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$Builder;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule;
import appdynamics.pb.TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder;
import appdynamics.pb.TransactionMatchPointConfig$HTTPMethod;
import appdynamics.pb.TransactionMatchPointConfig$KeyValueMatch;
import appdynamics.pb.TransactionMatchPointConfig$KeyValueMatch$Builder;
import appdynamics.pb.TransactionMatchPointConfig$KeyValueMatch$Type;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$Builder;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$CustomMatch;
import appdynamics.pb.TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder;

import com.appdynamics.ee.agent.proxy.kernel.AgentProxyHooks;
import org.w3c.dom.Document;
import com.google.protobuf.GeneratedMessage;
import com.googlecode.protobuf.format.JsonFormat;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.config.xml.ReconnectConfigState;
import com.fenvetra.ee.agent.appagent.kernel.config.xml.ConfigResetState;
import com.fenvetra.ee.agent.appagent.kernel.config.xml.ConfigUpdateState;
import com.fenvetra.ee.agent.appagent.kernel.spi.AgentLifecycleState;
import com.fenvetra.ee.agent.appagent.services.objectmonitor.config.MonitorConfigState;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.BackendMapping;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionKey;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.BackendLink;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallCache;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.MethodTracePoint;
import com.fenvetra.ee.agent.util.BoundedCache;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.ApplicationConfiguration;
import com.fenvetra.ee.controller.api.dto.CallGraphConfiguration;
import com.fenvetra.ee.controller.api.dto.EUMConfiguration;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.InfoPointGathererConfig;
import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.controller.api.dto.memory.InstanceTrackerConfiguration;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BackendDiscoveryConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.StringMatch;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.HTTPMethod;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.CookieMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.HTTPParameterMatchData;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.http.servlet.ServletMatchRule;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.rest.controller.request.ControllerConfigRequest;
import com.fenvetra.ee.rest.controller.request.CustomExitPointDefinitons;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;
import com.fenvetra.ee.rest.controller.request.ExcludedBT;
import com.fenvetra.ee.rest.controller.request.MemoryConfigurationInfo;
import com.fenvetra.ee.rest.controller.request.ConfigKeys;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class ConfigResponseProvider implements InterceptorSpi, ConfigUpdateListener
{

    /**
     * Returns the shared holder itself, not a snapshot, so callers can read the current state or
     * swap it with compareAndSet the same way the methods below do.
     */
    public static AtomicReference<ConfigState> getState() {
        return state;
    }

    /**
     * Log message texts, each restored through decode when the class loads. They are picked by
     * fixed index (0 to 6) in the error, warning and debug calls below, so their order must stay
     * in step with those indexes.
     */
    private static final String[] MESSAGES = {
            decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
    };

    /**
     * Looked up once at class initialization. Identity building reads the controller account and
     * controller GUIDs from it, both when an identity is stored and on every reply.
     */
    private static final TransactionMonitor transactionMonitor = AgentContext.getTransactionMonitor();

    /**
     * Supplies the registered transactions and the transaction keys that applyTransactions reports
     * as blacklisted.
     */
    private static final TransactionResolver nonBootMonitor = AgentContext.getTransactionMonitor().getTransactionResolver();

    /**
     * Last version handled by updateVersion. It is static and volatile, so a repeat of the same
     * version on any instance, from any thread, skips the state write.
     */
    private static volatile long configVersion = 0;

    /**
     * Shared by every instance; its name comes from decode.
     */
    static final Logger logger = Logger.getLogger(decode(""));

    /** Mutable state **/
    protected static final AtomicReference<ConfigState> state = new AtomicReference<ConfigState>(new ConfigState(null));

    /**
     * Per-instance flag copied into each analytics section built by applyAnalyticsBtIds. Changing
     * it does not alter the stored state until the next config request is applied.
     */
    private boolean analyticsEnabled = false;

    /**
     * Strings are stored XOR-obfuscated and restored here.
     */
    private static String decode(String encoded)
    {
        // Works on a private char copy of the input. Each character is XORed with a key chosen by
        // its position, so running the same pass twice gives back the original text.
        char[] chars = encoded.toCharArray();
        for (int idx = 0; idx < chars.length; idx++)
        {
            int key;
            // Keys cycle every five positions: index 0 uses 10, 1 uses 103, 2 and 4 use 59, and 3
            // uses 33. For example, index 7 gives 7 % 5 = 2 and so key 59.
            switch (idx % 5)
            {
                case 0:
                    key = 10;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 59;
                    break;
                case 3:
                    key = 33;
                    break;
                default:
                    key = 59;
                    break;
            }
            chars[idx] = (char) (chars[idx] ^ key);
        }
        // Interning makes equal restored strings share a single instance.
        return new String(chars).intern();
    }

    /**
     * Builds the serialized reply for one agent poll. The reply always carries the current version
     * and agent state, and echoes the request ID and any pending call-graph request. Sections are
     * added only when the agent's last applied version is behind.
     */
    @Override
    public byte[] buildConfigResponse(PHPAgentProtobufs$ConfigRequest configRequest)
    {

        // Paired with recordMetric in the finally block, so the config metric is recorded even
        // when building the reply throws.
        ProxyHealthMonitor.markStart();
        try
        {

            long requestVersion = configRequest.getLastVersion();
            // The snapshot is read once. Every section below comes from this same object, even if
            // another thread swaps the state while the reply is built.
            ConfigState config = state.get();
            long currentVersion = ConfigState.version(config);
            boolean reset = false;

            // These hook calls run before the up-to-date check, so every poll reaches the hooks
            // even when no config is sent back.
            AgentProxyHooks.getInstance().applyConfigRequest(configRequest);
            PHPAgentProtobufs$ProcessCallGraphRequest processCallGraphRequest = AgentProxyHooks.getInstance().createCallGraphRequest();

            PHPAgentProtobufs$ConfigResponse$Builder builder = PHPAgentProtobufs$ConfigResponse.newBuilder();

            builder.setCurrentVersion(currentVersion);
            builder.setAgentState(ConfigState.agentState(config));

            if (configRequest.hasRequestID()) {
                builder.setRequestID(configRequest.getRequestID());
            }

            if (processCallGraphRequest != null) {
                builder.setProcessCallGraphReq(processCallGraphRequest);
            }

            // The agent is up to date, so only the header fields set above are sent.
            if(requestVersion == currentVersion)
            {
                return builder.build().toByteArray();
            }
            else
            {
                // An agent that reports a newer version than the proxy holds gets every section
                // resent, because reset forces each check below to pass.
                if(requestVersion > currentVersion)
                {
                    reset = true;
                }
            }

            // Added whenever the versions differ, with no version check of its own.
            addAgentIdentity(builder, config);

            // Each section is sent when its own version is newer than the agent's last version.
            // Example: with the agent at 5 and the current version at 8, a transaction config at
            // version 7 is sent, while an error config at version 3 is not.
            if (requestVersion < ConfigState.command(config).getVersion()
                || reset)
            {
                addCommand(builder, config);
            }

            if (requestVersion < ConfigState.transactionConfig(config).getVersion()
                || reset)
            {
                addTxConfig(builder, config);
            }

            if (requestVersion < ConfigState.transactionInfo(config).getVersion()
                || reset)
            {
                addTxInfo(builder, config);
            }

            if (requestVersion < ConfigState.backendConfig(config).getVersion()
                || reset)
            {
                addBackendConfig(builder, config);
            }

            if (requestVersion < ConfigState.backendInfo(config).getVersion()
                || reset)
            {
                addBackendInfo(builder, config);
            }

            if (requestVersion < ConfigState.errorConfig(config).getVersion()
                || reset)
            {
                addErrorConfig(builder, config);
            }

            if (requestVersion < ConfigState.callgraphConfig(config).getVersion()
                || reset)
            {
                addCallgraphConfig(builder, config);
            }

            if (requestVersion < ConfigState.eumConfig(config).getVersion()
                || reset)
            {
                addEumConfig(builder, config);
            }

            if (requestVersion < ConfigState.sepConfig(config).getVersion()
                || reset)
            {
                addSepConfig(builder, config);
            }

            if (requestVersion < ConfigState.dataGatherers(config).getVersion()
                || reset)
            {
                addDataGatherers(builder, config);
            }

            if (requestVersion < ConfigState.instanceTrackingConfig(config).getVersion()
                || reset)
            {
                addInstanceTrackingConfig(builder, config);
            }

            if (requestVersion < ConfigState.dataGathererBTConfig(config).getVersion()
                || reset)
            {
                addDataGathererBTConfig(builder, config);
            }

            if (requestVersion < ConfigState.infoPointConfig(config).getVersion()
                    || reset)
            {
                addInfoPointConfig(builder, config);
            }

            if (requestVersion < ConfigState.analyticsConfig(config).getVersion()
                    || reset)
            {
                addAnalyticsConfig(builder, config);
            }

            // Unlike the other sections, the skew goes through addTimestampSkew, which sets the
            // stored value directly without a null check.
            if (requestVersion < ConfigState.timestampSkew(config).getVersion()
                    || reset)
            {
                addTimestampSkew(builder, config);
            }

            return builder.build().toByteArray();
        }
        finally
        {
            // Runs on every exit, including the early up-to-date return and any exception.
            ProxyHealthMonitor.recordMetric(ProxyHealthDataHolder.METRIC.CONFIG);
        }
    }

    private void addAgentIdentity(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        // Stays null until updateIdentity has stored an identity; until then no identity is sent.
        PHPAgentProtobufs$AgentIdentity agentIdentity = (PHPAgentProtobufs$AgentIdentity) ConfigState.agentIdentity(config).getValue();
        if(agentIdentity != null)
        {
            // The GUIDs are refreshed from the transaction monitor on each reply instead of
            // reusing the values captured when the identity was stored.
            PHPAgentProtobufs$AgentIdentity$Builder identityBuilder = agentIdentity.toBuilder();
            identityBuilder.setAccountGUID(transactionMonitor.getControllerInfo().getAccountGUID());
            identityBuilder.setControllerGUID(transactionMonitor.getControllerInfo().getControllerGUID());

            builder.setAgentIdentity(identityBuilder.build());
        }
    }

    private void addTxConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        // This and the add methods below each copy one stored section into the reply, and leave
        // the field unset when the stored value is null.
        GeneratedMessage txConfig = ConfigState.transactionConfig(config).getValue();
        if(txConfig != null)
        {
            builder.setTxConfig((PHPAgentProtobufs$TransactionConfig)txConfig);
        }
    }

    private void addTxInfo(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$TransactionInfo txInfo = (PHPAgentProtobufs$TransactionInfo) ConfigState.transactionInfo(config).getValue();
        if(txInfo != null)
        {
            builder.setTxInfo(txInfo);
        }
    }

    private void addBackendConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        BackendCfg$BackendConfig backendConfig = (BackendCfg$BackendConfig) ConfigState.backendConfig(config).getValue();
        if(backendConfig != null)
        {
            builder.setBckConfig(backendConfig);
        }
    }

    private void addBackendInfo(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$BackendInfo backendInfo = (PHPAgentProtobufs$BackendInfo) ConfigState.backendInfo(config).getValue();
        if(backendInfo != null)
        {
            builder.setBckInfo(backendInfo);
        }
    }

    private void addErrorConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$ErrorConfig errorConfig = (PHPAgentProtobufs$ErrorConfig) ConfigState.errorConfig(config).getValue();
        if(errorConfig != null)
        {
            builder.setErrorConfig(errorConfig);
        }
    }

    private void addCallgraphConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$CallgraphConfig callgraphConfig = (PHPAgentProtobufs$CallgraphConfig) ConfigState.callgraphConfig(config).getValue();
        if(callgraphConfig != null)
        {
            builder.setCallgraphConfig(callgraphConfig);
        }
    }

    private void addEumConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$EUMConfig eumConfig = (PHPAgentProtobufs$EUMConfig) ConfigState.eumConfig(config).getValue();
        if(eumConfig != null)
        {
            builder.setEumConfig(eumConfig);
        }
    }


    private void addSepConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        TransactionMatchPointConfig$MatchPointConfig sepConfig = (TransactionMatchPointConfig$MatchPointConfig) ConfigState.sepConfig(config).getValue();
        if(sepConfig != null)
        {
            builder.setSepConfig(sepConfig);
        }
    }

    private void addDataGatherers(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        // Raw list: every element is appended to the repeated data gatherer field, and an empty
        // list adds nothing.
        List dataGathererConfigs = ConfigState.dataGatherers(config).getValue();
        if(dataGathererConfigs != null)
        {
            builder.addAllDataGatherers(dataGathererConfigs);
        }

    }

    private void addDataGathererBTConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$DataGathererBTConfig dataGathererBTConfig = (PHPAgentProtobufs$DataGathererBTConfig) ConfigState.dataGathererBTConfig(config).getValue();
        if(dataGathererBTConfig != null)
        {
            builder.setDataGathererBTConfig(dataGathererBTConfig);
        }
    }

    private void addInstanceTrackingConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$InstanceTrackingConfig instanceTrackingConfig = (PHPAgentProtobufs$InstanceTrackingConfig) ConfigState.instanceTrackingConfig(config).getValue();
        if (instanceTrackingConfig != null)
        {
            builder.setInstanceTrackingConfig(instanceTrackingConfig);
        }
    }

    private void addInfoPointConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$InformationPointConfig informationPointConfig = (PHPAgentProtobufs$InformationPointConfig) ConfigState.infoPointConfig(config).getValue();
        if (informationPointConfig != null)
        {
            builder.setInfoPointConfig(informationPointConfig);
        }
    }

    private void addAnalyticsConfig(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$AnalyticsConfig analyticsConfig = (PHPAgentProtobufs$AnalyticsConfig) ConfigState.analyticsConfig(config).getValue();
        if (analyticsConfig != null)
        {
            builder.setAnalyticsConfig(analyticsConfig);
        }
    }

    private void addTimestampSkew(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config) {
        builder.setTimestampSkew(ConfigState.timestampSkew(config).getSkew());
    }

    private void addCommand(PHPAgentProtobufs$ConfigResponse$Builder builder, ConfigState config)
    {

        PHPAgentProtobufs$ConfigResponse$Command command = (PHPAgentProtobufs$ConfigResponse$Command) ConfigState.command(config).getValue();
        if(command != null)
        {
            builder.setCommand(command);
        }
    }

    /**
     * Stores the data gatherer list converted from the controller configs together with the method
     * gatherers the caller has already derived from them.
     */
    private void applyDataGathererConfigs(ConfigStateUpdater updater,
                                          DataGathererConfigs dataGathererConfigs,
                                          List<Instrumentation$MethodDataGathererConfig> jsonConfigList)
    {

        updater.setDataGatherers(ProtoConverter.toDataGatherers(dataGathererConfigs, jsonConfigList));
    }

    /**
     * Either argument may be null here, because the caller applies this when at least one is
     * present; both are handed to ProtoConverter as given.
     */
    private void applyBtConfigurations(ConfigStateUpdater updater,
                                       BTConfigurations btConfigs,
                                       BTConfigurations excludedBtConfigs
                                        )
    {
        updater.setDataGathererBTConfig(ProtoConverter.toDataGathererBTConfig(btConfigs, excludedBtConfigs).build());
    }

    private void applyErrorConfiguration(ConfigStateUpdater updater,
                                        ErrorConfiguration errorConfiguration)
    {

        // The error section is built by the proxy hooks rather than converted in this class.
        updater.setErrorConfig(AgentProxyHooks.getInstance().buildErrorConfig(errorConfiguration).build());
    }

    private void applyCallGraphConfiguration(ConfigStateUpdater updater,
                                         CallGraphConfiguration callGraphConfiguration)
    {

        updater.setCallgraphConfig(ProtoConverter.toCallGraphConfig(callGraphConfiguration).build());
    }

    /**
     * Replaces the whole EUM section: the enabled flag, an optional global account name, and
     * include and exclude rules converted one for one and kept in order.
     */
    private void applyEumConfiguration(ConfigStateUpdater updater,
                                         EUMConfiguration eumConfiguration)
    {
        PHPAgentProtobufs$EUMConfig$Builder builder = PHPAgentProtobufs$EUMConfig.newBuilder();

        String globalAccountName = eumConfiguration.getGlobalAccountName();
        // Left unset when null, because generated protobuf setters reject null strings.
        if (globalAccountName != null)
        {
            builder.setGlobalAccountName(globalAccountName);
        }

        builder.setEnabled(eumConfiguration.isEnabled());
        // Both rule arrays go straight to buildHttpMatchRules, which iterates them, so the EUM
        // configuration must supply arrays here, empty when there are no rules.
        ArrayList<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> excluded = buildHttpMatchRules(eumConfiguration.getBtExcludeRules());
        ArrayList<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> included = buildHttpMatchRules(eumConfiguration.getBtIncludeRules());
        builder.addAllExcludeRules(excluded);
        builder.addAllIncludeRules(included);

        updater.setEumConfig(builder.build());
    }

    /**
     * Builds the service endpoint section from custom rules. The entry point type of the first
     * rule is used for the whole section, and the section is stored with enabled set to false. A
     * null or empty array leaves the stored section unchanged.
     */
    private void applyServiceEndpoints(ConfigStateUpdater updater,
                                       ServiceEndpointDefinition[] customRules)
    {
        if (null != customRules && customRules.length > 0) {
            TransactionEntryPointType ruleType = customRules[0].getEntryPointType();


            TransactionMatchPointConfig$MatchPointConfig$Builder txMatchPointBuilder = TransactionMatchPointConfig$MatchPointConfig.newBuilder();
            // The enum is mapped by constant name; a name missing from the protobuf enum makes
            // valueOf throw IllegalArgumentException.
            txMatchPointBuilder.setEntryPointType(EPType$EntryPointType.valueOf(ruleType.name()));
            txMatchPointBuilder.setEnabled(false);

            List<TransactionMatchPointConfig$MatchPointConfig$CustomMatch> customMatches = new ArrayList<>();
            for (ServiceEndpointDefinition serviceEndpointDefinition : customRules) {

                // Each definition's match rule is cast to ServletMatchRule, so only HTTP servlet
                // rules are handled here. A definition with no match rule is skipped.
                ServletMatchRule matchData = (ServletMatchRule) serviceEndpointDefinition.getMatchPointRule();
                if (null != matchData)  {

                    TransactionMatchPointConfig$MatchPointConfig$CustomMatch$Builder matchBuilder = TransactionMatchPointConfig$MatchPointConfig$CustomMatch.newBuilder();

                    String btName = serviceEndpointDefinition.getDefinitionName();
                    if (null != btName)
                    {
                        matchBuilder.setBtName(btName);
                    }

                    // Priority is copied unchanged from the match rule.
                    matchBuilder.setPriority(matchData.getPriority());

                    // Excluded rules are marked with id 1, included ones with id 0
                    Boolean excluded = matchData.isExcluded();
                    if (excluded)
                        matchBuilder.setId(1L);
                    else
                        matchBuilder.setId(0L);

                    // The HTTP condition comes from the same match rule, through
                    // buildHttpMatchRule.
                    TransactionMatchPointConfig$EntryPointMatchCondition$Builder builder = TransactionMatchPointConfig$EntryPointMatchCondition.newBuilder();
                    builder.setHttp(buildHttpMatchRule(matchData).build());

                    matchBuilder.setCondition(builder.build());

                    customMatches.add(matchBuilder.build());
                }
            }

            // If every definition was skipped, the section is still stored, just with no custom
            // definitions.
            txMatchPointBuilder.addAllCustomDefinitions(customMatches);

            updater.setSepConfig(txMatchPointBuilder.build());
        }
    }

    /**
     * Rebuilds the information point section from scratch. For each config that has a JSON
     * definition, the JSON is merged into a protobuf InformationPoint, and the point and its id
     * are appended to parallel lists, so entry i of each belongs together. A marker for each point
     * is collected and handed to the updater with the section.
     */
    private void applyInfoPointConfigs(ConfigStateUpdater updater,
                                       Collection<InfoPointGathererConfig> infoPointGathererConfigs)
    {

        PHPAgentProtobufs$InformationPointConfig$Builder builder = PHPAgentProtobufs$InformationPointConfig.newBuilder();
        // A new cache is created on every call and passed to the updater alongside the built
        // section.
        BoundedCache markers = new BoundedCache(10, 1000);

        for (InfoPointGathererConfig config : infoPointGathererConfigs)
        {
            // Convert JSON configs to proto
            try
            {
                if (config.getJsonDefinition() != null)
                {
                    Instrumentation$InformationPoint$Builder pointBuilder = Instrumentation$InformationPoint.newBuilder();

                    // merge fills the builder from the JSON text. If it throws, the catch below
                    // skips this config before anything is appended, which keeps the point and id
                    // lists aligned.
                    JsonFormat.merge(config.getJsonDefinition(), pointBuilder);
                    builder.addInfoPoints(pointBuilder.build());
                    // The long id is narrowed to int, so only its low 32 bits are sent; for
                    // example, 4294967297 becomes 1.
                    builder.addInfoPointIDs((int) config.getId());

                    // The marker is named by the decimal id, keyed by the full long id in the
                    // cache, and carries the config's match name and metric definitions.
                    MethodTracePoint marker = new MethodTracePoint(String.valueOf(config.getId()));
                    marker.setMatchName(config.getName());
                    marker.setMetricDefinitions(config.getMetricDefinitions());
                    markers.put(config.getId(), marker);
                }
            }
            catch (Exception e)
            {
                // A failing config is logged and skipped; the remaining configs are still
                // converted.
                logger.error(MESSAGES[5] + e.getMessage());
            }
        }

        updater.setInfoPointConfig(builder.build(), markers);
    }

    /**
     * The BT id set is copied as given. The enabled flag comes from the analyticsEnabled field,
     * not from the request.
     */
    private void applyAnalyticsBtIds(ConfigStateUpdater updater, Set<Long> analyticsBTIds)
    {
        PHPAgentProtobufs$AnalyticsConfig$Builder builder = PHPAgentProtobufs$AnalyticsConfig.newBuilder();

        builder.setIsEnabled(analyticsEnabled);
        builder.addAllAnalyticsBTIDs(analyticsBTIds);
        updater.setAnalyticsConfig(builder.build());
    }

    /**
     * Takes effect only when applyConfigRequest next builds the analytics section.
     */
    public void setAnalyticsEnabled(boolean enabled){
        analyticsEnabled = enabled;
    }

    /**
     * The global enabled flag comes from MonitorConfigState. Each enabled tracker contributes the
     * class name of its POJO method as a custom type, in array order, and disabled trackers are
     * left out.
     */
    private void applyInstanceTracking(ConfigStateUpdater updater, MemoryConfigurationInfo memoryConfigurationInfo)
    {
        PHPAgentProtobufs$InstanceTrackingConfig$Builder builder = PHPAgentProtobufs$InstanceTrackingConfig.newBuilder();

        builder.setEnabled(MonitorConfigState.isEnabled());

        InstanceTrackerConfiguration[] configs = memoryConfigurationInfo.getInstanceTrackerConfigs();
        for (int i = 0; i < configs.length; i++)
        {
            if (configs[i].isEnabled())
            {
                builder.addCustomTypes(configs[i].getPojoClass().getPojoMethod().getClassName());
            }
        }

        updater.setInstanceTrackingConfig(builder.build());
    }

    /**
     * Changes only the enabled flag of the stored instance tracking section and keeps its custom
     * types. When no section is stored yet, nothing changes.
     */
    public void setInstanceTrackingEnabled(boolean enabled)
    {
        // This is the live snapshot. The updater builds a new one from it, and the swap below
        // succeeds only if the state is still this object.
        ConfigState clone = state.get();
        ConfigStateUpdater updater = new ConfigStateUpdater(clone);

        PHPAgentProtobufs$InstanceTrackingConfig config = (PHPAgentProtobufs$InstanceTrackingConfig) ConfigState.instanceTrackingConfig(clone).getValue();
        if (config != null)
        {
            PHPAgentProtobufs$InstanceTrackingConfig$Builder builder = PHPAgentProtobufs$InstanceTrackingConfig.newBuilder(config);
            builder.setEnabled(enabled);
            updater.setInstanceTrackingConfig(builder.build());

            // Single attempt; a concurrent change wins
            state.compareAndSet(clone, updater.build());
        }
    }

    /**
     * Skips the state write when the version equals the last one seen; otherwise it records the
     * version and stores it through setVersion. Example: calls with 4, 4 and 5 starting from 0
     * write the state for the first 4 and for 5 only.
     */
    public void updateVersion(long newVersion)
    {
        if (configVersion != newVersion)
        {
            if (logger.isDebugEnabled())
            {
                logger.debug(MESSAGES[6]);
            }
            configVersion = newVersion;
            setVersion(newVersion);

        }

    }

    /**
     * Replaces the backend info section with one built from the exit call registry. applyBackends
     * runs inside the loop, so the registry is re-read on each retry after another writer replaced
     * the state.
     */
    public void refreshBackends()
    {
        boolean success;
        do
        {
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            applyBackends(updater);

            success = state.compareAndSet(clone, updater.build());

        } while (!success);
    }

    /**
     * Builds backend info in two passes over the exit call registry. Resolved entries are added
     * with no custom name and not cross-application. Linked entries carry their linked component
     * name, and are cross-application only when a link entry exists for their backend id and
     * reports so.
     */
    private void applyBackends(ConfigStateUpdater updater) {
        ExitCallCache exitCallRegistry = AbstractExitCallInterceptor.getRegistry();
        Map userDefinedTxs = AbstractExitCallInterceptor.getRegistry().getResolvedMap();
        // use builder to store config data
        PHPAgentProtobufs$BackendInfo$Builder backendInfoBuilder = PHPAgentProtobufs$BackendInfo.newBuilder();

        for (Map.Entry entry : (Set<Map.Entry>) userDefinedTxs.entrySet()) {
            ProtoConverter.addExitCallBackend(backendInfoBuilder, (ExitCallInfo) entry.getKey(), ((BackendMapping) entry.getValue()).getBackendId(), null, false);
        }
        Map matchTxs = exitCallRegistry.getLinkedMap();
        for (Map.Entry entry : (Set<Map.Entry>) matchTxs.entrySet()) {
            BackendMapping exitCall = (BackendMapping) entry.getValue();
            String customizedName = exitCall.getLinkedComponent();
            BackendLink link = exitCallRegistry.getLinkEntry(exitCall.getBackendId());
            boolean enabled = link != null && link.isCrossApplication();
            ProtoConverter.addExitCallBackend(backendInfoBuilder, (ExitCallInfo) entry.getKey(), exitCall.getBackendId(), customizedName, enabled);
        }
        updater.setBackendInfo(backendInfoBuilder.build());
    }



    /**
     * Stores a new agent identity from the node, tier and application ids. The application id
     * arrives as text and must parse as a long: "42" becomes 42, while non-numeric text is logged
     * and the method returns without touching the state.
     */
    @Override
    public synchronized void updateIdentity(long nodeId, long tierId, String appId)
    {
        boolean success;
        do
        {
            // synchronized only orders calls on this instance. The state is static, and some
            // writers such as applyConfigRequest are not synchronized, so the compare-and-set
            // retry is still required.
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            PHPAgentProtobufs$AgentIdentity$Builder identBuilder = PHPAgentProtobufs$AgentIdentity.newBuilder();
            identBuilder.setNodeID(nodeId);
            identBuilder.setTierID(tierId);

            identBuilder.setAccountGUID(transactionMonitor.getControllerInfo().getAccountGUID());
            identBuilder.setControllerGUID(transactionMonitor.getControllerInfo().getControllerGUID());

            try {
                identBuilder.setAppID(Long.parseLong(appId));
            } catch(NumberFormatException e){
                logger.error(MESSAGES[4]);
                return;
            }

            updater.setAgentIdentity(identBuilder.build());

            success = state.compareAndSet(clone, updater.build());

        } while (!success);
    }

    /**
     * Stores the given version in a new snapshot, retrying until no other writer has replaced the
     * state in between.
     */
    public synchronized void setVersion(long version)
    {

        boolean success;
        do
        {
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            updater.setVersion(version);

            success = state.compareAndSet(clone, updater.build());

        } while (!success);

    }

    /**
     * Keep track if agent is registered
     *
     * @param agentState the agent's lifecycle state
     */
    @Override
    public synchronized void updateAgentState(AgentLifecycleState agentState)
    {

        // Each attempt re-reads the snapshot, so sections changed by a concurrent writer are kept,
        // and only the mapped agent state is replaced.
        boolean success;
        do
        {
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            updater.setAgentState(getAgentState(agentState));

            success = state.compareAndSet(clone, updater.build());

        } while (!success);

    }

    /**
     * Swaps in ConfigState.reset of the current snapshot, retrying until the swap is not raced by
     * another writer.
     */
    @Override
    public synchronized void reset()
    {

        boolean success;
        do
        {
            ConfigState clone = state.get();
            ConfigState newState = ConfigState.reset(clone);

            success = state.compareAndSet(clone, newState);

        } while (!success);
    }

    /**
     * Changes only the agent state; the stored sections stay as they are.
     */
    @Override
    public synchronized void disable()
    {

        boolean success;
        do
        {
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            // Mark the agent as disabled
            updater.setAgentState(PHPAgentProtobufs$ConfigResponse$AgentState.DISABLED);
            success = state.compareAndSet(clone, updater.build());

        } while (!success);
    }

    /**
     * Rebuilds only the transaction info section, using the same retry loop as the other writers.
     */
    public void refreshTransactions()
    {
        boolean success;
        do
        {
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            applyTransactions(updater);
            success = state.compareAndSet(clone, updater.build());

        } while (!success);
    }

    /**
     * Builds transaction info from three sources, in this order: every registered transaction,
     * then the agent context's excluded transactions as blacklisted entries, then every key the
     * resolver reports, also as blacklisted. The section is replaced as a whole.
     */
    public void applyTransactions(ConfigStateUpdater updater)
    {


        // The same monitor, viewed through the nonboot AgentContext type, which exposes the
        // excluded transaction set.
        com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.AgentContext agentContext = AgentContext.getTransactionMonitor();

        PHPAgentProtobufs$TransactionInfo$Builder txInfoBuilder = PHPAgentProtobufs$TransactionInfo.newBuilder();

        // Add registered BTs
        addTransactionEntries(txInfoBuilder);

        // Add BTs that were excluded
        Set<ExcludedBT> backendBTExcludeSet = agentContext.getExcludedTransactions();
        // A null set adds no excluded entries.
        if (backendBTExcludeSet != null)
        {
            for (ExcludedBT excludedBT : backendBTExcludeSet)
            {
                ProtoConverter.addBlackListedBT(txInfoBuilder, excludedBT.getName(), excludedBT.getEntryPointType());
            }
        }

        // Add BTs that are no longer matched
        for (TransactionKey key : nonBootMonitor.getKeys())
        {
            ProtoConverter.addBlackListedBT(txInfoBuilder, key.getName(), key.getEntryPointType());
        }

        updater.setTransactionInfo(txInfoBuilder.build());
    }

    private void addTransactionEntries(PHPAgentProtobufs$TransactionInfo$Builder txInfoBuilder)
    {
        // One registered entry is added per context in the resolver's id map.
        Collection<TransactionContext> registeredTxList = nonBootMonitor.getIdMap().values();
        for (TransactionContext registeredTx : registeredTxList)
        {
            ProtoConverter.addRegisteredBT(txInfoBuilder, registeredTx);
        }

    }

    /**
     * Parse the config document from a string
     *
     * @param configuration The actual config
     * @param type The config type for logging
     * @return The document, or null
     */
    private Document loadDocument(final String configuration, final String type)
    {
        // Returns null both for a null configuration and for text that fails to parse. The warning
        // on a parse failure includes the type and the full configuration text.
        Document document = null;
        if (configuration != null)
        {
            try
            {
                document = XmlUtils.parseString(configuration);
            }
            catch (Exception e)
            {
                logger.warn(MESSAGES[1] + type + MESSAGES[0] + configuration, e);
            }
        }

        return document;
    }

    /**
     * Map the agent's lifecycle state to the protobuf agent state
     * @param agentState the agent's lifecycle state
     * @return PHPAgentProtobufs$ConfigResponse$AgentState
     */
    private PHPAgentProtobufs$ConfigResponse$AgentState getAgentState(AgentLifecycleState agentState) {
        // The instanceof checks run in this order. A state that matches none of them, including
        // null, maps to UNREGISTERED.
        if (agentState instanceof ConfigResetState) {
            return PHPAgentProtobufs$ConfigResponse$AgentState.REGISTERED;
        }
        else if (agentState instanceof ConfigUpdateState) {
            return PHPAgentProtobufs$ConfigResponse$AgentState.UNREGISTERED;
        }
        else if (agentState instanceof ReconnectConfigState) {
            return PHPAgentProtobufs$ConfigResponse$AgentState.INITIALIZED;
        }
        else
            return PHPAgentProtobufs$ConfigResponse$AgentState.UNREGISTERED;
    }

    /**
     * True when the request's config object map has an entry under the key built from entityType,
     * which is passed as both parts of the key. An entry holding an empty set still counts; a
     * missing map or entry gives false.
     */
    private static boolean hasConfigFor(ControllerConfigRequest request, EntityType entityType) {
        Map configObjects = request.getConfigObjectIds();
        if (configObjects == null) {
            return false;
        }
        else {
            Set ids = (Set) configObjects.get(ConfigKeys.keyFor(entityType, entityType));
            if (ids == null) {
                return false;
            }
            else {
                return true;
            }
        }
    }

    /**
     * Takes a config request from the controller and applies it to the cached config state
     * @param configuration The request containing the config values
     */
    @Override
    public void applyConfigRequest(ControllerConfigRequest configuration) {

        // Each attempt starts from a fresh snapshot and sets on the updater only the sections
        // whose parts are present in the request.
        boolean success;
        do {
            ConfigState clone = state.get();
            ConfigStateUpdater updater = new ConfigStateUpdater(clone);

            // A null or unparsable node properties document leaves the transaction config
            // untouched. A parsed document only gates the update, because the config itself comes
            // from the proxy hooks.
            Document nodeProperties = loadDocument(configuration.getNodeProperties(), MESSAGES[2]);

            if (logger.isDebugEnabled()) {
                logger.debug(MESSAGES[3] + configuration.getNodeProperties());
            }
            if (nodeProperties != null) {
                updater.setTransactionConfig(AgentProxyHooks.getInstance().getTransactionConfig());
            }

            // Refresh transactions and backends when related configs are present
            if (configuration.getBusinessTransactions() != null || hasConfigFor(configuration, EntityType.BUSINESS_TRANSACTION)) {
                // Triggered by business transactions in the request or by config object ids for
                // the business transaction entity type.
                applyTransactions(updater);
            }
            // Backends, backend config object ids or exit point configs each trigger the backend
            // rebuild.
            if (configuration.getBackends() != null || hasConfigFor(configuration, EntityType.BACKEND) || configuration.getExitPointConfigs() != null) {
                applyBackends(updater);
            }
            if (configuration.getErrorConfiguration() != null) {
                applyErrorConfiguration(updater, configuration.getErrorConfiguration());
            }

            if (configuration.getDataGathererConfigs() != null) {
                // The method data gatherers are derived here and passed along with the raw
                // configs.
                applyDataGathererConfigs(updater, configuration.getDataGathererConfigs(), DataGathererConverter.toMethodDataGatherers(configuration.getDataGathererConfigs()));
            }
            // Applied when either the included or the excluded BT configurations are present.
            if (configuration.getBtConfigurations() != null || configuration.getExcludedBtConfigurations() != null) {
                applyBtConfigurations(updater, configuration.getBtConfigurations(), configuration.getExcludedBtConfigurations());
            }
            ApplicationConfiguration applicationConfiguration = configuration.getApplicationConfiguration();
            if (applicationConfiguration != null) {
                if (applicationConfiguration.getCallGraphConfiguration() != null){
                    applyCallGraphConfiguration(updater ,applicationConfiguration.getCallGraphConfiguration());
                }
                EUMConfiguration eumConfiguration = applicationConfiguration.getEumConfiguration();
                if (eumConfiguration != null) {
                    applyEumConfiguration(updater, eumConfiguration);
                }
            }
            if (configuration.getInfoPoints() != null) {
                applyInfoPointConfigs(updater, configuration.getInfoPoints().getInfoPointGathererConfigs());
            }

            // Applied on every request, with no presence check on the analytics configs; their
            // config objects are cast to a set of BT ids.
            applyAnalyticsBtIds(updater, (Set) configuration.getAnalyticsConfigs().getConfigObjects());

            CustomExitPointDefinitons customRules = configuration.getCustomExitPointDefinitions();
            // Backend discovery is applied only when at least one rule is present; a null or empty
            // collection leaves the backend config as it was.
            if (customRules != null && customRules.getBackendConfigs() != null && customRules.getBackendConfigs().size() != 0)
            {
                applyBackendDiscovery(updater, customRules.getBackendConfigs());
            }

            ServiceEndpointDefinition[] serviceEndpointRules = configuration.getServiceEndpointDefinitions();
            if (serviceEndpointRules != null && serviceEndpointRules.length > 0)
            {
                applyServiceEndpoints(updater, serviceEndpointRules);
            }

            // Check for instance tracking configuration
            if (configuration.getMemoryConfigurationInfo() != null)
            {
                // Instance tracking is rebuilt whenever memory configuration info is present.
                applyInstanceTracking(updater, configuration.getMemoryConfigurationInfo());
            }

            // This hook call sits inside the retry loop, so it runs again on every failed
            // compare-and-set attempt.
            AgentProxyHooks.getInstance().handleRequest(configuration);

            // A failure means another writer swapped the state. The loop then starts over from the
            // new snapshot, so that writer's change is kept.
            success = state.compareAndSet(clone, updater.build());

        } while (!success);
    }

    private void applyBackendDiscovery(ConfigStateUpdater updater,
                                       Collection<BackendDiscoveryConfig> backendRules)
    {
        // Conversion of the discovery rules is done by BackendRuleBuilder, and its result replaces
        // the backend config section.
        updater.setBackendConfig(BackendRuleBuilder.buildBackendConfig(backendRules));
    }

    /**
     * Forward the config request to the proxy hooks
     * @param configuration The config request to forward.
     */
    @Override
    public void forwardRequest(ControllerConfigRequest configuration) {
        // Passes the request to the hooks' handleResponse; the cached state is not touched.
        AgentProxyHooks.getInstance().handleResponse(configuration);
    }

    /**
     * Converts a controller string match into a protobuf condition with a single pattern, mapping
     * the match type by enum name. A null match gives null, so callers can leave the field unset.
     */
    private Common$StringMatchCondition$Builder buildStringMatch(StringMatch match) {
        if (match == null) {
            return null;
        }
        Common$StringMatchCondition$Builder ret = Common$StringMatchCondition.newBuilder();
        ret.setType(Common$StringMatchCondition$Type.valueOf(match.getMatchType().name()));
        ret.addAllMatchStrings(Collections.singletonList(match.getMatchPattern()));
        return ret;
    }

    /**
     * Converts one servlet match rule into an HTTP match rule. Method, URI, host and port are set
     * only when present. Parameters, cookies and headers each become key-value matches, and rule
     * properties become name-value pairs, with array order kept throughout.
     */
    private TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder buildHttpMatchRule(ServletMatchRule serviceEndpointRule) {
        TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule$Builder customRule = TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule.newBuilder();

        HTTPMethod method = serviceEndpointRule.getHttpMethod();
        if (method != null) {
            customRule.setMethod(TransactionMatchPointConfig$HTTPMethod.valueOf(method.name()));
        }

        StringMatch uri = serviceEndpointRule.getUri();
        if (uri != null) {
            // Built inline the same way buildStringMatch builds conditions for the key-value parts
            // below.
            Common$StringMatchCondition$Builder pathBuilder = Common$StringMatchCondition.newBuilder();
            pathBuilder.setType(Common$StringMatchCondition$Type.valueOf(uri.getMatchType().name()));
            pathBuilder.addAllMatchStrings(Collections.singletonList(uri.getMatchPattern()));
            customRule.setUri(pathBuilder.build());
        }

        StringMatch host = serviceEndpointRule.getHost();
        if (host != null) {
            Common$StringMatchCondition$Builder hostBuilder = Common$StringMatchCondition.newBuilder();
            hostBuilder.setType(Common$StringMatchCondition$Type.valueOf(host.getMatchType().name()));
            hostBuilder.addAllMatchStrings(Collections.singletonList(host.getMatchPattern()));
            customRule.setHost(hostBuilder.build());
        }

        StringMatch port = serviceEndpointRule.getPort();
        if (port != null) {
            Common$StringMatchCondition$Builder portBuilder = Common$StringMatchCondition.newBuilder();
            portBuilder.setType(Common$StringMatchCondition$Type.valueOf(port.getMatchType().name()));
            portBuilder.addAllMatchStrings(Collections.singletonList(port.getMatchPattern()));
            customRule.setPort(portBuilder.build());
        }

        HTTPParameterMatchData[] parameters = serviceEndpointRule.getParameters();
        if (parameters != null && parameters.length > 0) {
            // Each parameter becomes one key-value match. Its key or value is left unset when the
            // matching name or value is null, and the match is still added.
            for (HTTPParameterMatchData d : parameters) {
                TransactionMatchPointConfig$KeyValueMatch$Builder kv = TransactionMatchPointConfig$KeyValueMatch.newBuilder();
                kv.setType(TransactionMatchPointConfig$KeyValueMatch$Type.valueOf(d.getMatchType().name()));

                Common$StringMatchCondition$Builder nameBuilder = buildStringMatch(d.getName());
                Common$StringMatchCondition$Builder valueBuilder = buildStringMatch(d.getValue());

                if (nameBuilder != null) {
                    kv.setKey(nameBuilder.build());
                }

                if (valueBuilder != null) {
                    kv.setValue(valueBuilder.build());
                }
                customRule.addParams(kv.build());
            }
        }


        CookieMatchData[] cookies = serviceEndpointRule.getCookies();
        if (cookies != null && cookies.length > 0) {
            // Cookies use the same conversion as parameters but go to the cookies list.
            for (CookieMatchData d : cookies) {
                TransactionMatchPointConfig$KeyValueMatch$Builder kv = TransactionMatchPointConfig$KeyValueMatch.newBuilder();
                kv.setType(TransactionMatchPointConfig$KeyValueMatch$Type.valueOf(d.getMatchType().name()));

                Common$StringMatchCondition$Builder nameBuilder = buildStringMatch(d.getName());
                Common$StringMatchCondition$Builder valueBuilder = buildStringMatch(d.getValue());

                if (nameBuilder != null) {
                    kv.setKey(nameBuilder.build());
                }

                if (valueBuilder != null) {
                    kv.setValue(valueBuilder.build());
                }
                customRule.addCookies(kv.build());
            }
        }

        HTTPParameterMatchData[] headers = serviceEndpointRule.getHeaders();
        if (headers != null && headers.length > 0) {
            // Headers reuse the HTTP parameter type and its conversion and go to the headers list.
            for (HTTPParameterMatchData d : headers) {
                TransactionMatchPointConfig$KeyValueMatch$Builder kv = TransactionMatchPointConfig$KeyValueMatch.newBuilder();
                kv.setType(TransactionMatchPointConfig$KeyValueMatch$Type.valueOf(d.getMatchType().name()));

                Common$StringMatchCondition$Builder nameBuilder = buildStringMatch(d.getName());
                Common$StringMatchCondition$Builder valueBuilder = buildStringMatch(d.getValue());

                if (nameBuilder != null) {
                    kv.setKey(nameBuilder.build());
                }

                if (valueBuilder != null) {
                    kv.setValue(valueBuilder.build());
                }
                customRule.addHeaders(kv.build());
            }
        }

        NameValuePair[] nvps = serviceEndpointRule.getRuleProperties();
        if (nvps != null && nvps.length > 0) {
            for (NameValuePair p : nvps) {
                Common$NameValuePair$Builder nvp = Common$NameValuePair.newBuilder();
                // Both name and value go to protobuf setters, which reject null, so each property
                // needs both set.
                nvp.setName(p.getName());
                nvp.setValue(p.getValue());
                customRule.addProperties(nvp.build());
            }
        }
        return customRule;
    }

    /**
     * Converts the rules one by one in order. The array must not be null; an empty array gives an
     * empty list.
     */
    private ArrayList<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> buildHttpMatchRules(ServletMatchRule[] serviceEndpointRules) {
        ArrayList<TransactionMatchPointConfig$EntryPointMatchCondition$HTTPMatchRule> ret = new ArrayList<>();
        for (ServletMatchRule rule : serviceEndpointRules) {
            ret.add(buildHttpMatchRule(rule).build());
        }
        return ret;
    }
}
