package digital.kian.kiandigital.data.model.onboarding.sejam.bank

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

/**
 * An applicant's bank account: the answer of GET /kd-composition/api/v4/info/{applicationId} (the
 * IBAN's owner, number, type and branch) and an entry of the bank-account step's list.
 */
data class BankAccount(
    @SerializedName("id") var id: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("accountType") var accountType: BankAccountType?,
    @SerializedName("accountNumber") var accountNumber: String?,
    @SerializedName("sheba") var sheba: String?,
    @SerializedName("accountInfo") var accountInfo: BankAccountInfo?,
    @SerializedName("isDefault") var isDefault: Boolean?,
    @SerializedName("submitState") var submitState: SubmitState?,
    @SerializedName("status") var status: String?,
    @Transient var hasValidationError: Boolean = false
) {
    /** The form the decompiled callers use: Kotlin's default-argument constructor (bit 9 of mask: hasValidationError left out). */
    constructor(
        id: String?, name: String?, accountType: BankAccountType?, accountNumber: String?, sheba: String?,
        accountInfo: BankAccountInfo?, isDefault: Boolean?, submitState: SubmitState?, status: String?,
        hasValidationError: Boolean, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(id, name, accountType, accountNumber, sheba, accountInfo, isDefault, submitState, status,
        if (mask and 512 != 0) false else hasValidationError)
}
