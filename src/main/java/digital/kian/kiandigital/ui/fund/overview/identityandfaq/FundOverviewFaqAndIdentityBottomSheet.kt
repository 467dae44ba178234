/*
 * Shows a fund's questions and answers and its identity links together in one bottom sheet, each
 * part backed by its own view model from the shared factory. The fund code and links come only
 * from the arguments newInstance packs. onBind first wires the help image and the question list to
 * their LiveData, then starts loading the questions. Last, it inflates the identity section under
 * the root view and adds one tappable row per link.
 */
package digital.kian.kiandigital.ui.fund.overview.identityandfaq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import databinding.FragmentFundOverviewFaqAndIdentityBinding
import databinding.FragmentFundOverviewIdentityBinding
import databinding.ItemFundOverviewLinksBinding
import databinding.ItemFundFaqBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.fund.overview.FundOverviewLink
import digital.kian.kiandigital.ui.fund.overview.identity.FundOverviewIdentityViewModel as IdentityViewModel
import digital.kian.kiandigital.ui.base.BaseBottomSheetFragment

/**
 * The fund overview's help: the fund's questions and answers (FundOverviewFaqViewModel), on
 * asking, the help picture, and the fund's identity: its links, each opened by the identity page's
 * view model.
 */
class FundOverviewFaqAndIdentityBottomSheet :
    BaseBottomSheetFragment<FundOverviewFaqAndIdentityViewModel, FragmentFundOverviewFaqAndIdentityBinding>() {

    override val layoutId = R.layout.fragment_fund_overview_faq_and_identity
    /**
     * The sheet's own view model, built by the base class's factory and kept per fragment.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundOverviewFaqAndIdentityViewModel::class.java)
    }
    /**
     * Loads the question list and reports loading for it, on its own apart from the sheet's view
     * model.
     */
    private val faqViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FundOverviewFaqViewModel::class.java)
    }
    /**
     * Receives link taps and sends back actions that need an activity to run.
     */
    private val identityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(IdentityViewModel::class.java)
    }

    override fun onBind(binding: FragmentFundOverviewFaqAndIdentityBinding) {
        binding.setViewModel(viewModel)
        // Each emission shows the help image and loads viewModel.imageUrl into it, whatever value
        // was emitted.
        viewModel.helpVisible.observe(viewLifecycleOwner) {
            binding.imageHelp.visibility = View.VISIBLE
            Glide.with(this).load(viewModel.imageUrl).into(binding.imageHelp)
        }
        // A null or false loading state hides the spinner; only true shows it.
        faqViewModel.getLoadingStateValue().observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Every new list clears the old rows first, so a reload does not leave earlier questions
        // on screen.
        faqViewModel.faqList.observe(viewLifecycleOwner) { list ->
            binding.listFaq.removeAllViews()
            // Rows are added in ascending questionOrder, not in the order the list arrives; for
            // orders 3, 1, 2 the rows come out as 1, 2, 3.
            list.sortedBy { it.questionOrder }.forEach { item ->
                DataBindingUtil.inflate<ItemFundFaqBinding>(LayoutInflater.from(requireContext()), R.layout.item_fund_faq, binding.listFaq, true)
                    .setItem(item)
            }
        }
        // Without a fund code nothing is loaded, and the list stays empty.
        requireArguments().getString(DS_CODE)?.let(faqViewModel::loadFaq)
        // Actions from the identity view model get the host activity, so a link can be opened
        // outside the sheet.
        identityViewModel.activityActions.observe(viewLifecycleOwner) { action -> action(requireActivity()) }
        // The identity layout is attached to the root, which must be a ViewGroup, and its
        // listLinks holds the link rows.
        val identity = DataBindingUtil.inflate<FragmentFundOverviewIdentityBinding>(layoutInflater,
            R.layout.fragment_fund_overview_identity, binding.root as ViewGroup, true)
        // With no links argument, no rows are added. Tapping a row whose url is null does nothing.
        requireArguments().getParcelableArrayList<FundOverviewLink>(LINKS)?.forEach { link ->
            DataBindingUtil.inflate<ItemFundOverviewLinksBinding>(layoutInflater, R.layout.item_fund_overview_links, identity.listLinks, true)
                .textTitle.apply { text = link.title; setOnClickListener { link.url?.let(identityViewModel::openUrl) } }
        }
    }

    companion object {
        const val TAG = "FundOverviewFaqAndIdentityBottomSheet"
        private const val DS_CODE = "ds_code"
        private const val LINKS = "links"

        /**
         * The links are copied into an ArrayList because Bundle only takes parcelables as an
         * ArrayList. A null list stays null.
         */
        fun newInstance(dsCode: String?, links: List<FundOverviewLink>? = null) = FundOverviewFaqAndIdentityBottomSheet().apply {
            arguments = Bundle().apply {
                putString(DS_CODE, dsCode)
                putParcelableArrayList(LINKS, links?.let(::ArrayList))
            }
        }
    }
}
