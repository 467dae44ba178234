/*
 * Gson models of an application's bank accounts and bourse codes. When built in Kotlin without
 * arguments, each list defaults to empty.
 */
package app.core.main.data.model.onboarding.section.account

import com.google.gson.annotations.SerializedName
import digital.kian.kiandigital.data.model.onboarding.sejam.bank.BourseCode

/** The bank-accounts section of an application. */
data class BankAccounts(@SerializedName("accounts") val accounts: List<BankAccount> = emptyList())

/**
 * All three fields are nullable, so readers must handle a missing account number, IBAN or bank
 * code.
 */
data class BankAccount(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("iban") val iban: String?,
    @SerializedName("bankCode") val bankCode: String?
)

/** The bourse-codes section of an application. */
data class BourseCodeList(@SerializedName("codes") val codes: List<BourseCode> = emptyList())
