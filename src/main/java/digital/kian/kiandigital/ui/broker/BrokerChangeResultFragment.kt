/*
 * A plain result screen. The layout binds straight to its own fragment-scoped view model, and the
 * fragment adds no listeners or observers of its own.
 */
package digital.kian.kiandigital.ui.broker

import androidx.lifecycle.ViewModelProviders
import digital.kian.kiandigital.R
import digital.kian.kiandigital.ui.base.BaseFragment
import qa.FragmentBrokerChangeResultBinding

/** The broker change request was sent; back returns to the broker change. */
class BrokerChangeResultFragment : BaseFragment<BrokerChangeResultViewModel, FragmentBrokerChangeResultBinding>() {

    override val layoutId = R.layout.fragment_broker_change_result

    override val viewModel: BrokerChangeResultViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BrokerChangeResultViewModel::class.java)
    }

    /**
     * The binding setter returns Unit, which fits onBind's signature.
     */
    override fun onBind(binding: FragmentBrokerChangeResultBinding) = binding.setViewModel(viewModel)
}
