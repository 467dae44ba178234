/*
 * Loads the paged list of posts through EadeaListUseCase and exposes the list, loading, error and
 * paging state as LiveData. loadPosts marks a request in flight, then onEadeaListResponse clears
 * that flag and either appends the received posts, updating isLastPage from the server's total
 * count, or publishes an error message. refresh resets the list and paging state to page one
 * without issuing a request.
 */
package digital.kian.kiandigital.ui.main.eadea

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.eadea.EadeaResponse
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import livedata.SingleLiveEvent
import paging.PageState
import digital.kian.kiandigital.util.resource.ResourceProvider
import executor.execute
import usecase.EadeaListUseCase

class EadeaListViewModel(
    private val eadeaListUseCase: EadeaListUseCase,
    private val navigator: EadeaNavigator,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * appendPosts mutates this same ArrayList and re-posts it; refresh swaps in a new empty list,
     * so value is never null.
     */
    var posts = SingleLiveEvent<ArrayList<EadeaResponse.Post>>(arrayListOf())
        private set

    /**
     * Set true when there is nothing to show, after an empty result or an error; set false when a
     * load starts or on refresh.
     */
    val loading = SingleLiveEvent(false)
    val errorMessage = MutableLiveData<String?>()
    /**
     * loadPosts sets its loading event to true, and each response sets it back to false.
     */
    val pagingState = PageState(1, false, SingleLiveEvent(false))

    private fun onEadeaListResponse(
        response: APIResponse<EadeaResponse>,
    ) {
        pagingState.loading.setValue(false)

        when (response) {
            is SuccessResponse -> {
                val value = response.value
                // Posts are appended only when both the total count and the post list are present;
                // otherwise this response adds nothing.
                if (value.pagination?.totalCount != null && value.posts != null)
                    appendPosts(value)

                // Checked after appending, so an empty list after a successful response, including
                // one with missing fields, shows the no-content message.
                if (posts.value!!.size == 0) {
                    loading.postValue(true)
                    errorMessage.postValue(resourceProvider.getString(R.string.no_content))
                }
            }
            is ErrorResponse -> {
                loading.postValue(true)
                val errorMessage = response.error.message
                // Falls back to the generic error string when the server message is null or empty.
                this.errorMessage.postValue(if (errorMessage.isNullOrEmpty()) resourceProvider.getString(R.string.prompt_error_getting_date) else errorMessage)
            }
        }
    }

    private fun appendPosts(response: EadeaResponse) {
        val mutablePost = posts.value!!
        // Null entries in the response are dropped before counting.
        mutablePost.addAll(response.posts!!.filterNotNull())
        // totalCount!! cannot throw here, because the only caller checks it for null first.
        updateHasMore(response.pagination?.totalCount!!, mutablePost.size)
        posts.postValue(mutablePost)
    }

    fun loadPosts() {
        loading.postValue(false)
        pagingState.loading.setValue(true)

        // Requests whatever page pagingState currently holds.
        eadeaListUseCase.getEadeaList(pagingState.page)
            .execute(disposables,
                ::onEadeaListResponse,
                ::onTokenExpired
            )
    }

    fun openPost(post: EadeaResponse.Post) {
        activityActions.post {
                // Requires a non-null slug; a null slug throws inside the queued action.
                navigator.openPost(it, post.slug!!)
            }
    }

    fun sharePost(post: EadeaResponse.Post) {
        activityActions.post {
            navigator.sharePost(it, post.slug!!)
        }
    }

    fun refresh() {
        posts.setValue(arrayListOf())
        loading.setValue(false)
        errorMessage.setValue("")
        pagingState.page = 1
        pagingState.isLastPage = false
        pagingState.loading.setValue(false)

    }

    private fun updateHasMore(totalOfData: Long, currentSize: Int) {
        // For example, totalCount 25 with 20 posts loaded leaves isLastPage false; once 25 or more
        // are loaded it becomes true.
        pagingState.isLastPage = currentSize >= totalOfData
    }
}
