/*
 * Lists a fund's blog links in a bottom sheet. onBind binds the view model, then inflates one row
 * per link from the arguments, colours each row through the view model's toColorInt and opens the
 * link's url on tap.
 */
package digital.kian.kiandigital.ui.fund.overview.blogs

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentFundOverviewBlogsBinding
import databinding.ItemFundOverviewBlogLinksBinding
import digital.kian.kiandigital.BR
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewBlogLink
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/** The fund's blog links, in their own colours; a tapped link opens its page. */
class FundOverviewBlogsBottomSheet : BaseBottomSheetFragment<FundOverviewBlogsViewModel, FragmentFundOverviewBlogsBinding>() {

    override val layoutId = R.layout.fragment_fund_overview_blogs
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundOverviewBlogsViewModel::class.java)
    }

    override fun onBind(binding: FragmentFundOverviewBlogsBinding) {
        binding.setViewModel(viewModel)
        // A missing list gives no rows.
        val links = requireArguments().getParcelableArrayList<FundOverviewBlogLink>(LINKS).orEmpty()
        // The inflate call attaches each row to listBlogLinks itself (attachToParent is true), so
        // no addView follows.
        links.forEach { link ->
            val row = DataBindingUtil.inflate<ItemFundOverviewBlogLinksBinding>(
                LayoutInflater.from(requireContext()), R.layout.item_fund_overview_blog_links, binding.listBlogLinks, true
            )
            // The link is set as the row layout's item variable, for whatever the layout binds
            // from it.
            row.setVariable(BR.item, link)
            row.textTitle.setTextColor(viewModel.toColorInt(link.textColor))
            row.container.setBackgroundColor(viewModel.toColorInt(link.backgroundColor))
            row.container.setOnClickListener { viewModel.openUrl(link.url) }
        }
    }

    companion object {
        const val TAG = "FundOverviewBlogsBottomSheet"
        private const val LINKS = "blog_links"

        fun newInstance(links: List<FundOverviewBlogLink>) = FundOverviewBlogsBottomSheet().apply {
            // Copied into an ArrayList because putParcelableArrayList takes one.
            arguments = Bundle().apply { putParcelableArrayList(LINKS, ArrayList(links)) }
        }
    }
}
