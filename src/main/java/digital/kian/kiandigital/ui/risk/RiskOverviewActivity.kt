/*
 * Displays the risk overview: it binds RiskOverviewViewModel, lists blog links through a
 * DataBindingAdapter and shows the last-answers button only when an earlier result has answers.
 * onBind sets up the adapter before it starts observing, so the first blog list that arrives finds
 * an adapter to update. FundOverviewBlogsViewModel is passed to the adapter for its item layouts.
 */
package digital.kian.kiandigital.ui.risk

import android.content.Intent
import android.net.Uri
import adapter.DataBindingAdapter
import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.ui.base.BaseActivity
import databinding.RiskOverviewBinding
import databinding.ItemFundOverviewBlogLinksBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.data.model.risk.RiskLast
import digital.kian.kiandigital.ui.fund.overview.blogs.FundOverviewBlogsViewModel
import extension.setVisible

class RiskOverviewActivity : BaseActivity<RiskOverviewViewModel, RiskOverviewBinding>() {

	override val viewModel by lazy {
		ViewModelProviders.of(
			this,
			viewModelFactory
		).get(RiskOverviewViewModel::class.java)
	}
	private val blogsViewModel by lazy {
		ViewModelProviders.of(
			this,
			viewModelFactory
		).get(FundOverviewBlogsViewModel::class.java)
	}
	override val layoutId: Int
		get() = R.layout.activity_risk_overview


	private fun setupBlogList() {
		// The adapter starts empty, and items arrive later through showBlogLinks.
		binding.setAdapter(DataBindingAdapter(
			R.layout.item_fund_overview_blog_links,
			emptyList(),
			blogsViewModel
		) { itemBinding: ItemFundOverviewBlogLinksBinding, _: Int ->
			itemBinding.container.setOnClickListener {
				// Tapping a row opens that item's url with whatever app handles ACTION_VIEW.
				val intent = Intent(Intent.ACTION_VIEW)
				intent.data = Uri.parse(itemBinding.link?.url)
				startActivity(intent)
			}
		})
	}

	private fun observeData() {
		viewModel.blogLinks.observe(this) { showBlogLinks(it) }
		viewModel.lastRisk.observe(this) { updateLastButton(it) }
	}

	private fun showBlogLinks(list: List<FundOverviewBlogLink>?) {
		// A null list is ignored, so the current items stay.
		list?.let {
			binding.adapter?.updateItems(list)
		}
	}

	private fun updateLastButton(last: RiskLast?) {
		// The button is visible only when answers is non-null and non-empty, and a null last also
		// hides it.
		binding.btnLast.setVisible(last?.answers.isNullOrEmpty().not())
	}

	override fun onBind(binding: RiskOverviewBinding) {
		super.onBind(binding)
		binding.setViewModel(viewModel)
		setupBlogList()
		observeData()
	}
}
