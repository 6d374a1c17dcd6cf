package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A change of configuration data, with the kind of data it carries.
 */
public interface ChangeEvent {
    ServiceConfigDataTypes getType();

    Object getData();
}
