/*
 * Holds one custom metric configured at an instrumentation point: an optional method invocation
 * data gatherer configuration, a metric id and a time rollup type, along with the name inherited
 * from the base config object. The static initializer builds the label strings once. toString
 * later places those labels between the field values. deepCopy produces a new instance whose
 * gatherer configuration is itself deep-copied.
 */
package com.fenvetra.ee.controller.api.dto;

import com.fenvetra.ee.controller.api.constants.MetricTimeRollupType;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;

/**
 * 
 * Value object for a custom metric configured at a given {@link InstrumentationPoint}.
 * 
 *
 */
@ProtoFile
public class InfoPointMetricDefinition extends AConfigObject implements SingularitySerializable
{

    @ProtoIgnore
    private static final long serialVersionUID = 1L;

    /**
     * object to hold method invocation data gatherer configuration
     */
    @FieldOrder(2)
    private MethodInvocationDataGathererConfig methodDataGathererConfig;
    
    @FieldOrder(3)
    private long metricId;
    
    @FieldOrder(4)
    private MetricTimeRollupType metricTimeRollupType;

    /**
     * Four labels filled in by the static block below and read by toString, where index 1 opens
     * the output and indexes 2, 3 and 0 come before individual fields.
     */
    private static final String[] toStringLabels;

    // the toString labels are kept XOR-encoded and decoded once on class load
    static
    {
        String[] encoded = { "", "", "", "" };
        toStringLabels = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int mask;
                // The mask repeats every five character positions, so position 7 uses 7 % 5 = 2
                // and is XORed with 32, and position 10 wraps back to mask 80.
                switch (pos % 5)
                {
                    case 0:
                        mask = 80;
                        break;
                    case 1:
                        mask = 105;
                        break;
                    case 2:
                        mask = 32;
                        break;
                    case 3:
                        mask = 126;
                        break;
                    default:
                        mask = 61;
                        break;
                }
                // XOR with the same mask undoes itself, so each stored character is turned back
                // into its label character; the cast back to char keeps the low 16 bits.
                chars[pos] = (char) (chars[pos] ^ mask);
            }
            // Interning makes each label share the one canonical String instance for its content.
            toStringLabels[index] = new String(chars).intern();
        }
    }

    /**
     * Creates a defensive copy of this object.
     * 
     * @return A defensive copy of this object
     */
    public InfoPointMetricDefinition deepCopy()
    {
        InfoPointMetricDefinition dup = new InfoPointMetricDefinition();
        dup.setName(getName());
        MethodInvocationDataGathererConfig methdataGathererConfig = getMethodDataGathererConfig();
        // A null gatherer configuration is left null on the copy, since deepCopy cannot be called
        // on it.
        if (methdataGathererConfig != null)
        {
            dup.setMethodDataGathererConfig(methdataGathererConfig.deepCopy());
        }
        dup.setMetricId(getMetricId());
        // The rollup type reference is assigned as is; only the gatherer configuration gets its
        // own copy.
        dup.setMetricTimeRollupType(getMetricTimeRollupType());
        return dup;
    }
    
    public MethodInvocationDataGathererConfig getMethodDataGathererConfig()
    {
        return methodDataGathererConfig;
    }

    public void setMethodDataGathererConfig(
            MethodInvocationDataGathererConfig dataGathererConfig)
    {
        this.methodDataGathererConfig = dataGathererConfig;
    }

    public long getMetricId()
    {
        return metricId;
    }

    public void setMetricId(long metricId)
    {
        this.metricId = metricId;
    }

    public MetricTimeRollupType getMetricTimeRollupType()
    {
        return metricTimeRollupType;
    }

    public void setMetricTimeRollupType(MetricTimeRollupType metricTimeRollupType)
    {
        this.metricTimeRollupType = metricTimeRollupType;
    }

    @Override
    public String toString()
    {
        // Labels are used out of index order: 1 starts the text, then 2, 3 and 0 come before the
        // gatherer config, metric id and rollup type, and a null field appends the text null.
        StringBuilder builder = new StringBuilder(toStringLabels[1]);
        builder.append(toStringLabels[2]).append(methodDataGathererConfig);
        builder.append(toStringLabels[3]).append(metricId);
        builder.append(toStringLabels[0]).append(metricTimeRollupType);
        builder.append('}');
        return builder.toString();
    }
}
