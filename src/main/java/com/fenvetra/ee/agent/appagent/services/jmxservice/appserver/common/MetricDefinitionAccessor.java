/*
 * Declares a getter and setter contract for a metric definition. Its methods match
 * MetricDefinition's public methods one for one, except toString. MetricDefinition as shown does
 * not declare that it implements this interface.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAggregatorType;
import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;
import com.fenvetra.ee.controller.api.constants.MetricHoleHandlingType;
import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;

public interface MetricDefinitionAccessor {
    public int getCount();
    /**
     * increment() pairs with getCount(). The interface sets no rule on thread safety or on
     * resetting the count.
     */
    public void increment();

    public String getName();

    public void setName(String name);

    public String getAlias();

    public void setAlias(String alias);

    public String getPath();

    public void setPath(String path);

    public MetricAggregatorType getAggregatorType();

    /**
     * The interface does not say how null is handled; MetricDefinition ignores null in all four
     * enum setters.
     */
    public void setAggregatorType(MetricAggregatorType aggregatorType);

    public MetricTimeRollupType getTimeRollupType();

    public void setTimeRollupType(MetricTimeRollupType timeRollupType);

    public MetricClusterRollupType getClusterRollupType();

    public void setClusterRollupType(MetricClusterRollupType clusterRollupType);
    public void setHoleHandlingType(MetricHoleHandlingType holeHandlingType);
    public MetricHoleHandlingType getHoleHandlingType();
	
    public boolean isEnabled();

    public void setEnabled(boolean enabled);
    
    public boolean isVisible();

    public void setVisible(boolean visible);
}
