// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One small HTTP server on 127.0.0.1 (ephemeral port) that stands in for every host the app
 * names. It is used as an HTTP proxy (see {@link StubNetwork}), so it receives absolute request
 * URIs such as {@code GET http://api.example/ReCharge/APIs.aspx?...}; it dispatches on the
 * path alone, whatever the host. Each connection carries one request ("Connection: close").
 *
 * <p>Paths are registered by suffix in {@link Routes}: {@code "APIs.aspx"} serves
 * {@code /ReCharge/APIs.aspx}, {@code /service/APIs.aspx}, ...; the longest matching suffix wins.
 */
public final class StubServer implements AutoCloseable {
    private final ServerSocket socket;
    private final State state;
    /** Lower-case path suffix (no leading '/') to endpoint. */
    private final Map<String, Endpoint> routes = new ConcurrentHashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean open = true;

    public StubServer(State state) throws IOException {
        this.state = state;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Routes.registerAll(this);
        Thread acceptor = new Thread(this::acceptLoop, "stub-server-" + socket.getLocalPort());
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int port() { return socket.getLocalPort(); }

    public State state() { return state; }

    /** Serves every path ending in "/" + {@code pathSuffix} (case-insensitive), e.g. "AndroidApi.asmx/GetUserInfo". */
    public void route(String pathSuffix, Endpoint endpoint) {
        routes.put(trimSlashes(pathSuffix).toLowerCase(Locale.ROOT), endpoint);
    }

    /** The endpoint registered for {@code pathSuffix} (null if none). */
    public Endpoint endpoint(String pathSuffix) {
        return routes.get(trimSlashes(pathSuffix).toLowerCase(Locale.ROOT));
    }

    /** Every request received since the last {@link #clearLog()}, as "METHOD http(s)://host/path?query". */
    public List<String> requests() {
        synchronized (requestLog) { return new ArrayList<>(requestLog); }
    }

    public void clearLog() { requestLog.clear(); }

    /** Finds the endpoint for the request's path and runs it. */
    public Response dispatch(Request request) {
        String path = trimSlashes(request.path).toLowerCase(Locale.ROOT);
        Endpoint best = null;
        int bestLength = -1;
        for (Map.Entry<String, Endpoint> e : routes.entrySet()) {
            String key = e.getKey();
            boolean match = path.equals(key) || path.endsWith("/" + key);
            if (match && key.length() > bestLength) {
                best = e.getValue();
                bestLength = key.length();
            }
        }
        if (best == null) return Response.notFound(request.path);
        try {
            return best.handle(request, state);
        } catch (Exception e) {
            return new Response(500, "text/plain; charset=utf-8", "Server Error: " + e);
        }
    }

    @Override public void close() {
        open = false;
        try { socket.close(); } catch (IOException ignored) { }
    }

    private static String trimSlashes(String s) {
        int a = 0, b = s.length();
        while (a < b && s.charAt(a) == '/') a++;
        while (b > a && s.charAt(b - 1) == '/') b--;
        return s.substring(a, b);
    }

    private void acceptLoop() {
        while (open) {
            try {
                Socket s = socket.accept();
                Thread t = new Thread(() -> serve(s), "stub-server-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!open) return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket conn = s) {
            conn.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(conn.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isBlank()) return;
            Map<String, String> headers = new HashMap<>();
            String line;
            while ((line = readLine(in)) != null && !line.isEmpty()) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            byte[] body = readBody(in, headers);
            // request line: METHOD SP target SP version; the target may (wrongly) hold spaces
            String rl = requestLine.trim();
            int first = rl.indexOf(' ');
            int last = rl.lastIndexOf(' ');
            String method = first < 0 ? rl : rl.substring(0, first);
            String target = first < 0 ? "/" : (last > first && rl.substring(last + 1).startsWith("HTTP/")
                    ? rl.substring(first + 1, last) : rl.substring(first + 1)).trim();
            Response response;
            if (method.equalsIgnoreCase("CONNECT")) {
                response = new Response(501, "text/plain; charset=utf-8", "CONNECT not supported");
            } else {
                Request request = new Request(method.toUpperCase(Locale.ROOT), target, headers,
                        new String(body, StandardCharsets.UTF_8));
                requestLog.add(request.toString());
                if (Boolean.getBoolean("stubserver.verbose")) {
                    System.out.println("[stub] " + request.toString().replaceAll("(?i)(pin(no)?=)[^&]*", "$1****"));
                }
                response = dispatch(request);
            }
            write(conn.getOutputStream(), response, method.equalsIgnoreCase("HEAD"));
        } catch (IOException ignored) {
            // the client went away; nothing to do
        }
    }

    private static void write(OutputStream out, Response r, boolean head) throws IOException {
        byte[] body = r.body.getBytes(StandardCharsets.UTF_8);
        String reason = r.status == 200 ? "OK" : r.status == 404 ? "Not Found" : r.status == 501 ? "Not Implemented" : "Error";
        String head0 = "HTTP/1.1 " + r.status + " " + reason + "\r\n"
                + "Content-Type: " + r.contentType + "\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Cache-Control: no-cache\r\n"
                + "Connection: close\r\n\r\n";
        out.write(head0.getBytes(StandardCharsets.ISO_8859_1));
        if (!head) out.write(body);
        out.flush();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.getOrDefault("transfer-encoding", ""))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) break;
                int semi = size.indexOf(';');
                int n = Integer.parseInt((semi < 0 ? size : size.substring(0, semi)).trim(), 16);
                if (n == 0) {
                    String trailer;
                    while ((trailer = readLine(in)) != null && !trailer.isEmpty()) { /* skip */ }
                    break;
                }
                out.write(in.readNBytes(n));
                readLine(in);
            }
            return out.toByteArray();
        }
        String length = headers.get("content-length");
        if (length == null) return new byte[0];
        return in.readNBytes(Integer.parseInt(length.trim()));
    }

    /** One line up to CRLF or LF, ISO-8859-1; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            buf.write(c);
        }
        if (c == -1 && buf.size() == 0) return null;
        byte[] b = buf.toByteArray();
        int n = b.length;
        if (n > 0 && b[n - 1] == '\r') n--;
        // request lines may carry raw UTF-8 (an unencoded URL); header values are ASCII in practice
        return new String(b, 0, n, StandardCharsets.UTF_8);
    }
}
