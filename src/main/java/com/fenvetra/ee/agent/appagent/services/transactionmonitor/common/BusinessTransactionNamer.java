package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.exitcall.ExitCallReporter;
import com.fenvetra.ee.agent.util.RequestLogWrapper;
import com.fenvetra.ee.controller.api.dto.UnresolvedBackendCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.BusinessTransaction;
import com.fenvetra.ee.rest.controller.request.ConfigDataSink;
import com.fenvetra.ee.rest.controller.request.ExitCallRequest;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.spi.PropertySource;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Registers the business transactions the registry discovered with the controller (the registry's
 * {@link TransactionDiscoveryService}): one registration request ({@link ConfigDataSink}, sent as
 * {@link ConfigChannel} sends its registrations) carries the transactions found since the last round,
 * the components waiting to be enabled and, through the exit call reporter, the unresolved backend
 * calls and the backend ids still pending. The answer gives the registered and excluded transactions
 * and the backend calls handed back; its node resolutions go to the exit call store.
 */
public class BusinessTransactionNamer implements TransactionDiscoveryService {

    private static final Logger logger = Logger.getLogger(BusinessTransactionNamer.class.getName());

    private final ExitCallReporter exitCallReporter;
    private final IConfigurationChannel configurationChannel;
    private final ConfigChannel requests;

    public BusinessTransactionNamer(ExitCallReporter exitCallReporter, IConfigurationChannel configurationChannel) {
        this.exitCallReporter = exitCallReporter;
        this.configurationChannel = configurationChannel;
        this.requests = new ConfigChannel(configurationChannel);
    }

    @Override
    public DiscoveryResult discover(Collection<BusinessTransaction> discoveredTransactions, long[] pendingComponentIds)
            throws Exception {
        if (!this.configurationChannel.isInitializedAndAgentEnabled()) {
            return null;
        }
        Logger2 requestLogger = new RequestLogWrapper(logger);
        final ConfigDataSink request = this.requests.newControllerRequest(requestLogger);
        request.setTag(this.configurationChannel.getNodeIDString());
        request.setBusinessTransactions(discoveredTransactions);
        request.setIds(pendingComponentIds);
        this.exitCallReporter.writeExitCalls(new ExitCallRequest() {
            @SuppressWarnings("unchecked")
            public void setExitCalls(List<?> exitCalls) {
                request.setUnresolvedBackendCalls((List<UnresolvedBackendCallInfo>) exitCalls);
            }

            public void setPendingIds(Collection<Long> pendingIds) {
                request.setNodeIds(pendingIds);
            }
        });
        PropertySource source = request.getPropertySource();
        if (source.isMissing() || source.isInvalid()) {
            logger.warn(source.getDetails());
            return null;
        }
        ConfigDataSink response = this.requests.newResponseRequest(requestLogger, source);
        this.exitCallReporter.reportNodeResolutions(response.getNodeResolutionInfo());
        return new DiscoveryResult(response.getRegisteredBusinessTransactions(),
                response.getExcludedBusinessTransactions(), Collections.<BusinessTransaction>emptyList(),
                response.getUnresolvedBackendCalls());
    }
}
