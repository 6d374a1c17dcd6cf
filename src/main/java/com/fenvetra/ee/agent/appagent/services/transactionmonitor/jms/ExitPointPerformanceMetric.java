package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jms;

/**
 * An incoming JMS text message, whose text the content match rules read.
 */
public class ExitPointPerformanceMetric extends BuilderMetric {

    public ExitPointPerformanceMetric(Object message, JmsDestinationConfig destination) {
        super(message, destination);
    }

    public String getText() {
        Object text = call("getText");
        return text == null ? null : text.toString();
    }
}
