/*
 * Holds one threshold comparison outcome: the result, a label and the thresholds it was measured
 * against. The static block fills default thresholds with both the slow and the very-slow limits
 * at 0 and builds one shared below-threshold verdict from them. toUserExperience turns a result
 * into a user-experience level through the ResultOrdinalMap table.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics.BTCurrentMinuteThresholds;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.RequestUserExperience;

public class ThresholdVerdict {

    private static final String RESERVED_TEXT = decode("");
    private static final String RESERVED_DETAIL = decode("");
    /**
     * Static fields are initialised in textual order, so TEXTS and DEFAULT_THRESHOLDS must stay
     * declared above the static block that reads them to build BELOW_THRESHOLD_INSTANCE.
     */
    private static final String[] TEXTS = {decode(""), decode("")};

    private static final BTCurrentMinuteThresholds DEFAULT_THRESHOLDS = new BTCurrentMinuteThresholds();
    /**
     * Because setResult and setLabel exist, any change made to this shared instance is seen by
     * every user of it.
     */
    public static final ThresholdVerdict BELOW_THRESHOLD_INSTANCE;

    static {
        DEFAULT_THRESHOLDS.setSlowThreshold(0);
        DEFAULT_THRESHOLDS.setSlowMessage(decode(""));
        DEFAULT_THRESHOLDS.setSlowThresholdForDisplay(decode(""));
        DEFAULT_THRESHOLDS.setVerySlowThreshold(0);
        DEFAULT_THRESHOLDS.setVerySlowMessage(decode(""));
        DEFAULT_THRESHOLDS.setVerySlowThresholdForDisplay(decode(""));

        BELOW_THRESHOLD_INSTANCE = new ThresholdVerdict(ThresholdCompareResult.Result.BELOW_THRESHOLD, TEXTS[1], DEFAULT_THRESHOLDS);
    }

    private ThresholdCompareResult.Result result;
    private String label;
    private BTCurrentMinuteThresholds thresholds;

    // Strings are stored XOR-masked with a five-character key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 92;
                    break;
                case 1:
                    key = 59;
                    break;
                case 2:
                    key = 110;
                    break;
                case 3:
                    key = 57;
                    break;
                default:
                    key = 124;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public ThresholdVerdict(ThresholdCompareResult.Result result, String label, BTCurrentMinuteThresholds thresholds) {
        this.result = result;
        this.label = label;
        this.thresholds = thresholds;
    }

    @Override
    public String toString() {
        // The text is the result, a separator and the label; a null result or label is printed as
        // "null".
        return result + TEXTS[0] + label + "";
    }

    public ThresholdCompareResult.Result getResult() {
        return result;
    }

    public void setResult(ThresholdCompareResult.Result result) {
        this.result = result;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public BTCurrentMinuteThresholds getThresholds() {
        return thresholds;
    }

    /**
     * STALL and ABANDONED both map to STALL, and EXTREMELY_SLOW goes through slot 3 to VERY_SLOW;
     * a null result, or a constant whose slot is 0, gives null.
     */
    public static RequestUserExperience toUserExperience(ThresholdCompareResult.Result v) {
        RequestUserExperience ux = null;
        if(v != null) {
            switch (ResultOrdinalMap.ordinalMap[v.ordinal()]) {
                case 1: // fall through
                case 2:
                    ux = RequestUserExperience.STALL;
                    break;
                case 3:
                    ux = RequestUserExperience.VERY_SLOW;
                    break;
                case 4:
                    ux = RequestUserExperience.SLOW;
                    break;
                case 5:
                    ux = RequestUserExperience.NORMAL;
                    break;
            }
        }

        return ux;
    }

}
