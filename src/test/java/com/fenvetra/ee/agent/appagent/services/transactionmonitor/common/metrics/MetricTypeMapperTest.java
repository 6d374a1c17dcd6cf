package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.controller.api.constants.MetricClusterRollupType;

import org.junit.Test;

public class MetricTypeMapperTest {

    /** An info point's average CPU use is rolled up per node across the cluster, as its other averages are. */
    @Test(timeout = 10000)
    public void infoPointCpuAverageIsRolledUpPerNode() {
        assertEquals(MetricClusterRollupType.INDIVIDUAL,
                MetricTypeMapper.createInfoPointMetric("cpu", InfoPointPerformanceCounterType.AVERAGE_CPU_USED).getClusterRollup());
    }
}
