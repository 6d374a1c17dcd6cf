package com.fenvetra.protocol;

import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import org.w3c.dom.Element;

import java.util.Map;

/**
 * Reads the method invocation data gatherer of a POJO rule (pojo.MethodInvocationSettings) from its element.
 * The element's layout (its attribute names) is not visible in the agent: the names stay empty, so the
 * gatherer's values (type, name, position, and those of the object data transformer: type, getter
 * methods as a comma separated list, field name, user-defined name, regex) stay unset.
 */
public final class ConfigHelper
{
    private ConfigHelper()
    {
    }

    /** The gatherer the element describes, or null when there is no element. */
    public static MethodInvocationDataGathererConfig fromElement(Element element)
    {
        if (element == null)
        {
            return null;
        }
        Map<String, String> attributes = XmlUtils.getAttributes(element);
        MethodInvocationDataGathererConfig config = new MethodInvocationDataGathererConfig();
        config.setGathererType(attributes.get(""));
        config.setName(attributes.get(""));
        String position = attributes.get("");
        if (position != null && position.length() > 0)
        {
            config.setPosition(Integer.parseInt(position));
        }
        ObjectDataTransformer transformer = new ObjectDataTransformer();
        transformer.setTransformerType(attributes.get(""));
        String getterMethods = attributes.get("");
        if (getterMethods != null && getterMethods.length() > 0)
        {
            transformer.setObjectStateGetterMethodsArr(getterMethods.split(","));
        }
        transformer.setFieldName(attributes.get(""));
        transformer.setUserDefinedName(attributes.get(""));
        transformer.setRegex(attributes.get(""));
        config.setObjectDataTransformer(transformer);
        return config;
    }
}
