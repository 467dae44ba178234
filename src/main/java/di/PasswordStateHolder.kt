package di

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * The update-fund-password form: the fund's name, the two passwords as typed, their errors and
 * whether submit is enabled.
 */
class PasswordStateHolder @Inject constructor() {
    val dsName = MutableLiveData("")
    val currentPassword = MutableLiveData("")
    val newPassword = MutableLiveData("")
    val currentPasswordError = MutableLiveData<String?>(null)
    val newPasswordError = MutableLiveData<String?>(null)
    val submitEnabled = MutableLiveData(true)

    fun setDsName(dsName: String) {
        this.dsName.value = dsName
    }

    fun clearErrors() {
        currentPasswordError.value = null
        newPasswordError.value = null
    }
}
