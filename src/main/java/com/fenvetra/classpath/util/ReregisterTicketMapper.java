/*
 * Converts re-register node tickets in both directions between ReregisterNodeTicket and
 * ReregisterTicketBoot, copying the same nine fields one to one. Both methods return null for null
 * input rather than throwing, so callers must handle a null result.
 */
package com.fenvetra.classpath.util;

import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.dtobootimpl.ReregisterTicketBoot;

public abstract class ReregisterTicketMapper
{
  public static ReregisterNodeTicket toReregisterNodeTicket(ReregisterTicketBoot from)
  {
    // Stays null when from is null, so a missing ticket maps to a missing ticket.
    ReregisterNodeTicket to = null;


    if (from != null) {
      to = new ReregisterNodeTicket();

      to.setNodeId(from.getNodeId());
      to.setMoveNode(from.isMoveNode());
      to.setCurrentApplicationName(from.getCurrentApplicationName());
      to.setCurrentComponentName(from.getCurrentComponentName());
      to.setCurrentNodeName(from.getCurrentNodeName());
      to.setNewApplicationName(from.getNewApplicationName());
      to.setNewComponentName(from.getNewComponentName());
      to.setNewNodeName(from.getNewNodeName());
      to.setNodeUniqueLocalId(from.getNodeUniqueLocalId());
    }
    return to;
  }

  /**
   * Mirror of toReregisterNodeTicket. A field added to either ticket type needs a setter call in
   * both methods, or it is dropped in one direction.
   */
  public static ReregisterTicketBoot toBootReregisterTicket(ReregisterNodeTicket from)
  {
    ReregisterTicketBoot boot = null;

    if (from != null) {
      boot = new ReregisterTicketBoot();

      boot.setNodeId(from.getNodeId());
      boot.setMoveNode(from.isMoveNode());
      boot.setCurrentApplicationName(from.getCurrentApplicationName());
      boot.setCurrentComponentName(from.getCurrentComponentName());
      boot.setCurrentNodeName(from.getCurrentNodeName());
      boot.setNewApplicationName(from.getNewApplicationName());
      boot.setNewComponentName(from.getNewComponentName());
      boot.setNewNodeName(from.getNewNodeName());
      boot.setNodeUniqueLocalId(from.getNodeUniqueLocalId());
    }
    return boot;
  }
}
