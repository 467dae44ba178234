package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

/** A deposit behind a bank account: its title and the balance available for paying. */
data class GetDepositAccountResponse(
    @SerializedName("accountNumber") val accountNumber: String?,
    @SerializedName("depositTitle") val depositTitle: String?,
    @SerializedName("availableBalance") val availableBalance: Long?
)
