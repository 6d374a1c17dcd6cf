/*
 * Tests that the Akka HTTP interceptor takes the request of an HttpExt.singleRequest call from its
 * first argument and uses that request's text for both the URI and the detail string. It returns
 * null instead of a request info or a tracked call when that argument is null or missing.
 */
package com.fenvetra.ee.agent.appagent.services.transactionmonitor.scala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.common.InterceptorDependencies;
import com.fenvetra.ee.agent.appagent.services.transactionmonitor.http.request.HttpRequestInfo;

import java.net.URI;

import org.junit.Test;

/** An Akka HTTP client call becomes an HTTP exit call named by the request it sends (its first argument). */
public class AkkaHttpInterceptorTest {

    /**
     * Built with all-null dependencies, and the calls below still complete with them.
     */
    private final AkkaHttpInterceptor interceptor = new AkkaHttpInterceptor(new InterceptorDependencies(null, null, null));

    @Test(timeout = 10000)
    public void requestOfTheCallNamesTheExitCall() {
        Object client = new Object();
        URI request = URI.create("http://localhost:8080/orders/7");

        // The client object is a plain Object; the expected name comes only from the first
        // argument.
        HttpRequestInfo info = interceptor.getRequestInfo(client, "HttpExt", "singleRequest", new Object[] { request });

        assertEquals("http://localhost:8080/orders/7", info.getUri());
        assertEquals("http://localhost:8080/orders/7", info.getDetailString());
    }

    @Test(timeout = 10000)
    public void callWithoutRequestIsNotTracked() {
        assertNull(interceptor.getRequestInfo(new Object(), "HttpExt", "singleRequest", new Object[] { null }));
        // An empty argument array also yields no tracked call.
        assertNull(interceptor.onMethodBeginTracked(new Object(), "HttpExt", "singleRequest", new Object[0], 0));
    }
}
