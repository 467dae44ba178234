// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo;

/** The app's manifest lacks a setting the SDK needs; the SDK stays off. */
public class MetrixManifestException extends RuntimeException {
    public MetrixManifestException(String message) {
        super(message);
    }
}
