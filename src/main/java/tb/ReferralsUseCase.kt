/*
 * Fetches a page of referrals from ReferralApis. fetch, or withParams for an unfiltered page,
 * keeps the page, size and filters in fields. buildUseCaseObservable reads those fields when the
 * Flowable is subscribed. Filters left null are passed on as null, and the defaults are page 0
 * with size 10.
 */
package tb

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.ReferralsResponse
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The people the user invited. */
class ReferralsUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<ReferralsResponse>() {

    private var page = 0
    private var size = 10
    private var status: String? = null
    private var startDate: Long? = null
    private var endDate: Long? = null
    private var code: String? = null
    private var level: String? = null
    private var direction: String? = null
    private var createDate: Boolean? = null
    private var expireDate: Boolean? = null

    /**
     * Every call replaces all ten values, including the ones passed as null. It returns this use
     * case so the call can be chained straight into running it.
     */
    fun fetch(
        page: Int, size: Int, status: String?, startDate: Long?, endDate: Long?, code: String?,
        level: String?, direction: String?, createDate: Boolean?, expireDate: Boolean?
    ) = apply {
        this.page = page
        this.size = size
        this.status = status
        this.startDate = startDate
        this.endDate = endDate
        this.code = code
        this.level = level
        this.direction = direction
        this.createDate = createDate
        this.expireDate = expireDate
    }

    /** A page of every invited person, unfiltered. */
    fun withParams(page: Int, size: Int) = fetch(page, size, null, null, null, null, null, null, null, null)

    /**
     * defer postpones both the field reads and the API call until subscription, so the values sent
     * are the ones set last before then.
     */
    override fun buildUseCaseObservable(): Flowable<ReferralsResponse> = Flowable.defer { apis.getReferrals(page, size, status, startDate, endDate, code, level, direction, createDate, expireDate) }
}
