package nh

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * A bank's help on adding an account: the bank and the icon, title and text shown.
 */
class HelpBankAccountState @Inject constructor() {
    val bankId = MutableLiveData<String>()
    val icon = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val text = MutableLiveData<String>()
}
