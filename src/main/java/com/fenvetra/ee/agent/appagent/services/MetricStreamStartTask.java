/*
 * Retries metric streams that could not be resolved earlier, run later by the scheduler. It starts
 * collection for the saved parameters only if the owning service's current request still carries
 * the op id captured when the task was created. Otherwise it logs a warning and does nothing.
 */
package com.fenvetra.ee.agent.appagent.services;

import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationParameters;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.ArrayList;

class MetricStreamStartTask implements PeriodicTask {
    final String opId;
    /**
     * This raw list holds the missed ITransientOperationParameters, and run converts it back to an
     * array for startMetricStreams.
     */
    final ArrayList parameters;
    final MetricStreamService owner;

    MetricStreamStartTask(MetricStreamService stream, String opId, ArrayList parameters){
        owner = stream;
        this.opId = opId;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        // Comparing op ids keeps a retry left over from a replaced or removed request from
        // starting metrics for the new one.
        if (MetricStreamService.getCurrentEvent(owner) != null && opId.equals(MetricStreamService.getCurrentEvent(owner).getOpId())) {
            MetricStreamService.startMetricStreams(owner, (ITransientOperationParameters[])parameters.toArray(new ITransientOperationParameters[parameters.size()]));
        } else {
            MetricStreamService.getLogger().warn(decode("") + opId + decode(""));
        }
    }

    // XOR-decodes an obfuscated string literal with a five-value rotating key
    private static String decode(String encoded){
        char[] buf = encoded.toCharArray();
        for (int i = 0; i < buf.length; i++) {
            int key;
            // This follows the same position-modulo-5 XOR scheme as the service's decoder, but
            // with different key values.
            switch (i % 5) {
                case 0:
                    key = 98;
                    break;
                case 1:
                    key = 2;
                    break;
                case 2:
                    key = 86;
                    break;
                case 3:
                    key = 25;
                    break;
                default:
                    key = 67;
                    break;
            }
            buf[i] ^= key;
        }
        return new String(buf).intern();
    }
}
