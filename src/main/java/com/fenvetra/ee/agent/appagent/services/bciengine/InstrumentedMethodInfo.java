package com.fenvetra.ee.agent.appagent.services.bciengine;

import com.fenvetra.ee.agent.appagent.services.bciengine.spi.BciPoint;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.MethodDefinitionXmlParser;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.POJOMethodDefinition;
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

    /** The instrumented method, as the POJO method definition the configuration element describes. */
    public POJOMethodDefinition getMethodInfo() {
        return MethodDefinitionXmlParser.parseMethodDefinition(this.configElement);
    }
}
