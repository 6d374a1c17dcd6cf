/*
 * Carries the outcome of one evaluated condition as a persistent data object. It holds the
 * condition's id and name, its comparison operator and value function, the threshold it was
 * checked against, the observed value, the baseline mean and standard deviation, and the scope and
 * metric it was measured on. Plain getters and setters hold the state. Two display helpers turn
 * the stored unit type and operator into readable text through the helper classes. toString prints
 * every field except the triggered metric display name.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.ConditionOperator;
import com.fenvetra.ee.controller.api.constants.ConditionOperatorHelper;
import com.fenvetra.ee.controller.api.constants.ConditionUnitType;
import com.fenvetra.ee.controller.api.constants.ConditionUnitTypeHelper;
import com.fenvetra.classpath.util.NumericUtils;

public class TriggeredCondition extends APersistentObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * A zero-length array has no elements to change, so one shared instance can be returned by any
	 * caller that needs an empty result, without allocating a new array.
	 */
	public static final TriggeredCondition[] EMPTY_TRIGGERED_CONDITION = new TriggeredCondition[0];
	private String conditionName;
	private long conditionId;
	private ConditionOperator operator;
	private FunctionDescriptor valueFunction;
	private double thresholdValue;
	private double observedValue;
	private double baselineValue;
	private double stddevValue;
	private String baselineDisplayName;
	private long baselineId;
	private boolean useDefaultBaseline;
	private ConditionUnitType valueUnitType;

	private EntityIdentifier aggregationScope;
	private String triggeredMetricDisplayName;

	/**
	 * Labels for toString, built once when the class loads. toString reads them by index in its
	 * own order, not array order, so inserting or reordering entries would put labels next to the
	 * wrong fields.
	 */
	private static final String[] STRINGS = new String[] {
			decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""),
			decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")
	};

	// Reverses the XOR masking applied to the embedded string literals.
	private static String decode(String encoded)
	{
		char[] chars = encoded.toCharArray();
		for (int index = 0; index < chars.length; index++)
		{
			int mask;
			// Each character is XORed with one of five fixed masks, chosen by its position modulo
			// 5, so the key repeats every five characters. For example, index 7 gives 7 % 5 = 2
			// and uses mask 28.
			switch (index % 5)
			{
				case 0:
					mask = 120;
					break;
				case 1:
					mask = 109;
					break;
				case 2:
					mask = 28;
					break;
				case 3:
					mask = 23;
					break;
				default:
					mask = 43;
					break;
			}
			chars[index] = (char) (chars[index] ^ mask);
		}
		// Interning returns the pooled canonical instance, so equal labels share one String
		// object.
		return new String(chars).intern();
	}

	public String getBaselineDisplayName()
	{
		return baselineDisplayName;
	}

	public void setBaselineDisplayName(String baselineDisplayName)
	{
		this.baselineDisplayName = baselineDisplayName;
	}

	public long getBaselineId()
	{
		return baselineId;
	}

	public void setBaselineId(long baselineId)
	{
		this.baselineId = baselineId;
	}

	public boolean isUseDefaultBaseline()
	{
		return useDefaultBaseline;
	}

	public void setUseDefaultBaseline(boolean useDefaultBaseline)
	{
		this.useDefaultBaseline = useDefaultBaseline;
	}

	public ConditionUnitType getValueUnitType()
	{
		return valueUnitType;
	}

	public void setValueUnitType(ConditionUnitType valueUnitType)
	{
		this.valueUnitType = valueUnitType;
	}

	public String getValueUnitTypeDisplayName()
	{
		return ConditionUnitTypeHelper.getDisplayName(valueUnitType);
	}

	public ConditionOperator getOperator()
	{
		return operator;
	}

	public void setOperator(ConditionOperator operator)
	{
		this.operator = operator;
	}

	/**
	 * Chooses plain or delta wording for the operator by unit type. COUNT uses the plain name, the
	 * three delta unit types use the delta name, and any other unit type falls out of the switch
	 * and yields null. The unit type must be set first, because a switch on a null enum throws
	 * NullPointerException.
	 */
	public String getOperatorDisplayName()
	{
		switch (valueUnitType)
		{
			case COUNT:
                return ConditionOperatorHelper.getDisplayName(operator);
			case DELTA_COUNT:
			case METRIC_DELTA:
			case PERCENTAGE_DELTA:
            return ConditionOperatorHelper.getDeltaDisplayName(operator);
		}
		return null;
	}

	public FunctionDescriptor getValueFunction()
	{
		return valueFunction;
	}

	public void setValueFunction(FunctionDescriptor valueFunction)
	{
		this.valueFunction = valueFunction;
	}

	public double getThresholdValue()
	{
		return thresholdValue;
	}

	public void setThresholdValue(double thresholdValue)
	{
		this.thresholdValue = thresholdValue;
	}

	public double getObservedValue()
	{
		return observedValue;
	}

	/**
	 * Only the observed value passes through NumericUtils.sanitize before it is stored. The
	 * threshold, baseline and standard deviation setters store their argument as given.
	 */
	public void setObservedValue(double value)
	{
		this.observedValue = NumericUtils.sanitize(value);
	}

	public double getBaselineValue()
	{
		return baselineValue;
	}

	public void setBaselineValue(double baselineValue)
	{
		this.baselineValue = baselineValue;
	}

	public double getStddevValue()
	{
		return stddevValue;
	}

	public void setStddevValue(double stddevValue)
	{
		this.stddevValue = stddevValue;
	}

	public void setAggregationScope(EntityIdentifier aggregationScope) {
		this.aggregationScope = aggregationScope;
	}

	public EntityIdentifier getAggregationScope() {
		return aggregationScope;
	}

	public long getConditionId()
	{
		return conditionId;
	}

	public void setConditionId(long conditionId)
	{
		this.conditionId = conditionId;
	}

	public String getConditionName()
	{
		return conditionName;
	}

	public void setConditionName(String conditionName)
	{
		this.conditionName = conditionName;
	}

	public String getTriggeredMetricDisplayName()
	{
		return triggeredMetricDisplayName;
	}

	public void setTriggeredMetricDisplayName(String triggeredMetricDisplayName)
	{
		this.triggeredMetricDisplayName = triggeredMetricDisplayName;
	}

    @Override
    public String toString()
    {
        // Fields are appended each behind its STRINGS label. The two text fields are closed with a
        // quote character, and null references print as the text null through
        // StringBuilder.append.
        final StringBuilder sb = new StringBuilder(STRINGS[8]);
        sb.append(STRINGS[5]).append(conditionName).append('\'');
        sb.append(STRINGS[2]).append(conditionId);
        sb.append(STRINGS[13]).append(operator);
        sb.append(STRINGS[3]).append(valueFunction);
        sb.append(STRINGS[12]).append(thresholdValue);
        sb.append(STRINGS[4]).append(observedValue);
        sb.append(STRINGS[1]).append(baselineValue);
        sb.append(STRINGS[0]).append(stddevValue);
        sb.append(STRINGS[6]).append(baselineDisplayName).append('\'');
        sb.append(STRINGS[9]).append(baselineId);
        sb.append(STRINGS[11]).append(useDefaultBaseline);
        sb.append(STRINGS[10]).append(valueUnitType);
        sb.append(STRINGS[7]).append(aggregationScope);
        sb.append('}');
        return sb.toString();
    }
}
