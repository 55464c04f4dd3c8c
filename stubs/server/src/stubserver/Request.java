// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/** One HTTP request as the stand-in server received it (proxy or origin form). */
public final class Request {
    public final String method;
    /** The host the app named (from an absolute request URI, else the Host header), without port. */
    public final String host;
    /** The path, %-decoded, e.g. /ReCharge/APIs.aspx. */
    public final String path;
    /** The raw query string ("" if none). */
    public final String query;
    public final String body;
    private final Map<String, String> headers;
    /** Query and form-body parameters, names matched case-insensitively (body wins). */
    private final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    Request(String method, String target, Map<String, String> headers, String body) {
        this.method = method;
        this.headers = headers;
        this.body = body;
        String rest = target;
        String hostPart = headers.getOrDefault("host", "");
        int scheme = rest.indexOf("://");
        if (scheme > 0 && scheme < 10) {
            rest = rest.substring(scheme + 3);
            int slash = indexOfAny(rest, "/?");
            hostPart = slash < 0 ? rest : rest.substring(0, slash);
            rest = slash < 0 ? "/" : rest.substring(slash);
        }
        int at = hostPart.lastIndexOf('@');
        if (at >= 0) hostPart = hostPart.substring(at + 1);
        int colon = hostPart.lastIndexOf(':');
        this.host = colon > 0 && !hostPart.endsWith("]") ? hostPart.substring(0, colon) : hostPart;
        int q = rest.indexOf('?');
        String rawPath = q < 0 ? rest : rest.substring(0, q);
        this.query = q < 0 ? "" : rest.substring(q + 1);
        int hash = rawPath.indexOf('#');
        this.path = decode(hash < 0 ? rawPath : rawPath.substring(0, hash), false);
        parseForm(query, params);
        String type = headers.getOrDefault("content-type", "");
        if (!body.isEmpty() && (type.isEmpty() || type.toLowerCase().contains("x-www-form-urlencoded"))) {
            parseForm(body, params);
        }
    }

    /** A parameter's value ("" if absent). */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public boolean has(String name) { return params.containsKey(name); }

    public Map<String, String> params() { return Collections.unmodifiableMap(params); }

    /** A header's value ("" if absent); names are case-insensitive. */
    public String header(String name) { return headers.getOrDefault(name.toLowerCase(), ""); }

    /** "METHOD http://host/path?query", or https for a request the app made over https (for logs and test assertions). */
    @Override public String toString() {
        String scheme = header("X-Forwarded-Proto").equals("https") ? "https" : "http";
        return method + " " + scheme + "://" + host + path + (query.isEmpty() ? "" : "?" + query);
    }

    private static int indexOfAny(String s, String chars) {
        for (int i = 0; i < s.length(); i++) if (chars.indexOf(s.charAt(i)) >= 0) return i;
        return -1;
    }

    static void parseForm(String form, Map<String, String> into) {
        if (form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            into.put(name, value);
        }
    }

    /** Lenient %-decoding as UTF-8 ('+' is a space in form data); a broken escape stays as it is. */
    static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            if (b == '+' && plusIsSpace) {
                out.write(' ');
            } else if (b == '%' && i + 2 < bytes.length && hex(bytes[i + 1]) >= 0 && hex(bytes[i + 2]) >= 0) {
                out.write(hex(bytes[i + 1]) * 16 + hex(bytes[i + 2]));
                i += 2;
            } else {
                out.write(b);
            }
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private static int hex(byte c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
