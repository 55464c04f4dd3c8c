// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The command API, {@code .../APIs.aspx?Mob=<mobile>&message=<command words>&source=ANDROID[&balance=DMR]}:
 * plain-text replies. The message's first word names the command (case-insensitive); one of its
 * words is the PIN (the last one unless the command says otherwise), which is checked against
 * {@code Mob} before the command runs. {@code balance=DMR} selects the DMR wallet.
 *
 * <p>To add a command: write a method {@code static String name(Call c)} and add it in
 * {@link Routes} with {@code commands.add("Name", CommandApi.PIN_LAST, ...)}.
 */
public final class CommandApi implements Endpoint {
    /** The PIN is the message's last word (e.g. {@code Bal 1234}, {@code TFR <mob> <amt> 1234}). */
    public static final int PIN_LAST = -1;

    public static final String BAD_LOGIN = "Invalid Mobile No or Pin";
    public static final String BAD_REQUEST = "Invalid Request";
    public static final String BAD_COMMAND = "Invalid Command";

    /** A command's body: gets the checked call, returns the reply text. */
    @FunctionalInterface
    public interface Command {
        String run(Call call) throws Exception;
    }

    /** One authenticated command call. */
    public static final class Call {
        public final Request request;
        public final State state;
        /** The user named by {@code Mob}, whose PIN matched. */
        public final Account user;
        public final Wallet wallet;
        /** The message's words, the command word first (the PIN word included). */
        public final String[] words;

        Call(Request request, State state, Account user, Wallet wallet, String[] words) {
            this.request = request;
            this.state = state;
            this.user = user;
            this.wallet = wallet;
            this.words = words;
        }

        /** Word {@code i} of the message (0 = the command), "" if there are fewer words. */
        public String word(int i) { return i < words.length ? words[i] : ""; }

        /** The words between the command and the PIN (for PIN_LAST commands). */
        public String[] args() { return Arrays.copyOfRange(words, 1, Math.max(1, words.length - 1)); }
    }

    private static final class Spec {
        final int pinWord;
        final int minWords;
        final Command command;

        Spec(int pinWord, int minWords, Command command) {
            this.pinWord = pinWord;
            this.minWords = minWords;
            this.command = command;
        }
    }

    private final Map<String, Spec> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    /**
     * Adds a command. {@code pinWord}: index of the PIN among the message's words (0 = the command
     * word) or {@link #PIN_LAST}; {@code minWords}: fewest words the message must have (command and
     * PIN included), else the reply is {@link #BAD_REQUEST}.
     */
    public CommandApi add(String name, int pinWord, int minWords, Command command) {
        commands.put(name, new Spec(pinWord, minWords, command));
        return this;
    }

    @Override
    public Response handle(Request request, State state) throws Exception {
        String message = request.param("message").trim();
        String[] words = message.isEmpty() ? new String[0] : message.split("\\s+");
        if (words.length == 0) return Response.text(BAD_REQUEST);
        Spec spec = commands.get(words[0]);
        if (spec == null) return Response.text(BAD_COMMAND);
        if (words.length < Math.max(2, spec.minWords)) return Response.text(BAD_REQUEST);
        int pinIndex = spec.pinWord == PIN_LAST ? words.length - 1 : spec.pinWord;
        if (pinIndex >= words.length) return Response.text(BAD_REQUEST);
        Account user = state.authenticate(request.param("Mob"), words[pinIndex]);
        if (user == null) return Response.text(BAD_LOGIN);
        return Response.text(spec.command.run(new Call(request, state, user, Wallet.of(request), words)));
    }

    // ---- commands -------------------------------------------------------------------------

    /** {@code Bal <pin>}: the chosen wallet's balance, "Your Balance is Rs 1250.00". */
    static String bal(Call c) {
        return "Your Balance is Rs " + State.format(c.state.balance(c.user, c.wallet));
    }

    /** {@code news <pin>}: the news line (text or simple HTML) shown in the home's ticker. */
    static String news(Call c) {
        return c.state.news();
    }
}
