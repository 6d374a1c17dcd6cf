/*
 * Lets the protobuf runtime look up an HTTPMethod by its wire number by delegating to
 * valueOf(int), so unknown numbers give null.
 */
package appdynamics.pb;

import com.google.protobuf.Internal;

final class TransactionMatchPointConfig$HTTPMethod$ValueMap implements Internal.EnumLiteMap<TransactionMatchPointConfig$HTTPMethod>
{
    public TransactionMatchPointConfig$HTTPMethod findValueByNumber(int number)
    {
        return TransactionMatchPointConfig$HTTPMethod.valueOf(number);
    }
}
