/*
 * Keeps the entered IBAN in two forms. The iban value, prefixed with IR, goes to the view state
 * and the submit callback, while ibanDisplay holds the text without the prefix. initialize must
 * run before onIbanChanged, since it creates viewState.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.iban.add

import android.text.InputFilter
import android.view.View
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.presentation.onboarding.flow.iban.add.IbanViewState
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.util.input.IbanInputFilter
import digital.kian.kiandigital.util.extension.ObserveUtils

class AddIbanViewModel : BaseViewModel() {

    lateinit var onAddIbanAction: (String) -> Unit
    lateinit var viewState: IbanViewState

    /**
     * The field takes at most 24 characters, and the stored iban adds the two-letter prefix on top
     * of those.
     */
    val inputFilters = MutableLiveData<Array<InputFilter>>(arrayOf(IbanInputFilter(), InputFilter.LengthFilter(24)))

    private var iban = ""

    val ibanDisplay: MutableLiveData<String> = MutableLiveData()

    fun onSubmitClicked(view: View) {
        ObserveUtils.hideKeyboard(view)
        onAddIbanAction(iban)
    }

    fun onIbanChanged(text: String) {
        updateIban(text)
        viewState.setIban(iban)
    }

    fun startsWithIr(text: String): Boolean {
        return text.uppercase().startsWith("IR")
    }

    fun initialize(bankList: List<ConfigBank>, initialValue: String?) {
        this.viewState = IbanViewState().apply {
            setBankList(bankList)
        }

        if (initialValue != null) {
            updateIban(initialValue)
            // The view state gets initialValue as passed, not the prefixed iban.
            this.viewState.setIban(initialValue)
        }
    }

    /**
     * The prefix check ignores case and keeps the input as typed. For example, "ir0170" stores
     * "ir0170" and shows "0170", while "0170" stores "IR0170" and shows "0170".
     */
    fun updateIban(newValue: String) {
        if (startsWithIr(newValue)) {
            iban = newValue
            ibanDisplay.value = newValue.substring(2)
        } else {
            iban = "IR$newValue"
            ibanDisplay.value = newValue
        }
    }


}
