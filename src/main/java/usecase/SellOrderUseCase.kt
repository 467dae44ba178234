package usecase

import digital.kian.kiandigital.data.model.fund.sell.SellOrderRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import okhttp3.ResponseBody
import javax.inject.Inject

/** Places a sell order of units of a fund, the money going to the bank account given (if any). */
class SellOrderUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var bankAccount: String? = null
    private var units = 0L
    private var requestCode: String? = null

    fun sellOrder(dsCode: String, bankAccount: String?, units: Long, requestCode: String?) = apply {
        this.dsCode = dsCode
        this.bankAccount = bankAccount
        this.units = units
        this.requestCode = requestCode
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer {
        apis.sellOrder(dsCode, SellOrderRequest(units), fundHeaders("requestToken" to requestCode, "bankAccountId" to bankAccount))
    }
}
