package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import okhttp3.ResponseBody
import javax.inject.Inject

/** Asks for the investor's (levantId) units of the fund dsCode to move to this app's broker. */
class ChangeSurveillantBrokerUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var dsCode = ""
    private var levantId: String? = null

    fun change(dsCode: String, levantId: String?) = apply {
        this.dsCode = dsCode
        this.levantId = levantId
    }

    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.changeSurveillantBroker(dsCode, levantId) }
}
