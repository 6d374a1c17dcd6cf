/*
 * Removes, in place, each entry of a sorted list that extends the latest kept entry with a colon,
 * so [A, A:B, A:C, B] becomes [A, B].
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.error.common;

import java.util.ArrayList;
import java.util.Iterator;

public class PathListCollapser {
    static void collapsePrefixes(ArrayList<String> normalized) {

        // Removed entries never replace the latest kept entry.
        String lastGood = null;
        for (final Iterator<String> iterator = normalized.iterator(); iterator.hasNext();) {
            final String current = iterator.next();

            if (lastGood == null) {
                lastGood = current;
                continue;
            }

            if (current.startsWith(lastGood + ":")) {
                iterator.remove();
                continue;
            }

                lastGood = current;

        }
    }
}
