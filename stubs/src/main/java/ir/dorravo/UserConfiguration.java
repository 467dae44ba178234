// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo;

/** The settings the app gives the SDK (from its manifest). */
public class UserConfiguration {
    public String trackerToken;
    public String storeName;
    public boolean deviceIdCollectionEnabled = true;
}
