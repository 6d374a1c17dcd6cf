/*
 * Maps wire numbers to Type constants through Type.valueOf; numbers other than 1 or 2 yield null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$DataGatherer$Type$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$DataGatherer$Type>
{
    public PHPAgentProtobufs$DataGatherer$Type findValueByNumber(int number)
    {
        return PHPAgentProtobufs$DataGatherer$Type.valueOf(number);
    }
}
