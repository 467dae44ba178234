/*
 * Loads the FAQ list through the use case and exposes the list, a loading flag, an error flag and
 * an error message for binding. loadFaqList sets loading, and the use case then calls
 * onFaqListResponse, which clears loading and either publishes the list or sets the error state.
 * toggleExpand flips an entry's expand flag and emits its position so the activity redraws that
 * row.
 */
package digital.kian.kiandigital.ui.settings.faq

import androidx.lifecycle.MutableLiveData
import cb.FaqListUseCase
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.FaqListIem
import digital.kian.kiandigital.data.model.home.FaqListValue
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorStatus
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import digital.kian.kiandigital.util.resource.ResourceProvider

class FaqListViewModel(
    private val faqListUseCase: FaqListUseCase,
    private val res: ResourceProvider
) : BaseViewModel() {

    //region fields

    val itemChanged = SingleLiveEvent<Int>()
    /**
     * The backing field is private, but faqList2 returns the same MutableLiveData object.
     */
    private val faqList = MutableLiveData<ArrayList<FaqListIem>>()
    val faqList2: MutableLiveData<ArrayList<FaqListIem>>
        get() = faqList


    val loading = SingleLiveEvent(false)
    val hasError = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String>()

    //endregion

    //region funs

    private fun onFaqListResponse(response: APIResponse<FaqListValue>) {
        // Loading is cleared for both success and error.
        loading.value = false
        when (response) {
            //success
            is SuccessResponse<FaqListValue> -> {
                // postValue can be called from any thread, and the list reaches observers later on
                // the main thread.
                faqList.postValue(response.value.value.faqList)
            }
            //error
            is ErrorResponse<FaqListValue> -> {
                hasError.value = true
                // No connection, timeout and empty response map to a fixed string resource; any
                // other status shows the message carried by the error.
                when (response.error.errorStatus) {
                    ErrorStatus.NO_CONNECTION,
                    ErrorStatus.TIMEOUT,
                    ErrorStatus.EMPTY_RESPONSE -> {
                        errorMessage.value = res.getString(R.string.prompt_error_getting_date)
                    }
                    else -> {
                        errorMessage.value = response.error.message
                    }
                }
            }
        }
    }

    fun loadFaqList() {
        // The flag is set before execute so the loading state shows for the whole request.
        loading.value = true
        faqListUseCase.execute(
            disposables,
            ::onFaqListResponse,
            ::onTokenExpired
        )
    }

    /**
     * The model is changed in place; for example, tapping row 3 flips its expand flag, and
     * emitting 3 makes the activity redraw only row 3.
     */
    fun toggleExpand(model: FaqListIem, item: Int) {
        model.expand = !model.expand
        itemChanged.value = item
    }

    //endregion

    fun finishScreen() {
        // The finish is posted through activityActions.
        activityActions.post {
            it.finish()
        }
    }
}
