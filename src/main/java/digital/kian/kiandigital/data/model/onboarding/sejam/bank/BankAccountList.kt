package digital.kian.kiandigital.data.model.onboarding.sejam.bank

import com.google.gson.annotations.SerializedName

/** The applicant's bank accounts as the bank-account step edits them. */
data class BankAccountList(@SerializedName("bankAccounts") val accounts: MutableList<BankAccount>)
