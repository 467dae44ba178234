// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.di;

import ir.dorravo.internal.MetrixGlobals;
import ir.dorravo.internal.utils.common.ApplicationInfoHelper;

public final class ApplicationInfoHelper_Provider {
    private static ApplicationInfoHelper instance;

    private ApplicationInfoHelper_Provider() {
    }

    public static synchronized ApplicationInfoHelper get() {
        if (instance == null) instance = new ApplicationInfoHelper(MetrixGlobals.context);
        return instance;
    }
}
