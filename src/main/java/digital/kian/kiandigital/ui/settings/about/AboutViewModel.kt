/*
 * Fetches the about-page URL through the use case and publishes it in urlLiveData for the activity
 * to load. The activity can also be closed through activityActions.
 */
package digital.kian.kiandigital.ui.settings.about

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.about.AboutResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import nk.ScreenState
import xa.AboutInfoUseCase

class AboutViewModel(
    private val aboutInfoUseCase: AboutInfoUseCase,
    private val state: ScreenState
) : BaseViewModel() {

    val urlLiveData = MutableLiveData<String>()

    fun loadAboutInfo() {
        // The subscription is registered in disposables; results go to onGetAboutInfoResponse and
        // token expiry goes to onTokenExpired.
        aboutInfoUseCase.execute(
            disposables,
            ::onGetAboutInfoResponse,
            ::onTokenExpired
        )
    }

    fun onGetAboutInfoResponse(response: APIResponse<AboutResponse>) {
        when (response) {
            is SuccessResponse<AboutResponse> -> {
                // Uses setValue, which must run on the main thread; a null values or url publishes
                // null, and the activity then loads nothing.
                urlLiveData.value = response.value.values?.url
            }
            is ErrorResponse<AboutResponse> -> {
                // error responses are ignored on this screen
            }
        }
    }


    fun finishScreen() {
        // The finish is posted through activityActions instead of calling the activity directly.
        activityActions.post {
            it.finish()
        }
    }
}
