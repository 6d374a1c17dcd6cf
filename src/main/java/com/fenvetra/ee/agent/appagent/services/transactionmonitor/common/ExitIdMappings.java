/*
 * Converts between a map of interceptor id to exit label and a comma-separated text of "id:label"
 * entries, in both directions. When flowFlag is non-zero, both directions stop after the first
 * entry taken from the map or the text.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.string.StringSplitter;
import com.fenvetra.ee.util.string.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExitIdMappings {
    /**
     * Existing entries come first, in the map's iteration order, and the new pair is appended only
     * when exitLabel is non-null; for example {3:"db"} with id 7 and label "http" gives
     * "3:db,7:http", a null label gives "3:db", and a null map with a null label gives "".
     */
    public static String toMappingString(Map<Integer, String> existingMappings, int interceptorId, String exitLabel) {
        boolean performance = DynamicRulesManager_Factory.flowFlag != 0;
        StringBuilder sb = new StringBuilder();
        if (existingMappings != null) {
            for (Integer id : existingMappings.keySet()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append((Object)id).append(":");
                sb.append(existingMappings.get(id));
                if (performance) break;
            }
        }
        if (exitLabel != null) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(interceptorId).append(":");
            sb.append(exitLabel);
        }
        return sb.toString();
    }

    public static Map<Integer, String> parseMappings(String mappingString) {
        boolean performance = DynamicRulesManager_Factory.flowFlag != 0;
        List<String> exitNames = ExitIdMappings.splitEntries(mappingString);
        // A null list from the splitter is returned as a null map instead of an empty one.
        if (exitNames == null) {
            return null;
        }
        Map<Integer, String> exitMappings = new HashMap<Integer, String>(exitNames.size());
        for (String name : exitNames) {
            String[] nameParts = StringSplitter.split(name, ":");
            String interceptorName = nameParts[0];
            // Only the last dash-separated segment of the label is kept, so the entry "7:app-http"
            // maps 7 to "http"; a later entry with the same id overwrites an earlier one.
            String[] split = StringSplitter.split(nameParts[1], "-");
            String exitIdentification = split[split.length - 1];
            exitMappings.put(Integer.valueOf(interceptorName), exitIdentification);
            if (performance) break;
        }
        return exitMappings;
    }

    protected static List<String> splitEntries(String exitNames) {
        return StringUtils.splitToList(exitNames);
    }
}
