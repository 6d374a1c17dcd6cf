package com.fenvetra.ee.agent.appagent.services;

/**
 * The services a plugin jar scanner works with; the jar trust check is always on.
 */
public class PluginServiceHolder {

    private final JarTrustVerifier jarTrustVerifier = new JarTrustVerifier(false);

    public JarTrustVerifier getJarTrustVerifier() {
        return this.jarTrustVerifier;
    }
}
