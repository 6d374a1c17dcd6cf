package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.kernel.KernelManager;
import com.fenvetra.ee.agent.appagent.kernel.KernelSubcomponent;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Times the execution of a JDBC statement as a database exit call of the current thread
 * ({@link JdbcCallTracker}): the SQL is the string the execute method is given, or the one the
 * statement was prepared with; the backend is the url recorded for the statement's connection.
 * A JDBC call made while another one runs on the thread (a driver calling itself) is not tracked.
 */
public class StatementExecuteInterceptor extends AbstractInterceptor {
    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    /** The SQL each prepared statement was prepared with, for as long as the statement lives. */
    private static final Map<Object, String> statementSql = Collections.synchronizedMap(new WeakHashMap<Object, String>());

    private static final ThreadLocal<TransactionContext> contexts = new ThreadLocal<TransactionContext>();

    protected final TransactionContextFactory factory;

    public StatementExecuteInterceptor(TransactionContextFactory factory) {
        this.factory = factory;
    }

    static void recordSql(Object statement, String sql) {
        if (statement != null && sql != null) {
            statementSql.put(statement, sql);
        }
    }

    static String getSql(Object statement) {
        return statement == null ? null : statementSql.get(statement);
    }

    static void forgetSql(Object statement) {
        if (statement != null) {
            statementSql.remove(statement);
        }
    }

    /** The kernel's JDBC monitor, for the interceptors that are bound without one; null before the kernel runs. */
    static TransactionContextFactory getKernelMonitor() {
        KernelSubcomponent kernelServices = KernelManager.getKernelServices();
        return kernelServices == null ? null : kernelServices.getJdbcMonitor();
    }

    /**
     * Marks a JDBC call in progress on the current thread.
     *
     * @return false if one already was (the new call is nested in it)
     */
    static boolean enterCall(TransactionContextFactory factory) {
        TransactionContext context = contexts.get();
        if (context == null) {
            context = factory != null ? factory.createContext(false) : new TransactionContext(false);
            contexts.set(context);
        }
        if (context.isStarted()) {
            return false;
        }
        context.start();
        return true;
    }

    static void exitCall() {
        TransactionContext context = contexts.get();
        if (context != null) {
            context.end();
        }
    }

    /** Records the url the connection's metadata gives, unless one is recorded for it already. */
    static void recordUrl(TransactionContextFactory factory, Connection connection) {
        if (factory == null || connection == null || factory.getConnectionUrl(connection) != null) {
            return;
        }
        try {
            DatabaseMetaData metaData = connection.getMetaData();
            if (metaData != null) {
                factory.setConnectionUrl(connection, metaData.getURL());
            }
        } catch (SQLException e) {
            // the connection can't tell; it stays without url
        }
    }

    /** The first string argument of the call (the SQL or url JDBC methods take first), or null. */
    static String firstString(Object[] params) {
        return params != null && params.length > 0 && params[0] instanceof String ? (String) params[0] : null;
    }

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId) {
        if (invokedObject == null || !enterCall(factory)) {
            return null;
        }
        String sql = firstString(paramValues);
        JdbcCallTracker.startCall(invokedObject, sql != null ? sql : getSql(invokedObject), getBackend(invokedObject));
        JdbcCallTracker.endCall(invokedObject);
        return invokedObject;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        if (state == null) {
            return;
        }
        try {
            if (thrown != null) {
                JdbcCallTracker.reportError(invokedObject, className, methodName, thrown);
            } else {
                JdbcCallTracker.endCallAndReport(invokedObject, className, methodName);
            }
            JdbcCallTracker.finishCall(invokedObject, true);
        } finally {
            exitCall();
        }
    }

    /** The url recorded for the connection of the statement, or null. */
    protected String getBackend(Object statement) {
        if (factory == null || !(statement instanceof Statement)) {
            return null;
        }
        try {
            Connection connection = ((Statement) statement).getConnection();
            return factory.getConnectionUrl(connection);
        } catch (SQLException e) {
            return null;
        }
    }
}
