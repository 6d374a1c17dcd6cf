/*
 * Holds one error's name, parameters and id set, plus a list of timestamped stack traces. The list
 * is created on the first addStackTrace call and bounded at 40 entries by BoundedErrorList.
 * Whether the error counts as empty depends only on its ids.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import com.fenvetra.ee.agent.util.BoundedErrorList;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.StackTrace;
import com.fenvetra.ee.util.collections.CollectionUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ErrorDetails {

    private static final String[] STRINGS = {
            decode(""), decode("")
    };

    /**
     * Shared instance built from an empty name and the collections returned by CollectionUtils'
     * empty factories.
     */
    public static ErrorDetails EMPTY = new ErrorDetails("", CollectionUtils.emptyMap(), CollectionUtils.emptySet());

    private String name;
    private Map<String, String> parameters;
    private Set<Long> ids;
    /**
     * Null until the first addStackTrace call, so getStackTraces() returns null for an error that
     * never got a trace.
     */
    private List<StackTrace> stackTraces;

    // Restores the masked string constants.
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        // The key cycles with period 5 over character positions, and XOR with the same key
        // restores the input.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 101;
                    break;
                case 1:
                    mask = 59;
                    break;
                case 2:
                    mask = 90;
                    break;
                case 3:
                    mask = 97;
                    break;
                default:
                    mask = 31;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return new String(chars).intern();
    }

    public ErrorDetails(final String name, final Map<String, String> parameters,
                        final Set<Long> ids) {
        this.name = name;
        this.parameters = parameters;
        this.ids = ids;
    }

    /**
     * Leaves ids null, so isEmpty() throws a NullPointerException until setIds or the other
     * constructor supplies a set.
     */
    public ErrorDetails() {

    }

    public String getName() {
        return name;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public Set<Long> getIds() {
        return ids;
    }

    /**
     * Only the id set decides emptiness; name, parameters and stack traces are ignored.
     */
    public boolean isEmpty() {
        return ids.isEmpty();
    }

    public void addStackTrace(long timestamp, final String stackTrace) {
        if (stackTraces == null) {
            // The list is created lazily with a bound of 40 entries and two fixed message strings.
            stackTraces = new BoundedErrorList<StackTrace>(40,
                                                           STRINGS[1],
                                                           STRINGS[0]);
        }

        stackTraces.add(new StackTrace(timestamp, stackTrace));
    }

    public List<StackTrace> getStackTraces() {
        return stackTraces;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public void setParameters(final Map<String, String> parameters) {
        this.parameters = parameters;
    }

    public void setIds(final Set<Long> ids) {
        this.ids = ids;
    }

}
