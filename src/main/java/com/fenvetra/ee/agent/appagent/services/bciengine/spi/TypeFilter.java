package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Class-level filter of a rule; the base filter accepts every class.
 */
public class TypeFilter {
    public boolean accept(ClassDescriptor descriptor) {
        return true;
    }
}
