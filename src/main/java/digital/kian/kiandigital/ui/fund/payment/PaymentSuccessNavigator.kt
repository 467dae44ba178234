package digital.kian.kiandigital.ui.fund.payment

import androidx.fragment.app.FragmentActivity

/** Opens the fund's screen again after a payment's success page, for a non-ETF or an ETF fund. */
interface PaymentSuccessNavigator {

    fun showNonEtfSuccess(activity: FragmentActivity, dsCode: String?, dsName: String?, levantId: String?, ownerName: String)

    fun showEtfSuccess(activity: FragmentActivity, dsCode: String?, dsName: String?, levantId: String?, ownerName: String)
}
