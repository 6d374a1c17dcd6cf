package com.fenvetra.ee.agent.appagent.kernel.config.xml;

import com.fenvetra.ee.agent.appagent.kernel.spi.data.ChangeEvent;
import com.fenvetra.ee.agent.appagent.kernel.spi.data.ServiceConfigDataTypes;
import org.w3c.dom.Element;

/**
 * The XML data element of a service in the agent configuration, handed to the service as its
 * configuration data.
 */
class ServiceDataParser implements ChangeEvent {
    private Element data;

    void parse(Element element) {
        this.data = element;
    }

    @Override
    public ServiceConfigDataTypes getType() {
        return ServiceConfigDataTypes.XML;
    }

    @Override
    public Object getData() {
        return data;
    }
}
