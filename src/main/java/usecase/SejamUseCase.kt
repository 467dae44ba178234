package usecase

import digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse
import digital.kian.kiandigital.data.model.onboarding.esign.FetchSejamDataRequest
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** Fetches the user's data from Sejam for an application, with the one-time code Sejam sent. */
class SejamUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<FetchSejamDataResponse>() {

    private var request: FetchSejamDataRequest? = null

    fun fetchSejamData(request: FetchSejamDataRequest) = apply { this.request = request }

    override fun buildUseCaseObservable(): Flowable<FetchSejamDataResponse> = Flowable.defer { apis.fetchSejamDataWithOtp(request) }
}
