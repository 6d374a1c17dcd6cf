/*
 * Maps a wire number to a PHPErrorThreshold through valueOf(int), so any unknown number yields
 * null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$PHPErrorThreshold$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$PHPErrorThreshold>
{
    public PHPAgentProtobufs$PHPErrorThreshold findValueByNumber(int number)
    {
        return PHPAgentProtobufs$PHPErrorThreshold.valueOf(number);
    }
}
