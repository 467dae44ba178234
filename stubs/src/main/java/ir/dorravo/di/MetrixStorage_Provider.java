// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.di;

import ir.dorravo.internal.MetrixStorage;

public final class MetrixStorage_Provider {
    private static MetrixStorage instance;

    private MetrixStorage_Provider() {
    }

    public static synchronized MetrixStorage get() {
        if (instance == null) instance = new MetrixStorage();
        return instance;
    }
}
