/*
 * Fetches which referral modals may be shown. It goes through APIsWithOtpToken rather than the
 * ReferralApis used by the code, events and score use cases, and needs no input.
 */
package referral

import digital.kian.kiandigital.data.model.referral.ShowAbleResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * The referral modals the user may be shown now.
 */
class ShowAbleModalsUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ShowAbleResponse>() {

    override fun buildUseCaseObservable(): Flowable<ShowAbleResponse> = apis.getShowAbleModals()
}
