/*
 * Runs as a periodic task that reads multipart ZeroMQ messages from one socket and either queues
 * them or sends them back out on the same socket. Each round reads a frame and then a second part.
 * An empty second part means a third part is read and queued, with the frame, as a ZmqMessage.
 * Otherwise two more parts are read and re-sent with ProxyBridge.getTopicFilter() in the middle.
 * ZMQException prefixes decide between closing, resuming and returning, and other Exceptions are
 * logged.
 */
package com.appdynamics.ee.agent.proxy;

import com.fenvetra.ee.agent.appagent.services.transactionmonitor.instrumentation.DynamicRulesManager_Factory;

import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.concurrent.ArrayBlockingQueue;

import org.zeromq.ZMQ;
import org.zeromq.ZMQException;

class ZmqMessagePump implements PeriodicTask {

    private final ZMQ.Socket m_subscriber;
    /**
     * A raw-typed bounded queue shared with the consumer; it holds ZmqMessage objects.
     */
    private final ArrayBlockingQueue inputQueue;

    ZmqMessagePump(ZMQ.Socket subscriber, ArrayBlockingQueue inputQueue) {
        this.m_subscriber = subscriber;
        this.inputQueue = inputQueue;
    }

    @Override
    public void run() {
        boolean stateToggle = DynamicRulesManager_Factory.retryOnError;

        while (true) {
            try {
                while (true) {
                    byte[] receivedFrame = this.m_subscriber.recv(0);
                    if (ProxyBridge.logger.isDebugEnabled()) {
                        // Joining a byte[] to a string prints the array's type and identity hash,
                        // not its bytes.
                        ProxyBridge.logger.debug(s[1] + receivedFrame);
                    }

                    // The second part is used only for this length check and then dropped. A round
                    // therefore reads three parts on the queue path and four on the forwarding
                    // path.
                    if (this.m_subscriber.recv(0).length <= 0) {
                        byte[] e = this.m_subscriber.recv(0);
                        ZmqMessage msg = new ZmqMessage(null);
                        msg.setFrame(receivedFrame);
                        msg.setPayload(e);
                        // A full queue makes add throw IllegalStateException. The outer catch logs
                        // it and the message is dropped.
                        this.inputQueue.add(msg);
                        continue;
                    }

                    byte[] prefix = this.m_subscriber.recv(0);
                    byte[] payload = this.m_subscriber.recv(0);
                    // Flag 2 is ZMQ.SNDMORE, so prefix and topic filter go out as leading parts
                    // and the send of payload with flag 0 ends the message.
                    this.m_subscriber.send(prefix, 2);
                    this.m_subscriber.send(ProxyBridge.getTopicFilter(), 2);
                    this.m_subscriber.send(payload, 0);
                }
            } catch (ZMQException zmqException) {
                try {
                    // A message starting with s[5] gets an info log with s[3] and closes the
                    // socket.
                    if (zmqException.getMessage() != null && zmqException.getMessage().startsWith(s[5])) {
                        ProxyBridge.logger.info(s[3]);
                        if (this.m_subscriber != null) {
                            this.m_subscriber.close();
                        }
                    }
                } catch (Exception closeException) {
                    // If closing throws an Exception, run returns only for prefix s[4]; any other
                    // message goes back to receiving.
                    if (zmqException.getMessage() != null && zmqException.getMessage().startsWith(s[4])) {
                        return;
                    }
                    continue;
                } catch (Throwable closeFailure) {
                    // Run returns only for prefix s[0] with stateToggle false; otherwise the
                    // Throwable leaves run.
                    if (zmqException.getMessage() != null && zmqException.getMessage().startsWith(s[0]) && !stateToggle) {
                        return;
                    }
                    throw closeFailure;
                }

                // Only a message starting with s[2] ends run here; a null message or any other
                // prefix resumes receiving.
                if (zmqException.getMessage() == null || !zmqException.getMessage().startsWith(s[2])) {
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
        // Six entries, indexed s[0] to s[5] above, each XOR-ed with a key chosen by pos % 5 and
        // then interned.
        String[] encoded = {"", "", "", "", "", ""};
        String[] decoded = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 15;
                        break;
                    case 1:
                        key = 51;
                        break;
                    case 2:
                        key = 88;
                        break;
                    case 3:
                        key = 25;
                        break;
                    default:
                        key = 1;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            decoded[index] = new String(chars).intern();
        }
        s = decoded;
    }
}
