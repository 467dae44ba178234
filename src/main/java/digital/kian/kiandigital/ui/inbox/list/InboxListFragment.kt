/*
 * Shows the inbox's message list: it sets the shared activity title, binds the list's view model
 * and asks it to load. Each new list builds a fresh adapter, and taps are handled by the
 * activity-scoped InboxViewModel.
 */
package digital.kian.kiandigital.ui.inbox.list

import adapter.BindingListAdapter
import databinding.FragmentInboxListBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.inbox.InboxViewModel

/**
 * The inbox's message list; a tap on a message opens its details (InboxViewModel.selectMessage).
 */
class InboxListFragment : BaseFragment<InboxListViewModel, FragmentInboxListBinding>() {

    override val layoutId = R.layout.fragment_inbox_list
    override val viewModel by viewModels<InboxListViewModel>(ViewModelScope.FRAGMENT)
    private val inboxViewModel by viewModels<InboxViewModel>(ViewModelScope.ACTIVITY)

    override fun onBind(binding: FragmentInboxListBinding) {
        inboxViewModel.state.title.value = R.string.inbox_title
        binding.setViewModel(viewModel)
        viewModel.messages.observe(viewLifecycleOwner) { messages ->
            binding.setAdapter(BindingListAdapter(R.layout.item_inbox_message, messages, inboxViewModel))
        }
        // Loads every time the view is bound, not only the first time.
        viewModel.loadMessages()
    }
}
