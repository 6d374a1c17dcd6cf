/*
 * Lists the kinds an expression node can take and converts each one between three forms: the enum
 * constant, its wire number, and its entry in the protobuf enum descriptor. Wire numbers go
 * through valueOf(int) or the shared value map. Descriptor entries go through
 * valueOf(EnumValueDescriptor), which indexes the cached VALUES array.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Instrumentation$ExpressionNode$Type implements ProtocolMessageEnum
{
    /**
     * The first argument is the constant's position in the descriptor's value list and the second
     * is its wire number, so SPLIT sits at index 3 but is written as 4.
     */
    ENTITY(0, 1),
    GETTER(1, 2),
    MERGE(2, 3),
    SPLIT(3, 4),
    REGEXCAPTURE(4, 5);

    public static final int ENTITY_VALUE = 1;
    public static final int GETTER_VALUE = 2;
    public static final int MERGE_VALUE = 3;
    public static final int SPLIT_VALUE = 4;
    public static final int REGEXCAPTURE_VALUE = 5;

    /**
     * Returned to the protobuf runtime by internalGetValueMap, and it simply calls valueOf(int).
     */
    private static Internal.EnumLiteMap<Instrumentation$ExpressionNode$Type> internalValueMap = new Instrumentation$ExpressionNode$Type$ValueMap();
    /**
     * Cached once because values() returns a fresh copy on every call.
     */
    private static final Instrumentation$ExpressionNode$Type[] VALUES = values();
    private final int index;
    private final int value;

    private Instrumentation$ExpressionNode$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static Instrumentation$ExpressionNode$Type valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return ENTITY;
        case 2:
            return GETTER;
        case 3:
            return MERGE;
        case 4:
            return SPLIT;
        case 5:
            return REGEXCAPTURE;
        default:
            // Numbers outside 1 to 5, such as 0 or 6, give null rather than an exception, so
            // callers must check for it.
            return null;
        }
    }

    public static Internal.EnumLiteMap<Instrumentation$ExpressionNode$Type> internalGetValueMap()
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
        return Instrumentation$ExpressionNode.getDescriptor().getEnumTypes().get(0);
    }

    public static Instrumentation$ExpressionNode$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        // Relies on the constants being declared in the same order as the descriptor lists them.
        return VALUES[desc.getIndex()];
    }
}
