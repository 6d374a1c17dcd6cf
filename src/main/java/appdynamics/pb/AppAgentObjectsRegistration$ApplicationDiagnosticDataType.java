/*
 * Enumerates six diagnostic data kinds, each constant pairing its position in the descriptor's
 * value list (index) with its wire number (value). Wire numbers map to constants through
 * valueOf(int), which the value map class wraps for protobuf's enum lookups. Descriptor values map
 * back through valueOf(EnumValueDescriptor) using the index.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Kind of a registered diagnostic data group, the wire form of the controller api's
 * ApplicationDiagnosticDataType (same constants, same order). ERROR is the default.
 */
public enum AppAgentObjectsRegistration$ApplicationDiagnosticDataType implements ProtocolMessageEnum
{
    /**
     * The first argument is the descriptor index, the second the wire number; MEMORY, for example,
     * is index 2 and wire number 3.
     */
    ERROR(0, 1),
    STACK_TRACE(1, 2),
    MEMORY(2, 3),
    COLLECTIONS(3, 4),
    TRACKED_OBJECT(4, 5),
    SERVICE_ENDPOINT(5, 6);

    public static final int ERROR_VALUE = 1;
    public static final int STACK_TRACE_VALUE = 2;
    public static final int MEMORY_VALUE = 3;
    public static final int COLLECTIONS_VALUE = 4;
    public static final int TRACKED_OBJECT_VALUE = 5;
    public static final int SERVICE_ENDPOINT_VALUE = 6;

    private static Internal.EnumLiteMap<AppAgentObjectsRegistration$ApplicationDiagnosticDataType> internalValueMap = new AppAgentObjectsRegistration$ApplicationDiagnosticDataType$ValueMap();
    /**
     * Cached once because values() returns a new array on each call.
     */
    private static final AppAgentObjectsRegistration$ApplicationDiagnosticDataType[] VALUES = values();
    private final int index;
    private final int value;

    private AppAgentObjectsRegistration$ApplicationDiagnosticDataType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Returns null for any number outside 1 to 6, such as 0 or 7, so a caller decoding input must
     * handle an unknown number.
     */
    public static AppAgentObjectsRegistration$ApplicationDiagnosticDataType valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return ERROR;
        case 2:
            return STACK_TRACE;
        case 3:
            return MEMORY;
        case 4:
            return COLLECTIONS;
        case 5:
            return TRACKED_OBJECT;
        case 6:
            return SERVICE_ENDPOINT;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<AppAgentObjectsRegistration$ApplicationDiagnosticDataType> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Looks up this constant's descriptor entry by index, so the order of the constants must
        // match the order of values in the descriptor.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        return AppAgentObjectsRegistration.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Rejects descriptors of another enum type, then picks the constant at the descriptor's index
     * in VALUES.
     */
    public static AppAgentObjectsRegistration$ApplicationDiagnosticDataType valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}

/**
 * Lets protobuf map a wire number to a constant by delegating to valueOf(int), so unknown numbers
 * yield null here too.
 */
final class AppAgentObjectsRegistration$ApplicationDiagnosticDataType$ValueMap implements Internal.EnumLiteMap<AppAgentObjectsRegistration$ApplicationDiagnosticDataType>
{
    public AppAgentObjectsRegistration$ApplicationDiagnosticDataType findValueByNumber(int number)
    {
        return AppAgentObjectsRegistration$ApplicationDiagnosticDataType.valueOf(number);
    }
}
