/*
 * Lists the verification steps of a request from the list given to newInstance. The list is stored
 * on the view model first, and the adapter is built over that same list. Each row gets its item
 * together with its position, so the row's layout knows the step's index.
 */
package digital.kian.kiandigital.ui.kartable.requests.verification

import android.os.Bundle
import databinding.FragmentKartableVerificationRequestsBinding
import databinding.ItemKartableVerificationRequestBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.order.KartableVerificationRequest
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter

/**
 * A request's section listing who verifies it and where each verification stands, in order.
 */
class KartableVerificationRequestsFragment :
    BaseFragment<KartableVerificationRequestsViewModel, FragmentKartableVerificationRequestsBinding>() {

    override val layoutId = R.layout.fragment_kartable_verification_requests
    override val viewModel by viewModels<KartableVerificationRequestsViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableVerificationRequestsBinding) {
        // This must run before the adapter is created, because the adapter reads
        // viewModel.verificationRequests.
        viewModel.verificationRequests = requireArguments().getParcelableArrayList<KartableVerificationRequest>(REQUESTS)!!
        binding.setAdapter(
            KartableListAdapter<KartableVerificationRequest, ItemKartableVerificationRequestBindingImpl>(
                R.layout.item_kartable_verification_request, viewModel.verificationRequests
            ) { row, request, position ->
                row.setViewModel(viewModel)
                // position is the 0-based adapter position, so the first verifier gets 0.
                row.setItem(request, position)
            }
        )
    }

    companion object {
        private const val REQUESTS = "requests"

        /**
         * Copies into an ArrayList because putParcelableArrayList accepts only that type.
         */
        fun newInstance(requests: List<KartableVerificationRequest>) = KartableVerificationRequestsFragment().apply {
            arguments = Bundle().apply { putParcelableArrayList(REQUESTS, ArrayList(requests)) }
        }
    }
}
