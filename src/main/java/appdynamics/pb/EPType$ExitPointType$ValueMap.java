package appdynamics.pb;

import com.google.protobuf.Internal;

final class EPType$ExitPointType$ValueMap implements Internal.EnumLiteMap<EPType$ExitPointType>
{
    /**
     * Adapts ExitPointType.valueOf(int) to protobuf's number lookup; numbers outside 1 to 7 yield
     * null.
     */
    public EPType$ExitPointType findValueByNumber(int number)
    {
        return EPType$ExitPointType.valueOf(number);
    }
}
