/*
 * Protocol enum with three constants, each holding a position in the descriptor's value list and a
 * wire number. valueOf(int) maps wire numbers 1 to 3 onto constants and returns null for any other
 * number. valueOf on a descriptor value maps by position through VALUES. The enum descriptor is
 * the first enum type of the file descriptor.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$PHPErrorThreshold implements ProtocolMessageEnum
{
    /**
     * The first argument is the descriptor position and the second is the wire number, so ERROR is
     * position 0 and wire 1.
     */
    ERROR(0, 1),
    WARNING(1, 2),
    NOTICE(2, 3);

    public static final int ERROR_VALUE = 1;
    public static final int WARNING_VALUE = 2;
    public static final int NOTICE_VALUE = 3;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$PHPErrorThreshold> internalValueMap = new PHPAgentProtobufs$PHPErrorThreshold$ValueMap();
    /**
     * In declaration order, which must match the descriptor's value order for
     * valueOf(EnumValueDescriptor) to work.
     */
    private static final PHPAgentProtobufs$PHPErrorThreshold[] VALUES = values();
    private final int index;
    private final int value;

    private PHPAgentProtobufs$PHPErrorThreshold(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Example: 2 gives WARNING, while 0 or 4 give null, so callers must handle null.
     */
    public static PHPAgentProtobufs$PHPErrorThreshold valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return ERROR;
        case 2:
            return WARNING;
        case 3:
            return NOTICE;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$PHPErrorThreshold> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Uses the position, not the wire number, to pick the value.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        return PHPAgentProtobufs.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * A value from a different enum type throws IllegalArgumentException.
     */
    public static PHPAgentProtobufs$PHPErrorThreshold valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
