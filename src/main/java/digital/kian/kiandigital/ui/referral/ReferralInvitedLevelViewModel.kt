/*
 * Fetches the investment level when the view model is created and publishes it through LiveData,
 * showing a loading indicator while the request runs. The use case gets the view model's
 * disposable container and callbacks for success, token expiry and errors. A response reaches
 * onResponse, which hides loading and stores the value on success.
 */
package digital.kian.kiandigital.ui.referral

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.referral.InvestmentLevelResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.InvestmentLevelUseCase

class ReferralInvitedLevelViewModel(
    private val investmentLevelUseCase: InvestmentLevelUseCase
) : BaseViewModel() {

    val userGuideBgUrl = MutableLiveData<String>(
        "https://pwa.uat.company.example/_next/static/images/userGuideBg-fdec401980f91035d8f8a2a6cb804060.png"
    )

    val investmentLevel = MutableLiveData<InvestmentLevelResponse>()

    init {
        // Runs during construction, so the request starts before any observer attaches; LiveData
        // replays the stored value to observers that attach later.
        loadInvestmentLevel()
    }

    private fun loadInvestmentLevel() {
        showLoading()
        investmentLevelUseCase.execute(compositeDisposable, ::onResponse, ::onTokenExpired, ::showErrorMessage)
    }

    private fun onResponse(response: APIResponse<InvestmentLevelResponse>) {
        hideLoading()
        when (response){
            is SuccessResponse -> {
                investmentLevel.setValue(response.value)
            }
            is ErrorResponse -> {

            }
        }
    }

    fun onBackClicked(){
        activityActions.post { it.onBackPressed() }
    }
}
