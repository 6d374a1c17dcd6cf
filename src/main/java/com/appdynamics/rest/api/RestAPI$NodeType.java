/*
 * Models the top-level NodeType enum as constants that carry a descriptor position and a wire
 * number. NodeTypeMap, the value map, forwards to valueOf(int), and valueOf(EnumValueDescriptor)
 * maps a value descriptor back to its constant. getDescriptor finds NodeType by name in the
 * RestApiProtos file descriptor on each call.
 */
package com.appdynamics.rest.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Only the value the messages of this package use as their default is known here; the other
 * values are in the hidden rest API descriptor.
 */
public enum RestAPI$NodeType implements ProtocolMessageEnum
{
    /**
     * Index 0 into the descriptor's values; 1 on the wire.
     */
    ALL(0, 1);

    /**
     * The same number as ALL.getNumber(), usable as a compile-time int.
     */
    public static final int ALL_VALUE = 1;

    private static Internal.EnumLiteMap<RestAPI$NodeType> internalValueMap = new NodeTypeMap();
    private static final RestAPI$NodeType[] VALUES = values();
    private final int index;
    private final int value;

    private RestAPI$NodeType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static RestAPI$NodeType valueOf(int value)
    {
        // ALL is the only declared constant, so any number other than 1 returns null.
        switch (value)
        {
        case 1:
            return ALL;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<RestAPI$NodeType> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Uses position 0 rather than the wire number 1.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        return RestApiProtos.getFileDescriptor().findEnumTypeByName("NodeType");
    }

    public static RestAPI$NodeType valueOf(Descriptors.EnumValueDescriptor desc)
    {
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        // VALUES is in declaration order, which this lookup expects to match the descriptor's
        // order.
        return VALUES[desc.getIndex()];
    }
}
