/*
 * Carries an aguid, type and label, sent as MakeCredentialRequest's "auth_data" object.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class CredentialAuthData(
    @b_2("aguid")
    val aguid: String,

    @b_2("type")
    val type: String,

    @b_2("label")
    val label: String
)
