package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import java.util.IdentityHashMap;

/**
 * Creates the identity map that holds the active calls.
 */
public class IdentityMapFactory
{
    static IdentityHashMap<Object,JdbcExitCall> createIdentityMap()
    {
        return new IdentityHashMap<Object,JdbcExitCall>(JdbcCallRegistry.capacity);
    }
}
