/*
 * Looks up a Segments type constant by its wire number through valueOf, giving null for any number
 * it does not know.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class Instrumentation$Segments$Type$ValueMap implements Internal.EnumLiteMap<Instrumentation$Segments$Type>
{
    public Instrumentation$Segments$Type findValueByNumber(int number)
    {
        return Instrumentation$Segments$Type.valueOf(number);
    }
}
