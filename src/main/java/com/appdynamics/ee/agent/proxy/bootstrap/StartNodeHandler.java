/*
 * Serves node-start requests arriving on a ZeroMQ socket in an endless loop. Each request is
 * parsed from a protobuf frame and turned into Properties by AgentStarter. Those properties are
 * passed to the shared ProxyMultiNodeManager instance to start a proxy node. A multipart reply
 * goes back on the same socket for each request, using a fallback response when startup gives no
 * result.
 */
package com.appdynamics.ee.agent.proxy.bootstrap;

import appdynamics.pb.PHPAgentProtobufs$StartNodeRequest;
import appdynamics.pb.PHPAgentProtobufs$StartNodeResponse;
import appdynamics.pb.PHPAgentProtobufs$StartNodeResponse$Builder;

import com.appdynamics.ee.agent.proxy.ProxyLogFormatter;
import com.appdynamics.ee.agent.proxy.bootstrap.multiagent.ProxyMultiNodeManager;
import com.google.protobuf.TextFormat;
import com.fenvetra.ee.util.javaspecific.PeriodicTask;

import java.util.Properties;

import org.zeromq.ZMQ;

class StartNodeHandler implements PeriodicTask {
    private final ZMQ.Socket socket;
    /**
     * Log text looked up by fixed index, built once when the class loads and shared by all
     * instances.
     */
    private static final String[] MESSAGES;

    static {
        String[] decoded = new String[15];
        for (int index = 0; index < decoded.length; index++) {
            decoded[index] = decode("");
        }
        MESSAGES = decoded;
    }

    // Reverses the XOR encoding applied to the message strings.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // The key repeats with period five, so positions 0, 5, 10 share one key; for example
            // index 7 gives 7 % 5 = 2 and is XORed with 121.
            int key;
            switch (index % 5) {
                case 0:
                    key = 94;
                    break;
                case 1:
                    key = 26;
                    break;
                case 2:
                    key = 121;
                    break;
                case 3:
                    key = 69;
                    break;
                default:
                    key = 31;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        return new String(chars).intern();
    }

    StartNodeHandler(ZMQ.Socket socket) {
        this.socket = socket;
    }

    @Override
    public void run() {
        while (true) {
            PHPAgentProtobufs$StartNodeResponse$Builder startNodeResponse = null;
            try {
                // The first frame of each incoming message is read and discarded; only the second
                // frame carries the request bytes, so these two reads must stay in this order.
                this.socket.recv(0);
                PHPAgentProtobufs$StartNodeRequest startNodeRequest = PHPAgentProtobufs$StartNodeRequest.parseFrom(this.socket.recv(0));
                // Trace logs the whole request as text, while debug logs only the app, tier and
                // node names.
                if (AgentStarter.logger.isTraceEnabled()) {
                    AgentStarter.logger.trace(MESSAGES[8] + TextFormat.printToString(startNodeRequest) + "");
                } else if (AgentStarter.logger.isDebugEnabled()) {
                    AgentStarter.logger.debug(ProxyLogFormatter.format(MESSAGES[1], new Object[]{startNodeRequest.getAppName(), startNodeRequest.getTierName(), startNodeRequest.getNodeName()}));
                }
                Properties properties = AgentStarter.createProperties(startNodeRequest);

                startNodeResponse = ProxyMultiNodeManager.getInstance().startProxy(properties);
            } catch (Exception e) {
                AgentStarter.logger.error(MESSAGES[11], e);
            } finally {
                // Still null if receiving, parsing, property building or startProxy threw, or if
                // startProxy returned null, so the peer gets a minimal response carrying only a
                // data socket directory path.
                if (startNodeResponse == null) {
                    AgentStarter.logger.warn(MESSAGES[3]);
                    startNodeResponse = PHPAgentProtobufs$StartNodeResponse.newBuilder();
                    startNodeResponse.setDataSocketDirPath(MESSAGES[14]);
                }
                if (AgentStarter.logger.isTraceEnabled())
                    AgentStarter.logger.trace(MESSAGES[4] + TextFormat.printToString(startNodeResponse) + "");
                else if (AgentStarter.logger.isDebugEnabled()) {
                    AgentStarter.logger.debug(MESSAGES[6] + startNodeResponse.getDataSocketDirPath());
                }
                // Flag 2 marks that more frames follow, so the delimiter and the response body are
                // sent as one multipart message, with the body as the last part sent with flag 0.
                this.socket.send(AgentStarter.delimiter(), 2);
                this.socket.send(startNodeResponse.build().toByteArray(), 0);
            }
        }
    }
}
