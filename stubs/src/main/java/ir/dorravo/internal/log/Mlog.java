// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal.log;

import android.util.Log;
import kotlin.Pair;

/** The SDK's log: a tag, a message and named values, to the Android log. */
public final class Mlog {
    private Mlog() {
    }

    @SafeVarargs
    public static void trace(String tag, String message, Pair<String, ?>... data) {
        Log.v("Metrix", line(tag, message, data));
    }

    @SafeVarargs
    public static void debug(String tag, String message, Pair<String, ?>... data) {
        Log.d("Metrix", line(tag, message, data));
    }

    @SafeVarargs
    public static void error(String tag, String message, Throwable error, Pair<String, ?>... data) {
        Log.e("Metrix", line(tag, message, data), error);
    }

    private static String line(String tag, String message, Pair<String, ?>[] data) {
        StringBuilder line = new StringBuilder("[").append(tag).append("] ").append(message);
        for (Pair<String, ?> pair : data) line.append(' ').append(pair.getFirst()).append('=').append(pair.getSecond());
        return line.toString();
    }
}
