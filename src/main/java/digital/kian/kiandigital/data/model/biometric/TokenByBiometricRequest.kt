/*
 * Request body that Gson serializes for the biometric token call. The b_2 annotations set the JSON
 * keys, so appCredentialId is sent as acid and signature as sig.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

/**
 * Callers pass the client, device, username, credential id and signature; grant_type and scope
 * fall back to their defaults unless overridden.
 */
data class TokenByBiometricRequest(
    @b_2("grant_type") val grant_type:String = "password",
    @b_2("client_id") val client_id: String,
    @b_2("device_id") val device_id: String,
    @b_2("username") val username:String,
    @b_2("acid") val appCredentialId:String,
    @b_2("sig") val signature : String,
    @b_2("scope") val scope:String = "roles openid"
)
