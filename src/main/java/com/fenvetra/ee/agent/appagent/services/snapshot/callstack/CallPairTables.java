/*
 * Builds two read-only lookup tables and some name constants once, at class load, by running
 * character buffers through toCharBuffer and then decode. Both tables map a string key to a set of
 * paired strings. pairsByKey holds only the per-key entries. allPairs also holds groups of keys
 * that share one value set, with the per-key entries laid over them. containsPair looks only at
 * pairsByKey.
 */
package com.fenvetra.ee.agent.appagent.services.snapshot.callstack;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class CallPairTables {
    /**
     * Union of the shared-group entries and the per-key entries; where a key appears in both, the
     * per-key set is kept.
     */
    static final Map<String,Set<String>> allPairs;
    /**
     * Only the entries built directly into pairs, without the shared groups.
     */
    static final Map<String,Set<String>> pairsByKey;
    static final String[] shortNames;
    static final String secondString;
    static final String firstString;
    static final String[] longNames;

    static
    {
        firstString = decode(toCharBuffer(""));
        secondString = decode(toCharBuffer(""));

        shortNames = new String[] {
            decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
        };

        longNames = new String[] {
            decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
            , decode(toCharBuffer(""))
        };

        // Filled first so it can be wrapped on its own and also copied into combined afterwards.
        HashMap<String,Set<String>> pairs = new HashMap<String,Set<String>>();

        String k = decode(toCharBuffer(""));
        Set<String> v = new HashSet<String>(); v.add(decode(toCharBuffer(""))); v.add(decode(toCharBuffer("")));
        pairs.put(k, Collections.unmodifiableSet(v));

        k = decode(toCharBuffer(""));
        v = new HashSet<String>(); v.add(decode(toCharBuffer("")));
        pairs.put(k, Collections.unmodifiableSet(v));

        k = decode(toCharBuffer(""));
        v = new HashSet<String>(); v.add(decode(toCharBuffer(""))); v.add(decode(toCharBuffer(""))); v.add(decode(toCharBuffer("")));
        pairs.put(k, Collections.unmodifiableSet(v));

        // Several keys share one value set; the per-key pairs are merged in last.
        HashMap<String,Set<String>> combined = new HashMap<String,Set<String>>();

        // Each group wraps its set once, so every key in the group maps to the same unmodifiable
        // view object.
        v = new HashSet<String>(); v.add(decode(toCharBuffer("")));
        Set<String> shared = Collections.unmodifiableSet(v);
        combined.put(decode(toCharBuffer("")), shared);
        combined.put(decode(toCharBuffer("")), shared);
        combined.put(decode(toCharBuffer("")), shared);

        v = new HashSet<String>(); v.add(decode(toCharBuffer("")));
        shared = Collections.unmodifiableSet(v);
        combined.put(decode(toCharBuffer("")), shared);
        combined.put(decode(toCharBuffer("")), shared);

        v = new HashSet<String>(); v.add(decode(toCharBuffer(""))); v.add(decode(toCharBuffer("")));
        shared = Collections.unmodifiableSet(v);
        combined.put(decode(toCharBuffer("")), shared);
        combined.put(decode(toCharBuffer("")), shared);

        k = decode(toCharBuffer(""));
        v = new HashSet<String>(); v.add(decode(toCharBuffer("")));
        combined.put(k, Collections.unmodifiableSet(v));

        // Runs after the shared groups, so a per-key entry replaces any shared entry under the
        // same key.
        combined.putAll(pairs);
        allPairs = Collections.unmodifiableMap(combined);
        pairsByKey = Collections.unmodifiableMap(pairs);
    }

    /**
     * Returns true only when left is a key of pairsByKey and its set contains right; an unknown
     * left gives false. Keys found only in the shared groups never match here.
     */
    public static boolean containsPair(String left, String right)
    {
        boolean contains = false;
        Set<String> rightSet = pairsByKey.get(left);
        if (rightSet != null)
        {
            contains = rightSet.contains(right);
        }
        return contains;
    }

    /**
     * Copies the string into a new array that decode then changes in place; a one-character input
     * also has that character XORed with 115 first.
     */
    private static char[] toCharBuffer(String s) {
        char [] buff = s.toCharArray();
        if (buff.length<2) {
            buff[0]^=115;
        }
        return buff;
    }

    /**
     * Decodes an encoded string by XOR-ing each character with a repeating five-value key.
     */
    private static String decode(char[] symbol) {
        // The XOR value repeats every five positions; for example, index 7 gives 7 % 5 = 2 and
        // uses 0x29, while index 4 falls to the default branch and uses 0x73.
        final int mod = 5;

        for (int j=0, len = symbol.length; j<len; j++) {
            char c = symbol[j];
            switch (j%mod) {
                case 0: {
                    c ^= 0x21;
                    break;
                }
                case 1: {
                    c^=0x3A;
                    break;
                }
                case 2: {
                    c^=0x29;
                    break;
                }
                case 3: {
                    c^=0x58;
                    break;
                }
                default: {
                    c^=0x73;
                    break;
                }
            }
            symbol[j] = c;
        }

        // Interning makes equal decoded strings resolve to one shared instance.
        return new String(symbol).intern();
    }
}
