package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Play framework settings the kernel builds once and hands to the Play interceptor.
 */
@Singleton
public class PlayFrameworkConfig {

    @Inject
    public PlayFrameworkConfig() {
    }
}
