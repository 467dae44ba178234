/*
 * Fetches one inbox message by id: getMessageDetail stores the id, and the request is made with it
 * when execute calls buildUseCaseObservable.
 */
package usecase

import digital.kian.kiandigital.data.model.inbox.MessageModel
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * One inbox message with its body and actions.
 */
class GetMessageDetailUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<MessageModel>() {

    /**
     * Stays empty until getMessageDetail sets it.
     */
    private var messageId = ""

    fun getMessageDetail(messageId: String) = apply { this.messageId = messageId }

    override fun buildUseCaseObservable(): Flowable<MessageModel> = apis.getMessageDetail(messageId)
}
