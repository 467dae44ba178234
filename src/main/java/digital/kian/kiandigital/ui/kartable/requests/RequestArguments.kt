package digital.kian.kiandigital.ui.kartable.requests

import android.os.Bundle

/**
 * The arguments of a request's details screen: the request (order) id, whether it waits on the
 * user (it can be approved or rejected), and the business's levantId.
 */
object RequestArguments {
    private const val REQUEST_ID = "request_id"
    private const val IS_DEFAULT_CARTABLE = "is_default_cartable"
    private const val LEVANT_ID = "levant_id"

    fun of(requestId: Long, isDefaultCartable: Boolean, levantId: String? = null) = Bundle().apply {
        putLong(REQUEST_ID, requestId)
        putBoolean(IS_DEFAULT_CARTABLE, isDefaultCartable)
        putString(LEVANT_ID, levantId)
    }

    fun requestId(arguments: Bundle) = arguments.getLong(REQUEST_ID)

    fun isDefaultCartable(arguments: Bundle) = arguments.getBoolean(IS_DEFAULT_CARTABLE)

    fun levantId(arguments: Bundle): String? = arguments.getString(LEVANT_ID)
}
