package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

/**
 * How far a class rule reaches beyond the class it names.
 */
public interface RuleScope {
    /** Whether the rule also applies to the subclasses of the named class. */
    boolean appliesToSubclasses();

    /** Whether the rule also applies to the classes implementing the named interface. */
    boolean appliesToImplementors();
}
