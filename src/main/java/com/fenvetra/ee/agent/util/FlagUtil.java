/*
 * Keeps a small set of flags packed as bits in a Byte, stored either directly or inside a
 * ValueHolder. packFlags builds the byte from booleans, combineFlags and toFlagValue OR new bits
 * into an existing value, and hasFlags tests for a bit mask. Combining normalizes a zero byte to
 * null, so after combining, null means no flags.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ValueHolder;
import com.fenvetra.util.org.apache.log4j.Logger;

public class FlagUtil
{
    static Logger logger;
    /**
     * Set to 0 by the static initializer; normalizeFlag turns a Byte equal to it into null.
     */
    private static byte zeroFlag;
    private static final String warnMessage;

    /**
     * The first pass (step -1) sets the warning text and the second (step 0) creates the logger,
     * then the loop ends.
     */
    static
    {
        String warning = null;
        String encoded = "";
        int step = -1;
        while (true)
        {
            int current = step;
            char[] chars = encoded.toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int key;
                switch (pos % 5)
                {
                    case 0:
                    {
                        key = 85;
                        break;
                    }
                    case 1:
                    {
                        key = 109;
                        break;
                    }
                    case 2:
                    {
                        key = 47;
                        break;
                    }
                    case 3:
                    {
                        key = 114;
                        break;
                    }
                    default:
                    {
                        key = 122;
                    }
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String value = new String(chars).intern();
            switch (current)
            {
                case 0:
                {
                    logger = Logger.getLogger(value);
                    zeroFlag = 0;
                    break;
                }
                default:
                {
                    warning = value;
                    encoded = "";
                    step = 0;
                    continue;
                }
            }
            break;
        }
        warnMessage = warning;
    }

    /**
     * true ORs bit 1 into whatever flags exist; false passes null, which keeps the existing bits,
     * though a stored zero still becomes null.
     */
    public static Object toFlagValue(Object existing, boolean newFlag)
    {
        return FlagUtil.combineFlags(existing, newFlag ? Byte.valueOf((byte) 1) : null);
    }

    /**
     * Merges newValue into the flags held by existing, unwrapping a ValueHolder first. A null on
     * either side yields the other side, and two Bytes are ORed, e.g. 4 and 1 give 5. Any other
     * stored type is logged as a warning and replaced by newValue. For a ValueHolder, the
     * normalized result is written back and the same holder is returned; otherwise the normalized
     * result itself is returned.
     */
    public static Object combineFlags(Object existing, Byte newValue)
    {
        Object result;
        Object raw = existing;
        if (existing instanceof ValueHolder)
        {
            raw = ((ValueHolder)existing).getValue();
        }
        if (raw == null)
        {
            result = newValue;
        }
        else if (newValue == null)
        {
            result = raw;
        }
        else if (raw instanceof Byte)
        {
            result = FlagUtil.orFlags((Byte)raw, newValue);
        }
        else
        {
            logger.warn(warnMessage);
            result = newValue;
        }
        if (existing instanceof ValueHolder)
        {
            ((ValueHolder)existing).setValue(FlagUtil.normalizeFlag(result));
            return existing;
        }
        return FlagUtil.normalizeFlag(result);
    }

    private static Object orFlags(Byte left, Byte right)
    {
        return FlagUtil.normalizeFlag(Byte.valueOf((byte)(left.byteValue() | right.byteValue())));
    }

    private static Object normalizeFlag(Object val)
    {
        if (val instanceof Byte && ((Byte)val).byteValue() == zeroFlag)
        {
            return null;
        }
        return val;
    }

    /**
     * Bits: stall 1, asyncOperation 2, asyncTransaction 4, slowOperation 8, verySlowEvent 16; e.g.
     * asyncTransaction with stall gives 5. Unlike combineFlags, it returns Byte 0 rather than null
     * when no flag is set.
     */
    public static Object packFlags(boolean asyncTransaction, boolean slowOperation, boolean verySlowEvent, boolean stallFlag,
                                   boolean asyncOperation)
    {
        byte b = 0;
        if (asyncTransaction)
        {
            b = (byte)(b | 4);
        }
        if (slowOperation)
        {
            b = (byte)(b | 8);
        }
        if (verySlowEvent)
        {
            b = (byte)(b | 0x10);
        }
        if (stallFlag)
        {
            b = (byte)(b | 1);
        }
        if (asyncOperation)
        {
            b = (byte)(b | 2);
        }
        return b;
    }

    /**
     * True only when every bit of flags is set, e.g. value 5 with mask 4 is true but mask 6 is
     * false. Null or non-Byte values give false, and a mask of 0 is true for any Byte.
     */
    public static boolean hasFlags(Object obj, byte flags)
    {
        Object raw = obj;
        if (raw instanceof ValueHolder)
        {
            raw = ((ValueHolder)raw).getValue();
        }
        if (!(raw instanceof Byte))
        {
            return false;
        }
        return (((Byte)raw).byteValue() & flags) == flags;
    }
}
