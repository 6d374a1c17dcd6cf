/*
 * Number-to-constant lookup for PythonErrorThreshold; delegates to valueOf(int), so numbers
 * outside 1 to 4 give null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class PHPAgentProtobufs$PythonErrorThreshold$ValueMap implements Internal.EnumLiteMap<PHPAgentProtobufs$PythonErrorThreshold>
{
    public PHPAgentProtobufs$PythonErrorThreshold findValueByNumber(int number)
    {
        return PHPAgentProtobufs$PythonErrorThreshold.valueOf(number);
    }
}
