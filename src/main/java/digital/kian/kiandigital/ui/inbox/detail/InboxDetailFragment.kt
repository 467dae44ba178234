package digital.kian.kiandigital.ui.inbox.detail

import databinding.FragmentInboxDetailBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.inbox.InboxViewModel

/**
 * A message's details: the message selected in the list, or the one InboxActivity was opened
 * for, loaded by its id. A new message is marked read once shown.
 */
class InboxDetailFragment : BaseFragment<InboxDetailViewModel, FragmentInboxDetailBinding>() {

    override val layoutId = R.layout.fragment_inbox_detail
    override val viewModel by viewModels<InboxDetailViewModel>(ViewModelScope.FRAGMENT)
    private val inboxViewModel by viewModels<InboxViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentInboxDetailBinding) {
        inboxViewModel.state.title.value = R.string.inbox_detail_title
        binding.setViewModel(viewModel)
        viewModel.messageDetail.observe(viewLifecycleOwner) { viewModel.markMessageAsRead() }
        val selected = inboxViewModel.getSelectedMessage()
        if (selected != null) {
            viewModel.updateMessageDetail(selected)
        } else if (viewModel.messageDetail.value == null) {
            viewModel.loadMessageDetail(inboxViewModel.messageId)
        }
    }
}
