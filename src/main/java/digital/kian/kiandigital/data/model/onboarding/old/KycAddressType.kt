/*
 * Address kinds: AddressModel parcels them by constant name, and Gson maps them by the annotated
 * strings.
 */
package digital.kian.kiandigital.data.model.onboarding.old

import com.google.gson.annotations.SerializedName

enum class KycAddressType {
    @SerializedName("Shipping")
    Shipping,

    @SerializedName("Billing")
    Billing
}
