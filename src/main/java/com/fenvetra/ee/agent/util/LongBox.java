/*
 * Immutable wrapper around a non-null Long whose equality, hash and string form all follow the
 * wrapped value.
 */
package com.fenvetra.ee.agent.util;

public final class LongBox
{
    private final Long longVal;
    private static final String nullMessage;

    /**
     * Builds the exception message used when the constructor receives null.
     */
    static
    {
        char[] chars = "".toCharArray();
        for (int pos = 0; pos < chars.length; pos++)
        {
            int key;
            switch (pos % 5)
            {
                case 0:
                {
                    key = 38;
                    break;
                }
                case 1:
                {
                    key = 34;
                    break;
                }
                case 2:
                {
                    key = 108;
                    break;
                }
                case 3:
                {
                    key = 119;
                    break;
                }
                default:
                {
                    key = 50;
                }
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        nullMessage = new String(chars).intern();
    }

    /**
     * Rejecting null here lets equals, hashCode and toString unbox without checks.
     */
    public LongBox(Long longVal)
    {
        if (longVal == null)
        {
            throw new NullPointerException(nullMessage);
        }
        this.longVal = longVal;
    }

    public Long getValue()
    {
        return this.longVal;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || !(obj instanceof LongBox))
        {
            return false;
        }
        LongBox other = (LongBox)obj;
        // Compares primitive values, so boxes holding distinct Long objects of equal value are
        // equal; hashCode delegates to Long.hashCode to stay consistent with this.
        return this.longVal.longValue() == other.longVal.longValue();
    }

    @Override
    public int hashCode()
    {
        return this.longVal.hashCode();
    }

    @Override
    public String toString()
    {
        return this.longVal.toString();
    }
}
