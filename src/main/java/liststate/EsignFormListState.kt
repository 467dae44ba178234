/*
 * Keeps the e-signature form list's state. The forms and the open event are LiveData that screens
 * observe. The product code, application id, product type, loading flag and chosen form are plain
 * fields, read through getters and changed through setters.
 */
package liststate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import javax.inject.Inject

/**
 * The e-signature forms of an application: its product and id, the forms, the one chosen, and
 * the event that opens it once loading is over.
 */
class EsignFormListState @Inject constructor() {
    private val forms = MutableLiveData<List<EsignFormResponse>>()
    private val openEvent = MutableLiveData<EsignFormResponse?>()
    /**
     * productCode and applicationId start empty until their setters run.
     */
    private var productCode = ""
    private var applicationId = ""
    private var productType: OnBoardingProductType? = null
    /**
     * A plain Boolean, not LiveData, so changing it notifies no observer. Callers must ask
     * isLoading.
     */
    private var loading = false
    private var selectedForm: EsignFormResponse? = null

    fun forms(): LiveData<List<EsignFormResponse>> = forms
    /**
     * Unlike forms(), which exposes a read-only LiveData, this returns the MutableLiveData itself,
     * so callers can set the event through it.
     */
    fun openEvent() = openEvent
    fun productCode() = productCode
    fun applicationId() = applicationId
    fun productType() = productType
    fun isLoading() = loading
    fun selectedForm() = selectedForm

    fun setProductCode(productCode: String) { this.productCode = productCode }
    fun setApplicationId(applicationId: String) { this.applicationId = applicationId }
    fun setProductType(productType: OnBoardingProductType?) { this.productType = productType }
    fun setLoading(loading: Boolean) { this.loading = loading }
    /**
     * Passing null clears the chosen form.
     */
    fun selectForm(form: EsignFormResponse?) { selectedForm = form }
}
