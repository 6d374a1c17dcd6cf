package com.fenvetra.ee.util.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvetra.ee.util.logging.PrintStreamLogger;

import controller.ControllerStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The agent's HTTP client against the controller stand-in on localhost.
 */
public class ApacheHttpClientTest {

    private ControllerStub controller;
    private HttpClientWrapper client;
    private final PrintStreamLogger logger = new PrintStreamLogger("test");

    @Before
    public void setUp() throws Exception {
        controller = new ControllerStub(0);
        controller.start();
        // the full constructor registers its socket factories under hidden (empty) scheme names,
        // so the client is built with its connect timeout, as HttpClientWrapper does
        client = new HttpClientWrapper(5000);
    }

    @After
    public void tearDown() {
        client.close();
        controller.stop();
    }

    private String url(String path) {
        return "http://localhost:" + controller.getPort() + path;
    }

    @Test
    public void registersWithTheController() {
        HttpRequest request = new HttpRequest(url("/register?application=shop&tier=web&node=n1"), null, HttpOperation.GET);
        HttpResponse first = client.execute(request, logger);
        assertEquals(200, first.getStatusCode());
        assertFalse(first.isError());
        // the body of a plain (not streamed, not url-only) request is kept as text
        assertEquals("nodeId=1\n", first.getContentType());
    }

    @Test
    public void streamingRequestKeepsTheBytes() {
        HttpRequest request = new HttpRequest(url("/register?application=a&tier=b&node=c"), null, HttpOperation.GET);
        request.setStreaming(true);
        HttpResponse response = client.execute(request, logger);
        assertEquals("nodeId=1\n", new String(response.getBytes()));
    }
}
