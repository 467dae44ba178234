package digital.kian.kiandigital.ui.fund.payment

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.home.fund.FundType

/** Opens the payment of a broker charge by the method chosen on its confirmation. */
interface PaymentNavigator {
    fun openChargePayment(
        activity: FragmentActivity, amount: Long, dsName: String, dsCode: String, paymentResNum: String, accountNumber: String,
        chargeType: ChargeType, fundType: FundType, bankName: String?, ownerName: String
    )
}
