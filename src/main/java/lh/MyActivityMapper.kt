package lh

import details.PaymentDetail
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.transaction.MyActivityModel
import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper
import java.util.Date
import javax.inject.Inject

/**
 * Fills an activity's display fields that the server does not send: the status title and colour,
 * the time, the icon, the payment type's title and the payment details (trace, reference and
 * retrieval numbers that are present).
 */
class MyActivityMapper @Inject constructor(private val resourceProvider: ResourceProvider) {

    fun map(model: MyActivityModel): MyActivityModel = model.apply {
        stateTitle = state?.let { resourceProvider.getString(it.title) }.orEmpty()
        stateColor = resourceProvider.getColor(
            when (state) {
                TransactionStatus.SUCCESS, TransactionStatus.SUCCESSFULRCP, TransactionStatus.VERIFY_RCP -> R.color.my_activity_success
                TransactionStatus.FAILED, TransactionStatus.CANCELED -> R.color.my_activity_failed
                else -> R.color.my_activity_pending
            }
        )
        time = ActivityHelper.formatTime(Date(timestamp))
        icon = R.drawable.ic_general_text
        paymentTypeTitle = transactionDescription.orEmpty()
        paymentDetails = listOfNotNull(
            paymentData.traceNo?.let { PaymentDetail(resourceProvider.getString(R.string.my_activity_trace_no), it) },
            paymentData.refNum?.let { PaymentDetail(resourceProvider.getString(R.string.my_activity_ref_num), it) },
            paymentData.rrn?.let { PaymentDetail(resourceProvider.getString(R.string.my_activity_rrn), it) },
        )
    }
}
