/*
 * Runs as a periodic task that blocks on a ZeroMQ socket and adds each received frame, as raw
 * bytes, to a shared bounded queue. The receive loop has no normal exit. It leaves only through a
 * ZMQException, whose message prefix decides whether the socket is closed, receiving resumes, or
 * run returns. Any other Exception is logged through ProxyBridge.logger and receiving starts
 * again.
 */
package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.concurrent.ArrayBlockingQueue;

import org.zeromq.ZMQ;
import org.zeromq.ZMQException;

class ZmqBytePump implements PeriodicTask {

    private final ZMQ.Socket m_subscriber;
    /**
     * A raw-typed bounded queue shared with the consumer; it holds only byte[] frames.
     */
    private final ArrayBlockingQueue inputQueue;

    ZmqBytePump(ZMQ.Socket subscriber, ArrayBlockingQueue inputQueue) {
        this.m_subscriber = subscriber;
        this.inputQueue = inputQueue;
    }

    @Override
    public void run() {
        // Read once per run, so later changes to retryOnError are not seen until run is called
        // again.
        boolean stateToggle = DynamicRulesManager_Factory.retryOnError;

        while (true) {
            try {
                while (true) {
                    byte[] frame = this.m_subscriber.recv(0);
                    // add throws IllegalStateException when the queue is full. The outer catch
                    // logs it, the frame is lost, and receiving continues.
                    this.inputQueue.add(frame);
                }
            } catch (ZMQException zmqException) {
                try {
                    // A message starting with s[2] gets an info log and closes the socket. A
                    // failure during that close is handled by the two catches below.
                    if (zmqException.getMessage() != null && zmqException.getMessage().startsWith(s[2])) {
                        ProxyBridge.logger.info(s[1]);
                        if (this.m_subscriber != null) {
                            this.m_subscriber.close();
                        }
                    }
                } catch (Exception closeException) {
                    if (zmqException.getMessage() != null && zmqException.getMessage().startsWith(s[4])) {
                        return;
                    }
                    continue;
                } catch (Throwable closeFailure) {
                    // When closing throws a non-Exception Throwable, run returns only if the
                    // message starts with s[3] and stateToggle was false; otherwise the Throwable
                    // leaves run.
                    if (zmqException.getMessage() != null && zmqException.getMessage().startsWith(s[3]) && !stateToggle) {
                        return;
                    }
                    throw closeFailure;
                }

                // After the close step, run returns only for a message starting with s[0]. A null
                // message or any other prefix loops back to receiving.
                if (zmqException.getMessage() == null || !zmqException.getMessage().startsWith(s[0])) {
                    continue;
                }
                return;
            } catch (Exception e) {
                ProxyBridge.logger.error(e);
            }
        }
    }

    private static final String[] s;

    // Decodes the obfuscated message strings.
    static {
        // Five entries, used as s[0] to s[4] in the checks above, each XOR-ed with the same
        // five-position key cycle.
        String[] encoded = {"", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 75;
                        break;
                    case 1:
                        key = 42;
                        break;
                    case 2:
                        key = 111;
                        break;
                    case 3:
                        key = 45;
                        break;
                    default:
                        key = 24;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        s = decoded;
    }
}
