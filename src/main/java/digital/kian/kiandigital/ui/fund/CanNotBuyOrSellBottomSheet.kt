/*
 * Shows a bottom sheet saying the fund can't be traded yet. Its title comes in through
 * newInstance, and its close button dismisses the sheet.
 */
package digital.kian.kiandigital.ui.fund

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import qa.FragmentCanNotBuyOrSellBottomsheetBinding

/** The fund can't be bought or sold until the user's information is complete: the title given, and closing. */
class CanNotBuyOrSellBottomSheet : BaseBottomSheetFragment<CanNotBuyOrSellViewModel, FragmentCanNotBuyOrSellBottomsheetBinding>() {

    override val layoutId = R.layout.fragment_can_not_buy_or_sell_bottomsheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CanNotBuyOrSellViewModel::class.java)
    }

    override fun onBind(binding: FragmentCanNotBuyOrSellBottomsheetBinding) {
        // requireArguments throws if no arguments were set. The title is stored in the view model
        // before the binding is attached, so the layout reads it on its first bind.
        viewModel.message.value = requireArguments().getString(TITLE)
        binding.setViewModel(viewModel)
        binding.buttonClose.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "CanNotBuyOrSellBottomSheet"
        private const val TITLE = "title"

        /**
         * Stores the title under the key onBind reads back.
         */
        fun newInstance(title: String) = CanNotBuyOrSellBottomSheet().apply { arguments = Bundle().apply { putString(TITLE, title) } }
    }
}
