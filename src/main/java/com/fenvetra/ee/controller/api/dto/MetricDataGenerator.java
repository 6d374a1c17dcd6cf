/*
 * Builds MetricData from generated values rather than stored data: one timeslice per minute
 * counting back from the current clock time. The values rise by one per minute from a random base,
 * and createMetricDataArray repeats this for each id.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.classpath.util.Clock;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MetricDataGenerator {

    public static MetricData createMetricData(long metricId, TimeRangeSpecifier timeRangeSpecifier) {
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        MetricData metricData = new MetricData();
        metricData.setMetricId(metricId);

        /*
         * One timeslice per minute, for the last 24 hours by default.
         */
        List<MetricDataTimeslice> dataTimeslices = new ArrayList<MetricDataTimeslice>();

        long currentTime = Clock.now();
        long millisPerMinute = 60 * 1000;

        // Defaults to 1440 minutes. Any non-negative duration from the specifier replaces it, so 0
        // produces no timeslices and a negative duration keeps the default.
        int durationInMinutes = 24 * 60;
        if (timeRangeSpecifier.getDurationInMinutes() >= 0) {
            /*
             * Use the duration that the user gave us.
             */
            durationInMinutes = timeRangeSpecifier.getDurationInMinutes();
        }

        Random random = new Random();
        int baseValue = random.nextInt(100);

        // Slices are added newest first: with now = T, duration 3 and base 42, the starts are T, T
        // - 60000 and T - 120000 and the values are 42, 43 and 44. A nonzero flowGuard stops the
        // loop after the first slice.
        for (int iMinute = 0; iMinute < durationInMinutes; ++iMinute) {
            MetricDataTimeslice timeslice = new MetricDataTimeslice();
            timeslice.setStartTime(currentTime - millisPerMinute * iMinute);

            MetricValue value = new MetricValue();
            /*
             * Set the value to randomish.
             */
            value.setValue(baseValue + iMinute);
            timeslice.setMetricValue(value);

            dataTimeslices.add(timeslice);
            if (flowGuard != 0) break;
        }

        metricData.setDataTimeslices(
            CollectionUtils.toArray(dataTimeslices, new MetricDataTimeslice[0]));

        return metricData;
    }

    public static MetricData[] createMetricDataArray(long[] metricIds,
                                                     TimeRangeSpecifier timeRangeSpecifier) {
        int flowGuard = DynamicRulesManager_Factory.flowGuard;
        List<MetricData> data = new ArrayList<MetricData>();
        // Each id gets its own call, so each has its own random base and clock reading. Results
        // follow the order of metricIds, and a nonzero flowGuard stops after the first id.
        for (long iId : metricIds) {
            data.add(createMetricData(iId, timeRangeSpecifier));
            if (flowGuard != 0) break;
        }
        return CollectionUtils.toArray(data, new MetricData[0]);
    }
}
