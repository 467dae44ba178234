/*
 * Binds the code-entry screen to its view model. When the scanner returns OK, it writes the last
 * part of the scanned text into the code field.
 */
package digital.kian.kiandigital.ui.payment.detect

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import databinding.DetectPaymentBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseActivity
import payment.PaymentNavigatorImpl

/**
 * The payment code: typed, or the last part of a scanned payment link.
 */
class DetectPaymentActivity : BaseActivity<DetectPaymentViewModel, DetectPaymentBinding>() {

    override val layoutId = R.layout.activity_detect_payment

    override val viewModel: DetectPaymentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DetectPaymentViewModel::class.java)
    }

    override fun onBind(binding: DetectPaymentBinding) {
        binding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PaymentNavigatorImpl.REQUEST_SCAN && resultCode == Activity.RESULT_OK) {
            // The pattern takes what follows the last slash. For example, "pay/ABC12" gives
            // "ABC12", text with no slash is kept whole, and text ending in a slash gives an empty
            // string. Because the pattern can match empty at the end, find always returns a match.
            data?.getStringExtra(PaymentNavigatorImpl.SCAN_RESULT)?.let { binding.editCode.setText(Regex("[^/]*$").find(it)!!.value) }
        }
    }
}
