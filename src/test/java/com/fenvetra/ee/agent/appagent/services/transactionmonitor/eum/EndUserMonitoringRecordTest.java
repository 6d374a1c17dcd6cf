package com.fenvetra.ee.agent.appagent.services.transactionmonitor.eum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.RequestAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.ResponseAccessor;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.nonboot.spi.ThreadTransactionState;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * The end-user-monitoring context a servlet call opens (the steps ServletEUMInterceptor takes on the thread's
 * interception state; the running transaction monitor that hands it out cannot start, its property name is hidden)
 * writes the request's EUM metadata into the response headers while EUM is enabled for some business transaction.
 */
public class EndUserMonitoringRecordTest {

    public static class Request {
        public String getRequestURI() {
            return "/shop/cart";
        }
    }

    public static class Response {
        final Map<String, String> headers = new LinkedHashMap<String, String>();

        public void setHeader(String name, String value) {
            headers.put(name, value);
        }

        public void addCookie(Object cookie) {
        }
    }

    private static void enableFor(long btId, boolean enabled) {
        EumConfigUpdater updater = EumConfigRegistry.getInstance().getUpdater();
        updater.beginUpdate();
        updater.setEnabled(btId, enabled);
        updater.commitUpdate();
    }

    @After
    public void disable() {
        enableFor(7L, false);
    }

    private static Response servletCall(SnapshotBuilder context) {
        Response response = new Response();
        context.initContext(EUMConstants.ContextInitType.SERVLET);
        context.setRequestResponse(new Request(), response, RequestAccessor.getInstance(), ResponseAccessor.getInstance());
        return response;
    }

    @Test(timeout = 10000)
    public void servletResponseCarriesTheEumHeaderWhileEnabled() {
        enableFor(7L, true);
        SnapshotBuilder context = new ThreadTransactionState().getSnapshotBuilder();

        Response response = servletCall(context);

        assertTrue(context.hasContext());
        assertEquals(1, response.headers.size());
        assertTrue(response.headers.values().iterator().next().contains(context.getGuid()));
    }

    @Test(timeout = 10000)
    public void withoutEnabledTransactionsNothingIsWritten() {
        SnapshotBuilder context = new ThreadTransactionState().getSnapshotBuilder();

        assertTrue(servletCall(context).headers.isEmpty());
    }
}
