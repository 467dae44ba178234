/*
 * Payload of an ONBOARDING action, parsed by MessageActionDeserializer from the action's data
 * object.
 */
package digital.kian.kiandigital.data.model.inbox

import com.google.gson.annotations.SerializedName

data class MessageActionOnBoarding(
    @SerializedName("code")
    val code: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("productCode")
    val productCode: String,
)
