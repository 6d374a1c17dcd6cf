package com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi;

/**
 * One entry of the correlation chain a continuing transaction arrives with: the correlation header
 * as received and the id of the component that sent it.
 */
public class CorrelationEntry {
    private final String header;
    private final String componentId;

    public CorrelationEntry(final String header, final String componentId) {
        this.header = header;
        this.componentId = componentId;
    }

    public String getHeader() {
        return this.header;
    }

    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public String toString() {
        return this.componentId + ":" + this.header;
    }
}
