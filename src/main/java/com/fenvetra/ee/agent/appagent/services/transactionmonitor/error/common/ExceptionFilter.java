/*
 * Decides whether a throwable should be ignored, using rules loaded as strings. A rule with one
 * piece ignores a throwable by class name. A rule with more pieces ignores a throwable of the
 * first type only when its cause chain, starting at the direct cause, matches the remaining types
 * in order. loadRules sorts the input, drops entries that PathListCollapser finds redundant,
 * splits each rule and fills the two lookup structures that isIgnored reads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.util.collections.CollectionUtils;
import com.fenvetra.ee.util.reflect.ClassNameHelper;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ExceptionFilter {

    private static final String[] STRINGS = {
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")
    };

    private static Logger logger = Logger.getLogger(decode(""));

    /**
     * Single-type rules collect here across every loadRules call, because nothing clears this set.
     */
    private Set<String> ignoredExceptions = new HashSet();
    /**
     * Maps a throwable type to its cause chains. Each inner array lists the expected causes from
     * the direct cause outward, and the map is replaced as a whole on each load.
     */
    private Map<String, String[][]> causeRules = new HashMap<String, String[][]>();

    // Restores the masked string constants.
    private static String decode(String s) {
        // Same scheme as the other masked tables in this package: the key depends on position
        // modulo 5, and each character is XOR-ed with it.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 4;
                    break;
                case 1:
                    mask = 34;
                    break;
                case 2:
                    mask = 23;
                    break;
                case 3:
                    mask = 1;
                    break;
                default:
                    mask = 63;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public boolean isIgnored(Throwable t) {

        boolean result = false;

        // Names come from ClassNameHelper and are compared with rule pieces by exact string
        // equality.
        final String type = ClassNameHelper.getClassName(t.getClass());

        if (ignoredExceptions.contains(type)) {
            result = true;

            if (logger.isTraceEnabled()) {
                logger.trace(type + STRINGS[9]);
            }

        } else {

            Throwable cause;

            // Cause rules are checked only when the throwable is not ignored outright and has a
            // cause.
            if (t.getCause() != null && causeRules.containsKey(type)) {
                if (logger.isTraceEnabled()) {
                    logger.trace(STRINGS[6] + type);
                }
                for (String[] rule : causeRules.get(type)) {
                    // Each rule starts again at the direct cause. For a rule [B, C] on type A: if
                    // the cause is B and its cause is C, the throwable is ignored; if B's cause is
                    // D, or the chain ends after B, this rule fails.
                    cause = t.getCause();

                    for (int i = 0; i < rule.length && (cause != null); i++) {
                        String causeType = ClassNameHelper.getClassName(cause.getClass());

                        if (logger.isTraceEnabled()) {
                            logger.trace(STRINGS[7] + causeType);
                        }

                        if (causeType.equals(rule[i])) {
                            if (logger.isTraceEnabled()) {
                                logger.trace(STRINGS[4] + rule[i]);
                            }
                            // Reaching the last element with every element matched is the only way
                            // a cause rule ignores the throwable.
                            if (i != (rule.length - 1)) {
                                cause = cause.getCause();

                            } else {
                                if (logger.isTraceEnabled()) {
                                    logger.trace(STRINGS[5]);
                                }

                                result = true;
                                break;
                            }
                        } else {
                            if (logger.isTraceEnabled()) {
                                logger.trace(STRINGS[8] + rule[i]);
                            }

                            // A single mismatch abandons this rule, and the outer loop moves on to
                            // the next one for the same type.
                            break;
                        }
                    }

                    // The first matching rule decides the result, and the remaining rules are
                    // skipped.
                    if (result) {
                        break;
                    }
                }
            }
        }

        return result;
    }

    public void loadRules(String[] rules) {
        Map<String, List<String[]>> ignoredExceptionRules = new HashMap();

        for (final String s : normalizeRules(rules)) {
            if(s.contains("")) {
                if (logger.isTraceEnabled()) {
                    logger.trace(STRINGS[10] + s + "");
                }
                // splitRule trims every piece and drops blank ones, so the first piece names the
                // throwable type and any further pieces form its cause chain.
                String[] causeRule = splitRule(s);
                String type = causeRule[0];
                if (causeRule.length == 1) {
                    ignoredExceptions.add(type);
                } else {

                    List<String[]> rule = ignoredExceptionRules.get(type);

                    if (rule == null) {
                        // A type can carry several cause chains, and each one is tried separately
                        // in isIgnored.
                        rule = new ArrayList(2);
                        ignoredExceptionRules.put(type, rule);
                    }

                    // Drops the leading type, so pieces [A, B, C] become the chain [B, C] stored
                    // under key A.
                    String[] shortRule = new String[causeRule.length - 1];
                    for(int i = 1; i < causeRule.length; i++) {
                        shortRule[i-1] = causeRule[i];
                    }
                    rule.add(shortRule);
                }
            } else {
                ignoredExceptions.add(s);
            }
        }

        if (logger.isDebugEnabled()) {
            logger.debug(STRINGS[11]);
        }

        logRules(ignoredExceptionRules);

        Map<String, String[][]> normalized = new HashMap();

        for (final String type : ignoredExceptionRules.keySet()) {
            final List<String[]> rule = ignoredExceptionRules.get(type);

            final String[][] ruleArray = CollectionUtils.toArray(rule, new String[0][0]);

            normalized.put(type, ruleArray);
        }

        // The new map is built separately and installed with one assignment, so earlier cause
        // rules are discarded rather than merged.
        causeRules = normalized;
    }

    private String[] splitRule(String s) {
        final String[] pieces = StringSplitter.split(s, "");

        final List<String> spaceless = new ArrayList<String>(pieces.length);

        for (final String piece : pieces) {
            final String trimmed = piece.trim();

            if (!trimmed.equals("")) {
                spaceless.add(trimmed);
            }
        }

        // Returns only the non-blank trimmed pieces, in their original order.
        return (String[]) CollectionUtils.toArray(spaceless, new String[spaceless.size()]);
    }

    /**
     * Writes one debug message per type, listing all its cause chains; it returns at once when
     * debug logging is off.
     */
    private void logRules(Map<String, List<String[]>> ignoredExceptionRules) {
        if (!logger.isDebugEnabled()) {
            return;
        }

        for (final String type : ignoredExceptionRules.keySet()) {
            StringBuilder message = new StringBuilder(type);
            message.append("\n");

            final List<String[]> cause = ignoredExceptionRules.get(type);

            for (final String[] strings : cause) {
                message.append(STRINGS[0]);

                for (final String s : strings) {
                    message.append(s).append(STRINGS[1]);
                }
            }

            logger.debug(message.toString());
        }
    }

    /**
     * Copies the input before sorting and collapsing, so the caller's array is left unchanged; the
     * trace logging shows the list before and after each step.
     */
    private List<String> normalizeRules(String[] rules) {
        for (String s : rules) {
            if (logger.isTraceEnabled()) {
                logger.trace(s);
            }
        }

        final ArrayList<String> normalized = new ArrayList<String>(rules.length);

        for (final String rule : rules) {
            normalized.add(rule);
        }

        // Sorting puts a rule directly ahead of the rules that extend it with a colon, and the
        // collapser needs that order.
        CollectionUtils.sort(normalized);

        if (logger.isTraceEnabled()) {
            logger.trace(STRINGS[2]);
        }

        for (final String s : normalized) {
            if (logger.isTraceEnabled()) {
                logger.trace(s);
            }
        }

        // Removes, in place, entries made redundant by an earlier kept entry; for example [A, A:B]
        // is reduced to [A].
        PathListCollapser.collapsePrefixes(normalized);

        if (logger.isTraceEnabled()) {
            logger.trace(STRINGS[3]);
        }

        for (final String s : normalized) {
            if (logger.isTraceEnabled()) {
                logger.trace(s);
            }
        }

        if (logger.isTraceEnabled()) {
            logger.trace("");
        }

        return normalized;
    }


}
