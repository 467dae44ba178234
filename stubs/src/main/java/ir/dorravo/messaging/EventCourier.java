// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.messaging;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the SDK's events to the attribution service. The service is outside this machine, so
 * each event is logged and kept in {@link #sent()} in the order sent.
 */
public class EventCourier {
    private final List<String> sent = new ArrayList<>();

    public void callForReAttribution(String token) {
        send("reAttribution token=" + token);
    }

    public void sendPushToken(String token) {
        send("pushToken token=" + token);
    }

    private synchronized void send(String event) {
        sent.add(event);
        Log.i("Metrix", "event " + event);
    }

    public synchronized List<String> sent() {
        return new ArrayList<>(sent);
    }
}
