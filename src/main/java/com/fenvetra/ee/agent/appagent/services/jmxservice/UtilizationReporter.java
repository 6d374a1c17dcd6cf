/*
 * Turns CPU samples into a utilization counter. Each update goes to a UtilizationCalculator, which
 * remembers the previous time and value, and only an actual percentage is written to the metric.
 * The metric is created once in the constructor from a path decoded at class load. The calculator
 * is built with the core count passed in.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.agent.appagent.kernel.MetricSender;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;

public class UtilizationReporter implements UtilizationListener
{
    private final MetricAccumulator cpuMetric;

    private final UtilizationCalculator calculator;

    private static final String metricPath;

    static
    {
        // Decoded in a static block, so the path is ready before any constructor calls
        // createMetric.
        metricPath = decode("");
    }

    public UtilizationReporter(MetricSender metricSender, MetricFactory metricFactory, int cores)
    {
        cpuMetric = metricFactory.createMetric(metricPath, metricSender);
        calculator = new UtilizationCalculator(cores);
    }

    @Override
    public void update(long atTime, long newValue)
    {
        long percent = calculator.calculatePercent(atTime, newValue);

        // The first update only records a starting point and returns UNSET_VALUE (-1). So does any
        // update whose time is not after the previous one. In both cases the metric is not set.
        if (percent != UtilizationCalculator.UNSET_VALUE)
        {
            cpuMetric.setCounter(percent);
        }
    }

    // Reverses the XOR encoding applied to this class's string constants
    private static String decode(String encoded)
    {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            int key;
            switch (i % 5)
            {
                case 0:
                    key = 114;
                    break;
                case 1:
                    key = 40;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 82;
                    break;
                default:
                    key = 14;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
