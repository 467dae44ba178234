/*
 * Carries out FundNavigator's routes from the given activity. A link becomes an ACTION_VIEW
 * intent, and the fund's details are added as a fragment over the content view. A buy's payment
 * opens a bottom sheet, and its result starts an activity. The VIP and referral prompts are bottom
 * sheets shown on the activity's fragment manager.
 */
package main.app.core.ui.fund.navigation

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.home.fund.FundType
import javax.inject.Inject
import digital.kian.kiandigital.ui.fund.payment.LegalPaymentSuccessActivity
import digital.kian.kiandigital.ui.fund.InputReferralCodeDobbyBottomSheet
import digital.kian.kiandigital.ui.fund.overview.FundOverviewDetailsFragment
import digital.kian.kiandigital.ui.referral.InputReferralCodeBottomSheet
import digital.kian.kiandigital.ui.fund.bankaccountotp.VerifyOtpBankAccountBottomSheet

/** Links open outside the app; the fund's details, payment and dialogs are not in the build. */
class FundNavigatorImpl @Inject constructor() : FundNavigator {

    /**
     * Any app that handles the parsed Uri can answer. If none does, startActivity throws
     * ActivityNotFoundException.
     */
    override fun openUrl(activity: FragmentActivity, url: String) =
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun openFundDetails(activity: FragmentActivity) {
        // add, rather than replace, keeps the current screen beneath. addToBackStack with the TAG
        // lets Back remove the details fragment again.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, FundOverviewDetailsFragment.newInstance(), FundOverviewDetailsFragment.TAG)
            .addToBackStack(FundOverviewDetailsFragment.TAG).commit()
    }

    /**
     * The sheet is built from amount and paymentResNum and is shown under its TAG.
     */
    override fun navigateToPayment(
        activity: FragmentActivity, amount: Long, dsName: String, dsCode: String, paymentResNum: String,
        levantId: String?, ownerName: String?, fundType: FundType, paymentReference: String?, description: String
    ) = VerifyOtpBankAccountBottomSheet.newInstance(amount, paymentResNum)
        .show(activity.supportFragmentManager, VerifyOtpBankAccountBottomSheet.TAG)

    /**
     * Starts LegalPaymentSuccessActivity on top of the current one, with the extras its
     * buildArguments makes.
     */
    override fun navigateToPaymentResult(
        activity: FragmentActivity, dsCode: String, dsName: String, fundType: FundType, paymentReference: String,
        description: String
    ) = activity.startActivity(
        Intent(activity, LegalPaymentSuccessActivity::class.java)
            .putExtras(LegalPaymentSuccessActivity.buildArguments(dsCode, dsName, fundType, paymentReference, ""))
    )

    /**
     * Shown under its TAG on the activity's fragment manager, keyed by dsCode.
     */
    override fun showVipDialog(activity: FragmentActivity, dsCode: String) =
        InputReferralCodeDobbyBottomSheet.newInstance(dsCode).show(activity.supportFragmentManager, InputReferralCodeDobbyBottomSheet.TAG)

    /**
     * onDone is handed to the sheet together with referralTypeId and fromOverview.
     */
    override fun showReferral(activity: FragmentActivity, referralTypeId: Long, fromOverview: Boolean, onDone: () -> Unit) =
        InputReferralCodeBottomSheet.newInstance(referralTypeId, fromOverview, onDone).show(activity.supportFragmentManager, InputReferralCodeBottomSheet.TAG)
}
