/*
 * Lists the e-sign forms for one application, keyed by a context, a product code and the
 * application id that fetch stores.
 */
package usecase

import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/** The forms an application's product has the user sign, each marked signed or not. */
class GetEsignFormsUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<List<EsignFormResponse>>() {

    private var context = ""
    private var productCode = ""
    private var applicationId = ""

    fun fetch(context: String, productCode: String, applicationId: String) = apply {
        this.context = context
        this.productCode = productCode
        this.applicationId = applicationId
    }

    /**
     * The three values go to the API in the order context, product code, application id, and are
     * read when the deferred call is subscribed.
     */
    override fun buildUseCaseObservable(): Flowable<List<EsignFormResponse>> =
        Flowable.defer { apis.getEsignForms(context, productCode, applicationId) }
}
