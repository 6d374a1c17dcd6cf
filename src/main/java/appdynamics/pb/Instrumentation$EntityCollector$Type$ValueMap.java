package appdynamics.pb;

import com.google.protobuf.Internal;

final class Instrumentation$EntityCollector$Type$ValueMap implements Internal.EnumLiteMap<Instrumentation$EntityCollector$Type>
{
    /**
     * Number-to-constant lookup for the collector type, delegating to valueOf(int); every number
     * other than 1 maps to null.
     */
    public Instrumentation$EntityCollector$Type findValueByNumber(int number)
    {
        return Instrumentation$EntityCollector$Type.valueOf(number);
    }
}
