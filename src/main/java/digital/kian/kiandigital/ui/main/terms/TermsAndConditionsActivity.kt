package digital.kian.kiandigital.ui.main.terms

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.TermsAndConditionsBinding
import digital.kian.kiandigital.R

class TermsAndConditionsActivity : BaseActivity<TermsAndConditionsViewModel, TermsAndConditionsBinding>() {

    companion object {
        /**
         * This screen takes no arguments, so an empty Bundle is returned.
         */
        fun createArguments(): Bundle = Bundle()
    }

    /**
     * viewModelFactory is read on first access rather than at construction, and later calls reuse
     * one instance.
     */
    override val viewModel: TermsAndConditionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TermsAndConditionsViewModel::class.java)
    }

    @LayoutRes
    private val layoutRes = R.layout.activity_terms_and_conditions

    override val layoutId: Int get() = layoutRes


    override fun onBind(binding: TermsAndConditionsBinding) {
        super.onBind(binding)
        // The layout binding gets the same ViewModel instance the base class receives.
        binding.viewModel = viewModel
    }
}
