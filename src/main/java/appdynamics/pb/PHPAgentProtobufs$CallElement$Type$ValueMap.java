/*
 * Maps a wire number to its call-element type by delegating to Type.valueOf, which yields null
 * when unrecognised.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$CallElement$Type$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$CallElement$Type>
{
    public PHPAgentProtobufs$CallElement$Type findValueByNumber(int number)
    {
        return PHPAgentProtobufs$CallElement$Type.valueOf(number);
    }
}
