/*
 * Holds the running count for one exit-call key. ExitCallMetrics2 creates an entry the first time
 * it sees a key and stores it in its exit-call cache, and every later call with that key
 * increments the Stopwatch. DiagnosticsTask logs each entry's toString when it takes the cache.
 * The identifying properties and exit point type come from the first ExitCallInfo seen for the key
 * and are not updated afterwards.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallInfo;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;
import com.fenvetra.ee.util.javaspecific.Stopwatch;
import com.fenvetra.ee.util.spi.StandardDeviationProvider;

import java.util.Map;

class ExitCallMetricEntry {
    private static final String[] encodedStrings;
    String name;
    /**
     * Starts at Stopwatch(0) and is incremented once per resolveExitCall for this key, including
     * calls folded under the overflow key.
     */
    StandardDeviationProvider metrics;
    Map<String, String> identifyingProperties;
    private TransactionExitPointType exitPointType;
    final ExitCallMetrics2 owner;

    public ExitCallMetricEntry(ExitCallMetrics2 owner, String name, ExitCallInfo initInfo) {
        this.owner = owner;
        this.name = name;
        // Taken from the first call for this key, so later calls with different properties under
        // the same key, such as the overflow key, do not change it.
        this.identifyingProperties = initInfo.getIdentifyingProperties();
        this.exitPointType = initInfo.getExitPointType();
        this.metrics = new Stopwatch(0);
    }

    @Override
    public String toString() {
        // Joins the name in single quotes, the metrics, the properties and the exit point type,
        // then a closing brace. The labels come from table slots 2, 3, 1 and 0 in that order.
        return encodedStrings[2] + this.name + '\'' + encodedStrings[3] + this.metrics + encodedStrings[1] + this.identifyingProperties + encodedStrings[0] + this.exitPointType + '}';
    }

    // Decodes the string table.
    static {
        // Same state machine as in DiagnosticsTask but with its own five-key cycle. It fills slots
        // 0 to 3 and then publishes the array.
        String[] strings = new String[4];
        String[] target = strings;
        int index = 0;
        String encoded = "";
        int state = -1;
        while(true) {
            int currentState = state;
            char[] chars = encoded.toCharArray();
            for(int pos = 0; pos < chars.length; pos++) {
                int key;
                switch(pos % 5) {
                    case 0:
                        key = 118;
                        break;
                    case 1:
                        key = 69;
                        break;
                    case 2:
                        key = 93;
                        break;
                    case 3:
                        key = 80;
                        break;
                    default:
                        key = 8;
                        break;
                }
                chars[pos] = (char)(chars[pos] ^ key);
            }
            String decoded = new String(chars).intern();
            switch(currentState) {
                case 0:
                    target[index] = decoded;
                    target = strings;
                    index = 2;
                    encoded = "";
                    state = 1;
                    continue;
                case 1:
                    target[index] = decoded;
                    target = strings;
                    index = 3;
                    encoded = "";
                    state = 2;
                    continue;
                case 2:
                    target[index] = decoded;
                    encodedStrings = strings;
                    break;
                default:
                    target[index] = decoded;
                    target = strings;
                    index = 1;
                    encoded = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }
}
