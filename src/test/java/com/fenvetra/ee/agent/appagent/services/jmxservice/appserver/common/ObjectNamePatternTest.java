package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectNamePatternTest {

    /** A pattern without key property patterns has no key properties, like one without value property patterns. */
    @Test
    public void nullKeyPropertyPatternsGiveNoKeyProperties() throws Exception {
        ObjectNamePattern pattern = new ObjectNamePattern("d:type=x", null, null);

        assertTrue(pattern.getKeyProperties().isEmpty());
    }
}
