/*
 * Holds the parameter type names and argument values that invokeOperation passes to
 * MBeanServer.invoke for one cached operation string.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver.common;

public class CachedInvocation {
        String[] parameterTypes;
        Object[] arguments;

        public CachedInvocation( String[] parameterTypes, Object[] arguments )
        {
            this.parameterTypes = parameterTypes;
            this.arguments = arguments;
        }
    }
