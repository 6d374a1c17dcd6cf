package com.fenvetra.ee.agent.appagent.services.bciengine.templates;

/**
 * The view of an application's servlet cookie that the agent reads through; the instrumented cookie class
 * implements it.
 */
public interface ICookie {
    String getName();

    String getValue();

    String getDomain();

    String getPath();

    int getMaxAge();

    boolean getSecure();
}
