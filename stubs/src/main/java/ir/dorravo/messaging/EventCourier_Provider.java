// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.messaging;

public final class EventCourier_Provider {
    private static EventCourier instance;

    private EventCourier_Provider() {
    }

    public static synchronized EventCourier get() {
        if (instance == null) instance = new EventCourier();
        return instance;
    }
}
