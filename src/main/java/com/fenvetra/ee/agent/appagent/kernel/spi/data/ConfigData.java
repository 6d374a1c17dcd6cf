package com.fenvetra.ee.agent.appagent.kernel.spi.data;

/**
 * A service's configuration: the class that implements it, its properties and the change that
 * brought them.
 */
public interface ConfigData extends ServiceConfigData {
    String getClassName();

    ChangeEvent getChange();
}
