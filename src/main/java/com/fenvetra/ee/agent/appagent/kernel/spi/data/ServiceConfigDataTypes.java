package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * Kinds of data a configuration change carries.
 */
public enum ServiceConfigDataTypes {
    XML
}
