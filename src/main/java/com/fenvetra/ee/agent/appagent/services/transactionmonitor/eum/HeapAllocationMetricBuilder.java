package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import com.fenvetra.ee.util.string.DelimitedStrings;

import java.util.List;

/**
 * Writes the formatted end-user-monitoring metadata entries of a record into the text injected
 * into the page.
 */
public class HeapAllocationMetricBuilder {

    private static final HeapAllocationMetricBuilder instance = new HeapAllocationMetricBuilder();

    public static HeapAllocationMetricBuilder getInstance() {
        return instance;
    }

    /** Appends the entries, delimited, to the builder and returns it. */
    public StringBuilder append(StringBuilder sb, List<String> entries) {
        return sb.append(DelimitedStrings.joinOrEmpty(entries));
    }
}
