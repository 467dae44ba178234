/*
 * Sends a reinvestment setting: create stores the request body and an optional reference id, and
 * execute sends the body with the id passed through fundHeaders under the key referenceId.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.account.PutInvestorsRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Turns the reinvestment of profit on or off. */
class PutInvestsUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    /**
     * This is lateinit and is read only inside defer, so calling execute before create fails
     * through the subscriber's error path instead of throwing from execute.
     */
    private lateinit var request: PutInvestorsRequest
    private var referenceId: String? = null

    fun create(request: PutInvestorsRequest, referenceId: String?) = apply {
        this.request = request
        this.referenceId = referenceId
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.putReinvest(request, fundHeaders("referenceId" to referenceId)) }
}
