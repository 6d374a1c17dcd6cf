package controller;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * STAND-IN for the controller (the monitoring server the agent and the agent proxy report to),
 * which cannot be had here. Plain JDK HTTP server on localhost only; not the real controller.
 *
 * It answers the kinds of calls the proxy and the kernel make, by a word in the request path
 * (the agent's own paths are hidden strings in its code, so the stand-in goes by the kind of
 * call): "register", "config", "metric", "event"; and "/stub/state" shows what it received.
 * Request values are read from the query and from a body of name=value pairs (form-encoded or
 * one per line). Answers are name=value lines computed from what was received:
 * <ul>
 * <li>register: application, tier and node names; assigns the next node id to a node it has not
 *     seen, and answers the id it remembers for one it has;</li>
 * <li>config: answers the registered node's names and id and a configuration version that
 *     counts the uploads received from the node since its registration;</li>
 * <li>metric: name=value pairs; keeps count, sum, min and max per node and metric and answers
 *     how many values it accepted;</li>
 * <li>event: keeps each event's pairs per node and answers the node's event count.</li>
 * </ul>
 * Start: {@code java -cp <classes> controller.ControllerStub [port]} (or -Dcontroller.port=...);
 * default port 8090.
 */
public class ControllerStub {

    private final HttpServer server;
    private final AtomicLong nextNodeId = new AtomicLong(1);
    private final Map<String, Long> nodeIds = new LinkedHashMap<String, Long>();
    private final Map<Long, Map<String, String>> nodes = new LinkedHashMap<Long, Map<String, String>>();
    private final Map<Long, Integer> uploads = new LinkedHashMap<Long, Integer>();
    private final Map<Long, Map<String, double[]>> metrics = new LinkedHashMap<Long, Map<String, double[]>>();
    private final Map<Long, List<Map<String, String>>> events = new LinkedHashMap<Long, List<Map<String, String>>>();

    public ControllerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().toLowerCase(Locale.ROOT);
        Map<String, String> values = parse(exchange.getRequestURI().getRawQuery());
        values.putAll(parse(readBody(exchange.getRequestBody())));
        String answer;
        int status = 200;
        synchronized (this) {
            if (path.contains("register")) {
                answer = register(values);
            } else if (path.contains("config")) {
                answer = configuration(values);
            } else if (path.contains("metric")) {
                answer = metrics(values);
            } else if (path.contains("event")) {
                answer = event(values);
            } else if (path.equals("/stub/state")) {
                answer = state();
            } else {
                status = 404;
                answer = "error=unknown call " + path + "\n";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String register(Map<String, String> values) {
        String key = values.get("application") + "/" + values.get("tier") + "/" + values.get("node");
        Long id = nodeIds.get(key);
        if (id == null) {
            id = nextNodeId.getAndIncrement();
            nodeIds.put(key, id);
            Map<String, String> node = new LinkedHashMap<String, String>();
            node.put("application", values.get("application"));
            node.put("tier", values.get("tier"));
            node.put("node", values.get("node"));
            nodes.put(id, node);
            uploads.put(id, 0);
        }
        return "nodeId=" + id + "\n";
    }

    /** The node a call is for, by its nodeId value; null where it has not registered. */
    private Long nodeOf(Map<String, String> values) {
        try {
            Long id = Long.valueOf(values.get("nodeId"));
            return nodes.containsKey(id) ? id : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private String configuration(Map<String, String> values) {
        Long id = nodeOf(values);
        if (id == null) {
            return "error=node not registered\n";
        }
        StringBuilder sb = new StringBuilder("nodeId=").append(id).append('\n');
        for (Map.Entry<String, String> e : nodes.get(id).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
        }
        return sb.append("configVersion=").append(uploads.get(id)).append('\n').toString();
    }

    private String metrics(Map<String, String> values) {
        Long id = nodeOf(values);
        if (id == null) {
            return "error=node not registered\n";
        }
        Map<String, double[]> byName = metrics.get(id);
        if (byName == null) {
            metrics.put(id, byName = new LinkedHashMap<String, double[]>());
        }
        int accepted = 0;
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (e.getKey().equals("nodeId")) {
                continue;
            }
            double v;
            try {
                v = Double.parseDouble(e.getValue());
            } catch (NumberFormatException nfe) {
                continue;
            }
            double[] s = byName.get(e.getKey());
            if (s == null) {
                byName.put(e.getKey(), new double[] {1, v, v, v});
            } else {
                s[0]++;
                s[1] += v;
                s[2] = Math.min(s[2], v);
                s[3] = Math.max(s[3], v);
            }
            accepted++;
        }
        uploads.put(id, uploads.get(id) + 1);
        return "accepted=" + accepted + "\n";
    }

    private String event(Map<String, String> values) {
        Long id = nodeOf(values);
        if (id == null) {
            return "error=node not registered\n";
        }
        List<Map<String, String>> list = events.get(id);
        if (list == null) {
            events.put(id, list = new ArrayList<Map<String, String>>());
        }
        list.add(values);
        uploads.put(id, uploads.get(id) + 1);
        return "events=" + list.size() + "\n";
    }

    private String state() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Long, Map<String, String>> n : nodes.entrySet()) {
            Long id = n.getKey();
            sb.append("node ").append(id).append(' ').append(n.getValue()).append('\n');
            Map<String, double[]> byName = metrics.get(id);
            if (byName != null) {
                for (Map.Entry<String, double[]> m : byName.entrySet()) {
                    double[] s = m.getValue();
                    sb.append("  metric ").append(m.getKey()).append(" count=").append((long) s[0])
                            .append(" sum=").append(s[1]).append(" min=").append(s[2]).append(" max=").append(s[3])
                            .append('\n');
                }
            }
            List<Map<String, String>> list = events.get(id);
            sb.append("  events=").append(list == null ? 0 : list.size()).append('\n');
        }
        return sb.toString();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** name=value pairs parted by '&' or line breaks; URL-decoded. */
    static Map<String, String> parse(String text) {
        Map<String, String> values = new LinkedHashMap<String, String>();
        if (text == null) {
            return values;
        }
        for (String pair : text.split("[&\\r\\n]+")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(decode(pair.substring(0, eq).trim()), decode(pair.substring(eq + 1).trim()));
            }
        }
        return values;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("controller.port", 8090);
        ControllerStub stub = new ControllerStub(port);
        stub.start();
        System.out.println("controller stand-in listening on 127.0.0.1:" + stub.getPort());
    }
}
