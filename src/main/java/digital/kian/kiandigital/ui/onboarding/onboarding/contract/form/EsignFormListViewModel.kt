/*
 * Runs the e-sign form list step. setProduct saves the product code, application id and type into
 * the shared EsignFormListState, then fetches the forms, and a successful reply replaces the
 * state's forms list. sendOtp requests an OTP for the application and, on success, navigates to
 * the OTP screen, while openForm navigates to a single form. setLoading mirrors a flag into both
 * the state and local LiveData, then republishes the state's selected form through its open event.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.contract.form

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.onboarding.application.OnBoardingProductType
import digital.kian.kiandigital.data.model.onboarding.esign.EsignFormResponse
import digital.kian.kiandigital.data.model.onboarding.esign.EsignOtpResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import liststate.EsignFormListState
import navigation.OnBoardingNavigator
import usecase.GetEsignFormsUseCase
import usecase.SendEsignOtpUseCase

class EsignFormListViewModel(
    val state: EsignFormListState,
    private val onBoardingNavigator: OnBoardingNavigator,
    private val getEsignFormsUseCase: GetEsignFormsUseCase,
    private val sendEsignOtpUseCase: SendEsignOtpUseCase
) : BaseViewModel() {

    val loading = MutableLiveData(false)

    private fun handleFormsResponse(response: APIResponse<List<EsignFormResponse>>) {
        hideLoading()
        if (response is SuccessResponse) {
            (state.forms() as MutableLiveData<List<EsignFormResponse>>).setValue(response.value)
        } else if (response is ErrorResponse) {
            showErrorMessage(response.error)
        }
    }

    private fun fetchForms() {
        showLoading()
        // Product code and application id come from the state, so setProduct must have stored them
        // before this call.
        getEsignFormsUseCase.fetch("KIAN_DIGITAL", state.productCode(), state.applicationId()).execute(
            disposables,
            ::handleFormsResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    /**
     * Only success is acted on; an ErrorResponse just clears loading.
     */
    private fun handleOtpResponse(response: APIResponse<EsignOtpResponse>) {
        hideLoading()
        if (response is SuccessResponse) {
            // Navigation needs an Activity, so it is deferred through activityActions until one is
            // available.
            activityActions.post { activity ->
                onBoardingNavigator.navigateToOtp(activity, state.applicationId())
            }
        }
    }

    /**
     * All three values are written before fetchForms, which reads them back from the state.
     */
    fun setProduct(productCode: String, applicationId: String, type: OnBoardingProductType?) {
        state.setProductCode(productCode)
        state.setApplicationId(applicationId)
        state.setProductType(type)

        fetchForms()
    }

    fun setLoading(it: Boolean) {
        state.setLoading(it)
        loading.setValue(it)
        // Every loading change re-posts the selected form, so open-event observers fire again even
        // when the selection is unchanged.
        publishForm()
    }

    fun openForm(item: EsignFormResponse) {
        // Like the OTP navigation, this waits for an Activity and passes it with the chosen item
        // to the navigator.
        activityActions.post {
            onBoardingNavigator.navigateToForm(it, item)
        }
    }


    fun sendOtp() {
        showLoading()
        sendEsignOtpUseCase.send(
            state.applicationId()
        ).execute(
            disposables,
            ::handleOtpResponse,
            ::onTokenExpired,
            ::showErrorMessage
        )
    }

    /**
     * Same effect as calling sendOtp directly.
     */
    fun requestOtp() {
        sendOtp()
    }

    private fun publishForm() {
        // postValue may be called from any thread; observers get the value later on the main
        // thread.
        state.openEvent().postValue(state.selectedForm())
    }
}
