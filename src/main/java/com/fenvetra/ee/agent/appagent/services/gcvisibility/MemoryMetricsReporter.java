/*
 * Turns each GC sample into three megabyte counters: memory used over the interval, taken from the
 * primary snapshot; memory released when the secondary snapshot's count fell; and memory allocated
 * when the primary snapshot's count rose. onSample is the only entry point. The three accumulators
 * come from the constructor, and each is written only when its case applies.
 */
package com.fenvetra.ee.agent.appagent.services.gcvisibility;

import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricAccumulator;
import com.fenvetra.util.org.apache.log4j.Logger;

public class MemoryMetricsReporter implements GcVisibilityListener
{
    /**
     * Message fragments for the debug line in onSample, decoded once when the class loads.
     */
    private static final String[] STRINGS = { decode(""), decode(""), decode("") };

    private static final Logger logger = Logger.getLogger(decode(""))
;

    /**
     * Set on every sample to the primary snapshot's bytes-since-previous, in whole megabytes.
     */
    private final MetricAccumulator usedMemory;
    private final MetricAccumulator releasedMemory;
    private final MetricAccumulator allocatedMemory;

    public MemoryMetricsReporter(MetricAccumulator usedMemory, MetricAccumulator releasedMemory, MetricAccumulator allocatedMemory)
    {

        this.usedMemory = usedMemory;
        this.releasedMemory = releasedMemory;
        this.allocatedMemory = allocatedMemory;
    }

    @Override
    public void onSample(GcStatsStore store)
    {
        GcSnapshot primary = store.getPrimary();
        GcSnapshot secondary = store.getSecondary();

        long freedDelta = primary.getCountDelta();
        long gcDelta = secondary.getCountDelta();

        // The freed and allocated values start at zero, so the debug line shows 0 for any case
        // that was skipped on this sample.
        long usedThisIntervalInMb, freedInMb = 0, gcAllocatedInMb = 0;
        // Dividing by 1048576 converts bytes to megabytes and truncates, so 1572864 bytes reports
        // as 1.
        usedThisIntervalInMb = primary.getCountSincePrevious() / 1048576;
        usedMemory.setCounter(usedThisIntervalInMb);

        // Only a negative secondary delta counts as released memory, and the sign is flipped so
        // the counter is positive: -2097152 gives 2. Otherwise releasedMemory is not set on this
        // sample.
        if (gcDelta < 0)
        {
            freedInMb = -1l * gcDelta / 1048576;
            releasedMemory.setCounter(freedInMb);
        }

        // Allocation is the primary rise plus the secondary change. A primary delta of 3145728
        // with a secondary delta of -1048576 gives (3145728 - 1048576) / 1048576 = 2.
        if (freedDelta > 0)
        {
            gcAllocatedInMb = (freedDelta + gcDelta) / 1048576;
            allocatedMemory.setCounter(gcAllocatedInMb);
        }

        if (logger.isDebugEnabled())
            logger.debug(STRINGS[2] + usedThisIntervalInMb + STRINGS[0] + freedInMb + STRINGS[1] + gcAllocatedInMb);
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
                    key = 39;
                    break;
                case 1:
                    key = 90;
                    break;
                case 2:
                    key = 23;
                    break;
                case 3:
                    key = 55;
                    break;
                default:
                    key = 48;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

}
