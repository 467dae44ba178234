// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo.network;

import ir.dorravo.AttributionData;
import ir.dorravo.AttributionStatus;
import ir.dorravo.internal.MetrixGlobals;
import java.util.concurrent.Callable;

/**
 * The SDK's requests to the attribution service, which is outside this machine: an install
 * built with a tracker token is attributed to that tracker, any other needs no attribution.
 */
public class NetworkCourier {
    public Callable<AttributionData> getAttributionInfo() {
        return () -> {
            String tracker = MetrixGlobals.userConfiguration.trackerToken;
            return tracker == null
                    ? new AttributionData(AttributionStatus.ATTRIBUTION_NOT_NEEDED, null)
                    : new AttributionData(AttributionStatus.ATTRIBUTED, tracker);
        };
    }
}
