/*
 * Passes the PaymentModel from its arguments to the view model's loadMerchant and binds the layout
 * to that view model. initData throws if the arguments or the model entry are missing.
 */
package digital.kian.kiandigital.ui.payment.merchantinfo

import android.os.Bundle
import databinding.FragmentMerchantInfoBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/** The merchant of the payment code, and the amount to pay it. */
class MerchantInfoFragment : BaseFragment<MerchantInfoViewModel, FragmentMerchantInfoBinding>() {

    override val viewModel by viewModels<MerchantInfoViewModel>(ViewModelScope.FRAGMENT)

    override val layoutId = R.layout.fragment_merchant_info

    override fun onBind(binding: FragmentMerchantInfoBinding) = binding.setViewModel(viewModel)

    override fun initData(argument: Bundle?) {
        viewModel.loadMerchant(argument!!.getParcelable("PaymentModel")!!)
    }
}
