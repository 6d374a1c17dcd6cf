package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

import com.fenvetra.ee.agent.configuration.LogConfigFacade;
import com.fenvetra.ee.util.logging.PrintStreamLogger;

import org.junit.BeforeClass;
import org.junit.Test;

/** A JDBC call's backend is resolved from the url of its connection, and remembered per connection. */
public class JdbcConnectionInfoTest {

    private static final String URL = "jdbc:mysql://db1.localhost:3306/shop";

    @BeforeClass
    public static void startAgentExecutors() {
        // the agent start sets up the executors that the resolver schedules its counter report on
        LogConfigFacade.configureAndGet(new PrintStreamLogger("test"));
    }

    private static Connection connection(final String url) {
        final DatabaseMetaData metaData = (DatabaseMetaData) Proxy.newProxyInstance(
                JdbcConnectionInfoTest.class.getClassLoader(), new Class[]{DatabaseMetaData.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("getURL")) {
                            return url;
                        }
                        if (method.getName().startsWith("getDatabaseProduct")) {
                            return "TestDB";
                        }
                        throw new SQLException("not supported: " + method.getName());
                    }
                });
        return (Connection) Proxy.newProxyInstance(JdbcConnectionInfoTest.class.getClassLoader(),
                new Class[]{Connection.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getName().equals("getMetaData")) {
                            return metaData;
                        }
                        if (method.getName().equals("hashCode")) {
                            return System.identityHashCode(proxy);
                        }
                        if (method.getName().equals("equals")) {
                            return proxy == args[0];
                        }
                        if (method.getName().equals("isWrapperFor")) {
                            return false;
                        }
                        throw new SQLException("not supported: " + method.getName());
                    }
                });
    }

    private static JdbcMonitor kernelMonitor() throws Exception {
        // the kernel hands its JDBC monitor to the resolver at start; here there is no kernel
        JdbcMonitor monitor = new JdbcMonitor();
        Field field = JdbcProviderResolver.class.getDeclaredField("connectionInfo");
        field.setAccessible(true);
        field.set(null, monitor);
        return monitor;
    }

    @Test(timeout = 10000)
    public void backendUrlComesFromTheConnectionAndIsRemembered() throws Exception {
        JdbcMonitor monitor = kernelMonitor();
        Connection connection = connection(URL);
        // the database-side id of the connection is known (the first statement on it looks it up; that lookup's
        // system property name is a hidden string, empty here, so it can't run in this build)
        monitor.setConnectionId(connection, "c1");
        JdbcConnectionInfo info = new JdbcConnectionInfo(null, monitor);
        info.connection = connection;

        assertEquals(URL, info.resolveUrl());
        assertEquals(URL, monitor.getConnectionUrl(connection));
    }

    @Test(timeout = 10000)
    public void rememberedUrlWinsOverTheDriverReport() throws Exception {
        JdbcMonitor monitor = kernelMonitor();
        Connection connection = connection(URL);
        monitor.setConnectionUrl(connection, "jdbc:mysql://primary.localhost/shop");

        assertEquals("jdbc:mysql://primary.localhost/shop",
                JdbcProviderResolver.resolveConnectionUrl(connection, com.fenvetra.ee.agent.appagent.services
                        .transactionmonitor.common.host.JDBCProvider.MYSQL, new JdbcConnectionInfo(null, monitor)));
    }
}
