package eb

import digital.kian.kiandigital.data.model.fund.password.UpdateFundPasswordRequest
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody
import usecase.UseCaseExecutor

/**
 * Changes a fund account's password; for a business's account (levantId given) the request says
 * whose it is in the levantId header.
 */
class UpdateFundPasswordUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var request = UpdateFundPasswordRequest(null, null)
    private var levantId: String? = null

    fun create(dsCode: String, currentPassword: String?, newPassword: String?, levantId: String?) = apply {
        this.dsCode = dsCode
        this.request = UpdateFundPasswordRequest(currentPassword, newPassword)
        this.levantId = levantId
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        apis.updateFundPassword(dsCode, request, levantId?.let { mapOf("levantId" to it) } ?: emptyMap())
}
