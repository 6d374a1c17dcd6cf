package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import org.w3c.dom.Element;

/**
 * What a probe loaded from a rule file carries about its instrumented method: the configuration
 * element the rule was read from (sampling interval, data gatherer, split rules).
 */
public class InstrumentedMethodInfo implements BciPoint {

    private final Element configElement;

    public InstrumentedMethodInfo(Element configElement) {
        this.configElement = configElement;
    }

    public Element getConfigElement() {
        return this.configElement;
    }
}
