package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigDataTypes;

import org.w3c.dom.Element;

/**
 * A service's part of the agent's XML configuration, handed to the component registered for it.
 */
class ElementConfig implements ChangeEvent {
    private final Element element;

    ElementConfig(Element element) {
        this.element = element;
    }

    @Override
    public ServiceConfigDataTypes getType() {
        return ServiceConfigDataTypes.XML;
    }

    @Override
    public Object getData() {
        return element;
    }
}
