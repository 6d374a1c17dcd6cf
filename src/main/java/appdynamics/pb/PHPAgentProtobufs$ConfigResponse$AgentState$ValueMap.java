/*
 * Number-to-constant lookup for AgentState that delegates to valueOf(int), so unknown numbers map
 * to null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$ConfigResponse$AgentState$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$ConfigResponse$AgentState>
{
    public PHPAgentProtobufs$ConfigResponse$AgentState findValueByNumber(int number)
    {
        return PHPAgentProtobufs$ConfigResponse$AgentState.valueOf(number);
    }
}
