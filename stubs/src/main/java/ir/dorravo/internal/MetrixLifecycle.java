// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The SDK's start-up stages. The user id is given on this device, so it is ready at once. */
public class MetrixLifecycle {
    public void waitForUserId(Function0<Unit> block) {
        block.invoke();
    }
}
