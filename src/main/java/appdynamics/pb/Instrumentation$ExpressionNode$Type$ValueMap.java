/*
 * Serves the protobuf runtime's number-to-constant lookup by passing each wire number to the Type
 * enum's valueOf(int).
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class Instrumentation$ExpressionNode$Type$ValueMap implements Internal.EnumLiteMap<Instrumentation$ExpressionNode$Type>
{
    public Instrumentation$ExpressionNode$Type findValueByNumber(int number)
    {
        return Instrumentation$ExpressionNode$Type.valueOf(number);
    }
}
