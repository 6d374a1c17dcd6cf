/*
 * Protobuf enum for a key-value match: either only check that the key exists, or also compare its
 * value. Each constant stores its descriptor index and its wire number. valueOf(int) decodes wire
 * numbers, and the descriptor methods point at the first enum type of the KeyValueMatch message
 * descriptor.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TransactionMatchPointConfig$KeyValueMatch$Type implements ProtocolMessageEnum
{
    /**
     * Index 0 with wire number 1, and index 1 with wire number 2; the two numbers are kept apart
     * in the fields below.
     */
    CHECK_FOR_EXISTENCE(0, 1),
    COMPARE_VALUE(1, 2);

    public static final int CHECK_FOR_EXISTENCE_VALUE = 1;
    public static final int COMPARE_VALUE_VALUE = 2;

    private static Internal.EnumLiteMap<TransactionMatchPointConfig$KeyValueMatch$Type> internalValueMap = new TransactionMatchPointConfig$KeyValueMatch$Type$ValueMap();
    private static final TransactionMatchPointConfig$KeyValueMatch$Type[] VALUES = values();
    private final int index;
    private final int value;

    private TransactionMatchPointConfig$KeyValueMatch$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static TransactionMatchPointConfig$KeyValueMatch$Type valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return CHECK_FOR_EXISTENCE;
        case 2:
            return COMPARE_VALUE;
        default:
            // Numbers other than 1 and 2, including 0, give null, so a caller reading raw input
            // must handle that.
            return null;
        }
    }

    public static Internal.EnumLiteMap<TransactionMatchPointConfig$KeyValueMatch$Type> internalGetValueMap()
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
        return TransactionMatchPointConfig$KeyValueMatch.getDescriptor().getEnumTypes().get(0);
    }

    public static TransactionMatchPointConfig$KeyValueMatch$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // The identity check rejects descriptors from any other enum; a matching descriptor's
        // index then selects the constant from VALUES.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
