package detailstate

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import javax.inject.Inject

/** One e-signature form of an application, and the PDF of it kept in the cache. */
class EsignFormState @Inject constructor() {
    private val form = MutableLiveData<EsignFormResponse>()
    private val cachedFile = MutableLiveData<String>()
    private var applicationId = ""

    fun form() = form
    fun cachedFile() = cachedFile
    fun applicationId() = applicationId
    fun setApplicationId(applicationId: String) { this.applicationId = applicationId }
}
