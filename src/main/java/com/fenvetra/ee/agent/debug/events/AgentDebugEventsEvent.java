/*
 * A debug event that records a batch of events sent by the agent. The constructor stores a
 * snapshot of the EventBatch, not the batch itself. TYPE_EVENTS_SEND is built once at class load
 * by a position-keyed XOR pass.
 */
package com.fenvetra.ee.agent.debug.events;

import com.fenvetra.ee.agent.commonservices.EventBatch;

import java.util.ArrayList;

public class AgentDebugEventsEvent  extends AgentDebugEventBase {
	public static final String TYPE_EVENTS_SEND;

	public AgentDebugEventsEvent(String eventType, EventBatch eventObject) {
		super(eventType, convert(eventObject));
	}

	// Copies the batch together with its event lists.
	private static Object convert(EventBatch eventObject) {
		// Builds a new batch with the same timestamp and fresh ArrayLists of the agent, BT and
		// machine events. Later changes to the original lists do not alter this copy, but both
		// share the list elements. A null batch or a null list throws NullPointerException.
		EventBatch eb1 = new EventBatch(eventObject.getTimestamp());
		eb1.setAgentEvents(new ArrayList(eventObject.getAgentEvents()));
		eb1.setBtEvents(new ArrayList(eventObject.getBtEvents()));
		eb1.setMachineEvents(new ArrayList(eventObject.getMachineEvents()));
		return eb1;
	}

    static {
        String tmp = "";
        char c[] = tmp.toCharArray();
        int i = 0;
        // Each character is XOR-ed with a key picked by index modulo 5. An empty constant gives an
        // empty interned type string.
        while(i < c.length)
        {
            char c1;
            switch(i % 5)
            {
            case 0: // '\0'
                c1 = '\030';
                break;

            case 1: // '\001'
                c1 = '\016';
                break;

            case 2: // '\002'
                c1 = '@';
                break;

            case 3: // '\003'
                c1 = '0';
                break;

            default:
                c1 = 'O';
                break;
            }
            c[i] = (char)(c[i] ^ c1);
            i++;
        }
		TYPE_EVENTS_SEND = (new String(c)).intern();
    }

}
