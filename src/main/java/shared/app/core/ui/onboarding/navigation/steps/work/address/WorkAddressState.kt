package shared.app.core.ui.onboarding.navigation.steps.work.address

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.city.City
import digital.kian.kiandigital.data.model.city.Province
import digital.kian.kiandigital.data.model.onboarding.application.StagingApplication
import digital.kian.kiandigital.data.model.onboarding.sejam.work.info.JobInfo
import digital.kian.kiandigital.presentation.onboarding.navigation.NavigationMode
import shared.app.core.data.model.onboarding.work.request.body.WorkAddress
import javax.inject.Inject

/**
 * The work-address form: the province and city picked from the config's lists, the company's
 * address, telephone, postal code and mail, and the job they are sent with. Each check also
 * writes the value it passes into the work address (or, for the mail, the job) that is sent.
 * formValid is written by WorkAddressViewModel.bindValidation.
 */
class WorkAddressState @Inject constructor() {
    val application = MutableLiveData<StagingApplication>()
    var mode = NavigationMode.NORMAL
    var jobInfo = JobInfo()
    var workAddress = WorkAddress()
    /** The address the form opens with; it is bound once the province and city lists arrive. */
    var initialWorkAddress = WorkAddress()
    /** The postal code's pattern from the config; empty accepts any non-empty code. */
    var regex = ""
    var selectedProvinceId = 0
        private set
    val jobTitle = MutableLiveData<String>()
    val companyName = MutableLiveData<String>()
    val provinceName = MutableLiveData<String>()
    val cityName = MutableLiveData<String>()
    val companyAddress = MutableLiveData<String>()
    val companyTel = MutableLiveData<String>()
    val postalCode = MutableLiveData<String>()
    val workMail = MutableLiveData<String>()
    val addressDetail = MutableLiveData<String>()
    val addressEditable = MutableLiveData(true)
    val formValid = MutableLiveData(false)
    val companyAddressError = MutableLiveData(false)
    val companyTelError = MutableLiveData(false)
    val workMailError = MutableLiveData(false)
    val postalCodeError = MutableLiveData(false)

    /** Starts an empty form: nothing filled, the fields editable, the form not yet valid. */
    fun initialize() {
        workAddress = WorkAddress()
        initialWorkAddress = workAddress
        addressEditable.value = true
        formValid.value = false
    }

    fun setJobTitle(title: String?) = jobTitle.setValue(title)

    fun setCompanyName(name: String?) = companyName.setValue(name)

    fun setCompanyAddress(address: String?) = companyAddress.setValue(address)

    fun setCompanyTel(tel: String?) = companyTel.setValue(tel)

    fun setPostalCode(code: String?) = postalCode.setValue(code)

    fun setProvince(province: Province) {
        selectedProvinceId = province.id
        workAddress.provinceId = province.id
        provinceName.value = province.name
    }

    fun setCity(city: City) {
        workAddress.cityId = city.id
        cityName.value = city.name
    }

    fun validateCompanyAddress(address: String): Boolean {
        workAddress.address = address.trim()
        return address.isNotBlank()
    }

    /** A landline: its prefix and number, with or without a hyphen between them (8 to 11 digits in all). */
    fun validateCompanyTel(tel: String): Boolean {
        val parts = TEL.matchEntire(tel) ?: return false
        if (parts.groupValues[1].length + parts.groupValues[2].length !in 8..11) return false
        workAddress.telPrefix = parts.groupValues[1].ifEmpty { null }
        workAddress.telNumber = parts.groupValues[2]
        return true
    }

    fun validateWorkMail(mail: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(mail).matches().also { if (it) jobInfo.email = mail }

    fun validatePostalCode(code: String?) {
        val valid = !code.isNullOrEmpty() && (regex.isEmpty() || Regex(regex).matches(code))
        postalCodeError.value = !valid
        workAddress.postalCode = code?.takeIf { valid }
    }

    private companion object {
        val TEL = Regex("(?:(\\d+)-)?(\\d+)")
    }
}
