/*
 * Builds the settings screen row by row instead of with a list. On each bind it empties
 * settingsContainer. For every group from getSettingsItems it then inflates a category view with
 * that group's top margin and adds one row per item type inside it. The biometric type gets a
 * toggle bound to isBiometricEnabled and onBiometricToggled; every other type gets a titled row
 * that passes its type to onSettingClicked.
 */
package digital.kian.kiandigital.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import bindings.ItemSettingsBinding
import bindings.ItemSettingsCategoryBinding
import databinding.FragmentSettingsBinding
import databinding.ItemBiometricSettingBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import settingsmenu.SettingsItemType

/**
 * The settings: each group of SettingsViewModel.getSettingsItems() with its rows; the biometric
 * row is a switch, the others open what onSettingClicked opens.
 */
class SettingsFragment : BaseFragment<SettingsViewModel, FragmentSettingsBinding>() {

    override val layoutId = R.layout.fragment_settings
    override val viewModel by viewModels<SettingsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentSettingsBinding) {
        // Set first, before the view model is bound and before any row reads isBiometricEnabled.
        viewModel.fingerPrintManager = FingerprintManagerCompat.from(requireContext())
        binding.setViewModel(viewModel)
        val inflater = LayoutInflater.from(requireContext())
        // Emptied first so that running onBind again does not add a second copy of every group.
        binding.settingsContainer.removeAllViews()
        for (group in viewModel.getSettingsItems()) {
            val category = inflate<ItemSettingsCategoryBinding>(inflater, R.layout.item_settings_category, binding.settingsContainer)
            (category.root.layoutParams as ViewGroup.MarginLayoutParams).topMargin = resources.getDimensionPixelSize(group.topMargin)
            for (type in group.items) {
                if (type == SettingsItemType.LOGIN_WITH_BIOMETRIC) {
                    inflate<ItemBiometricSettingBinding>(inflater, R.layout.item_biometric_setting, category.itemsContainer)
                        .bind(viewModel.isBiometricEnabled, viewModel::onBiometricToggled)
                } else {
                    inflate<ItemSettingsBinding>(inflater, R.layout.item_settings, category.itemsContainer)
                        .bind(getString(titleOf(type))) { viewModel.onSettingClicked(type) }
                }
            }
        }
    }

    /**
     * Inflates against parent so the root gets layout params from parent, which the margin cast
     * above relies on. The root is attached here with addView rather than by the inflater.
     */
    private fun <B : ViewDataBinding> inflate(inflater: LayoutInflater, layout: Int, parent: ViewGroup): B =
        DataBindingUtil.inflate<B>(inflater, layout, parent, false).also { parent.addView(it.root) }

    /**
     * The when covers every SettingsItemType, so a new type needs a title here. The
     * LOGIN_WITH_BIOMETRIC entry is not reached from onBind, which gives that type a switch
     * instead.
     */
    private fun titleOf(type: SettingsItemType) = when (type) {
        SettingsItemType.NESHAN_CHANGE_USERNAME -> R.string.settings_change_username
        SettingsItemType.CHANGE_PASS -> R.string.settings_change_password
        SettingsItemType.NESHAN_USER_LOG -> R.string.settings_user_log
        SettingsItemType.LOGIN_WITH_BIOMETRIC -> R.string.title_login_with_fingerprint
    }
}
