/*
 * Downloads a filled form as raw PDF bytes in a ResponseBody: sign stores the context, form and
 * application ids, and execute then sends them.
 */
package usecase

import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import okhttp3.ResponseBody

/** A form of an application as a PDF, filled with the application's data. */
class GetSignFromPDFUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<ResponseBody>() {

    private var context = ""
    private var formId = ""
    private var applicationId = ""

    fun sign(context: String, formId: String, applicationId: String) = apply {
        this.context = context
        this.formId = formId
        this.applicationId = applicationId
    }

    /**
     * defer reads the three ids only at subscription, so the values sign stored just before
     * execute are the ones sent.
     */
    override fun buildUseCaseObservable(): Flowable<ResponseBody> =
        Flowable.defer { apis.getEsignFormPdf(context, formId, applicationId) }
}
