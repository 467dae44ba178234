/*
 * Appointment kinds for KYC scheduling; Gson reads and writes each constant under a JSON name
 * identical to the constant itself.
 */
package digital.kian.kiandigital.data.model.onboarding.old.kyc.time

import com.google.gson.annotations.SerializedName

enum class AppointmentsType {
    @SerializedName("KIAN_DIGITAL_KYC")
    KIAN_DIGITAL_KYC,

    @SerializedName("KIAN_MERCHANT_KYC")
    KIAN_MERCHANT_KYC,

    @SerializedName("KIAN_CREDIT_KYC")
    KIAN_CREDIT_KYC
}
