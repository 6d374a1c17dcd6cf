/*
 * Sets up and starts the web service monitoring components from match point and service endpoint
 * configuration. register stores both configurations and builds fourteen trackers and collectors
 * but starts none of them. clear, despite its name, is where they start: it starts all fourteen
 * when the match point config is enabled, the endpoint rules have an enabled rule, or
 * isMatchPointEnabled reports true, and otherwise only logs at debug. register must therefore run
 * before clear, and the setters only change what the next clear sees.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigManager;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ConfigData;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.appagent.services.snapshot.SnapshotConfig2;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints.ServiceEndpointRules;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.webservices.jaxrs.JaxRsComponent;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.TransactionMatchPointConfig;
import com.fenvetra.util.org.apache.log4j.Logger;

/**
 * Monitors WebService transactions & exit points
 *
 */
public class WebServiceMonitorService extends AbstractTransactionMonitor {

    private static final Logger logger = Logger.getLogger("");
    
    /**
     * Webapp/webservice matchpoint config
     */
    private volatile TransactionMatchPointConfig matchPointConfig;

    /**
     * Server endpoint config
     */
    private volatile ServiceEndpointRules serviceEndpoints;


    /**
     * All null until register; clear calls start on each, so clear with monitoring enabled before
     * register would throw NullPointerException.
     */
    private RequestTracker requestTracker;
    private SessionTracker sessionTracker;
    private ResponseTracker responseTracker;
    private FaultTracker faultTracker;
    private PayloadCollector payloadCollector;
    private HeaderCollector headerCollector;
    private AuthTracker authTracker;
    private EndpointResolver endpointResolver;
    private OperationTracker operationTracker;
    private ExitCallRegistryTracker exitCallRegistry;
    private SoapActionTracker soapActionTracker;
    private TransportTracker transportTracker;
    private JaxRsComponent jaxRsMonitor;
    private VendorTracker vendorTracker;

    /**
     * Logged at debug when clear finds nothing enabled.
     */
    private static final String disabledMessage = "";

    /**
     * Empty: the old config and manager are ignored, and configuration reaches this service only
     * through register and the two setters.
     */
    @Override
    public void configure(ConfigData oldConfig, IConfigManager configManager) {
    }


    /**
     * @param instrumentationContext instrumentation context
     * @param snapshotConfig Snapshot config
     * @param matchPointConfig Webapp/webservice matchpoint config
     * @param serviceEndpoints Server endpoint config
     */
    @Override
    public void register(InstrumentationContext instrumentationContext,
                           SnapshotConfig2 snapshotConfig,
                           TransactionMatchPointConfig matchPointConfig,
                           ServiceEndpointRules serviceEndpoints) {

        // Both configs are volatile fields, so values stored here or by the setters are visible to
        // a later clear on another thread.
        this.matchPointConfig = matchPointConfig;
        this.serviceEndpoints = serviceEndpoints;
        requestTracker = new RequestTracker(instrumentationContext, snapshotConfig);
        sessionTracker = new SessionTracker(instrumentationContext, snapshotConfig);
        responseTracker = new ResponseTracker(instrumentationContext, snapshotConfig);
        faultTracker = new FaultTracker(instrumentationContext, snapshotConfig);
        payloadCollector = new PayloadCollector(instrumentationContext, snapshotConfig);
        headerCollector = new HeaderCollector(instrumentationContext, snapshotConfig);
        authTracker = new AuthTracker(instrumentationContext, snapshotConfig);
        endpointResolver = new EndpointResolver(instrumentationContext, snapshotConfig);
        operationTracker = new OperationTracker(instrumentationContext, snapshotConfig);
        exitCallRegistry = new ExitCallRegistryTracker(instrumentationContext, snapshotConfig);
        // Unlike the others, the SOAP action tracker, JAX-RS component and vendor tracker take
        // only the instrumentation context.
        soapActionTracker = new SoapActionTracker(instrumentationContext);
        transportTracker = new TransportTracker(instrumentationContext, snapshotConfig);
        jaxRsMonitor = new JaxRsComponent(instrumentationContext);
        vendorTracker = new VendorTracker(instrumentationContext);
    }

    @Override
    public void clear() {
        // Any one source is enough: an enabled match point config, an endpoint rule set with an
        // enabled rule, or the inherited isMatchPointEnabled check; a null match point config
        // counts as disabled.
        if ((matchPointConfig != null && matchPointConfig.isEnabled()) ||
                hasServiceEndpoints() ||
                isMatchPointEnabled()) {

            // Start order differs from construction order, with the transport tracker started
            // third; each component is started again on every qualifying clear.
            requestTracker.start();
            sessionTracker.start();
            transportTracker.start();
            responseTracker.start();
            faultTracker.start();
            payloadCollector.start();
            headerCollector.start();
            authTracker.start();
            endpointResolver.start();
            operationTracker.start();
            exitCallRegistry.start();
            soapActionTracker.start();
            jaxRsMonitor.start();
            vendorTracker.start();

        } else {
            logger.debug(disabledMessage);
        }
    }

    /**
     * Replaces the config without restarting anything; the change takes effect at the next clear.
     */
    public void setMatchPointConfig(TransactionMatchPointConfig newConfig) {
        matchPointConfig = newConfig;
    }

    public void setServiceEndpoints(ServiceEndpointRules newConfig) {
        serviceEndpoints = newConfig;
    }

    /**
     * Null-safe: no endpoint rules counts as none enabled.
     */
    private boolean hasServiceEndpoints() {
        if (null == serviceEndpoints) {
            return false;
        } else {
            return serviceEndpoints.hasEnabledRules();
        }
    }
}
