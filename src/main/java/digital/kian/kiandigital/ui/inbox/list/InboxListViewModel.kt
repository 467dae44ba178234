/*
 * Fetches page 0 of the inbox and publishes it. The loading indicator is shown before the call and
 * hidden once a response arrives. A success sets the list, with null treated as empty, and the
 * empty flag. An error response shows its message.
 */
package digital.kian.kiandigital.ui.inbox.list

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.inbox.MessageListResponse
import digital.kian.kiandigital.data.model.inbox.MessageModel
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import javax.inject.Inject
import usecase.GetInboxMessagesUseCase

/**
 * The inbox's messages (the first page).
 */
class InboxListViewModel @Inject constructor(
    private val getInboxMessagesUseCase: GetInboxMessagesUseCase
) : BaseViewModel() {

    val messages = MutableLiveData<List<MessageModel>>()
    /**
     * Starts false, so the empty state stays hidden until a page has arrived.
     */
    val empty = MutableLiveData(false)

    fun loadMessages() {
        showLoading()
        // Only page 0 is requested, and expired tokens and failures go to the base handlers.
        getInboxMessagesUseCase.page(0).execute(disposables, ::onMessagesResponse, ::onTokenExpired, ::showErrorMessage)
    }

    private fun onMessagesResponse(response: APIResponse<MessageListResponse>) {
        // Hidden before both branches, so an error response does not leave the spinner up.
        hideLoading()
        when (response) {
            is SuccessResponse -> {
                // Gson leaves content null when the page has none.
                val content: List<MessageModel>? = response.value.content
                messages.value = content.orEmpty()
                // True for both a null and an empty page, so the empty state shows in either case.
                empty.value = content.isNullOrEmpty()
            }
            is ErrorResponse -> showErrorMessage(response.error)
        }
    }
}
