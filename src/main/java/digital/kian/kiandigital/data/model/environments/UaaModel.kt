/*
 * Holds the ClientSecret pair found under the JSON key KD.
 */
package digital.kian.kiandigital.data.model.environments

import com.google.gson.annotations.SerializedName as b_2

data class UaaModel(
    @b_2("KD") val kd: ClientSecret
)
