/*
 * Bijective bit mixers in the MurmurHash3 finalizer pattern: xor-shifts and odd multiplications
 * spread every input bit across the output, and zero maps to zero.
 */
package com.fenvetra.ee.agent.util;

public final class HashMix
{
    public static int mixInt(int input)
    {
        input ^= input >>> 16;
        input *= -2048144789;
        input ^= input >>> 13;
        input *= -1028477387;
        input ^= input >>> 16;
        return input;
    }

    public static long mixLong(long input)
    {
        input ^= input >>> 33;
        input *= -49064778989728563L;
        input ^= input >>> 33;
        input *= -4265267296055464877L;
        input ^= input >>> 33;
        return input;
    }
}
