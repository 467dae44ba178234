/*
 * Fetches a page of the reward wallet's transactions. getUserWallet keeps the page, the optional
 * date range, the reward type and the direction, and buildUseCaseObservable passes them to
 * ReferralApis.getUserWallet.
 */
package tb

import api.ReferralApis
import digital.kian.kiandigital.data.model.referral.UserWalletResponseModel
import io.reactivex.Flowable
import javax.inject.Inject
import usecase.UseCaseExecutor

/** The reward wallet's transactions. */
class UserWalletUseCase @Inject constructor(private val apis: ReferralApis) : UseCaseExecutor<UserWalletResponseModel>() {

    private var page = 0
    private var startDate: Long? = null
    private var endDate: Long? = null
    private var rewardType: String? = null
    private var direction: String? = null

    fun getUserWallet(page: Int, startDate: Long?, endDate: Long?, rewardType: String?, direction: String?) = apply {
        this.page = page
        this.startDate = startDate
        this.endDate = endDate
        this.rewardType = rewardType
        this.direction = direction
    }

    /**
     * Deferred, so the last getUserWallet before subscription wins. Without one, page 0 is sent
     * with every filter null.
     */
    override fun buildUseCaseObservable(): Flowable<UserWalletResponseModel> = Flowable.defer { apis.getUserWallet(page, startDate, endDate, rewardType, direction) }
}
