package sejamusecase

import digital.kian.kiandigital.data.model.onboarding.application.FetchSejamDataResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The data fetched from Sejam for an application, shown for the user to confirm. */
class OverviewSejamDataUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<FetchSejamDataResponse>() {

    private var applicationId = ""

    fun withApplicationId(applicationId: String) = apply { this.applicationId = applicationId }

    override fun buildUseCaseObservable(): Flowable<FetchSejamDataResponse> =
        Flowable.defer { apis.getSejamDataOverview(applicationId) }
}
