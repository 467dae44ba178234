/*
 * Bundles a challenge, aguid and relying party id; as in MakeCredentialRequest, "rp" holds just
 * the id string.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class SignatureModel(
    @b_2("challenge")
    val challenge: String,

    @b_2("aguid")
    val aguid: String,

    @b_2("rp")
    val relyingPartyId: String
)
