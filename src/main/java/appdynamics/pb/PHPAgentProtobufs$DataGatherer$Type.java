/*
 * Enum of the two values a DataGatherer message's type field can hold, each pairing its position
 * in the protobuf enum descriptor with its wire number. Conversions run both ways: by number for
 * parsing and by descriptor for reflection.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$DataGatherer$Type implements ProtocolMessageEnum
{
    /**
     * The first argument is the position in the descriptor's value list, the second the number
     * written on the wire; HTTP is index 0 and number 1.
     */
    HTTP(0, 1),
    METHOD(1, 2);

    public static final int HTTP_VALUE = 1;
    public static final int METHOD_VALUE = 2;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$DataGatherer$Type> internalValueMap = new PHPAgentProtobufs$DataGatherer$Type$ValueMap();
    private static final PHPAgentProtobufs$DataGatherer$Type[] VALUES = values();
    private final int index;
    private final int value;

    private PHPAgentProtobufs$DataGatherer$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Reverse of getNumber; it returns null for any other number, such as 0 or 3, which the
     * message parser then keeps as an unknown field.
     */
    public static PHPAgentProtobufs$DataGatherer$Type valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return HTTP;
        case 2:
            return METHOD;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$DataGatherer$Type> internalGetValueMap()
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
        return PHPAgentProtobufs$DataGatherer.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Rejects descriptors from other enums; the descriptor's index selects the constant, so the
     * declaration order must match the descriptor's value order.
     */
    public static PHPAgentProtobufs$DataGatherer$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
