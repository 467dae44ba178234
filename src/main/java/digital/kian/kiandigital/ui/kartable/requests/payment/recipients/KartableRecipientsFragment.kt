/*
 * Lists every recipient stored by newInstance, one row layout per recipient. Each row gets the
 * fragment's view model along with its item, so row actions go through that view model. The
 * adapter is built once from the arguments and is never updated.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.recipients

import android.os.Bundle
import databinding.FragmentKartableRecipientsBinding
import databinding.ItemKartableRecipientsBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter
import yg.RecipientItem

/**
 * All recipients of a payment request; a tap shows a recipient's details.
 */
class KartableRecipientsFragment : BaseFragment<KartableRecipientsViewModel, FragmentKartableRecipientsBinding>() {

    override val layoutId = R.layout.fragment_kartable_recipients
    override val viewModel by viewModels<KartableRecipientsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableRecipientsBinding) {
        binding.setAdapter(
            KartableListAdapter<RecipientItem, ItemKartableRecipientsBindingImpl>(
                R.layout.item_kartable_recipients, requireArguments().getParcelableArrayList(RECIPIENTS)!!
            ) { row, item, _ ->
                row.setViewModel(viewModel)
                row.setItem(item)
            }
        )
    }

    companion object {
        private const val RECIPIENTS = "recipients"

        /**
         * Takes an ArrayList because putParcelableArrayList accepts only that type; onBind asserts
         * the entry is present.
         */
        fun newInstance(recipients: ArrayList<RecipientItem>) = KartableRecipientsFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(RECIPIENTS, recipients) }
        }
    }
}
