/*
 * Wraps one call to JmxOperationHandler.collectBeans as a PrivilegedExceptionAction, so it can be
 * handed to AccessController.doPrivileged. Every argument is captured at construction, and run
 * passes the same beans list the caller supplied, along with the owner handler.
 */
package com.fenvetra.ee.agent.appagent.services.jmxservice;

import com.fenvetra.ee.controller.api.dto.jmx.MBeanQuery;

import java.security.PrivilegedExceptionAction;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.QueryExp;

class QueryFilter implements PrivilegedExceptionAction
{
    final List beans;
    final QueryExp queryExp;
    final MBeanQuery query;
    final boolean recursive;
    final ObjectName name;
    final MBeanServer server;
    final JmxOperationHandler owner;

    QueryFilter(JmxOperationHandler jmxOperationHandler, List beans, QueryExp queryExp, MBeanQuery query, boolean recursive, ObjectName name, MBeanServer server)
    {
        this.owner = jmxOperationHandler;
        this.beans = beans;
        this.queryExp = queryExp;
        this.query = query;
        this.recursive = recursive;
        this.name = name;
        this.server = server;
    }

    @Override
    public Object run() throws Exception
    {
        return JmxOperationHandler.collectBeans(this.owner, beans, queryExp, query, recursive, name, server);
    }
}
