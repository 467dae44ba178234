package referral

import digital.kian.kiandigital.data.model.referral.ShowAbleResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The referral modals the user may be shown now, by product. */
class ShowAbleModalsUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ShowAbleResponse>() {

    override fun buildUseCaseObservable(): Flowable<ShowAbleResponse> = Flowable.defer { apis.getShowAbleModals() }
}
