/*
 * Accepts only the class whose descriptor name equals the given name once its slashes are turned
 * into dots.
 */
package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * Accepts exactly one class, by name.
 */
public class QueryClassMatch extends TypeFilter {
    private final String className;

    public QueryClassMatch(String className) {
        this.className = MatchHelper.toDotted(className);
    }

    @Override
    public boolean accept(ClassDescriptor descriptor) {
        return className.equals(descriptor.getName());
    }
}
