/*
 * Loads the person's businesses through the use case and publishes the result as LiveData for the
 * screen. A tapped business is sent out as a one-shot event and handed to the kartable navigator.
 * loadBusinesses starts the request, and its callback feeds getPersonBusinessesResponse. Token
 * expiry is passed to the inherited onTokenExpired handler.
 */
package digital.kian.kiandigital.ui.kartable.businesses

import androidx.lifecycle.MutableLiveData
import business.GetPersonBusinessesUseCase
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import kartable.Navigator

class KartableBusinessesViewModel(
    private val kartableNavigator: Navigator,
    private val getPersonBusinessesUseCase: GetPersonBusinessesUseCase
) : BaseViewModel() {
    val businessesResponse = MutableLiveData<PersonBusinessesResponseModel>()
    val loading = MutableLiveData(false)
    val errorMessage = MutableLiveData<String>()
    val businessClick = SingleLiveEvent<PersonBusinessesResponseModel.Businesse>()
    val tokenExpired = SingleLiveEvent<Boolean>()

    private fun getPersonBusinessesResponse(response: APIResponse<PersonBusinessesResponseModel>) {
        when (response) {
            is SuccessResponse -> {
                // Only a non-null, non-empty businesses list is published; a null or empty list
                // leaves businessesResponse at its previous value, so observers get no update.
                if (response.value.businesses?.isNotEmpty() == true)
                    businessesResponse.setValue(response.value)
            }
            is ErrorResponse -> {
            }
        }
    }

    fun loadBusinesses() {
        val callback: (APIResponse<PersonBusinessesResponseModel>) -> Unit = {
            getPersonBusinessesResponse(it)
        }
        // The request is registered in the inherited disposables, and the lambda passes
        // token-expiry notices to onTokenExpired.
        getPersonBusinessesUseCase.execute(disposables, callback, { onTokenExpired(it) })
    }

    fun openBusiness(business: PersonBusinessesResponseModel.Businesse) {
        businessClick.setValue(business)
        // The click event is emitted first, then navigation is queued on activityActions, which
        // supplies the activity as it.
        activityActions.post { kartableNavigator.navigateToBusiness(it, business) }
    }
}
