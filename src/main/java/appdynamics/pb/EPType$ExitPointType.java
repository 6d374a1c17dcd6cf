/*
 * Maps the seven exit point kinds to protobuf wire numbers 1 through 7 and back again. Each
 * constant stores its descriptor index and its wire number, and the number is always one more than
 * the index; for example, EXIT_CUSTOM has index 6 and number 7. Serialization uses getNumber,
 * parsing uses valueOf(int), and reflection resolves through the second enum type in EPType's file
 * descriptor.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EPType$ExitPointType implements ProtocolMessageEnum
{
    EXIT_HTTP(0, 1),
    EXIT_DB(1, 2),
    EXIT_CACHE(2, 3),
    EXIT_JMS(3, 4),
    EXIT_WEBSERVICE(4, 5),
    EXIT_RABBITMQ(5, 6),
    EXIT_CUSTOM(6, 7);

    public static final int EXIT_HTTP_VALUE = 1;
    public static final int EXIT_DB_VALUE = 2;
    public static final int EXIT_CACHE_VALUE = 3;
    public static final int EXIT_JMS_VALUE = 4;
    public static final int EXIT_WEBSERVICE_VALUE = 5;
    public static final int EXIT_RABBITMQ_VALUE = 6;
    public static final int EXIT_CUSTOM_VALUE = 7;

    /**
     * Returned by internalGetValueMap for protobuf's number lookups.
     */
    private static Internal.EnumLiteMap<EPType$ExitPointType> internalValueMap = new EPType$ExitPointType$ValueMap();
    /**
     * Snapshot of values(), so descriptor lookups index an array without making a new copy on
     * every call.
     */
    private static final EPType$ExitPointType[] VALUES = values();
    private final int index;
    private final int value;

    private EPType$ExitPointType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Returns null for 0, for negatives and for numbers above 7.
     */
    public static EPType$ExitPointType valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return EXIT_HTTP;
        case 2:
            return EXIT_DB;
        case 3:
            return EXIT_CACHE;
        case 4:
            return EXIT_JMS;
        case 5:
            return EXIT_WEBSERVICE;
        case 6:
            return EXIT_RABBITMQ;
        case 7:
            return EXIT_CUSTOM;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<EPType$ExitPointType> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Looks the value up by declaration index, not by wire number.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // Index 1 assumes this enum is the second enum type in the EPType file, after
        // EntryPointType.
        return EPType.getDescriptor().getEnumTypes().get(1);
    }

    public static EPType$ExitPointType valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // An identity check rejects value descriptors from other enums before their index is used.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
