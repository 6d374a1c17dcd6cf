/*
 * Injectable singleton that hands out the JVM's platform ThreadMXBean from ManagementFactory, so
 * callers obtain thread metrics through injection instead of a static call.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadBeanProvider {

    @Inject
    public ThreadBeanProvider() {
    }

    public ThreadMXBean getThreadMXBean() {
        return ManagementFactory.getThreadMXBean();
    }
}
