/*
 * Gives MakeCredentialRequest's "params" an algorithm code; type defaults to "public-key" unless
 * passed.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class CredentialParams(
    @b_2("type")
    val type: String = "public-key",

    @b_2("alg")
    val alg: Long
)
