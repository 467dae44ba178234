/*
 * Shows the fingerprint prompt as a non-cancelable AlertDialog and at the same time starts
 * FingerprintManagerCompat authentication, with one CancellationSignal shared by the dialog's
 * button and the sensor. The Builder collects texts, the Signature and callbacks, and several of
 * its setters are aliases of one another. show reads the Builder's fields each time it runs, so
 * setters called on the same Builder after build change what the next show does.
 */
package biometric

import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentActivity
import java.security.Signature

/**
 * The fingerprint prompt: a dialog with the given texts while the fingerprint sensor listens,
 * with the Signature to unlock if one is given, until a finger is accepted (onSuccess with the
 * unlocked Signature, then onSignatureReady) or the user cancels (onCancel).
 */
class BiometricPromptBuilder private constructor(private val builder: Builder) {

    fun show() = with(builder) {
        val cancellation = CancellationSignal()
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(listOfNotNull(subtitle, message, fingerprintTitle, fingerprintMessage).joinToString("\n"))
            .setNegativeButton(cancelText) { _, _ ->
                cancellation.cancel()
                onCancel?.invoke()
            }
            .setCancelable(false)
            .show()
        FingerprintManagerCompat.from(activity).authenticate(
            signature?.let { FingerprintManagerCompat.CryptoObject(it) }, 0, cancellation,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                // onAuthenticationFailed is not overridden, so a rejected finger leaves the dialog
                // open and the sensor listening for another try.
                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                    dialog.dismiss()
                    // The Signature the framework hands back comes first, then the one passed in;
                    // onSuccess still gets null when no Signature was given.
                    onSuccess?.invoke(result.cryptoObject?.signature ?: signature)
                    onSignatureReady?.invoke()
                }

                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    // A cancel from the button has already dismissed the dialog and run onCancel,
                    // so only other errors dismiss and notify here.
                    if (!cancellation.isCanceled) {
                        dialog.dismiss()
                        onCancel?.invoke()
                    }
                }
            },
            null
        )
    }

    fun authenticate() = show()

    /**
     * Every field starts null and each callback is invoked with ?., so an unset callback is simply
     * skipped.
     */
    class Builder(internal val activity: FragmentActivity) {
        internal var title: String? = null
        internal var subtitle: String? = null
        internal var message: String? = null
        internal var fingerprintTitle: String? = null
        internal var fingerprintMessage: String? = null
        internal var cancelText: String? = null
        internal var signature: Signature? = null
        internal var onSuccess: ((Signature?) -> Unit)? = null
        internal var onSignatureReady: (() -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun setMessage(message: String) = apply { this.message = message }
        fun setDescription(description: String) = setMessage(description)
        fun setFingerprintTitle(title: String) = apply { fingerprintTitle = title }
        fun setFingerprintMessage(message: String) = apply { fingerprintMessage = message }
        fun setCancelText(text: String) = apply { cancelText = text }
        fun setNegativeButtonText(text: String) = setCancelText(text)
        fun setSignature(signature: Signature) = apply { this.signature = signature }
        fun setCryptoObject(signature: Signature) = setSignature(signature)
        fun setOnSuccess(onSuccess: (Signature?) -> Unit) = apply { this.onSuccess = onSuccess }
        fun setCallback(onSuccess: (Signature?) -> Unit) = setOnSuccess(onSuccess)
        fun setOnSignatureReady(onReady: () -> Unit) = apply { onSignatureReady = onReady }
        fun setOnCancel(onCancel: () -> Unit) = apply { this.onCancel = onCancel }
        fun build() = BiometricPromptBuilder(this)
    }
}
