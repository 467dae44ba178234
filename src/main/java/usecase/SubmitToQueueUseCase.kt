package usecase

import digital.kian.kiandigital.data.model.fund.limit.FundLimitQueueSubmit
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Puts a buy of the amount in the fund's queue, for when the fund's limit is reached. */
class SubmitToQueueUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private lateinit var request: FundLimitQueueSubmit
    private var dsCode = ""
    private var token: String? = null

    fun build(request: FundLimitQueueSubmit, dsCode: String, token: String?) = apply {
        this.request = request
        this.dsCode = dsCode
        this.token = token
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> = Flowable.defer {
        apis.submitToQueue(dsCode, request, fundHeaders("requestToken" to token))
    }
}
