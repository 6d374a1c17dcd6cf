/*
 * Lets protobuf turn a wire number into a Type constant by delegating to Type.valueOf, which
 * yields null for numbers it does not know.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$BoundParameters$Type$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$BoundParameters$Type>
{
    public PHPAgentProtobufs$BoundParameters$Type findValueByNumber(int number)
    {
        return PHPAgentProtobufs$BoundParameters$Type.valueOf(number);
    }
}
