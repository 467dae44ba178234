package digital.kian.kiandigital.ui.fund.payment

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.home.fund.FundType
import digital.kian.kiandigital.R
import javax.inject.Inject

/** A broker charge paid by bank receipt: the receipt's page (the code's only one taking a charge type), over the charge's pages. */
class PaymentNavigatorImpl @Inject constructor() : PaymentNavigator {

    override fun openChargePayment(
        activity: FragmentActivity, amount: Long, dsName: String, dsCode: String, paymentResNum: String, accountNumber: String,
        chargeType: ChargeType, fundType: FundType, bankName: String?, ownerName: String
    ) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.etf_fund_container, ReceiptDataEntryFragment.newInstance(dsCode, dsName, fundType, amount, paymentResNum, ownerName, chargeType),
                ReceiptDataEntryFragment.TAG)
            .addToBackStack(null).commit()
    }
}
