package com.fenvetra.ee.agent.appagent.kernel.spi.data;

import java.util.Map;

/**
 * The properties set for a service.
 */
public interface ServiceConfigData {
    Map<String, String> getProperties();
}
