/*
 * Holds an array of domain name strings as an ITransientOperationResult, and its toString frames
 * the names between two labels that the static initializer fills once when the class loads.
 */
package com.fenvetra.ee.controller.api.dto.jmx;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.controller.api.dto.transientoperations.ITransientOperationResult;

/**
 * DTO Responsible for the list of available domains in the MBeanServer
 *
 */
public class Domains implements ITransientOperationResult {

    private static final long serialVersionUID = 1L;
    /**
     * Stored and returned by reference, so the array passed to setDomains is the same one that
     * getDomains hands back.
     */
    private String[] domains;

    public String[] getDomains() {
        return domains;
    }

    public void setDomains(String[] domains) {
        this.domains = domains;
    }

    @Override
    public String toString() {
        // The shared flag is read once per call, and when it is set the loop stops after appending
        // the first domain.
        boolean earlyExit = DynamicRulesManager_Factory.earlyExit;
        StringBuilder builder = new StringBuilder();
        // Slot 1 opens the text and slot 0 closes it; class initialization has filled both before
        // any instance can call this.
        builder.append(toStringLabels[1]);
        for (String domain : domains) {
            builder.append(domain).append("");
            if (earlyExit) {
                break;
            }
        }
        builder.append(toStringLabels[0]);
        return builder.toString();
    }

    private static final String[] toStringLabels;

    // Decodes the XOR-masked toString labels.
    static {
        String[] labels = new String[2];
        // State -1 picks the default branch first, which fills slot 0 and moves to state 0; case 0
        // fills slot 1, publishes the array and ends the loop after two passes.
        int state = -1;
        String s = "";
        String[] array = labels;
        int slot = 0;
        decodeLoop: while (true) {
            final int step = state;
            final char[] charArray = s.toCharArray();
            int len = charArray.length;
            for (int i = 0; len > i; ++i) {
                // Each character is XORed with a five-character key, and the key repeats every 5
                // positions by index modulo 5.
                charArray[i] ^= (char)"\u0069\u0051\u007f\u0078\u0014".charAt(i % 5);
                len = charArray.length;
            }
            // Interning makes equal labels share one String instance.
            final String intern = new String(charArray).intern();
            switch (step) {
                default: {
                    array[slot] = intern;
                    array = labels;
                    slot = 1;
                    s = "";
                    state = 0;
                    continue decodeLoop;
                }
                case 0: {
                    array[slot] = intern;
                    toStringLabels = labels;
                }
            }
            break;
        }
    }
}
