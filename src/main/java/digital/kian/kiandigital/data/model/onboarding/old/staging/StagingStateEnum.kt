/*
 * Onboarding steps a staging response can report: identity entry, document upload, address, bank
 * choice and KYC scheduling or outcome.
 */
package digital.kian.kiandigital.data.model.onboarding.old.staging

import com.google.gson.annotations.SerializedName

enum class StagingStateEnum {
    @SerializedName("IDENTITY_INFO")
    IDENTITY_INFO,

    @SerializedName("DOCUMENT_UPLOAD")
    DOCUMENT_UPLOAD,

    @SerializedName("ADDRESS_INFO")
    ADDRESS_INFO,

    @SerializedName("BANK_SELECT")
    BANK_SELECT,

    @SerializedName("KYC_TIME_ADDRESS")
    KYC_TIME_ADDRESS,

    @SerializedName("KYC_POSTPONED")
    KYC_POSTPONED,

    @SerializedName("KYC_CONFIRMED")
    KYC_CONFIRMED,

    /**
     * BLANK and NONE are separate JSON values, so code branching on the step must handle each one.
     */
    @SerializedName("BLANK")
    BLANK,

    @SerializedName("NONE")
    NONE,

}
