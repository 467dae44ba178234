/*
 * Hosts a payment screen: it reads a PaymentModel from its launch extras, binds the view model to
 * the layout and asks the view model to start the payment. createArguments builds the matching
 * extras under the same "PaymentModel" key, so callers must start this activity with that bundle.
 */
package digital.kian.kiandigital.ui.payment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import databinding.PaymentBinding
import digital.kian.kiandigital.R
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import model.PaymentModel

class PaymentActivity : BaseActivity<PaymentViewModel, PaymentBinding>(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override val layoutId: Int
        get() = R.layout.activity_payment

    override val viewModel: PaymentViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java) }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
    override fun onBind(binding: PaymentBinding) {
        super.onBind(binding)
        binding.setViewModel(viewModel)
        // Both !! operators throw if the activity was started without extras or without a
        // PaymentModel under this key.
        viewModel.processPayment(intent.extras!!.getParcelable("PaymentModel")!!)
    }

    companion object {
        fun createArguments(paymentModel: PaymentModel) = Bundle().apply {
            putParcelable("PaymentModel", paymentModel)
        }
    }
}
