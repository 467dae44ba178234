/*
 * Loads FAQ entries for a fund code through GetFaqUseCase and publishes them in faqList, while
 * bindViews hands a text view and image view pair to observers through faqViews. loadFaq shows the
 * loading state, registers the request with the shared disposables and routes its outcome to
 * onResponse, onTokenExpired or showErrorMessage. onResponse hides loading and posts only
 * successful results.
 */
package digital.kian.kiandigital.ui.fund.overview.identityandfaq

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import cb.GetFaqUseCase
import digital.kian.kiandigital.data.model.faq.FaqResponseModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel

class FundOverviewFaqViewModel(private val getFaqUseCase: GetFaqUseCase) : BaseViewModel() {

    val faqList = MutableLiveData<List<FaqResponseModel.FaqResponseModelItem>>()
    val faqViews = MutableLiveData<Pair<AppCompatTextView, AppCompatImageView>>()

    fun loadFaq(dsCode:String) {
        showLoading()
        getFaqUseCase.createRequest(dsCode)
            .execute(disposables = disposables,
                onResponse = ::onResponse,
                onTokenExpired = ::onTokenExpired,
                onError = ::showErrorMessage ,
              )
    }

    private fun onResponse(response: APIResponse<FaqResponseModel>) {
        hideLoading()
        // An ErrorResponse leaves faqList untouched, so observers keep whatever list they last
        // received.
        when (response) {
            is SuccessResponse -> faqList.postValue(response.value)
            is ErrorResponse -> {
                // no extra handling for error responses
            }
        }

    }


    fun bindViews(tv:AppCompatTextView,img:AppCompatImageView){
        // Posting from any thread is allowed; observers get the pair later on the main thread.
        faqViews.postValue(Pair(tv,img))

    }
}
