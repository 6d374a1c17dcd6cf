/*
 * Defines twelve protobuf enum constants, each pairing its position in the enum descriptor with
 * its wire number. Lookups run both ways: valueOf(int) turns a wire number into a constant and
 * getNumber does the reverse. Descriptor lookups go through the position instead, and
 * valueOf(descriptor) maps a descriptor back to a constant through the cached VALUES array.
 */
package appdynamics.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PHPAgentProtobufs$CallElement$Type implements ProtocolMessageEnum
{
    INTERNAL(0, 1),
    POPO(1, 2),
    HTTP(2, 3),
    ZEND(3, 4),
    SYMFONY(4, 5),
    CAKEPHP(5, 6),
    CODEIGNITER(6, 7),
    FUELPHP(7, 8),
    DRUPAL(8, 9),
    WORDPRESS(9, 10),
    JS(10, 11),
    PY(11, 12);

    public static final int INTERNAL_VALUE = 1;
    public static final int POPO_VALUE = 2;
    public static final int HTTP_VALUE = 3;
    public static final int ZEND_VALUE = 4;
    public static final int SYMFONY_VALUE = 5;
    public static final int CAKEPHP_VALUE = 6;
    public static final int CODEIGNITER_VALUE = 7;
    public static final int FUELPHP_VALUE = 8;
    public static final int DRUPAL_VALUE = 9;
    public static final int WORDPRESS_VALUE = 10;
    public static final int JS_VALUE = 11;
    public static final int PY_VALUE = 12;

    private static Internal.EnumLiteMap<PHPAgentProtobufs$CallElement$Type> internalValueMap = new PHPAgentProtobufs$CallElement$Type$ValueMap();
    private static final PHPAgentProtobufs$CallElement$Type[] VALUES = values();
    private final int index;
    private final int value;

    /**
     * index is the zero-based position in the descriptor's value list and value is the wire
     * number, which is one higher for every constant here: HTTP has index 2 and number 3.
     */
    private PHPAgentProtobufs$CallElement$Type(int index, int value)
    {
        this.index = index;
        this.value = value;
    }

    public final int getNumber()
    {
        return value;
    }

    public static PHPAgentProtobufs$CallElement$Type valueOf(int value)
    {
        // Unknown numbers, including 0 and 13, yield null rather than throwing; the message parser
        // relies on that null to divert them into unknown fields.
        switch (value)
        {
        case 1:
            return INTERNAL;
        case 2:
            return POPO;
        case 3:
            return HTTP;
        case 4:
            return ZEND;
        case 5:
            return SYMFONY;
        case 6:
            return CAKEPHP;
        case 7:
            return CODEIGNITER;
        case 8:
            return FUELPHP;
        case 9:
            return DRUPAL;
        case 10:
            return WORDPRESS;
        case 11:
            return JS;
        case 12:
            return PY;
        default:
            return null;
        }
    }

    public static Internal.EnumLiteMap<PHPAgentProtobufs$CallElement$Type> internalGetValueMap()
    {
        return internalValueMap;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
        // Uses index, not the wire number: for INTERNAL this reads element 0, whereas get(1) would
        // return POPO's descriptor.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
        // The enum descriptor is the first enum type nested in CallElement's message descriptor.
        return PHPAgentProtobufs$CallElement.getDescriptor().getEnumTypes().get(0);
    }

    public static PHPAgentProtobufs$CallElement$Type valueOf(Descriptors.EnumValueDescriptor desc)
    {
        // Rejects descriptors that belong to other enums; the array lookup then assumes VALUES,
        // which is in declaration order, matches the descriptor's value order.
        if (desc.getType() != getDescriptor())
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[desc.getIndex()];
    }
}
