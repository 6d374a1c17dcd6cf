/*
 * Maps the six agent event types to their protobuf wire numbers 1 to 6 and back. Each constant
 * carries its position in the enum descriptor (index) and its wire number (value), and these
 * always differ by one. valueOf(int) decodes a wire number into a constant, and getValueDescriptor
 * goes the other way for reflection. valueOf(EnumValueDescriptor) checks that the descriptor
 * belongs to this enum before indexing the cached VALUES array.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Type of an agent event on the wire, the form of the controller api's EventType (its first six
 * constants, same order).
 */
public enum AppAgentEventData$EventType implements ProtocolMessageEnum
{
    /**
     * The first number is the descriptor position and the second the wire number; for example,
     * AGENT_DIAGNOSTICS is position 2 and is encoded as 3.
     */
    AGENT_EVENT(0, 1),
    AGENT_STATUS(1, 2),
    AGENT_DIAGNOSTICS(2, 3),
    AGENT_CONFIGURATION_ERROR(3, 4),
    AGENT_METRIC_REG_LIMIT_REACHED(4, 5),
    AGENT_METRIC_BLACKLIST_REG_LIMIT_REACHED(5, 6);

    public static final int AGENT_EVENT_VALUE = 1;
    public static final int AGENT_STATUS_VALUE = 2;
    public static final int AGENT_DIAGNOSTICS_VALUE = 3;
    public static final int AGENT_CONFIGURATION_ERROR_VALUE = 4;
    public static final int AGENT_METRIC_REG_LIMIT_REACHED_VALUE = 5;
    public static final int AGENT_METRIC_BLACKLIST_REG_LIMIT_REACHED_VALUE = 6;

    /**
     * Kept in a field so internalGetValueMap returns the same map object on each call.
     */
    private static Internal.EnumLiteMap<AppAgentEventData$EventType> internalValueMap = new AppAgentEventData$EventType$ValueMap();
    private static final AppAgentEventData$EventType[] VALUES = values();
    private final int index;
    private final int value;

    private AppAgentEventData$EventType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static AppAgentEventData$EventType valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return AGENT_EVENT;
        case 2:
            return AGENT_STATUS;
        case 3:
            return AGENT_DIAGNOSTICS;
        case 4:
            return AGENT_CONFIGURATION_ERROR;
        case 5:
            return AGENT_METRIC_REG_LIMIT_REACHED;
        case 6:
            return AGENT_METRIC_BLACKLIST_REG_LIMIT_REACHED;
        default:
            // Any number outside 1 to 6, including 0, yields null, so callers must handle a
            // missing constant.
            return null;
        }
    }

    public static Internal.EnumLiteMap<AppAgentEventData$EventType> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Uses index, not the wire number, because the descriptor's value list is zero-based.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // The first enum type declared in the AppAgentEventData file; EventNotificationSeverity is
        // the second.
        return AppAgentEventData.getDescriptor().getEnumTypes().get(0);
    }

    public static AppAgentEventData$EventType valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        // A descriptor from another enum type is rejected above, so getIndex() here always refers
        // to this enum's values.
        return VALUES[desc.getIndex()];
    }
}
