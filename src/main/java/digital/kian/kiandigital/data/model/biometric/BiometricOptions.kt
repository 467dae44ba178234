/*
 * Gson maps these options from JSON keys like "rp" and "supported_algs"; both lists hold Long
 * codes, the same type as SupportedAlgorithm.number and SupportedTransformation.number.
 */
package digital.kian.kiandigital.data.model.biometric

import com.google.gson.annotations.SerializedName as b_2

data class BiometricOptions(
    @b_2("rp")
    val relyingParty: RelyingParty,

    @b_2("challenge")
    val challenge: String,

    @b_2("timeout")
    val timeout: Long,

    @b_2("supported_algs")
    val supportedAlgorithms: List<Long>,

    @b_2("supported_trans")
    val supportedTransformations: List<Long>
)
