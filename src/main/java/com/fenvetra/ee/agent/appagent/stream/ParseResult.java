/*
 * Pairs a status with a map of captured keys to values, plus a name, to carry one rule's outcome.
 * A result can absorb another of the same status by copying in its entries and appending its name.
 * A finished result can also be turned into an AgentEvent stamped with the current time.
 * RuleTreeEvaluator builds one of these per node and merges the children's results into it.
 */
package com.fenvetra.ee.agent.appagent.stream;

import com.fenvetra.ee.agent.appagent.AgentEvent;
import com.fenvetra.ee.agent.appagent.parser.rule.tree.Pair;

import java.util.HashMap;
import java.util.Map;

/**
 * VStatus here is a generic type parameter that shadows the enum of the same name, so status can
 * hold any type.
 */
public class ParseResult<VStatus, K, V> implements Pair<VStatus, Map> {
    private static final String[] TEXTS = { decode(""), decode(""), decode("") };
    /**
     * Shared by all instances and prepended to every name in the constructor.
     */
    private static String prefix = "";
    /**
     * Used in place of a null name passed to the constructor.
     */
    private static String defaultName = decode("");

    private VStatus status;
    private Map<K, V> data;
    private String name;

    // Strings are stored XOR-masked with a rolling five-value key.
    private static String decode(String text) {
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 83;
                    break;
                case 1:
                    mask = 79;
                    break;
                case 2:
                    mask = 27;
                    break;
                case 3:
                    mask = 17;
                    break;
                default:
                    mask = 15;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public ParseResult(String name, VStatus status) {
        // Starts with a new mutable HashMap, so merge can later add entries to it.
        this(name, status, new HashMap<K, V>());
    }

    public ParseResult(String name, VStatus status, Map<K, V> data) {
        this.status = status;
        // The given map is kept by reference, so merge writes into the caller's map.
        this.data = data;
        if (name == null) {
            name = defaultName;
        }
        this.name = prefix + name;
    }

    @Override
    public VStatus getFirst() {
        return status;
    }

    @Override
    public Map<K, V> getSecond() {
        return data;
    }

    public String getName() {
        return name;
    }

    private void appendName(String name) {
        // Plain concatenation with no separator: merging a result named b into one named a gives
        // ab.
        this.name += name;
    }

    public void merge(ParseResult<VStatus, K, V> pr) {
        // A null argument or a differing status leaves this result untouched; on a key clash the
        // incoming value replaces the existing one, as Map.putAll does.
        if (pr != null && this.status == pr.status) {
            this.data.putAll(pr.getSecond());
            appendName(pr.getName());
        }
    }

    public AgentEvent toRecord(String eventType, String subType, long value) {
        // The event takes this result's name, subType, value, the current wall-clock milliseconds
        // and this data map.
        return new AgentEvent(this.getName(), subType, value, System.currentTimeMillis(),
                this.data);
    }

    @Override
    public String toString() {
        return TEXTS[2] + status +
                TEXTS[0] + data +
                TEXTS[1] + name + '\'' +
                '}';
    }
}
