package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/**
 * Approves the user's verification of a kartable order, with the comment (or code) entered.
 */
class ApproveVerificationRequestUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<ResponseBody>() {

    private var orderId = 0L
    private var comment: String? = null

    fun approve(orderId: Long, comment: String?) = apply {
        this.orderId = orderId
        this.comment = comment
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.approveVerificationRequest(orderId, fundHeaders("comment" to comment)) }
}
