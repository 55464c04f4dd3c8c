// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/** Serves one path of the stand-in server. An exception becomes a 500 reply with its message. */
@FunctionalInterface
public interface Endpoint {
    Response handle(Request request, State state) throws Exception;
}
