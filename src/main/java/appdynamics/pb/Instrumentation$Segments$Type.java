/*
 * Lists the three segment types, each pairing its position in the protobuf enum descriptor with
 * its wire number. It converts back to a constant from either a wire number or an enum value
 * descriptor, and hands out a lookup map that wraps the wire-number conversion.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum Instrumentation$Segments$Type implements ProtocolMessageEnum
{
    /**
     * The first argument is the descriptor position that getValueDescriptor uses, and the second
     * is the wire number that getNumber returns; FIRST sits at position 0 with number 1.
     */
    FIRST(0, 1),
    LAST(1, 2),
    SELECTED(2, 3);

    public static final int FIRST_VALUE = 1;
    public static final int LAST_VALUE = 2;
    public static final int SELECTED_VALUE = 3;

    private static Internal.EnumLiteMap<Instrumentation$Segments$Type> internalValueMap = new Instrumentation$Segments$Type$ValueMap();
    /**
     * Cached once so that valueOf(descriptor) can index it without the array copy that values()
     * makes on each call.
     */
    private static final Instrumentation$Segments$Type[] VALUES = values();
    private final int index;
    private final int value;

    private Instrumentation$Segments$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Maps a wire number to its constant; any number other than 1, 2 or 3, including 0, yields
     * null, so callers such as the Segments parse constructor must handle null.
     */
    public static Instrumentation$Segments$Type valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return FIRST;
        case 2:
            return LAST;
        case 3:
            return SELECTED;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<Instrumentation$Segments$Type> internalGetValueMap()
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
        // Takes the first enum type declared inside the Segments message descriptor.
        return Instrumentation$Segments.getDescriptor().getEnumTypes().get(0);
    }

    public static Instrumentation$Segments$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Rejects descriptors of another enum type by identity, then indexes VALUES by the
        // descriptor's position, which relies on the constants being declared in the descriptor's
        // order.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
