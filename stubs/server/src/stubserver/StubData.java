// Local stand-in for the recharge provider's servers, for tests and the demo start.
// Not part of the app: it is compiled and run only on the test side.
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stand-in's data files (stubs/server/data). They are found on the class path (the
 * build makes that folder a test resource root), else in the folder named by the system property
 * {@code stubserver.data}, else in stubs/server/data under the working directory.
 */
public final class StubData {
    private StubData() {}

    /** The whole file as UTF-8 text. */
    public static String text(String name) {
        try (InputStream in = StubData.class.getResourceAsStream("/" + name)) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub data " + name, e);
        }
        Path dir = Paths.get(System.getProperty("stubserver.data", "stubs/server/data"));
        try {
            return Files.readString(dir.resolve(name), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stub data file not found: " + name, e);
        }
    }

    /** The file's lines without blank lines and without comment lines (starting with '#'). */
    public static List<String> lines(String name) {
        List<String> out = new ArrayList<>();
        for (String line : text(name).split("\r?\n")) {
            if (!line.isBlank() && !line.trim().startsWith("#")) out.add(line);
        }
        return out;
    }

    /** Like {@link #lines} with each line split on '|' (fields trimmed, empty fields kept). */
    public static List<String[]> records(String name) {
        List<String[]> out = new ArrayList<>();
        for (String line : lines(name)) {
            String[] f = line.split("\\|", -1);
            for (int i = 0; i < f.length; i++) f[i] = f[i].trim();
            out.add(f);
        }
        return out;
    }
}
