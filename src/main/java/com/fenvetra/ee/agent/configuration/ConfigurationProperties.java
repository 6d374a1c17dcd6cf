package com.fenvetra.ee.agent.configuration;

import java.util.Properties;

/**
 * Properties of the agent configuration handed to the service endpoint processing.
 */
public class ConfigurationProperties extends Properties {
    private static final long serialVersionUID = 1L;
}
