/*
 * Holds the id and name Gson reads under BiometricOptions' "rp" key.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class RelyingParty(
    @b_2("id")
    val id: String,

    @b_2("name")
    val name: String
)
