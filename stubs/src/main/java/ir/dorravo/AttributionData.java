// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo;

/** The attribution of this install: its status and the tracker it came through. */
public class AttributionData {
    private final AttributionStatus attributionStatus;
    private final String trackerToken;

    public AttributionData() {
        this(AttributionStatus.UNKNOWN, null);
    }

    public AttributionData(AttributionStatus attributionStatus, String trackerToken) {
        this.attributionStatus = attributionStatus;
        this.trackerToken = trackerToken;
    }

    public AttributionStatus getAttributionStatus() {
        return attributionStatus;
    }

    public String getTrackerToken() {
        return trackerToken;
    }

    @Override
    public String toString() {
        return "{\"attributionStatus\":\"" + attributionStatus + "\",\"trackerToken\":"
                + (trackerToken == null ? "null" : "\"" + trackerToken + "\"") + "}";
    }
}
