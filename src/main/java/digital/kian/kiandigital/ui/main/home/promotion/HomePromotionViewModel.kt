/*
 * Loads the home screen's promotion list through HomePromotionUseCase and turns the result into
 * view state. loadPromotions sets loadingState and passes the use case one callback each for a
 * response, token expiry and an error message. The response callback then clears loading and fills
 * promotions and the item-count flags.
 */
package digital.kian.kiandigital.ui.main.home.promotion

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.home.Promotion
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import homepromotion.HomePromotionUseCase
import livedata.SingleLiveEvent

class HomePromotionViewModel(private val homePromotionUseCase: HomePromotionUseCase) : BaseViewModel() {

    /**
     * Loading is cleared before the type checks, so it also ends on an ErrorResponse. In that case
     * the earlier list and flags are left as they were.
     */
    private fun onHomePromotionResponse(response: APIResponse<List<Promotion>?>) {
        loadingState.value = false

        if (response is ErrorResponse) {
            return
        }

        if (response !is SuccessResponse) {
            return
        }
        val successResponse = response
        // For a list of two, hasItems and hasMultipleItems are both true. For one item, only
        // hasItems is true. For an empty or null list, both are false.
        hasItems.value = successResponse.value != null && successResponse.value.isNotEmpty()
        hasMultipleItems.value = successResponse.value != null && successResponse.value.size > 1
        promotions.value = successResponse.value

    }

    fun loadPromotions() {
        loadingState.value = true
        homePromotionUseCase.execute(disposables, ::onHomePromotionResponse, ::onTokenExpired, ::showErrorMessage)
    }

    val loadingState = SingleLiveEvent(false)
    /**
     * This starts true, so nothing reads as empty before the first successful response arrives.
     */
    val hasItems = SingleLiveEvent(true)
    private val hasMultipleItems = SingleLiveEvent(false)

    val promotions = MutableLiveData<List<Promotion>?>()
}
