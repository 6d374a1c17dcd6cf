package com.fenvetra.ee.agent.commonservices.metricgeneration;

import com.fenvetra.ee.agent.commonservices.TimeOffsetSource;
import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricGenerator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricRegistrationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricRegistry;
import com.fenvetra.ee.util.logging.Logger2;

import java.util.List;

/**
 * Base context for metric generators.
 */
public interface MetricContext {

    public MetricGenerator getReporter();

    public TimeOffsetSource getConfig();

    public Logger2 getLogger();

    public int getMaxCount();

    public boolean isActive();

    public MetricRegistry getStatus();

    public void setReporter(MetricGenerator reporter);

    public boolean isRunning();

    public void setRunning(boolean value);

    public AggregationSink getAggregator();

    public MetricDispatcher getFilter();

    public boolean isReady();

    public boolean isClosed();

    public int getLevel();

    public void publish(List<MetricEntry> metricEntries) throws MetricRegistrationException;

    public List<MetricEntry> collect(MetricBatch batch, List<MetricEntry> result);

    public void flush();

}
