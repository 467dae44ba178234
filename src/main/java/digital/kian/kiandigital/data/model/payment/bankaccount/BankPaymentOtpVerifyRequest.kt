/*
 * Request body pairing an OTP code with the source account number; both are required non-null
 * strings.
 */
package digital.kian.kiandigital.data.model.payment.bankaccount

import com.google.gson.annotations.SerializedName

data class BankPaymentOtpVerifyRequest(
    @SerializedName("otpCode")
    val otpCode: String,

    @SerializedName("sourceAccountNumber")
    val sourceAccountNumber: String
)
