/*
 * Enum of four thresholds, each holding a position in declaration order (0 to 3) and a wire number
 * (1 to 4). valueOf(int) maps wire numbers to constants, valueOf(descriptor) maps a descriptor's
 * position through VALUES, and getValueDescriptor uses the position to pick the matching entry
 * from the enum descriptor that PHPAgentProtobufs exposes.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$PythonErrorThreshold implements ProtocolMessageEnum
{
    PY_ERROR(0, 1),
    PY_WARNING(1, 2),
    PY_INFO(2, 3),
    PY_HTTP_ERROR(3, 4);

    public static final int PY_ERROR_VALUE = 1;
    public static final int PY_WARNING_VALUE = 2;
    public static final int PY_INFO_VALUE = 3;
    public static final int PY_HTTP_ERROR_VALUE = 4;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$PythonErrorThreshold> internalValueMap = new PHPAgentProtobufs$PythonErrorThreshold$ValueMap();
    /**
     * Cached copy of values(), so each descriptor lookup indexes this array instead of copying a
     * new one.
     */
    private static final PHPAgentProtobufs$PythonErrorThreshold[] VALUES = values();
    /**
     * Position in declaration order, used to index descriptor values; for all four constants it is
     * one less than value.
     */
    private final int index;
    /**
     * Wire number returned by getNumber.
     */
    private final int value;

    private PHPAgentProtobufs$PythonErrorThreshold(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static PHPAgentProtobufs$PythonErrorThreshold valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return PY_ERROR;
        case 2:
            return PY_WARNING;
        case 3:
            return PY_INFO;
        case 4:
            return PY_HTTP_ERROR;
        default:
            // Unrecognized numbers give null rather than an exception; for example, valueOf(0) and
            // valueOf(5) both return null.
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$PythonErrorThreshold> internalGetValueMap()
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
        return PHPAgentProtobufs.getDescriptor().getEnumTypes().get(1);
    }

    public static PHPAgentProtobufs$PythonErrorThreshold valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Rejects descriptors of other enum types; for this type the descriptor's index maps
        // straight into VALUES, so index 2 gives PY_INFO.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
