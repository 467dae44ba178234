/*
 * Withdrawal request body; Gson writes accountNumber under the JSON key bankAccount.
 */
package digital.kian.kiandigital.data.model.referral

import com.google.gson.annotations.SerializedName

data class WithdrawalRequest(

	@SerializedName("amount")
	val amount: Long?,

	@SerializedName("bankAccount")
	val accountNumber: String?
)
