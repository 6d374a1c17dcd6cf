/*
 * Static yes-or-no checks on agent and transaction state, answered by a service context's
 * configuration channel or by a business transaction. Null handling differs between them:
 * isAvailable and isAgentEnabled return false for a null transaction or channel, while
 * isRegistered calls the channel without checking it.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.kernel.spi.IConfigurationChannel;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.BusinessTransaction;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ServiceContext;

public class AgentStateChecks {
   public static boolean isRegistered(ServiceContext context) {
      return context.getConfigurationChannel().isRegistered();
   }

   public static boolean isAvailable(BusinessTransaction transaction) {
      return transaction != null && transaction.isAvailable();
   }

   public static boolean isAgentEnabled(ServiceContext context) {
      IConfigurationChannel channel = context.getConfigurationChannel();
      return channel != null?channel.isAgentEnabled():false;
   }
}
