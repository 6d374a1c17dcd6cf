/*
 * Gives each thread its own HashMap from objects to strings, starting empty, so no map is shared
 * across threads.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import java.util.HashMap;
import java.util.Map;

final class ThreadLocalObjectNameMap extends ThreadLocal<Map<Object, String>> {

    @Override
    protected Map<Object, String> initialValue() {
        return new HashMap<Object, String>();
    }

}
