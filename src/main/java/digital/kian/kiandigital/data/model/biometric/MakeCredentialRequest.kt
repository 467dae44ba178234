/*
 * Gathers one request body for Gson, nesting CredentialParams, CredentialPlatform and
 * CredentialAuthData; unlike BiometricOptions, its "rp" key holds only the relying party id
 * string.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class MakeCredentialRequest(
    @b_2("id")
    val id: String,

    @b_2("value")
    val value: String,

    @b_2("params")
    val params: CredentialParams,

    @b_2("platform")
    val platform: CredentialPlatform,

    @b_2("challenge")
    val challenge: String,

    @b_2("rp")
    val relyingPartyId: String,

    @b_2("auth_data")
    val authData: CredentialAuthData
)
