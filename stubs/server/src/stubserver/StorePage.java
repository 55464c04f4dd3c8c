// Local stand-in for the app store's details page, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/**
 * {@code /store/apps/details?id=<package>}: a small HTML page whose "Additional information"
 * rows each hold a label div and a value span (Updated, Size, Current Version), from
 * store.txt (see {@link State#storeApp}); an unknown package gives 404.
 */
final class StorePage {
    private StorePage() {}

    static Response details(Request r, State s) {
        String[] app = s.storeApp(r.param("id").trim());
        if (app == null) return Response.notFound("app " + r.param("id"));
        return Response.html("<html><head><title>" + esc(app[0]) + " - Apps</title></head><body>"
                + "<h1>" + esc(app[0]) + "</h1><div class=\"info\">"
                + row("Updated", app[2]) + row("Size", app[3]) + row("Current Version", app[1])
                + "</div></body></html>");
    }

    private static String row(String label, String value) {
        return "<div class=\"row\"><div class=\"label\">" + label + "</div><span class=\"value\"><span>"
                + esc(value) + "</span></span></div>";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
