package com.fenvetra.ee.agent.appagent.services.bciengine.spi;

import java.lang.instrument.Instrumentation;

/**
 * What the services see of the BCI engine: its registry of class rules and probes,
 * its state, and class retransformation.
 */
public interface InstrumentationContext {
    /** Whether the engine is still starting (rules may be added before classes are instrumented). */
    boolean isStarting();

    /** Whether the engine has started and instruments classes. */
    boolean isReady();

    RuleRegistry getProbeRegistry();

    RuleRegistry getRuleRegistry();

    RuleRegistry getClassMatchRegistry();

    RuleRegistry getRuleSet();

    RuleRegistry getRules();

    InterceptorRegistry getInterceptorRegistry();

    /** The listeners told the class names found under a key. */
    RuleListenerRegistry getRuleListenerRegistry();

    Retransformer getRetransformer();

    RuleManager getRuleManager();

    Instrumentation getInstrumentation();

    /** Retransforms the loaded classes with these names. */
    void retransform(String[] classNames);

    void retransformClasses(String[] classNames);

    /** Whether retransformation should wait (e.g. the engine is not ready yet). */
    boolean shouldDeferRetransform();

    /** Re-applies the current rules to the loaded classes. */
    void refresh();

    /** Re-applies the rules of the loaded classes with these names (retransforms them), then tells the listener. */
    default void refreshRules(com.fenvetra.ee.agent.appagent.services.bciengine.RetransformListener listener, String... classNames) {
        retransform(classNames);
        listener.classesRetransformed();
    }

    /** Whether no rules can be added while the application runs (the engine was given no dynamic rules). */
    boolean isDynamicInstrumentationDisabled();

    /** Whether loaded classes can't be retransformed (no instrumentation, or the JVM doesn't support it). */
    boolean isRetransformDisabled();

    /** Stops applying probes (instrumented code falls through to the original). */
    void hotDisable();

    void hotEnable();
}
