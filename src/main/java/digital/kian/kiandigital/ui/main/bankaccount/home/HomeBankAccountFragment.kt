/*
 * Binds the view model, then follows two parts of its state. The activated accounts fill the
 * RecyclerView through the inner Adapter, and the help pages fill a vertical list appended as the
 * root's last child. The add button opens HomeAddBankAccountDialog. Row taps go back to the view
 * model through openActivatedAccount and openHelpItem. setSourceAndLoad and loadConfigBanks start
 * loading only after every observer is registered.
 */
package digital.kian.kiandigital.ui.main.bankaccount.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import bindings.ListItemHomeBankAccountBinding
import databinding.FragmentHomeBankAccountBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.payment.bankaccount.ActivatedBankAccountResponse
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope

/**
 * The home's bank-account card: the user's activated accounts, named after their configured
 * banks; tapping one opens its details; the last row adds an account; the help pages follow.
 */
class HomeBankAccountFragment : BaseFragment<HomeBankAccountViewModel, FragmentHomeBankAccountBinding>() {

    override val layoutId = R.layout.fragment_home_bank_account
    override val viewModel by viewModels<HomeBankAccountViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentHomeBankAccountBinding) {
        binding.setViewModel(viewModel)
        // Each emission replaces the adapter, and null shows as no rows.
        viewModel.state.activatedBankAccounts.observe(viewLifecycleOwner) { accounts ->
            binding.recyclerView.adapter = Adapter(accounts.orEmpty())
        }
        // The help pages on adding an account, one row each under the accounts; a row opens its page.
        val helpRows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        (binding.root as ViewGroup).addView(helpRows)
        // Old rows are removed first, so a new page list replaces the previous rows instead of
        // adding to them. Each row shows the page's text and opens that page on tap.
        viewModel.state.helpList.observe(viewLifecycleOwner) { pages ->
            helpRows.removeAllViews()
            pages.orEmpty().forEach { page ->
                helpRows.addView(TextView(requireContext()).apply { text = page.text; setOnClickListener { viewModel.openHelpItem(page) } })
            }
        }
        binding.root.findViewById<android.view.View>(R.id.button_add_bank_account).setOnClickListener {
            // Shown on the activity's fragment manager rather than this fragment's child manager,
            // so the sheet belongs to the activity.
            HomeAddBankAccountDialog().show(requireActivity().supportFragmentManager, HomeAddBankAccountDialog.TAG)
        }
        viewModel.setSourceAndLoad()
        viewModel.loadConfigBanks()
    }

    /**
     * An inner class so its rows can reach the fragment's viewModel.
     */
    private inner class Adapter(private val items: List<ActivatedBankAccountResponse>) :
        RecyclerView.Adapter<Adapter.Holder>() {

        inner class Holder(val binding: ListItemHomeBankAccountBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_home_bank_account, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setItem(items[position])
            // items never changes within one Adapter instance, because a new list means a new
            // Adapter. The position captured here therefore keeps pointing at the bound account.
            holder.binding.root.setOnClickListener { viewModel.openActivatedAccount(items[position]) }
        }
    }
}
