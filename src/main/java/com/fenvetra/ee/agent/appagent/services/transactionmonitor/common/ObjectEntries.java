package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.classpath.util.EnumUtils;
import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.AppMetricService;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;
import com.fenvetra.ee.agent.appagent.services.bciengine.spi.InstrumentationContext;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;

import java.util.Map;

import javax.inject.Inject;

/**
 * The interceptor of the instrumentation SDK's information points: each thread has a metric context
 * (a {@link MetricContextStore}) that is emptied when an intercepted method begins and in which the
 * plugin stores metric values by name and type; when the method ends, the stored values are reported
 * as the agent's metrics (a sum, an average, or else an observation, as the type names).
 */
public class ObjectEntries extends AbstractInterceptor implements MetricContextOwner {
    private static final int interceptorId = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    private final AppMetricService metricService;
    private final InstrumentationContext instrumentationContext;
    private final MetricContextThreadLocal contexts = new MetricContextThreadLocal(this);

    @Inject
    public ObjectEntries(AppMetricService metricService, InstrumentationContext instrumentationContext) {
        this.metricService = metricService;
        this.instrumentationContext = instrumentationContext;
    }

    @Override
    public int getInterceptorId() {
        return interceptorId;
    }

    @Override
    public String getName() {
        return ObjectEntries.class.getName();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName,
                                       Object[] paramValues, int probeId) {
        MetricContextStore store = contexts.get();
        store.clear();
        return store;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName,
                                   Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (!(state instanceof MetricContextStore)) {
            return;
        }
        MetricContextStore store = (MetricContextStore) state;
        for (Map.Entry<MetricKey, Long> entry : store.getMetrics().entrySet()) {
            Long value = entry.getValue();
            if (value == null) {
                continue;
            }
            String name = entry.getKey().getName();
            MetricAggregatorType type = entry.getKey().getType() == null ? null
                    : EnumUtils.valueOf(MetricAggregatorType.class, entry.getKey().getType());
            if (type == MetricAggregatorType.SUM) {
                metricService.recordSum(name, value.longValue());
            } else if (type == MetricAggregatorType.AVERAGE) {
                metricService.recordAverage(name, value.longValue());
            } else {
                metricService.recordObservation(name, value.longValue());
            }
        }
        store.clear();
    }
}
