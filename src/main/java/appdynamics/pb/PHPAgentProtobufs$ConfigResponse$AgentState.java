/*
 * Enumerates four agent states with wire numbers 1 to 4 and maps between those numbers, the Java
 * constants and descriptor values. valueOf(int) returns null for any number outside 1..4.
 * valueOf(descriptor) indexes VALUES by the descriptor's position after checking that the
 * descriptor belongs to this enum.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$ConfigResponse$AgentState implements ProtocolMessageEnum
{
    /**
     * The first argument is the position in the descriptor's value list and the second is the wire
     * number: REGISTERED sits at index 1 and is sent as 2.
     */
    INITIALIZED(0, 1),
    REGISTERED(1, 2),
    UNREGISTERED(2, 3),
    DISABLED(3, 4);

    public static final int INITIALIZED_VALUE = 1;
    public static final int REGISTERED_VALUE = 2;
    public static final int UNREGISTERED_VALUE = 3;
    public static final int DISABLED_VALUE = 4;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$ConfigResponse$AgentState> internalValueMap = new PHPAgentProtobufs$ConfigResponse$AgentState$ValueMap();
    /**
     * values() is called once here, so valueOf(descriptor) can index the array without a fresh
     * copy each time.
     */
    private static final PHPAgentProtobufs$ConfigResponse$AgentState[] VALUES = values();
    private final int index;
    private final int value;

    private PHPAgentProtobufs$ConfigResponse$AgentState(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static PHPAgentProtobufs$ConfigResponse$AgentState valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return INITIALIZED;
        case 2:
            return REGISTERED;
        case 3:
            return UNREGISTERED;
        case 4:
            return DISABLED;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$ConfigResponse$AgentState> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Uses index, not the wire number, because descriptor values are listed by position.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // Takes the first enum type declared inside ConfigResponse's descriptor.
        return PHPAgentProtobufs$ConfigResponse.getDescriptor().getEnumTypes().get(0);
    }

    public static PHPAgentProtobufs$ConfigResponse$AgentState valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Rejects descriptors from any other enum type, so an index from another enum is never
        // used against VALUES.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
