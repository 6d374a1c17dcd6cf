/*
 * Carries the destination type, destination name and vendor of one JMS exit call as an
 * ExitCallNode, so these values travel with the node through the interceptor machinery. The fields
 * are plain mutable values with no checks; JmsExitCall reads them and supplies fallbacks when they
 * are null or empty.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.AbstractExitCallInterceptor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.ExitCallNode;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.jms.MessageDestinationType;

public class JmsDestinationConfig extends ExitCallNode {
    private MessageDestinationType destinationType;
    private String destinationName;
    private String vendor;

    /**
     * Leaves all three destination fields null; callers fill them through the setters, and
     * JmsExitCall then falls back to default labels, an empty name or UNKNOWN for the type.
     */
    public JmsDestinationConfig(AbstractExitCallInterceptor c) {
        super(c);
    }

    public JmsDestinationConfig(AbstractExitCallInterceptor c, MessageDestinationType destinationType, String destinationName, String vendor) {
        super(c);
        this.destinationType = destinationType;
        this.destinationName = destinationName;
        this.vendor = vendor;
    }

    public MessageDestinationType getDestinationType() {
        return this.destinationType;
    }

    public void setDestinationType(MessageDestinationType destinationType) {
        this.destinationType = destinationType;
    }

    public String getDestinationName() {
        return this.destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public String getVendor() {
        return this.vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }
}
