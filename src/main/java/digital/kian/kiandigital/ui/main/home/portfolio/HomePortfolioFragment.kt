/*
 * Binds the portfolio view model, lists its portfolioItems through a private adapter, and starts a
 * fetch when the view binds. A national code entered in the national-code sheet comes back as an
 * activity-level fragment result and is passed to loadPortfolio. The adapter is an inner class so
 * that row taps can reach the fragment's viewModel.
 */
package digital.kian.kiandigital.ui.main.home.portfolio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentHomePortfolioBinding
import databinding.ItemHomePortfolioBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.main.home.portfolio.nationalcode.HomePortfolioNationalCodeDialog
import helper.ActivityHelper
import model.PortfolioItem

/**
 * The home tab's portfolio card: the user's portfolios (a row opens its details), or activation
 * by national code while the service is off; the code entered in the national-code sheet
 * activates it.
 */
class HomePortfolioFragment : BaseFragment<HomePortfolioViewModel, FragmentHomePortfolioBinding>() {

    override val layoutId = R.layout.fragment_home_portfolio
    override val viewModel by viewModels<HomePortfolioViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomePortfolioBinding) {
        binding.setViewModel(viewModel)
        viewModel.observe(viewLifecycleOwner)
        // A null list shows as empty, and each emission replaces the adapter.
        viewModel.portfolioItems.observe(viewLifecycleOwner) { binding.recyclerView.adapter = Adapter(it.orEmpty()) }
        // The listener is on the activity's fragment manager, so it hears the result only when it
        // is set on that same manager. A missing code reaches loadPortfolio as an empty string,
        // not null.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            HomePortfolioNationalCodeDialog.RESULT_NATIONAL_CODE, viewLifecycleOwner
        ) { _, result -> viewModel.loadPortfolio(result.getString(HomePortfolioNationalCodeDialog.KEY_NATIONAL_CODE).orEmpty()) }
        viewModel.fetchHomePortfolios()
    }

    private inner class Adapter(private val items: List<PortfolioItem>) : RecyclerView.Adapter<Adapter.Holder>() {

        /**
         * Holder is typed to the generated binding implementation, so inflating
         * item_home_portfolio must yield that class.
         */
        inner class Holder(val binding: ItemHomePortfolioBindingImpl) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_home_portfolio, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.textOwnerName.text = item.ownerName
            holder.binding.textValue.text = ActivityHelper.formatAmount(item.value)
            holder.binding.root.setOnClickListener { viewModel.onPortfolioItemClicked(item) }
        }
    }
}
