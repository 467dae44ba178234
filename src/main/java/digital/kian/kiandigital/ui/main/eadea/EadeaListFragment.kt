/*
 * One adapter is made empty and kept, and each posts emission swaps in its items. A
 * PagingScrollListener shares the view model's pagingState and calls loadPosts for the next page
 * as the list nears its end. The explicit loadPosts call fetches the first page.
 */
package digital.kian.kiandigital.ui.main.eadea

import adapter.BindingListAdapter
import adapter.PagingScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.eadea.EadeaResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import qa.FragmentEadeaListBinding

/** The eadea tab: eadea's posts, a page more as the list reaches its end; a tap opens a post. */
class EadeaListFragment : BaseFragment<EadeaListViewModel, FragmentEadeaListBinding>() {

    override val layoutId = R.layout.fragment_eadea_list
    override val viewModel by viewModels<EadeaListViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentEadeaListBinding) {
        binding.setViewModel(viewModel)
        val adapter = BindingListAdapter<EadeaResponse.Post>(R.layout.item_eadea, listOf(), viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(
            PagingScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager, viewModel.pagingState, viewModel::loadPosts)
        )
        viewModel.posts.observe(viewLifecycleOwner) { adapter.updateItems(it.toList()) }
        viewModel.loadPosts()
    }
}
