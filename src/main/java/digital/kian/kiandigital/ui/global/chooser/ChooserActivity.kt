/*
 * Shows a titled list of ChooserItem options, taken from the launching intent, in a RecyclerView
 * with dividers. onBind first copies the extras into the view model and only then builds the
 * adapter from that list. The adapter receives the view model as well, so each item layout can
 * reach it. Callers must supply both extras.
 */
package digital.kian.kiandigital.ui.global.chooser

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import digital.kian.kiandigital.ui.base.BaseActivity
import adapter.SimpleBindingAdapter
import databinding.ChooserBinding
import digital.kian.kiandigital.R
import chooser.ChooserItem

class ChooserActivity : BaseActivity<ChooserViewModel, ChooserBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_chooser

    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(ChooserViewModel::class.java) }
    override val viewModel: ChooserViewModel by viewModelLazy

    @Suppress("UNCHECKED_CAST")
    fun loadArguments() {
        intent.apply {
            // Both extras are required; because of the !! operator, a missing one throws here.
            viewModel.list = getParcelableArrayListExtra(OPTION_LIST_EXTRA)!!
            viewModel.pageTitle = getStringExtra(PAGE_TITLE_EXTRA)!!
        }
    }

    override fun onBind(binding: ChooserBinding) {
        super.onBind(binding)
        // This must run before the adapter is built, because the adapter reads viewModel.list,
        // which is lateinit and throws if it is read before being set.
        loadArguments()

        binding.viewModel = viewModel

        // 53 and 100 are the binding variable ids of the item and the view model
        val adapter = SimpleBindingAdapter<ChooserItem, ChooserViewModel>(
            R.layout.item_chooser, 53, viewModel.list, 100, viewModel
        )
        binding.adapter = adapter

        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(this@ChooserActivity, R.drawable.shape_divider)!!)
        })
    }

    companion object {

        /**
         * Intent keys that loadArguments reads: the options list and the page title.
         */
        const val OPTION_LIST_EXTRA: String = "OptionList"
        const val PAGE_TITLE_EXTRA: String = "PageTitle"

    }

}
