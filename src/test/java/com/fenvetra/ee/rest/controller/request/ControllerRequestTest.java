/*
 * Sends controller requests over real HTTP to a ControllerStub that each test starts on its own
 * port and stops afterwards. The call helper wraps a ControllerRequest, checks that no error flag
 * is set, and reads the response body as UTF-8 text. The tests cover a registration call, two
 * failure kinds, and the ApiRequestImpl path, whose parsed answer carries the node id that the
 * stub returns.
 */
package com.fenvetra.ee.rest.controller.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvetra.ee.controller.api.dto.NameValuePair;
import com.fenvetra.ee.util.httpclient.HttpResponse;
import com.fenvetra.ee.util.logging.Logger2;
import com.fenvetra.ee.util.logging.PrintStreamLogger;
import com.fenvetra.ee.util.spi.CallResult;
import com.fenvetra.ee.util.spi.PropertySource;

import controller.ControllerStub;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The agent's controller requests (request, node registration) sent through
 * ControllerRequest / RestRequest / ApacheHttpClient to the controller stand-in on a free
 * localhost port. The agent's own request paths are hidden strings, so the paths here name
 * the kind of call the stand-in recognises.
 */
public class ControllerRequestTest {

    /**
     * One logger is shared by every request in a test.
     */
    private final Logger2 logger = new PrintStreamLogger("test");
    /**
     * A new stub is made before each test and stopped after it, so no test sees another's server.
     */
    private ControllerStub stub;

    @Before
    public void startStub() throws Exception {
        // Port 0 lets the stub bind any free port, which getPort then reports for building
        // requests.
        stub = new ControllerStub(0);
        stub.start();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /**
     * Sends the call and returns the response body as text; any error, failed or invalid flag
     * fails the test, with the response details as the message.
     */
    private String call(String path, NameValuePair... pairs) throws Exception {
        ControllerRequest request = new ControllerRequest("localhost", stub.getPort(), path, logger, Arrays.asList(pairs));
        PropertySource response = request.send();
        assertFalse(response.getDetails(), response.isError() || response.isFailed() || response.isInvalid());
        // Reading the body needs the HttpResponse type that the send returns at run time here.
        InputStream in = ((HttpResponse) response).getInputStream();
        // The finally block closes the stream even if reading it throws.
        try {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    @Test
    public void registersWithTheController() throws Exception {
        assertEquals("nodeId=1\n", call("register",
                new NameValuePair("application", "shop"), new NameValuePair("tier", "web"), new NameValuePair("node", "n1")));
    }

    @Test
    public void unreachableControllerFailsAndUnknownCallIsAnErrorStatus() throws Exception {
        // A stub that has been started and then stopped leaves behind a port number with nothing
        // listening on it.
        ControllerStub stopped = new ControllerStub(0);
        stopped.start();
        int port = stopped.getPort();
        stopped.stop();
        PropertySource response = new ControllerRequest("localhost", port, "register", logger,
                Arrays.asList(new NameValuePair("node", "n1"))).send();
        // A connection that could not be made sets failed, error and missing all together.
        assertTrue(response.isFailed());
        assertTrue(response.isError());
        assertTrue(response.isMissing());

        // A null pair list is accepted, and a path the stub does not know gets a 404.
        PropertySource unknown = new ControllerRequest("localhost", stub.getPort(), "other", logger, null).send();
        assertEquals(404, unknown.getStatus());
        // A 404 is an error status but not a failure, so failed seems to be kept for calls that
        // got no HTTP answer.
        assertTrue(unknown.isError());
        assertFalse(unknown.isFailed());
    }

    @Test
    public void nodeRegistrationReadsBackTheAssignedNodeId() throws Exception {
        ApiRequestImpl registration = new ApiRequestImpl(logger, "localhost", stub.getPort(), "register");
        registration.setApplicationName("shop");
        registration.setTierName("web");
        registration.setNodeName("n2");
        CallResult result = registration.send();
        assertFalse(result.isFailed() || result.isRejected());
        // The stub answers every registration with nodeId=1, so the parsed payload reports node id
        // 1 and component id text "1".
        RegistrationPayload answer = ApiRequestImpl.parse(result, logger);
        assertTrue(answer.isSuccessful());
        assertEquals(1L, answer.getNodeIdValue());
        assertEquals("1", answer.getComponentIdText());
    }
}
