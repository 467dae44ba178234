/*
 * Declares every navigation call that the home, activity and fund screens make. Each call takes
 * the activity or fragment to act on and the values the target screen needs. NavigatorImpl is the
 * implementation used through injection.
 */
package eh

import digital.kian.kiandigital.data.model.transaction.MyActivityModel
import digital.kian.kiandigital.data.model.payment.result.response.TransactionStatus
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.home.fund.FundListItem
import digital.kian.kiandigital.data.model.home.IbanInfoResponseModel
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.data.model.payment.otp.OtpOperationType

/** Opens a fund's screen from a list of the user's funds. */
interface Navigator {

    /**
     * funds may be null and is handed on unchanged to the overview screen.
     */
    fun openFundDetails(activity: FragmentActivity, dsCode: String, funds: List<FundListItem>?)

    fun showActivityDetail(activity: FragmentActivity, model: MyActivityModel)
    /**
     * onSelected receives the chosen range's start and end, as the picker reports them.
     */
    fun showDateRangePicker(activity: FragmentActivity, onSelected: (Pair<Long, Long>) -> Unit)
    /**
     * The chosen filter goes back to fragment under requestCode.
     */
    fun showTransactionFilter(fragment: Fragment, requestCode: Int, searchText: String?, status: TransactionStatus?)

    // the home tab's bank accounts and transfers
    fun openBankAccounts(activity: FragmentActivity, bankId: String)
    /**
     * url is opened outside the app, by whichever app handles it.
     */
    fun openBankLoginUrl(activity: FragmentActivity, url: String)
    fun openOtp(
        activity: FragmentActivity, accountId: Long, iban: String, ibanInfo: IbanInfoResponseModel,
        bankAccount: ActivatedBankAccountResponse, operationType: OtpOperationType
    )
    fun openTransferSuccess(
        activity: FragmentActivity, amount: Long, date: String, destinationIdentifier: String,
        sourceIdentifier: String, destinationOwner: String, sourceOwner: String, trackCode: String
    )

    // the home tab's fund cards
    fun openNonEtfFundDetail(activity: FragmentActivity, dsCode: String, fundName: String, partyName: String?, levantId: String?)
    fun openEtfFundDetail(activity: FragmentActivity, dsCode: String, fundName: String, partyName: String?, levantId: String?)
    /**
     * The result of the order screen comes back to fragment under requestCode.
     */
    fun openFundOrder(fragment: Fragment, requestCode: Int, dsCode: String, fundName: String, partyName: String?)
    fun openFundList(activity: FragmentActivity)
    fun openAccountTerms(activity: FragmentActivity)
}
