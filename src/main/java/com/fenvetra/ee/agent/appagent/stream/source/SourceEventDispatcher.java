/*
 * Forwards agent events to GC visibility listeners. Each event's start, end and the event itself
 * go to a private stats store, and only when its include call returns true does every listener get
 * that same store through onSample. The store lives as long as the dispatcher and is shared by all
 * listeners, so they all read the state it has built up. Any Throwable raised along the way is
 * caught, so an error never reaches the caller.
 */
package com.fenvetra.ee.agent.appagent.stream.source;

import com.fenvetra.ee.agent.appagent.AgentEvent;
import com.fenvetra.ee.agent.appagent.AgentEventListener;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcStatsStore;
import com.fenvetra.ee.agent.appagent.services.gcvisibility.GcVisibilityListener;
import com.fenvetra.util.org.apache.log4j.Logger;

import java.util.List;

public class SourceEventDispatcher implements AgentEventListener {

    private static final Logger LOG = Logger.getLogger(decode(""));
    /**
     * The list reference is kept as passed, so listeners are called in the list's own order.
     */
    private final List<GcVisibilityListener> listeners;
    /**
     * One store for the dispatcher's whole lifetime, which builds up state across every onEvent
     * call.
     */
    private final GcStatsStore tracker = new DefaultGcStatsStore();
    private static final String errorMessage = decode("");


    public SourceEventDispatcher(List<GcVisibilityListener> listeners) {
        this.listeners = listeners;
    }

    @Override
    public void onEvent(AgentEvent event) {
        try {
            long start = event.getStart();
            long end = event.getEnd();
            // Listeners are notified only when include returns true.
            if (tracker.include(start, end, event)) {
                for (GcVisibilityListener listener : listeners) {
                    listener.onSample(tracker);
                }
            }
        } catch (Throwable t) {
            // Catching Throwable covers failures from the store or from any listener. A failing
            // listener ends the loop for the remaining listeners on this event, but the error
            // never reaches the caller.
            if (LOG.isDebugEnabled()) {
                LOG.error(errorMessage, t);
            }
        }
    }

    // Strings are stored XOR-encoded with a repeating five-value key.
    private static String decode(String encoded) {
        // Each char is XORed with the key picked by its index modulo 5; for example, index 7 gives
        // 7 % 5 = 2 and so uses 121. The result is interned so that equal decoded strings share
        // one instance.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            switch (index % 5) {
                case 0:
                    key = 46;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 121;
                    break;
                case 3:
                    key = 45;
                    break;
                default:
                    key = 12;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }
}
