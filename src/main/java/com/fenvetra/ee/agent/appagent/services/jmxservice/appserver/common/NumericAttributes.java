package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import com.fenvetra.ee.agent.util.reflect.ReflectionUtil;
import com.fenvetra.ee.controller.api.dto.jmx.JMXAttributeDefinition;
import com.fenvetra.ee.util.string.StringUtils;

/**
 * Turns the value read from an MBean attribute into the long a metric reports.
 */
public final class NumericAttributes {

    private NumericAttributes() {
    }

    /**
     * The numeric value of an attribute value: the attribute definition's getter chain, if it has one,
     * is applied to the value first (composite values); numbers give their long value, numeric text is
     * parsed. Null when the value is not numeric.
     */
    public static Long extractValue(Object value, JMXAttributeDefinition definition) {
        Object target = value;
        if (definition != null && !StringUtils.isEmpty(definition.getGetterChain())) {
            target = ReflectionUtil.invokeGetterChain(value, definition.getGetterChain());
        }
        if (target instanceof Number) {
            return Long.valueOf(((Number) target).longValue());
        }
        if (target instanceof String) {
            String text = ((String) target).trim();
            if (StringUtils.isNumeric(text)) {
                try {
                    return Long.valueOf(text);
                } catch (NumberFormatException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
