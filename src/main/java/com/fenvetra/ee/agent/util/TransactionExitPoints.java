/*
 * Classifies transaction exit point types and reads the current type from the agent's shared
 * context.
 */
package com.fenvetra.ee.agent.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.AgentContext;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.TransactionExitPointType;

public class TransactionExitPoints
{
  private TransactionExitPoints()
  {
  }

  public static boolean isDatabaseExitPoint(TransactionExitPointType paramTransactionExitPointType)
  {
    // Only JDBC, ADODOTNET and DB count as database exits, and because the check compares
    // identity, null returns false.
    return (TransactionExitPointType.JDBC == paramTransactionExitPointType) || (TransactionExitPointType.ADODOTNET == paramTransactionExitPointType) || (TransactionExitPointType.DB == paramTransactionExitPointType);
  }

  public static TransactionExitPointType currentExitPointType()
  {
    return AgentContext.getInstance().getExitPointType();
  }
}
