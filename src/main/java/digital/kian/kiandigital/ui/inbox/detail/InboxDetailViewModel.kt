/*
 * Loads one message's detail and marks it read. loadMessageDetail shows loading, runs the detail
 * use case with the shared disposables and publishes a success to messageDetail. markMessageAsRead
 * reads that value, so it does nothing until a detail has arrived or been set through
 * updateMessageDetail.
 */
package digital.kian.kiandigital.ui.inbox.detail

import androidx.lifecycle.MutableLiveData
import digital.kian.kiandigital.data.model.inbox.MessageModel
import digital.kian.kiandigital.data.model.inbox.MessageStatus
import digital.kian.kiandigital.data.model.response.APIResponse
import digital.kian.kiandigital.data.model.response.ErrorResponse
import digital.kian.kiandigital.data.model.response.SuccessResponse
import digital.kian.kiandigital.ui.base.BaseViewModel
import usecase.GetMessageDetailUseCase
import usecase.MakeMessageReadUseCase
import okhttp3.ResponseBody
import executor.execute

class InboxDetailViewModel(
    private val makeMessageReadUseCase: MakeMessageReadUseCase,
    private val getMessageDetailUseCase: GetMessageDetailUseCase
) : BaseViewModel() {

    val messageDetail = MutableLiveData<MessageModel>()

    /**
     * Guards the read request. It is set only once a detail is present, so a call made before
     * loading finishes can still try again later.
     */
    private var markedAsRead = false

    fun loadMessageDetail(messageId: String) {
        showLoading()
        getMessageDetailUseCase.getMessageDetail(messageId).execute(
            disposables,
            ::onMessageDetailResponse,
            ::onTokenExpired
        )
    }

    fun onMessageDetailResponse(it: APIResponse<MessageModel>) {
        // Loading is hidden for either outcome before the result is inspected.
        hideLoading()
        when (it) {
            is SuccessResponse -> {
                messageDetail.value = it.value
            }
            is ErrorResponse -> {

            }
        }
    }

    fun markMessageAsRead() {
        // Only tried once per screen
        if (markedAsRead) return

        messageDetail.value?.let {
            markedAsRead = true
            // Only NEW messages send the request; for example, an already-read message sets the
            // flag and sends nothing.
            if (it.status == MessageStatus.NEW.value) {
                makeMessageReadUseCase.makeMessageRead(it.id).execute(
                    disposables,
                    ::onMakeMessageReadResponse,
                    ::onTokenExpired,
                    ::showErrorMessage
                )
            }
        }
    }

    fun onMakeMessageReadResponse(response: APIResponse<ResponseBody>) {
        when (response) {
            is SuccessResponse -> {

            }

            is ErrorResponse -> {

            }
        }
    }

    fun isValidUrl(url: CharSequence?): Boolean {
        return url != null
    }

    fun updateMessageDetail(messageModel: MessageModel) {
        messageDetail.value = messageModel
    }
}
