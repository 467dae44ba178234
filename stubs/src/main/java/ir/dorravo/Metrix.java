// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo;

import ir.dorravo.messaging.EventCourier_Provider;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's entry point for the app: the push token, and listeners of the attribution. The
 * attribution the SDK reports (through {@link #attributionSink()}) goes to every listener, and a
 * listener added later gets the last one at once.
 */
public final class Metrix {
    private static final List<OnAttributionChangeListener> listeners = new ArrayList<>();
    private static AttributionData lastAttribution;
    private static final OnAttributionChangeListener sink = data -> {
        List<OnAttributionChangeListener> copy;
        synchronized (Metrix.class) {
            lastAttribution = data;
            copy = new ArrayList<>(listeners);
        }
        for (OnAttributionChangeListener listener : copy) listener.onAttributionChanged(data);
    };

    private Metrix() {
    }

    public static void setPushToken(String token) {
        EventCourier_Provider.get().sendPushToken(token);
    }

    public static void setOnAttributionChangedListener(OnAttributionChangeListener listener) {
        AttributionData last;
        synchronized (Metrix.class) {
            listeners.add(listener);
            last = lastAttribution;
        }
        if (last != null) listener.onAttributionChanged(last);
    }

    public static synchronized void removeOnAttributionChangedListener(OnAttributionChangeListener listener) {
        listeners.remove(listener);
    }

    /** Where the SDK's attribution manager reports to. */
    public static OnAttributionChangeListener attributionSink() {
        return sink;
    }
}
