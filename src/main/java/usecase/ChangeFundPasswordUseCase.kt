/*
 * Sends a new user name and password for the user's fund account: build stores the fund code, the
 * request body and the account's levantId, and the deferred call posts them.
 */
package usecase

import digital.kian.kiandigital.data.model.fund.password.ChangeFundPassword
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** Changes the user name and password of the user's account at the fund. */
class ChangeFundPasswordUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    /**
     * This is lateinit, so subscribing before build throws inside defer, and the subscriber
     * receives that failure as an error.
     */
    private lateinit var request: ChangeFundPassword
    private var levantId: String? = null

    fun build(dsCode: String, request: ChangeFundPassword, levantId: String?) = apply {
        this.dsCode = dsCode
        this.request = request
        this.levantId = levantId
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.changeFundPassword(dsCode, request, fundHeaders("levantId" to levantId)) }
}
