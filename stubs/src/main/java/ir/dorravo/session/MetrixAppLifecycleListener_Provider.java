// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.session;

public final class MetrixAppLifecycleListener_Provider {
    private static MetrixAppLifecycleListener instance;

    private MetrixAppLifecycleListener_Provider() {
    }

    public static synchronized MetrixAppLifecycleListener get() {
        if (instance == null) instance = new MetrixAppLifecycleListener();
        return instance;
    }
}
