/*
 * Identifies a transaction by name, path, kind and a list of caller-chain steps. It redeclares
 * equals and hashCode, so equal identities must also hash alike.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.CallerChainEntry;

import java.util.List;

public interface TransactionIdentity {
   @Override
   boolean equals(Object other);

   @Override
   int hashCode();

   String getName();

   String getPath();

   List<CallerChainEntry> getSteps();

   String getKind();
}
