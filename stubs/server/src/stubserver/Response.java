// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/** A reply of the stand-in server. */
public final class Response {
    public final int status;
    public final String contentType;
    public final String body;

    public Response(int status, String contentType, String body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** 200, plain text (the command API's replies). */
    public static Response text(String body) { return new Response(200, "text/plain; charset=utf-8", body); }

    /** 200, JSON (the .asmx services and the plans API). */
    public static Response json(String body) { return new Response(200, "application/json; charset=utf-8", body); }

    /** 200, HTML (web pages). */
    public static Response html(String body) { return new Response(200, "text/html; charset=utf-8", body); }

    public static Response notFound(String what) { return new Response(404, "text/plain; charset=utf-8", "Not Found: " + what); }
}
