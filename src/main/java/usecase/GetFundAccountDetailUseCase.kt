/*
 * Loads the user's account in a fund, by fund code and an optional account number; invoke and its
 * aliases store the pair. buildRequest maps a success to SuccessResponse and any error to an error
 * response from errorUtil, so its stream ends with a value instead of an error.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.account.FundAccountDetail
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The user's account in a fund: shares held and sellable, their value, and the fund. */
class GetFundAccountDetailUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<FundAccountDetail>() {

    private var dsCode = ""
    private var accountNumber: String? = null

    operator fun invoke(dsCode: String, accountNumber: String?) = apply {
        this.dsCode = dsCode
        this.accountNumber = accountNumber
    }

    /**
     * withParams and the next alias only forward to invoke.
     */
    fun withParams(dsCode: String, accountNumber: String?) = invoke(dsCode, accountNumber)

    fun getFundAccountDetail(dsCode: String, accountNumber: String?) = invoke(dsCode, accountNumber)

    /** The request as APIResponse values: the detail, or the error it failed with. */
    fun buildRequest(dsCode: String, accountNumber: String?): Flowable<APIResponse<FundAccountDetail>> =
        invoke(dsCode, accountNumber).buildUseCaseObservable()
            .map<APIResponse<FundAccountDetail>> { SuccessResponse(it) }
            .onErrorReturn { errorUtil.toErrorResponse(it) }

    /**
     * A null accountNumber leaves the header out; the deferred call reads both fields at
     * subscription, so the invoke inside buildRequest takes effect.
     */
    override fun buildUseCaseObservable(): Flowable<FundAccountDetail> =
        Flowable.defer { apis.getFundAccountDetail(dsCode, fundHeaders("accountNumber" to accountNumber)) }
}
