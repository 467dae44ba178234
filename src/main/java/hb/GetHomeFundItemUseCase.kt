package hb

import digital.kian.kiandigital.data.model.home.fund.HomeFundModel
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** One fund account of the home list, as its card shows it: the account's shares and their value. */
class GetHomeFundItemUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<HomeFundModel>() {

    private var dsCode = ""
    private var fundName: String? = null

    fun build(dsCode: String, fundName: String?) = apply {
        this.dsCode = dsCode
        this.fundName = fundName
    }

    override fun buildUseCaseObservable(): Flowable<HomeFundModel> = Flowable.defer {
        apis.getFundAccountDetail(dsCode, emptyMap()).map { detail ->
            HomeFundModel(dsCode = dsCode, dsName = fundName, totalShares = detail.totalShares, totalValue = detail.totalShareValue)
        }
    }
}
