package digital.kian.kiandigital.ui.onboarding.onboarding.contract

import androidx.lifecycle.MutableLiveData as s_2
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.ui.base.BaseViewModel

/**
 * Holds the e-sign forms for the contract screen in forms.
 */
class EsignViewModel : BaseViewModel() {
    val forms = s_2<List<EsignFormResponse>>()
}
