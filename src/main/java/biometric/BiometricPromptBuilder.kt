package biometric

import android.app.Activity
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import java.security.Signature

/**
 * The system biometric prompt (Android 9 and later): on success the callback gets the signature it
 * unlocked (null when none was attached). Earlier versions show nothing.
 */
class BiometricPromptBuilder private constructor(
    private val activity: Activity,
    private val builder: Builder
) {

    fun authenticate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) show()
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private fun show() {
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(builder.title)
            .setSubtitle(builder.subtitle)
            .setDescription(builder.description)
            .setNegativeButton(builder.cancelText, activity.mainExecutor) { _, _ -> }
            .build()
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                builder.callback?.invoke(result.cryptoObject?.signature)
            }
        }
        val signature = builder.cryptoObject
        if (signature != null) {
            prompt.authenticate(BiometricPrompt.CryptoObject(signature), CancellationSignal(), activity.mainExecutor, callback)
        } else {
            prompt.authenticate(CancellationSignal(), activity.mainExecutor, callback)
        }
    }

    class Builder(private val activity: Activity) {
        internal var title = ""
        internal var subtitle = ""
        internal var description = ""
        internal var negativeButtonText = ""
        internal var cancelText = ""
        internal var cryptoObject: Signature? = null
        internal var callback: ((Signature?) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setSubtitle(subtitle: String) = apply { this.subtitle = subtitle }
        fun setDescription(description: String) = apply { this.description = description }
        fun setNegativeButtonText(text: String) = apply { this.negativeButtonText = text }
        fun setCancelText(text: String) = apply { this.cancelText = text }
        fun setCryptoObject(signature: Signature) = apply { this.cryptoObject = signature }
        fun setCallback(callback: (Signature?) -> Unit) = apply { this.callback = callback }
        fun build() = BiometricPromptBuilder(activity, this)
    }
}
