/*
 * Pairs a Threshold for average response time with one for errors per minute, serialized as proto
 * fields 2 and 3. isSpecified reports whether any of the four warning or critical flags across the
 * two is enabled, and toString joins both thresholds with fixed table text.
 */
package com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition;

import com.fenvetra.ee.controller.api.dto.ProtoField;
import com.fenvetra.ee.controller.api.dto.ProtoFile;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;
import com.fenvetra.ee.controller.api.dto.SingularitySerializable;
import com.fenvetra.ee.controller.api.dto.Threshold;

@ProtoFile(value = "TransactionMonitor.proto")
public class SLA implements SingularitySerializable {
    @ProtoIgnore
    private static final long serialVersionUID = 1;
    @ProtoField(2)
    private Threshold averageResponseTimeThreshold;
    @ProtoField(3)
    private Threshold errorsPerMinuteThreshold;

    public SLA(Threshold averageResponseTimeThreshold, Threshold errorsPerMinuteThreshold) {
        this.averageResponseTimeThreshold = averageResponseTimeThreshold;
        this.errorsPerMinuteThreshold = errorsPerMinuteThreshold;
    }

    /**
     * Leaves both thresholds null, so isSpecified throws NullPointerException until they are set.
     */
    public SLA() {
    }

    public Threshold getAverageResponseTimeThreshold() {
        return averageResponseTimeThreshold;
    }

    public void setAverageResponseTimeThreshold(Threshold averageResponseTimeThreshold) {
        this.averageResponseTimeThreshold = averageResponseTimeThreshold;
    }

    public Threshold getErrorsPerMinuteThreshold() {
        return errorsPerMinuteThreshold;
    }

    public void setErrorsPerMinuteThreshold(Threshold errorsPerMinuteThreshold) {
        this.errorsPerMinuteThreshold = errorsPerMinuteThreshold;
    }

    /**
     * Short-circuits from left to right. If the response-time critical flag is on, the result is
     * true without touching errorsPerMinuteThreshold. That field must be non-null only when both
     * response-time flags are off, and averageResponseTimeThreshold must always be non-null.
     */
    public boolean isSpecified() {
        return (averageResponseTimeThreshold.isCriticalThresholdEnabled()
                || averageResponseTimeThreshold.isWarningThresholdEnabled())
                || (errorsPerMinuteThreshold.isCriticalThresholdEnabled()
                || errorsPerMinuteThreshold.isWarningThresholdEnabled());
    }

    @Override
    public String toString() {
        // String concatenation prints a null threshold as "null" instead of throwing.
        return stringTable[2] + averageResponseTimeThreshold + stringTable[0] + errorsPerMinuteThreshold + stringTable[1];
    }

    /**
     * Filled once by the static initializer below and read by toString at indices 0 to 2.
     */
    private static final String[] stringTable;

    static {
        String[] table = new String[3];
        table[0] = decode("");
        table[1] = decode("");
        table[2] = decode("");
        stringTable = table;
    }

    // XOR-decodes an encoded literal with a repeating five-value key
    private static String decode(String encoded) {
        // The key differs from the keys in the other classes here; each class decodes its own
        // table with its own private decode.
        char[] chars = encoded.toCharArray();
        for (int j = 0; j < chars.length; ++j)
            switch (j % 5) {
                case 0:
                    chars[j] ^= 0x4d;
                    break;
                case 1:
                    chars[j] ^= 0x40;
                    break;
                case 2:
                    chars[j] ^= 0x39;
                    break;
                case 3:
                    chars[j] ^= 0x5d;
                    break;
                default:
                    chars[j] ^= 0x4a;
                    break;
            }
        return new String(chars).intern();
    }

}
