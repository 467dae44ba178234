package digital.kian.kiandigital.presentation.onboarding.flow.iban.add

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank

/** The IBAN being added, with its IR prefix, and the banks it may belong to. */
class IbanViewState {
    val iban = MutableLiveData<String>()
    val bankList = MutableLiveData<List<ConfigBank>>()

    fun setIban(iban: String) { this.iban.value = iban }
    fun setBankList(banks: List<ConfigBank>) { bankList.value = banks }
}
