// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal;

import android.content.Context;
import ir.dorravo.Authentication;
import ir.dorravo.UserConfiguration;

/** The SDK's process-wide values: the app's context, its app id and its settings. */
public final class MetrixGlobals {
    public static Context context;
    public static String appId;
    public static final UserConfiguration userConfiguration = new UserConfiguration();
    public static final Authentication authentication = new Authentication();

    private MetrixGlobals() {
    }
}
