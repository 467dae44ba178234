package credentials

import android.content.Context
import javax.inject.Inject

/**
 * Keeps the parameters of the biometric credential that this device registered: key id,
 * algorithm, curve and the int the registration passes last.
 */
class CredentialStore @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("credentials", Context.MODE_PRIVATE)

    fun saveCredentials(kid: String, alg: String, crv: String, f: Int) {
        preferences.edit()
            .putString("kid", kid)
            .putString("alg", alg)
            .putString("crv", crv)
            .putInt("f", f)
            .apply()
    }
}
