package usecase

import digital.kian.kiandigital.data.model.fund.etf.overview.BrokerOverview
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The broker behind a fund (by the fund's code) and the user's balance there. */
class BrokerInfoUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<BrokerOverview>() {

    private var fundCode = ""
    private var token: String? = null

    fun withParams(fundCode: String, token: String?) = apply {
        this.fundCode = fundCode
        this.token = token
    }

    fun getBrokerInfo(fundCode: String, token: String?) = withParams(fundCode, token)

    /** The broker of the fund for one of the user's accounts in it (its levantId). */
    operator fun invoke(fundCode: String, accountNumber: String?) = withParams(fundCode, null).also { this.accountNumber = accountNumber }

    private var accountNumber: String? = null

    fun fetch(fundCode: String, accountNumber: String?) = invoke(fundCode, accountNumber)

    fun build(fundCode: String, accountNumber: String?) = invoke(fundCode, accountNumber)

    override fun buildUseCaseObservable(): Flowable<BrokerOverview> =
        Flowable.defer { apis.getBrokerInfo(fundCode, true, fundHeaders("requestToken" to token, "accountNumber" to accountNumber)) }
}
