package usecase

import digital.kian.kiandigital.data.model.other.OtherItem
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * The people whose investment returns the user may see: their levantIds and names.
 */
class GetOthersListUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<List<OtherItem>>() {

    override fun buildUseCaseObservable(): Flowable<List<OtherItem>> = apis.getInvestmentReturnOthers()
}
