/*
 * Starts ProxyBridge on a temporary node directory and connects a ZeroMQ DEALER socket to it, as a
 * language agent would. It sends one request and reads it from the bridge's input queue. The
 * @After hook calls ProxyBridge.stop, so the bridge started here does not stay running into other
 * tests.
 */
package com.appdynamics.ee.agent.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zeromq.SocketType;
import org.zeromq.ZMQ;

/**
 * A node's bridge takes a language agent's request on the data socket in the node's data socket
 * directory; ZmqMessagePump queues it with the sender's identity frame.
 */
public class ProxyBridgeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void stopBridge() {
        ProxyBridge.stop();
    }

    @Test
    public void requestOfALanguageAgentIsQueuedWithItsSender() throws Exception {
        File dir = tmp.newFolder("node1");
        ProxyBridge.start(dir.getPath());

        ZMQ.Context context = ZMQ.context(1);
        ZMQ.Socket agent = context.socket(SocketType.DEALER);
        try {
            agent.setIdentity("php-agent".getBytes(StandardCharsets.UTF_8));
            // The socket path is the file named "0" inside the node directory, reached over the
            // ipc transport.
            agent.connect("ipc://" + new File(dir, "0").getPath());
            // The empty first frame, sent with SNDMORE, separates the identity envelope from the
            // payload, which goes as the final frame.
            agent.send(new byte[0], ZMQ.SNDMORE);
            agent.send("config-request".getBytes(StandardCharsets.UTF_8), 0);

            // poll waits at most ten seconds, so if the bridge never queues the request,
            // assertNotNull fails instead of the test hanging.
            ZmqMessage message = (ZmqMessage) ProxyBridge.getInputQueue().poll(10, TimeUnit.SECONDS);
            assertNotNull(message);
            assertEquals("php-agent", new String(message.getFrame(), StandardCharsets.UTF_8));
            assertArrayEquals("config-request".getBytes(StandardCharsets.UTF_8), message.getPayload());
        } finally {
            // A linger of 0 lets close drop unsent messages, so context.term does not block on
            // them.
            agent.setLinger(0);
            agent.close();
            context.term();
        }
    }
}
