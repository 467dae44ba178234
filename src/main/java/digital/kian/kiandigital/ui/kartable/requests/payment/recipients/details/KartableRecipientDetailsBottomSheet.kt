/*
 * Shows one recipient in a bottom sheet whose view model belongs to the sheet alone. The
 * RecipientItem from newInstance reaches setItem before binding, and the sheet closes itself
 * whenever the view model emits dismissEvent, so closing is driven from the view model.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.recipients.details

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentKartableRecipientDetailsBottomSheetBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment
import yg.RecipientItem

/**
 * One recipient of a payment request: name, amount, account and description.
 */
class KartableRecipientDetailsBottomSheet :
    BaseBottomSheetFragment<KartableRecipientDetailsBottomSheetViewModel, FragmentKartableRecipientDetailsBottomSheetBinding>() {

    override val layoutId = R.layout.fragment_kartable_recipient_details_bottom_sheet
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(KartableRecipientDetailsBottomSheetViewModel::class.java)
    }

    override fun onBind(binding: FragmentKartableRecipientDetailsBottomSheetBinding) {
        viewModel.setItem(requireArguments().getParcelable(ITEM))
        binding.setViewModel(viewModel)
        // Observing with viewLifecycleOwner stops delivery once the sheet's view is destroyed.
        viewModel.dismissEvent.observe(viewLifecycleOwner) { dismissAllowingStateLoss() }
    }

    companion object {
        private const val ITEM = "item"

        fun newInstance(item: RecipientItem) = KartableRecipientDetailsBottomSheet().apply {
            arguments = Bundle().apply { putParcelable(ITEM, item) }
        }
    }
}
