package com.fenvetra.protocol;

import com.fenvetra.classpath.util.XmlUtils;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.MethodInvocationDataGathererConfig;
import com.fenvetra.ee.controller.api.dto.transactionmonitor.transactiondefinition.ObjectDataTransformer;
import org.w3c.dom.Element;

import java.util.Map;

/**
 * Reads the method invocation data gatherer of a POJO rule (pojo.MethodInvocationSettings) from its element.
 * The element's layout is not visible in the agent, so its attributes are read under the names of the
 * config's own properties: gathererType, name, position, and those of the object data transformer
 * (transformerType, getterMethods as a comma separated list, fieldName, userDefinedName, regex).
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
        config.setGathererType(attributes.get("gathererType"));
        config.setName(attributes.get("name"));
        String position = attributes.get("position");
        if (position != null && position.length() > 0)
        {
            config.setPosition(Integer.parseInt(position));
        }
        ObjectDataTransformer transformer = new ObjectDataTransformer();
        transformer.setTransformerType(attributes.get("transformerType"));
        String getterMethods = attributes.get("getterMethods");
        if (getterMethods != null && getterMethods.length() > 0)
        {
            transformer.setObjectStateGetterMethodsArr(getterMethods.split(","));
        }
        transformer.setFieldName(attributes.get("fieldName"));
        transformer.setUserDefinedName(attributes.get("userDefinedName"));
        transformer.setRegex(attributes.get("regex"));
        config.setObjectDataTransformer(transformer);
        return config;
    }
}
