/*
 * Maps wire numbers to Type constants for the protobuf runtime through Type.valueOf; numbers
 * outside 1 to 7 give null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class Common$StringMatchCondition$Type$ValueMap implements Internal.EnumLiteMap<Common$StringMatchCondition$Type>
{
    public Common$StringMatchCondition$Type findValueByNumber(int number)
    {
        return Common$StringMatchCondition$Type.valueOf(number);
    }
}
