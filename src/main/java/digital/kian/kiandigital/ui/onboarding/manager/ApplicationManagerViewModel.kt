/*
 * Loads an onboarding application by id and publishes it, paired with a Boolean flag, through
 * applicationLiveData. A caller passes loading and error callbacks to requestApplication or one of
 * its two aliases, and these store the callbacks before any load can use them. loadApplication
 * then either republishes the application kept in ApplicationHolder or calls
 * GetApplicationByIdUseCase, and a success response replaces the held copy. ApplicationHolder is
 * the shared state: reset clears it and saveApplication fills it directly.
 */
package digital.kian.kiandigital.ui.onboarding.manager

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingApplication
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.data.model.response.error.ErrorModel
import digital.kian.kiandigital.ui.base.BaseViewModel
import holder.ApplicationHolder
import application.GetApplicationByIdUseCase

class ApplicationManagerViewModel(
    private val applicationHolder: ApplicationHolder,
    private val getApplicationByIdUseCase: GetApplicationByIdUseCase
) : BaseViewModel() {

    /**
     * Every publish goes through postValue, so observers receive the pair on the main thread, and
     * they get only the latest pair if several are posted before delivery.
     */
    val applicationLiveData = MutableLiveData<Pair<OnBoardingApplication, Boolean>>()
    /**
     * requestApplication sets both callbacks before loadApplication runs; because they are
     * lateinit, reading them earlier throws.
     */
    lateinit var errorMessageCallBack: (ErrorModel) -> Unit
    lateinit var changeLoadingCallBack: (Boolean) -> Unit

    /**
     * The held application is reused only when its id matches and isRefreshing is false. For
     * example, a held id "A" with a request for "B" goes to the use case even without a refresh.
     * The cached path posts at once and never calls the loading callback.
     */
    private fun loadApplication(applicationId: String, isRefreshing: Boolean) {
        // Reuse the held application unless a refresh is requested
        if (applicationHolder.application != null && !isRefreshing && applicationHolder.application?.applicationInfo?.applicationId == applicationId) {
            applicationLiveData.postValue(
                Pair(
                    applicationHolder.application!!,
                    true
                )
            )
            return
        }
        // Loading is turned on before the request, and onApplicationResponse turns it off again.
        changeLoadingCallBack.invoke(true)
        // The subscription is registered in disposables; expired tokens and other failures go to
        // the base class handlers rather than to onApplicationResponse.
        getApplicationByIdUseCase.load(applicationId)
            .execute(disposables,
                ::onApplicationResponse,
                ::onTokenExpired,
                ::showErrorMessage
            )
    }

    private fun onApplicationResponse(response: APIResponse<OnBoardingApplication>) {
        changeLoadingCallBack.invoke(false)
        // An error response leaves the held application unchanged.
        when (response) {
            is ErrorResponse -> {
                errorMessageCallBack.invoke(response.error)
            }
            is SuccessResponse -> {
                applicationHolder.application = response.value
                applicationLiveData.postValue(
                    Pair(
                        response.value,
                        true
                    )
                )
            }
        }
    }

    fun requestApplication(
        applicationId: String,
        changeLoadingCallBack: (Boolean) -> Unit,
        errorMessageCallBack: (ErrorModel) -> Unit,
        isRefreshing: Boolean
    ) {
        // Both callbacks must be stored before loadApplication, since its paths invoke them.
        this.changeLoadingCallBack = changeLoadingCallBack
        this.errorMessageCallBack = errorMessageCallBack
        loadApplication(applicationId, isRefreshing)
    }

    /** The same request, under the names the onboarding activity gives its arguments. */
    fun requestApplication(
        applicationId: String,
        rawUrl: Boolean,
        dismissProgress: (Boolean) -> Unit,
        doOnError: (ErrorModel) -> Unit
    ) = requestApplication(applicationId, dismissProgress, doOnError, rawUrl)

    /** requestApplication under the staging screen's name (its listeners are Java functions). */
    fun loadApplication(
        applicationId: String,
        changeLoadingCallBack: (Boolean) -> Unit,
        errorMessageCallBack: (ErrorModel) -> Unit,
        isRefreshing: Boolean
    ) = requestApplication(applicationId, changeLoadingCallBack, errorMessageCallBack, isRefreshing)

    /** The loaded application with its cached flag, as the staging screen observes it. */
    val applicationEvent get() = applicationLiveData

    /** Forgets the held application, so the next request loads it again. */
    fun reset() {
        applicationHolder.application = null
    }

    /**
     * Makes this the held application, so a later non-refreshing request with its id reuses it,
     * then posts it with the given flag.
     */
    fun saveApplication(application: OnBoardingApplication, cached: Boolean = true) {
        applicationHolder.application = application
        applicationLiveData.postValue(Pair(application, cached))
    }
}
