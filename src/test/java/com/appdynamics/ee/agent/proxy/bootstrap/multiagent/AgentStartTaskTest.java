/*
 * Replaces the manager's private mapOfAgents by reflection, and the static mapOfStartingAgents
 * with a map that records, on each remove, whether the key is already in the agent map. It then
 * runs AgentStartTask on the test thread. The node's start is overridden to do nothing, so only
 * the task's map handling runs. The expected "[true]" means exactly one removal happened and the
 * node was already in the agent map at that moment. The finally block puts the original static map
 * back and sets the injected agent map to null.
 */
package com.appdynamics.ee.agent.proxy.bootstrap.multiagent;

import static org.junit.Assert.assertEquals;

import com.fenvetra.ee.agent.appagent.services.multiagentmanager.AgentKey;
import com.fenvetra.ee.agent.appagent.services.multiagentmanager.MultiAgentManagerService;
import com.fenvetra.ee.util.javaspecific.ConcurrentLongMap;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/**
 * A start node request for the same node that comes while the start task ends finds the started
 * node in the agent map once the node is no longer among the starting ones.
 */
public class AgentStartTaskTest {

    @Test
    public void startedNodeIsInTheAgentMapWhenItLeavesTheStartingMap() throws Exception {
        final ProxyMultiNodeManager manager = ProxyMultiNodeManager.getInstance();
        Field agents = MultiAgentManagerService.class.getDeclaredField("mapOfAgents");
        agents.setAccessible(true);
        // A fresh map ensures that no node from another test is already present under the same
        // key.
        agents.set(manager, new ConcurrentLongMap<Object, Object>());
        ProxyAgentNode node = new ProxyAgentNode(1, System.getProperty("java.io.tmpdir"), manager, new Properties()) {
            @Override
            public void start(URL[] classPath, String originalAgentRuntimeDir, String baseNodeName) {
            }
        };
        final AgentKey key = node.getAgentKey();
        final List<Boolean> startedWhenRemoved = new ArrayList<Boolean>();
        ConcurrentLongMap<AgentKey, ProxyAgentNode> starting = ProxyMultiNodeManager.mapOfStartingAgents;
        // The override only observes: super.remove still performs the removal and returns its
        // result.
        ProxyMultiNodeManager.mapOfStartingAgents = new ConcurrentLongMap<AgentKey, ProxyAgentNode>() {
            @Override
            public ProxyAgentNode remove(Object removed) {
                startedWhenRemoved.add(ProxyMultiNodeManager.getMapOfAgents(manager).containsKey(removed));
                return super.remove(removed);
            }
        };
        try {
            ProxyMultiNodeManager.mapOfStartingAgents.put(key, node);
            ProxyMultiNodeManager.mapOfStartNodeRequestLocks.put(key, new Object());
            // run is called directly rather than on another thread, so the recorded list is
            // complete by the time it returns.
            new AgentStartTask(manager, node).run();
        } finally {
            ProxyMultiNodeManager.mapOfStartingAgents = starting;
            agents.set(manager, null);
        }
        assertEquals("[true]", startedWhenRemoved.toString());
    }
}
