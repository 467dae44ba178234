/*
 * Builds a recipients preview from the list given to newInstance. The full list and its size go to
 * the view model, showAll becomes true only above TOP recipients, and the adapter shows just the
 * first TOP. For example, 5 recipients give a header for 5, showAll true and 3 rows; 2 recipients
 * give 2 rows and showAll false.
 */
package digital.kian.kiandigital.ui.kartable.requests.payment.recipients.top3

import android.os.Bundle
import databinding.FragmentKartableTop3RecipientsBinding
import databinding.ItemKartableTop3RecipientsBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter
import yg.RecipientItem

/**
 * A payment request's section with its first three recipients; with more, "show all" opens the
 * whole list. A tap shows a recipient's details.
 */
class KartableTop3RecipientsFragment :
    BaseFragment<KartableTop3RecipientsViewModel, FragmentKartableTop3RecipientsBinding>() {

    override val layoutId = R.layout.fragment_kartable_top3_recipients
    override val viewModel by viewModels<KartableTop3RecipientsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableTop3RecipientsBinding) {
        val recipients = requireArguments().getParcelableArrayList<RecipientItem>(RECIPIENTS)!!
        // The view model keeps every recipient, while the adapter below gets only the first TOP.
        viewModel.recipients = recipients
        viewModel.updateHeader(recipients.size)
        viewModel.showAll.value = recipients.size > TOP
        binding.setViewModel(viewModel)
        binding.setAdapter(
            KartableListAdapter<RecipientItem, ItemKartableTop3RecipientsBindingImpl>(
                R.layout.item_kartable_top3_recipients, recipients.take(TOP)
            ) { row, item, _ ->
                row.setViewModel(viewModel)
                row.setItem(item)
            }
        )
    }

    companion object {
        private const val RECIPIENTS = "recipients"
        private const val TOP = 3

        fun newInstance(recipients: ArrayList<RecipientItem>) = KartableTop3RecipientsFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(RECIPIENTS, recipients) }
        }
    }
}
