/*
 * Protobuf enum of four HTTP methods. Each constant carries its position in the descriptor (index)
 * and its wire number (value). valueOf(int) turns wire numbers into constants and the value map
 * wraps it for the runtime. The descriptor methods tie each constant to the first enum type
 * declared in TransactionMatchPointConfig's descriptor.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum TransactionMatchPointConfig$HTTPMethod implements ProtocolMessageEnum
{
    /**
     * The first argument is the descriptor index and the second the wire number, so GET is index 0
     * but number 1.
     */
    GET(0, 1),
    POST(1, 2),
    PUT(2, 3),
    DELETE(3, 4);

    public static final int GET_VALUE = 1;
    public static final int POST_VALUE = 2;
    public static final int PUT_VALUE = 3;
    public static final int DELETE_VALUE = 4;

    private static Internal.EnumLiteMap<TransactionMatchPointConfig$HTTPMethod> internalValueMap = new TransactionMatchPointConfig$HTTPMethod$ValueMap();
    /**
     * Cached result of values(), in declaration order, so valueOf(descriptor) does not clone the
     * array on each call.
     */
    private static final TransactionMatchPointConfig$HTTPMethod[] VALUES = values();
    private final int index;
    private final int value;

    private TransactionMatchPointConfig$HTTPMethod(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static TransactionMatchPointConfig$HTTPMethod valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return GET;
        case 2:
            return POST;
        case 3:
            return PUT;
        case 4:
            return DELETE;
        default:
            // Any number outside 1 to 4, including 0, gives null rather than an exception, so
            // callers must check the result.
            return null;
        }
    }

    public static Internal.EnumLiteMap<TransactionMatchPointConfig$HTTPMethod> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // index picks the value descriptor, so the constants' index order must match the order of
        // values in the descriptor.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        return TransactionMatchPointConfig.getDescriptor().getEnumTypes().get(0);
    }

    public static TransactionMatchPointConfig$HTTPMethod valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // The identity check rejects value descriptors that belong to any other enum; the
        // descriptor's index then selects from VALUES.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
