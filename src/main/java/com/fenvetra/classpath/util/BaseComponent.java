package com.fenvetra.classpath.util;

/**
 * Base of the agent's injected components (one instance each, built by the injector).
 */
public abstract class BaseComponent {
}
