/*
 * Maps each condition unit type to the label shown for it, with null giving null.
 */
package com.fenvetra.ee.controller.api.constants;

/**
 * Display names of the condition unit types.
 */
public class ConditionUnitTypeHelper {

    /**
     * BASELINE_PERCENTAGE and PERCENTAGE_DELTA get labels starting with "%", the others plain
     * words.
     */
    public static String getDisplayName(ConditionUnitType unitType) {
        if (unitType == null) {
            return null;
        }
        switch (unitType) {
            case ABSOLUTE:
                return "absolute value";
            case BASELINE_STANDARD_DEVIATION:
                return "baseline standard deviations";
            case BASELINE_PERCENTAGE:
                return "% of baseline";
            case BASELINE_PERCENTILE:
                return "baseline percentile";
            case COUNT:
                return "count";
            case DELTA_COUNT:
                return "delta count";
            case METRIC_DELTA:
                return "metric delta";
            case PERCENTAGE_DELTA:
                return "% delta";
            // Any unit type without a case above is shown by its enum name instead of a label.
            default:
                return unitType.name();
        }
    }
}
