package appdynamics.pb;

import com.google.protobuf.Internal;

final class EPType$EntryPointType$ValueMap implements Internal.EnumLiteMap<EPType$EntryPointType>
{
    /**
     * Adapts EPType$EntryPointType.valueOf(int) to protobuf's number-to-enum lookup, so
     * unrecognized numbers give null.
     */
    public EPType$EntryPointType findValueByNumber(int number)
    {
        return EPType$EntryPointType.valueOf(number);
    }
}
