/*
 * Lists the three ways parameters can be bound. Each constant is mapped to the number written on
 * the wire and to its entry in the enum descriptor held by BoundParameters. Wire numbers start at
 * 1, while descriptor positions start at 0.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$BoundParameters$Type implements ProtocolMessageEnum
{
    /**
     * The first argument is the position in the descriptor's value list and the second is the wire
     * number. For example, POSITIONAL is at index 1 and is written as 2.
     */
    SUBSTITUTED(0, 1),
    POSITIONAL(1, 2),
    OCI_NAMED(2, 3);

    public static final int SUBSTITUTED_VALUE = 1;
    public static final int POSITIONAL_VALUE = 2;
    public static final int OCI_NAMED_VALUE = 3;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$BoundParameters$Type> internalValueMap = new PHPAgentProtobufs$BoundParameters$Type$ValueMap();
    private static final PHPAgentProtobufs$BoundParameters$Type[] VALUES = values();
    private final int index;
    private final int value;

    private PHPAgentProtobufs$BoundParameters$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Returns null for any number other than 1, 2 or 3, including 0. The BoundParameters parser
     * treats that null as an unknown value.
     */
    public static PHPAgentProtobufs$BoundParameters$Type valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return SUBSTITUTED;
        case 2:
            return POSITIONAL;
        case 3:
            return OCI_NAMED;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$BoundParameters$Type> internalGetValueMap()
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
        return PHPAgentProtobufs$BoundParameters.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Looks up the constant by descriptor position, so the order of VALUES must match the
     * descriptor's value order. Descriptors that belong to other enums are rejected.
     */
    public static PHPAgentProtobufs$BoundParameters$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
