package com.fenvetra.ee.agent.appagent.services.transactionmonitor.jdbc;

import com.fenvetra.ee.agent.appagent.entrypoint.bciengine.FastInterceptorClassRegistryBoot;
import com.fenvetra.ee.agent.appagent.services.bciengine.AbstractInterceptor;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the url a data source is given through its url setter, so that the connections it hands
 * out can be named by it ({@link ConnectionUrlInterceptor}).
 */
public class UrlCaptureInterceptor extends AbstractInterceptor {
    private static final Map<Object, String> urls = Collections.synchronizedMap(new WeakHashMap<Object, String>());

    private static final int INTERCEPTOR_ID = FastInterceptorClassRegistryBoot.allocateInterceptorId();

    @Override
    public int getInterceptorId() {
        return INTERCEPTOR_ID;
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /** The url set on the data source, or null. */
    static String getUrl(Object dataSource) {
        return dataSource == null ? null : urls.get(dataSource);
    }

    @Override
    public Object onMethodBeginTracked(Object invokedObject, String className, String methodName, Object[] paramValues, int probeId) {
        return null;
    }

    @Override
    public void onMethodEndTracked(Object state, Object invokedObject, String className, String methodName, Object[] paramValues, Throwable thrown, Object returnValue, int probeId) {
        String url = StatementExecuteInterceptor.firstString(paramValues);
        if (thrown == null && invokedObject != null && url != null) {
            urls.put(invokedObject, url);
        }
    }
}
