// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

/**
 * Which path (by suffix, any host) and which command each part of the stand-in serves.
 * Add new endpoints and commands here.
 */
final class Routes {
    private Routes() {}

    static void registerAll(StubServer server) {
        // command API: .../APIs.aspx?Mob=&message=&source=ANDROID[&balance=DMR]
        CommandApi commands = new CommandApi()
                .add("Bal", CommandApi.PIN_LAST, 2, CommandApi::bal)
                .add("news", CommandApi.PIN_LAST, 2, CommandApi::news);
        server.route("APIs.aspx", commands);

        // JSON services: .../AndroidApi.asmx/<Method>?MobileNo=&PinNo=
        server.route("AndroidApi.asmx/GetUserInfo", AndroidApi::getUserInfo);
    }
}
