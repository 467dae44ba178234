package usecase

import digital.kian.kiandigital.data.model.kartable.KartableBusinessOrderStatus
import digital.kian.kiandigital.data.model.kartable.PendingType
import digital.kian.kiandigital.data.model.kartable.PersonalBusinessOrdersResponseModel
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequestStatus
import digital.kian.kiandigital.data.restful.APIsWithToken
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * A page of a business's kartable orders: those waiting on the user's verification (MINE) or on
 * others' (OTHERS) with build, or every order, filtered and sorted, with getOrders.
 */
class GetPersonBusinessOrdersUseCase @Inject constructor(private val apis: APIsWithToken) :
    UseCaseExecutor<PersonalBusinessOrdersResponseModel>() {

    private var levantId = ""
    private var query: Map<String, String> = emptyMap()
    private var statuses: List<KartableBusinessOrderStatus>? = null

    fun build(
        levantId: String,
        page: Int,
        type: PendingType,
        size: Int,
        status: KartableVerificationRequestStatus,
        statuses: List<KartableBusinessOrderStatus>
    ) = apply {
        this.levantId = levantId
        query = fundHeaders("page" to page.toString(), "size" to size.toString(), "type" to type.name, "status" to status.name)
        this.statuses = statuses
    }

    fun getOrders(
        query: String,
        pageIndex: Int,
        size: Int,
        sort: String?,
        statuses: List<KartableBusinessOrderStatus>?,
        fromDate: Long?,
        toDate: Long?
    ) = apply {
        levantId = query
        // the end day picked comes as its midnight: the range takes the whole day
        this.query = fundHeaders(
            "page" to pageIndex.toString(), "size" to size.toString(), "sort" to sort,
            "fromDate" to fromDate?.toString(), "toDate" to toDate?.plus(86_399_999)?.toString()
        )
        this.statuses = statuses
    }

    /** Made as execute is called, so each request keeps the query built just before it. */
    override fun buildUseCaseObservable(): Flowable<PersonalBusinessOrdersResponseModel> =
        apis.getPersonBusinessOrders(levantId, query, statuses)
}
