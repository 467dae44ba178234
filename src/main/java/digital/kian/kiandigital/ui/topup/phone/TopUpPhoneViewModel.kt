/*
 * A view model for a phone top-up screen that loads the operator list and the recently charged
 * phones through two use cases as soon as it is built, and posts navigation and dialog events for
 * the view. The selected charge is the shared state. Phone edits, operator picks and picks from
 * the recent list each rebuild it, copying over the fields they leave unchanged. The submit flag
 * and the error flag are derived from that charge and the selected operator. Contact picking opens
 * a picker through the navigator, then reads the chosen number back through the content resolver.
 */
package digital.kian.kiandigital.ui.topup.phone

import android.content.Intent
import android.provider.ContactsContract
import android.view.KeyEvent
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseViewModel
import digital.kian.kiandigital.data.model.response.ApiError
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.charge.ChargeItem
import digital.kian.kiandigital.domain.model.operator.Operator
import digital.kian.kiandigital.domain.model.operator.OperatorsResponse
import digital.kian.kiandigital.domain.usecase.ChargeListPhoneUseCase
import digital.kian.kiandigital.domain.usecase.GetChargedPhoneUseCase
import digital.kian.kiandigital.presentation.topup.Navigator
import digital.kian.kiandigital.presentation.topup.adapter.OperatorItem
import digital.kian.kiandigital.util.TimeUtils
import digital.kian.kiandigital.util.extension.ObserveUtils
import digital.kian.kiandigital.util.livedata.MutableLiveEvent
import digital.kian.kiandigital.util.livedata.ObservableValue
import digital.kian.kiandigital.util.resource.ResourceProvider
import androidx.lifecycle.MutableLiveData

class TopUpPhoneViewModel(
    private val mNavigator: Navigator,
    private val getChargedPhoneUseCase: GetChargedPhoneUseCase,
    private val chargeListPhoneUseCase: ChargeListPhoneUseCase,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {
    /**
     * Cleared on the first focus gain, so the recent-phone reload and the posted login redirect in
     * onFocusChanged run once per view model.
     */
    private var firstLoad = true

    val loadingState: MutableLiveEvent<Boolean> =
        MutableLiveEvent()

    /**
     * Holds only the response's operators with id below 4; selectCharge searches this list, not
     * the raw response.
     */
    private val operators: MutableLiveData<List<Operator>> =
        MutableLiveData()
    val operatorItems: MutableLiveData<List<OperatorItem>> =
        MutableLiveData()

    val chargeItems: MutableLiveData<List<ChargeItem>> =
        MutableLiveData()

    val chargeListResponse: MutableLiveData<OperatorsResponse> =
        MutableLiveData()

    val errorVisible: ObservableValue<Boolean> =
        ObservableValue(false)
    val selectedOperator: MutableLiveData<Operator> =
        MutableLiveData()

    /**
     * Starts with an empty phone and id 0; onSubmitClicked treats an id of 0 as no operator
     * chosen.
     */
    val selectedCharge: ObservableValue<ChargeItem> =
        ObservableValue(ChargeItem("", 0, "", 0))

    val phoneNumber: MutableLiveData<String> = MutableLiveData()
    val submitEnabled: ObservableValue<Boolean> =
        ObservableValue(false)

    /**
     * The operator list request shows the loading indicator; the recent-phone request starts with
     * an empty phone.
     */
    init {
        observeChargeList()
        loadLastChargedPhones("")
    }

    fun updateSubmitState() {
        // For "09121234567", which has 11 characters, the flag turns on only if an operator is
        // also selected; it reads the charge's phone, not phoneNumber.
        submitEnabled.value = selectedCharge.value.phone.length == 11 && selectedOperator.value != null
    }

    /**
     * Returns the same flag it shows, so the caller can consume a rejected key. With "" and key 5
     * the result is true; with "0" and key 9 it is false; from the second character on, every key
     * passes.
     */
    fun onKeyDown(keyCode: Int): Boolean {
        // the number has to start with 0 and then 9; back and delete are always allowed
        val error = keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_DEL &&
                ((selectedCharge.value.phone.isEmpty() && keyCode != KeyEvent.KEYCODE_0) ||
                        (selectedCharge.value.phone.length == 1 && keyCode != KeyEvent.KEYCODE_9))
        errorVisible.value = error
        return error
    }

    fun onPhoneChanged(value: String) {
        // The early return stops the same value, echoed back through phoneNumber, from triggering
        // another reload and a second detection.
        if (selectedCharge.value.phone == value) return
        selectedCharge.value = ChargeItem(
            value,
            selectedCharge.value.id,
            selectedCharge.value.name,
            selectedCharge.value.amount
        )
        phoneNumber.value = value
        loadLastChargedPhones(value)
        // Every prefix of every operator is checked. Each match selects that operator and posts an
        // alert, so if several prefixes match, the last one checked stays selected.
        if (value.length == 11) {//todo better check pattern and validate phone number
            chargeListResponse.value?.data?.operators?.forEach { operator ->
                operator.prefixes.forEach {
                    if (value.startsWith(it)) {
                        selectOperator(operator)
                        dialogEvent().post {
                            ObserveUtils.showAlert(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Worked example: "+98 912 123 4567" loses its spaces to become "+989121234567", and the first
     * rule turns it into "09121234567". The result then starts with 0, so the later rules do not
     * fire.
     */
    fun normalizePhone(phone: String): String {
        var newPhone = phone.replace(" ", "").trim()
        // turn the country code prefix into a leading 0
        if (newPhone.startsWith("+98")) newPhone = newPhone.replaceFirst("+98", "0")
        if (newPhone.startsWith("0098")) newPhone = newPhone.replaceFirst("0098", "0")
        if (newPhone.startsWith("98")) newPhone = newPhone.replaceFirst("98", "0")
        return newPhone
    }

    /**
     * The callbacks are success, token expiry and error, in that order; onChargeListResponse hides
     * the loading indicator.
     */
    fun observeChargeList() {
        showLoading()
        chargeListPhoneUseCase.execute(
            disposables,
            { onChargeListResponse(it) },
            { it -> onTokenExpired(it) },
            { showErrorMessage(it) })
    }

    fun loadLastChargedPhones(phone: String) {
        // The phone is handed to load before execute subscribes; a failure goes to the
        // token-expiry or error callbacks.
        getChargedPhoneUseCase.load(phone)
        getChargedPhoneUseCase.execute(
            disposables,
            { onGetLast3ChargedPhones(it) },
            { it -> onTokenExpired(it) },
            { showErrorMessage(it) })
    }

    /**
     * Ids 1 to 3 each map to their own regular and bold logo; any other id falls back to the id 1
     * logos.
     */
    fun toOperatorItem(operator: Operator) =
        OperatorItem(
            operator, resourceProvider.getDrawable(
                when (operator.id) {
                    1 -> R.drawable.ic_logo_mci
                    2 -> R.drawable.ic_logo_mtn
                    3 -> R.drawable.ic_logo_talia
                    else -> R.drawable.ic_logo_mci
                }
            ), resourceProvider.getDrawable(
                when (operator.id) {
                    1 -> R.drawable.ic_logo_mci_bold
                    2 -> R.drawable.ic_logo_mtn_bold
                    3 -> R.drawable.ic_logo_talia_bold
                    else -> R.drawable.ic_logo_mci_bold
                }
            )
        )


    fun onChargeListResponse(response: APIResponse<OperatorsResponse>) {
        hideLoading()
        when (response) {
            is SuccessResponse<OperatorsResponse> -> {
                chargeListResponse.value = response.data
                // The id filter keeps only the three ids that toOperatorItem has logos for.
                operators.value =
                    response.data.data.operators.filter { it.id < 4 }

                // Picks the operator flagged selected in the response, or none when no operator is
                // flagged.
                selectedOperator.value = operators.value?.firstOrNull { it.selected }

                operators.value?.let { operatorItems.value = it.map(this::toOperatorItem) }

            }
            is ApiError -> {
            }
        }

    }

    /**
     * Any response other than success is ignored, so chargeItems keeps its previous list.
     */
    fun onGetLast3ChargedPhones(response: APIResponse<List<ChargeItem>>) {
        when (response) {
            is SuccessResponse<List<ChargeItem>> -> {
                chargeItems.value = response.data
            }
            else -> {}
        }
    }


    fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus && firstLoad) {
            firstLoad = false
            loadLastChargedPhones(selectedCharge.value.phone)
            dialogEvent().post {
                ObserveUtils.redirectToLogin(it)
            }
        }
    }

    fun selectOperator(item: Operator) {
        // Clearing the old flag first keeps one operator marked selected. These are the same
        // objects held in operators, which later responses search with firstOrNull.
        selectedOperator.value?.selected = false
        item.selected = true
        selectedOperator.value = item
        // Keeps the phone and amount, and replaces id and name with the operator's.
        selectedCharge.value = ChargeItem(
            selectedCharge.value.phone,
            item.id,
            item.name,
            selectedCharge.value.amount
        )

    }

    fun selectCharge(item: ChargeItem) {
        // Replaces the whole charge, amount included. The charge's id is matched against operator
        // ids; with no match, selectedOperator stays as it was.
        selectedCharge.value = item
        phoneNumber.value = item.phone
        operators.value?.forEach { operator ->
            if (operator.id == item.id) {
                selectedOperator.value?.selected = false
                operator.selected = true
                selectedOperator.value = operator
            }
        }
        dialogEvent().post {
            ObserveUtils.showAlert(it)
        }

    }

    fun onSelectContact() {
        // 564 is the request code of the contact picker
        navigationEvent().post { mNavigator.pickContact(it, 564) }
    }

    fun onContactPicked(data: Intent) {
        // A null URI makes the !! below throw.
        val contactUri = data.data
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)

        val cursor =
            resourceProvider.contentResolver().query(contactUri!!, projection, null, null, null)

        // Only the first row's number is read, then normalized.
        if (cursor != null && cursor.moveToFirst()) {
            val numberIndex =
                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            val phone = cursor.getString(numberIndex)
            phoneNumber.value = normalizePhone(phone)
        }
        // The cursor is closed whether or not a row was found.
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
    }

    fun onPickContact() {
        dialogEvent().post {
            mNavigator.showDialog(it)

        }
    }

    fun onSubmitClicked() {
        // Needs a positive id, set only once an operator is chosen, and a phone that
        // TimeUtils.isValidPhone accepts; otherwise the error is shown.
        if (selectedCharge.value.id > 0 && TimeUtils.isValidPhone(selectedCharge.value.phone)) {
            dialogEvent().post {
                mNavigator.navigateToCharge(it)
            }
        } else {
            errorVisible.value = true
        }
    }

    fun onHelpClicked() {
        dialogEvent().post {
            ObserveUtils.showAlert(it)
        }
    }
}
