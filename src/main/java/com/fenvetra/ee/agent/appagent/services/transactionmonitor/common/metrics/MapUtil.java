/*
 * Returns the given ConcurrentLongMap as a java.util.Map. It is the same object, not a copy, which
 * compiles because ConcurrentLongMap implements that Map type.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.metrics;

import com.fenvetra.ee.controller.api.dto.BusinessTransactionEntry;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.util.Map;

public class MapUtil {
    public static Map<String, BusinessTransactionEntry> toMap(ConcurrentLongMap<String, BusinessTransactionEntry> me) {
        return me;
    }
}
