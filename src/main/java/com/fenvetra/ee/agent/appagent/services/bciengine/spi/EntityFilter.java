package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Filter on a class's place in the type hierarchy (its name, super class and interfaces);
 * the base filter accepts every class.
 */
public class EntityFilter {
    public boolean accept(ClassDescriptor descriptor) {
        return true;
    }
}
