/*
 * Maps the three event severity levels to their protobuf wire numbers 1 to 3 and back. Each
 * constant holds two numbers: index, its position in the enum descriptor, used to find its value
 * descriptor, and value, the number written on the wire. valueOf(int) turns a decoded number into
 * a constant, while valueOf(EnumValueDescriptor) maps reflection descriptors back through the
 * cached VALUES array.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Severity of an agent event on the wire, the form of the controller api's NotificationSeverity
 * (same constants, same order).
 */
public enum AppAgentEventData$EventNotificationSeverity implements ProtocolMessageEnum
{
    /**
     * Index starts at 0 and wire value at 1; for example, WARN sits at descriptor position 1 and
     * is encoded as 2.
     */
    INFO(0, 1),
    WARN(1, 2),
    ERROR(2, 3);

    public static final int INFO_VALUE = 1;
    public static final int WARN_VALUE = 2;
    public static final int ERROR_VALUE = 3;

    private static Internal.EnumLiteMap<AppAgentEventData$EventNotificationSeverity> internalValueMap = new AppAgentEventData$EventNotificationSeverity$ValueMap();
    private static final AppAgentEventData$EventNotificationSeverity[] VALUES = values();
    private final int index;
    private final int value;

    private AppAgentEventData$EventNotificationSeverity(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static AppAgentEventData$EventNotificationSeverity valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return INFO;
        case 2:
            return WARN;
        case 3:
            return ERROR;
        default:
            // Numbers it does not know, such as 0 or 4, give null rather than an exception, so
            // callers must check the result.
            return null;
        }
    }

    public static Internal.EnumLiteMap<AppAgentEventData$EventNotificationSeverity> internalGetValueMap()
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
        // Position 1 among the file's enum types; EventType sits at 0, so reordering the enums in
        // the schema changes this lookup.
        return AppAgentEventData.getDescriptor().getEnumTypes().get(1);
    }

    public static AppAgentEventData$EventNotificationSeverity valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        // VALUES is in declaration order, which must match the descriptor's value order for
        // getIndex() to pick the right constant.
        return VALUES[desc.getIndex()];
    }
}
