// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal;

public final class MetrixLifecycle_Provider {
    private static MetrixLifecycle instance;

    private MetrixLifecycle_Provider() {
    }

    public static synchronized MetrixLifecycle get() {
        if (instance == null) instance = new MetrixLifecycle();
        return instance;
    }
}
