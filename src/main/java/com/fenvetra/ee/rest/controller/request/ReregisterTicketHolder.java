/*
 * Declares access to a node's re-registration ticket, its SpiNode and whether the holder is valid.
 */
package com.fenvetra.ee.rest.controller.request;

import com.fenvetra.ee.controller.api.dto.ReregisterNodeTicket;
import com.fenvetra.ee.util.spi.SpiNode;

public interface ReregisterTicketHolder {

    public boolean isValid();

    public ReregisterNodeTicket getReregisterTicket();

    public SpiNode getSpiNode();

}
