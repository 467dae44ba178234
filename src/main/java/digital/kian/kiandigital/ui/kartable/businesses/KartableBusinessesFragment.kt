/*
 * Binds the businesses list. Each response from the view model becomes a new adapter over its
 * businesses, and the load starts once the observer is in place.
 */
package digital.kian.kiandigital.ui.kartable.businesses

import databinding.FragmentKartableBusinessesBinding
import databinding.ItemPersonBusinessBindingImpl
import digital.kian.kiandigital.R
import digital.kian.kiandigital.data.model.kartable.PersonBusinessesResponseModel
import digital.kian.kiandigital.ui.base.BaseFragment
import digital.kian.kiandigital.ui.base.ViewModelScope
import digital.kian.kiandigital.ui.kartable.common.KartableListAdapter

/**
 * The kartable's first screen: the businesses the user acts for with their pending verifications;
 * a tap opens the business's requests.
 */
class KartableBusinessesFragment :
    BaseFragment<KartableBusinessesViewModel, FragmentKartableBusinessesBinding>() {

    override val layoutId = R.layout.fragment_kartable_businesses
    override val viewModel by viewModels<KartableBusinessesViewModel>(ViewModelScope.FRAGMENT)

    override fun onBind(binding: FragmentKartableBusinessesBinding) {
        binding.setViewModel(viewModel)
        // A null businesses list shows as an empty list.
        viewModel.businessesResponse.observe(viewLifecycleOwner) { response ->
            binding.setAdapter(
                KartableListAdapter<PersonBusinessesResponseModel.Businesse, ItemPersonBusinessBindingImpl>(
                    R.layout.item_person_business, response.businesses.orEmpty()
                ) { row, business, _ ->
                    row.setItem(business)
                    // Each row gets the view model, so the row's layout can send its taps there.
                    row.setViewModel(viewModel)
                }
            )
        }
        // Called on every bind, so the list reloads each time the view is bound.
        viewModel.loadBusinesses()
    }
}
