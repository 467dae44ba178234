/*
 * Shows a list of terms in a RecyclerView, with a shimmer placeholder while loading, and tells the
 * view model when the reader reaches the end. onBind first copies intent extras into
 * TermsViewModel. It then wires the observers, the adapter, a scroll listener and the scroll
 * callback the view model can fire. Terms from state.terms go into the adapter, and the isLoading
 * flag starts and stops the shimmer. A list that fits on screen never scrolls, so a delayed check
 * after each update reports the end in that case too.
 */
package digital.kian.kiandigital.ui.global.terms

import adapter.TermsAdapter
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import digital.kian.kiandigital.ui.base.BaseActivity
import qa.ActivityTermsBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.TermType
import extensions.observe
import extensions.observeNonNull
import extensions.put
import toolbar.ToolbarType

class TermsActivity : BaseActivity<TermsViewModel, ActivityTermsBinding>() {
    /**
     * Fetched lazily through viewModelFactory, so the first access, in readExtras, obtains the
     * view model for this activity.
     */
    override val viewModel: TermsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            TermsViewModel::class.java
        )
    }

    override val layoutId: Int get() {
        return R.layout.activity_terms
    }

    override fun onBind(binding: ActivityTermsBinding) {
        // Runs first so the view model's lateinit termType and dsCode, and the titles in its
        // state, are filled before the observers and bindings below read that state.
        readExtras()
        with(binding) {
            this.vm = viewModel
        }
        observeState()
        setupAdapter()
        addScrollListener()
        observeViewModel()
        setupScrollAction()
    }

    override fun onPause() {
        // Stops the shimmer animation while paused; onResume starts it again.
        binding.shimmer.stopShimmer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.shimmer.startShimmer()
    }

    private fun setupScrollAction() {
        // Pages the list down by one screenful. With rows 3 to 7 visible, numOfVisibleItems is 4
        // and the target is 7 + 4 = 11. The scroll is posted to the RecyclerView's queue so it
        // runs after the current work on that view.
        viewModel.scrollAction = {
            val recyclerView = binding.recyclerView
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val numOfVisibleItems = layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()
            recyclerView.post {
                recyclerView.smoothScrollToPosition(
                    layoutManager.findLastVisibleItemPosition() + numOfVisibleItems
                )
            }
        }
    }

    private fun addScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once no content lies below. This check runs on
                // every scroll state change, so onScrolledToEnd can be called more than once while
                // at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.state.onScrolledToEnd()
                    // scrolled to bottom
                }
            }
        })
    }

    private fun observeViewModel() {
        // Covers a list that fits on screen and so never scrolls. When the attached child count is
        // at least the adapter's item count and the first visible position is 0, every item is
        // showing (e.g. 3 items, 3 children), and the end is reported.
        fun checkScrolledToEnd(termsActivity: TermsActivity) {
            val layoutManager = termsActivity.binding.recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.childCount
            val lastVisibleItemPosition = layoutManager.itemCount
            val lastCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (lastVisibleItemPosition <= firstVisibleItemPosition &&
                (lastCompletelyVisibleItemPosition == 0 &&
                        lastVisibleItemPosition <= firstVisibleItemPosition)) {
                termsActivity.viewModel.state.onScrolledToEnd()
            }
        }
        observe(viewModel.state.terms) {
            if (it != null) {
                binding.adapter?.setItems(it.termItemList)
                // Waits 100 ms so the RecyclerView has laid out the new items before the check
                // reads its positions.
                Handler().postDelayed({ checkScrolledToEnd(this) },100)
            }
        }
        observeNonNull(viewModel.state.isLoading) {
            if (it)
                binding.shimmer.startShimmer()
            else
                binding.shimmer.stopShimmer()
        }
    }

    private fun observeState() {
        viewModel.setScreenType(ToolbarType.DEFAULT)
        viewModel.state.screenTitle.observe(this) { updateTitle(it) }
        // Any closeEvent value, true, false or null, finishes the screen through closeScreen.
        viewModel.closeEvent.observe(this) { refreshTerms(it) }
    }

    private fun updateTitle(it: String?) {
        viewModel.toolbarTitle.setValue(it)
    }

    private fun refreshTerms(it: Boolean?) {
        viewModel.closeScreen()
    }

    private fun readExtras() {
        val extras = intent.extras
        with(viewModel) {
            extras?.let {
                dsCode = extras.getString("digital.kian.kiandigital.extras.EXTRA_DS_CODE", "")
                // A missing term type extra makes this cast throw, because null cannot be cast to
                // the non-null TermType. When the whole extras bundle is null, nothing here runs
                // and the lateinit fields stay unset.
                termType = extras.getSerializable("digital.kian.kiandigital.extras.EXTRA_TERM_TYPE") as TermType
                setTitles(
                    extras.getString("digital.kian.kiandigital.extras.EXTRA_PAGE_TITLE"),
                    extras.getString("digital.kian.kiandigital.extras.EXTRA_TITLE")
                )
            }
        }
    }

    private fun setupAdapter() {
        // Adds a bottom margin to the last row only: with 5 items, position 4 gets
        // terms_recycler_bottom_margin. itemCount is read from binding.adapter at bind time, so it
        // reflects the items set later by setItems.
        binding.adapter = TermsAdapter(R.layout.item_term, listOf())
        { position ->
            binding.adapter?.let { adapter ->
                if (adapter.itemCount - 1 == position) {
                    (itemView.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                        resources.getDimension(R.dimen.terms_recycler_bottom_margin).toInt()
                }
            }
        }
    }

    companion object ArgumentsFactory {
        /**
         * Keys must match those read in readExtras.
         */
        fun createArguments(pageTitle:String, title:String, termType: TermType, dsCode:String): Bundle = Bundle().apply {
            put(
                "digital.kian.kiandigital.extras.EXTRA_PAGE_TITLE" to pageTitle,
                "digital.kian.kiandigital.extras.EXTRA_TITLE" to title,
                "digital.kian.kiandigital.extras.EXTRA_TERM_TYPE" to termType,
                "digital.kian.kiandigital.extras.EXTRA_DS_CODE" to dsCode
            )
        }
    }
}
