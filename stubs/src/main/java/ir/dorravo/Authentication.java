// Stands in for the attribution SDK (ir.dorravo), which no registry here serves: only the members
// the app's ir.dorravo code calls.
package ir.dorravo;

/** The app's SDK signature, sent with each request to the attribution service. */
public class Authentication {
    private String sdkSignature;

    public void setSDKSignature(String signature) {
        this.sdkSignature = signature;
    }

    public String getSDKSignature() {
        return sdkSignature;
    }
}
