package com.fenvetra.ee.agent.appagent.services.transactionmonitor.config;

import org.w3c.dom.Element;

/**
 * An entry point configuration given as the root element of the transaction configuration XML;
 * each monitor reads its own child element from it.
 */
public class XmlEntryPointConfiguration implements EntryPointConfiguration {
    private final Element rootElement;

    public XmlEntryPointConfiguration(Element rootElement) {
        this.rootElement = rootElement;
    }

    @Override
    public EntryPointConfigurationType getType() {
        return EntryPointConfigurationType.XML;
    }

    public Element getRootElement() {
        return rootElement;
    }
}
