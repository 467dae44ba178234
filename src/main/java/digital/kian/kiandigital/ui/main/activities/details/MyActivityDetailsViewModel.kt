/*
 * Gives the details layout checks and formatted strings for a MyActivityModel, and shares the
 * receipt as an image. The predicates decide which sections are visible. shareReceipt follows a
 * fixed path: view bitmap, then a file in the cache directory, then a content uri, then a share
 * intent.
 */
package digital.kian.kiandigital.ui.main.activities.details

import android.view.View
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.GatewayType
import digital.kian.kiandigital.data.model.transaction.MyActivityModel
import digital.kian.kiandigital.ui.base.BaseViewModel
import date.DateFormatter
import helpers.BitmapHelper
import navigation.Navigator
import provider.FileProvider
import digital.kian.kiandigital.util.resource.ResourceProvider
import helper.ActivityHelper
import java.util.Calendar
import java.util.Date

class MyActivityDetailsViewModel(
    private val fileProvider: FileProvider,
    private val bitmapHelper: BitmapHelper,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,

    ) : BaseViewModel() {


    /**
     * An empty payment details list makes this false.
     */
    fun hasPaymentDetails(item: MyActivityModel): Boolean {
        return item.paymentDetails.size > 0
    }

    /**
     * True only when both the source identifier and the payment type are present.
     */
    fun hasFullPaymentInfo(item: MyActivityModel): Boolean {
        return hasSource(item) && hasPaymentType(item)
    }

    fun hasSource(item: MyActivityModel): Boolean {
        return item.source?.identifier != null
    }

    fun hasPaymentType(item: MyActivityModel): Boolean {
        return item.paymentData.paymentType != null
    }

    fun hasTraceNo(item: MyActivityModel): Boolean {
        // A null trace number and an empty one both count as absent.
        return !item.paymentData.traceNo.isNullOrEmpty()
    }

    fun hasTrackCode(item: MyActivityModel): Boolean {
        return item.trackCode.isNotEmpty()
    }

    fun getGatewayMethodName(type: GatewayType?): String {
        // A null type and any type not listed here both give an empty string.
        return type?.let {
            when (it) {
                GatewayType.IPG -> resourceProvider.getString(R.string.transaction_details_gateway_method_ipg)
                GatewayType.BANK_ACCOUNT_API -> resourceProvider.getString(R.string.transaction_details_gateway_method_bank_account_api)
                GatewayType.SDK -> resourceProvider.getString(R.string.transaction_details_gateway_method__sdk)
                GatewayType.MPG -> resourceProvider.getString(R.string.transaction_details_gateway_method_mpg)
                else -> ""
            }
        } ?: ""

    }

    fun shareReceipt(layout: View) {
        // Capture and saving run immediately; only the uri lookup and the share wait for an
        // activity.
        val bitmap = bitmapHelper.captureView(layout)
        // The millisecond timestamp keeps file names distinct between shares.
        val fileName = "SampleReceipt_${Calendar.getInstance().timeInMillis}.jpg"

        val resultFile = fileProvider.saveBitmap(fileProvider.cacheDir(), bitmap, fileName)

        activityActions.send {
            val uri = fileProvider.getUri(
                "digital.kian.kiandigital.provider",
                resultFile,
            )
            navigator.shareFile(it, uri, "share image")
        }
    }

    fun formatTimestamp(startTimestamp: Long): String {
        // Formats the date and the time of the same timestamp and joins them with " - ".
        return DateFormatter.formatDate(startTimestamp) + " - " + ActivityHelper.formatTime(
            Date(startTimestamp),
        )
    }
}
