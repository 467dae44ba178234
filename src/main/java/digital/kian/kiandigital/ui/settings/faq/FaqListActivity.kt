/*
 * Lists FAQ entries in a RecyclerView that has a vertical divider. onBind binds the view model,
 * starts the load, adds the divider, and then observes the list and itemChanged. Each list that
 * arrives builds a new adapter. Each itemChanged position refreshes a single row, so expanding an
 * entry redraws only that entry.
 */
package digital.kian.kiandigital.ui.settings.faq

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import digital.kian.kiandigital.ui.base.BaseActivity
import adapter.BindingListAdapter
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.FaqListIem
import databinding.FaqBinding

class FaqListActivity : BaseActivity<FaqListViewModel, FaqBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_faq

    override val viewModel: FaqListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FaqListViewModel::class.java)
    }

    private fun observeData() {
        viewModel.faqList2.observe(this, ::onListLoaded)
        viewModel.itemChanged.observe(this, ::onItemChanged)
    }

    private fun onListLoaded(list: ArrayList<FaqListIem>?) {
        list?.let {
            // A fresh adapter replaces the previous one on every list emission; a null list is
            // ignored.
            binding.adapter =
                BindingListAdapter<FaqListIem>(R.layout.item_faq, it, viewModel)
                { position ->
                    this.position = position
                }
            binding.adapter?.updateItems(it)
        }
    }

    private fun onItemChanged(position: Int) {
        // The adapter is null until the first list arrives, so any change before then is dropped.
        binding.adapter?.notifyItemChanged(position)
    }

    override fun onBind(binding: FaqBinding) {
        super.onBind(binding)
        binding.viewModel = viewModel
        viewModel.loadFaqList()

        binding.recyclerView.apply {
            val divider = DividerItemDecoration(this@FaqListActivity, DividerItemDecoration.VERTICAL)
            divider.setDrawable(
                ContextCompat.getDrawable(
                    this@FaqListActivity,
                    R.drawable.shape_divider
                )!!
            )
            addItemDecoration(divider)
        }
        // Observation starts after loadFaqList; LiveData still delivers the latest list to a new
        // observer.
        observeData()
    }

    companion object FaqListArgsFactory {
        fun createArguments(): Bundle {
            return Bundle()
        }
    }
}
