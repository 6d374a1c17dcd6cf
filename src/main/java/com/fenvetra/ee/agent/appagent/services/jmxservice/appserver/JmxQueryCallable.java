/*
 * Binds one set of queryNames arguments to a JmxObjectNameQuery so the lookup can be handed to a
 * task runner as a CallableTask and run later or on another thread.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice.appserver;

import com.fenvetra.ee.util.javaspecific.CallableTask;

import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

public class JmxQueryCallable implements CallableTask<Set<ObjectName>>
{

    private final JmxObjectNameQuery query;
    private final ObjectName name;
    private final QueryExp exp;
    private final MBeanServer server;

    public JmxQueryCallable(JmxObjectNameQuery query, ObjectName name, QueryExp exp, MBeanServer server)
    {
        this.query = query;
        this.name = name;
        this.exp = exp;
        this.server = server;
    }

    @Override
    public Set<ObjectName> call() throws Exception
    {
        // queryNames logs and absorbs failures of the server query, so this normally returns a
        // set, possibly empty, instead of throwing.
        return query.queryNames(name, exp, server);
    }

}
