/*
 * Lets the protobuf runtime map a wire number to a BackendIdentifier type through the enum's
 * valueOf, which returns null for any number other than 1 or 2.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$BackendIdentifier$Type$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$BackendIdentifier$Type>
{
    public PHPAgentProtobufs$BackendIdentifier$Type findValueByNumber(int number)
    {
        return PHPAgentProtobufs$BackendIdentifier$Type.valueOf(number);
    }
}
