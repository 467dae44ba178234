package usecase

import digital.kian.kiandigital.data.model.fund.limit.FundLimit
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Asks whether the fund takes a buy of this amount now: OPEN, CLOSED (over the fund's limit: the
 * order can only queue) or ALREADY_SUBMITTED (this account already queued one).
 */
class GetFundLimitUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<FundLimit>() {

    private var dsCode = ""
    private var amount: Long? = null
    private var accountNumber: String? = null

    fun build(amount: Long?, dsCode: String, accountNumber: String?) = apply {
        this.amount = amount
        this.dsCode = dsCode
        this.accountNumber = accountNumber
    }

    override fun buildUseCaseObservable(): Flowable<FundLimit> = Flowable.defer {
        apis.getFundLimit(dsCode, (amount ?: 0L).toString(), fundHeaders("accountNumber" to accountNumber))
    }
}
