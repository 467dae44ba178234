package ir.dorravo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ir.dorravo.internal.MetrixLifecycle
import ir.dorravo.internal.MetrixStorage
import ir.dorravo.internal.cpuExecutor
import ir.dorravo.internal.uiExecutor
import ir.dorravo.internal.log.Mlog
import ir.dorravo.internal.utils.common.ApplicationInfoHelper
import ir.dorravo.internal.utils.common.callBy
import ir.dorravo.internal.utils.common.secondsExponentialBackoff
import ir.dorravo.messaging.EventCourier
import ir.dorravo.network.NetworkCourier
import ir.dorravo.session.MetrixAppLifecycleListener

internal class AttributionManager(
    private val metrixLifecycle: MetrixLifecycle,
    private val networkCourier: NetworkCourier,
    private val eventCourier: EventCourier,
    private val applicationInfoHelper: ApplicationInfoHelper,
    private val appLifecycleListener: MetrixAppLifecycleListener,
    metrixStorage: MetrixStorage
) {

    private var requestRetryCount = 0

    /**
     * Indicates if the attribution info has been captured or not on previous.
     * This information will be stored, so that Metrix SDK could avoid making unnecessary requests for getting same information.
     */
    private var attributionRetrieved: Boolean by metrixStorage.storedBoolean("attribution_captured", false)

    private var attributionListener: OnAttributionChangeListener? = null

    var attributionData: AttributionData by metrixStorage.storedObject(
        "attribution_data",
        AttributionData(),
        AttributionData::class.java
    )
        private set

    private fun attributionInfoReceived(data: AttributionData) {
        if (data.attributionStatus == AttributionStatus.NOT_ATTRIBUTED_YET) {
            // no definite status yet, so ask again after a backoff
            retryDataCapture()
        } else {
            attributionRetrieved = true
            attributionData = data
        }
        callAttributionListener()
    }

    private fun callAttributionListener() {
        attributionListener?.let { listener ->
            uiExecutor { listener.onAttributionChanged(attributionData) }
        }
    }

    /**
     * Extracts the metrix token from the uri, calls for re-attribution with it
     * and marks the attribution info as not retrieved.
     */
    private fun checkForReAttribution(uri: Uri?) {
        uri ?: return

        Mlog.trace(
            "Attribution",
            "Extracting metrix token and calling for re-attribution",
            "uri" to uri.toString()
        )

        if (uri.isOpaque) {
            return
        }

        uri.getQueryParameter("metrix_token")?.let { token ->
            eventCourier.callForReAttribution(token)
            attributionRetrieved = false
        }
    }

    /**
     * Returns the intent data if the activity was launched with a VIEW action. Returns null otherwise.
     */
    private fun getActivityIntentData(activity: Activity): Uri? {
        var deeplinkData: Uri? = null

        val action = activity.intent.action
        if (action != null && action == Intent.ACTION_VIEW) {
            // The activity was presumably launched as part of a deeplink
            Mlog.debug(
                "Session",
                "activity launched by a deeplink",
                "action" to action,
                "data" to activity.intent.data.toString()
            )
            activity.intent.data?.run {
                deeplinkData = this
            } ?: Mlog.debug("Session", "deeplink intent data was null")
        } else {
            Mlog.debug("Session", "activity launched normally")
        }
        return deeplinkData
    }

    private fun requestForAttributionInfo() {
        Mlog.debug("Attribution", "Requesting for attribution info", "Retry count" to requestRetryCount)
        networkCourier.getAttributionInfo().callBy(
            success = { data ->
                Mlog.debug("Attribution", "User attribution info retrieved", "Attribution Info" to data)
                attributionInfoReceived(data)
            },
            fail = { requestError ->
                Mlog.error(
                    "Attribution",
                    "Failed to retrieve attribution info. Scheduling a retry",
                    requestError,
                    "Retry count" to requestRetryCount
                )
                retryDataCapture()
            }
        )
    }

    private fun retryDataCapture() {
        val timeToWait = secondsExponentialBackoff(ATTRIBUTION_REQUEST_BACKOFF_BASE, ++requestRetryCount)
        cpuExecutor(timeToWait) {
            requestForAttributionInfo()
        }
    }

    /**
     * Makes a request for attribution info once the user id is ready,
     * if it was not captured before and this is a fresh installation.
     */
    fun checkAttributionState() {
        if (!attributionRetrieved) {
            if (applicationInfoHelper.isFreshInstall) {
                metrixLifecycle.waitForUserId {
                    requestForAttributionInfo()
                }
            } else {
                Mlog.debug("Attribution", "This is not considered as a fresh installation. No request for attribution will be made.")
            }
        }
    }

    fun doOnActivityCreated(activity: Activity) {
        getActivityIntentData(activity)?.let {
            Mlog.trace("Attribution", "Triggering re-attribution due to deeplink launch.", "uri" to it.toString())
            checkForReAttribution(it)
        }
    }

    fun setAttributionListenerCallback(attributionListener: OnAttributionChangeListener?) {
        this.attributionListener = attributionListener
        if (attributionRetrieved) {
            callAttributionListener()
        }
    }

    companion object {
        private const val ATTRIBUTION_REQUEST_BACKOFF_BASE = 10
    }
}
