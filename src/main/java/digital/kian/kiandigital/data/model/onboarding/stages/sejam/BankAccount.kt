/*
 * Gson model of a bank account in the sejam stage, nesting branch details and a submit state.
 */
package digital.kian.kiandigital.data.model.onboarding.stages.sejam

import com.google.gson.annotations.SerializedName as b_2
import digital.kian.kiandigital.presentation.onboarding.stage.SubmitState

data class BankAccount(
    @b_2("id")
    val id: String?,
    @b_2("accountNumber")
    var accountNumber: String?,
    @b_2("accountType")
    var accountType: BankAccountTypeEnum?,
    @b_2("bankId")
    var bankid: String?,
    @b_2("iban")
    var iban: String?,
    @b_2("branchInfo")
    var branchInfo: BranchInfo?,

    @b_2("isDefault")
    var isDefault: Boolean? = false,
    @b_2("submitState")
    var submitStateEnum: SubmitState,

    @Transient
    var imageUrl: String = "",
    @Transient
    var hasValidationError: Boolean = false,
    @Transient
    var ibanWithoutIR: String = ""


)
