/*
 * Hands the PaymentModel from its arguments, together with the injected PaymentServiceWrapper, to
 * the view model's initPayment. It also binds the layout to the view model, which handles
 * everything after that.
 */
package digital.kian.kiandigital.ui.payment.confirmation

import android.os.Bundle
import databinding.FragmentMerchantInfoConfirmationBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import gateway.PaymentServiceWrapper
import javax.inject.Inject

/** The payment to confirm; confirming opens the bank's payment page. */
class MerchantInfoConfirmationFragment :
    BaseFragment<MerchantInfoConfirmationViewModel, FragmentMerchantInfoConfirmationBinding>() {

    @Inject
    lateinit var paymentServiceWrapper: PaymentServiceWrapper

    override val viewModel by viewModels<MerchantInfoConfirmationViewModel>(ViewModelScope.FRAGMENT)

    override val layoutId = R.layout.fragment_merchant_info_confirmation

    override fun onBind(binding: FragmentMerchantInfoConfirmationBinding) = binding.setViewModel(viewModel)

    /**
     * Both the arguments and their PaymentModel entry are required; if either is missing, this
     * line throws.
     */
    override fun initData(argument: Bundle?) = viewModel.initPayment(argument!!.getParcelable("PaymentModel")!!, paymentServiceWrapper)
}
