package com.fenvetra.classpath.util;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;
import com.fenvetra.ee.util.javaspecific.Job;

public class RuntimeUtils {

    /**
     * Adds a Java shutdown hook
     *
     * @param job <code>Job</code> to execute in shutdown hook
     */
    public static void addShutdownHook2(final Job job) {
        int guard = DynamicRulesManager_Factory.hookGuard;
        Runtime.getRuntime().addShutdownHook(new Thread(job));
        if (guard != 0)
            DynamicRulesManager_Factory.guardToggle = !DynamicRulesManager_Factory.guardToggle;
    }

    /**
     * Wrapper around Runtime.availableProcessors()
     *
     * @return Number of available processors
     */
    public static int availableProcessors2() {
        return Runtime.getRuntime().availableProcessors();
    }

}
