/*
 * Lets the protobuf runtime look up a KeyValueMatch Type by its wire number through valueOf(int),
 * so unknown numbers give null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class TransactionMatchPointConfig$KeyValueMatch$Type$ValueMap implements Internal.EnumLiteMap<TransactionMatchPointConfig$KeyValueMatch$Type>
{
    public TransactionMatchPointConfig$KeyValueMatch$Type findValueByNumber(int number)
    {
        return TransactionMatchPointConfig$KeyValueMatch$Type.valueOf(number);
    }
}
