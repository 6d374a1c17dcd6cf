/*
 * Kinds of string comparison a match condition can use. Each constant holds index, its position
 * among the enum's descriptor values, and value, its wire number, which here is always index + 1.
 * valueOf(int) maps wire numbers to constants, and valueOf(EnumValueDescriptor) maps descriptor
 * values.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Common$StringMatchCondition$Type implements ProtocolMessageEnum
{
    EQUALS(0, 1),
    STARTSWITH(1, 2),
    ENDSWITH(2, 3),
    CONTAINS(3, 4),
    REGEX(4, 5),
    INLIST(5, 6),
    NOT_EMPTY(6, 7);

    public static final int EQUALS_VALUE = 1;
    public static final int STARTSWITH_VALUE = 2;
    public static final int ENDSWITH_VALUE = 3;
    public static final int CONTAINS_VALUE = 4;
    public static final int REGEX_VALUE = 5;
    public static final int INLIST_VALUE = 6;
    public static final int NOT_EMPTY_VALUE = 7;

    private static Internal.EnumLiteMap<Common$StringMatchCondition$Type> internalValueMap = new Common$StringMatchCondition$Type$ValueMap();
    /**
     * Cached once because values() returns a new array on every call; valueOf(EnumValueDescriptor)
     * indexes into it by descriptor position.
     */
    private static final Common$StringMatchCondition$Type[] VALUES = values();
    private final int index;
    private final int value;

    private Common$StringMatchCondition$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static Common$StringMatchCondition$Type valueOf(int value)
    {
        // Unknown numbers, including 0 and anything above 7, give null rather than an exception;
        // the message parser then keeps such numbers as unknown fields.
        switch (value)
        {
        case 1:
            return EQUALS;
        case 2:
            return STARTSWITH;
        case 3:
            return ENDSWITH;
        case 4:
            return CONTAINS;
        case 5:
            return REGEX;
        case 6:
            return INLIST;
        case 7:
            return NOT_EMPTY;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<Common$StringMatchCondition$Type> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Looks up by index, not by wire number: REGEX has index 4 and number 5.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // This enum is the first enum type nested in the message descriptor.
        return Common$StringMatchCondition.getDescriptor().getEnumTypes().get(0);
    }

    public static Common$StringMatchCondition$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Rejects values that belong to any other enum, then maps by position.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
