/*
 * Moves agent configuration between a controller and the transaction monitoring services.
 * prepareRequest writes the last applied timestamp of each configuration section into an outgoing
 * ConfigRequest. processResponse then reads each section of the reply, applies every non-null
 * section to its owner (transaction monitor, data gatherers, info points, custom exit points,
 * service endpoint metrics contexts or snapshot service) and records that section's timestamp. The
 * timestamp fields are the state shared by the two calls: processResponse writes them and the next
 * prepareRequest reports them. Until a section has been applied once, its field keeps the initial
 * -1, or -2 for the config string.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import com.fenvetra.ee.agent.appagent.kernel.AgentAdapterContract;
import com.fenvetra.ee.agent.appagent.kernel.InterceptorSpi;
import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.AgentConfig;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotSpotTracker;
import com.fenvetra.ee.agent.appagent.services.snapshot.hspot.HotspotSnapshotManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.TransactionMonitorHolder;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.CustomExitPointManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumConfigRegistry;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum.EumConfigUpdater;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.NonBootMetricsContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionContext;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.TransactionResolver;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.pojo.PojoInfoPointManager;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointTypes;
import com.fenvetra.ee.controller.api.constants.EntityType;
import com.fenvetra.ee.controller.api.dto.AnalyticsConfig;
import com.fenvetra.ee.controller.api.dto.ErrorConfiguration;
import com.fenvetra.ee.controller.api.dto.LogAnalyticsConfig;
import com.fenvetra.ee.controller.api.dto.StallConfiguration;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointDefinition;
import com.fenvetra.ee.controller.api.dto.serviceendpoint.ServiceEndpointMatchConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionEntryPointType;
import com.fenvetra.ee.rest.controller.request.AsyncTransactionConfigs;
import com.fenvetra.ee.rest.controller.request.BTConfiguration;
import com.fenvetra.ee.rest.controller.request.BTConfigurations;
import com.fenvetra.ee.rest.controller.request.ConfigRequest;
import com.fenvetra.ee.rest.controller.request.CustomExitPointDefinitons;
import com.fenvetra.ee.rest.controller.request.DataGathererConfigs;
import com.fenvetra.ee.rest.controller.request.InfoPointGathererConfigs;
import com.fenvetra.ee.rest.controller.request.LatestConfigChangeInfo;
import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.classpath.util.XmlDocumentWriter;
import com.fenvetra.ee.util.collections.ArrayUtils;
import com.fenvetra.ee.util.javaspecific.ConcurrentHolder;
import com.fenvetra.ee.util.spi.ValueHolder;
import com.fenvetra.ee.util.string.StringUtils;
import com.fenvetra.util.org.apache.log4j.Logger;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class TransactionMonitorConfigHandler
        implements
            InterceptorSpi
{
    private static final Logger logger;
    /**
     * Timestamp read from the root element of the last parsed transaction config XML. It is
     * written even when rule application is disabled, so the next request reports it either way.
     */
    private long                documentTimestamp;
    /**
     * The section timestamps from here down are copied into each non-empty request by
     * prepareRequest. Each one changes only when its section arrives in a response.
     */
    private long                btConfigsTimestamp;
    private long                secondaryBtConfigsTimestamp;
    private long                dataGathererTimestamp;
    private long                infoPointGathererTimestamp;
    private long                customExitPointTimestamp;
    private long                asyncTransactionTimestamp;
    private long                configObjectsTimestamp;
    private long                serviceEndpointTimestamp;
    /**
     * Starts at -2 rather than -1 and is sent only through applyTimestampToRequest. It is
     * therefore gated on the snapshot service and BCI engine state, unlike the other timestamps.
     */
    private long                configStringTimestamp;
    private long                collectionTimestamp;
    private long                btConfigObjectsTimestamp;
    private long                otherConfigObjectsTimestamp;
    private long                logAnalyticsTimestamp;
    private final PojoInfoPointManager infoPointGatherer;
    private final CustomExitPointManager customExitPointManager;
    private final com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs dataGatherer;
    /**
     * Written by processResponse only when the response carries transaction settings with a
     * non-null stall configuration. Otherwise the previous value stays.
     */
    private final ValueHolder<StallConfiguration> stallConfig;
    private final HotSpotTracker snapshotManager;
    private final AgentAdapterContract     errorConfigHandler;
    private final Lazy<AgentContext> transactionMonitorProvider;
    private final InstrumentationContext bciEngine;
    private final IConfigManager configManager;
    /**
     * Pushes primary and secondary BT configuration maps into the transaction resolver. It also
     * re-applies all rules when only data gatherers changed.
     */
    private final BtConfigApplier btConfigurator;
    /**
     * Table filled once in the static block. Entries are looked up by index for log text and for
     * the XML element and attribute names used when parsing.
     */
    private static final String[] strings;

    @Inject
    public TransactionMonitorConfigHandler(Lazy<AgentContext> transactionMonitor, InstrumentationContext bciEngine, PojoInfoPointManager infoPointGatherer, CustomExitPointManager customExitPointManager, IConfigManager configurationManager, com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs dataGatherer, HotSpotTracker hotSpotSnapshotManager, AgentAdapterContract errorConfigHandler, BtConfigApplier btConfigurator)
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // Every section timestamp starts at -1 and the config string timestamp at -2. Until a
        // response supplies a value, prepareRequest reports these starting values.
        this.documentTimestamp = -1L;
        this.btConfigsTimestamp = -1L;
        this.secondaryBtConfigsTimestamp = -1L;
        this.dataGathererTimestamp = -1L;
        this.infoPointGathererTimestamp = -1L;
        this.customExitPointTimestamp = -1L;
        this.asyncTransactionTimestamp = -1L;
        this.configObjectsTimestamp = -1L;
        this.serviceEndpointTimestamp = -1L;
        this.configStringTimestamp = -2L;
        this.collectionTimestamp = -1L;
        this.btConfigObjectsTimestamp = -1L;
        this.otherConfigObjectsTimestamp = -1L;
        this.logAnalyticsTimestamp = -1L;
        this.infoPointGatherer = infoPointGatherer;
        this.customExitPointManager = customExitPointManager;
        this.dataGatherer = dataGatherer;
        // The stall configuration holder is created here rather than injected. It is only ever set
        // from processResponse.
        this.stallConfig = new ConcurrentHolder<>();
        this.configManager = configurationManager;
        this.snapshotManager = hotSpotSnapshotManager;
        this.errorConfigHandler = errorConfigHandler;
        this.transactionMonitorProvider = transactionMonitor;
        this.btConfigurator = btConfigurator;
        this.bciEngine = bciEngine;
        if(DynamicRulesManager_Factory.guardToggle)
            DynamicRulesManager_Factory.guardFlag = !flag;
    }

    private int getFullConfigRequestsCount2()
    {
        // Reads the count of full config requests from the config manager's channel.
        // applyTimestampToRequest uses it to tell the first full request apart from later ones.
        return configManager.getIConfigChannel().getFullConfigRequestsCount();
    }

    private TransactionMonitor getTransactionMonitor()
    {
        // The monitor is fetched from the static holder on every call instead of being cached.
        // Each step of processResponse sees whatever monitor the holder has at that moment.
        return TransactionMonitorHolder.getMonitor();
    }

    private void applyTimestampToRequest(ConfigRequest configRequest, long timestamp, boolean isEmptyResponse)
    {
        // Since && binds tighter than ||, the condition is: snapshot service present, and either
        // the BCI engine is ready or (empty response and exactly one full request so far).
        // Example: engine not ready, empty response, count 1 sets the timestamp. With count 2
        // nothing is set and the request keeps its prior value.
        if(snapshotManager.getSnapshotService() != null && (bciEngine.isReady() || isEmptyResponse && getFullConfigRequestsCount2() == 1))
        {
            configRequest.setConfigStringTimestamp(timestamp);
            if(logger.isTraceEnabled())
                logger.trace((new StringBuilder(String.valueOf(strings[26]))).append(timestamp).append(strings[25]).append(bciEngine.isReady()).append(strings[24]).append(isEmptyResponse).append(strings[23]).append(getFullConfigRequestsCount2()).toString());
        }
    }

    @Override
    public void prepareRequest(ConfigRequest configRequest)
    {
        // An empty response flag means every section is reported as -1 and the config string as
        // -2. Otherwise the stored fields are sent.
        boolean isEmptyResponse = configRequest.isEmptyResponse();
        if(isEmptyResponse)
        {
            if(logger.isTraceEnabled())
                logger.trace((new StringBuilder(String.valueOf(strings[52]))).toString());
            // Reset each section timestamp on the request to -1, the same value the fields start
            // with.
            configRequest.setDocumentTimestamp(-1L);
            configRequest.setBtConfigsTimestamp(-1L);
            configRequest.setSecondaryBtConfigsTimestamp(-1L);
            configRequest.setDataGathererTimestamp(-1L);
            configRequest.setInfoPointGathererTimestamp(-1L);
            configRequest.setCustomExitPointTimestamp(-1L);
            configRequest.setConfigObjectsTimestamp(-1L);
            configRequest.setServiceEndpointTimestamp(-1L);
            configRequest.setBtConfigObjectsTimestamp(-1L);
            configRequest.setOtherConfigObjectsTimestamp(-1L);
            configRequest.setLogAnalyticsTimestamp(-1L);
            configRequest.setAsyncTransactionTimestamp(-1L);
            configRequest.setCollectionTimestamp(-1L);
            // For an empty response the config string timestamp is -2, the same as the field's
            // starting value. It still only reaches the request if the snapshot and engine checks
            // in applyTimestampToRequest pass.
            applyTimestampToRequest(configRequest, -2L, isEmptyResponse);
            if(!DynamicRulesManager_Factory.guardFlag)
                return;
        }
        if(logger.isTraceEnabled())
        {
            logger.trace((new StringBuilder(String.valueOf(strings[50]))).append(documentTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[48]))).append(btConfigsTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[55]))).append(dataGathererTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[51]))).append(infoPointGathererTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[53]))).append(serviceEndpointTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[56]))).append(configStringTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[49]))).append(btConfigObjectsTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[54]))).append(otherConfigObjectsTimestamp).append("").toString());
            logger.trace((new StringBuilder(String.valueOf(strings[47]))).append(logAnalyticsTimestamp).append("").toString());
        }

        // The stored timestamps are copied field for field. Any field not yet set by a response
        // goes out as its starting -1.
        configRequest.setDocumentTimestamp(documentTimestamp);
        configRequest.setBtConfigsTimestamp(btConfigsTimestamp);
        configRequest.setSecondaryBtConfigsTimestamp(secondaryBtConfigsTimestamp);
        configRequest.setDataGathererTimestamp(dataGathererTimestamp);
        configRequest.setInfoPointGathererTimestamp(infoPointGathererTimestamp);
        configRequest.setCustomExitPointTimestamp(customExitPointTimestamp);
        configRequest.setConfigObjectsTimestamp(configObjectsTimestamp);
        configRequest.setServiceEndpointTimestamp(serviceEndpointTimestamp);
        configRequest.setCollectionTimestamp(collectionTimestamp);
        configRequest.setBtConfigObjectsTimestamp(btConfigObjectsTimestamp);
        configRequest.setOtherConfigObjectsTimestamp(otherConfigObjectsTimestamp);
        configRequest.setLogAnalyticsTimestamp(logAnalyticsTimestamp);
        configRequest.setAsyncTransactionTimestamp(asyncTransactionTimestamp);
        // The config string timestamp goes through the same gating as in the empty case, so it may
        // be left unset on the request.
        applyTimestampToRequest(configRequest, configStringTimestamp, isEmptyResponse);
    }

    private Document parseConfigDocument(String xmlString, String documentType)
    {
        // A missing XML string and a string that fails to parse both come back as null. Callers
        // then skip the document without telling the two cases apart.
        if(xmlString == null)
            return null;
        Document document;
        try
        {
            document =  XmlUtils.parseString(xmlString);
        } catch(Exception ex)
        {
            // The warning carries the document type label and the full raw XML, along with the
            // parse exception.
            logger.warn((new StringBuilder(String.valueOf(strings[45]))).append(documentType).append(strings[46]).append(xmlString).toString(), ex);
            document =  null;
        }
        return document;
    }

    @Override
    public void processResponse(ConfigRequest configResponse)
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // The transaction config XML is parsed first. A null or unparsable document skips the
        // timestamp update and rule application, but all later sections are still processed.
        Document configDoc = parseConfigDocument(configResponse.getTransactionConfigXml(), strings[20]);
        if(logger.isDebugEnabled())
            logger.debug((new StringBuilder(String.valueOf(strings[7]))).append(configResponse.getTransactionConfigXml()).toString());
        if(configDoc != null)
        {
            Element documentElement = configDoc.getDocumentElement();
            // documentTimestamp comes from a child element of the root. It is stored before the
            // rule-disabled check, so it advances even when no rules are applied.
            documentTimestamp = XmlUtils.getChildLong(documentElement, strings[18]);
            if(logger.isTraceEnabled())
                logger.trace((new StringBuilder(String.valueOf(strings[3]))).append(XmlDocumentWriter.toXmlStringSafe(documentElement)).append(strings[11]).append(documentTimestamp).append("").toString());
            // This attribute is removed from the root element before the element is handed to
            // applyTransactionRules.
            documentElement.removeAttribute(strings[16]);
            // With rule application disabled, only an info message is logged. The metrics contexts
            // keep their current configuration.
            if(getTransactionMonitor().isRuleApplicationDisabled())
            {
                logger.info(strings[5]);
            } else
            {
                logger.trace(strings[12]);
                applyTransactionRules(documentElement);
                if(flag)
                {
                    DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
                    logger.info(strings[5]);
                }
            }
        }
        // Set when trackers are enabled or when BT associations name at least one BT. The rule
        // manager is reloaded at most once, near the end of the method.
        boolean needsReloadOfMapFile = false;
        Set enableTrackers = configResponse.getEnabledTrackers();
        if(enableTrackers != null)
        {
            if(logger.isDebugEnabled())
                logger.debug((new StringBuilder(String.valueOf(strings[13]))).append(enableTrackers).append("").toString());
            // Enabling trackers marks the map file for reload at the end of the method.
            getTransactionMonitor().enableTrackers(enableTrackers);
            needsReloadOfMapFile = true;
        }
        LatestConfigChangeInfo configChangeInfo = configResponse.getConfigChangeInfo();
        // Each of the three config-change sections works the same way. Its timestamp and objects
        // are applied only when both the change info and its object set are non-null.
        if(configChangeInfo != null && configChangeInfo.getConfigObjects() != null)
        {
            configObjectsTimestamp = configResponse.getConfigObjectsTimestamp();
            if(logger.isDebugEnabled())
                logger.debug((new StringBuilder(String.valueOf(strings[21]))).append(configChangeInfo.getConfigObjects()).append("").toString());
            getTransactionMonitor().updateConfigObjects((Set)configChangeInfo.getConfigObjects());
        }
        configChangeInfo = configResponse.getBtConfigChangeInfo();
        if(configChangeInfo != null && configChangeInfo.getConfigObjects() != null)
        {
            btConfigObjectsTimestamp = configResponse.getBtConfigObjectsTimestamp();
            if(logger.isDebugEnabled())
                logger.debug((new StringBuilder(String.valueOf(strings[19]))).append(configChangeInfo.getConfigObjects()).append("").toString());
            getTransactionMonitor().updateBtConfigObjects((Set)configChangeInfo.getConfigObjects());
        }
        configChangeInfo = configResponse.getOtherConfigChangeInfo();
        if(configChangeInfo != null && configChangeInfo.getConfigObjects() != null)
        {
            otherConfigObjectsTimestamp = configResponse.getOtherConfigObjectsTimestamp();
            if(logger.isDebugEnabled())
                logger.debug((new StringBuilder(String.valueOf(strings[4]))).append(configChangeInfo.getConfigObjects()).append("").toString());
            getTransactionMonitor().updateOtherConfigObjects((Set)configChangeInfo.getConfigObjects());
        }
        AnalyticsConfig analyticsConfig = configResponse.getAnalyticsConfig();
        if(analyticsConfig != null)
        {
            LogAnalyticsConfig analytics = analyticsConfig.getLogAnalyticsConfig();
            if(analytics != null && analytics.getLogAppenderConfigs() != null)
            {
                logAnalyticsTimestamp = configResponse.getLogAnalyticsTimestamp();
                if(logger.isDebugEnabled())
                    logger.debug((new StringBuilder(String.valueOf(strings[17]))).append(analytics).append("").toString());
                getTransactionMonitor().setLogAppenderConfigs(analytics.getLogAppenderConfigs());
            }
        }
        // The custom match registry is updated on every response with whatever the response holds,
        // with no null check here.
        getTransactionMonitor().getTransactionResolver().getCustomMatchRegistry().update(configResponse.getCustomMatchConfig());
        DataGathererConfigs dataGathererConfigs = configResponse.getDataGathererConfigs();
        // New data gatherer configs are stored, and then the monitor is reinstrumented so that
        // instrumentation reflects them.
        if(dataGathererConfigs != null)
        {
            dataGathererTimestamp = dataGathererConfigs.getTimestamp();
            dataGatherer.updateDataGatherers(dataGathererConfigs.getDataGathererConfigs());
            getTransactionMonitor().reinstrument();
        }
        BTConfigurations bizTxConfigs = configResponse.getBtConfigurations();
        if(bizTxConfigs != null)
        {
            // The primary BT configurations are applied to the resolver, then used for EUM enable
            // flags and for originating nodes, in that order.
            btConfigsTimestamp = bizTxConfigs.getTimestamp();
            Map bcTabletJson = bizTxConfigs.getConfigurations();
            if(logger.isTraceEnabled())
                logger.trace((new StringBuilder(String.valueOf(strings[10]))).append(bcTabletJson).append(strings[8]).append(btConfigsTimestamp).append("").toString());
            btConfigurator.applyBtConfigurations(getTransactionMonitor().getTransactionResolver(), bcTabletJson);
            updateEumConfigs(bcTabletJson);
            getTransactionMonitor().getOriginatingNodes().loadOriginatingNodes(bcTabletJson);
        }
        BTConfigurations secondaryBizTxConfigs = configResponse.getSecondaryBtConfigurations();
        if(secondaryBizTxConfigs != null)
        {
            secondaryBtConfigsTimestamp = secondaryBizTxConfigs.getTimestamp();
            Map bcTabletJson = secondaryBizTxConfigs.getConfigurations();
            if(logger.isTraceEnabled())
                logger.trace((new StringBuilder(String.valueOf(strings[14]))).append(bcTabletJson).append(strings[22]).append(secondaryBtConfigsTimestamp).append("").toString());
            // Secondary BT configurations are only applied to the resolver. They do not touch EUM
            // flags or originating nodes.
            btConfigurator.applyBtConfigurations(getTransactionMonitor().getTransactionResolver(), bcTabletJson);
        }
        // When data gatherers arrived but neither BT section did, every rule is re-applied through
        // the resolver. Existing BT configurations are then processed again along with the new
        // gatherer set.
        if(dataGathererConfigs != null && bizTxConfigs == null && secondaryBizTxConfigs == null)
            btConfigurator.applyAllRules(getTransactionMonitor().getTransactionResolver());
        Collection txTemplateConfigs = configResponse.getTxTemplateConfigs();
        if(txTemplateConfigs != null)
        {
            // Templates are replaced only when the response carries a template collection. An
            // absent collection leaves the current templates in place.
            collectionTimestamp = configResponse.getCollectionTimestamp();
            getTransactionMonitor().getTransactionResolver().updateTemplates(txTemplateConfigs);
        }
        Map configObjectAssociations = configResponse.getConfigObjectAssociations();
        if(configObjectAssociations != null)
        {
            // Associations are keyed by the entity type's name. The value for business
            // transactions is a set of Long BT ids.
            Set btIds = (Set)configObjectAssociations.get(EnumUtils.nameOf(EntityType.BUSINESS_TRANSACTION, EntityType.BUSINESS_TRANSACTION));
            if(btIds != null)
            {
                TransactionResolver transactionResolver = getTransactionMonitor().getTransactionResolver();
                for (Iterator iterator = btIds.iterator(); iterator.hasNext();) {
                    Long id = (Long) iterator.next();
                    TransactionContext info = transactionResolver.findContext(id);
                    // A BT's configuration is re-applied only when the resolver both knows the BT
                    // context and holds a stored configuration for that id. Ids missing either one
                    // are skipped.
                    if(info != null && transactionResolver.getConfigurations().get(id) != null)
                        transactionResolver.applyConfiguration(id, transactionResolver.getConfigurations().get(id));
                    if (flag) {
                        break;
                    }
                }
                // Any non-empty BT id set causes one rule manager reload at the end, whether or
                // not any configuration was actually re-applied.
                if(btIds != null && btIds.size() > 0)
                    needsReloadOfMapFile = true;
            }
            Set serviceEndPointConfigObjects = (Set)configObjectAssociations.get(EnumUtils.nameOf(EntityType.SERVICE_END_POINT, EntityType.SERVICE_END_POINT));
            if(serviceEndPointConfigObjects != null)
            {
                for(Iterator iterator = serviceEndPointConfigObjects.iterator(); iterator.hasNext();)
                {
                    Long serviceEndPointId = (Long)iterator.next();
                    // Null ids in the service endpoint set are skipped. Each non-null id is
                    // invalidated in the registry.
                    if(serviceEndPointId != null)
                        getTransactionMonitor().getServiceEndpointRegistry().invalidate(serviceEndPointId);
                    if (flag) {
                        break;
                    }
                }

            }
        }
        ErrorConfiguration errorConfig = configResponse.getErrorConfiguration();
        // The error configuration is handed over on every response, even when the response has
        // none.
        errorConfigHandler.applyErrorConfiguration(errorConfig, logger);
        InfoPointGathererConfigs infoPointGathererConfigs = configResponse.getInfoPointGathererConfigs();
        if (infoPointGathererConfigs != null) {
            infoPointGathererTimestamp = infoPointGathererConfigs.getTimestamp();
            infoPointGatherer.updateConfigs(infoPointGathererConfigs.getInfoPointGathererConfigs());
            // Info point changes require reinstrumentation, just as data gatherer and custom exit
            // point changes do.
            getTransactionMonitor().reinstrument();
        }
        CustomExitPointDefinitons customExitPointConfigs = configResponse.getCustomExitPointDefinitions();
        if(customExitPointConfigs != null)
        {
            customExitPointTimestamp = customExitPointConfigs.getTimestamp();
            customExitPointManager.updateExitPointDefinitions(customExitPointConfigs.getDefinitions());
            Collection backendConfigs = customExitPointConfigs.getBackendConfigs();
            // Backend configs are applied only when the collection is non-empty. The monitor is
            // reinstrumented whenever exit point definitions arrive, whether or not backend
            // configs were present.
            if(backendConfigs != null && backendConfigs.size() != 0)
                getTransactionMonitor().getBackendConfigManager().applyBackendConfigs(backendConfigs, AgentContext.getBackendResolver(), AgentContext.getBackendNotifier());
            getTransactionMonitor().reinstrument();
        }
        AsyncTransactionConfigs azTxConfigs = configResponse.getAsyncTransactionConfigs();
        if(azTxConfigs != null)
        {
            long timestamp = azTxConfigs.getTimestamp();
            // Unlike most sections, async transaction configs are applied only when their
            // timestamp differs from the stored one. Resending an unchanged set does nothing.
            if(timestamp != asyncTransactionTimestamp)
            {
                asyncTransactionTimestamp = timestamp;
                getTransactionMonitor().setAsyncTransactionConfigs(azTxConfigs);
            }
        }
        if(configResponse.getTransactionSettings() != null)
        {
            StallConfiguration stallConfiguration = configResponse.getTransactionSettings().getStallConfig();
            if(stallConfiguration != null)
                stallConfig.set(stallConfiguration);
        }
        // A status of 0 marks the monitor's status as OK. Any other value marks it not OK.
        getTransactionMonitor().setStatusOk(configResponse.getStatus() == 0);
        if(logger.isDebugEnabled())
            logger.debug((new StringBuilder(String.valueOf(strings[9]))).append(serviceEndpointTimestamp).append(strings[15]).append(configResponse.getServiceEndpointTimestamp()).append("\n").toString());
        ServiceEndpointDefinition definitions[] = configResponse.getServiceEndpointDefinitions();
        ServiceEndpointMatchConfig configs[] = configResponse.getServiceEndpointMatchConfigs();
        // Service endpoints are pushed only when the response timestamp differs from the stored
        // one. Definitions go first, then match configs, and the timestamp is stored only after
        // both have run.
        if(serviceEndpointTimestamp != configResponse.getServiceEndpointTimestamp())
        {
            // The definitions array may be null here. In that case every supported type's metrics
            // context receives empty lists.
            updateServiceEndpoints(definitions);
            updateServiceEndpointMatches(configs);
            serviceEndpointTimestamp = configResponse.getServiceEndpointTimestamp();
        }
        String configString = configResponse.getConfigString();
        if(configString != null)
        {
            logger.info((new StringBuilder(String.valueOf(strings[2]))).append(configString).toString());
            // The timestamp is stored after applyConfigXml even if that method returned early
            // because of engine state or a parse error.
            applyConfigXml(configString);
            configStringTimestamp = configResponse.getConfigStringTimestamp();
            if(logger.isTraceEnabled())
                logger.trace((new StringBuilder(String.valueOf(strings[6]))).append(configString).toString());
        }
        if(needsReloadOfMapFile)
            getTransactionMonitor().getBciEngine().getRuleManager().reload();
        getTransactionMonitor().updateAgentSettings(configResponse.getAgentSettings());
        // Agent settings and the config-updated notification come last, after every section above
        // has been applied.
        AgentConfig.onConfigUpdated();
        return;
    }

    private void updateEumConfigs(Map<Long, BTConfiguration> bcMap)
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // The per-BT enable flags are written between beginUpdate and commitUpdate on one updater.
        // Each map value must be non-null, since isEnabledForEUM is called on it directly.
        EumConfigUpdater eumUpdater = EumConfigRegistry.getInstance().getUpdater();
        eumUpdater.beginUpdate();
        for (Iterator iterator = bcMap.keySet().iterator(); iterator.hasNext();) {
            Long btId = (Long) iterator.next();
            BTConfiguration btConfic = bcMap.get(btId);
            eumUpdater.setEnabled(btId, btConfic.isEnabledForEUM());
            if (flag) {
                break;
            }
        }
        eumUpdater.commitUpdate();
    }

    private void updateServiceEndpointMatches(ServiceEndpointMatchConfig serviceEndpointMatchConfigs[])
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // The incoming array is logged before the null and empty check, so even an empty update is
        // logged.
        logger.info((new StringBuilder(String.valueOf(strings[0]))).append(ArrayUtils.describe(serviceEndpointMatchConfigs)).toString());
        // A null or empty array changes nothing. Contexts keep their current match configs.
        if(null == serviceEndpointMatchConfigs || serviceEndpointMatchConfigs.length <= 0)
            return;
        // Groups the match configs by entry point type. Example: configs A and C of type T1 and B
        // of type T2 give {T1: [A, C], T2: [B]}, and each type's list is then sent to its context
        // in one call.
        Map defnsByType = new HashMap();
        ServiceEndpointMatchConfig matchConfigs[] = serviceEndpointMatchConfigs;
        int i = matchConfigs.length;
        int j = 0;
        do
        {
            if(j >= i)
                break;
            ServiceEndpointMatchConfig config = matchConfigs[j];
            TransactionEntryPointType entryPointType = config.getEntryPointType();
            List matchDefs = (List)defnsByType.get(entryPointType);
            if(null == matchDefs)
            {
                // A type's list is created only when its first config is seen, with a starting
                // capacity of one.
                matchDefs = new ArrayList(1);
                defnsByType.put(entryPointType, matchDefs);
            }
            matchDefs.add(config);
            j++;
            if (flag) {
                break;
            }
        } while(true);
        Set entryPoints = defnsByType.keySet();
        for (Iterator iterator = entryPoints.iterator(); iterator.hasNext();) {
            TransactionEntryPointType entryPoint = (TransactionEntryPointType) iterator.next();
            List matchDefs = (List) defnsByType.get(entryPoint);
            // The metrics contexts array is indexed by the entry point type's ordinal, so each
            // type maps to exactly one slot.
            NonBootMetricsContext pojoEngine = AgentContext.getMetricsContexts()[entryPoint.ordinal()];
            // A started context receives an incremental update. A context that has not started
            // gets its match configs set instead.
            if(pojoEngine.isStarted())
            {
                pojoEngine.updateServiceEndpointMatchConfigs(matchDefs);
                if(!flag) {
                    continue;
                }
            }
            pojoEngine.setServiceEndpointMatchConfigs(matchDefs);
            if (flag){
                break;
            }
        }
    }

    private void updateServiceEndpoints(ServiceEndpointDefinition[] definitions)
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        logger.info((new StringBuilder(String.valueOf(strings[43]))).append(ArrayUtils.describe(definitions)).toString());
        // Two per-type maps hold the split: definitions whose match-point rule is excluded, and
        // all others.
        Map withDefs = new HashMap();
        Map withErrorDefs = new HashMap();
        List entryPoints = ServiceEndpointTypes.getSupportedTypes();
        // Every supported type gets empty lists before partitioning. Partitioning can then add
        // without null checks, and each type's context receives lists even when no definitions
        // name it.
        for (Iterator iterator = entryPoints.iterator(); iterator.hasNext();) {
            TransactionEntryPointType entryPoint = (TransactionEntryPointType) iterator.next();
            withDefs.put(entryPoint, new ArrayList());
            withErrorDefs.put(entryPoint, new ArrayList());
            if (flag) {
                break;
            }
        }

        partitionServiceEndpoints(withDefs, withErrorDefs, definitions);
        for (Iterator iterator1 = entryPoints.iterator(); iterator1.hasNext();) {
            TransactionEntryPointType entryPoint = (TransactionEntryPointType) iterator1.next();
            NonBootMetricsContext pojoEngine = AgentContext.getMetricsContexts()[entryPoint.ordinal()];
            List matchedWithDefs = (List) withDefs.get(entryPoint);
            List matchedWithErrorDefs = (List) withErrorDefs.get(entryPoint);
            // A type with no metrics context in the array is skipped. Its partitioned lists are
            // simply dropped.
            if(null != pojoEngine)
            {
                // Started contexts are updated in place. Contexts not yet started have both lists
                // set, ready for when they start.
                if(pojoEngine.isStarted())
                {
                    pojoEngine.updateServiceEndpointDefinitions(matchedWithDefs);
                    pojoEngine.updateAdditionalServiceEndpointDefinitions(matchedWithErrorDefs);
                    if(flag)
                    {
                        pojoEngine.setServiceEndpointDefinitions(matchedWithDefs);
                        pojoEngine.setAdditionalServiceEndpointDefinitions(matchedWithErrorDefs);
                    }
                } else
                {
                    pojoEngine.setServiceEndpointDefinitions(matchedWithDefs);
                    pojoEngine.setAdditionalServiceEndpointDefinitions(matchedWithErrorDefs);
                }
            }
            if (flag) {
                break;
            }
        }
    }

    /**
     * Each definition's entry point type must be one of the supported types pre-filled by the
     * caller. Its list is fetched and added to without a null check.
     */
    private void partitionServiceEndpoints(Map<TransactionEntryPointType, List<ServiceEndpointDefinition>> withDefs, Map<TransactionEntryPointType, List<ServiceEndpointDefinition>> withErrorDefs, ServiceEndpointDefinition definitions[])
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // A null or empty definitions array adds nothing, leaving every list empty.
        if(definitions != null && definitions.length > 0)
        {
            ServiceEndpointDefinition definitionArray[] = definitions;
            int i = definitionArray.length;
            int j = 0;
            do
            {
                if(j >= i)
                    break;
                ServiceEndpointDefinition definition = definitionArray[j];
                TransactionEntryPointType entryPoint = definition.getEntryPointType();
                // A definition whose match-point rule is excluded goes to withErrorDefs. Any other
                // definition goes to withDefs.
                if(definition.getMatchPointRule().isExcluded())
                {
                    withErrorDefs.get(entryPoint).add(definition);
                    if(flag)
                        withDefs.get(entryPoint).add(definition);
                } else
                {
                    withDefs.get(entryPoint).add(definition);
                }
                j++;
                if (flag) {
                    break;
                }
            } while(true);
        }
    }

    private void applyTransactionRules(Element documentElement)
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        // The monitor is told a rule update is starting before the document is transformed and
        // pushed to the contexts.
        getTransactionMonitor().prepareRuleUpdate();
        // The transformer is built from the transformer context of the lazily provided agent
        // context. The first call to get() here may create that context.
        ConfigTransformer transformedRules = new ConfigTransformer(transactionMonitorProvider.get().getTransformerContext());
        try
        {
            Element transformedRuleset = transformedRules.transform(documentElement);
            NonBootMetricsContext pojoInstrumenters[] = AgentContext.getMetricsContexts();
            NonBootMetricsContext instrumentors[] = pojoInstrumenters;
            int j = instrumentors.length;

            // Each non-null context gets its own XmlEntryPointConfiguration wrapper around the
            // same transformed element.
            for (int k = 0; k < j; k++) {
                NonBootMetricsContext pojoInstrumentor =  instrumentors[k];
                if (pojoInstrumentor != null) {
                    // Contexts that are already running only have their configuration updated. The
                    // others have it set and are then started with the BCI engine and the
                    // monitor's snapshot config.
                    if (pojoInstrumentor.isStarted()) {
                        pojoInstrumentor.updateConfiguration(new XmlEntryPointConfiguration(transformedRuleset));
                        if (!flag) {
                            continue;
                        }
                    }
                    pojoInstrumentor.setConfiguration(new XmlEntryPointConfiguration(transformedRuleset));
                    pojoInstrumentor.start(bciEngine, getTransactionMonitor().getSnapshotConfig());
                }
                if (flag) {
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception from the transform or from a context is logged. It ends the loop, so
            // later contexts in the array keep their old configuration.
            logger.warn(strings[44], e);
        }
        return;
    }

    public com.fenvetra.ee.agent.appagent.services.transactionmonitor.config.DataGathererConfigs getDataGatherer()
    {
        return dataGatherer;
    }

    public void shutdown()
    {
        logger.info(strings[1]);
        customExitPointManager.clearExitPoints();
        return;
    }

    private void applyConfigXml(String configString)
    {
        boolean flag = DynamicRulesManager_Factory.guardFlag;
        HotspotSnapshotManager snapshotService = snapshotManager.getSnapshotService();
        // If the BCI engine is not ready and the snapshot service is already active, the config
        // string is rejected before parsing. The caller still records its timestamp.
        if(!bciEngine.isReady() && snapshotService.getActive())
        {
            logger.error(strings[27]);
            return;
        }
        // The snapshot service is marked active before parsing, so it stays active even when the
        // parse below fails.
        snapshotService.setActive(true);
        Document configDocument;
        try
        {
            configDocument = XmlUtils.parseString(configString);
        }
        catch(Exception ex)
        {
            logger.error((new StringBuilder(String.valueOf(strings[38]))).append(configString).toString(), ex);
            return;
        }
        // Tracker child elements of the root are read first. Each one registers methods with the
        // snapshot service and enables snapshots.
        Collection trackers = XmlUtils.getChildElements((Node) configDocument.getDocumentElement(), strings[32]);
        if(trackers != null && trackers.size() > 0)
        {
            for(Iterator iterator = trackers.iterator(); iterator.hasNext();)
            {
                Element tracker = (Element)iterator.next();
                String className = tracker.getAttribute(strings[36]);
                boolean matchRegex = StringUtils.toBoolean(tracker.getAttribute(strings[33]), false);
                String ignoreMethods = null;
                String trackerName = null;
                // A class attribute containing either of two markers is treated as a generic
                // entry. The text before a third marker is used as the file name passed to
                // registerGenericMethods.
                if(className.contains(strings[31]) || className.contains(strings[35]))
                {
                    String xmlFileName = className.substring(0, className.indexOf(strings[39]));
                    snapshotService.registerGenericMethods(xmlFileName, StringUtils.splitToList(tracker.getAttribute(strings[28])), matchRegex, ignoreMethods != null ? StringUtils.splitToList(ignoreMethods) : null);
                    if(flag)
                        snapshotService.registerMethods(tracker.getAttribute(strings[29]), StringUtils.splitToList(tracker.getAttribute(strings[30])), matchRegex, ignoreMethods != null ? StringUtils.splitToList(ignoreMethods) : null, trackerName != null ? StringUtils.splitToList(trackerName, "") : null);
                } else
                {
                    // Other trackers register a class with its comma-split method list and the
                    // regex flag read from the tracker, defaulting to false.
                    snapshotService.registerMethods(tracker.getAttribute(strings[29]), StringUtils.splitToList(tracker.getAttribute(strings[30])), matchRegex, ignoreMethods != null ? StringUtils.splitToList(ignoreMethods) : null, trackerName != null ? StringUtils.splitToList(trackerName, "") : null);
                }
                snapshotService.setSnapshotEnabled(true);
                if (flag)
                {
                    break;
                }
            }

        }
        String ignoreMethodsRegex;
        // Method matcher elements each add one pair to the snapshot service: the regex attribute
        // and the score attribute, both passed as raw strings.
        Collection methodMatchers = XmlUtils.getChildElements((Node) configDocument.getDocumentElement(), strings[37]);
        if(methodMatchers != null && methodMatchers.size() > 0)
        {
            for(Iterator iterator = methodMatchers.iterator(); iterator.hasNext();)
            {
                Element methodMatcher = (Element)iterator.next();
                ignoreMethodsRegex = methodMatcher.getAttribute(strings[42]);
                String score = methodMatcher.getAttribute(strings[41]);
                snapshotService.addClassMethod(ignoreMethodsRegex, score);
                if (flag) {
                      break;
                }
            }
        }
        // Pending snapshot elements each supply an id attribute. Long.valueOf throws on a value
        // that is not numeric, and that exception is not caught here or in processResponse.
        Collection pendingSnapshotConfigs = XmlUtils.getChildElements((Node) configDocument.getDocumentElement(), strings[40]);
        if(pendingSnapshotConfigs != null)
        {
            for(Iterator iterator = pendingSnapshotConfigs.iterator(); iterator.hasNext();)
            {
                Element pendingSnapshotConfig = (Element)iterator.next();
                String snapshotId = pendingSnapshotConfig.getAttribute(strings[34]);
                snapshotService.addPendingId(Long.valueOf(snapshotId));
                if (flag) {
                    break;
                }
            }

        }
    }

    // XOR-decodes an obfuscated string literal with the class's five-value key.
    private static String decode(String encoded)
    {
        // The key is chosen by position modulo 5, so it repeats every five characters. Because XOR
        // is its own inverse, applying the same key sequence twice gives back the input. The
        // result is interned, so equal results share one String instance.
        char[] chars = encoded.toCharArray();
        for(int i = 0; i < chars.length; i++)
        {
            int key;
            switch(i % 5)
            {
                case 0:
                    key = 40;
                    break;
                case 1:
                    key = 124;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 17;
                    break;
                default:
                    key = 19;
                    break;
            }
            chars[i] = (char)(chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static
    {
        // The table is filled completely before being published to the static field. The logger is
        // assigned only at the end of this block, after the table.
        String[] decoded = new String[57];
        decoded[0] = decode("");
        decoded[1] = decode("");
        decoded[2] = decode("");
        decoded[3] = decode("");
        decoded[4] = decode("");
        decoded[5] = decode("");
        decoded[6] = decode("");
        decoded[7] = decode("");
        decoded[8] = decode("");
        decoded[9] = decode("");
        decoded[10] = decode("");
        decoded[11] = decode("");
        decoded[12] = decode("");
        decoded[13] = decode("");
        decoded[14] = decode("");
        decoded[15] = decode("");
        decoded[16] = decode("");
        decoded[17] = decode("");
        decoded[18] = decode("");
        decoded[19] = decode("");
        decoded[20] = decode("");
        decoded[21] = decode("");
        decoded[22] = decode("");
        decoded[23] = decode("");
        decoded[24] = decode("");
        decoded[25] = decode("");
        decoded[26] = decode("");
        decoded[27] = decode("");
        decoded[28] = decode("");
        decoded[29] = decode("");
        decoded[30] = decode("");
        decoded[31] = decode("");
        decoded[32] = decode("");
        decoded[33] = decode("");
        decoded[34] = decode("");
        decoded[35] = decode("");
        decoded[36] = decode("");
        decoded[37] = decode("");
        decoded[38] = decode("");
        decoded[39] = decode("");
        decoded[40] = decode("");
        decoded[41] = decode("");
        decoded[42] = decode("");
        decoded[43] = decode("");
        decoded[44] = decode("");
        decoded[45] = decode("");
        decoded[46] = decode("");
        decoded[47] = decode("");
        decoded[48] = decode("");
        decoded[49] = decode("");
        decoded[50] = decode("");
        decoded[51] = decode("");
        decoded[52] = decode("");
        decoded[53] = decode("");
        decoded[54] = decode("");
        decoded[55] = decode("");
        decoded[56] = decode("");
        strings = decoded;
        logger = Logger.getLogger(decode(""));
    }
}
