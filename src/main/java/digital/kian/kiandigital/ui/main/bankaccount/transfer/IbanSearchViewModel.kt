/*
 * Loads the configured bank list and then the user's saved IBANs, copying each IBAN's bank logo
 * and name from the matching configured bank. Results, loading state, emptiness, search text and
 * selection are exposed as LiveData. Construction starts the chain: init requests the bank list,
 * and that response handler fetches the IBANs whether it succeeds or fails. A delete goes through
 * a confirmation dialog and then the delete use case, and the list is refetched afterwards. Every
 * request is tied to compositeDisposable and sends token expiry to onTokenExpired.
 */
package digital.kian.kiandigital.ui.main.bankaccount.transfer

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.config.ConfigBank
import digital.kian.kiandigital.data.model.payment.AllIbanResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import dialog.MessageDialog
import okhttp3.ResponseBody
import rb.AllIbanUseCase
import rb.DeleteIbanUseCase
import digital.kian.kiandigital.util.resource.ResourceProvider
import ab.GetConfigBankListUseCase

class IbanSearchViewModel(private val allIbanUseCase: AllIbanUseCase, private val deleteIbanUseCase:DeleteIbanUseCase, private val resourceProvider: ResourceProvider,private val getConfigBankListUseCase: GetConfigBankListUseCase) :
    BaseViewModel() {
    /**
     * Starts true because init begins a request at once. Each request sets it true and its handler
     * sets it false, so during startup it goes true, false, true, false.
     */
    private val isLoading = MutableLiveData<Boolean>(true)
    /**
     * Updated only by a successful IBAN response; an error response leaves its previous value.
     */
    private val isEmpty = MutableLiveData<Boolean>(false)

    private val allIbans = MutableLiveData<AllIbanResponseModel>()
    private val deleteResult = MutableLiveData<AllIbanResponseModel>()
    private val selectedIban = MutableLiveData<AllIbanResponseModel.AllIbanResponseModelItem>()
    private val searchText = MutableLiveData<String>("")
    /**
     * Empty until the config response succeeds, so any IBAN response before that, or after a
     * failed config request, gets no bank details.
     */
    private var bankList: List<ConfigBank> = emptyList()
    fun getAllIbans(): MutableLiveData<AllIbanResponseModel> = allIbans
    fun getDeleteResult(): MutableLiveData<AllIbanResponseModel> = deleteResult
    fun getSearchText(): MutableLiveData<String> = searchText

    fun getSelectedIban(): MutableLiveData<AllIbanResponseModel.AllIbanResponseModelItem> = selectedIban
    fun getIsEmpty(): MutableLiveData<Boolean> = isEmpty
    fun getIsLoading(): MutableLiveData<Boolean> = isLoading
    /**
     * Must run at construction so the bank list is requested before the first IBAN fetch, which
     * its handler then starts.
     */
    init {
        loadConfigBankList()
    }

    /**
     * Called with the IBAN use case result; it mutates the response items in place before
     * publishing them.
     */
    fun allIbanResponse(response: APIResponse<AllIbanResponseModel>) {
        isLoading.setValue(false)
        if (response is SuccessResponse) {
            // Fill in each IBAN's bank logo and name from the configured bank list
            response.value.forEach { model ->
                val bank = bankList.firstOrNull { it.id == model.bankId }
                // IBANs whose bankId matches no configured bank keep whatever logo and name they
                // already had.
                if (bank != null) {
                    model.bankLogo = bank.logo
                    model.bankName = bank.name
                }
            }
            allIbans.setValue(response.value)
            isEmpty.setValue(response.value.isEmpty())
        } else if (response is ErrorResponse) {
            // Publishes an empty model so observers drop stale rows.
            allIbans.setValue(AllIbanResponseModel())
            showErrorMessage(response.error)
        }
    }
    fun deleteIban(id:Long){
        isLoading.setValue(true)
        deleteIbanUseCase.withIbanId(id).execute(
            compositeDisposable,
            ::deleteIbanResponse,
            ::onTokenExpired
        )
    }
    /**
     * Success and a NO_CONTENT error status both refetch the list; any other error leaves the list
     * as it is and shows no message.
     */
    fun deleteIbanResponse(response: APIResponse<ResponseBody>) {
        isLoading.setValue(false)
        if (response is SuccessResponse) {
            fetchAllIbans()
        } else if (response is ErrorResponse) {
            when (response.error.errorStatus) {
                ErrorStatus.NO_CONTENT -> fetchAllIbans()
                else -> {}
            }
        }
    }
    fun fetchAllIbans() {
        isLoading.setValue(true)
        allIbanUseCase.execute(
            compositeDisposable,
            ::allIbanResponse,
            ::onTokenExpired
        )
    }

    fun loadConfigBankList() {
        isLoading.setValue(true)
        getConfigBankListUseCase.execute(
            compositeDisposable,
            ::onGetConfigBankListResponse,
            ::onTokenExpired
        )
    }
    fun onGetConfigBankListResponse(response: APIResponse<List<ConfigBank>>) {
        isLoading.setValue(false)
        if (response is SuccessResponse<List<ConfigBank>>) {
            // toList takes a copy, so later lookups do not depend on the response's own list
            // object.
            bankList = response.value.toList()
            // Fetched only after bankList is set, so the lookup in allIbanResponse can find each
            // IBAN's bank; if the config request fails, IBANs are still fetched without bank details.
            fetchAllIbans()
        } else if (response is ErrorResponse) {
            fetchAllIbans()
        }
    }
    fun selectIban(ibanItem: AllIbanResponseModel.AllIbanResponseModelItem) {
        selectedIban.setValue(ibanItem)
    }

    /**
     * The dialog appears only when activityActions supplies an activity. Yes starts the delete and
     * then dismisses, and no only dismisses.
     */
    fun showDeleteConfirmation(id: Long){
        activityActions.withActivity{it->

            MessageDialog.Builder(it)
                .setIcon(R.drawable.ic_yelow_alert)
                .setTitle(resourceProvider.getString(R.string.delete_sheba))
                .setMessage(resourceProvider.getString(R.string.are_you_sure))
                .setPositiveButton(R.string.yes) { dialog ->
                    deleteIban(id)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.no_cancel_dialog) { dialog ->
                    dialog.dismiss()
                }
                .build().show()
        }
    }

}
