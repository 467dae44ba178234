package digital.kian.kiandigital.ui.payment.checkcardnumber

import android.os.Bundle
import androidx.core.os.bundleOf
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.TradeRequestModel
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentCheckCardNumberBinding

/**
 * Before a pending order paid by card is cancelled, the user enters the card it was paid with;
 * the server compares it with the payment request's card and a match goes on to the OTP.
 */
class CheckCardNumberFragment : BaseFragment<CheckCardNumberViewModel, FragmentCheckCardNumberBinding>() {

    override val viewModel by viewModels<CheckCardNumberViewModel>(ViewModelScope.FRAGMENT)

    override val layoutId = R.layout.fragment_check_card_number

    override fun onBind(binding: FragmentCheckCardNumberBinding) = binding.setViewModel(viewModel)

    override fun initData(argument: Bundle?) {
        val request = argument!!.getParcelable<TradeRequestModel>(REQUEST)!!
        viewModel.tradeRequestModelForCheckCardNumber = request
        viewModel.viewState.tradeRequestModel.value = request
        viewModel.viewState.orderId.value = request.orderId
        viewModel.viewState.otpCode.value = argument.getString(OTP_CODE)
        viewModel.viewState.tradeCode.value = argument.getString(REQUEST_ID)
    }

    companion object {
        const val TAG = "CheckCardNumberFragment"
        private const val REQUEST = "request"
        private const val OTP_CODE = "otp_code"
        private const val REQUEST_ID = "request_id"

        fun newInstance(request: TradeRequestModel, otpCode: String?, requestId: String?) = CheckCardNumberFragment().apply {
            arguments = bundleOf(REQUEST to request, OTP_CODE to otpCode, REQUEST_ID to requestId)
        }
    }
}
