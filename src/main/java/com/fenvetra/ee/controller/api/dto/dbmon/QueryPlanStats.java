/*
 * Holds statistics for one query plan: four long counts, a map of stat values keyed by the numeric
 * id of QueryStatType, and an array of plan hashes. Values go in through putStat, which builds the
 * map on first use, or through putStats for many at once; getStat and getStatText read them back
 * as a number or as text. getPlanIdentifiers picks identifiers by priority: the plan hashes if
 * any, else the plan hash value stat, else the plan handle stat. Text parts in toString,
 * getStatText and getPlanIdentifiers come from a static array filled once when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.dbmon;

import com.appdynamics.InstrumentationHint;
import com.appdynamics.RuleOptions;
import com.fenvetra.ee.controller.api.dto.ProtoIgnore;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

@ProtoIgnore
@InstrumentationHint(enabled = true)
@RuleOptions(enabled = true)
public class QueryPlanStats implements Serializable {
    /**
     * Java serialization checks this value, so changing it breaks reading previously serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    private long countOne;
    private long countTwo;
    private long countThree;
    private long countFour;
    /**
     * Keyed by QueryStatType.id(); null until putStat or setValues runs, and getStat and
     * getStatText expect it to be non-null.
     */
    private Map<Integer, Number> values;

    private BigInteger[] planHashes;

    public QueryPlanStats() {
    }

    /**
     * countTwo is unboxed, so the argument must not be null, and the map is iterated, so it must
     * not be null either.
     */
    public QueryPlanStats(Long countTwo, Map<QueryStatType, Long> values) {
        this.countTwo = countTwo.longValue();
        putStats(values);
    }

    public Map<Integer, Number> getValues() {
        return values;
    }

    public void setValues(Map<Integer, Number> values) {
        this.values = values;
    }


    public void setCountTwo(long i) {
        countTwo = i;
    }

    public long getCountTwo() {
        return countTwo;
    }

    public long getCountThree() {
        return countThree;
    }

    public void setCountThree(long countThree) {
        this.countThree = countThree;
    }

    public long getCountFour() {
        return countFour;
    }

    public void setCountFour(long countFour) {
        this.countFour = countFour;
    }

    public long getCountOne() {
        return countOne;
    }

    public void setCountOne(long countOne) {
        this.countOne = countOne;
    }

    public BigInteger[] getPlanHashes() {
        return planHashes;
    }

    public void setPlanHashes(BigInteger[] planHashes) {
        this.planHashes = planHashes;
    }

    /**
     * Creates the map lazily on the first call; a second value for the same stat id replaces the
     * first, and returning this allows chained calls.
     */
    public QueryPlanStats putStat(QueryStatType stat, Long value) {
        if (values == null) {
            values = new HashMap<Integer, Number>();
        }
        values.put(stat.id(), value);
        return this;
    }

    public void putStats(Map<QueryStatType, Long> values) {
        for (Map.Entry<QueryStatType, Long> e : values.entrySet()) {
            putStat(e.getKey(), e.getValue());
        }
    }

    /**
     * Returns 0 when the stat has no entry or a null entry; a BigInteger or fractional value is
     * narrowed by longValue and can lose digits.
     */
    public Long getStat(QueryStatType stat) {
        Long result = 0L;
        Number v = this.values.get(stat.id());
        if (v != null) {
            result = v.longValue();
        }
        return result;
    }

    public String getStatText(QueryStatType stat) {
        String result = null;
        Number v = this.values.get(stat.id());
        // A BigInteger plan handle is shown in base 16 after a prefix, for example 255 gives ff;
        // any other non-null value uses String.valueOf, for example 42 gives 42, and a missing
        // value gives null.
        if (QueryStatType.PLAN_HANDLE == stat && v instanceof BigInteger) {
            result = strings[7] + ((BigInteger) v).toString(16);
        } else if (v != null) {
            result = String.valueOf(v);
        }
        return result;
    }

    @Override
    public String toString() {
        // Prints the four counts, the map and the hash array in this fixed order; the separator
        // indices run out of sequence, so keep each index paired with its value.
        StringBuilder stringBuilder = new StringBuilder(strings[4]);
        stringBuilder.append(strings[3]).append(this.countOne);
        stringBuilder.append(strings[2]).append(this.countTwo);
        stringBuilder.append(strings[1]).append(this.countThree);
        stringBuilder.append(strings[5]).append(this.countFour);
        stringBuilder.append(strings[6]).append(this.values);
        stringBuilder.append(strings[0]).append(Arrays.toString(this.planHashes));
        stringBuilder.append('}');
        return stringBuilder.toString();
    }


    /**
     * Plan hashes come first, each turned into prefix plus base-16 text, for example hashes 10 and
     * 26 give a and 1a after the prefix.
     */
    public List<String> getPlanIdentifiers() {
        List<String> result = new LinkedList<String>();
        if (planHashes != null) {
            for (BigInteger hash : planHashes) {
                result.add(strings[8] + hash.toString(16));
            }
        }

        // Used only when no hash produced an entry; at most one fallback identifier is added, and
        // getStatText here expects the values map to be set.
        if (result.isEmpty()) {
            String hashValue = getStatText(QueryStatType.PLAN_HASH_VALUE);
            if (hashValue != null && !hashValue.equals("")) {
                result.add(hashValue);
            }
        }

        // Last resort: the plan handle text is taken only when neither hashes nor a plan hash
        // value gave a result, so the returned list may still be empty.
        if (result.isEmpty()) {
            String handle = getStatText(QueryStatType.PLAN_HANDLE);
            if (handle != null && !handle.equals("")) {
                result.add(handle);
            }
        }
        return result;
    }

    /**
     * Nine entries, indices 0 to 8: toString uses 0 to 6, getStatText uses 7 and
     * getPlanIdentifiers uses 8.
     */
    private static final String[] strings;

    static {
        strings = new String[] {
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
        };
    }

    // Reverses the XOR with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles every five characters: positions 0 to 4 use 91, 103, 75, 14 and 7,
            // and position 5 starts again at 91.
            switch (index % 5) {
                case 0:
                    key = 91;
                    break;
                case 1:
                    key = 103;
                    break;
                case 2:
                    key = 75;
                    break;
                case 3:
                    key = 14;
                    break;
                default:
                    key = 7;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning returns the pooled canonical instance, so equal texts share one String object.
        return new String(chars).intern();
    }
}
