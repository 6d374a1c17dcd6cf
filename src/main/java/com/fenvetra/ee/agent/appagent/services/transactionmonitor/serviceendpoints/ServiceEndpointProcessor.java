package com.fenvetra.ee.agent.appagent.services.transactionmonitor.serviceendpoints;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractTransactionCache;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionDescriptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.TransactionMonitor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.InterceptionState;
import com.fenvetra.ee.agent.configuration.ConfigurationProperties;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The transaction monitor's service endpoints: the ids the controller gave them, resolved through
 * the endpoint diagnostics cache (which asks the controller for the ones it does not know yet) and
 * kept by id so a changed endpoint can be dropped and read again; the cache is suspended with the
 * monitor. Also carries the counts of the endpoint calls tracked last.
 */
public class ServiceEndpointProcessor implements IServiceEndpointProcessor {
    private final ServiceEndpointDiagnostics diagnostics;
    private final TransactionMonitor monitor;
    private final ConfigurationProperties properties;
    private final ConcurrentHashMap<Long, TransactionDescriptor> descriptorsById = new ConcurrentHashMap<Long, TransactionDescriptor>();
    private volatile boolean active = true;
    private volatile Long correlationId;
    private volatile int callCount;
    private volatile int errorCount;
    private volatile int totalDuration;
    private volatile int maxDuration;
    private volatile int retryCount;
    private static final AtomicIntegerFieldUpdater<ServiceEndpointProcessor> RETRY_COUNT =
            AtomicIntegerFieldUpdater.newUpdater(ServiceEndpointProcessor.class, "retryCount");

    public ServiceEndpointProcessor(final ServiceEndpointDiagnostics diagnostics, final TransactionMonitor monitor,
                                    final ConfigurationProperties properties) {
        this.diagnostics = diagnostics;
        this.monitor = monitor;
        this.properties = properties;
    }

    @Override
    public void suspend() {
        if (this.diagnostics != null) {
            this.diagnostics.suspend();
        }
    }

    @Override
    public int getEndpointCount() {
        return this.descriptorsById.size();
    }

    /** The id of the endpoint, or null while the controller has not given it one (it is asked for then). */
    @Override
    public Long findCallState(final ServiceEndpoint endpoint) {
        if (endpoint == null || this.diagnostics == null) {
            return null;
        }
        final TransactionDescriptor descriptor = descriptorOf(endpoint);
        final Long id = this.diagnostics.resolve(descriptor);
        if (id != null) {
            this.descriptorsById.put(id, descriptor);
        } else {
            RETRY_COUNT.incrementAndGet(this);
        }
        return id;
    }

    @Override
    public boolean isTracked(final ServiceEndpoint endpoint) {
        return endpoint != null && endpoint.getValue() != null && this.descriptorsById.containsKey(endpoint.getValue());
    }

    /** Whether detecting an endpoint is to be skipped: tracking is off, or the request has its endpoint already. */
    @Override
    public boolean shouldTrack(final InterceptionState interceptionState) {
        return !this.active || (interceptionState != null && interceptionState.getEndpointMetrics() != null);
    }

    @Override
    public void invalidate(final Long serviceEndpointId) {
        final TransactionDescriptor descriptor = serviceEndpointId == null ? null : this.descriptorsById.remove(serviceEndpointId);
        if (descriptor != null && this.diagnostics != null) {
            this.diagnostics.evict(descriptor);
        }
    }

    @Override
    public AbstractTransactionCache getOwner() {
        return this.diagnostics;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public void setActive(final boolean active) {
        this.active = active;
    }

    @Override
    public void setCorrelationId(final Long correlationId) {
        this.correlationId = correlationId;
    }

    public Long getCorrelationId() {
        return this.correlationId;
    }

    @Override
    public int getCallCount() {
        return this.callCount;
    }

    @Override
    public void setCallCount(final int callCount) {
        this.callCount = callCount;
    }

    @Override
    public int getErrorCount() {
        return this.errorCount;
    }

    @Override
    public void setErrorCount(final int errorCount) {
        this.errorCount = errorCount;
    }

    @Override
    public int getTotalDuration() {
        return this.totalDuration;
    }

    @Override
    public void setTotalDuration(final int totalDuration) {
        this.totalDuration = totalDuration;
    }

    @Override
    public int getMaxDuration() {
        return this.maxDuration;
    }

    @Override
    public void setMaxDuration(final int maxDuration) {
        this.maxDuration = maxDuration;
    }

    /** How often an endpoint id was asked for that the controller had not given yet. */
    @Override
    public int getRetryCount() {
        return this.retryCount;
    }

    private static TransactionDescriptor descriptorOf(final ServiceEndpoint endpoint) {
        return new TransactionDescriptor(endpoint.getKey(), endpoint.getTypeName(), endpoint.getName(), Collections.<String, String>emptyMap());
    }
}
