/*
 * Protobuf enum for the collector type. It has a single constant, IDENTIFYING_PROPERTY, with
 * descriptor index 0 and wire number 1. valueOf(int) serves parsing and returns null for any other
 * number, which makes the message parser keep such numbers as unknown fields. The descriptor
 * methods resolve through the first enum type nested in the EntityCollector message descriptor.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Instrumentation$EntityCollector$Type implements ProtocolMessageEnum
{
    IDENTIFYING_PROPERTY(0, 1);

    public static final int IDENTIFYING_PROPERTY_VALUE = 1;

    private static Internal.EnumLiteMap<Instrumentation$EntityCollector$Type> internalValueMap = new Instrumentation$EntityCollector$Type$ValueMap();
    /**
     * Cached values() array, indexed by descriptor position in valueOf(EnumValueDescriptor).
     */
    private static final Instrumentation$EntityCollector$Type[] VALUES = values();
    private final int index;
    private final int value;

    private Instrumentation$EntityCollector$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static Instrumentation$EntityCollector$Type valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return IDENTIFYING_PROPERTY;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<Instrumentation$EntityCollector$Type> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // Index 0 relies on this being the first enum declared inside the EntityCollector message.
        return Instrumentation$EntityCollector.getDescriptor().getEnumTypes().get(0);
    }

    public static Instrumentation$EntityCollector$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Rejects descriptors of other enum types by identity before VALUES is indexed.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
