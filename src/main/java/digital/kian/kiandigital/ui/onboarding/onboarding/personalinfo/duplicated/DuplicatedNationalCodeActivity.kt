/*
 * Hosts the duplicated-national-code screen and binds its layout to
 * DuplicatedNationalCodeViewModel. When BaseActivity calls onBind, the toolbar, title and back
 * arrow are set on the view model before it is assigned to the binding, and the dismiss event is
 * routed to finishScreen.
 */
package digital.kian.kiandigital.ui.onboarding.onboarding.personalinfo.duplicated

import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.DuplicatedNationalCodeBinding
import digital.kian.kiandigital.R
import toolbar.ToolbarType

class DuplicatedNationalCodeActivity :
    BaseActivity<DuplicatedNationalCodeViewModel, DuplicatedNationalCodeBinding>() {

    /**
     * Built lazily on first access, so viewModelFactory must be available by the time viewModel is
     * first read.
     */
    override val viewModel: DuplicatedNationalCodeViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(DuplicatedNationalCodeViewModel::class.java)
    }

    override val layoutId: Int
        get() = R.layout.activity_duplicated_national_code

    private fun setupViews() {
        viewModel.setToolbarConfig(ToolbarType.DEFAULT)
        viewModel.toolbarTitle.value = getString(R.string.duplicated_national_code_toolbar_title)
        viewModel.getShowBackArrowValue().value = true
        viewModel.dismissEventValue().observe(this) {
            viewModel.finishScreen()
        }
    }

    override fun onBind(binding: DuplicatedNationalCodeBinding) {
        super.onBind(binding)
        setupViews()
        binding.viewModel = viewModel
    }
}
