package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;

public class JmxConfigTest {

    /** A quoted property value keeps its quotes and the comma that separates it from the next property. */
    @Test
    public void normalizedNameKeepsQuotedValueAndSeparator() throws Exception {
        Method normalize = JmxConfig.class.getDeclaredMethod("normalizeObjectName", String.class);
        normalize.setAccessible(true);

        String normalized = (String) normalize.invoke(new JmxConfig(null), "d:a=\"x\",b=y");

        assertTrue(normalized, normalized.contains("\"x\",b"));
    }
}
