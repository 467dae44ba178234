package usecase

import api.RiskApis
import digital.kian.kiandigital.data.model.risk.RiskLast
import io.reactivex.Flowable
import javax.inject.Inject


/** The user's last questionnaire result with its answers. */
class GetLastSuggestionUseCase @Inject constructor(private val apis: RiskApis) : UseCaseExecutor<RiskLast>() {

    override fun buildUseCaseObservable(): Flowable<RiskLast> = apis.getLastSuggestion()
}
