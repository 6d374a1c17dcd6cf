/*
 * Holds one timestamp, fixed at construction, and three event lists: agent, business transaction
 * and machine events. Each list starts out empty and can be added to. A getter hands back the held
 * list itself, so changes made through it show up in the batch; a setter replaces the whole list.
 */
package com.fenvetra.ee.agent.commonservices;

import com.fenvetra.ee.events.AgentEventData;
import com.fenvetra.ee.events.BTEventData;
import com.fenvetra.ee.events.MachineEventData;

import java.util.ArrayList;
import java.util.List;

/**
 * The agent, business transaction and machine events sent to the controller together.
 */
public class EventBatch {
    /**
     * Final and set only by the constructor, so it stays the same however the lists change.
     */
    private final long timestamp;
    private List<AgentEventData> agentEvents = new ArrayList<AgentEventData>();
    private List<BTEventData> btEvents = new ArrayList<BTEventData>();
    private List<MachineEventData> machineEvents = new ArrayList<MachineEventData>();

    public EventBatch(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<AgentEventData> getAgentEvents() {
        return agentEvents;
    }

    /**
     * Stores the given list as it is, even null, which the getter then returns; the other two
     * setters work the same way.
     */
    public void setAgentEvents(List<AgentEventData> agentEvents) {
        this.agentEvents = agentEvents;
    }

    public List<BTEventData> getBtEvents() {
        return btEvents;
    }

    public void setBtEvents(List<BTEventData> btEvents) {
        this.btEvents = btEvents;
    }

    public List<MachineEventData> getMachineEvents() {
        return machineEvents;
    }

    public void setMachineEvents(List<MachineEventData> machineEvents) {
        this.machineEvents = machineEvents;
    }
}
