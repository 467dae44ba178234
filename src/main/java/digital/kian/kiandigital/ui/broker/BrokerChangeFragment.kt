/*
 * Lists the investor's broker change requests and lets each be expanded or cancelled. Nothing
 * loads until the view model's levantId holds a non-empty value, which triggers loadBrokers. Each
 * brokers emission rebuilds the rows from scratch. Row clicks and cancel buttons go back to the
 * view model, which does the toggling and the cancel confirmation.
 */
package digital.kian.kiandigital.ui.broker

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import databinding.ItemChangeBrokerBinding
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import qa.FragmentBrokerChangeBinding

/**
 * The broker change: the investor and fund picked, the investor's change requests (each opens to
 * its date and a cancel button), the request of a change, and what a broker is.
 */
class BrokerChangeFragment : BaseFragment<BrokerChangeViewModel, FragmentBrokerChangeBinding>() {

    override val layoutId = R.layout.fragment_broker_change

    override val viewModel: BrokerChangeViewModel by lazy {
        // Scoped to this fragment, so it is not shared with the activity or other fragments.
        ViewModelProviders.of(this, viewModelFactory).get(BrokerChangeViewModel::class.java)
    }

    override fun onBind(binding: FragmentBrokerChangeBinding) {
        binding.setViewModel(viewModel)
        binding.textWhatIsBroker.setOnClickListener {
            WhatIsBrokerBottomSheet().show(parentFragmentManager, WhatIsBrokerBottomSheet.TAG)
        }
        viewModel.levantId.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) viewModel.loadBrokers() }
        viewModel.brokers.observe(viewLifecycleOwner) { brokers ->
            binding.layoutBrokers.removeAllViews()
            brokers.orEmpty().forEach { broker ->
                val row = DataBindingUtil.inflate<ItemChangeBrokerBinding>(
                    LayoutInflater.from(context), R.layout.item_change_broker, binding.layoutBrokers, true
                )
                row.textFundName.text = broker.fundName
                // Falls back to the status enum's name when no title came, and shows nothing if
                // both are null.
                row.textStatus.text = broker.statusTitle ?: broker.status?.name
                row.textCreationTime.text = broker.creationTime
                row.root.setOnClickListener {
                    viewModel.toggleDetail(row.constraintArrow, row.constraintDetail, row.constraintCancel)
                }
                row.buttonCancel.setOnClickListener { viewModel.confirmBrokerChange(broker) }
            }
        }
    }

    companion object {
        const val TAG = "BrokerChangeFragment"
    }
}
