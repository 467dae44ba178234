/*
 * Loads one page of inbox messages; page sets the page number and its size, which defaults to 20.
 */
package usecase

import digital.kian.kiandigital.data.model.inbox.MessageListResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * One page (from 0) of the inbox's messages, newest first.
 */
class GetInboxMessagesUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<MessageListResponse>() {

    private var page = 0
    private var size = PAGE_SIZE

    fun page(page: Int, size: Int = PAGE_SIZE) = apply {
        this.page = page
        this.size = size
    }

    /**
     * The call is not deferred: the query map is built when this runs, so after page(2) it is
     * {page=2, size=20}.
     */
    override fun buildUseCaseObservable(): Flowable<MessageListResponse> =
        apis.getInboxMessages(mapOf("page" to page.toString(), "size" to size.toString()))

    companion object {
        const val PAGE_SIZE = 20
    }
}
