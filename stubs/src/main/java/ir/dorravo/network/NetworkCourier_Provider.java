// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.network;

public final class NetworkCourier_Provider {
    private static NetworkCourier instance;

    private NetworkCourier_Provider() {
    }

    public static synchronized NetworkCourier get() {
        if (instance == null) instance = new NetworkCourier();
        return instance;
    }
}
