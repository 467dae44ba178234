/*
 * Requests a page of the user's activities. run turns its arguments into a query map, and
 * buildUseCaseObservable passes that map to getTransactions.
 */
package wb

import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import digital.kian.kiandigital.data.model.transaction.MyActivityListResponse
import digital.kian.kiandigital.data.restful.APIsWithOtpToken
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/**
 * A page of the user's activities, filtered by text, status and a time range (epoch ms), each
 * filter sent only when given.
 */
class GetTransactionListUseCase @Inject constructor(private val apis: APIsWithOtpToken) :
    UseCaseExecutor<MyActivityListResponse>() {

    private var options: Map<String, String> = emptyMap()

    fun run(page: Int, size: Int, search: String?, status: TransactionStatus?, startDate: Long?, endDate: Long?) = apply {
        // listOfNotNull drops each null filter, so only the filters given become keys. For
        // example, run(0, 20, null, status, 1000, null) gives page=0, size=20, state=the status
        // name and from=1000.
        options = listOfNotNull(
            "page" to page.toString(),
            "size" to size.toString(),
            search?.let { "search" to it },
            status?.let { "state" to it.name },
            startDate?.let { "from" to it.toString() },
            endDate?.let { "to" to it.toString() },
        ).toMap()
    }

    /**
     * options is read when the stream is built. Before run it is an empty map.
     */
    override fun buildUseCaseObservable(): Flowable<MyActivityListResponse> = apis.getTransactions(options)
}
