/*
 * Read-only view of an exit call, giving its kind, names and URL, a level, remote and external
 * flags, and an ErrorInfo returned as its target.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.common;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.ErrorInfo;

public interface ExitCallDescriptor {

   String getName2();

   String getKind();

   boolean isExternal();

   ErrorInfo getTarget();

   boolean isRemote();

   int getLevel();

   String getUrl();

   String getDisplayName();

   @Override
   String toString();
}
