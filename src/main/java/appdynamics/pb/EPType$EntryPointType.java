/*
 * Maps the eleven entry point kinds to their protobuf wire numbers 1 through 11 and back again.
 * Each constant carries two values: a zero-based index, which is its position in the enum
 * descriptor, and a wire number. Serialization uses getNumber and parsing uses valueOf(int). The
 * descriptor methods reach reflection metadata through EPType's file descriptor, where this enum
 * is taken to be the first enum type.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EPType$EntryPointType implements ProtocolMessageEnum
{
    /**
     * The first argument is the position in the descriptor's value list and the second is the wire
     * number. For example, RUBY_RAILS sits at index 10 and is written as 11, and every constant
     * keeps this offset of one.
     */
    PHP_WEB(0, 1),
    PHP_MVC(1, 2),
    PHP_DRUPAL(2, 3),
    PHP_WORDPRESS(3, 4),
    PHP_CLI(4, 5),
    PHP_WEB_SERVICE(5, 6),
    NODEJS_WEB(6, 7),
    PYTHON_WEB(7, 8),
    WEB(8, 9),
    RUBY_WEB(9, 10),
    RUBY_RAILS(10, 11);

    public static final int PHP_WEB_VALUE = 1;
    public static final int PHP_MVC_VALUE = 2;
    public static final int PHP_DRUPAL_VALUE = 3;
    public static final int PHP_WORDPRESS_VALUE = 4;
    public static final int PHP_CLI_VALUE = 5;
    public static final int PHP_WEB_SERVICE_VALUE = 6;
    public static final int NODEJS_WEB_VALUE = 7;
    public static final int PYTHON_WEB_VALUE = 8;
    public static final int WEB_VALUE = 9;
    public static final int RUBY_WEB_VALUE = 10;
    public static final int RUBY_RAILS_VALUE = 11;

    /**
     * Shared lookup object that internalGetValueMap hands out; it delegates to valueOf(int).
     */
    private static Internal.EnumLiteMap<EPType$EntryPointType> internalValueMap = new EPType$EntryPointType$ValueMap();
    /**
     * Cached copy of values(), so valueOf(EnumValueDescriptor) can index by descriptor position
     * without copying the array on each call.
     */
    private static final EPType$EntryPointType[] VALUES = values();
    private final int index;
    private final int value;

    private EPType$EntryPointType(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    /**
     * Converts a wire number into a constant. The numbers 0, negatives and anything above 11 fall
     * to the default branch and give null, so callers must treat null as an unrecognized value.
     */
    public static EPType$EntryPointType valueOf(int value)
    {
        switch (value)
        {
        case 1:
            return PHP_WEB;
        case 2:
            return PHP_MVC;
        case 3:
            return PHP_DRUPAL;
        case 4:
            return PHP_WORDPRESS;
        case 5:
            return PHP_CLI;
        case 6:
            return PHP_WEB_SERVICE;
        case 7:
            return NODEJS_WEB;
        case 8:
            return PYTHON_WEB;
        case 9:
            return WEB;
        case 10:
            return RUBY_WEB;
        case 11:
            return RUBY_RAILS;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<EPType$EntryPointType> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Uses index rather than the wire number, because descriptor values are listed in
        // declaration order starting at 0.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // Position 0 assumes this enum is the first enum type declared in EPType's file
        // descriptor; ExitPointType reads position 1.
        return EPType.getDescriptor().getEnumTypes().get(0);
    }

    public static EPType$EntryPointType valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Identity comparison: a value descriptor from any other enum type is rejected before its
        // index is used, since that index would pick an unrelated constant here.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
