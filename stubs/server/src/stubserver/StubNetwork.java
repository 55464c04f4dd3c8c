// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The stand-in network: starts the {@link StubServer} and routes every http and https URL that
 * the app opens to it, leaving the app's URLs as written.
 * <ul>
 * <li>http: the system properties {@code http.proxyHost=127.0.0.1}, {@code http.proxyPort=<port>}
 *     and an empty {@code http.nonProxyHosts} make HttpURLConnection (and Jsoup) send every
 *     request to the server as a proxy request with the absolute URI.</li>
 * <li>https: a {@link java.net.URLStreamHandlerFactory}, installed once per JVM, returns for
 *     "https" a handler that opens {@code http://same-host/same-file} through the same proxy
 *     (for every other protocol it returns null, so the JDK's handlers stay), marked with the
 *     header {@code X-Forwarded-Proto: https}.</li>
 * </ul>
 * Robolectric loads this class once per sandbox class loader, so the per-JVM parts are kept in
 * system properties: the https factory is installed once (marked by {@code stubserver.https}),
 * it reads the port from {@code stubserver.port} on every connection, and a server started by
 * another class loader's copy is stopped (through the Runnable kept under
 * {@code stubserver.stop}) and replaced, so the running server's state is always this copy's.
 */
public final class StubNetwork {
    public static final String PORT_PROPERTY = "stubserver.port";
    private static final String STOP_PROPERTY = "stubserver.stop";
    private static final String HTTPS_PROPERTY = "stubserver.https";

    private static StubServer server;
    private static Runnable stopper;

    private StubNetwork() {}

    /** Starts the server (once) and points the network at it; safe to call before every test. */
    public static synchronized StubServer install() {
        if (server == null || System.getProperties().get(STOP_PROPERTY) != stopper) {
            Object other = System.getProperties().get(STOP_PROPERTY);
            if (other instanceof Runnable && other != stopper) ((Runnable) other).run();
            try {
                server = new StubServer(new State());
            } catch (IOException e) {
                throw new UncheckedIOException("cannot start the stub server", e);
            }
            StubServer s = server;
            stopper = s::close;
            System.getProperties().put(STOP_PROPERTY, stopper);
        }
        String port = String.valueOf(server.port());
        System.setProperty(PORT_PROPERTY, port);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("http.nonProxyHosts", "");
        installHttps();
        return server;
    }

    /** Restores the routes and the data files' state and clears the request log (starting the server if needed). */
    public static synchronized void reset() {
        StubServer s = install();
        Routes.registerAll(s);
        s.state().load();
        s.clearLog();
    }

    /** The running server (started if needed). */
    public static StubServer server() { return install(); }

    /** The running server's state (started if needed). */
    public static State state() { return install().state(); }

    public static int port() { return install().port(); }

    private static void installHttps() {
        synchronized (System.getProperties()) {
            if (System.getProperty(HTTPS_PROPERTY) != null) return;
            try {
                URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new ViaStub() : null);
                System.setProperty(HTTPS_PROPERTY, "installed");
            } catch (Error alreadySet) {
                // a factory is already installed in this JVM (by another copy of this class,
                // whose handler reads the port property too): nothing more to do
                System.setProperty(HTTPS_PROPERTY, "present");
            }
        }
    }

    /** Opens an https URL as http through the stub server, acting as a proxy. */
    private static final class ViaStub extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL u) throws IOException {
            return openConnection(u, null);
        }

        @Override
        protected URLConnection openConnection(URL u, Proxy ignored) throws IOException {
            int port = Integer.parseInt(System.getProperty(PORT_PROPERTY, "0"));
            if (port == 0) throw new IOException("stub server not running");
            Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
            URLConnection c = new URL("http", u.getHost(), u.getPort(), u.getFile()).openConnection(proxy);
            c.setRequestProperty("X-Forwarded-Proto", "https");
            return c;
        }

        @Override
        protected int getDefaultPort() { return 443; }
    }
}
