/*
 * Enum for the kind of backend a BackendIdentifier names. Each constant pairs its position in the
 * protobuf enum descriptor with its number on the wire. valueOf(int) maps wire numbers back and
 * yields null for unknown ones. Descriptor lookups go through the first nested enum type of the
 * BackendIdentifier message.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$BackendIdentifier$Type implements ProtocolMessageEnum
{
    /**
     * The first argument is the descriptor index and the second the wire number: REGISTERED is
     * index 0, number 1.
     */
    REGISTERED(0, 1),
    UNREGISTERED(1, 2);

    public static final int REGISTERED_VALUE = 1;
    public static final int UNREGISTERED_VALUE = 2;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$BackendIdentifier$Type> internalValueMap = new PHPAgentProtobufs$BackendIdentifier$Type$ValueMap();
    /**
     * Cached once so that valueOf(descriptor) can index it without values() copying the array on
     * each call.
     */
    private static final PHPAgentProtobufs$BackendIdentifier$Type[] VALUES = values();
    private final int index;
    private final int value;

    private PHPAgentProtobufs$BackendIdentifier$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static PHPAgentProtobufs$BackendIdentifier$Type valueOf(int value)
    {
        // Unknown numbers give null, e.g. 3; the message parser then keeps the raw number as an
        // unknown field instead of failing.
        switch (value)
        {
        case 1:
            return REGISTERED;
        case 2:
            return UNREGISTERED;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$BackendIdentifier$Type> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Looked up by position, not by wire number: UNREGISTERED uses position 1 although its
        // number is 2.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        return PHPAgentProtobufs$BackendIdentifier.getDescriptor().getEnumTypes().get(0);
    }

    public static PHPAgentProtobufs$BackendIdentifier$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Descriptors of other enum types are rejected, since their index would pick an unrelated
        // constant here.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
