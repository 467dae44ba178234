/*
 * Shows the funds in a RecyclerView that is rebuilt whenever fundListLiveData emits. An empty list
 * gives an empty adapter; otherwise the view model turns the funds into header and fund rows. A
 * refresh signal triggers another load, and onBind begins by fetching the config and loading the
 * funds. The private Adapter picks one of two layouts per row and fills fund rows with pending
 * titles chosen by fund type.
 */
package digital.kian.kiandigital.ui.main.home.fund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentHomeFundBinding
import databinding.ItemHomeFundAdapterBindingImpl
import databinding.ItemHomeFundHeaderBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.home.fund.FundSwitch
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import zh.FundItem

/**
 * The home tab's fund card: the user's fund accounts, under the owner they are held for, as the
 * view model builds them from the asset list; a fund's row (its action) opens its account.
 */
class HomeFundFragment : BaseFragment<HomeFundViewModel, FragmentHomeFundBinding>() {

    override val layoutId = R.layout.fragment_home_fund
    override val viewModel by viewModels<HomeFundViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomeFundBinding) {
        binding.setViewModel(viewModel)
        // Each emission gets a fresh Adapter instead of updating the old one. The empty check
        // skips buildFundItems, which is always called here with FundSwitch.MAIN.
        viewModel.fundListLiveData.observe(viewLifecycleOwner) { funds ->
            binding.recyclerView.adapter = Adapter(if (funds.isEmpty()) emptyList() else viewModel.buildFundItems(funds, FundSwitch.MAIN), viewModel)
        }
        viewModel.refreshSignal.observe(viewLifecycleOwner) { viewModel.loadHomeFunds() }
        viewModel.fetchConfig()
        viewModel.loadHomeFunds()
    }

    private class Adapter(private val items: List<FundItem>, private val viewModel: HomeFundViewModel) : RecyclerView.Adapter<Adapter.Holder>() {

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        /**
         * Header items use the header layout; every other item is bound as a fund.
         */
        override fun getItemViewType(position: Int) =
            if (items[position] is FundItem.Header) R.layout.item_home_fund_header else R.layout.item_home_fund_adapter

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            when (val binding = holder.binding) {
                is ItemHomeFundHeaderBindingImpl -> binding.textPartyName.text = items[position].partyName
                is ItemHomeFundAdapterBindingImpl -> (items[position] as FundItem.Fund).let { fund ->
                    binding.textFundName.text = fund.fundName
                    binding.textPartyName.text = fund.partyName
                    binding.textPendingBuy.text = viewModel.getPendingBuyTitle(fund.fundType)
                    binding.textPendingSell.text = viewModel.getPendingSellTitle(fund.fundType)
                    binding.root.setOnClickListener { viewModel.onFundActionClick(fund) }
                }
            }
        }
    }
}
