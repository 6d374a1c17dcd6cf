package com.appdynamics.ee.agent.proxy;

import com.fenvetra.util.org.apache.log4j.Logger;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;

import org.zeromq.SocketType;
import org.zeromq.ZMQ;

/**
 * Joins the language agents to the proxy node over ZeroMQ: binds the node's data socket in its
 * data socket directory, pumps the requests received there into a queue for the node, and closes
 * it all on {@link #stop()}.
 */
public class ProxyBridge {

    public static final Logger logger = Logger.getLogger(ProxyBridge.class.getName());

    /** The empty frame that parts the sender's identity from the payload. */
    private static final byte[] TOPIC_FILTER = new byte[0];

    private static final int QUEUE_CAPACITY = 10000;

    private static ZMQ.Context context;
    private static ZMQ.Socket dataSocket;
    private static ArrayBlockingQueue<Object> inputQueue;

    private ProxyBridge() {
    }

    static byte[] getTopicFilter() {
        return TOPIC_FILTER;
    }

    /**
     * Binds the data socket in the given directory and starts the pump that takes the requests.
     */
    public static synchronized void start(String dataSocketDirPath) {
        if (context != null) {
            return;
        }
        new File(dataSocketDirPath).mkdirs();
        context = ZMQ.context(1);
        dataSocket = context.socket(SocketType.ROUTER);
        dataSocket.bind("ipc://" + new File(dataSocketDirPath, "0").getPath());
        inputQueue = new ArrayBlockingQueue<Object>(QUEUE_CAPACITY);
        Thread pump = new Thread(new ZmqMessagePump(dataSocket, inputQueue), ProxyBridge.class.getSimpleName());
        pump.setDaemon(true);
        pump.start();
    }

    /** The requests received so far, in order, for the node to take. */
    public static synchronized ArrayBlockingQueue<Object> getInputQueue() {
        return inputQueue;
    }

    public static synchronized void stop() {
        if (context == null) {
            return;
        }
        dataSocket.setLinger(0);
        context.term();
        context = null;
        dataSocket = null;
    }
}
