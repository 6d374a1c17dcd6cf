package com.appdynamics.ee.agent.proxy;

import org.zeromq.ZMQ;

/**
 * One request received from a language agent over ZeroMQ: the identity frame of the sender
 * and the payload, with the socket to answer on (null where the bridge answers).
 */
public class ZmqMessage {

    private final ZMQ.Socket replySocket;
    private byte[] frame;
    private byte[] payload;

    public ZmqMessage(ZMQ.Socket replySocket) {
        this.replySocket = replySocket;
    }

    public byte[] getFrame() {
        return frame;
    }

    public void setFrame(byte[] frame) {
        this.frame = frame;
    }

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
