package digital.kian.kiandigital.ui.fund.payment

import androidx.fragment.app.FragmentActivity
import digital.kian.kiandigital.data.model.fund.etf.ChargeType
import digital.kian.kiandigital.data.model.home.fund.FundType
import javax.inject.Inject

class PaymentNavigatorImpl @Inject constructor() : PaymentNavigator {

    override fun openChargePayment(
        activity: FragmentActivity, amount: Long, dsName: String, dsCode: String, paymentResNum: String, accountNumber: String,
        chargeType: ChargeType, fundType: FundType, bankName: String?, ownerName: String
    ) = TODO("the code names no charge payment screen")
}
