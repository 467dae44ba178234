/*
 * Downloads one fund form as a raw body, chosen by form id and fund code, for the investor whose
 * levantId build stored.
 */
package usecase

import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** A form of the fund (its licence, the agreement ...) as a PDF. */
class GetFundLicenseUseCase @Inject constructor(private val apis: APIsWithToken) : UseCaseExecutor<ResponseBody>() {

    private var formId = ""
    private var dsCode = ""
    private var levantId: String? = null

    fun build(formId: String, dsCode: String, levantId: String?) = apply {
        this.formId = formId
        this.dsCode = dsCode
        this.levantId = levantId
    }

    /**
     * A null levantId drops the header; the fields are read when the deferred call is subscribed.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.getFundLicense(formId, dsCode, fundHeaders("levantId" to levantId)) }
}
