/*
 * Turns payment results into receipt display data using ResourceProvider strings. It gives a
 * status title, an icon chosen by whether the status is a success, and labelled rows built from a
 * bank payment's OTP verification response.
 */
package receipt

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.BankPaymentOtpVerifyResponse
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper
import javax.inject.Inject
import util.toDateString

/** The rows (label, value) of a payment's receipt, and its status's title and icon. */
class ReceiptMapper @Inject constructor(private val resource: ResourceProvider) {

    fun getStatusTitle(status: TransactionStatus): String = resource.getString(status.title)

    /**
     * Only SUCCESS gets the deposit-slip icon; every other status gets the error icon.
     */
    fun getStatusIcon(status: TransactionStatus): Int =
        if (status == TransactionStatus.SUCCESS) R.drawable.ic_payment_deposit_slip else R.drawable.vector_error_icon

    /**
     * listOfNotNull drops the reference-code and date rows when those fields are null. A receipt
     * therefore has two to four rows, always starting with amount and then track code.
     */
    fun buildReceipt(receipt: BankPaymentOtpVerifyResponse): List<Pair<String, String>> = listOfNotNull(
        resource.getString(R.string.fund_receipt_amount) to ActivityHelper.formatAmount(receipt.amount, resource),
        resource.getString(R.string.fund_receipt_track_code) to receipt.trackCode,
        receipt.referenceCode?.let { resource.getString(R.string.fund_receipt_reference_code) to it },
        receipt.transactionDate?.let { resource.getString(R.string.fund_receipt_date) to it.toDateString() }
    )
}
