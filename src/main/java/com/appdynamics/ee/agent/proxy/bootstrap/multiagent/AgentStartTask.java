/*
 * Runs one scheduled start of a ProxyAgentNode that ProxyMultiNodeManager.startProxy queued, under
 * the per-key lock the manager registered for it. run skips the node if its lock is gone or it is
 * already in the manager's agent map, starts it with the manager's class path, runtime dir and
 * base node name, and then records it in the agent map. Whatever the outcome, the key is cleared
 * from the manager's starting and lock maps.
 */
package com.appdynamics.ee.agent.proxy.bootstrap.multiagent;

import com.fenvetra.ee.agent.appagent.services.multiagentmanager.AgentKey;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

class AgentStartTask implements PeriodicTask
{
   final ProxyMultiNodeManager manager;
   ProxyAgentNode agentNode;

   private static final String[] strings;

   static
   {
      strings = new String[] {
              decode(""), decode(""), decode(""), decode(""),
              decode(""), decode(""), decode(""), decode("")
      };
   }

   // strings are stored XOR-encoded with a repeating five value key
   private static String decode(String encoded)
   {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int key;
         // Each char is XORed with a key picked by its index mod 5; for example, index 7 gives 7 %
         // 5 = 2, so key 47.
         switch (i % 5) {
            case 0:
               key = 97;
               break;
            case 1:
               key = 117;
               break;
            case 2:
               key = 47;
               break;
            case 3:
               key = 33;
               break;
            default:
               key = 59;
               break;
         }
         chars[i] = (char) (chars[i] ^ key);
      }
      return new String(chars).intern();
   }

   AgentStartTask(ProxyMultiNodeManager mm, ProxyAgentNode node) {
      super();
      manager = mm;
      agentNode = node;
   }

   @Override
   public void run() {
      AgentKey agentKey = agentNode.getAgentKey();
      // The finally block below removes this lock when a start attempt ends, so a missing lock
      // makes this run log and return without starting anything.
      Object lock = ProxyMultiNodeManager.mapOfStartNodeRequestLocks.get(agentKey);
      if (lock == null) {
         ProxyMultiNodeManager.logger.info(strings[4] +
                 agentKey.toString() + strings[2]);
         return;
      }
      // This is the same lock object startProxy synchronizes on, so concurrent requests for one
      // key cannot start it twice.
      synchronized (lock) {
         // another request may have already started this agent
         if (ProxyMultiNodeManager.getMapOfAgents(manager).containsKey(agentKey)) {
            return;
         }

         // The driver settings are copied only when both are set; otherwise neither setter is
         // called.
         if (ProxyMultiNodeManager.getAppDriverClassPath(manager) != null && ProxyMultiNodeManager.getDriverClassName(manager) != null) {
            agentNode.setAppDriverClassPath(ProxyMultiNodeManager.getAppDriverClassPath(manager));
            agentNode.setDriverClassName(ProxyMultiNodeManager.getDriverClassName(manager));
         }

         // message logged once the start attempt is over; depends on how it ended
         String finishedMessage = strings[1];
         try {
            agentNode.start(ProxyMultiNodeManager.getClassPath(manager), ProxyMultiNodeManager.getOriginalAgentRuntimeDir(manager),
                    ProxyMultiNodeManager.getBaseNodeName(manager));
            // Once the node is started it must enter the agent map, before its start lock is removed;
            ProxyMultiNodeManager.getMapOfAgents(manager).put(agentKey, agentNode);
            finishedMessage = strings[5];
         } catch (Exception e) {
            ProxyMultiNodeManager.logger.error(strings[3],e);
            finishedMessage = strings[0];
            // On failure this return skips the success log and the agent number increment, but the
            // finally block still runs.
            return;
         } finally {
            // Clearing both maps lets a later startProxy call for the same key create a new lock
            // and try again.
            ProxyMultiNodeManager.mapOfStartingAgents.remove(agentKey);
            ProxyMultiNodeManager.mapOfStartNodeRequestLocks.remove(agentKey);
            ProxyMultiNodeManager.logger.info(finishedMessage + agentKey.toString());
         }

         // This is reached only after a successful start, so the increment below advances
         // nextAgentNum, which startProxy passes to the next ProxyAgentNode.
         ProxyMultiNodeManager.logger.info(strings[6]
                 + agentKey.toString() + strings[7]);

         //increment the agent count
         ProxyMultiNodeManager.incrementNextAgentNum(manager);
      }
   }
}
