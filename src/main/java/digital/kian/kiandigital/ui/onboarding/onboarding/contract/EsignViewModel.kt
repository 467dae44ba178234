/*
 * Keeps the list of e-sign forms in a LiveData that the view can observe.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.contract

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.base.BaseViewModel

class EsignViewModel : BaseViewModel() {
    /**
     * Starts with no value, so observers get nothing until a list is set.
     */
    val forms = MutableLiveData<List<EsignFormResponse>>()
}
