/*
 * Maps a verification request's status to an icon, a badge style and a localized label, and builds
 * the requester's display name. It also reports whether a position in the shared request list has
 * a neighbour on either side. The list must be assigned before hasNext or hasPrevious is called.
 */
package digital.kian.kiandigital.ui.kartable.requests.verification

import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequest
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequestStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.ui.customview.kdstatustextview.StatusTextStyle

import digital.kian.kiandigital.util.resource.ResourceProvider

class KartableVerificationRequestsViewModel constructor(
    private val resources: ResourceProvider
) : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before paging checks run.
     */
    lateinit var verificationRequests: List<KartableVerificationRequest>

    /**
     * REJECTED, APPROVED and PENDING each have their own icon. VOIDED and any other status fall to
     * the voided icon.
     */
    fun getStatusDrawable(state: KartableVerificationRequestStatus): Int =
        when (state) {
            KartableVerificationRequestStatus.REJECTED -> R.drawable.vector_kartable_verification_request_rejected_status
            KartableVerificationRequestStatus.APPROVED -> R.drawable.vector_kartable_verification_request_approved_status
            KartableVerificationRequestStatus.PENDING -> R.drawable.vector_kartable_verification_request_pending_status
            else -> R.drawable.vector_kartable_verification_request_voided_status
        }

    /**
     * Only REJECTED and APPROVED get distinct styles. PENDING, VOIDED and any other status share
     * the waiting badge, unlike the icon and label, which set VOIDED apart.
     */
    fun getStatusBadge(item: KartableVerificationRequest): StatusTextStyle =
        when (item.status) {
            KartableVerificationRequestStatus.REJECTED -> StatusTextStyle.UN_SUCCESS_FULL
            KartableVerificationRequestStatus.APPROVED -> StatusTextStyle.SUCCESS_FULL
            else -> StatusTextStyle.WAITING
        }

    /**
     * Unknown statuses fall to the pending label here, whereas the icon mapping sends them to the
     * voided one.
     */
    fun getStatusText(item: KartableVerificationRequest): String =
        when (item.status) {
            KartableVerificationRequestStatus.REJECTED -> resources.getString(R.string.kartable_verification_request_status_rejected_title)
            KartableVerificationRequestStatus.APPROVED -> resources.getString(R.string.kartable_verification_request_status_approved_title)
            KartableVerificationRequestStatus.VOIDED -> resources.getString(R.string.kartable_verification_request_status_voided_title)
            else -> resources.getString(R.string.kartable_verification_request_status_pending_title)
        }

    fun getFullName(item: KartableVerificationRequest) = item.firstName + " " + item.lastName

    /**
     * True when a later item exists. With 3 items, positions 0 and 1 give true and position 2
     * gives false.
     */
    fun hasNext(position: Int): Boolean {
        return verificationRequests.size > 1 && position < verificationRequests.size - 1
    }

    /**
     * True for any position above 0 once the list holds at least two items. For example, position
     * 1 in a 2-item list gives true and position 0 gives false.
     */
    fun hasPrevious(position: Int): Boolean {
        return position > 0 && verificationRequests.size > 1
    }

}
