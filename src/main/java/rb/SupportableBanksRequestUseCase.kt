package rb

import api.MainTokenApis
import digital.kian.kiandigital.data.model.home.SupportableBanksResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The ids of the banks whose accounts can be added. */
class SupportableBanksRequestUseCase @Inject constructor(private val apis: MainTokenApis) :
    UseCaseExecutor<SupportableBanksResponse>() {

    override fun buildUseCaseObservable(): Flowable<SupportableBanksResponse> = apis.getSupportableBanks()
}
