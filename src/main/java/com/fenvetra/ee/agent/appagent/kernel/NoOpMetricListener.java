/*
 * Implements MetricGenerator with methods that do nothing except log at debug level, and reports
 * itself inactive through isActive. Its logger name and debug texts come from a message table that
 * the static initializer builds by XORing characters with a per-position key.
 */
package com.fenvetra.ee.agent.appagent.kernel;

import com.fenvetra.ee.agent.commonservices.metricgeneration.aggregation.AggregationSink;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricAggregationException;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricBatch;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.MetricGenerator;
import com.fenvetra.ee.agent.commonservices.metricgeneration.metrics.spi.MetricEntry;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class NoOpMetricListener implements MetricGenerator {
    /**
     * This is an instance field, yet it reads the static table. Class initialization runs the
     * static block before any instance field initializer, so messages[1] is already set here.
     */
    Logger logger = Logger.getLogger(messages[1]);
    private static final String[] messages;

    public NoOpMetricListener() {
        logger.debug(messages[2]);
    }

    @Override
    public void uploadMetrics(MetricBatch metricBatch) {
        logger.debug(messages[0]);
    }

    @Override
    public void aggregate(List<MetricEntry> entries, AggregationSink handler) throws MetricAggregationException {
        logger.debug(messages[3]);
    }

    /**
     * Always false, whatever has been passed to the other methods.
     */
    @Override
    public boolean isActive() {
        return false;
    }

    /**
     * Keys 87, 102, 33 and 117 for positions 0 to 3, and 59 otherwise. The caller passes i % 5, so
     * character 6 maps to position 1 and key 102.
     */
    private static int xorKey(int position) {
        switch (position) {
            case 0:
                return 87;
            case 1:
                return 102;
            case 2:
                return 33;
            case 3:
                return 117;
            default:
                return 59;
        }
    }

    // Decodes the XOR-obfuscated message table.
    static {
        // Four slots. The default branch fills slot 0, cases 0 and 1 fill slots 1 and 2, and case
        // 2 fills slot 3 and publishes the table. No logger is created here because the logger is
        // a per-instance field.
        String[] arrstring = new String[4];
        String[] arrstring2 = arrstring;
        int n = 0;
        String string = "";
        int n2 = -1;
        do {
            String string2 = string;
            int n3 = n2;
            char[] arrc = string2.toCharArray();
            int n4 = arrc.length;
            char[] arrc2 = arrc;
            for (int i = 0; i < (n4 = n4); ++i) {
                char[] arrc3 = arrc2;
                int n5 = i;
                arrc3[n5] = (char)(arrc3[n5] ^ NoOpMetricListener.xorKey(i % 5));
            }
            String string3 = new String(arrc2).intern();
            n4 = n4;
            switch (n3) {
                case 0: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 2;
                    string = "";
                    n2 = 1;
                    continue;
                }
                case 1: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 3;
                    string = "";
                    n2 = 2;
                    continue;
                }
                case 2: {
                    arrstring2[n] = string3;
                    messages = arrstring;
                    break;
                }
                default: {
                    arrstring2[n] = string3;
                    arrstring2 = arrstring;
                    n = 1;
                    string = "";
                    n2 = 0;
                    continue;
                }
            }
            break;
        } while (true);
    }
}
