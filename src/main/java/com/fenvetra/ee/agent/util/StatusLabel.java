/*
 * Fixed pair of labels, STARTED and STOPPED, used in monitor events; the private constructor makes
 * these two the only instances.
 */
package com.fenvetra.ee.agent.util;

public class StatusLabel
{
    public static final StatusLabel STARTED;
    public static final StatusLabel STOPPED;
    private String label;
    private static final String[] labelTable;

    /**
     * Step -1 fills labelTable[0] and step 0 fills labelTable[1], and then the loop stops; STARTED
     * takes index 0 and STOPPED index 1.
     */
    static
    {
        String[] decoded = new String[2];
        int index = 0;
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
                        key = 87;
                        break;
                    }
                    case 1:
                    {
                        key = 91;
                        break;
                    }
                    case 2:
                    {
                        key = 39;
                        break;
                    }
                    case 3:
                    {
                        key = 77;
                        break;
                    }
                    default:
                    {
                        key = 9;
                    }
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            String value = new String(chars).intern();
            switch (current)
            {
                case 0:
                {
                    decoded[index] = value;
                    break;
                }
                default:
                {
                    decoded[index] = value;
                    index = 1;
                    encoded = "";
                    step = 0;
                    continue;
                }
            }
            break;
        }
        labelTable = decoded;
        STARTED = new StatusLabel(labelTable[0]);
        STOPPED = new StatusLabel(labelTable[1]);
    }

    /**
     * There is no equals override, so instances compare by identity, which suffices because only
     * the two constants exist.
     */
    private StatusLabel(String label)
    {
        this.label = label;
    }

    /**
     * Returns the label text, which is also what String.format prints for either constant with %s.
     */
    @Override
    public String toString()
    {
        return this.label;
    }
}
